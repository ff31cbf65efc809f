// Stand-in for the app's backend: the BaseEntity/BaseBean envelope the app reads.
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answers in the app's envelope: code 20000 and data on success, error_description otherwise. */
final class Env {
    static final int OK = 20000;

    /** A refusal: HTTP status, envelope code and the message the app shows. */
    static final class Fail extends Exception {
        final int status, code;
        Fail(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    /** A response that is not JSON (a stored file, an image). */
    static final class Raw {
        final byte[] bytes; final String type;
        Raw(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok() { return ok(null); }

    /** One page of rows as BaseBean reads it: data = {rows, totalRecords}. */
    static Map<String, Object> page(List<?> rows, int total, int pageIndex, int pageSize) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rows", rows);
        data.put("totalRecords", total);
        Map<String, Object> m = ok(data);
        m.put("pageIndex", pageIndex);
        m.put("pageSize", pageSize);
        return m;
    }

    static Map<String, Object> error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("error", code == 401 ? "unauthorized" : "invalid_request");
        m.put("error_description", message);
        m.put("message", message);
        m.put("kickOut", false);
        return m;
    }

    /** A business refusal: HTTP 200 with code 40000 and the message. */
    static Fail fail(String message) { return new Fail(200, 40000, message); }

    static void check(boolean condition, String message) throws Fail {
        if (!condition) throw fail(message);
    }

    /** A literal map from alternating keys and values. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
