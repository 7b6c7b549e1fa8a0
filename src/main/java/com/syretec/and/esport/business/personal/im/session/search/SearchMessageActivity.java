package com.syretec.and.esport.business.personal.im.session.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;

import java.util.List;

/**
 * Searches the messages of one IM session (a person or a team) for a keyword.
 */
public class SearchMessageActivity extends AppCompatActivity {
    private static final String EXTRA_SESSION_ID = "EXTRA_SESSION_ID";
    private static final String EXTRA_SESSION_TYPE = "EXTRA_SESSION_TYPE";
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, SearchMessageActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("查找聊天记录");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText etSearch = new EditText(this);
        etSearch.setHint("搜索");
        etSearch.setSingleLine(true);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search(etSearch.getText().toString().trim());
                return true;
            }
        });
        tvEmpty = new TextView(this);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        root.addView(etSearch);
        root.addView(tvEmpty);
        root.addView(listView);
        setContentView(root);
    }

    private void search(String keyword) {
        adapter.clear();
        tvEmpty.setText("");
        if (keyword.isEmpty()) {
            return;
        }
        MsgSearchOption option = new MsgSearchOption();
        option.setSearchContent(keyword);
        NIMClient.getService(MsgService.class).searchMessage((SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE),
                getIntent().getStringExtra(EXTRA_SESSION_ID), option)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code == 200 && result != null) {
                            for (IMMessage message : result) {
                                adapter.add(message.getContent());
                            }
                        }
                        tvEmpty.setText(adapter.getCount() == 0 ? "没有找到相关的聊天记录" : "");
                    }
                });
    }
}
