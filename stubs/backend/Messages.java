// Stand-in for the app's backend: notification lists and summaries, system notices and the chat.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Notification/*, Notice/FindNotices, GetNotice, Customer/GetUserMessageDetails, CreateUserMessage. */
public final class Messages {
    public static final class Notice {
        public String id, title, briefTitle, content, headImage = "", createTime;
        public int notifyId;
        transient final Set<String> readBy = new HashSet<>();
    }

    /** A chat line; recId "0" (or sendId "0") is the customer service desk. */
    public static final class Chat {
        public long id;
        public String sendId, recId, content = "", attachmentOriginalPath = "", attachmentThumbnailPath = "", createTime, status = "0";
        public int type;
    }

    public final List<Notice> notices = new ArrayList<>();
    public final List<Chat> chats = new ArrayList<>();
    private final Server s;

    Messages(Server s) {
        this.s = s;
        State st = s.state;
        notice(st, "欢迎使用", "欢迎加入，发布你的第一个作品吧", "欢迎加入！在这里你可以观看、发布短视频，关注喜欢的创作者。");
        notice(st, "社区公约", "请遵守社区公约", "请勿发布违法、侵权或低俗内容，违规作品将被下架。");

        s.getAuth("api/Notification/GetNotificationSummaries", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Notice last = notices.isEmpty() ? null : notices.get(notices.size() - 1);
            out.add(summary(1, last == null ? "" : last.title, last == null ? "" : last.createTime, last != null,
                    notices.stream().anyMatch(n -> !n.readBy.contains(r.user.uid))));
            for (int type = 2; type <= 6; type++) {
                int t = type;
                List<State.Notification> list = mine(r.user).stream().filter(n -> n.type == t).collect(Collectors.toList());
                State.Notification n = list.isEmpty() ? null : list.get(list.size() - 1);
                out.add(summary(type, n == null ? "" : n.summary, n == null ? "" : n.createTime, n != null, list.stream().anyMatch(x -> !x.isRead)));
            }
            List<Chat> desk = conversation(r.user.uid, "0");
            Chat c = desk.isEmpty() ? null : desk.get(desk.size() - 1);
            out.add(summary(8, c == null ? "在线客服" : c.content, c == null ? "" : c.createTime, c != null,
                    desk.stream().anyMatch(x -> x.recId.equals(r.user.uid) && x.status.equals("0"))));
            return Env.ok(out);
        });
        s.postAuth("api/Notification/FetchCommentNotifications", r -> Env.ok(byType(r, 2)));
        s.postAuth("api/Notification/FetchLikeNotifications", r -> Env.ok(byType(r, 3)));
        s.postAuth("api/Notification/FetchFansNotifications", r -> Env.ok(byType(r, 4)));
        s.postAuth("api/Notification/FetchShoppingNotifications", r -> Env.ok(byType(r, 5)));
        s.postAuth("api/Notification/FetchShopNotifications", r -> Env.ok(byType(r, 6)));
        s.postAuth("api/Notification/SetRead", r -> {
            Set<String> ids = Set.of(r.str("ids").split("\\s*,\\s*"));
            for (State.Notification n : mine(r.user)) if (ids.contains(String.valueOf(n.id))) n.isRead = true;
            for (Notice n : notices) if (ids.contains(n.id)) n.readBy.add(r.user.uid);
            return Env.ok();
        });
        s.postAuth("api/Notification/SetReadByType", r -> {
            int type = r.num("type", 0);
            if (type == 8 || r.has("sendUserId")) {
                String from = r.has("sendUserId") ? r.str("sendUserId") : "0";
                for (Chat c : conversation(r.user.uid, from)) if (c.recId.equals(r.user.uid)) c.status = "1";
            } else if (type == 1) notices.forEach(n -> n.readBy.add(r.user.uid));
            else mine(r.user).stream().filter(n -> n.type == type).forEach(n -> n.isRead = true);
            return Env.ok("ok");
        });
        s.post("api/Notice/FindNotices", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = notices.size() - 1; i >= 0; i--) rows.add(notice(r, notices.get(i)));
            return Paging.byIndex(rows, r);
        });
        s.get("api/Notice/GetNotice", r -> {
            for (Notice n : notices) if (n.id.equals(r.str("id"))) {
                if (r.user != null) n.readBy.add(r.user.uid);
                return Env.ok(notice(r, n));
            }
            throw Env.fail("公告不存在");
        });
        s.getAuth("api/Customer/GetUserMessageDetails", r -> {
            String other = r.has("key") ? r.str("key") : "0";
            return Env.ok(conversation(r.user.uid, other).stream().map(c -> chat(st, c)).collect(Collectors.toList()));
        });
        s.postAuth("api/Customer/CreateUserMessage", r -> {
            String to = r.has("recId") ? r.str("recId") : "0";
            Env.check(to.equals("0") || st.users.containsKey(to), "用户不存在");
            Chat c = new Chat();
            c.id = st.nextId();
            c.sendId = r.user.uid;
            c.recId = to;
            c.type = r.num("msgType", 1);
            c.content = r.str("content");
            if (r.has("attachmentUid")) {
                State.FileRec f = st.files.get(r.str("attachmentUid"));
                Env.check(f != null, "图片不存在");
                c.attachmentOriginalPath = c.attachmentThumbnailPath = "files/" + f.key;
            }
            Env.check(!c.content.isEmpty() || !c.attachmentOriginalPath.isEmpty(), "请输入内容");
            c.createTime = st.now();
            chats.add(c);
            return Env.ok(String.valueOf(c.id));
        });
    }

    /** What the mall (a service outside the app) reports about an order: type 5 to the buyer, 6 to the shop. */
    public void orderEvent(String toUid, int type, String title, String msg, int status, String orderId) {
        s.state.notify(toUid, "", type, title, Env.map("type", type, "title", title, "msg", msg, "shopType", 1, "status", status, "objectId", orderId));
    }

    /** The caller's notifications, oldest first. */
    List<State.Notification> mine(State.User u) {
        return s.state.notifications.stream().filter(n -> n.toUid.equals(u.uid)).collect(Collectors.toList());
    }

    private List<State.Notification> byType(Req r, int type) {
        List<State.Notification> page = Paging.byTime(mine(r.user).stream().filter(n -> n.type == type).collect(Collectors.toList()), n -> n.createTime, r);
        // A fan row reads from the fan's side: beFollowed is whether the reader follows the fan back.
        if (type == 4) for (State.Notification n : page) {
            n.data.put("follow", s.state.follows(n.fromUid, r.user.uid));
            n.data.put("beFollowed", s.state.follows(r.user.uid, n.fromUid));
        }
        return page;
    }

    public List<Chat> conversation(String me, String other) {
        return chats.stream().filter(c -> c.sendId.equals(me) && c.recId.equals(other) || c.sendId.equals(other) && c.recId.equals(me))
                .collect(Collectors.toList());
    }

    private static Map<String, Object> summary(int type, String summary, String time, boolean has, boolean unread) {
        return Env.map("type", type, "summary", summary, "createTime", time, "hasMessage", has, "hasUnread", unread);
    }

    private void notice(State st, String title, String brief, String content) {
        Notice n = new Notice();
        n.id = String.valueOf(st.nextId());
        n.notifyId = Integer.parseInt(n.id);
        n.title = title;
        n.briefTitle = brief;
        n.content = content;
        n.createTime = st.now();
        notices.add(n);
    }

    private static Map<String, Object> notice(Req r, Notice n) {
        Map<String, Object> m = Server.GSON.fromJson(Server.GSON.toJson(n), Map.class);
        m.put("isRead", r.user != null && n.readBy.contains(r.user.uid));
        return m;
    }

    private static Map<String, Object> chat(State st, Chat c) {
        Map<String, Object> m = Server.GSON.fromJson(Server.GSON.toJson(c), Map.class);
        State.User from = st.users.get(c.sendId), to = st.users.get(c.recId);
        m.put("sendUserCode", from == null ? "0" : from.userCode);
        m.put("resUserCode", to == null ? "0" : to.userCode);
        m.put("sendAvatarPath", from == null || from.avatarKey.isEmpty() ? "" : "files/" + from.avatarKey);
        m.put("recAvatarPath", to == null || to.avatarKey.isEmpty() ? "" : "files/" + to.avatarKey);
        return m;
    }
}
