/*
 * Answers HTTP requests from an in-memory route table: handle turns each request's query, form
 * body or multipart part count into a Call, finds the Route registered for the path without its
 * leading slash, and runs it while holding this object's lock, so routes that change users, tokens
 * and codes never run at once. A returned value becomes "t" with code 200, an ApiError becomes its
 * code and message, and an unknown path gets HTTP 404. Each Call is added to received only after
 * its reply is written, which last and received read.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stands in for the app's REST backend and its remote config, which cannot be had here, and starts
 * the chat socket beside it (ChatSocketServer). It runs on
 * 127.0.0.1 on a free port, keeps its state in memory and answers each endpoint from that state in
 * the envelope the app reads: {"code":200,"msg":"...","t":...}. The session token travels in the
 * "token" header (RetrofitInstance.HEADER_TOKEN); a call that needs a user without a known token
 * gets code 555.
 */
public class ReplacementServer {

    /** One request as the server received it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String token;

        Call(String method, String path, Map<String, String> params, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.token = token;
        }

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }
    }

    /** A reply other than 200: the code and message reach the app's onError. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        Object answer(Call call);
    }

    public static final int TOKEN_INVALID = 555;
    public static final int PHONE_REGISTERED = 20016;
    public static final int NO_PHONE = 20026;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Call> received = Collections.synchronizedList(new ArrayList<Call>());
    private HttpServer http;
    private ChatSocketServer chat;

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private int nextRegid = 100001;
    /** The app version the server offers; the app prompts when its own differs. */
    public String offeredVersion = "1.0";
    public boolean showPro = true;
    public final List<String> gameNames = new ArrayList<>();
    /** Each part's lists of a search result (search/hotSearchResult.json), filled from the state that part keeps. */
    final List<java.util.function.BiConsumer<Call, JsonObject>> searches = new ArrayList<>();

    public ReplacementServer() {
        gameNames.add("王者荣耀");
        gameNames.add("英雄联盟");
        gameNames.add("和平精英");
        account();
        HomeRoutes.register(this);
        CompetitionRoutes.register(this);
        MediaRoutes.register(this);
        MineRoutes.register(this);
        ShopRoutes.register(this);
        FriendRoutes.register(this); // last: the follow routes (user/userFocus ...) are its
    }

    /** Answers a path from now on. */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts the server on 127.0.0.1 and a free port. */
    public static ReplacementServer start(int port) throws IOException, InterruptedException {
        ReplacementServer server = new ReplacementServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", exchange -> server.handle(exchange));
        server.http.start();
        server.chat = ChatSocketServer.start(server);
        return server;
    }

    /** The chat socket's address, the value for NetConstants.IMAddress. */
    public String chatAddress() {
        return chat.address();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() throws IOException, InterruptedException {
        chat.stop();
        http.stop(0);
    }

    /** What the server has received, oldest first. */
    public List<Call> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The last request to a path, or null. */
    public Call last(String path) {
        List<Call> calls = received();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.equals(path)) {
                return calls.get(i);
            }
        }
        return null;
    }

    /** The SMS code last sent to a phone, as the user would read it. */
    public String codeSentTo(String mobile) {
        return codes.get(mobile);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/")) {
            // uploads: how many files came, as "parts"
            params.put("parts", "" + (new String(body, StandardCharsets.ISO_8859_1).split("Content-Disposition:", -1).length - 1));
        }
        Call call = new Call(exchange.getRequestMethod(), path, params, exchange.getRequestHeaders().getFirst("token"));
        JsonObject reply = new JsonObject();
        Route route = routes.get(path);
        int status = 200;
        if (route == null) {
            status = 404;
            reply.addProperty("code", 404);
            reply.addProperty("msg", "no such endpoint: " + path);
        } else {
            try {
                Object t;
                synchronized (this) {
                    t = route.answer(call);
                }
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
                reply.add("t", t instanceof JsonElement ? (JsonElement) t : gson.toJsonTree(t == null ? new JsonObject() : t));
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
            }
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        // Recorded once answered, so a caller that sees the request also has its reply on the way.
        received.add(call);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The signed-in user of a call, or code 555 when the token is unknown. */
    public JsonObject user(Call call) {
        String uuid = call.token == null ? null : tokens.get(call.token);
        if (uuid == null) {
            throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return users.get(uuid);
    }

    public JsonObject findUser(String key, String value) {
        for (JsonObject user : users.values()) {
            if (user.has(key) && user.get(key).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject newUser(String nickname, String password) {
        JsonObject user = new JsonObject();
        String uuid = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("uuid", uuid);
        user.addProperty("regid", nextRegid++);
        user.addProperty("nickname", nickname);
        user.addProperty("password", password);
        user.addProperty("headAddr", "");
        user.addProperty("sex", 0);
        user.addProperty("phone", "");
        user.addProperty("signature", "");
        for (String text : new String[]{"birthdate", "province", "city"}) {
            user.addProperty(text, "");
        }
        for (String count : new String[]{"gold", "diamond", "score", "grade", "vipGrade", "livenessGrade", "fansCount",
                "focusCount", "likeCount", "loveCount", "shareCount", "videoCount", "matchCount", "isHide"}) {
            user.addProperty(count, 0);
        }
        users.put(uuid, user);
        return user;
    }

    private JsonObject login(JsonObject user, boolean created) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("uuid").getAsString());
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.addProperty("newUser", created ? "1" : "0");
        login.add("userInfo", user);
        return login;
    }

    private void checkCode(Call call) {
        String sent = codes.get(call.get("mobile"));
        if (sent == null || !sent.equals(call.get("code"))) {
            throw new ApiError(400, "验证码错误");
        }
        codes.remove(call.get("mobile"));
    }

    /** Remote config, sign-in, accounts and start-up. */
    private void account() {
        routes.put("config/android.json", call -> {
            JsonObject config = new JsonObject();
            config.addProperty("apiAddress", baseUrl());
            config.addProperty("h5Address", baseUrl() + "h5/");
            config.addProperty("imAddress", chatAddress());
            config.addProperty("showPro", showPro);
            return config;
        });
        routes.put("msg/sendMobileCode.json", call -> {
            String mobile = call.get("mobile");
            if (mobile.isEmpty()) {
                throw new ApiError(400, "手机号不能为空");
            }
            if ("1".equals(call.get("type")) && findUser("phone", mobile) != null) {
                throw new ApiError(PHONE_REGISTERED, "该手机号已被注册");
            }
            codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            return new JsonObject();
        });
        routes.put("user/login.json", call -> {
            switch (call.get("regSource")) {
                case "1": {
                    checkCode(call);
                    JsonObject user = findUser("phone", call.get("mobile"));
                    boolean created = user == null;
                    if (created) {
                        user = newUser("用户" + nextRegid, "");
                        user.addProperty("phone", call.get("mobile"));
                    }
                    return login(user, created);
                }
                case "2": {
                    JsonObject user = findUser("regid", call.get("regid"));
                    if (user == null || !user.get("password").getAsString().equals(call.get("password"))) {
                        throw new ApiError(401, "账号或密码错误");
                    }
                    return login(user, false);
                }
                default: {
                    // Third-party sign-in: the platform's uid names the account.
                    JsonObject user = findUser("thirdUid", call.get("uid"));
                    boolean created = user == null;
                    if (created) {
                        user = newUser(call.get("name"), "");
                        user.addProperty("thirdUid", call.get("uid"));
                        user.addProperty("headAddr", call.get("iconurl"));
                    }
                    return login(user, created);
                }
            }
        });
        routes.put("user/register.json", call -> {
            if (call.get("nickname").isEmpty() || call.get("password").isEmpty()) {
                throw new ApiError(400, "昵称和密码不能为空");
            }
            return login(newUser(call.get("nickname"), call.get("password")), true);
        });
        routes.put("user/logout.json", call -> {
            user(call);
            tokens.remove(call.token);
            return new JsonObject();
        });
        routes.put("user/checkBindMobile.json", call -> {
            JsonObject bind = new JsonObject();
            bind.addProperty("bind", user(call).get("phone").getAsString().isEmpty() ? "0" : "1");
            return bind;
        });
        routes.put("user/showThreeLogin.json", call -> {
            JsonObject shown = new JsonObject();
            shown.addProperty("qq", "1");
            shown.addProperty("weixin", "1");
            shown.addProperty("sina", "0");
            return shown;
        });
        routes.put("user/bindPhone.json", call -> {
            JsonObject user = user(call);
            checkCode(call);
            user.addProperty("phone", call.get("mobile"));
            return new JsonObject();
        });
        // Changing the bound phone checks the new number's code and stores it, as binding does.
        routes.put("user/updateUserPhone.json", routes.get("user/bindPhone.json"));
        routes.put("msg/verifySecurityCode.json", call -> {
            user(call);
            checkCode(call);
            return new JsonObject();
        });
        routes.put("user/getPhoneByMobile.json", call -> {
            JsonObject user = findUser("regid", call.get("regid"));
            if (user == null || user.get("phone").getAsString().isEmpty()) {
                throw new ApiError(NO_PHONE, "该账号未绑定手机号");
            }
            JsonObject phone = new JsonObject();
            phone.addProperty("phone", user.get("phone").getAsString());
            return phone;
        });
        routes.put("user/completeUserInfo.json", call -> {
            JsonObject user = user(call);
            for (String key : new String[]{"sex", "birthdate", "signature", "city", "province", "nickname"}) {
                if (call.params.containsKey(key)) {
                    user.addProperty(key, call.get(key));
                }
            }
            if (call.params.containsKey("head_addr")) {
                user.addProperty("headAddr", call.get("head_addr"));
            }
            return new JsonObject();
        });
        routes.put("user/updatePwd.json", call -> {
            JsonObject user = user(call);
            if (!user.get("password").getAsString().equals(call.get("oldPassword"))) {
                throw new ApiError(400, "原密码错误");
            }
            user.addProperty("password", call.get("newPassword"));
            return new JsonObject();
        });
        routes.put("user/forgotPwdByMobile.json", call -> {
            checkCode(call);
            JsonObject user = findUser("phone", call.get("mobile"));
            if (user == null) {
                throw new ApiError(400, "该手机号未注册");
            }
            user.addProperty("password", call.get("password"));
            return new JsonObject();
        });
        routes.put("user/getFriendVerification", call -> {
            JsonObject user = user(call);
            JsonObject verification = new JsonObject();
            verification.addProperty("autoagree", user.has("autoagree") ? user.get("autoagree").getAsString() : "0");
            return verification;
        });
        routes.put("user/setFriendVerification", call -> {
            user(call).addProperty("autoagree", call.get("autoagree"));
            return new JsonObject();
        });
        routes.put("match/getGameList.json", call -> {
            JsonArray names = new JsonArray();
            for (String name : gameNames) {
                names.add(name);
            }
            return names;
        });
        routes.put("channel/getChannelInfo", call -> {
            JsonObject version = new JsonObject();
            version.addProperty("version", offeredVersion);
            version.addProperty("packDownloadUrl", baseUrl() + "download/app-" + offeredVersion + ".apk");
            version.addProperty("remark", "");
            version.addProperty("isRequired", false);
            return version;
        });
    }
}
