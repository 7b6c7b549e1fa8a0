/*
 * Answers the client's chat socket requests from in-memory session rows (one per user and
 * conversation) and per-chat message lists, using the replacement REST server's token and user
 * maps. start blocks until onStart releases the latch, so address() then reports the bound port.
 * onOpen maps the token at the end of the request path to a uuid, attaches it to the connection,
 * and closes the socket if the token is unknown. The open, close and message handlers all run
 * under one lock. The first message between two users creates one chat and a row for each side.
 * Each message raises the peer's unread count unless their window is open, and the peer gets an
 * update only when online with that window open.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Stands in for the app's chat web socket (NetConstants.IMAddress + "im/" + token), which cannot be had
 * here. Runs on 127.0.0.1 on a free port and keeps the conversations in memory. It reads the client's
 * single-quoted requests by msgType (1 list, 3 delete, 4 open, 5 close, 6 send, 9 history) and answers
 * {"code":200,"msg":...,"t":{"result":{rows,offset,total}}}, the msg text naming the event the app routes.
 */
public class ChatSocketServer extends WebSocketServer {

    private final ReplacementServer rest;
    private final Gson gson = new Gson();
    private final CountDownLatch started = new CountDownLatch(1);
    /** One row per user and conversation: rid, chatId, owner, peer, unread, open, deleted, time. */
    private final List<JsonObject> sessions = new ArrayList<>();
    /** chatId -> messages, oldest first. */
    private final Map<String, List<JsonObject>> chats = new HashMap<>();
    private final Map<String, WebSocket> online = new HashMap<>();
    /** Guards the state above; the library keeps its own locks on the server object. */
    private final Object lock = new Object();

    private ChatSocketServer(ReplacementServer rest) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.rest = rest;
        setReuseAddr(true);
    }

    /** Starts the socket for the users and tokens of a running replacement server. */
    public static ChatSocketServer start(ReplacementServer rest) throws InterruptedException {
        ChatSocketServer server = new ChatSocketServer(rest);
        server.start();
        server.started.await();
        return server;
    }

    /** The value for NetConstants.IMAddress. */
    public String address() {
        return "ws://127.0.0.1:" + getPort() + "/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        synchronized (lock) {
            open(conn, handshake.getResourceDescriptor());
        }
    }

    private void open(WebSocket conn, String path) {
        String uuid;
        synchronized (rest) {
            uuid = rest.tokens.get(path.substring(path.lastIndexOf('/') + 1));
        }
        if (uuid == null) {
            conn.send("{\"code\":" + ReplacementServer.TOKEN_INVALID + ",\"msg\":\"错误信息\"}");
            conn.close();
            return;
        }
        conn.setAttachment(uuid);
        online.put(uuid, conn);
        send(conn, "连接成功", new ArrayList<JsonObject>(), 0, 0);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (lock) {
            if (conn.getAttachment() != null && online.get(conn.<String>getAttachment()) == conn) {
                online.remove(conn.<String>getAttachment());
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (lock) {
            answer(conn, message);
        }
    }

    private void answer(WebSocket conn, String message) {
        String me = conn.getAttachment();
        JsonObject request = gson.fromJson(message, JsonObject.class);
        switch (request.get("msgType").getAsString()) {
            case "1": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject session : sessions) {
                    if (session.get("owner").getAsString().equals(me) && !session.get("deleted").getAsBoolean()) {
                        mine.add(session);
                    }
                }
                mine.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
                int offset = request.get("offset").getAsInt();
                int limit = request.get("limit").getAsInt();
                List<JsonObject> rows = new ArrayList<>();
                for (int i = offset * limit; i < mine.size() && i < (offset + 1) * limit; i++) {
                    rows.add(row(mine.get(i)));
                }
                send(conn, "获取会话列表", rows, offset, mine.size());
                break;
            }
            case "3":
            case "4":
            case "5": {
                JsonObject session = session(me, request.get("rid").getAsString());
                if (session == null) {
                    send(conn, "错误信息", new ArrayList<JsonObject>(), 0, 0);
                    break;
                }
                String type = request.get("msgType").getAsString();
                session.addProperty(type.equals("3") ? "deleted" : "open", !type.equals("5"));
                if (type.equals("4")) {
                    session.addProperty("unread", 0);
                }
                List<JsonObject> rows = new ArrayList<>();
                rows.add(row(session));
                send(conn, type.equals("3") ? "删除会话成功" : type.equals("4") ? "打开会话窗口" : "关闭会话窗口", rows, 0, 1);
                break;
            }
            case "6":
                sendMessage(conn, me, request);
                break;
            case "9": {
                List<JsonObject> messages = chats.get(request.get("chatId").getAsString());
                if (messages == null || session(me, null, request.get("chatId").getAsString()) == null) {
                    send(conn, "错误信息", new ArrayList<JsonObject>(), 0, 0);
                    break;
                }
                int offset = request.get("offset").getAsInt();
                int limit = request.get("limit").getAsInt();
                List<JsonObject> rows = new ArrayList<>();
                for (int i = offset * limit; i < messages.size() && i < (offset + 1) * limit; i++) {
                    rows.add(messages.get(messages.size() - 1 - i));
                }
                send(conn, "获取聊天列表", rows, offset, messages.size());
                break;
            }
            default:
                send(conn, "错误信息", new ArrayList<JsonObject>(), 0, 0);
        }
    }

    private void sendMessage(WebSocket conn, String me, JsonObject request) {
        String peer = request.get("toUid").getAsString();
        String content = request.get("content").getAsString();
        JsonObject from;
        JsonObject to;
        synchronized (rest) {
            from = rest.users.get(me);
            to = rest.users.get(peer);
        }
        if (to == null || peer.equals(me) || content.isEmpty()) {
            send(conn, "错误信息", new ArrayList<JsonObject>(), 0, 0);
            return;
        }
        boolean newChat = request.get("chatId").getAsString().isEmpty();
        JsonObject mine = session(me, peer, null);
        if (mine == null) {
            String chatId = "chat" + (chats.size() + 1);
            chats.put(chatId, new ArrayList<JsonObject>());
            mine = newSession(me, peer, chatId);
            newSession(peer, me, chatId);
        }
        String chatId = mine.get("chatId").getAsString();
        List<JsonObject> messages = chats.get(chatId);
        long now = System.currentTimeMillis();
        JsonObject detail = new JsonObject();
        detail.addProperty("detailId", chatId + "-" + (messages.size() + 1));
        detail.addProperty("chatId", chatId);
        detail.addProperty("fromUid", me);
        detail.addProperty("toUid", peer);
        detail.add("fromNickname", from.get("nickname"));
        detail.add("fromHeadAddr", from.get("headAddr"));
        detail.add("toNickname", to.get("nickname"));
        detail.add("toHeadAddr", to.get("headAddr"));
        detail.addProperty("content", content);
        detail.addProperty("createTime", now);
        messages.add(detail);
        JsonObject theirs = session(peer, me, null);
        for (JsonObject session : new JsonObject[]{mine, theirs}) {
            session.addProperty("deleted", false);
            session.addProperty("time", now);
        }
        if (!theirs.get("open").getAsBoolean()) {
            theirs.addProperty("unread", theirs.get("unread").getAsInt() + 1);
        }
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row(mine));
        send(conn, newChat ? "新建会话列表" : "更新会话列表", rows, 0, 1);
        WebSocket other = online.get(peer);
        if (other != null && other.isOpen() && theirs.get("open").getAsBoolean()) {
            List<JsonObject> peerRows = new ArrayList<>();
            peerRows.add(row(theirs));
            send(other, "更新会话列表", peerRows, 0, 1);
        }
    }

    private JsonObject newSession(String owner, String peer, String chatId) {
        JsonObject session = new JsonObject();
        session.addProperty("rid", "r" + (sessions.size() + 1));
        session.addProperty("chatId", chatId);
        session.addProperty("owner", owner);
        session.addProperty("peer", peer);
        session.addProperty("unread", 0);
        session.addProperty("open", false);
        session.addProperty("deleted", false);
        session.addProperty("time", System.currentTimeMillis());
        sessions.add(session);
        return session;
    }

    private JsonObject session(String owner, String rid) {
        for (JsonObject session : sessions) {
            if (session.get("owner").getAsString().equals(owner) && session.get("rid").getAsString().equals(rid)) {
                return session;
            }
        }
        return null;
    }

    /** The owner's row with a peer or for a chat id. */
    private JsonObject session(String owner, String peer, String chatId) {
        for (JsonObject session : sessions) {
            if (session.get("owner").getAsString().equals(owner) && (peer == null || session.get("peer").getAsString().equals(peer))
                    && (chatId == null || session.get("chatId").getAsString().equals(chatId))) {
                return session;
            }
        }
        return null;
    }

    /** A conversation as its owner sees it: from = the owner, to = the other side. */
    private JsonObject row(JsonObject session) {
        JsonObject owner;
        JsonObject peer;
        synchronized (rest) {
            owner = rest.users.get(session.get("owner").getAsString());
            peer = rest.users.get(session.get("peer").getAsString());
        }
        JsonObject row = new JsonObject();
        for (String key : new String[]{"rid", "chatId", "unread"}) {
            row.add(key, session.get(key));
        }
        row.add("createTime", session.get("time"));
        row.add("fromUid", owner.get("uuid"));
        row.add("fromNickname", owner.get("nickname"));
        row.add("fromHeadAddr", owner.get("headAddr"));
        row.add("toUid", peer.get("uuid"));
        row.add("toNickname", peer.get("nickname"));
        row.add("toHeadAddr", peer.get("headAddr"));
        row.addProperty("isOnline", online.containsKey(peer.get("uuid").getAsString()) ? 1 : 0);
        List<JsonObject> messages = chats.get(session.get("chatId").getAsString());
        JsonArray last = new JsonArray();
        if (!messages.isEmpty()) {
            JsonObject detail = new JsonObject();
            detail.add("content", messages.get(messages.size() - 1).get("content"));
            detail.add("createTime", messages.get(messages.size() - 1).get("createTime"));
            last.add(detail);
        }
        row.add("userImDetailDOList", last);
        return row;
    }

    private void send(WebSocket conn, String msg, List<JsonObject> rows, int offset, int total) {
        JsonObject result = new JsonObject();
        result.add("rows", gson.toJsonTree(rows));
        result.addProperty("offset", offset);
        result.addProperty("total", total);
        JsonObject t = new JsonObject();
        t.add("result", result);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", msg);
        reply.add("t", t);
        conn.send(reply.toString());
    }
}
