/*
 * Registers the replacement backend's routes for follows, recommendations, friend requests and
 * messages. Their state lives in maps and lists captured by the route lambdas inside register,
 * while the follow and hidden maps are kept per server in weak maps so other routes can read them
 * through follows and hidden. register seeds four demo users, three follows and four system
 * messages before adding any route. The toggle helper adds or removes a follow, adjusts both
 * users' counts and pushes a notice only on a new follow. A friend request becomes a friendship
 * once its state is 1: either when the target agrees, or at once when the target's autoagree is
 * "1". List routes go through page, where offset is a page number, so offset 1 with limit 10 gives
 * rows 10 to 19. System messages count as read for a user once a page containing them has been
 * fetched.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** The replacement backend's endpoints for friends, follows and messages, answered from state kept in memory. */
final class FriendRoutes {

    /** Per server: who follows whom (uuid -> uuids followed) and whom each user hides from recommendations. */
    private static final Map<ReplacementServer, Map<String, Set<String>>> FOLLOWS = new WeakHashMap<>();
    private static final Map<ReplacementServer, Map<String, Set<String>>> HIDDEN = new WeakHashMap<>();

    /** The follow state other routes read: uuid -> uuids followed. */
    static synchronized Map<String, Set<String>> follows(ReplacementServer server) {
        return FOLLOWS.computeIfAbsent(server, k -> new HashMap<>());
    }

    /** uuid -> uuids the user does not want recommended. */
    static synchronized Map<String, Set<String>> hidden(ReplacementServer server) {
        return HIDDEN.computeIfAbsent(server, k -> new HashMap<>());
    }

    /** isMutuaFan of other as the viewer sees it: 0 none, 1 other follows the viewer, 2 the viewer follows other, 3 both. */
    static int isMutuaFan(ReplacementServer server, String viewer, String other) {
        Map<String, Set<String>> follows = follows(server);
        return (follows.getOrDefault(viewer, new HashSet<>()).contains(other) ? 2 : 0)
                + (follows.getOrDefault(other, new HashSet<>()).contains(viewer) ? 1 : 0);
    }

    /** One page of rows: offset is the 0-based page number, limit the page size (all rows without one). */
    static JsonObject page(Collection<JsonObject> all, ReplacementServer.Call call) {
        List<JsonObject> list = new ArrayList<>(all);
        int limit = call.get("limit").isEmpty() ? Math.max(list.size(), 1) : Integer.parseInt(call.get("limit"));
        int offset = call.get("offset").isEmpty() ? 0 : Integer.parseInt(call.get("offset").trim());
        JsonArray rows = new JsonArray();
        for (int i = offset * limit; i < list.size() && i < (offset + 1) * limit; i++) {
            rows.add(list.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("limit", limit);
        page.addProperty("offset", offset);
        page.addProperty("total", list.size());
        page.add("rows", rows);
        return page;
    }

    static void register(ReplacementServer server) {
        final Map<String, Set<String>> follows = follows(server);
        final Map<String, Long> since = new HashMap<>();
        final Map<String, Set<String>> hidden = hidden(server);
        final List<JsonObject> applies = new ArrayList<>();
        final Map<String, List<JsonObject>> pushes = new HashMap<>();
        final List<JsonObject> sysMessages = new ArrayList<>();
        final Map<String, Set<JsonObject>> sysRead = new HashMap<>();

        // Notes a push message for a user, newest first.
        final Helper push = (uuid, content) -> {
            JsonObject row = new JsonObject();
            row.addProperty("content", content);
            row.addProperty("createTime", System.currentTimeMillis());
            pushes.computeIfAbsent(uuid, k -> new ArrayList<>()).add(0, row);
        };
        // Starts or stops following; keeps the users' fan and follow counts.
        final Helper toggle = (fan, focus) -> {
            Set<String> mine = follows.computeIfAbsent(fan, k -> new LinkedHashSet<>());
            int step = mine.remove(focus) ? -1 : 1;
            if (step == 1) {
                mine.add(focus);
                since.put(fan + "/" + focus, System.currentTimeMillis());
            }
            JsonObject from = server.users.get(fan);
            JsonObject to = server.users.get(focus);
            from.addProperty("focusCount", from.get("focusCount").getAsInt() + step);
            to.addProperty("fansCount", to.get("fansCount").getAsInt() + step);
            if (step == 1) {
                push.apply(focus, from.get("nickname").getAsString() + " 关注了你");
            }
        };

        // A few users to find, follow and chat with.
        String[][] demo = {{"电竞小王", "王者荣耀，带你上分"}, {"峡谷之巅", "只玩打野"}, {"吃鸡达人", "大吉大利，今晚吃鸡"}, {"萌新小白", ""}};
        for (int i = 0; i < demo.length; i++) {
            JsonObject user = new JsonObject();
            String uuid = "demo" + (i + 1);
            user.addProperty("uuid", uuid);
            user.addProperty("regid", 900001 + i);
            user.addProperty("nickname", demo[i][0]);
            user.addProperty("password", "");
            user.addProperty("headAddr", "");
            user.addProperty("sex", i % 2);
            user.addProperty("phone", "");
            user.addProperty("signature", demo[i][1]);
            user.addProperty("birthdate", "199" + i + "-06-01");
            user.addProperty("province", "广东");
            user.addProperty("city", "深圳");
            for (String count : new String[]{"gold", "diamond", "score", "grade", "vipGrade", "livenessGrade", "fansCount",
                    "focusCount", "likeCount", "loveCount", "shareCount", "videoCount", "matchCount", "isHide"}) {
                user.addProperty(count, 0);
            }
            server.users.put(uuid, user);
        }
        toggle.apply("demo2", "demo1");
        toggle.apply("demo3", "demo1");
        toggle.apply("demo1", "demo2");

        // Messages to every user, by module: 0 notices, 1 games, 2 matches, 3 videos, 4 activities.
        String[][] sys = {{"0", "欢迎来到电竞社区", "完善资料即可领取新手礼包", "h5/notice/welcome"},
                {"0", "社区公约更新", "请文明发言，共建良好社区", "h5/notice/rules"},
                {"1", "新游上线", "王者荣耀新赛季开启，快来体验", ""},
                {"4", "周末开黑活动", "邀请好友组队，赢取E券", "h5/activity/weekend"}};
        for (int i = 0; i < sys.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("module", Integer.parseInt(sys[i][0]));
            row.addProperty("title", sys[i][1]);
            row.addProperty("text", sys[i][2]);
            row.addProperty("pictureAddr", "");
            row.addProperty("hrefAddr", sys[i][3]);
            row.addProperty("createTime", System.currentTimeMillis() - (sys.length - i) * 3600000L);
            if (sys[i][0].equals("1")) { // a game of the game centre (HomeRoutes)
                JsonObject game = new JsonObject();
                game.addProperty("gameId", "9001");
                game.addProperty("listPictureAddr", "");
                row.add("gameCentreDO", game);
            }
            sysMessages.add(0, row);
        }

        // ---- follows and fans ----
        server.route("user/userFocus", call -> {
            JsonObject me = server.user(call);
            String uuid = me.get("uuid").getAsString();
            String focus = call.get("focusUuid");
            if (!server.users.containsKey(focus) || focus.equals(uuid)) {
                throw new ReplacementServer.ApiError(400, focus.equals(uuid) ? "不能关注自己" : "用户不存在");
            }
            toggle.apply(uuid, focus);
            JsonObject state = new JsonObject();
            state.addProperty("isMutuaFan", isMutuaFan(server, uuid, focus));
            return state;
        });
        server.route("user/getUserFanList", call -> {
            String me = server.user(call).get("uuid").getAsString();
            String uuid = call.get("uuid").isEmpty() ? me : call.get("uuid");
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Set<String>> fan : follows.entrySet()) {
                if (fan.getValue().contains(uuid)) {
                    rows.add(followRow(server, me, fan.getKey(), uuid, fan.getKey(), since.get(fan.getKey() + "/" + uuid)));
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            return page(rows, call);
        });
        server.route("user/getUserFocusList", call -> {
            String me = server.user(call).get("uuid").getAsString();
            String uuid = call.get("uuid").isEmpty() ? me : call.get("uuid");
            List<JsonObject> rows = new ArrayList<>();
            for (String focus : follows.getOrDefault(uuid, new HashSet<>())) {
                rows.add(0, followRow(server, me, uuid, focus, focus, since.get(uuid + "/" + focus)));
            }
            return page(rows, call);
        });
        server.route("user/getUserFocusAndFansList.json", call -> {
            String me = server.user(call).get("uuid").getAsString();
            Set<String> others = new LinkedHashSet<>();
            others.addAll(follows.getOrDefault(me, new HashSet<>()));
            for (Map.Entry<String, Set<String>> fan : follows.entrySet()) {
                if (fan.getValue().contains(me)) {
                    others.add(fan.getKey());
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String other : others) {
                rows.add(0, followRow(server, me, me, other, other, null));
            }
            return page(rows, call);
        });
        server.route("user/getUserRecommendList.json", call -> {
            String me = server.user(call).get("uuid").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : server.users.values()) {
                String uuid = user.get("uuid").getAsString();
                if (!uuid.equals(me) && !hidden.getOrDefault(me, new HashSet<>()).contains(uuid)) {
                    rows.add(userRow(server, me, user));
                }
            }
            rows.sort((a, b) -> b.get("fansCount").getAsInt() - a.get("fansCount").getAsInt());
            return page(rows, call);
        });
        server.route("user/notRecommendFriend.json", call -> {
            hidden.computeIfAbsent(server.user(call).get("uuid").getAsString(), k -> new HashSet<>()).add(call.get("uuid"));
            return new JsonObject();
        });
        server.route("user/delNotRecommendFriend.json", call -> {
            hidden.getOrDefault(server.user(call).get("uuid").getAsString(), new HashSet<>()).remove(call.get("uuid"));
            return new JsonObject();
        });
        server.route("user/getFindUserList.json", call -> {
            String me = call.token == null ? null : server.tokens.get(call.token); // guests see the tag cloud too
            String name = call.get("name").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : server.users.values()) {
                boolean match = "1".equals(call.get("isAll")) || !name.isEmpty() && (user.get("regid").getAsString().equals(name)
                        || user.get("phone").getAsString().equals(name) || user.get("nickname").getAsString().contains(name));
                if (match && !user.get("uuid").getAsString().equals(me)) {
                    rows.add(userRow(server, me, user));
                }
            }
            return page(rows, call);
        });
        server.route("user/checkUuid.json", call -> {
            server.user(call);
            JsonObject check = new JsonObject();
            check.addProperty("result", server.users.containsKey(call.get("uuid")) ? 1 : 0);
            check.addProperty("uuid", call.get("uuid"));
            return check;
        });

        // ---- friend requests ----
        server.route("friend/friendInfo", call -> {
            String me = server.user(call).get("uuid").getAsString();
            JsonObject user = server.users.get(call.get("userId"));
            if (user == null) {
                throw new ReplacementServer.ApiError(400, "用户不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("isFriend", friends(applies, me, call.get("userId")) ? 1 : 0);
            info.addProperty("isApply", findApply(applies, me, call.get("userId"), 0) != null ? 1 : 0);
            JsonObject userInfo = new JsonObject();
            for (String key : new String[]{"uuid", "nickname", "headAddr", "signature", "sex", "birthdate", "province", "city", "grade"}) {
                if (user.has(key)) {
                    userInfo.add(key, user.get(key));
                }
            }
            info.add("userInfo", userInfo);
            info.add("userAlbum", user.has("userAlbum") ? user.get("userAlbum") : new JsonArray());
            return info;
        });
        server.route("friend/addFriend", call -> {
            JsonObject me = server.user(call);
            String uuid = me.get("uuid").getAsString();
            JsonObject friend = server.users.get(call.get("friendId"));
            if (friend == null || call.get("friendId").equals(uuid)) {
                throw new ReplacementServer.ApiError(400, "不能添加该用户");
            }
            if (friends(applies, uuid, call.get("friendId")) || findApply(applies, uuid, call.get("friendId"), 0) != null) {
                throw new ReplacementServer.ApiError(400, "已申请或已是好友");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", applies.size() + 1);
            apply.addProperty("fromUuid", uuid);
            apply.addProperty("toUuid", call.get("friendId"));
            apply.addProperty("message", call.get("message"));
            // autoagree "1": the user takes requests without verifying them
            boolean auto = friend.has("autoagree") && "1".equals(friend.get("autoagree").getAsString());
            apply.addProperty("state", auto ? 1 : 0);
            apply.addProperty("read", false);
            applies.add(apply);
            push.apply(call.get("friendId"), me.get("nickname").getAsString() + " 请求添加你为好友");
            return new JsonObject();
        });
        server.route("friend/friendApplyList", call -> {
            String me = server.user(call).get("uuid").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonObject apply : applies) {
                if (apply.get("toUuid").getAsString().equals(me)) {
                    JsonObject from = server.users.get(apply.get("fromUuid").getAsString());
                    JsonObject row = new JsonObject();
                    row.add("id", apply.get("id"));
                    row.add("nickname", from.get("nickname"));
                    row.add("headAddr", from.get("headAddr"));
                    row.add("message", apply.get("message"));
                    row.add("state", apply.get("state"));
                    rows.add(row);
                }
            }
            JsonObject list = new JsonObject();
            list.add("friendApplyDOList", rows);
            return list;
        });
        server.route("friend/agreeFriend", call -> {
            JsonObject me = server.user(call);
            for (JsonObject apply : applies) {
                if (apply.get("id").getAsString().equals(call.get("friendApplyId"))
                        && apply.get("toUuid").getAsString().equals(me.get("uuid").getAsString())) {
                    apply.addProperty("state", 1);
                    push.apply(apply.get("fromUuid").getAsString(), me.get("nickname").getAsString() + " 同意了你的好友申请");
                    return new JsonObject();
                }
            }
            throw new ReplacementServer.ApiError(400, "好友申请不存在");
        });
        server.route("friend/friendApplyRead", call -> {
            String me = server.user(call).get("uuid").getAsString();
            for (JsonObject apply : applies) {
                if (apply.get("toUuid").getAsString().equals(me)) {
                    apply.addProperty("read", true);
                }
            }
            return new JsonObject();
        });
        server.route("friend/friendApplyCount", call -> {
            String me = server.user(call).get("uuid").getAsString();
            int count = 0;
            for (JsonObject apply : applies) {
                if (apply.get("toUuid").getAsString().equals(me) && !apply.get("read").getAsBoolean()) {
                    count++;
                }
            }
            JsonObject unread = new JsonObject();
            unread.addProperty("friendApplyCount", count);
            return unread;
        });
        server.route("friend/friendList", call -> friendList(server, applies, server.user(call), ""));
        server.route("friend/searchFriend", call -> friendList(server, applies, server.user(call), call.get("nickname")));

        // ---- messages ----
        server.route("user/getJpushList", call -> {
            JsonObject list = new JsonObject();
            JsonArray rows = new JsonArray();
            for (JsonObject row : pushes.getOrDefault(server.user(call).get("uuid").getAsString(), new ArrayList<>())) {
                rows.add(row);
            }
            list.add("rows", rows);
            return list;
        });
        server.route("message/getSysMessagesUnreadSize", call -> {
            Set<JsonObject> read = sysRead.computeIfAbsent(server.user(call).get("uuid").getAsString(), k -> new HashSet<>());
            Map<Integer, JsonObject> modules = new LinkedHashMap<>();
            for (JsonObject row : sysMessages) {
                JsonObject module = modules.get(row.get("module").getAsInt());
                if (module == null) {
                    module = new JsonObject();
                    module.add("module", row.get("module"));
                    module.add("title", row.get("title"));
                    module.add("createTime", row.get("createTime"));
                    module.addProperty("moduleSize", 0);
                    modules.put(row.get("module").getAsInt(), module);
                }
                if (!read.contains(row)) {
                    module.addProperty("moduleSize", module.get("moduleSize").getAsInt() + 1);
                }
            }
            JsonObject unread = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject module : modules.values()) {
                list.add(module);
            }
            unread.add("modules", list);
            return unread;
        });
        server.route("message/getSysMessagesUnreadSizeAll", call -> {
            Set<JsonObject> read = sysRead.getOrDefault(server.user(call).get("uuid").getAsString(), new HashSet<>());
            JsonObject unread = new JsonObject();
            unread.addProperty("moduleSize", sysMessages.size() - read.size());
            return unread;
        });
        server.route("message/getSysMessages", call -> {
            Set<JsonObject> read = sysRead.computeIfAbsent(server.user(call).get("uuid").getAsString(), k -> new HashSet<>());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : sysMessages) {
                if (row.get("module").getAsString().equals(call.get("module"))) {
                    rows.add(row);
                }
            }
            JsonObject page = page(rows, call);
            JsonArray shown = new JsonArray();
            for (int i = 0; i < page.getAsJsonArray("rows").size(); i++) {
                JsonObject row = page.getAsJsonArray("rows").get(i).getAsJsonObject();
                read.add(row);
                row = row.deepCopy();
                row.addProperty("hrefAddr", server.baseUrl() + row.get("hrefAddr").getAsString());
                shown.add(row);
            }
            page.add("rows", shown);
            return page;
        });
    }

    /** Two-argument step of the state above. */
    private interface Helper {
        void apply(String a, String b);
    }

    private static JsonObject followRow(ReplacementServer server, String viewer, String fan, String focus, String shown, Long time) {
        JsonObject user = server.users.get(shown);
        JsonObject row = new JsonObject();
        row.addProperty("fanUuid", fan);
        row.addProperty("focusUuid", focus);
        row.add("nickname", user.get("nickname"));
        row.add("headAddr", user.get("headAddr"));
        row.addProperty("createTime", time == null ? 0 : time);
        row.addProperty("isMutuaFan", isMutuaFan(server, viewer, shown));
        return row;
    }

    private static JsonObject userRow(ReplacementServer server, String viewer, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"uuid", "nickname", "headAddr", "regid", "fansCount", "videoCount"}) {
            row.add(key, user.get(key));
        }
        row.addProperty("isMutuaFan", isMutuaFan(server, viewer, user.get("uuid").getAsString()));
        return row;
    }

    private static JsonObject findApply(List<JsonObject> applies, String from, String to, int state) {
        for (JsonObject apply : applies) {
            if (apply.get("fromUuid").getAsString().equals(from) && apply.get("toUuid").getAsString().equals(to)
                    && apply.get("state").getAsInt() == state) {
                return apply;
            }
        }
        return null;
    }

    private static boolean friends(List<JsonObject> applies, String a, String b) {
        return findApply(applies, a, b, 1) != null || findApply(applies, b, a, 1) != null;
    }

    private static JsonObject friendList(ReplacementServer server, List<JsonObject> applies, JsonObject me, String nickname) {
        String uuid = me.get("uuid").getAsString();
        JsonArray rows = new JsonArray();
        for (JsonObject user : server.users.values()) {
            String other = user.get("uuid").getAsString();
            if (friends(applies, uuid, other) && user.get("nickname").getAsString().contains(nickname)) {
                JsonObject row = new JsonObject();
                row.addProperty("friendId", other);
                for (String key : new String[]{"nickname", "headAddr", "phone", "regid", "signature"}) {
                    row.add(key, user.get(key));
                }
                rows.add(row);
            }
        }
        JsonObject list = new JsonObject();
        list.add("friendDOList", rows);
        return list;
    }
}
