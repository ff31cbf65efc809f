// Stand-in for the app's backend (the API under BuildConfig.API_BASE_URL): a small HTTP server on this machine.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * The server and its router. Each area (Account, Videos, ...) registers its endpoints with
 * {@link #get}/{@link #post}; paths are matched without case and without a leading "/". Handlers
 * run one at a time, so the state needs no locks. Start it with `java backend.Server [port]`
 * (default 8088, bound to 127.0.0.1) or in-process with {@link #start(int)}.
 */
public class Server {
    public interface Handler { Object handle(Req r) throws Exception; }

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Map<Integer, Server> RUNNING = new ConcurrentHashMap<>();

    public final State state = new State();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final List<Object> areas = new ArrayList<>();
    private HttpServer http;

    Server() {
        // In this order, so that an area may look up the ones before it while it sets up.
        areas.add(new Account(this));
        areas.add(new Files(this));
        areas.add(new Videos(this));
        areas.add(new Social(this));
        areas.add(new Search(this));
        areas.add(new Messages(this));
        areas.add(new Wallet(this));
        areas.add(new Team(this));
        areas.add(new RealName(this));
    }

    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        for (Object a : areas) if (type.isInstance(a)) return (T) a;
        throw new IllegalArgumentException(type.getName());
    }

    /** An endpoint open to guests; a token sent along must still be valid. */
    void get(String path, Handler h) { route("GET", path, false, h); }
    void post(String path, Handler h) { route("POST", path, false, h); }
    /** An endpoint that answers 401 without a valid token. */
    void getAuth(String path, Handler h) { route("GET", path, true, h); }
    void postAuth(String path, Handler h) { route("POST", path, true, h); }

    private void route(String method, String path, boolean auth, Handler h) {
        String key = method + " " + path.toLowerCase();
        routes.put(key, h);
        needsLogin.put(key, auth);
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) and returns the bound port. */
    public static int start(int port) throws IOException {
        Server s = new Server();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newSingleThreadExecutor());
        s.http.start();
        int bound = s.http.getAddress().getPort();
        RUNNING.put(bound, s);
        return bound;
    }

    /** The server started on this port, for tests that look at what it holds. */
    public static Server at(int port) { return RUNNING.get(port); }

    public static void stop(int port) {
        Server s = RUNNING.remove(port);
        if (s != null) s.http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        byte[] raw = null;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex, state);
            String key = ex.getRequestMethod() + " " + r.path.toLowerCase();
            Handler h = routes.get(key);
            if (h == null) h = routes.get(key = ex.getRequestMethod() + " " + r.path.toLowerCase().replaceAll("/.*", "/*"));
            if (h == null) throw new Env.Fail(404, 404, "没有这个接口: " + r.path);
            if (r.badToken || (needsLogin.get(key) && r.user == null)) throw new Env.Fail(401, 401, "请先登录");
            body = h.handle(r);
            if (body instanceof Env.Raw) {
                raw = ((Env.Raw) body).bytes;
                type = ((Env.Raw) body).type;
            }
        } catch (Env.Fail f) {
            status = f.status;
            body = Env.error(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = Env.error(500, "服务器错误");
        }
        if (raw == null) raw = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", Long.toString(System.nanoTime(), 36));
        ex.sendResponseHeaders(status, raw.length == 0 ? -1 : raw.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw);
        }
    }
}
