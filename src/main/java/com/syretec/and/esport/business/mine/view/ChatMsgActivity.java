/*
 * Runs a one-to-one chat screen that talks to the server over a shared WebSocket client and keeps
 * all protocol state in one main-thread Handler. Server replies arrive as EventBus events, which
 * onEventMainThread turns into Handler messages whose what is the event type. Message 0 is the
 * only path that sends, and it picks the request from the type field set just before it is posted.
 * Room id, chat id and page number start from the launching Intent and are then updated by
 * replies, so a typical run looks up the room, opens it, then pages history. Leaving by back or
 * the title buttons first closes the room when a room id and client exist.
 */
package com.syretec.and.esport.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.friend.entity.MyEventWebSocket;
import com.syretec.and.esport.business.mine.adapter.ChatListAdapter;
import com.syretec.and.esport.business.mine.receiver.HomeWatcherReceiver;
import com.syretec.and.esport.data.bean.ChatBack;
import com.syretec.and.esport.data.bean.ChatRowsBean;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.socket.MyWebSocketClient;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.java_websocket.WebSocket;

/**
 * Implements the swipe-to-refresh listener so that pulling down loads the next older page of
 * history rather than reloading the current one.
 */
public class ChatMsgActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.addaddress_tvTitle)
    TextView addaddress_tvTitle;
    @BindView(R.id.message_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_chat)
    RecyclerView rlChat;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView emoticonPickerView;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_im)
    LinearLayout rl_im;

    private ChatListAdapter chatAdapter;
    private static final String LOG_TAG = " --------------";
    /**
     * Room id; empty means no room is known yet, which makes type 0 ask for the list instead of
     * the room and makes close() just finish.
     */
    private String rid = "";
    private String uuid ="";
    /**
     * Chat id sent with history requests; the reload paths in message 106 and onResume are skipped
     * while it is empty.
     */
    private String chatId = "";
    /**
     * Sent directly as the offset of the history request, with limit 20; reset to 0 for a fresh
     * load and increased by onRefresh.
     */
    private int currentPage = 0;
    /**
     * Total row count reported with the first page; onRefresh stops asking once the adapter holds
     * this many rows.
     */
    private int totalAll = 0;
    /**
     * Lets onResume skip its reload on the first resume, since init has already started the
     * request chain.
     */
    private boolean isfirst = false;
    /**
     * Read only by message 0 when the socket is open; -1, set by message 107, matches no case
     * there, so sends do nothing until another type is set.
     */
    private int type = 0;//0 获取房间或聊天列表，1 关闭房间并退出，2 获取房间，3 分页获取聊天记录，4 发送信息

    /**
     * Shared client from MyWebSocketClient.getInstance, set in init; it stays null when no app
     * token is stored, and then the Handler drops every message.
     */
    private MyWebSocketClient instance;

    /**
     * Created during construction on the main thread, so it uses the main Looper; routing all
     * state changes through it keeps them in order with UI work.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (null == instance) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // If the socket is not yet connected or closed, message 0 only starts
                    // connect() and sends nothing; the request for the current type goes out only
                    // when message 0 runs again while open, for example through message 100, which
                    // just reposts 0.
                    WebSocket.READYSTATE readyState = instance.getReadyState();
                    Log.e("--------------WebSocket", "getReadyState() = " + readyState);
                    if (readyState.equals(WebSocket.READYSTATE.NOT_YET_CONNECTED) || readyState.equals(WebSocket.READYSTATE.CLOSED)) {
                        // 初始化WebSocket客户端
                        Log.e("WebSocket", "---初始化WebSocket客户端---");
                        instance.connect();
                    } else if (readyState.equals(WebSocket.READYSTATE.OPEN)) {
                        String request;
                        switch (ChatMsgActivity.this.type) {
                            // With a known room, type 0 asks for that room; without one it asks
                            // for the list with offset 0 and limit 50.
                            case 0:
                                if (!rid.equals("")) {
                                    request = "{'msgType':'4','rid':'" + rid + "'}";
                                    instance.broadcastMessage(ChatMsgActivity.this, request);
                                } else {
                                    request = "{'msgType':'1','offset':0 ,'limit':50}";
                                    instance.broadcastMessage(ChatMsgActivity.this, request);
                                }
                                break;
                            case 1:  // 关闭房间
                                request = "{'msgType':'5','rid':'" + rid + "'}";
                                instance.broadcastMessage(ChatMsgActivity.this, request);
                                // The Handler is cleared and nulled before finish so queued
                                // messages cannot send again; onEventMainThread checks for null
                                // and drops later events.
                                if (null != mHandler) {
                                    mHandler.removeCallbacksAndMessages(null);
                                    mHandler = null;
                                }
                                EventBus.getDefault().post(new MyEventWebSocket(1072, "关闭会话窗口"));
                                finish();
                                break;
                            case 2:
                                request = "{'msgType':'4','rid':'" + rid + "'}";
                                instance.broadcastMessage(ChatMsgActivity.this, request);
                                break;
                            // The offset is currentPage itself, not multiplied by the page size;
                            // after two pulls the request carries offset 2 with limit 20.
                            case 3:
                                // 分页获取聊天记录
                                request = "{'msgType':'9','offset':" + currentPage + ",'limit':20,'chatId':'" + chatId + "'}";
                                instance.broadcastMessage(ChatMsgActivity.this, request);
                                break;
                            case 4:
                                // 转义内容中的反斜杠和单引号，避免破坏消息格式
                                String content = et_title.getText().toString().trim().replace("\\", "\\\\").replace("'", "\\'");
                                // Only content is escaped before being placed in the single-quoted
                                // request. After sending, the field is cleared and loses focus;
                                // the message is not added to the list here.
                                request = "{'msgType':'6','toUid': '" + uuid + "','content': '" + content + "','chatId':'" + chatId + "'}";
                                instance.broadcastMessage(ChatMsgActivity.this, request);
                                et_title.setText("");
                                et_title.clearFocus();
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // Message 5 is the history request: it sets type 3 and funnels into message 0, so
                // callers must set currentPage before posting it.
                case 5:
                    type = 3;
                    mHandler.sendEmptyMessage(0);
                    break;
                // Closes the room at most once per background trip: ishome blocks repeats, and
                // onResume clears it and restarts from type 0.
                case 99:
                    if (!ishome) {
                        ishome = true;
                        if (!rid.equals("")) {
                            type = 1;
                            mHandler.sendEmptyMessage(0);
                        }
                    }
                    break;
                case 100:
                    mHandler.sendEmptyMessage(0);
                    break;
                // 消息推送
                case 101:
                    // Parses a pushed list and looks for a row where the chat partner uuid is
                    // sender or receiver; a match updates chatId and rid, and the first match
                    // found while the screen is not in the background opens that room with type 2
                    // and stops the loop.
                    String data = (String) msg.obj;
                    Gson gson = new Gson();
                    ChatBack chatBack = gson.fromJson(data, ChatBack.class);
                    ChatBack.TBean.ResultBean result = chatBack.getT().getResult();
                    List<ChatRowsBean> list = result.getRows();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ChatRowsBean chatRowsBean = list.get(i);
                        if (chatRowsBean.getToUid().equals(uuid) || chatRowsBean.getFromUid().equals(uuid)) {
                            chatId = chatRowsBean.getChatId();
                            rid = chatRowsBean.getRid();
                            if (!ishome) {
                                type = 2;
                                mHandler.sendEmptyMessage(0);
                                break;
                            }
                        }
                    }
                    break;
                case 103:
                    data = (String) msg.obj;
                    gson = new Gson();
                    chatBack = gson.fromJson(data, ChatBack.class);
                    result = chatBack.getT().getResult();
                    List<ChatRowsBean> bean = result.getRows();
                    // chatId and rid are filled from the first row only while still empty, so
                    // values from the Intent or earlier replies win; a non-empty rid then triggers
                    // the room request with type 2.
                    if (chatId.equals("") && !bean.isEmpty() && (bean.get(0).getChatId() != null && !bean.get(0).getChatId().equals(""))) {
                        chatId = bean.get(0).getChatId();
                    }
                    if (rid.equals("") && !bean.isEmpty() && (bean.get(0).getRid() != null && !bean.get(0).getRid().equals(""))) {
                        rid = bean.get(0).getRid();
                        if (null == rid) {
                            rid = "";
                        }
                    }
                    if (!rid.equals("")) {
                        type = 2;
                        mHandler.sendEmptyMessage(0);
                    }
                    break;
                case 106:
                    // Reloads history from the first page, but only when a chat id is known.
                    if (!chatId.equals("")) {
                        currentPage = 0;
                        mHandler.sendEmptyMessage(5);
                    }
                    break;
                case 107:
                    type = -1;
                    break;
                case 108:
                    break;
                // 获取消息记录 --- 分页
                case 110:
                    data = (String) msg.obj;
                    gson = new Gson();
                    chatBack = gson.fromJson(data, ChatBack.class);
                    result = chatBack.getT().getResult();
                    List<ChatRowsBean> beans = result.getRows();

                    // The total is kept only from a reply with offset 0, which is the value
                    // onRefresh compares against.
                    if (0 == result.getOffset()) {
                        totalAll = result.getTotal();
                    }
                    if (null == beans) {
                        beans = new ArrayList<>();
                    }

                    // An empty page clears the list on a fresh load; on a later page it tells the
                    // adapter loading has ended.
                    if (beans.size() == 0) {
                        if (currentPage == 0) {
                            chatAdapter.setNewData(beans);
                            rlChat.setVisibility(View.VISIBLE);
                        } else {
                            chatAdapter.loadMoreEnd();
                        }
                    } else {
                        // Each page is reversed before display, so rows received as c, b, a are
                        // shown as a, b, c. A fresh load replaces the list and scrolls to the
                        // bottom; a later page is inserted at position 0, above the rows already
                        // shown.
                        List<ChatRowsBean> rows_source = new ArrayList<>();
                        if (currentPage == 0) {
                            for (int i = beans.size() - 1; i >= 0; i--) {
                                rows_source.add(beans.get(i));
                            }
                            chatAdapter.setNewData(rows_source);
                            if (chatAdapter.getItemCount() > 0) {
                                rlChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                            }
                            // A hidden list is shown half a second later; the null check covers
                            // the view being gone by then.
                            if (rlChat.getVisibility() == View.GONE) {
                                rlChat.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != rlChat) {
                                            rlChat.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }, 500);
                            }
                        } else {
                            for (int i = beans.size() - 1; i >= 0; i--) {
                                rows_source.add(beans.get(i));
                            }
                            chatAdapter.addData(0, rows_source);
                        }
                    }
                    // Stops the pull-to-refresh spinner after every history reply, empty or not.
                    mSwipeRefreshLayout.setRefreshing(false);
                    break;
                // 清空未读消息
                case 111:
                    data = (String) msg.obj;
                    gson = new Gson();
                    chatBack = gson.fromJson(data, ChatBack.class);
                    result = chatBack.getT().getResult();
                    List<ChatRowsBean> bean1 = result.getRows();

                    // chatId is taken from the first row only if still empty, and history is then
                    // reloaded from page 0 whether or not a chat id was found.
                    if (chatId.equals("") && !bean1.isEmpty() && (bean1.get(0).getChatId() != null && !bean1.get(0).getChatId().equals(""))) {
                        chatId = bean1.get(0).getChatId();
                    }
                    currentPage = 0;
                    mHandler.sendEmptyMessage(5);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * True once message 99 has handled leaving the screen; it blocks repeat closes and pushed room
     * opens, and makes onResume restart from type 0.
     */
    private boolean ishome = false;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // No presenter; the Handler does all the work.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_chat_msg;
    }

    @Override
    protected void initTile() {
        // Reads the four extras written by callActivity; an empty name shows a fallback title
        // instead.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        rid = intent.getStringExtra("rid");
        uuid = intent.getStringExtra("uuid");
        chatId = intent.getStringExtra("chatId");
        Log.e("----------" + chatId, chatId + "===");
        tvTitle.setText(name);
        btnRight.setVisibility(View.GONE);
        addaddress_tvTitle.setText(name);
        if (name.equals("")){
            addaddress_tvTitle.setText("消息");
        }
    }

    @Override
    protected void init() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        initChatrecy();
        iconshow();
        type = 0;
        // The socket URL is built from the stored app token, so the chain starts with type 0 only
        // when a token exists; the log line masks the token.
        if (!SPUitls.getString("apptoken").equals("")) {
            String url = NetConstants.IMAddress + "im/" + SPUitls.getString("apptoken");
            Log.d(getClass().getName(), "url == " + NetConstants.IMAddress + "im/***");
            instance = MyWebSocketClient.getInstance(this, url);
            mHandler.sendEmptyMessage(0);
        }
        // Registered here and unregistered in onDestroy so socket replies reach onEventMainThread
        // for the screen's lifetime.
        EventBus.getDefault().register(this);
        registerHomeKeyReceiver(this);
        setStatusBarColor(R.color.white);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onRefresh() {
        // Stops when the adapter already holds totalAll rows; otherwise asks for the next offset.
        // With a total of 45 and 20 rows shown, currentPage goes up by one and message 5 is
        // posted.
        if (totalAll == chatAdapter.getData().size()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            currentPage++;
            mHandler.sendEmptyMessage(5);
        }
    }

    /**
     * Starts with an empty list. When the list's bottom moves up, for example as the soft keyboard
     * opens, the listener scrolls to the last item so the newest message stays in view.
     */
    private void initChatrecy() {
        List<ChatRowsBean> beans = new ArrayList<>();
        chatAdapter = new ChatListAdapter(R.layout.adapter_chat_msg, beans,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rlChat.setLayoutManager(linearLayoutManager);
        rlChat.setHasFixedSize(true);
        rlChat.setNestedScrollingEnabled(false);
        rlChat.setAdapter(chatAdapter);
        rlChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    rlChat.post(new Runnable() {
                        @Override
                        public void run() {
                            if (chatAdapter.getItemCount() > 0) {
                                rlChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * EventBus calls this on the main thread. It forwards the event type as what and the result as
     * obj, using an empty string when the result is null, so the Handler's cases are event types.
     */
    public void onEventMainThread(MyEventWebSocket msg) {
        if (msg != null && null != mHandler) {
            Message message = new Message();
            message.obj = null == msg.getResult() ? "" : msg.getResult();
            message.what = msg.getType();
            mHandler.sendMessage(message);
        }
    }

    /**
     * Static launcher; the extra keys must match those read in initTile.
     */
    public static void callActivity(Context context, String name, String uuid,String rid, String chatId) {
        Intent intent = new Intent(context, ChatMsgActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("uuid", uuid);
        intent.putExtra("rid", rid);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterHomeKeyReceiver(this);
    }

    @Override
    protected void onResume() {
        // Skipped on the first resume because init already posted message 0. After message 99 has
        // closed the room, a resume restarts from type 0 to reopen it; otherwise it only reloads
        // page 0 of history when a chat id is known.
        super.onResume();
        if (isfirst) {
            if (ishome) {
                currentPage = 0;
                type = 0;
                ishome = false;
                mHandler.sendEmptyMessage(0);
            } else {
                if (!chatId.equals("")) {
                    currentPage = 0;
                    mHandler.sendEmptyMessage(5);
                }
            }
        } else {
            isfirst = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("---------", keyCode + "======" + event.getKeyCode());
        // Back is consumed and routed through close() so the room is closed before the screen
        // leaves.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void close() {
        // With a room id and a socket client, finish happens only inside case 1 of the handler. If the socket is not
        // open, message 0 only starts a connect, and the screen stays open until message 0 runs
        // again with type 1.
        if (!rid.equals("") && null != instance) {
            type = 1;
            mHandler.sendEmptyMessage(0);
        } else {
            finish();
        }
    }

    /**
     * Both back buttons close the screen, the icon toggles the emoji panel, and the send text
     * sends.
     */
    @OnClick({R.id.btnLeft, R.id.btnLeft_back, R.id.iv_icon, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                close();
                break;
            case R.id.btnLeft_back:
                close();
                break;
            case R.id.iv_icon:
                toggleEmojiLayout();
                break;
            case R.id.tv_send:
                complete();
                break;
            default:

                break;
        }
    }

    private void toggleEmojiLayout() {
        // Focus is cleared first because gaining focus hides the panel, as set in iconshow;
        // opening the panel also hides the keyboard.
        et_title.clearFocus();
        if (rl_im != null && rl_im.getVisibility() == View.GONE) {
            hideInput();
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = this.getCurrentFocus();
        // Hides only when the input method is active and a view has focus, since the window token
        // comes from that view.
        if (imm.isActive() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private void complete() {
        // Blank or whitespace-only text shows a toast and sends nothing; otherwise the panels
        // close and message 0 runs with type 4, which reads the text itself.
        if (et_title.getText().toString().trim().equals("")) {
            ToastUtil.showLongToast("发送内容不能为空");
        } else {
            hideEmojiLayout();
            hideInput();
            type = 4;
            mHandler.sendEmptyMessage(0);
        }
    }

    private void hideEmojiLayout() {
        if (rl_im != null) {
            rl_im.setVisibility(View.GONE);
        }
    }

    private void iconshow() {
        et_title.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the Enter key-up in the edit box; sending on Enter is handled by the
                // editor action listener below.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
        et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    hideEmojiLayout();
                }
            }
        });
        et_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sends on the Done action or an Enter key event; event can be null for soft
                // keyboard actions, so it is checked first.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    complete();
                    return true;
                }

                return false;
            }
        });
        et_title.addTextChangedListener(new TextWatcher() {
            // onTextChanged stores the changed range so afterTextChanged can pass only the
            // inserted span to MoonUtil.replaceEmoticons.
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(ChatMsgActivity.this, s, start, count);
                int editEnd = et_title.getSelectionEnd();
                // The watcher is removed while trimming so its own deletes do not call it again.
                // One character before the cursor is removed at a time until the counted length
                // fits the configured maximum or the cursor reaches 0; with the count two over and
                // each removal lowering it by one, two characters go.
                et_title.removeTextChangedListener(this);
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                et_title.setSelection(editEnd);
                et_title.addTextChangedListener(this);
            }
        });
        emoticonPickerView.show(new IEmoticonSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                Editable mEditable = et_title.getText();
                Log.e("-----------", key + "========");
                // /DEL from the picker is sent as a DEL key event, so it behaves like backspace at
                // the cursor.
                if (key.equals("/DEL")) {
                    // 删除文字
                    et_title.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else { // 添加文字
                    int start = et_title.getSelectionStart();
                    int end = et_title.getSelectionEnd();
                    // getSelectionStart returns -1 without a selection; start and end are clamped to 0.
                    start = (start < 0 ? 0 : start);
                    end = (end < 0 ? 0 : end);
                    // Replaces any selection with the emoji key; the text watcher then sees the
                    // change like typed text.
                    mEditable.replace(start, end, key);
                }
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName) {


            }
        });
    }

    private void showEmojiLayout() {
        rl_im.setVisibility(View.VISIBLE);
    }

    /**
     * Set by registerHomeKeyReceiver; the null check in unregisterHomeKeyReceiver covers a
     * receiver that was never created.
     */
    private HomeWatcherReceiver mHomeKeyReceiver = null;

    private void registerHomeKeyReceiver(Context context) {
        Log.i(LOG_TAG, "registerHomeKeyReceiver");
        mHomeKeyReceiver = new HomeWatcherReceiver();
        // Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the system broadcasts when system dialogs
        // close, for example on the home key.
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    private void unregisterHomeKeyReceiver(Context context) {
        Log.i(LOG_TAG, "unregisterHomeKeyReceiver");
        if (null != mHomeKeyReceiver) {
            context.unregisterReceiver(mHomeKeyReceiver);
        }
    }

}
