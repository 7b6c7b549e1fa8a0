/*
 * Lists the signed-in user's recent IM sessions, each with its contact id and unread count, and
 * opens the chat for a tapped one. The list is fetched again from the IM SDK's MsgService in every
 * onResume, so returning from a chat shows current unread counts. A team session opens the SDK's
 * team chat with the shared customization from SessionHelper; any other session opens the app's
 * ChatMsgActivity.
 */
package com.syretec.and.esport.business.personal.im.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.mine.view.ChatMsgActivity;
import com.syretec.and.esport.business.personal.im.session.SessionHelper;
import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息: the recent IM sessions with their unread counts; a team opens its team chat, a person
 * the app's own chat.
 */
public class MsgListActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.msg_list_recycleView)
    RecyclerView msgListRecycleView;

    /**
     * Created in init and refilled in every onResume.
     */
    private MsgListAdapter adapter;

    /**
     * Needs no extras, since the list comes entirely from the IM SDK.
     */
    public static void callactivity(Context context) {
        context.startActivity(new Intent(context, MsgListActivity.class));
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText("我的消息");
    }

    @OnClick(R.id.btnLeft)
    public void onClickView(View view) {
        if (view.getId() == R.id.btnLeft) {
            finish();
        }
    }

    @Override
    protected void init() {
        adapter = new MsgListAdapter(R.layout.adapter_msg_list, new ArrayList<RecentContact>());
        msgListRecycleView.setLayoutManager(new LinearLayoutManager(this));
        msgListRecycleView.setAdapter(adapter);
        // The empty view, with its text set to 暂无消息, shows whenever the adapter list is empty,
        // including before the first query answers.
        View notDataView = ViewHelper.getEmptyView(this, msgListRecycleView);
        ((TextView) notDataView.findViewById(R.id.empty_tv_msg)).setText("暂无消息");
        adapter.setEmptyView(notDataView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes adapter.getData(), the list last set in onResume.
                RecentContact contact = adapter.getData().get(position);
                // Only Team sessions go to the team chat. A person session, or any other type,
                // goes to ChatMsgActivity, with the contact id as its only non-empty argument.
                if (contact.getSessionType() == SessionTypeEnum.Team) {
                    TeamMessageActivity.start(MsgListActivity.this, contact.getContactId(),
                            SessionHelper.getTeamCustomization(contact.getContactId()), null, null);
                } else {
                    ChatMsgActivity.callActivity(MsgListActivity.this, "", contact.getContactId(), "", "");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> result, Throwable exception) {
                        // A failed query, or one with no list, keeps whatever list was shown
                        // before.
                        if (code != 200 || result == null) {
                            return;
                        }
                        // A copy is handed over, so the adapter never holds the SDK's own list.
                        adapter.setNewData(new ArrayList<>(result));
                    }
                });
    }

    /**
     * One session: its contact id and, when there are unread messages, their count.
     */
    class MsgListAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

        MsgListAdapter(int layoutResId, List<RecentContact> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecentContact item) {
            // The row title is the raw contact id, not a display name.
            helper.setText(R.id.msg_list_tv_name, item.getContactId());
            helper.setText(R.id.msg_list_tv_unread, String.valueOf(item.getUnreadCount()));
            // setGone shows the view only when its flag is true: 3 unread shows '3', and 0 hides
            // the badge.
            helper.setGone(R.id.msg_list_tv_unread, item.getUnreadCount() > 0);
        }
    }
}
