/*
 * Registers route handlers on a ReplacementServer that answer from lists and maps created inside
 * register and captured by the lambdas, so every route reads and changes the same in-memory state
 * for as long as the server holds the routes. register first seeds games from server.gameNames,
 * then 29 sign-up matches, then two posters per game, each with 12 live matches carrying one guess
 * apiece; match, poster and guess ids come from the shared counter that starts at 1000. Listing
 * routes filter rows and then cut them with page, whose offset is a page number, so offset 2 with
 * limit 20 yields items 40 to 59. Every sign-up route ends in the shared apply function, which
 * rejects duplicate, out-of-window and full sign-ups, takes the fee from a balance when that
 * balance covers it, and adds a round-one fight. Result uploads, bets, marks and searches then
 * update those same captured collections.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** The replacement backend's endpoints for competitions, sign-up, matches, search and forecasts, answered from state kept in memory. */
final class CompetitionRoutes {

    private static final long DAY = 24L * 3600 * 1000;

    /** One page {limit, offset, total, rows} of a list; offset is the 0-based page number. */
    static JsonObject page(List<JsonObject> all, ReplacementServer.Call call, int defaultLimit) {
        int limit = call.get("limit").isEmpty() ? defaultLimit : Integer.parseInt(call.get("limit"));
        int offset = call.get("offset").isEmpty() ? 0 : Integer.parseInt(call.get("offset"));
        JsonArray rows = new JsonArray();
        for (int i = offset * limit; i < all.size() && i < (offset + 1) * limit; i++) {
            rows.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("limit", limit);
        page.addProperty("offset", offset);
        page.addProperty("total", all.size());
        page.add("rows", rows);
        return page;
    }

    static List<JsonObject> filter(List<JsonObject> all, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : all) {
            if (keep.test(row)) {
                kept.add(row);
            }
        }
        return kept;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The signed-in user's uuid, or "" when the call has no valid token. */
    static String uuidOrEmpty(ReplacementServer server, ReplacementServer.Call call) {
        try {
            return str(server.user(call), "uuid");
        } catch (ReplacementServer.ApiError e) {
            return "";
        }
    }

    static void register(ReplacementServer server) {
        final Gson gson = new Gson();
        final long now = System.currentTimeMillis();
        final List<JsonObject> games = new ArrayList<>();
        final List<JsonObject> matches = new ArrayList<>();
        final Map<String, List<JsonObject>> applies = new HashMap<>();
        final Map<String, JsonObject> matchUsers = new HashMap<>();
        final Map<String, JsonObject> carAuths = new HashMap<>();
        final List<JsonObject> fights = new ArrayList<>();
        final List<JsonObject> looks = new ArrayList<>();
        final List<JsonObject> posters = new ArrayList<>();
        final Set<String> marks = new HashSet<>();
        final List<JsonObject> guesses = new ArrayList<>();
        final List<JsonObject> bets = new ArrayList<>();
        final List<JsonObject> created = new ArrayList<>();
        final Map<String, Integer> keywords = new LinkedHashMap<>();
        final int[] next = {1000};

        for (int g = 0; g < server.gameNames.size(); g++) {
            JsonObject game = new JsonObject();
            game.addProperty("gameId", "" + (g + 1));
            game.addProperty("gameName", server.gameNames.get(g));
            games.add(game);
        }
        // Sign-up competitions: 24 e-sport ones (type 4) spread over the months around today, 3 of type 7, 2 car ones.
        String[] modes = {"个人赛", "团队赛"};
        for (int i = 0; i < 29; i++) {
            JsonObject m = new JsonObject();
            int type = i < 24 ? 4 : i < 27 ? 7 : 3;
            String game = server.gameNames.get(i % server.gameNames.size());
            long start = now + (i - 12) * 6 * DAY;
            m.addProperty("matchId", "" + (next[0]++));
            m.addProperty("matchName", (type == 3 ? "越野赛" : game + "城市赛") + " 第" + (i + 1) + "站");
            m.addProperty("type", type);
            m.addProperty("matchType", type == 3 ? "3" : "" + (1 + i % 2));
            m.addProperty("matchTypeName", i % 2 == 0 ? "淘汰赛" : "积分赛");
            m.addProperty("matchMode", modes[i % 2]);
            m.addProperty("matchScale", i % 2 == 0 ? 1 : 2);
            m.addProperty("memberCount", 2);
            m.addProperty("alternateCount", 1);
            m.addProperty("gameName", game);
            m.addProperty("gameVer", "正式服");
            m.addProperty("state", start < now ? "5" : "1");
            m.addProperty("applyStart", start - 20 * DAY);
            m.addProperty("applyEnd", start - DAY);
            m.addProperty("matchStart", start);
            m.addProperty("matchEnd", start + 2 * DAY);
            m.addProperty("createTime", start - 30 * DAY);
            m.addProperty("applyMoney", i % 3 == 2 ? "20" : "0");
            m.addProperty("applyMoneyType", i % 3 == 2 ? "7" : "2");
            m.addProperty("applyUserCount", 0);
            m.addProperty("maxUserCount", 64);
            m.addProperty("totalBonus", 1000 * (1 + i % 5));
            m.addProperty("bonusType", "1");
            m.addProperty("matchArea", "华东区");
            m.addProperty("matchAddr", "线上");
            m.addProperty("contactQq", "10086" + i);
            m.addProperty("qqGroup", "20086" + i);
            m.addProperty("sponsorTel", "1380000" + String.format("%04d", i));
            m.addProperty("signTime", start - DAY);
            m.addProperty("signPlace", "线上签到");
            m.addProperty("groupId", "");
            m.addProperty("refereeMode", "线上裁判");
            m.addProperty("pictureAddr", "");
            m.addProperty("listPictureAddr", "match" + i + ".jpg");
            m.addProperty("isTop", i % 4 == 0 ? 1 : 0);
            m.addProperty("isAd", 0);
            matches.add(m);
            applies.put(m.get("matchId").getAsString(), new ArrayList<JsonObject>());
        }
        // Live challenge matches: per game two posters (models), each with matches before and after today.
        for (JsonObject game : games) {
            for (int p = 0; p < 2; p++) {
                JsonObject poster = new JsonObject();
                poster.addProperty("modelId", "" + (next[0]++));
                poster.addProperty("pictureAddr", "");
                poster.addProperty("gameId", str(game, "gameId"));
                posters.add(poster);
                for (int i = 0; i < 12; i++) {
                    JsonObject l = new JsonObject();
                    long start = now + (i - 4) * DAY;
                    l.addProperty("matchId", "" + (next[0]++));
                    l.addProperty("modelId", str(poster, "modelId"));
                    l.addProperty("gameId", str(game, "gameId"));
                    l.addProperty("gameName", str(game, "gameName"));
                    l.addProperty("matchName", str(game, "gameName") + "挑战赛 第" + (i + 1) + "场");
                    l.addProperty("matchStart", start);
                    l.addProperty("state", start < now ? 2 : 0);
                    l.addProperty("guess", 1);
                    l.addProperty("fightLeftName", "红队" + (i + 1));
                    l.addProperty("fightRightName", "蓝队" + (i + 1));
                    l.addProperty("fightLeftScore", start < now ? 2 : 0);
                    l.addProperty("fightRightScore", start < now ? 1 : 0);
                    l.addProperty("fightPictureLeftAddr", "");
                    l.addProperty("fightPictureRightAddr", "");
                    l.addProperty("listPictureAddr", "look" + i + ".jpg");
                    l.addProperty("pictureAddr", "");
                    looks.add(l);
                    JsonObject guess = new JsonObject();
                    guess.addProperty("guessId", next[0]++);
                    guess.addProperty("matchId", str(l, "matchId"));
                    guess.addProperty("guessTitle", "谁将获胜");
                    guess.addProperty("zTeamName", str(l, "fightLeftName"));
                    guess.addProperty("fTeamName", str(l, "fightRightName"));
                    guess.addProperty("zguessTotalGold", 0);
                    guess.addProperty("fguessTotalGold", 0);
                    guess.addProperty("state", start < now ? 2 : 1);
                    guess.addProperty("guessEndTime", start);
                    guesses.add(guess);
                }
            }
        }
        for (String word : new String[]{"王者荣耀", "城市赛", "挑战赛", "越野赛"}) {
            keywords.put(word, 0);
        }

        // ---- sign-up competitions ----
        final java.util.function.Function<String, JsonObject> match = id -> {
            for (JsonObject m : matches) {
                if (str(m, "matchId").equals(id)) {
                    return m;
                }
            }
            throw new ReplacementServer.ApiError(404, "赛事不存在");
        };
        // A match as the caller sees it: isApply and the entrant count follow the sign-ups.
        final java.util.function.BiFunction<JsonObject, String, JsonObject> view = (m, uuid) -> {
            JsonObject copy = m.deepCopy();
            List<JsonObject> entrants = applies.get(str(m, "matchId"));
            copy.addProperty("applyUserCount", entrants.size());
            int isApply = 0;
            for (JsonObject a : entrants) {
                if (str(a, "uuid").equals(uuid)) {
                    isApply = 1;
                    copy.addProperty("groupId", str(a, "groupId"));
                }
            }
            copy.addProperty("isApply", isApply);
            return copy;
        };
        final java.util.function.BiFunction<ReplacementServer.Call, Boolean, JsonObject> list = (call, car) -> {
            String uuid = uuidOrEmpty(server, call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : matches) {
                JsonObject v = view.apply(m, uuid);
                boolean keep = car ? "3".equals(str(m, "type")) : !"3".equals(str(m, "type"))
                        && (call.get("type").isEmpty() || call.get("type").equals(str(m, "type")));
                keep &= call.get("gameName").isEmpty() || call.get("gameName").equals(str(m, "gameName"));
                keep &= call.get("matchMode").isEmpty() || call.get("matchMode").equals(str(m, "matchMode"));
                keep &= call.get("matchType").isEmpty() || call.get("matchType").equals(str(m, "matchType"));
                keep &= call.get("state").isEmpty() || call.get("state").equals(str(m, "state"));
                keep &= !"1".equals(call.get("isApply")) || v.get("isApply").getAsInt() == 1;
                keep &= !"1".equals(call.get("isTop")) || m.get("isTop").getAsInt() == 1;
                if (keep) {
                    rows.add(v);
                }
            }
            return page(rows, call, 20);
        };
        server.route("match/getMatchList.json", call -> list.apply(call, false));
        server.route("match/getCarMatchList.json", call -> list.apply(call, true));
        server.route("match/getMatchInfo.json", call -> view.apply(match.apply(call.get("matchId")), uuidOrEmpty(server, call)));
        server.route("match/getCarMatchInfo.json", call -> view.apply(match.apply(call.get("matchId")), uuidOrEmpty(server, call)));
        server.route("match/getMatchGame", call -> gson.toJsonTree(games));
        server.route("match/getMatchType", call -> {
            JsonArray types = new JsonArray();
            String[] names = {"淘汰赛", "积分赛"};
            for (int i = 0; i < names.length; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("matchTypeId", "" + (i + 1));
                t.addProperty("matchTypeName", names[i]);
                types.add(t);
            }
            return types;
        });
        server.route("match/getMatchModelType", call -> {
            JsonArray models = new JsonArray();
            for (String mode : modes) {
                JsonObject t = new JsonObject();
                t.addProperty("matchModeName", mode);
                models.add(t);
            }
            return models;
        });
        server.route("match/getMatchAward.json", call -> {
            JsonObject m = match.apply(call.get("matchId"));
            List<JsonObject> rows = new ArrayList<>();
            int total = m.get("totalBonus").getAsInt();
            int[] shares = {50, 30, 20};
            for (int i = 0; i < shares.length; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("rankingView", "第" + (i + 1) + "名");
                r.addProperty("bonusName", "" + total * shares[i] / 100);
                r.addProperty("bonusType", str(m, "bonusType"));
                rows.add(r);
            }
            return page(rows, call, 20);
        });
        ReplacementServer.Route entrants = call -> page(applies.get(str(match.apply(call.get("matchId")), "matchId")), call, 20);
        server.route("match/getMatchApply.json", entrants);
        server.route("match/getCarMatchApply.json", entrants);
        server.route("match/getMatchApplyItem.json", call -> {
            JsonObject m = match.apply(call.get("matchId"));
            JsonObject item = new JsonObject();
            item.addProperty("matchId", str(m, "matchId"));
            // The form asks for the (captain's) real name, sex, phone and QQ; the other rows stay hidden.
            for (String flag : new String[]{"isCaptaiinRealName", "isSex", "isPhone", "isContactQq"}) {
                item.addProperty(flag, 1);
            }
            for (String flag : new String[]{"isNationality", "isCardId", "isWeixin"}) {
                item.addProperty(flag, 0);
            }
            item.addProperty("isAccountNum", 0);
            item.addProperty("isBank", 0);
            return item;
        });
        server.route("match/getMatchUser.json", call -> {
            JsonObject user = server.user(call);
            JsonObject saved = matchUsers.get(str(user, "uuid"));
            return saved != null ? saved : new JsonObject();
        });
        // Records a sign-up; a fee in money (type 7) must still be paid, other fees come off the balance.
        final java.util.function.BiFunction<ReplacementServer.Call, JsonObject, JsonObject> apply = (call, entrant) -> {
            JsonObject user = server.user(call);
            JsonObject m = match.apply(call.get("matchId"));
            List<JsonObject> list2 = applies.get(str(m, "matchId"));
            for (JsonObject a : list2) {
                if (str(a, "uuid").equals(str(user, "uuid"))) {
                    throw new ReplacementServer.ApiError(400, "您已报名该赛事");
                }
            }
            if (!"1".equals(str(m, "state"))) {
                throw new ReplacementServer.ApiError(400, "该赛事不在报名时间内");
            }
            if (list2.size() >= m.get("maxUserCount").getAsInt()) {
                throw new ReplacementServer.ApiError(400, "报名已满");
            }
            int money = Integer.parseInt(str(m, "applyMoney"));
            String balance = "1".equals(str(m, "applyMoneyType")) ? "diamond" : "2".equals(str(m, "applyMoneyType")) ? "gold"
                    : "4".equals(str(m, "applyMoneyType")) ? "score" : null;
            int isPay = money == 0 ? 1 : 0;
            if (balance != null && money > 0 && user.get(balance).getAsInt() >= money) {
                user.addProperty(balance, user.get(balance).getAsInt() - money);
                isPay = 1;
            }
            entrant.addProperty("uuid", str(user, "uuid"));
            entrant.addProperty("nickname", str(user, "nickname"));
            entrant.addProperty("headAddr", str(user, "headAddr"));
            entrant.addProperty("groupId", "team" + str(m, "matchId"));
            entrant.addProperty("isPay", isPay);
            list2.add(entrant);
            user.addProperty("matchCount", user.get("matchCount").getAsInt() + 1);
            // The new entrant meets the one signed up before (or waits for an opponent) in round 1.
            JsonObject fight = new JsonObject();
            fight.addProperty("fightId", next[0]++);
            fight.addProperty("matchId", str(m, "matchId"));
            fight.addProperty("uuid", str(user, "uuid"));
            fight.addProperty("opponent", list2.size() > 1 ? str(list2.get(list2.size() - 2), "nickname") : "待定");
            fight.addProperty("uploadState", 0);
            fight.add("pictures", new JsonArray());
            fights.add(fight);
            JsonObject team = new JsonObject();
            team.addProperty("isPay", isPay);
            team.addProperty("money", isPay == 1 ? 0 : money);
            team.addProperty("realmoney", isPay == 1 ? 0 : money);
            team.addProperty("matchId", str(m, "matchId"));
            team.addProperty("teamId", "" + (next[0]++));
            team.addProperty("preId", "" + (next[0]++));
            return team;
        };
        server.route("match/matchApplySubmit.json", call -> {
            JsonObject entrant = new JsonObject();
            for (String key : new String[]{"realName", "sex", "nationality", "phone", "contactQq", "cardId", "accountNum", "bank", "weixin"}) {
                entrant.addProperty(key, call.get(key));
            }
            JsonObject team = apply.apply(call, entrant);
            if (!call.get("realName").isEmpty()) {
                JsonObject saved = entrant.deepCopy();
                saved.addProperty("sex", call.get("sex").isEmpty() ? 0 : Integer.parseInt(call.get("sex")));
                matchUsers.put(str(entrant, "uuid"), saved);
            }
            return team;
        });
        server.route("match/judgeTeamApply", call -> {
            String uuid = str(server.user(call), "uuid");
            for (JsonObject a : applies.get(str(match.apply(call.get("matchId")), "matchId"))) {
                if (str(a, "uuid").equals(uuid)) {
                    throw new ReplacementServer.ApiError(400, "您已报名该赛事");
                }
            }
            JsonObject judge = new JsonObject();
            judge.addProperty("isApply", 0);
            return judge;
        });
        server.route("match/teamApply", call -> {
            if (call.get("teamName").isEmpty()) {
                throw new ReplacementServer.ApiError(400, "请填写战队名称");
            }
            JsonObject entrant = new JsonObject();
            for (String key : new String[]{"teamName", "captaiinRealName", "sex", "nationality", "phone", "contactQq", "cardId", "accountNum", "weixin", "bank"}) {
                entrant.addProperty(key, call.get(key));
            }
            entrant.add("teamUser", gson.fromJson(call.get("teamUser").isEmpty() ? "[]" : call.get("teamUser"), JsonArray.class));
            return apply.apply(call, entrant);
        });

        // ---- fights and results ----
        final java.util.function.Function<JsonObject, JsonObject> fightRow = f -> {
            JsonObject m = match.apply(str(f, "matchId"));
            JsonObject row = new JsonObject();
            row.addProperty("matchType", str(m, "matchType"));
            JsonArray pics = new JsonArray();
            for (JsonElement p : f.getAsJsonArray("pictures")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("pictureAddr", p.getAsString());
                pics.add(pic);
            }
            row.add("matchFightPicDOList", pics);
            JsonObject round = new JsonObject();
            round.addProperty("matchId", str(m, "matchId"));
            round.addProperty("roundName", "第1轮");
            round.addProperty("startTime", m.get("matchStart").getAsLong());
            round.addProperty("isStart", 1);
            row.add("matchFightRoundDO", round);
            JsonObject user = server.users.get(str(f, "uuid"));
            JsonObject pvps = new JsonObject();
            String[] sides = {"match_fight_pvp_left", "match_fight_pvp_right"};
            String[] names = {str(user, "nickname"), str(f, "opponent")};
            for (int s = 0; s < 2; s++) {
                JsonObject side = new JsonObject();
                side.addProperty("fightId", f.get("fightId").getAsInt());
                side.addProperty("groupId", s + 1);
                side.addProperty("headAddr", "");
                side.addProperty("matchName", str(m, "matchName"));
                side.addProperty("nickname", names[s]);
                side.addProperty("score", 0);
                side.addProperty("state", f.get("uploadState").getAsInt());
                side.addProperty("uploadState", s == 0 ? f.get("uploadState").getAsInt() : 0);
                side.addProperty("uuid", s == 0 ? str(f, "uuid") : "");
                pvps.add(sides[s], side);
            }
            // A points match (type 2) carries its single entry alone, without the pair.
            if (!"2".equals(str(m, "matchType"))) {
                row.add("matchFightPvpsDO", pvps);
            }
            JsonObject pvp = new JsonObject();
            pvp.addProperty("fightId", f.get("fightId").getAsInt());
            pvp.addProperty("matchName", str(m, "matchName"));
            pvp.addProperty("nickname", str(user, "nickname"));
            pvp.addProperty("score", 0);
            pvp.addProperty("state", f.get("uploadState").getAsInt());
            pvp.addProperty("uuid", str(f, "uuid"));
            pvp.addProperty("uploadState", f.get("uploadState").getAsInt());
            row.add("matchFightPvpDO", pvp);
            return row;
        };
        final java.util.function.Function<List<JsonObject>, List<JsonObject>> rowsOf = fs -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : fs) {
                rows.add(fightRow.apply(f));
            }
            return rows;
        };
        server.route("match/getMyPvpInfo.json", call -> {
            String uuid = str(server.user(call), "uuid");
            return page(rowsOf.apply(filter(fights, f -> str(f, "uuid").equals(uuid) && str(f, "matchId").equals(call.get("matchId")))), call, 20);
        });
        server.route("match/getMyPvpInfoOn.json", call -> {
            String uuid = str(server.user(call), "uuid");
            return page(rowsOf.apply(filter(fights, f -> str(f, "uuid").equals(uuid))), call, 20);
        });
        server.route("match/getPvpInfo.json", call -> {
            JsonObject m = match.apply(call.get("matchId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : filter(fights, f -> str(f, "matchId").equals(str(m, "matchId")))) {
                JsonObject r = new JsonObject();
                JsonObject pvps = fightRow.apply(f).getAsJsonObject("matchFightPvpsDO");
                r.add("match_fight_pvp_left", pvps.get("match_fight_pvp_left"));
                r.add("match_fight_pvp_right", pvps.get("match_fight_pvp_right"));
                r.addProperty("nickname", str(server.users.get(str(f, "uuid")), "nickname"));
                r.addProperty("score", 0);
                rows.add(r);
            }
            JsonObject against = page(rows, call, 20);
            against.addProperty("roundCount", 1);
            JsonObject round = new JsonObject();
            round.addProperty("roundId", "1");
            round.addProperty("roundName", "第1轮");
            round.addProperty("endTime", m.get("matchEnd").getAsLong());
            against.add("matchFightRoundDO", round);
            return against;
        });
        server.route("match/matchSubmitResult.json", call -> {
            String uuid = str(server.user(call), "uuid");
            for (JsonObject f : fights) {
                if (f.get("fightId").getAsString().equals(call.get("fightId")) && str(f, "uuid").equals(uuid)) {
                    for (String p : call.get("picture").split(",")) {
                        if (!p.isEmpty()) {
                            f.getAsJsonArray("pictures").add(p);
                        }
                    }
                    f.addProperty("uploadState", 1);
                    f.addProperty("result", call.get("result"));
                    return new JsonObject();
                }
            }
            throw new ReplacementServer.ApiError(404, "对阵不存在");
        });
        // Honours: the place taken in each competition whose result the user submitted; its one round is the
        // final, so a win (result "2") is first place and a defeat second.
        server.route("match/getMyHonr.json", call -> {
            String uuid = str(server.user(call), "uuid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : filter(fights, f -> str(f, "uuid").equals(uuid) && f.has("result"))) {
                JsonObject m = match.apply(str(f, "matchId"));
                if (call.get("gameName").isEmpty() || call.get("gameName").equals(str(m, "gameName"))) {
                    JsonObject honour = new JsonObject();
                    honour.addProperty("matchName", str(m, "matchName"));
                    honour.addProperty("roundName", "第1轮");
                    honour.addProperty("listPictureAddr", str(m, "listPictureAddr"));
                    honour.addProperty("top", "2".equals(str(f, "result")) ? 1 : 2);
                    rows.add(honour);
                }
            }
            return page(rows, call, 20);
        });
        server.route("match/getMyMatch.json", call -> {
            String uuid = str(server.user(call), "uuid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : matches) {
                if ("5".equals(str(m, "state")) && view.apply(m, uuid).get("isApply").getAsInt() == 1) {
                    JsonObject r = new JsonObject();
                    for (String key : new String[]{"matchId", "matchName", "matchType", "listPictureAddr"}) {
                        r.add(key, m.get(key));
                    }
                    r.add("matchResultDOList", new JsonArray());
                    rows.add(r);
                }
            }
            return page(rows, call, 20);
        });

        // ---- creating a competition ----
        server.route("match/getMatchGameArea", call -> {
            JsonArray areas = new JsonArray();
            for (String area : new String[]{"华东区", "华南区", "华北区"}) {
                JsonObject a = new JsonObject();
                a.addProperty("matchArea", area);
                areas.add(a);
            }
            return areas;
        });
        server.route("match/getMatchAddress", call -> {
            JsonArray addresses = new JsonArray();
            for (String address : new String[]{"线上", "上海电竞馆"}) {
                JsonObject a = new JsonObject();
                a.addProperty("address", address);
                addresses.add(a);
            }
            return addresses;
        });
        server.route("modelInfo/getModelDetail", call -> new JsonObject());
        server.route("match/getMatchBonsConfig", call -> {
            JsonArray config = new JsonArray();
            String[] proports = {"7:3", "6:4", "5:5"};
            for (int i = 0; i < proports.length; i++) {
                JsonObject b = new JsonObject();
                b.addProperty("rid", i + 1);
                b.addProperty("bonusProport", proports[i]);
                config.add(b);
            }
            return config;
        });
        server.route("match/userCreateMatch.json", call -> {
            JsonObject user = server.user(call);
            if (call.get("matchName").isEmpty()) {
                throw new ReplacementServer.ApiError(400, "请输入赛事名称");
            }
            JsonObject m = new JsonObject();
            m.addProperty("matchId", "" + (next[0]++));
            m.addProperty("matchName", call.get("matchName"));
            m.addProperty("listPictureAddr", "");
            m.addProperty("createTime", System.currentTimeMillis());
            m.addProperty("auditState", 0);
            m.addProperty("auditContent", "");
            m.addProperty("creator", str(user, "uuid"));
            // The form sends its times as "yyyy-MM-dd HH:mm"; MyCreateMarketBean reads them as milliseconds.
            for (String time : new String[]{"applyStart", "applyEnd", "matchStart", "matchEnd"}) {
                if (!call.get(time).isEmpty()) {
                    try {
                        m.addProperty(time, new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(call.get(time)).getTime());
                    } catch (ParseException e) {
                        throw new ReplacementServer.ApiError(400, "时间格式错误");
                    }
                }
            }
            for (Map.Entry<String, String> p : call.params.entrySet()) {
                if (!m.has(p.getKey())) {
                    m.addProperty(p.getKey(), p.getValue());
                }
            }
            created.add(0, m);
            return new JsonObject();
        });
        server.route("match/myCreateMatch", call -> {
            String uuid = str(server.user(call), "uuid");
            return page(filter(created, m -> str(m, "creator").equals(uuid)), call, 20);
        });

        // ---- car matches: real-name data and sign-up ----
        // A user who never sent any real-name data gets no data: the form opens blank.
        server.route("match/getMatchCarAuth", call -> {
            JsonObject auth = carAuths.get(str(server.user(call), "uuid"));
            return auth == null ? JsonNull.INSTANCE : auth;
        });
        server.route("match/matchCarAuth", call -> {
            JsonObject user = server.user(call);
            if (call.get("realName").isEmpty() || call.get("cardId").isEmpty()) {
                throw new ReplacementServer.ApiError(400, "请完善实名信息");
            }
            JsonObject auth = new JsonObject();
            for (String key : new String[]{"phone", "realName", "bloodType", "cardType", "cardId", "cardPhotoPros", "cardPhotoCons"}) {
                auth.addProperty(key, call.get(key));
            }
            auth.addProperty("state", 2);
            auth.addProperty("cancelReason", "");
            carAuths.put(str(user, "uuid"), auth);
            return new JsonObject();
        });
        server.route("match/matchApplyCar", call -> {
            JsonObject entrant = new JsonObject();
            for (String key : new String[]{"realName", "phone", "bloodType", "cardId", "carName", "carGas", "carColor", "isAd"}) {
                entrant.addProperty(key, call.get(key));
            }
            return apply.apply(call, entrant);
        });
        // The entry-fee orders: the provider's SDK is a stand-in that answers unpaid, so the order stays open.
        ReplacementServer.Route aliOrder = call -> {
            server.user(call);
            match.apply(call.get("matchId"));
            JsonObject order = new JsonObject();
            order.addProperty("payInfo", "order_no=" + (next[0]++) + "&matchId=" + call.get("matchId"));
            return order;
        };
        server.route("alipay/createOrderExt", aliOrder);
        server.route("weixinpay/getPrepayIdExt", call -> {
            server.user(call);
            match.apply(call.get("matchId"));
            JsonObject order = new JsonObject();
            order.addProperty("orderid", "" + (next[0]++));
            return order;
        });

        // ---- live challenge matches ----
        final java.util.function.BiFunction<JsonObject, String, JsonObject> lookView = (l, uuid) -> {
            JsonObject copy = l.deepCopy();
            copy.addProperty("isMark", marks.contains(uuid + "/" + str(l, "matchId")) ? 1 : 0);
            return copy;
        };
        server.route("match/getTreeMatchModelList", call -> {
            JsonObject wrap = page(filter(posters, p -> call.get("gameId").isEmpty() || call.get("gameId").equals(str(p, "gameId"))), call, 20);
            return wrap;
        });
        server.route("match/getTreeMatchList", call -> {
            String uuid = uuidOrEmpty(server, call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : looks) {
                if ((call.get("gameId").isEmpty() || call.get("gameId").equals(str(l, "gameId")))
                        && (call.get("modelId").isEmpty() || call.get("modelId").equals(str(l, "modelId")))) {
                    rows.add(lookView.apply(l, uuid));
                }
            }
            rows.sort((a, b) -> Long.compare(a.get("matchStart").getAsLong(), b.get("matchStart").getAsLong()));
            if (call.get("offset").isEmpty()) {
                // Without an offset the page holding the first upcoming match is sent, and its number with it.
                int first = 0;
                while (first < rows.size() && rows.get(first).get("matchStart").getAsLong() < now) {
                    first++;
                }
                int limit = call.get("limit").isEmpty() ? 20 : Integer.parseInt(call.get("limit"));
                Map<String, String> params = new HashMap<>(call.params);
                params.put("offset", "" + Math.min(first, Math.max(rows.size() - 1, 0)) / limit);
                return page(rows, new ReplacementServer.Call(call.method, call.path, params, call.token), 20);
            }
            return page(rows, call, 20);
        });
        final java.util.function.Function<String, JsonObject> look = id -> {
            for (JsonObject l : looks) {
                if (str(l, "matchId").equals(id)) {
                    return l;
                }
            }
            throw new ReplacementServer.ApiError(404, "比赛不存在");
        };
        server.route("match/getTreeMatchDetail", call -> lookView.apply(look.apply(call.get("matchId")), uuidOrEmpty(server, call)));
        server.route("match/matchMark", call -> {
            JsonObject user = server.user(call);
            marks.add(str(user, "uuid") + "/" + str(look.apply(call.get("matchId")), "matchId"));
            return new JsonObject();
        });

        // ---- bets ----
        // A side's support rate: its share of the gold bet on the guess so far, 0 before any bet.
        final java.util.function.BiFunction<JsonObject, String, Double> support = (g, side) -> {
            long all = g.get("zguessTotalGold").getAsLong() + g.get("fguessTotalGold").getAsLong();
            return all == 0 ? 0 : g.get(side + "guessTotalGold").getAsDouble() / all;
        };
        server.route("guess/betList", call -> {
            String uuid = uuidOrEmpty(server, call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : filter(guesses, g -> str(g, "matchId").equals(call.get("matchId")))) {
                JsonObject copy = g.deepCopy();
                copy.addProperty("zOdds", support.apply(g, "z"));
                copy.addProperty("fOdds", support.apply(g, "f"));
                JsonArray mine = new JsonArray();
                for (JsonObject b : bets) {
                    if (str(b, "uuid").equals(uuid) && str(b, "guessId").equals(str(g, "guessId"))) {
                        mine.add(b);
                    }
                }
                copy.add("guessUserRecordDOList", mine);
                rows.add(copy);
            }
            return page(rows, call, 20);
        });
        final java.util.function.Function<String, JsonObject> guess = id -> {
            for (JsonObject g : guesses) {
                if (str(g, "guessId").equals(id)) {
                    return g;
                }
            }
            throw new ReplacementServer.ApiError(404, "竞猜不存在");
        };
        server.route("guess/expectEarning", call -> {
            JsonObject g = guess.apply(call.get("guessId"));
            JsonObject pool = new JsonObject();
            pool.addProperty("pool", g.get("zguessTotalGold").getAsLong() + g.get("fguessTotalGold").getAsLong());
            return pool;
        });
        server.route("guess/betTeam", call -> {
            JsonObject user = server.user(call);
            JsonObject g = guess.apply(call.get("guessId"));
            int coin = call.get("betCoin").isEmpty() ? 0 : Integer.parseInt(call.get("betCoin"));
            if (coin <= 0) {
                throw new ReplacementServer.ApiError(400, "请选择下注金额");
            }
            if (g.get("state").getAsInt() != 1) {
                throw new ReplacementServer.ApiError(400, "竞猜已截止");
            }
            if (user.get("gold").getAsInt() < coin) {
                throw new ReplacementServer.ApiError(400, "金币不足");
            }
            user.addProperty("gold", user.get("gold").getAsInt() - coin);
            boolean z = "z".equals(call.get("betSide"));
            String total = z ? "zguessTotalGold" : "fguessTotalGold";
            g.addProperty(total, g.get(total).getAsInt() + coin);
            JsonObject bet = new JsonObject();
            bet.addProperty("rid", next[0]++);
            bet.addProperty("uuid", str(user, "uuid"));
            bet.addProperty("guessId", g.get("guessId").getAsInt());
            bet.addProperty("betSide", z ? 1 : 2);
            bet.addProperty("betAmount", coin);
            bet.addProperty("betType", 1);
            bet.addProperty("betOdd", (int) Math.round(support.apply(g, z ? "z" : "f") * 100)); // the record shows it in percent
            bet.addProperty("betGain", 0);
            bet.addProperty("zTeamName", str(g, "zTeamName"));
            bet.addProperty("fTeamName", str(g, "fTeamName"));
            bet.addProperty("zScore", 0);
            bet.addProperty("fScore", 0);
            bet.addProperty("createTime", System.currentTimeMillis());
            bets.add(0, bet);
            return new JsonObject();
        });
        server.route("guess/user", call -> {
            String uuid = str(server.user(call), "uuid");
            Map<String, String> params = new HashMap<>();
            params.put("limit", call.get("pageSize").isEmpty() ? "20" : call.get("pageSize"));
            params.put("offset", "" + (Math.max(1, call.get("pageIndex").isEmpty() ? 1 : Integer.parseInt(call.get("pageIndex"))) - 1));
            return page(filter(bets, b -> str(b, "uuid").equals(uuid)), new ReplacementServer.Call(call.method, call.path, params, call.token), 20);
        });

        // ---- watch-to-earn video task: steps of 30, 60 and 120 seconds; a finished step (taskActionState 1) pays 10 gold ----
        final Map<String, Integer> videoSteps = new HashMap<>();
        final int[] stepSeconds = {30, 60, 120};
        server.route("task/getTaskVideo", call -> {
            String uuid = uuidOrEmpty(server, call);
            String key = uuid.isEmpty() ? "device:" + call.get("deviceId") : uuid;
            int step = videoSteps.containsKey(key) ? videoSteps.get(key) : 0;
            if ("1".equals(call.get("taskActionState")) && step < stepSeconds.length) {
                step++;
                if (!uuid.isEmpty()) {
                    JsonObject user = server.users.get(uuid);
                    user.addProperty("gold", user.get("gold").getAsInt() + 10);
                }
                videoSteps.put(key, step);
            }
            JsonObject task = new JsonObject();
            boolean done = step >= stepSeconds.length;
            task.addProperty("taskId", 1 + Math.min(step, stepSeconds.length - 1));
            task.addProperty("state", done ? 0 : 1);
            task.addProperty("taskTimeLong", done ? 0 : stepSeconds[step]);
            task.addProperty("isFirstTask", step == 0 ? 1 : 0);
            task.addProperty("isLastTask", step >= stepSeconds.length - 1 ? 1 : 0);
            task.addProperty("taskName", done ? "今日视频任务已完成" : "观看视频" + stepSeconds[step] + "秒");
            task.addProperty("taskDesc", "看满时长得10金币");
            return task;
        });

        // ---- search ----
        server.route("search/hotSearch.json", call -> {
            List<Map.Entry<String, Integer>> sorted = new ArrayList<>(keywords.entrySet());
            sorted.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray list2 = new JsonArray();
            for (Map.Entry<String, Integer> e : sorted) {
                JsonObject k = new JsonObject();
                k.addProperty("keyword", e.getKey());
                list2.add(k);
            }
            JsonObject hot = new JsonObject();
            hot.add("videoKeywordDOList", list2);
            return hot;
        });
        server.route("search/hotSearchResult.json", call -> {
            String keyword = call.get("keyword");
            if (!keyword.isEmpty()) {
                keywords.put(keyword, keywords.containsKey(keyword) ? keywords.get(keyword) + 1 : 1);
            }
            String uuid = uuidOrEmpty(server, call);
            String type = call.get("searchType");
            JsonObject result = new JsonObject();
            for (String key : new String[]{"activityList", "circleList"}) {
                result.add(key, new JsonArray());
            }
            for (java.util.function.BiConsumer<ReplacementServer.Call, JsonObject> part : server.searches) {
                part.accept(call, result);
            }
            JsonArray users = new JsonArray();
            JsonArray found = new JsonArray();
            if (type.isEmpty() || "0".equals(type) || "2".equals(type)) {
                List<JsonObject> hits = filter(new ArrayList<>(server.users.values()), u -> !keyword.isEmpty() && str(u, "nickname").contains(keyword));
                for (JsonElement e : page(hits, call, 20).getAsJsonArray("rows")) {
                    JsonObject u = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"uuid", "nickname", "headAddr", "regid", "sex", "signature", "fansCount"}) {
                        if (u.has(key)) {
                            row.add(key, u.get(key));
                        }
                    }
                    row.addProperty("isMutuaFan", uuid.isEmpty() ? 0 : FriendRoutes.isMutuaFan(server, uuid, str(u, "uuid")));
                    users.add(row);
                }
            }
            if (type.isEmpty() || "0".equals(type) || "5".equals(type)) {
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject m : matches) {
                    if (!keyword.isEmpty() && (str(m, "matchName").contains(keyword) || str(m, "gameName").contains(keyword))) {
                        hits.add(view.apply(m, uuid));
                    }
                }
                found = page(hits, call, 20).getAsJsonArray("rows");
            }
            result.add("userList", users);
            result.add("matchList", found);
            return result;
        });
    }
}
