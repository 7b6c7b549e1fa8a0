package com.syretec.and.esport.business.evideo.view;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.friend.entity.MyEventWebSocket;
import com.syretec.and.esport.business.mine.adapter.MessageAdapter;
import com.syretec.and.esport.business.mine.adapter.MessageChatAdapter;
import com.syretec.and.esport.business.mine.contract.MessageContract;
import com.syretec.and.esport.business.mine.presenter.MessagePresenter;
import com.syretec.and.esport.business.mine.view.ChatMsgActivity;
import com.syretec.and.esport.business.mine.view.SysMessageListActivity;
import com.syretec.and.esport.business.personal.focus.view.FansActivity;
import com.syretec.and.esport.business.personal.message.view.GetCommentActivity;
import com.syretec.and.esport.business.personal.message.view.GetZanActivity;
import com.syretec.and.esport.data.bean.ChatBack;
import com.syretec.and.esport.data.bean.ChatRowsBean;
import com.syretec.and.esport.data.bean.SysMessagesUnreadSize;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.utils.socket.MyWebSocketClient;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;
import com.syretec.and.esport.widget.SwipeItemLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.java_websocket.WebSocket;

public class MsgFragment extends BaseFragment implements MessageContract.View,BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener
{


    private MessageContract.Presenter mPresenter;
    private MessageAdapter adapter = null;
    private MessageChatAdapter chatAdapter = null;

    private int currentPage = 0;
    private int totalAll = 0;

    @BindView(R.id.chat_recycleView)
    RecyclerView chat_recycleView;

    private int type = 0;
    private MyWebSocketClient instance;


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (instance == null) return;
            switch (msg.what) {
                case 0:
                    WebSocket.READYSTATE state_2 = instance.getReadyState();
                    Log.e("--------------WebSocket", "getReadyState() = " + state_2);
                    if (state_2.equals(WebSocket.READYSTATE.NOT_YET_CONNECTED) || state_2.equals(WebSocket.READYSTATE.CLOSED)) {
                        Log.i("WebSocket", "---初始化WebSocket客户端---");
                        instance.connect();
                    } else if (state_2.equals(WebSocket.READYSTATE.OPEN)) {
                        switch (type) {
                            case 0://获取最近聊天会话
                                String Chat = "{'msgType':'1','offset':" + currentPage + ",'limit':20}";
                                instance.broadcastMessage(getActivity(),Chat);
                                break;
                            case 1://删除会话
                                 String del = "{'msgType':'3','rid':'" + chatIddel + "'}";
                                instance.broadcastMessage(getActivity(),del);
                                break;
                        }

                    }
                    break;
                case 100: // connected: send the pending request
                    mHandler.sendEmptyMessage(0);
                    break;
                case 101: //获取最近聊天的回调
                    String Chat = (String) msg.obj;
                    ChatBack chatBack = new Gson().fromJson(Chat, ChatBack.class);
                    ChatBack.TBean.ResultBean tdata = chatBack.getT().getResult();
                    List<ChatRowsBean> Chatdata = tdata.getRows();
                    if (tdata.getOffset() == 0) {
                        totalAll = tdata.getTotal();
                    }

                    if (Chatdata == null || Chatdata.size() == 0) {
                        if(currentPage == 0)
                        {
                            chatAdapter.setNewData(Chatdata);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }else
                        {
                            chatAdapter.loadMoreEnd();
                        }

                    } else {
                        if(currentPage == 0)
                        {
                            chatAdapter.setNewData(Chatdata);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }else
                        {
                            chatAdapter.addData(Chatdata);
                            chatAdapter.loadMoreComplete();
                        }

                    }

                    if (totalAll > chatAdapter.getData().size()) {
                        chatAdapter.setEnableLoadMore(true);
                    } else {
                        chatAdapter.setEnableLoadMore(false);
                    }
                    break;
                case 102: //删除会话的返回

                    totalAll = totalAll - 1;
                    List<ChatRowsBean> data = chatAdapter.getData();
                    int size = data.size();
                    if (chatIddel != null) {
                        for (int i = 0; i < size; i++) {
                            if (data.get(i).getRid().equals(chatIddel)) {
                                data.remove(i);
                                chatIddel = null;
                                break;
                            }
                        }
                    }
                    chatAdapter.setNewData(data);
                    if (totalAll > chatAdapter.getData().size()) {
                        chatAdapter.setEnableLoadMore(true);
                    } else {
                        chatAdapter.setEnableLoadMore(false);
                    }

                    break;
                case 108: //停止刷新并关闭加载更多

                   mSwipeRefreshLayout.setRefreshing(false);
                   chatAdapter.setEnableLoadMore(false);
                    break;
                case 1072:
                    type = 0;
                    currentPage = 0;
                    mHandler.sendEmptyMessage(0);
                    break;


            }

        }
    };

    private View viewHeader;
    LinearLayout llPinglun;
    LinearLayout llFans;
    LinearLayout llZanwo;
    LinearLayout llPinga;
    MaxHeightRecyclerView messageRecycleView;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MessagePresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {

        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_mine;
    }


    @BindView(R.id.message_swipefReresh)
    SwipeRefreshLayout mSwipeRefreshLayout;


    protected void init() {

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        header();
        initChatrecy();
        String token = SPUitls.getString("apptoken");

        if (!token.equals("")) {
                instance = MyWebSocketClient.getInstance(getActivity(), NetConstants.IMAddress + "im/" + token);
				type = 0;
				mHandler.sendEmptyMessage(0);
        }
        EventBus.getDefault().register(this);
        mPresenter.getSysMessagesUnreadSize();
    }

    public void onEventMainThread(MyEventWebSocket event) {//接收WebSocket消息并交给mHandler处理
        if (event != null) {
            Message msg = new Message();
            msg.obj = event.getResult() == null ? "" : event.getResult();
            msg.what = event.getType();
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if ((mHandler != null)) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            type = 0;
            currentPage = 0;
            chatAdapter.setEnableLoadMore(false);
            mHandler.sendEmptyMessage(0);
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.getSysMessagesUnreadSize();
        }

    }

    @Override
    public void getSysMessagesUnreadSizeSuccess(SysMessagesUnreadSize focusListBean) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (focusListBean.getModules() == null || focusListBean.getModules().size() == 0) {
            List<SysMessagesUnreadSize.ModulesBean> beans = new ArrayList<>();

            SysMessagesUnreadSize.ModulesBean da = new SysMessagesUnreadSize.ModulesBean();
            da.setModule(-1);
            beans.add(da);
            adapter.setNewData(beans);
        } else {
            List<SysMessagesUnreadSize.ModulesBean> beans = focusListBean.getModules();
            int allnum = 0;
            for (SysMessagesUnreadSize.ModulesBean module : beans) {
                int num = module.getModuleSize();
                allnum = allnum + num;
            }
            SysMessagesUnreadSize.ModulesBean da = beans.get(0);
            da.setModule(-1);
            da.setModuleSize(allnum);
            beans = new ArrayList<>();
            beans.add(da);
            adapter.setNewData(beans);
        }


    }

    private void header() {
        viewHeader = LayoutInflater.from(getActivity()).inflate(R.layout.message_mine_head, null);
        llFans = (LinearLayout)viewHeader.findViewById(R.id.ll_fans);
        llZanwo = (LinearLayout)viewHeader.findViewById(R.id.ll_zanwo);
        llPinglun = (LinearLayout)viewHeader.findViewById(R.id.ll_pinglun);
        llPinga = (LinearLayout)viewHeader.findViewById(R.id.ll_pinga);
        messageRecycleView = (MaxHeightRecyclerView)viewHeader.findViewById(R.id.message_recycleView);
        llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(UserHelper.getInstance().getUser()!=null){FansActivity.callActivity(getActivity(),1,UserHelper.getInstance().getUser().getUuid());}
            }
        });
        llZanwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(UserHelper.getInstance().getUser()!=null){GetZanActivity.callactivity(getActivity(),UserHelper.getInstance().getUser().getUuid());}
            }
        });
        llPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(UserHelper.getInstance().getUser()!=null){GetCommentActivity.callactivity(getActivity(),"0");}
            }
        });
        llPinga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(UserHelper.getInstance().getUser()!=null){GetCommentActivity.callactivity(getActivity(),"1");}
            }
        });
        initrecy();
    }

    private void initrecy() {
        List<SysMessagesUnreadSize.ModulesBean> beans = new ArrayList<>();
        adapter = new MessageAdapter(R.layout.adapter_sysmessage, beans, new MessageAdapter.IOnItemClickListener() {
            @Override
            public void onFocusClick(View view, SysMessagesUnreadSize.ModulesBean item) {
                SysMessageListActivity.callActivity(getActivity());
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        messageRecycleView.setLayoutManager(linearLayoutManager);
        messageRecycleView.setHasFixedSize(true);
        messageRecycleView.setNestedScrollingEnabled(false);
        messageRecycleView.setAdapter(adapter);


    }

    private View notDataView;

    private void initChatrecy() {
        List<ChatRowsBean> beans = new ArrayList<>();
        chatAdapter = new MessageChatAdapter(R.layout.adapter_sysmessage_chat, beans, new MessageChatAdapter.IOnItemClickListener() {
            @Override
            public void onChatClick(View view, ChatRowsBean item) {
                String user = UserHelper.getInstance().getUser().getUuid();
                boolean type = user.equals(item.getFromUid()) ? true : false;
                String nickName = type ? item.getToNickname() : item.getFromNickname();
                String fromId = type ? item.getToUid() : item.getFromUid();
                String toId = item.getRid();
                String groupHead = item.getChatId();
                ChatMsgActivity.callActivity(getActivity(), nickName, fromId, toId, groupHead);
            }

            @Override
            public void onDelClick(View view, ChatRowsBean item) {
                chatIddel = item.getRid();
                type = 1;
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onInfoClick(View view, ChatRowsBean item) {
                String user = UserHelper.getInstance().getUser().getUuid();
                String fromId = user.equals(item.getFromUid()) ? item.getToUid() : item.getFromUid();
                if(fromId.equals(UserHelper.getInstance().getUser().getUuid())){}else {
                    MyDyActivity.callactivity(getActivity(),fromId);
                }

            }

        },getActivity());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        chat_recycleView.setLayoutManager(linearLayoutManager);
        chat_recycleView.setHasFixedSize(true);
        chat_recycleView.setNestedScrollingEnabled(false);
        chat_recycleView.setAdapter(chatAdapter);
        chat_recycleView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        chatAdapter.setOnLoadMoreListener(this, chat_recycleView);
        notDataView = ViewHelper.getEmptyView(getActivity(), chat_recycleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        chatAdapter.setHeaderView(viewHeader);



    }

    private String chatIddel = null;

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onLoadMoreRequested() {
        if (totalAll > chatAdapter.getData().size()) {
            type = 0;
            currentPage++;
            mSwipeRefreshLayout.setRefreshing(false);
            mHandler.sendEmptyMessage(0);
        } else {
            if (totalAll == chatAdapter.getData().size()) {
                chatAdapter.loadMoreEnd();
                chatAdapter.setEnableLoadMore(true);
            } else {
                chatAdapter.setEnableLoadMore(false);
            }
        }
    }
}
