package com.syretec.and.esport.business.personal.im.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syretec.and.esport.business.mine.view.ChatMsgActivity;
import com.syretec.and.esport.business.personal.im.session.SessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息: the recent IM sessions with their unread counts; a team opens its team chat, a person
 * the app's own chat.
 */
public class MsgListActivity extends AppCompatActivity {
    private final List<RecentContact> recents = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void callactivity(Context context) {
        context.startActivity(new Intent(context, MsgListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的消息");
        ListView listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("暂无消息");
        listView.setEmptyView(empty);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecentContact contact = recents.get(position);
                if (contact.getSessionType() == SessionTypeEnum.Team) {
                    TeamMessageActivity.start(MsgListActivity.this, contact.getContactId(),
                            SessionHelper.getTeamCustomization(contact.getContactId()), null, null);
                } else {
                    ChatMsgActivity.callActivity(MsgListActivity.this, "", contact.getContactId(), "", "");
                }
            }
        });
        FrameLayout root = new FrameLayout(this);
        root.addView(listView);
        root.addView(empty);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> result, Throwable exception) {
                        if (code != 200 || result == null) {
                            return;
                        }
                        recents.clear();
                        recents.addAll(result);
                        adapter.clear();
                        for (RecentContact contact : result) {
                            adapter.add(contact.getContactId() + (contact.getUnreadCount() > 0 ? "  (" + contact.getUnreadCount() + ")" : ""));
                        }
                    }
                });
    }
}
