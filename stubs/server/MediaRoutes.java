package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** The replacement backend's endpoints for videos, posts, events, topics and circles, answered from state kept in memory. */
final class MediaRoutes {

    /** The uuid of the caller when a known token came along, else null (lists are open to guests). */
    static String viewer(ReplacementServer server, ReplacementServer.Call call) {
        return call.token == null ? null : server.tokens.get(call.token);
    }

    /** One page of rows: offset is a 0-based page number, limit the page size. */
    static JsonObject page(List<JsonObject> rows, ReplacementServer.Call call, int defaultLimit) {
        int limit = call.get("limit").isEmpty() ? defaultLimit : Integer.parseInt(call.get("limit"));
        int offset = call.get("offset").isEmpty() ? 0 : Integer.parseInt(call.get("offset"));
        JsonArray out = new JsonArray();
        for (int i = offset * limit; i < rows.size() && i < (offset + 1) * limit; i++) {
            out.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("limit", limit);
        page.addProperty("offset", offset);
        page.addProperty("total", rows.size());
        page.add("rows", out);
        return page;
    }

    static Set<String> set(Map<String, Set<String>> map, String key) {
        Set<String> set = map.get(key);
        if (set == null) {
            map.put(key, set = new LinkedHashSet<>());
        }
        return set;
    }

    static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            if (row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        throw new ReplacementServer.ApiError(404, "内容不存在");
    }

    static void count(JsonObject row, String key, int by) {
        row.addProperty(key, row.get(key).getAsInt() + by);
    }

    static void register(ReplacementServer server) {
        final List<JsonObject> news = new ArrayList<>();
        final List<JsonObject> comments = new ArrayList<>();
        final List<JsonObject> circles = new ArrayList<>();
        final List<JsonObject> topics = new ArrayList<>();
        final List<JsonObject> parties = new ArrayList<>();
        final List<JsonObject> channels = new ArrayList<>();
        final Map<String, Set<String>> likes = new HashMap<>();      // newsId or comment rid -> uuids
        final Map<String, Long> likedAt = new HashMap<>();           // "id/uuid" -> time of the like
        final Map<String, Set<String>> shares = new HashMap<>();     // uuid -> newsIds
        final Map<String, Set<String>> blocked = FriendRoutes.hidden(server);  // user/notRecommendFriend.json
        final Map<String, Set<String>> members = new HashMap<>();    // circleId -> uuids
        final Map<String, Set<String>> applied = new HashMap<>();    // partyId -> uuids
        final Map<String, Set<String>> collected = new HashMap<>();  // partyId -> uuids
        final int[] ids = {1000};

        // isMutuaFan as the app reads it: 0 none, 1 they follow me, 2 I follow them, 3 both.
        final java.util.function.BiFunction<String, String, Integer> relation = (me, other) ->
                me == null ? 0 : FriendRoutes.isMutuaFan(server, me, other);
        // A user as another user sees them: no password, counts from the state.
        final java.util.function.BiFunction<String, JsonObject, JsonObject> profile = (me, user) -> {
            JsonObject copy = user.deepCopy();
            copy.remove("password");
            if (!copy.has("birthdate") || copy.get("birthdate").getAsString().isEmpty()) {
                copy.addProperty("birthdate", "2000-01-01"); // the app reads an age from every profile
            }
            String uuid = user.get("uuid").getAsString();
            int videos = 0, liked = 0;
            for (JsonObject row : news) {
                if (row.get("uuid").getAsString().equals(uuid)) {
                    videos++;
                    liked += set(likes, row.get("newsId").getAsString()).size() * 10;
                }
            }
            copy.addProperty("videoCount", videos);
            copy.addProperty("likeCount", liked);
            copy.addProperty("shareCount", set(shares, uuid).size());
            int loved = 0;
            for (Set<String> likers : likes.values()) {
                loved += likers.contains(uuid) ? 1 : 0;
            }
            copy.addProperty("loveCount", loved);
            copy.addProperty("isMutuaFan", relation.apply(me, uuid));
            copy.addProperty("isHide", me != null && set(blocked, me).contains(uuid) ? 1 : 0);
            return copy;
        };
        // A post as the caller sees it: author, like and follow state, counts.
        final java.util.function.BiFunction<String, JsonObject, JsonObject> post = (me, row) -> {
            JsonObject copy = row.deepCopy();
            JsonObject author = server.users.get(row.get("uuid").getAsString());
            copy.addProperty("nickname", author.get("nickname").getAsString());
            copy.addProperty("creator", author.get("nickname").getAsString());
            copy.addProperty("headAddr", author.get("headAddr").getAsString());
            Set<String> liked = set(likes, row.get("newsId").getAsString());
            copy.addProperty("likeCount", liked.size() * 10); // the app counts a like as 10
            copy.addProperty("isLike", me != null && liked.contains(me));
            copy.addProperty("isMyfocus", relation.apply(me, row.get("uuid").getAsString()) >= 2 ? 1 : 0);
            int n = 0;
            for (JsonObject c : comments) {
                n += c.get("joinId").getAsString().equals(row.get("newsId").getAsString()) ? 1 : 0;
            }
            copy.addProperty("commentCount", n);
            return copy;
        };
        final java.util.function.BiFunction<ReplacementServer.Call, Predicate<JsonObject>, List<JsonObject>> posts = (call, keep) -> {
            String me = viewer(server, call);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : news) {
                if (keep.test(row)) {
                    out.add(post.apply(me, row));
                }
            }
            return out;
        };

        // Demo authors, channels, posts, circles, topics and events.
        String[] names = {"电竞小王", "峡谷老司机", "吃鸡少女"};
        List<String> authors = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("uuid", "demo" + (i + 1));
            user.addProperty("regid", 900001 + i);
            user.addProperty("nickname", names[i]);
            user.addProperty("password", java.util.UUID.randomUUID().toString());
            user.addProperty("headAddr", "");
            user.addProperty("phone", "");
            user.addProperty("signature", "");
            user.addProperty("sex", i % 2);
            user.addProperty("birthdate", "199" + (i + 5) + "-06-01");
            server.users.put("demo" + (i + 1), user);
            authors.add("demo" + (i + 1));
        }
        String[][] channelNames = {{"1", "精彩集锦", "1"}, {"2", "搞笑", "1"}, {"3", "教学", "1"}, {"4", "图文", "0"}};
        for (String[] c : channelNames) {
            JsonObject channel = new JsonObject();
            channel.addProperty("typeId", Integer.parseInt(c[0]));
            channel.addProperty("showTitle", c[1]);
            channel.addProperty("showIcon", "");
            channel.addProperty("type", c[2]);
            channels.add(channel);
        }
        String[][] topicNames = {{"五杀时刻", "分享你的高光操作：五杀、四杀、残血反杀，每周投票选出本周最佳高光时刻"}, {"萌新求带", "新人报到"}};
        for (String[] t : topicNames) {
            JsonObject topic = new JsonObject();
            topic.addProperty("topicalId", ++ids[0]);
            topic.addProperty("topicalName", t[0]);
            topic.addProperty("content", t[1]);
            topic.addProperty("intro", t[1]);
            topic.addProperty("pictureAddr", "");
            topic.addProperty("type", "1");
            topic.addProperty("isTop", 1);
            topic.addProperty("readCount", 0);
            topics.add(topic);
        }
        String[][] circleNames = {{"王者荣耀圈", "王者荣耀玩家交流"}, {"英雄联盟圈", "召唤师峡谷"}, {"和平精英圈", "大吉大利"}};
        for (int i = 0; i < circleNames.length; i++) {
            JsonObject circle = new JsonObject();
            circle.addProperty("circleId", "" + (++ids[0]));
            circle.addProperty("circleName", circleNames[i][0]);
            circle.addProperty("intro", circleNames[i][1]);
            circle.addProperty("circleTypeId", "1");
            circle.addProperty("circleTypeName", "游戏");
            circle.addProperty("pictureAddr", "");
            circles.add(circle);
            set(members, circle.get("circleId").getAsString()).add(authors.get(i));
        }
        for (int i = 0; i < 24; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("newsId", ++ids[0]);
            row.addProperty("uuid", authors.get(i % 3));
            boolean video = i % 4 != 3;
            row.addProperty("type", video ? 1 : 0);
            row.addProperty("showType", 1);
            row.addProperty("newsTypeId", video ? 1 + i % 3 : 4);
            row.addProperty("title", "精彩瞬间 " + (i + 1));
            row.addProperty("showTitle", "精彩瞬间 " + (i + 1));
            row.addProperty("content", "");
            row.addProperty("pictureAddr", "");
            row.addProperty("videoAddr", video ? "media/video" + (i + 1) + ".mp4" : "");
            row.addProperty("topicalId", i % 6 == 0 ? topics.get(0).get("topicalId").getAsInt() : 0);
            row.addProperty("topicalName", i % 6 == 0 ? topics.get(0).get("topicalName").getAsString() : "");
            row.addProperty("circleId", circles.get(i % 3).get("circleId").getAsString());
            for (String key : new String[]{"isTop", "isHide", "isUp", "isAd", "shareCount", "readCount", "vipGrade"}) {
                row.addProperty(key, 0);
            }
            row.addProperty("createTime", System.currentTimeMillis() - (24 - i) * 3600000L);
            row.addProperty("modifyTime", row.get("createTime").getAsLong());
            news.add(0, row);
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String[][] partyTypes = {{"1", "赛事"}, {"2", "越野"}, {"3", "改装"}};
        for (int i = 0; i < 4; i++) {
            JsonObject party = new JsonObject();
            party.addProperty("partyId", ++ids[0]);
            party.addProperty("uuid", authors.get(i % 3));
            party.addProperty("creator", names[i % 3]);
            party.addProperty("partyTypeId", Integer.parseInt(partyTypes[i % 3][0]));
            party.addProperty("partyTypeName", partyTypes[i % 3][1]);
            party.addProperty("title", "线下开黑活动 " + (i + 1));
            party.addProperty("content", "一起来玩");
            party.addProperty("address", "市体育中心");
            party.addProperty("contactUs", "活动群");
            party.addProperty("iconAddr", "");
            party.addProperty("pictureAddr", "");
            party.addProperty("startTime", System.currentTimeMillis() + i * 86400000L);
            party.addProperty("endTime", System.currentTimeMillis() + i * 86400000L + 7200000L);
            party.addProperty("modifyTime", System.currentTimeMillis());
            parties.add(party);
        }

        // Posts and videos.
        server.route("news/getRandVideo.json", call -> {
            String newsType = call.get("newsType");
            String typeId = call.get("newsTypeId").equals("0") ? "" : call.get("newsTypeId"); // 0: every channel
            List<JsonObject> rows = posts.apply(call, row -> row.get("isHide").getAsInt() == 0
                    && (typeId.isEmpty() || typeId.equals(row.get("newsTypeId").getAsString()))
                    && (call.get("topicalId").isEmpty() || call.get("topicalId").equals(row.get("topicalId").getAsString()))
                    // topic tabs: 1 videos, 7 pictures, 2 hot, 3 newest; the plain feed is videos only
                    && (newsType.equals("7") ? row.get("type").getAsInt() == 0
                    : newsType.equals("1") || newsType.isEmpty() && typeId.isEmpty() ? row.get("type").getAsInt() == 1 : true));
            if (newsType.equals("2")) {
                rows.sort((a, b) -> b.get("likeCount").getAsInt() - a.get("likeCount").getAsInt());
            }
            return page(rows, call, 20);
        });
        server.route("news/getNewsInfo.json", call -> {
            JsonObject row = find(news, "newsId", call.get("newsId"));
            count(row, "readCount", 1);
            return post.apply(viewer(server, call), row);
        });
        server.route("news/getMyNewsInfoList.json", call -> {
            String uuid = call.get("uuid").isEmpty() ? server.user(call).get("uuid").getAsString() : call.get("uuid");
            String me = viewer(server, call);
            return page(posts.apply(call, row -> row.get("uuid").getAsString().equals(uuid)
                    && (uuid.equals(me) || row.get("isHide").getAsInt() == 0)), call, 15);
        });
        server.route("news/getMyLikeNewsInfoList.json", call -> {
            String uuid = call.get("uuid").isEmpty() ? server.user(call).get("uuid").getAsString() : call.get("uuid");
            return page(posts.apply(call, row -> set(likes, row.get("newsId").getAsString()).contains(uuid)), call, 15);
        });
        server.route("news/getMyShareNewsInfoList.json", call -> {
            String uuid = call.get("uuid").isEmpty() ? server.user(call).get("uuid").getAsString() : call.get("uuid");
            return page(posts.apply(call, row -> set(shares, uuid).contains(row.get("newsId").getAsString())), call, 15);
        });
        // The owner's own actions on a post.
        java.util.function.Function<ReplacementServer.Call, JsonObject> own = call -> {
            JsonObject row = find(news, "newsId", call.get("newsId"));
            if (!row.get("uuid").getAsString().equals(server.user(call).get("uuid").getAsString())) {
                throw new ReplacementServer.ApiError(403, "只能操作自己的作品");
            }
            return row;
        };
        server.route("news/SetMyNewsInfoIsTop.json", call -> {
            own.apply(call).addProperty("isTop", Integer.parseInt(call.get("status")));
            return new JsonObject();
        });
        server.route("news/delMyNews.json", call -> {
            news.remove(own.apply(call));
            return new JsonObject();
        });
        server.route("news/hideNewsInfo.json", call -> {
            own.apply(call).addProperty("isHide", 1);
            return new JsonObject();
        });
        server.route("news/showNewsInfo.json", call -> {
            own.apply(call).addProperty("isHide", 0);
            return new JsonObject();
        });
        server.route("news/saveNewsInfo.json", call -> {
            JsonObject user = server.user(call);
            if (call.get("showTitle").isEmpty() && call.get("pictureAddr1").isEmpty() && call.get("videoAddr").isEmpty()) {
                throw new ReplacementServer.ApiError(400, "内容不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("newsId", ++ids[0]);
            row.addProperty("uuid", user.get("uuid").getAsString());
            row.addProperty("showType", 1);
            for (String key : new String[]{"type", "newsTypeId", "topicalId"}) {
                row.addProperty(key, call.get(key).isEmpty() || call.get(key).equals("-1") ? 0 : Integer.parseInt(call.get(key)));
            }
            for (String key : new String[]{"title", "showTitle", "videoAddr", "pictureAddr", "pictureAddr1", "pictureAddr2",
                    "pictureAddr3", "pictureAddr4", "pictureAddr5", "pictureAddr6", "topicalName", "circleId", "tag"}) {
                row.addProperty(key, call.get(key));
            }
            row.addProperty("content", call.get("showTitle"));
            for (String key : new String[]{"isTop", "isHide", "isUp", "isAd", "shareCount", "readCount", "vipGrade"}) {
                row.addProperty(key, 0);
            }
            row.addProperty("createTime", System.currentTimeMillis());
            row.addProperty("modifyTime", System.currentTimeMillis());
            news.add(0, row);
            return new JsonObject();
        });
        server.route("news/getNewsTypeList.json", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject channel : channels) {
                if (call.get("type").isEmpty() || call.get("type").equals(channel.get("type").getAsString())) {
                    rows.add(channel);
                }
            }
            return page(rows, call, 20);
        });
        server.route("news/getNewsInfoTagList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String name : new String[]{"高能", "搞笑", "教学", "五杀", "开黑", "日常"}) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tagName", name);
                rows.add(tag);
            }
            return page(rows, call, 40);
        });
        server.route("file/uploadMutfile", call -> {
            server.user(call);
            int parts = call.get("parts").isEmpty() ? 0 : Integer.parseInt(call.get("parts"));
            if (parts == 0) {
                throw new ReplacementServer.ApiError(71, "请选择图片");
            }
            StringBuilder urls = new StringBuilder();
            for (int i = 0; i < parts; i++) {
                urls.append(i == 0 ? "" : ",").append(server.baseUrl()).append("files/").append(++ids[0]).append(".jpg");
            }
            JsonObject url = new JsonObject();
            url.addProperty("url", urls.toString());
            return url;
        });
        server.route("file/getToken.json", call -> {
            server.user(call);
            JsonObject token = new JsonObject();
            token.addProperty("token", java.util.UUID.randomUUID().toString());
            token.addProperty("httpUrl", server.baseUrl() + "media/");
            return token;
        });

        // Comments, likes, shares.
        server.route("comment/getCommentList.json", call -> {
            String me = viewer(server, call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : comments) {
                // The replies list (commentType 2) is the thread under commentId: its type 2 and 3 rows.
                boolean keep = "2".equals(call.get("commentType")) && !call.get("commentId").isEmpty()
                        ? c.has("root") && c.get("root").getAsString().equals(call.get("commentId"))
                        : c.get("joinId").getAsString().equals(call.get("joinId"))
                        && c.get("commentType").getAsString().equals(call.get("commentType").isEmpty() ? "0" : call.get("commentType"));
                if (keep) {
                    JsonObject copy = c.deepCopy();
                    int replies = 0;
                    for (JsonObject r : comments) {
                        replies += r.has("root") && r.get("root").getAsString().equals(c.get("rid").getAsString()) ? 1 : 0;
                    }
                    copy.addProperty("commentCount", replies);
                    Set<String> liked = set(likes, "c" + c.get("rid").getAsString());
                    copy.addProperty("likeCount", liked.size());
                    copy.addProperty("isLike", me != null && liked.contains(me) ? 1 : 0);
                    rows.add(copy);
                }
            }
            if (!"1".equals(call.get("sort"))) {
                Collections.reverse(rows);
            }
            return page(rows, call, 20);
        });
        server.route("comment/sendComment.json", call -> {
            JsonObject user = server.user(call);
            if (call.get("content").trim().isEmpty()) {
                throw new ReplacementServer.ApiError(400, "评论内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("rid", "" + (++ids[0]));
            c.addProperty("joinId", call.get("joinId"));
            c.addProperty("commentType", call.get("commentType").isEmpty() ? "0" : call.get("commentType"));
            c.addProperty("type", call.get("type").isEmpty() ? 0 : Integer.parseInt(call.get("type")));
            c.addProperty("fromUuid", user.get("uuid").getAsString());
            c.addProperty("fromNickname", user.get("nickname").getAsString());
            c.addProperty("fromHeadAddr", user.get("headAddr").getAsString());
            c.addProperty("fromContent", call.get("content"));
            c.addProperty("creator", user.get("nickname").getAsString());
            c.addProperty("star", call.get("star").isEmpty() ? 0 : Integer.parseInt(call.get("star")));
            c.addProperty("createTime", System.currentTimeMillis());
            // A comment is addressed to its own author; a reply to the replied-to author, in that comment's thread.
            JsonObject to = c;
            for (JsonObject row : comments) {
                if (row.get("rid").getAsString().equals(call.get("commentId"))) {
                    to = row;
                    c.addProperty("root", row.has("root") ? row.get("root").getAsString() : row.get("rid").getAsString());
                }
            }
            c.addProperty("toUuid", to.get("fromUuid").getAsString());
            c.addProperty("toNickname", to.get("fromNickname").getAsString());
            c.addProperty("toHeadAddr", to.get("fromHeadAddr").getAsString());
            c.addProperty("toContent", to.get("fromContent").getAsString());
            // Its floor: the place among the comments it is listed with (the post's, or one thread's replies).
            int floor = 1;
            for (JsonObject row : comments) {
                floor += row.get("joinId").getAsString().equals(c.get("joinId").getAsString())
                        && row.get("commentType").getAsString().equals(c.get("commentType").getAsString())
                        && String.valueOf(row.get("root")).equals(String.valueOf(c.get("root"))) ? 1 : 0;
            }
            c.addProperty("orderValue", floor);
            comments.add(c);
            return new JsonObject();
        });
        server.route("like/likeOrCancel.json", call -> {
            String me = server.user(call).get("uuid").getAsString();
            Set<String> liked = set(likes, ("3".equals(call.get("likeType")) ? "c" : "") + call.get("id"));
            if ("2".equals(call.get("type"))) {
                liked.remove(me);
            } else {
                liked.add(me);
                likedAt.put(call.get("id") + "/" + me, System.currentTimeMillis());
            }
            return new JsonObject();
        });
        // What others did to the caller's posts and comments: "0" comments on my posts, "1" replies to me.
        server.route("news/giveMeCommentNewslist.json", call -> {
            String me = server.user(call).get("uuid").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : comments) {
                boolean reply = c.has("root");
                if (c.get("fromUuid").getAsString().equals(me) || reply != "1".equals(call.get("commentType"))) {
                    continue;
                }
                for (JsonObject row : news) {
                    if (row.get("newsId").getAsString().equals(c.get("joinId").getAsString())
                            && (reply ? c.get("toUuid").getAsString() : row.get("uuid").getAsString()).equals(me)) {
                        JsonObject copy = c.deepCopy();
                        copy.addProperty("newsId", row.get("newsId").getAsString());
                        copy.addProperty("pictureAddr", row.get("pictureAddr").getAsString());
                        copy.addProperty("type", row.get("type").getAsInt());
                        rows.add(0, copy);
                    }
                }
            }
            return page(rows, call, 20);
        });
        server.route("news/giveMeLikeNewsList.json", call -> {
            String uuid = call.get("uuid").isEmpty() ? server.user(call).get("uuid").getAsString() : call.get("uuid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : news) {
                if (row.get("uuid").getAsString().equals(uuid)) {
                    for (String liker : set(likes, row.get("newsId").getAsString())) {
                        JsonObject zan = new JsonObject();
                        zan.addProperty("uuid", liker);
                        zan.addProperty("headAddr", server.users.get(liker).get("headAddr").getAsString());
                        zan.addProperty("newsId", row.get("newsId").getAsInt());
                        zan.addProperty("type", row.get("type").getAsInt());
                        zan.addProperty("pictureAddr", row.get("pictureAddr").getAsString());
                        zan.addProperty("createTime", likedAt.get(row.get("newsId").getAsString() + "/" + liker));
                        rows.add(zan);
                    }
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            return page(rows, call, 20);
        });
        server.route("user/share.json", call -> {
            set(shares, server.user(call).get("uuid").getAsString()).add(call.get("id"));
            for (JsonObject row : news) {
                if (row.get("newsId").getAsString().equals(call.get("id"))) {
                    count(row, "shareCount", 1);
                }
            }
            return new JsonObject();
        });

        // The signed-in user's own profile: counted as others see it, and with the password, the app's IM token.
        server.route("user/getUserInfo.json", call -> {
            JsonObject user = server.user(call);
            JsonObject mine = profile.apply(user.get("uuid").getAsString(), user);
            mine.add("password", user.get("password"));
            return mine;
        });
        // Another user's page (follows, blocks and the user lists are the friend routes').
        server.route("user/getOtherUserInfo.json", call -> {
            JsonObject user = server.users.get(call.get("uuid"));
            if (user == null) {
                throw new ReplacementServer.ApiError(404, "用户不存在");
            }
            return profile.apply(viewer(server, call), user);
        });
        // Circles.
        java.util.function.BiFunction<String, JsonObject, JsonObject> circle = (me, c) -> {
            JsonObject copy = c.deepCopy();
            String id = c.get("circleId").getAsString();
            copy.addProperty("peopleCount", set(members, id).size());
            copy.addProperty("isJoin", me != null && set(members, id).contains(me) ? 1 : 0);
            int n = 0;
            for (JsonObject row : news) {
                n += row.has("circleId") && row.get("circleId").getAsString().equals(id) ? 1 : 0;
            }
            copy.addProperty("infoCount", n);
            return copy;
        };
        server.route("circle/getCircleList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : circles) {
                rows.add(circle.apply(viewer(server, call), c));
            }
            return page(rows, call, 10);
        });
        server.route("circle/getCircleListByUUid", call -> {
            String me = server.user(call).get("uuid").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : circles) {
                if (set(members, c.get("circleId").getAsString()).contains(me)) {
                    rows.add(circle.apply(me, c));
                }
            }
            return page(rows, call, 100);
        });
        server.route("circle/getCircleInfo", call ->
                circle.apply(viewer(server, call), find(circles, "circleId", call.get("circleId"))));
        server.route("circle/getCircleNews", call -> {
            find(circles, "circleId", call.get("circleId"));
            return page(posts.apply(call, row -> row.get("isHide").getAsInt() == 0 && row.has("circleId")
                    && row.get("circleId").getAsString().equals(call.get("circleId"))), call, 10);
        });
        server.route("circle/comeCircle", call -> {
            String me = server.user(call).get("uuid").getAsString();
            set(members, find(circles, "circleId", call.get("circleId")).get("circleId").getAsString()).add(me);
            return new JsonObject();
        });
        server.route("circle/OutCircle", call -> {
            String me = server.user(call).get("uuid").getAsString();
            set(members, find(circles, "circleId", call.get("circleId")).get("circleId").getAsString()).remove(me);
            return new JsonObject();
        });
        server.route("circle/getCircleTypeList", call -> {
            JsonArray rows = new JsonArray();
            String[][] types = {{"1", "游戏"}, {"2", "赛事"}, {"3", "生活"}};
            for (String[] t : types) {
                JsonObject type = new JsonObject();
                type.addProperty("circleTypeId", t[0]);
                type.addProperty("circleTypeName", t[1]);
                rows.add(type);
            }
            JsonObject list = new JsonObject();
            list.add("rows", rows);
            return list;
        });
        server.route("circle/addCircle", call -> {
            String me = server.user(call).get("uuid").getAsString();
            if (call.get("circleName").trim().isEmpty()) {
                throw new ReplacementServer.ApiError(400, "圈子名称不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("circleId", "" + (++ids[0]));
            for (String key : new String[]{"circleName", "intro", "pictureAddr", "circleTypeId"}) {
                c.addProperty(key, call.get(key));
            }
            String[] typeNames = {"", "游戏", "赛事", "生活"};
            int type = call.get("circleTypeId").matches("[1-3]") ? Integer.parseInt(call.get("circleTypeId")) : 0;
            c.addProperty("circleTypeName", typeNames[type]);
            circles.add(0, c);
            set(members, c.get("circleId").getAsString()).add(me);
            return new JsonObject();
        });

        // Topics.
        java.util.function.Function<JsonObject, JsonObject> topic = t -> {
            JsonObject copy = t.deepCopy();
            Set<String> people = new LinkedHashSet<>();
            JsonArray belong = new JsonArray();
            for (JsonObject row : news) {
                if (row.get("topicalId").getAsString().equals(t.get("topicalId").getAsString())) {
                    people.add(row.get("uuid").getAsString());
                    JsonObject b = new JsonObject();
                    for (String key : new String[]{"newsId", "pictureAddr", "showTitle", "type"}) {
                        b.add(key, row.get(key));
                    }
                    belong.add(b);
                }
            }
            copy.addProperty("peopleCount", people.size());
            copy.addProperty("infoCount", belong.size());
            copy.add("belongNews", belong);
            return copy;
        };
        server.route("topical/getTopical.json", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : topics) {
                if ((!"1".equals(call.get("isTop")) || t.get("isTop").getAsInt() == 1)
                        && (call.get("type").isEmpty() || call.get("type").equals(t.get("type").getAsString()))
                        && t.get("topicalName").getAsString().contains(call.get("topicalName"))) {
                    rows.add(topic.apply(t));
                }
            }
            return page(rows, call, 20);
        });
        server.route("topical/getTopicalInfo.json", call -> {
            JsonObject t = find(topics, "topicalId", call.get("topicalId"));
            count(t, "readCount", 1);
            return topic.apply(t);
        });
        server.route("topical/addTopical.json", call -> {
            server.user(call);
            String name = call.get("topicalName").trim();
            if (name.isEmpty()) {
                throw new ReplacementServer.ApiError(400, "话题名称不能为空");
            }
            for (JsonObject t : topics) {
                if (t.get("topicalName").getAsString().equals(name)) {
                    throw new ReplacementServer.ApiError(400, "话题已存在");
                }
            }
            JsonObject t = new JsonObject();
            t.addProperty("topicalId", ++ids[0]);
            t.addProperty("topicalName", name);
            t.addProperty("content", call.get("intro"));
            for (String key : new String[]{"intro", "pictureAddr", "backgroundAddr", "rewards"}) {
                t.addProperty(key, call.get(key));
            }
            t.addProperty("type", "1");
            t.addProperty("isTop", 0);
            t.addProperty("readCount", 0);
            topics.add(t);
            return new JsonObject();
        });

        // Search: posts by title (videoList holds every type, which the video tabs lay out alike; newsList the
        // picture posts) and topics by name.
        server.searches.add((call, result) -> {
            String keyword = call.get("keyword"), type = call.get("searchType");
            boolean all = type.isEmpty() || "0".equals(type);
            List<JsonObject> found = posts.apply(call, row -> !keyword.isEmpty() && row.get("isHide").getAsInt() == 0
                    && (row.get("title").getAsString().contains(keyword) || row.get("showTitle").getAsString().contains(keyword)));
            List<JsonObject> pictures = new ArrayList<>();
            for (JsonObject row : found) {
                if (row.get("type").getAsInt() == 0) {
                    pictures.add(row);
                }
            }
            List<JsonObject> named = new ArrayList<>();
            for (JsonObject t : topics) {
                if (!keyword.isEmpty() && t.get("topicalName").getAsString().contains(keyword)) {
                    named.add(topic.apply(t));
                }
            }
            result.add("videoList", all || "1".equals(type) ? page(found, call, 20).get("rows") : new JsonArray());
            result.add("newsList", all || "7".equals(type) ? page(pictures, call, 20).get("rows") : new JsonArray());
            result.add("topicalList", all || "3".equals(type) ? page(named, call, 20).get("rows") : new JsonArray());
        });

        // Events (parties).
        server.route("party/getPartType", call -> {
            JsonArray types = new JsonArray();
            for (String[] t : partyTypes) {
                JsonObject type = new JsonObject();
                type.addProperty("partyTypeId", Integer.parseInt(t[0]));
                type.addProperty("partyTypeName", t[1]);
                types.add(type);
            }
            return types;
        });
        server.route("party/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonArray banners = new JsonArray();
            for (JsonObject p : parties) {
                if ((call.get("partyTypeId").isEmpty() || call.get("partyTypeId").equals(p.get("partyTypeId").getAsString()))
                        && (call.get("startTime").isEmpty() || call.get("startTime").equals(day.format(new Date(p.get("startTime").getAsLong()))))) {
                    rows.add(p);
                }
                JsonObject banner = new JsonObject();
                banner.add("pictureAddr", p.get("pictureAddr"));
                banners.add(banner);
            }
            JsonObject list = new JsonObject();
            list.add("banners", banners);
            list.add("partys", page(rows, call, 20));
            return list;
        });
        server.route("party/details", call -> {
            String me = viewer(server, call);
            JsonObject p = find(parties, "partyId", call.get("partyId")).deepCopy();
            JsonArray pictures = new JsonArray();
            if (!p.get("pictureAddr").getAsString().isEmpty()) {
                for (String pic : p.get("pictureAddr").getAsString().split(",")) {
                    pictures.add(pic);
                }
            }
            p.add("pictureList", pictures);
            JsonArray users = new JsonArray();
            for (String uuid : set(applied, call.get("partyId"))) {
                users.add(server.users.get(uuid).get("headAddr").getAsString());
            }
            p.add("applyUsers", users);
            p.addProperty("isCollect", me != null && set(collected, call.get("partyId")).contains(me) ? 1 : 2);
            return p;
        });
        server.route("party/applyParty", call -> {
            String me = server.user(call).get("uuid").getAsString();
            find(parties, "partyId", call.get("partyId"));
            if (!set(applied, call.get("partyId")).add(me)) {
                throw new ReplacementServer.ApiError(400, "您已报名该活动");
            }
            return new JsonObject();
        });
        server.route("party/collectParty", call -> {
            String me = server.user(call).get("uuid").getAsString();
            find(parties, "partyId", call.get("partyId"));
            Set<String> set = set(collected, call.get("partyId"));
            if (!set.remove(me)) {
                set.add(me);
            }
            return new JsonObject();
        });
        server.route("party/sponsorParty", call -> {
            JsonObject user = server.user(call);
            if (call.get("title").trim().isEmpty()) {
                throw new ReplacementServer.ApiError(400, "活动标题不能为空");
            }
            JsonObject p = new JsonObject();
            p.addProperty("partyId", ++ids[0]);
            p.addProperty("uuid", user.get("uuid").getAsString());
            p.addProperty("creator", user.get("nickname").getAsString());
            p.addProperty("partyTypeId", call.get("partyTypeId").isEmpty() ? 0 : Integer.parseInt(call.get("partyTypeId")));
            for (String key : new String[]{"partyTypeName", "title", "content", "address", "contactUs", "iconAddr"}) {
                p.addProperty(key, call.get(key));
            }
            p.addProperty("pictureAddr", call.get("pictureAddr").replaceAll(",$", ""));
            p.addProperty("startTime", parseDate(call.get("startTime")));
            p.addProperty("endTime", parseDate(call.get("endTime")));
            p.addProperty("modifyTime", System.currentTimeMillis());
            parties.add(0, p);
            return new JsonObject();
        });
    }

    /** The app sends times as Date.toString(). */
    static long parseDate(String text) {
        try {
            return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US).parse(text).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }
}
