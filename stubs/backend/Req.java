// Stand-in for the app's backend: one parsed request (query, JSON or form body, multipart files, caller).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** What Retrofit sent: query string, JSON body, form fields or multipart parts, and the caller. */
final class Req {
    /** An uploaded file part. */
    static final class Part {
        final String name, fileName, type; final byte[] bytes;
        Part(String name, String fileName, String type, byte[] bytes) { this.name = name; this.fileName = fileName; this.type = type; this.bytes = bytes; }
    }

    final String path, host;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();
    JsonObject json = new JsonObject();
    final State.User user;
    final boolean badToken;

    Req(HttpExchange ex, State state) throws IOException {
        String p = ex.getRequestURI().getRawPath();
        path = URLDecoder.decode(p.replaceAll("^/+", ""), StandardCharsets.UTF_8);
        host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.contains("form-urlencoded")) {
            parseForm(text);
        } else if (text.startsWith("{")) {
            json = JsonParser.parseString(text).getAsJsonObject();
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s*", "").trim();
        user = token.isEmpty() ? null : state.userByToken(token);
        badToken = !token.isEmpty() && user == null;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so indexes in the text are byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String content = chunk.substring(head + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                String fileName = new String(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String ct = headers.matches("(?is).*content-type:\\s*([^\\r\\n]+).*") ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                files.put(name, new Part(name, fileName, ct, bytes));
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** A parameter from the JSON body, the form or the query, as text ("" when absent or null). */
    String str(String key) {
        JsonElement e = json.get(key);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        String v = params.get(key);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    boolean has(String key) { return !str(key).isEmpty(); }

    int num(String key, int def) {
        try { return has(key) ? (int) Double.parseDouble(str(key)) : def; } catch (NumberFormatException e) { return def; }
    }

    double dbl(String key) throws Env.Fail {
        try { return Double.parseDouble(str(key)); } catch (NumberFormatException e) { throw Env.fail("请输入正确的数量"); }
    }

    boolean bool(String key) { return str(key).equalsIgnoreCase("true") || str(key).equals("1"); }

    /** The signed-in caller (routes that need one are refused with 401 before they run). */
    State.User me() throws Env.Fail {
        if (user == null) throw new Env.Fail(401, 401, "请先登录");
        return user;
    }

    /** A required text parameter. */
    String need(String key, String message) throws Env.Fail {
        Env.check(has(key), message);
        return str(key);
    }
}
