/*
 * Keeps one shared WebSocket connection, turns incoming JSON replies into MyEventWebSocket events
 * on the EventBus, and keeps the link alive. getInstance builds the singleton, and connect runs it
 * on a new thread. After onOpen, a Handler pings every 30 seconds. Each onClose while UserHelper
 * has a user queues MSG_EMPTY on that Handler, which reconnects after a delay that doubles each
 * time and stops once the GlobalConstants retry count passes 10.
 */
package com.syretec.and.esport.utils.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.syretec.and.esport.business.friend.entity.MyEventWebSocket;
import com.syretec.and.esport.data.holder.UserHelper;

import de.greenrobot.event.EventBus;

import java.net.URI;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

public class MyWebSocketClient extends WebSocketClient {
    /**
     * MSG_HEART and MSG_EMPTY are message codes for mHandler. The other constants are type codes
     * carried by MyEventWebSocket, posted from onMessage and onError.
     */
    public static final int MSG_HEART = 1;
    public static final int MSG_EMPTY = 2;
    public static final int MSG_BACK = 100;
    public static final int MSG_BACK_LIST = 101;
    public static final int MSG_DEL = 102;
    public static final int MSG_NEWCHAT = 103;
    public static final int MSG_SENDBACK = 104;
    public static final int MSG_NEW = 105;
    public static final int MSG_OPEN = 106;
    public static final int MSG_CLOSE = 107;
    public static final int MSG_CLOSE2 = 1072;
    public static final int MSG_ERROR = 108;
    public static final int MSG_GET = 109;
    public static final int MSG_CHATLIST = 110;
    public static final int MSG_HOME = 99;
    public static final int MSG_SENDBACKUP = 111;
    private Context mContext;
    /**
     * The Handler, onClose and broadcastMessage act on this field, not on this. Once it is null,
     * the next getInstance builds a fresh client.
     */
    private static MyWebSocketClient mInstance = null;
    private Thread writeThread = null;

    public MyWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    private MyWebSocketClient(Context context, String url) {
        super(URI.create(url));
        mContext = context;
    }

    /**
     * Only the first call's context and url are used; later calls return the same client whatever
     * url they pass. Building the client does not open the connection; connect does.
     */
    public static MyWebSocketClient getInstance(Context context, String url) {
        Log.e("-----------", url + "'======'");
        if (mInstance == null) {
            synchronized (MyWebSocketClient.class) {
                if (mInstance == null) {
                    mInstance = new MyWebSocketClient(context, url);
                }
            }
        }
        return mInstance;
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the client, so that
     * thread needs a Looper, and all heartbeats and retries run on it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //心跳包
            if (msg.what == MSG_HEART) {
                // A failed ping triggers reconnect. finally always reschedules, and removing any
                // pending MSG_HEART first keeps at most one heartbeat queued.
                try {
                    if (mInstance != null) {
                        //发一个心跳包
                        mInstance.sendPing();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mInstance != null) {
                        mInstance.reconnect();
                    }
                } finally {
                    //30秒后再发心跳包
                    mHandler.removeMessages(MSG_HEART);
                    mHandler.sendEmptyMessageDelayed(MSG_HEART, 30 * 1000);
                }
            } else {
                // Any other code, here MSG_EMPTY from onClose, retries the link. Counts 0 to 10
                // allow a try, so up to 11 reconnects of a closed socket run between successful
                // opens. A socket that never connected gets connect instead and leaves the count
                // unchanged.
                Log.i("WebSocket", "webSocketConnectNumber = " + GlobalConstants.webSocketConnectNumber);
                if (GlobalConstants.webSocketConnectNumber <= 10) {
                    if (mInstance != null) {
                        WebSocket.READYSTATE readystate = mInstance.getReadyState();
                        if (readystate.equals(WebSocket.READYSTATE.NOT_YET_CONNECTED)) {
                            if (mInstance != null) {
                                mInstance.connect();
                            }
                        } else if (readystate.equals(WebSocket.READYSTATE.CLOSED) || readystate.equals(WebSocket.READYSTATE.CLOSING)) {
                            if (mInstance != null) {
                                mInstance.reconnect();
                                GlobalConstants.webSocketConnectNumber++;
                            }
                        }
                    }
                } else {
                    // Giving up cancels queued retries and heartbeats and drops the singleton.
                    mHandler.removeMessages(MSG_EMPTY);
                    mHandler.removeMessages(MSG_HEART);
                    mInstance = null;
                }
            }


        }
    };

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("---------", "...MyyWebSocketClient...onOpen...");
        // A successful open resets the retry count and the backoff to their starting values.
        GlobalConstants.webSocketConnectNumber = 0;
        GlobalConstants.RECONNECT_DELAYED_TIME = 500;
        //发个心跳包
        mHandler.removeMessages(MSG_HEART);
        mHandler.sendEmptyMessageDelayed(MSG_HEART, 30 * 1000);

    }

    @Override
    public void onMessage(String message) {
        Log.e("---------", message + "======");

        try {
            // A frame with neither a type nor a code key is ignored. Malformed JSON or a missing
            // msg key throws, and the exception is only printed.
            JSONObject jsonObject = new JSONObject(message);
            //如果有type，说明是心跳包
            if (jsonObject.has("type")) {
                Log.e("---------", "onMessage: 心跳包 message = " + message);
                mInstance.sendPing();
            } else {
                //如果有code，说明是发送指令达到
                if (jsonObject.has("code")) {
                    String msg = jsonObject.getString("msg");
                    // Each handled msg posts its matching code. The first case carries an empty
                    // payload; the others pass the raw JSON for subscribers to parse. The last
                    // three branches post nothing.
                    switch (msg) {
                        //wesocket连接成功
                        case "连接成功":
                            EventBus.getDefault().post(new MyEventWebSocket(MSG_BACK, ""));
                            break;
                        //获取会话列表
                        case "获取会话列表":
                            EventBus.getDefault().post(new MyEventWebSocket(MSG_BACK_LIST, message));
                            break;
                        //删除会话
                        case "删除会话成功":
                            EventBus.getDefault().post(new MyEventWebSocket(MSG_DEL, message));
                            break;
                        //新建会话
                        case "新建会话列表":
                            EventBus.getDefault().post(new MyEventWebSocket(MSG_NEWCHAT, message));
                            break;
                        case "更新会话列表":
                            EventBus.getDefault().post(new MyEventWebSocket(MSG_SENDBACKUP, message));
                            break;
                        //获取聊天列表
                        case "获取聊天列表":
                            EventBus.getDefault().post(new MyEventWebSocket(MSG_CHATLIST, message));
                            break;
                        case "打开会话窗口":
                            EventBus.getDefault().post(new MyEventWebSocket(MSG_OPEN, message));
                            break;
                        case "关闭会话窗口":
                            EventBus.getDefault().post(new MyEventWebSocket(MSG_CLOSE, message));
                            break;
                        //发送会话消息
                        case "发送聊天信息":
                            EventBus.getDefault().post(new MyEventWebSocket(MSG_SENDBACK, message));
                            break;
                        //接受消息
                        case "获取会话":
                            break;
                        case "错误信息":
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("---------", "onClose: ");
        if (UserHelper.getInstance().getUser() != null) {
            // A retry is queued only while UserHelper has a user, and removing first keeps a
            // single retry pending. From the 500 ms start, successive closes wait 500, 1000, 2000,
            // 4000 ms and so on, until onOpen resets the delay.
            mHandler.removeMessages(MSG_EMPTY);
            //断线启动，进行重连
            mHandler.sendEmptyMessageDelayed(MSG_EMPTY, GlobalConstants.RECONNECT_DELAYED_TIME);
            //每次重连时间为上次的2倍
            GlobalConstants.RECONNECT_DELAYED_TIME = GlobalConstants.RECONNECT_DELAYED_TIME * 2;
        } else {
            // With no user, heartbeats stop and the singleton is dropped instead of retrying.
            mHandler.removeMessages(MSG_HEART);
            writeThread = null;
            mInstance = null;
        }
    }

    @Override
    public void onError(Exception ex) {
        Log.e("-----------", "连接发生错误");
        // No retry is queued here; that happens only in onClose.
        EventBus.getDefault().post(new MyEventWebSocket(MSG_ERROR, ""));
        ex.printStackTrace();
    }

    public static MyWebSocketClient getmInstance() {
        return mInstance;
    }

    /**
     * Sends through the singleton while holding its lock, so concurrent callers send one at a
     * time. Nothing is sent when mInstance is null, and send failures are printed and dropped.
     * theContext only feeds the log tag.
     */
    public void broadcastMessage(Context theContext, String message) {
        Log.e("-----------" + theContext, "" + message);
        if (mInstance != null) {
            synchronized (mInstance) {
                try {
                    mInstance.send(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the library's connect: this client, being a Runnable, runs on a new thread whose
     * name carries that thread's id, and only the newest thread is kept.
     */
    @Override
    public void connect() {
        if (writeThread != null) {
            writeThread = null;
        }
        writeThread = new Thread(this);
        writeThread.setName("WebSocketConnectReadThread" + "-" + writeThread.getId());
        writeThread.start();
    }
}
