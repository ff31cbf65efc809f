// Stand-in for the app's backend and for the Qiniu storage host: upload tokens, uploads (form and multipart File1), downloads.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * FileInfo/CreateUploadToken hands out a Qiniu-style token for one key; the Qiniu SDK's form
 * upload (POST / with token, key, file) stores the bytes under that key and the ossUid the token
 * named. FileInfo/UploadOnlineChat and UploadUserCredential take a multipart File1 directly.
 * Files are served back at files/{key}.
 */
final class Files {
    /** Token -> the file record it lets the holder fill. */
    private final Map<String, State.FileRec> pending = new HashMap<>();

    Files(Server s) {
        State st = s.state;
        s.postAuth("api/FileInfo/CreateUploadToken", r -> {
            String name = r.need("fileName", "缺少文件名");
            State.FileRec f = record(st, name, null);
            String policy = Base64.getUrlEncoder().encodeToString(("{\"scope\":\"app:" + f.key + "\",\"deadline\":"
                    + (System.currentTimeMillis() / 1000 + 3600) + "}").getBytes(StandardCharsets.UTF_8));
            String token = "standin:" + UUID.randomUUID().toString().replace("-", "") + ":" + policy;
            pending.put(token, f);
            return Env.ok(Env.map("token", token, "domain", r.host + "files/", "ossUid", f.uid, "fileKey", f.key));
        });
        s.post("", r -> {
            State.FileRec f = pending.get(r.str("token"));
            Req.Part part = r.files.get("file");
            if (f == null || !f.key.equals(r.str("key"))) throw new Env.Fail(401, 401, "invalid upload token");
            if (part == null) throw new Env.Fail(400, 400, "file is empty");
            f.bytes = part.bytes;
            f.type = part.type;
            st.files.put(f.uid, f);
            pending.remove(r.str("token"));
            return Env.map("key", f.key, "hash", Integer.toHexString(java.util.Arrays.hashCode(f.bytes)));
        });
        s.postAuth("api/FileInfo/UploadOnlineChat", r -> Env.ok(stored(st, r)));
        s.postAuth("api/FileInfo/UploadUserCredential", r -> Env.ok(stored(st, r)));
        s.get("files/*", r -> {
            for (State.FileRec f : st.files.values()) if (r.path.equals("files/" + f.key)) return new Env.Raw(f.bytes, f.type);
            throw new Env.Fail(404, 404, "文件不存在");
        });
    }

    private static State.FileRec record(State st, String name, Req.Part part) {
        State.FileRec f = new State.FileRec();
        f.uid = UUID.randomUUID().toString();
        f.name = name;
        f.key = "u/" + f.uid.substring(0, 8) + name.replaceAll("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
        if (part != null) {
            f.bytes = part.bytes;
            f.type = part.type;
            st.files.put(f.uid, f);
        }
        return f;
    }

    /** A multipart File1 upload, answered as UploadFileReBean / AuthBean read it. */
    private static Map<String, Object> stored(State st, Req r) throws Env.Fail {
        Req.Part part = r.files.get("File1");
        Env.check(part != null && part.bytes.length > 0, "请选择文件");
        State.FileRec f = record(st, part.fileName, part);
        return Env.map("uid", f.uid, "type", part.type.startsWith("image") ? 1 : 2, "originalPath", "files/" + f.key,
                "thumbnailPath", "files/" + f.key, "aliyunPath", st.url(r, f.key));
    }
}
