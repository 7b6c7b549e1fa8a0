/*
 * Searches the messages of one IM session for the keyword typed in the search field, using the IM
 * SDK's MsgService, and lists the content of each match. The session id and type arrive as intent
 * extras set by start. Each search clears the list, and searchSeq makes sure only the newest
 * search's answer fills it; tvEmpty shows when that answer holds nothing.
 */
package com.syretec.and.esport.business.personal.im.session.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the messages of one IM session (a person or a team) for a keyword.
 */
public class SearchMessageActivity extends BaseActivity {
    /**
     * Keys shared by start and search; the session type travels as a Serializable enum.
     */
    private static final String EXTRA_SESSION_ID = "EXTRA_SESSION_ID";
    private static final String EXTRA_SESSION_TYPE = "EXTRA_SESSION_TYPE";

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.search_message_edit)
    EditText etSearch;
    @BindView(R.id.search_message_tv_empty)
    TextView tvEmpty;
    @BindView(R.id.search_message_recycleView)
    RecyclerView searchMessageRecycleView;

    private SearchMessageAdapter adapter;
    /**
     * Count of searches started; a callback whose seq no longer equals it belongs to an older
     * search.
     */
    private int searchSeq;

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, SearchMessageActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // No presenter: the search talks to the IM SDK directly.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_search_message;
    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText("查找聊天记录");
    }

    @OnClick(R.id.btnLeft)
    public void onClickView(View view) {
        if (view.getId() == R.id.btnLeft) {
            finish();
        }
    }

    @Override
    protected void init() {
        adapter = new SearchMessageAdapter(R.layout.adapter_search_message, new ArrayList<IMMessage>());
        searchMessageRecycleView.setLayoutManager(new LinearLayoutManager(this));
        searchMessageRecycleView.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, whatever its id, starts a search with the trimmed text, and
                // returning true consumes the action.
                search(etSearch.getText().toString().trim());
                return true;
            }
        });
    }

    private void search(String keyword) {
        // The number is taken before the empty check, so a blank search also cancels any answer
        // still pending.
        final int seq = ++searchSeq;
        adapter.setNewData(new ArrayList<IMMessage>());
        tvEmpty.setVisibility(View.GONE);
        // A blank keyword leaves an empty list and hidden empty text, and sends no query.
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
                        // Drops a stale answer. For example, searches for 'a' then 'ab' get seq 1
                        // and 2; if the answer for 'a' arrives last, 1 != 2 and it is ignored.
                        if (seq != searchSeq) {
                            return;
                        }
                        // Only code 200 with a non-null list adds rows; any other result leaves
                        // the list empty, so the empty text shows.
                        if (code == 200 && result != null) {
                            adapter.addData(result);
                        }
                        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * One found message: its contents.
     */
    class SearchMessageAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {

        SearchMessageAdapter(int layoutResId, List<IMMessage> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IMMessage item) {
            // Each row shows only the message's content text.
            helper.setText(R.id.search_message_tv_content, item.getContent());
        }
    }
}
