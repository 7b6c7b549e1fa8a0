package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The replacement backend's endpoints for the main screen, home feed, games, news and activities, answered from state kept in memory. */
final class HomeRoutes {

    static JsonObject row(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Number) {
                row.addProperty((String) pairs[i], (Number) value);
            } else {
                row.addProperty((String) pairs[i], String.valueOf(value));
            }
        }
        return row;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row);
        }
        return out;
    }

    static void register(final ReplacementServer server) {
        final List<JsonObject> types = new ArrayList<>();
        final List<JsonObject> games = new ArrayList<>();
        final List<JsonObject> banners = new ArrayList<>();
        final List<JsonObject> activities = new ArrayList<>();
        final List<String> notices = new ArrayList<>();
        final Map<String, String> invitedBy = new HashMap<>();   // uuid -> regid of the inviter

        String[][] typeNames = {{"1", "热门"}, {"2", "竞技"}, {"3", "休闲"}};
        for (int i = 0; i < typeNames.length; i++) {
            types.add(row("typeId", Integer.parseInt(typeNames[i][0]), "showTitle", typeNames[i][1], "pos", i));
        }
        // Game ids start at 9001 so that game comments (joinId) never meet a post's.
        String[][] gameSeed = {{"王者荣耀", "1"}, {"英雄联盟", "1"}, {"和平精英", "2"}, {"开心消消乐", "3"}};
        for (int i = 0; i < gameSeed.length; i++) {
            games.add(row("gameId", 9001 + i, "gameName", gameSeed[i][0], "gameInfo", gameSeed[i][0] + "，多人在线游戏",
                    "classId", Integer.parseInt(gameSeed[i][1]), "icon", "", "listPictureAddr", "", "size", (120 + i * 40) + "M",
                    "tag", "竞技,多人", "supplier", "游戏工作室", "createTime", 1546300800000L + i * 86400000L,
                    "gamDescribe", "<p>" + gameSeed[i][0] + "游戏介绍</p>", "recommendRate", 90 - i, "isMatch", i < 2 ? 1 : 0,
                    "averageScore", 4.5, "totalPeople", 0, "twoPeople", 0, "threePeople", 0, "fourPeople", 0, "fivePeople", 0,
                    "androidDownAddr", "https://download.example/game" + (9001 + i) + ".apk"));
            games.get(i).add("gameAlbumDOList", new JsonArray());
        }
        // issuePorum names the screen: 1 home, 3 game recommendations; other screens get their own rows.
        for (int issue = 1; issue <= 5; issue++) {
            for (int i = 1; i <= 2; i++) {
                banners.add(row("issuePorum", issue, "showName", "活动" + i, "pictureAddr", "banner" + issue + "_" + i + ".png",
                        "linkAddr", "h5/banner" + issue + "_" + i + ".html"));
            }
        }
        for (int i = 1; i <= 23; i++) {
            activities.add(row("title", "活动" + i, "pictureAddr", "activity" + i + ".png",
                    "htmlAddr", i == 1 ? "h5/InviteFriends.html" : "h5/activity" + i + ".html"));
        }
        notices.add("新游戏上线");
        notices.add("周末双倍积分");

        server.route("games/getGameTypeList.json", call -> MediaRoutes.page(types, call, 20));
        server.route("games/getGameHome.json", call -> {
            JsonObject home = new JsonObject();
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject banner : banners) {
                if (banner.get("issuePorum").getAsInt() == 3) {
                    ads.add(banner);
                }
            }
            home.add("adCarousel", array(ads));
            home.add("gameCentreList", array(games));
            JsonArray system = new JsonArray();
            for (String notice : notices) {
                system.add(row("text", notice));
            }
            home.add("systemMessage", system);
            return home;
        });
        // POST: the games of one type (classId); GET: all games, recommended first.
        server.route("games/getGameCentres.json", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject game : games) {
                if (call.method.equals("GET") || game.get("classId").getAsString().equals(call.get("classId"))) {
                    rows.add(game);
                }
            }
            return MediaRoutes.page(rows, call, 20);
        });
        server.route("games/getGameCentreTops.json", call -> {
            List<JsonObject> rows = new ArrayList<>(games);
            rows.sort((a, b) -> b.get("recommendRate").getAsInt() - a.get("recommendRate").getAsInt());
            return MediaRoutes.page(rows, call, 20);
        });
        server.searches.add((call, result) -> {
            String type = call.get("searchType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject game : games) {
                if (!call.get("keyword").isEmpty() && game.get("gameName").getAsString().contains(call.get("keyword"))) {
                    found.add(game);
                }
            }
            result.add("gameCentreList", type.isEmpty() || "0".equals(type) || "4".equals(type)
                    ? MediaRoutes.page(found, call, 20).get("rows") : new JsonArray());
        });
        server.route("games/getGameCentreInfo.json", call -> MediaRoutes.find(games, "gameId", call.get("gameId")));
        server.route("user/role", call -> {
            String uuid = MediaRoutes.viewer(server, call);
            JsonObject user = uuid == null ? null : server.users.get(uuid);
            return new JsonPrimitive(user != null && user.has("role") ? user.get("role").getAsString() : "user");
        });
        server.route("adCarousel/getAdCarousels", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject banner : banners) {
                if (banner.get("issuePorum").getAsString().equals(call.get("issuePorum"))) {
                    JsonObject copy = banner.deepCopy();
                    copy.addProperty("pictureAddr", server.baseUrl() + banner.get("pictureAddr").getAsString());
                    copy.addProperty("linkAddr", server.baseUrl() + banner.get("linkAddr").getAsString());
                    rows.add(copy);
                }
            }
            return MediaRoutes.page(rows, call, 20);
        });
        server.route("tbactivity/getActivityInfos.json", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject activity : activities) {
                JsonObject copy = activity.deepCopy();
                copy.addProperty("htmlAddr", server.baseUrl() + activity.get("htmlAddr").getAsString());
                rows.add(copy);
            }
            return MediaRoutes.page(rows, call, 20);
        });
        // The experience a user needs for the next grade.
        server.route("user/getUserNextGrade.json", call -> row("score", (server.user(call).get("grade").getAsInt() + 1) * 100));
        // An invite code is the inviter's account number (regid); each user can be invited once.
        server.route("user/invate", call -> {
            JsonObject user = server.user(call);
            JsonObject inviter = server.findUser("regid", call.get("inviteCode"));
            if (inviter == null || inviter == user) {
                throw new ReplacementServer.ApiError(400, "邀请码无效");
            }
            if (invitedBy.containsKey(user.get("uuid").getAsString())) {
                throw new ReplacementServer.ApiError(400, "已填写过邀请码");
            }
            invitedBy.put(user.get("uuid").getAsString(), call.get("inviteCode"));
            inviter.addProperty("gold", inviter.get("gold").getAsInt() + 100);
            return new JsonObject();
        });
    }
}
