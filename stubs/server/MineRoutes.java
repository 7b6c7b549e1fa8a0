package server;

import static server.HomeRoutes.row;
import static server.MediaRoutes.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The replacement backend's endpoints for the mine tab and the personal centre (tasks, wallet, honours, settings, certification), answered from state kept in memory. */
final class MineRoutes {

    /** Gold of the daily sign-in; gold one E-coupon buys. */
    static final int SIGN_GOLD = 10, GOLD_PER_DIAMOND = 10;
    /** Sign-in milestones: rid, days this month, gold, E-coupons. */
    static final int[][] MILESTONES = {{1, 1, 10, 1}, {2, 3, 30, 0}, {3, 7, 50, 1}, {4, 15, 100, 2}, {5, 28, 200, 5}};
    /** Tasks: id, name, gold, jumpType, daily (1) or once (0). */
    static final Object[][] TASKS = {{1, "每日签到", 10, 0, 1}, {2, "兑换金币", 20, 5, 1}, {3, "观看视频", 10, 6, 1},
            {11, "完善资料", 50, 1, 0}, {12, "实名认证", 100, 8, 0}, {13, "首次充值", 200, 2, 0}};

    private MineRoutes() {
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static void register(ReplacementServer server) {
        Map<String, Set<String>> signed = new HashMap<>();      // uuid -> days signed in
        Map<String, Set<String>> claimed = new HashMap<>();     // uuid -> claimed milestones ("s1") and tasks ("t1", "t2@day")
        Map<String, Set<String>> done = new HashMap<>();        // uuid -> things done today ("exchange@day")
        Map<String, List<JsonObject>> moneyLog = new HashMap<>();
        Map<String, List<JsonObject>> albums = new HashMap<>();
        Map<String, JsonObject> auths = new HashMap<>();
        Map<String, JsonObject> companies = new HashMap<>();
        Map<String, JsonObject> orders = new HashMap<>();
        Map<String, Integer> pushStatus = new HashMap<>();
        List<JsonObject> complaints = new ArrayList<>();
        List<JsonObject> activities = new ArrayList<>();
        List<JsonObject> payConfigs = new ArrayList<>();
        int[] next = {1};
        long now = System.currentTimeMillis();
        String[] titles = {"新人见面礼", "周末车友聚会", "春季赛观赛团", "冬季越野挑战"};
        for (int i = 0; i < titles.length; i++) {
            long end = now + (i < 3 ? 1 : -1) * (i + 1) * 86400000L * 7;
            activities.add(row("activityId", i + 1, "title", titles[i], "description", titles[i] + "，欢迎参加", "pictureAddr", "",
                    "htmlAddr", "h5/activity/" + (i + 1), "createTime", end - 86400000L * 30, "endTime", end));
        }
        int[][] packages = {{6, 6}, {30, 32}, {98, 108}, {198, 228}};
        for (int i = 0; i < packages.length; i++) {
            payConfigs.add(row("rid", i + 1, "payMoney", packages[i][0] + ".00", "diamond", packages[i][1], "type", 3));
        }

        // Changes a balance (1 E-coupons = diamond, 2 gold, 4 experience = score) and keeps the record.
        Credit credit = (user, type, amount, mark) -> {
            String field = type == 1 ? "diamond" : type == 4 ? "score" : "gold";
            user.addProperty(field, user.get(field).getAsLong() + amount);
            moneyLog.computeIfAbsent(user.get("uuid").getAsString(), k -> new ArrayList<>())
                    .add(0, row("changeMoney", amount, "moneyType", type, "mark", mark, "createTime", System.currentTimeMillis()));
        };
        java.util.function.Function<JsonObject, Set<String>> signs = u -> signed.computeIfAbsent(u.get("uuid").getAsString(), k -> new HashSet<>());
        java.util.function.Function<JsonObject, Set<String>> claims = u -> claimed.computeIfAbsent(u.get("uuid").getAsString(), k -> new HashSet<>());
        java.util.function.Function<JsonObject, Integer> monthDays = u -> {
            String month = day(System.currentTimeMillis()).substring(0, 7);
            int n = 0;
            for (String d : signs.apply(u)) {
                if (d.startsWith(month)) n++;
            }
            return n;
        };

        // Daily sign-in: 406 when already signed today.
        ReplacementServer.Route sign = call -> {
            JsonObject user = server.user(call);
            if (!signs.apply(user).add(day(System.currentTimeMillis()))) {
                throw new ReplacementServer.ApiError(406, "今日已签到");
            }
            credit.apply(user, 2, SIGN_GOLD, "每日签到");
            return row("totalSiginDays", monthDays.apply(user), "totalGold", user.get("gold").getAsLong(), "totalMoney", 0,
                    "totalDiamond", user.get("diamond").getAsLong(), "todayBonusGold", SIGN_GOLD);
        };
        server.route("user/sign.json", sign);
        server.route("user/sign", sign);
        server.route("user/signCheck", call -> new com.google.gson.JsonPrimitive(signs.apply(server.user(call)).contains(day(System.currentTimeMillis())) ? 1 : 0));
        server.route("sign/getSignList.json", call -> {
            JsonObject user = server.user(call);
            int days = monthDays.apply(user);
            JsonArray list = new JsonArray();
            for (int[] m : MILESTONES) {
                int state = claims.apply(user).contains("s" + m[0]) ? 2 : days >= m[1] ? 1 : 0;
                list.add(row("rid", m[0], "siginDays", m[1], "siginBonus", m[2], "bonusType", 2, "siginBonus2", m[3], "bonusType2", 1, "finishState", state));
            }
            JsonObject bean = row("todayBonus", SIGN_GOLD, "todayBonusType", 2, "totalSiginDays", days);
            bean.add("siginInfoList", list);
            return bean;
        });
        server.route("sign/getSiginBonus.json", call -> {
            JsonObject user = server.user(call);
            for (int[] m : MILESTONES) {
                if (String.valueOf(m[0]).equals(call.get("siginId"))) {
                    if (monthDays.apply(user) < m[1] || !claims.apply(user).add("s" + m[0])) {
                        throw new ReplacementServer.ApiError(400, "不可领取");
                    }
                    credit.apply(user, 2, m[2], "累计签到" + m[1] + "天");
                    if (m[3] > 0) credit.apply(user, 1, m[3], "累计签到" + m[1] + "天");
                    return new com.google.gson.JsonPrimitive(m[2]);
                }
            }
            throw new ReplacementServer.ApiError(400, "没有该奖励");
        });
        server.route("user/saveSignPushStatus.json", call -> {
            pushStatus.put(server.user(call).get("uuid").getAsString(), "1".equals(call.get("status")) ? 1 : 0);
            return new JsonObject();
        });
        server.route("user/getSignPushTime.json", call -> row("status", pushStatus.getOrDefault(server.user(call).get("uuid").getAsString(), 0), "name", "每天 20:00 提醒签到"));

        // Tasks: 0 to do, 1 done and not claimed, 2 claimed; daily ones start over each day.
        Task state = (user, task) -> {
            String uuid = user.get("uuid").getAsString(), today = day(System.currentTimeMillis());
            String key = "t" + task[0] + ((int) task[4] == 1 ? "@" + today : "");
            if (claims.apply(user).contains(key)) return 2;
            Set<String> did = done.getOrDefault(uuid, new HashSet<>());
            switch ((int) task[0]) {
                case 1: return signs.apply(user).contains(today) ? 1 : 0;
                case 2: return did.contains("exchange@" + today) ? 1 : 0;
                case 11: return user.has("birthdate") && !user.get("signature").getAsString().isEmpty() ? 1 : 0;
                case 12: return auths.containsKey(uuid) ? 1 : 0;
                default: return 0;
            }
        };
        server.route("task/getTaskList", call -> {
            JsonObject user = server.user(call);
            JsonArray daily = new JsonArray(), more = new JsonArray();
            int have = 0, total = 0;
            for (Object[] t : TASKS) {
                int s = state.apply(user, t);
                JsonObject task = row("taskId", t[0], "taskName", t[1], "taskBonus", t[2], "bonusType", 2, "taskBonus2", "0",
                        "bonusType2", 1, "finishState", s, "jumpType", t[3]);
                ((int) t[4] == 1 ? daily : more).add(task);
                total += (int) t[2];
                if (s == 2) have += (int) t[2];
            }
            if ("GET".equals(call.method)) {
                JsonObject bean = new JsonObject();
                bean.add("taskDay", daily);
                bean.add("taskNew", more);
                JsonArray all = new JsonArray();
                all.addAll(daily);
                all.addAll(more);
                bean.add("taskAll", all);
                return bean;
            }
            JsonObject list = row("current", have, "min", 0, "haveReceived", have, "totalReceiving", total);
            list.add("taskDayList", daily);
            list.add("taskMoreList", more);
            return list;
        });
        server.route("task/getTaskBonus", call -> {
            JsonObject user = server.user(call);
            for (Object[] t : TASKS) {
                if (String.valueOf(t[0]).equals(call.get("taskId"))) {
                    if (state.apply(user, t) != 1) {
                        throw new ReplacementServer.ApiError(400, "任务未完成或已领取");
                    }
                    claims.apply(user).add("t" + t[0] + ((int) t[4] == 1 ? "@" + day(System.currentTimeMillis()) : ""));
                    credit.apply(user, 2, (int) t[2], (String) t[1]);
                    return new com.google.gson.JsonPrimitive((int) t[2]);
                }
            }
            throw new ReplacementServer.ApiError(400, "没有该任务");
        });
        server.route("user/getUserNextGrade", call -> row("score", (server.user(call).get("grade").getAsInt() + 1) * 100));

        // Wallet.
        server.route("user/getUserMoney.json", call -> {
            JsonObject user = server.user(call);
            return row("gold", user.get("gold").getAsLong(), "diamond", user.get("diamond").getAsLong());
        });
        server.route("user/convertDiamondToGold.json", call -> {
            JsonObject user = server.user(call);
            long diamond = call.get("diamond").matches("\\d+") ? Long.parseLong(call.get("diamond")) : 0;
            if (diamond <= 0 || diamond > user.get("diamond").getAsLong()) {
                throw new ReplacementServer.ApiError(400, "E券不足");
            }
            credit.apply(user, 1, -diamond, "兑换金币");
            credit.apply(user, 2, diamond * GOLD_PER_DIAMOND, "E券兑换");
            done.computeIfAbsent(user.get("uuid").getAsString(), k -> new HashSet<>()).add("exchange@" + day(System.currentTimeMillis()));
            return new JsonObject();
        });
        // dateId 1 all, 2 the last 7 days, 3 the last 30 days; currency 0 all, 1 E-coupons, 2 gold.
        server.route("user/getMoneyChangeLog.json", call -> {
            JsonObject user = server.user(call);
            long since = "2".equals(call.get("dateId")) ? 7 : "3".equals(call.get("dateId")) ? 30 : -1;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : moneyLog.getOrDefault(user.get("uuid").getAsString(), new ArrayList<>())) {
                boolean type = call.get("currency").isEmpty() || "0".equals(call.get("currency")) || call.get("currency").equals(log.get("moneyType").getAsString());
                if (type && (since < 0 || log.get("createTime").getAsLong() > System.currentTimeMillis() - since * 86400000L)) rows.add(log);
            }
            return page(rows, call, 20);
        });
        server.route("pay/getPayConfigs", call -> page(payConfigs, call, 20));
        // Orders are made and stay unpaid: no payment provider can be had here.
        ReplacementServer.Route order = call -> {
            JsonObject user = server.user(call);
            String id = "E" + System.currentTimeMillis() + next[0]++;
            JsonObject o = row("orderid", id, "uuid", user.get("uuid").getAsString(), "paid", 0);
            for (Map.Entry<String, String> p : call.params.entrySet()) o.addProperty(p.getKey(), p.getValue());
            orders.put(id, o);
            return row("payInfo", "orderid=" + id, "orderid", id);
        };
        for (String path : new String[]{"alipay/createOrder", "weixinpay/getPrepayId", "alipay/createAPPEOrder", "weixinpay/getAPPEPrepayId"}) {
            server.route(path, order);
        }
        server.route("pay/getOrderStatus", call -> {
            JsonObject o = orders.get(call.get("orderId"));
            if (o == null) throw new ReplacementServer.ApiError(400, "订单不存在");
            throw new ReplacementServer.ApiError(400, "订单未支付");
        });
        server.route("alipay/aliCheckOrder", call -> {
            throw new ReplacementServer.ApiError(400, "订单未支付");
        });

        // Activities: state 1 still open, 2 ended.
        server.route("tbactivity/getActivityInfos", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : activities) {
                boolean open = a.get("endTime").getAsLong() > System.currentTimeMillis();
                if (open == !"2".equals(call.get("state"))) {
                    JsonObject copy = a.deepCopy();
                    copy.addProperty("htmlAddr", server.baseUrl() + a.get("htmlAddr").getAsString());
                    rows.add(copy);
                }
            }
            return page(rows, call, 20);
        });

        // Profile album.
        server.route("user/getUserAlbum.json", call -> page(albums.getOrDefault(server.user(call).get("uuid").getAsString(), new ArrayList<>()), call, 10));
        server.route("user/saveUserAlbum.json", call -> {
            JsonObject user = server.user(call);
            albums.computeIfAbsent(user.get("uuid").getAsString(), k -> new ArrayList<>())
                    .add(row("rid", next[0]++, "uuid", user.get("uuid").getAsString(), "photoAddr", call.get("photoAddr")));
            return new JsonObject();
        });
        server.route("user/deleteUserAlbumId.json", call -> {
            albums.getOrDefault(server.user(call).get("uuid").getAsString(), new ArrayList<>()).removeIf(p -> p.get("rid").getAsString().equals(call.get("rid")));
            return new JsonObject();
        });
        // Uploads: the body is not kept; each upload gets its own address.
        server.route("file/uploadfile", call -> {
            server.user(call);
            return row("url", server.baseUrl() + "files/" + System.currentTimeMillis() + "_" + next[0]++ + ".jpg");
        });

        // Real-name verification: 0 under review, 1 approved, other rejected. Enterprise: 1 under review, 2 approved, 3 rejected.
        server.route("user/getUserAuth", call -> {
            JsonObject auth = auths.get(server.user(call).get("uuid").getAsString());
            if (auth == null) return JsonNull.INSTANCE;
            // Only complete forms are kept, so the review approves one once it has been shown as under review.
            if (auth.get("state").getAsInt() == 0 && auth.remove("seen") != null) auth.addProperty("state", 1);
            else if (auth.get("state").getAsInt() == 0) auth.addProperty("seen", true);
            JsonObject wrap = new JsonObject();
            wrap.add("userAuthDO", auth);
            return wrap;
        });
        server.route("user/userAuth", call -> {
            JsonObject user = server.user(call);
            for (String key : new String[]{"realName", "cardId", "cardPhotoPros", "cardPhotoCons"}) {
                if (call.get(key).isEmpty()) throw new ReplacementServer.ApiError(400, "请填写完整的认证信息");
            }
            JsonObject auth = row("state", 0, "cancelReason", "", "bloodType", "");
            for (String key : new String[]{"realName", "phone", "cardType", "cardId", "cardPhotoPros", "cardPhotoCons"}) {
                auth.addProperty(key, call.get(key));
            }
            auths.put(user.get("uuid").getAsString(), auth);
            return new JsonObject();
        });
        server.route("user/userCertificationInfo", call -> {
            JsonObject company = companies.get(server.user(call).get("uuid").getAsString());
            JsonArray rows = new JsonArray();
            if (company != null) rows.add(company);
            JsonObject bean = new JsonObject();
            bean.add("rows", rows);
            return bean;
        });
        ReplacementServer.Route company = call -> {
            JsonObject user = server.user(call);
            String sent = server.codes.get(user.get("phone").getAsString());
            if (sent == null || !sent.equals(call.get("code"))) {
                throw new ReplacementServer.ApiError(400, "验证码错误");
            }
            server.codes.remove(user.get("phone").getAsString());
            companies.put(user.get("uuid").getAsString(), row("id", next[0]++, "status", 1, "cancelReason", "", "companyName", call.get("companyName"),
                    "companyAccount", call.get("companyAccount"), "businessLicensePic", call.get("businessLicensePic")));
            return new JsonObject();
        };
        server.route("user/userCertificationAdd", company);
        server.route("user/userCertificationEdit", company);

        // Feedback (type 1) and reports (type 0).
        server.route("user/saveUserComplaint.json", call -> {
            JsonObject user = server.user(call);
            if (call.get("content").isEmpty() && call.get("excuse").isEmpty()) {
                throw new ReplacementServer.ApiError(400, "请填写内容");
            }
            JsonObject c = row("uuid", user.get("uuid").getAsString(), "createTime", System.currentTimeMillis());
            for (Map.Entry<String, String> p : call.params.entrySet()) c.addProperty(p.getKey(), p.getValue());
            complaints.add(c);
            return new JsonObject();
        });
    }

    interface Credit {
        void apply(JsonObject user, int type, long amount, String mark);
    }

    interface Task {
        int apply(JsonObject user, Object[] task);
    }
}
