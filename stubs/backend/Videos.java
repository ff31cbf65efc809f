// Stand-in for the app's backend: feeds, playback and mining, publishing, likes and comments.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/** Dashboard/*, Video/* (feeds, play, mining, my videos), VideoComment/*. */
public final class Videos {
    public static final class Video {
        public String uid, userUid, videoTitle, videoKey, videoUrl = "", firstImageUrl = "", areaId = "", areaName = "", location = "";
        public String createTime, reason = "";
        public double longitude, latitude;
        public int videoWidth = 720, videoHeight = 1280, videoStatus = 1, forwardNum;
        public List<Integer> goodsIds = new ArrayList<>();
        public transient final Set<String> likes = new HashSet<>();
        transient boolean deleted;
    }

    public static final class Comment {
        public String uid, videoUid, userUid, parentUid = "", quoterUid = "", comment, createTime;
        public transient final Set<String> likes = new HashSet<>();
    }

    /** Per-user mining: energy from plays, the running session and its totals. */
    static final class Miner { int current; long lastPlay, endsAt; double totalOutput; }

    public final List<Video> videos = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    final Map<String, Miner> miners = new LinkedHashMap<>();
    /** Mining rules: energy per counted play, energy needed, seconds between counted plays, session length, base output. */
    public int playBonus = 1, requireTotalEnergy = 5, playGapSeconds = 5, miningSeconds = 3600;
    public double baseOutput = 1.0;
    private final Server s;

    Videos(Server s) {
        this.s = s;
        State st = s.state;
        List<State.User> seed = new ArrayList<>(st.users.values());
        for (int i = 0; i < 6; i++) seedVideo(seed.get(i % seed.size()), new String[]{"清晨的海边", "城市夜景", "周末做饭", "山间小路", "猫咪日常", "街头音乐"}[i]);

        s.post("api/Dashboard/FetchRecommendVideos", r -> Env.ok(list(r, Paging.byTime(visible(r), v -> v.createTime, r))));
        s.postAuth("api/Dashboard/FetchFollowVideos", r -> Env.ok(list(r, Paging.byTime(visible(r).stream()
                .filter(v -> st.follows(r.user.uid, v.userUid)).collect(Collectors.toList()), v -> v.createTime, r))));
        s.get("api/Dashboard/GetVideo", r -> Env.ok(view(r, video(r.str("videoUid")))));
        s.post("api/Video/FetchHisVideos", r -> Env.ok(list(r, Paging.byTime(visible(r).stream()
                .filter(v -> v.userUid.equals(r.str("userUid"))).collect(Collectors.toList()), v -> v.createTime, r))));
        s.post("api/Video/FetchUserLikeVideos", r -> Env.ok(list(r, Paging.byTime(visible(r).stream()
                .filter(v -> v.likes.contains(r.str("userUid"))).collect(Collectors.toList()), v -> v.createTime, r))));
        s.postAuth("api/Video/FetchMyVideos", r -> Env.ok(list(r, Paging.byTime(videos.stream().filter(v -> !v.deleted
                && v.userUid.equals(r.user.uid) && (!r.has("inReview") || r.bool("inReview") == (v.videoStatus != 1))).collect(Collectors.toList()), v -> v.createTime, r))));
        s.postAuth("api/Video/CheckUploadVideo", r -> {
            Env.check(r.me().status == 1, "账号状态异常，暂不能发布视频");
            return Env.ok();
        });
        s.postAuth("api/Video/CreateVideo", r -> {
            State.FileRec f = st.files.get(r.need("videoOssUid", "请先上传视频"));
            Env.check(f != null && f.bytes != null, "视频文件不存在");
            Video v = new Video();
            v.uid = UUID.randomUUID().toString();
            v.userUid = r.user.uid;
            v.videoTitle = r.str("title");
            v.videoKey = f.key;
            v.videoUrl = st.url(r, f.key);
            v.firstImageUrl = v.videoUrl + "?vframe/jpg/offset/1";
            v.areaId = r.str("areaId");
            v.areaName = r.str("areaName");
            v.location = r.str("location");
            v.longitude = r.has("longitude") ? r.dbl("longitude") : 0;
            v.latitude = r.has("latitude") ? r.dbl("latitude") : 0;
            v.videoWidth = r.num("videoWidth", 720);
            v.videoHeight = r.num("videoHeight", 1280);
            for (String id : r.str("goodsIds").split("[,\\s]+")) if (id.matches("\\d+")) v.goodsIds.add(Integer.parseInt(id));
            v.createTime = st.now();
            videos.add(v);
            return Env.ok(v.uid);
        });
        s.postAuth("api/Video/DeleteVideo", r -> {
            Video v = video(r.str("uid"));
            Env.check(v.userUid.equals(r.user.uid), "只能删除自己的视频");
            v.deleted = true;
            return Env.ok();
        });
        s.postAuth("api/Video/LikeOrCancelVideo", r -> {
            Video v = video(r.str("videoUid"));
            if (r.bool("like") && v.likes.add(r.user.uid)) {
                st.notify(v.userUid, r.user.uid, 3, r.user.nickName + " 赞了你的作品", videoData(r, v));
                s.area(Wallet.class).change(r.user, 1002, 0.1, 13, "点赞贡献");
            } else if (!r.bool("like")) v.likes.remove(r.user.uid);
            return Env.ok();
        });
        s.post("api/Video/PlayVideo", r -> {
            video(r.str("videoUid"));
            if (r.user == null) return Env.ok(play(new Miner(), false));
            Miner m = miner(r.user);
            long now = System.currentTimeMillis();
            boolean mining = m.endsAt > now;
            if (!mining && now - m.lastPlay >= playGapSeconds * 1000L && m.current < requireTotalEnergy) {
                m.current = Math.min(requireTotalEnergy, m.current + playBonus);
                m.lastPlay = now;
            }
            return Env.ok(play(m, mining));
        });
        s.postAuth("api/Video/StartMining", r -> {
            Miner m = miner(r.user);
            long now = System.currentTimeMillis();
            boolean can = m.endsAt <= now && m.current >= requireTotalEnergy;
            double robot = s.area(Team.class).hourlyOutput(r.user) * miningSeconds / 3600.0, total = can ? baseOutput + robot : 0;
            if (can) {
                m.current = 0;
                m.endsAt = now + miningSeconds * 1000L;
                m.totalOutput += total;
                s.area(Wallet.class).change(r.user, 1000, total, 9, "挖矿收益");
            }
            return Env.ok(Env.map("canMine", can, "duration", miningSeconds, "leftSeconds", (int) Math.max(0, (m.endsAt - now) / 1000),
                    "endTime", m.endsAt == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(m.endsAt)),
                    "baseOutput", can ? baseOutput : 0, "robotOutput", can ? robot : 0, "bonusOutput", 0, "total", total, "totalOutput", m.totalOutput));
        });
        s.post("api/VideoComment/FetchVideoComments", r -> {
            String parent = r.str("parentUid");
            List<Comment> all = comments.stream().filter(c -> c.videoUid.equals(r.str("videoUid")) && c.parentUid.equals(parent)).collect(Collectors.toList());
            List<Map<String, Object>> rows = Paging.byTime(all, c -> c.createTime, r).stream().map(c -> comment(r, c)).collect(Collectors.toList());
            return Env.page(rows, all.size(), 1, r.num("size", 20));
        });
        s.postAuth("api/VideoComment/CreateComment", r -> {
            Video v = video(r.str("videoUid"));
            Comment c = new Comment();
            c.uid = UUID.randomUUID().toString();
            c.videoUid = v.uid;
            c.userUid = r.user.uid;
            c.parentUid = r.str("parentUid");
            c.quoterUid = r.str("quoterUid");
            c.comment = r.need("comment", "请输入评论内容");
            c.createTime = st.now();
            comments.add(c);
            Map<String, Object> data = videoData(r, v);
            data.put("uid", c.uid);
            data.put("comment", c.comment);
            Comment parent = find(c.parentUid);
            String to = st.users.containsKey(c.quoterUid) ? c.quoterUid : parent != null ? parent.userUid : v.userUid;
            st.notify(to, r.user.uid, 2, r.user.nickName + " 评论了你: " + c.comment, data);
            s.area(Wallet.class).change(r.user, 1002, 0.2, 14, "评论贡献");
            return Env.ok(comment(r, c));
        });
        s.postAuth("api/VideoComment/DeleteVideoComment", r -> {
            Comment c = find(r.str("uid"));
            Env.check(c != null, "评论不存在");
            Env.check(c.userUid.equals(r.user.uid) || video(c.videoUid).userUid.equals(r.user.uid), "只能删除自己的评论");
            comments.removeIf(o -> o == c || o.parentUid.equals(c.uid));
            return Env.ok("该评论已删除");
        });
        s.postAuth("api/VideoComment/LikeOrCancel", r -> {
            Comment c = find(r.str("videoCommentId"));
            Env.check(c != null, "评论不存在");
            if (r.bool("like") && c.likes.add(r.user.uid)) {
                Map<String, Object> data = videoData(r, video(c.videoUid));
                st.notify(c.userUid, r.user.uid, 3, r.user.nickName + " 赞了你的评论", data);
            } else if (!r.bool("like")) c.likes.remove(r.user.uid);
            return Env.ok();
        });
    }

    private void seedVideo(State.User u, String title) {
        Video v = new Video();
        v.uid = UUID.randomUUID().toString();
        v.userUid = u.uid;
        v.videoTitle = title;
        v.videoKey = "seed/" + v.uid.substring(0, 8) + ".mp4";
        v.createTime = s.state.now();
        videos.add(v);
    }

    Video video(String uid) throws Env.Fail {
        for (Video v : videos) if (v.uid.equals(uid) && !v.deleted) return v;
        throw Env.fail("视频不存在或已删除");
    }

    private Comment find(String uid) {
        for (Comment c : comments) if (c.uid.equals(uid)) return c;
        return null;
    }

    private Miner miner(State.User u) { return miners.computeIfAbsent(u.uid, k -> new Miner()); }

    private Map<String, Object> play(Miner m, boolean mining) {
        long now = System.currentTimeMillis();
        return Env.map("isMining", mining, "leftSeconds", (int) Math.max(0, (m.endsAt - now) / 1000), "playBonus", playBonus,
                "current", m.current, "requireTotalEnergy", requireTotalEnergy, "totalOutput", m.totalOutput,
                "afterSec", (int) Math.max(0, (m.lastPlay + playGapSeconds * 1000L - now + 999) / 1000), "total", m.totalOutput,
                "baseOutput", baseOutput, "robotOutput", 0, "bonusOutput", 0, "endTime", "");
    }

    /** Published videos a caller may see: not deleted, approved, not from someone either side blocked. */
    List<Video> visible(Req r) {
        Social social = s.area(Social.class);
        return videos.stream().filter(v -> !v.deleted && v.videoStatus == 1 && (r.user == null || !social.blockedEither(r.user.uid, v.userUid)))
                .collect(Collectors.toList());
    }

    List<Map<String, Object>> list(Req r, List<Video> list) {
        return list.stream().map(v -> view(r, v)).collect(Collectors.toList());
    }

    /** A video as VideoListBean reads it, with the caller's like and follow. */
    Map<String, Object> view(Req r, Video v) {
        State st = s.state;
        State.User u = st.users.get(v.userUid);
        String me = r.user == null ? null : r.user.uid;
        Map<String, Object> m = Server.GSON.fromJson(Server.GSON.toJson(v), Map.class);
        m.put("videoUrl", v.videoUrl.isEmpty() ? r.host + "files/" + v.videoKey : v.videoUrl);
        m.put("nickName", u.nickName);
        m.put("userAvatarKey", u.avatarKey);
        m.put("userAvatarUrl", u.avatarUrl);
        m.put("follow", st.follows(me, v.userUid));
        m.put("like", me != null && v.likes.contains(me));
        m.put("likeNum", v.likes.size());
        m.put("commentNum", comments.stream().filter(c -> c.videoUid.equals(v.uid)).count());
        m.put("followNum", st.follows.keySet().stream().filter(f -> f.endsWith(">" + v.userUid)).count());
        m.put("videoType", false);
        m.put("status", v.videoStatus);
        m.put("goodsIds", v.goodsIds);
        return m;
    }

    /** The video part of a like or comment notification (ZanMe/VideoTalk data). */
    Map<String, Object> videoData(Req r, Video v) {
        return Env.map("userUid", r.user.uid, "nickName", r.user.nickName, "avatarKey", r.user.avatarKey, "avatarUrl", r.user.avatarUrl,
                "videoUid", v.uid, "videoKey", v.videoKey, "videoUrl", v.videoUrl, "firstImageUrl", v.firstImageUrl, "isVideoDeleted", false, "isDeleted", false);
    }

    private Map<String, Object> comment(Req r, Comment c) {
        State st = s.state;
        State.User u = st.users.get(c.userUid);
        State.User quoted = st.users.get(c.quoterUid);
        String author = videos.stream().filter(v -> v.uid.equals(c.videoUid)).findFirst().map(v -> v.userUid).orElse("");
        Map<String, Object> m = Server.GSON.fromJson(Server.GSON.toJson(c), Map.class);
        m.put("nickName", u.nickName);
        m.put("avatarKey", u.avatarKey);
        m.put("avatarUrl", u.avatarUrl);
        m.put("quoterName", quoted != null ? quoted.nickName : "");
        m.put("childCommentNum", comments.stream().filter(o -> o.parentUid.equals(c.uid)).count());
        m.put("like", r.user != null && c.likes.contains(r.user.uid));
        m.put("likeNum", c.likes.size());
        m.put("isVideoAuthor", c.userUid.equals(author));
        m.put("isVideoAuthorLiked", c.likes.contains(author));
        m.put("isBuyer", false);
        return m;
    }
}
