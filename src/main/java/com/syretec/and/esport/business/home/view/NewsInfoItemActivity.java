/*
 * Shows one comment, passed in through the Intent, above a paged list of its replies, and lets the
 * user like the comment or any reply and post replies with an emoji picker. callactivity packs the
 * extras; initTile reads them, fills the header views, builds the adapter and asks the presenter
 * for the first page. The presenter answers through the NewsInfoContract.View callbacks, which
 * read and update the shared pageindex and total. The isprent flag and itemComment tell a like
 * result whether it belongs to the header or to a row. commentType, joinIdshow and commentIdShow
 * hold the reply target that a row click sets and complete consumes.
 */
package com.syretec.and.esport.business.home.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.business.home.contract.NewsInfoContract;
import com.syretec.and.esport.business.home.presenter.NewsInfoPresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, receiving each request result through the overridden callbacks,
 * and as the adapter's load-more listener.
 */
public class NewsInfoItemActivity extends BaseActivity implements NewsInfoContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.news_info_img_back)
    AppCompatImageView newsInfoImgBack;


    @BindView(R.id.rl_im)
    LinearLayout rl_im;

    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView emoticonPickerView;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;


    @BindView(R.id.et_title)
    EditText et_title;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_head)
    HeadImageView imgHead;
    @BindView(R.id.tv_creator)
    TextView tvCreator;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_like)
    TextView tvLike;

    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    /**
     * Kept as the concrete contract type so the like, list and send requests can be issued on it;
     * the same object is handed to BaseActivity from createPresenter.
     */
    private NewsInfoContract.Presenter mPresenter;
    private CommentListItemAdapter adapter;

    @BindView(R.id.news_info_recycler_list)
    RecyclerView recyclerList;

    /**
     * The header comment read from the Intent; like results change its isLike and likeCount in
     * place.
     */
    private CommentListBean.RowsBean item;
    private String newsid;

    private String uuid;
    private String commentId;
    private String joinId;
    /**
     * Zero-based page of replies; 0 means the next response replaces the list, any higher value
     * means it is appended.
     */
    int pageindex = 0;
    /**
     * True when the last like request came from the header and false when it came from a row, so
     * likeCommendSuccess knows which object to flip.
     */
    private boolean isprent = false;
    /**
     * The reply row whose like button was tapped last, updated on a row-branch like success.
     */
    private CommentListBean.RowsBean itemComment;

    /**
     * Total reply count reported with the first page, compared against the loaded rows to decide
     * whether more pages exist.
     */
    int total = 0;
    /**
     * The int news id is stored as a String, and the commendtype argument is stored under the
     * "commentId" key; initTile reads item back with getSerializableExtra.
     */
    public static void callactivity(Context context, int newsId, String uuid, String commendtype,String joinId, CommentListBean.RowsBean item) {
        Intent intent = new Intent(context, NewsInfoItemActivity.class);
        intent.putExtra("newsId", "" + newsId);
        intent.putExtra("uuid", uuid);
        intent.putExtra("item", item);
        intent.putExtra("joinId", joinId);
        intent.putExtra("commentId", commendtype);

        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new NewsInfoPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_newinfo_item;
    }

    @Override
    protected void initTile() {
        // Every extra is read here, so the Intent must come from callactivity; item is
        // dereferenced at once and must not be null.
        Intent intent = getIntent();
        item = (CommentListBean.RowsBean) intent.getSerializableExtra("item");
        commentId = intent.getStringExtra("commentId");
        newsid = intent.getStringExtra("newsId");
        uuid = intent.getStringExtra("uuid");
        joinId = intent.getStringExtra("joinId");
        // Chooses which side of the comment to show: when the creator string ends with the
        // to-nickname, the to-side name, avatar and content are used, otherwise the from-side
        // ones. For example creator "ab" and to-nickname "b" pick the to-side.
        boolean isshow = item.getCreator().endsWith(item.getToNickname());

        tvName.setText(isshow?item.getToNickname():item.getFromNickname());
        tvLike.setText(StringUtil.showfans(item.getLikeCount()));
        tvTime.setText(TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));
        GlideUtil.
                getInstance().
                displayCropImage(hashCode(),isshow?item.getToHeadAddr():item.getFromHeadAddr(), imgHead);
        // The creator badge shows only when the comment's to-uuid equals the uuid extra.
        tvCreator.setVisibility(item.getToUuid().equals(uuid)?View.VISIBLE:View.GONE);
        if (item.getIsLike() == 1) {
            imgLike.setImageResource(R.mipmap.ic_like_selected);
        } else {
            imgLike.setImageResource(R.mipmap.ic_like_unselected);
        }
        MoonUtil.
                identifyFaceExpressionAndATags(this,tvTitle,isshow?item.getToContent():item.getFromContent(),0);
        // Needed so the spans added by identifyFaceExpressionAndATags respond to taps.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // The adapter starts empty; the first page fills it through setNewData.
        ArrayList<CommentListBean.RowsBean> beanList = new ArrayList<>();
        adapter = new CommentListItemAdapter(R.layout.recycler_item_comment_news_item,beanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        adapter.setOnLoadMoreListener(this, recyclerList);
        recyclerList.setLayoutManager(linearLayoutManager);
        recyclerList.setHasFixedSize(true);
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setFocusable(false);
        recyclerList.setAdapter(adapter);
        // Reset before loading so the first response replaces the list rather than appending.
        pageindex = 0;
        load();
        etclick();
    }

    private void etclick(){


        et_title.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returns true only for the Enter key-up, which marks that event as handled; Enter
                // key-down and all other keys pass on to the field.
                return keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
        et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus hides the emoji panel so the panel and the keyboard are not open
                // together.
                if (hasFocus) {


                    hideEmojiLayout();
                }
            }
        });

        et_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for plain IME actions, so it is checked before use; either Done or
                // a hardware Enter sends the reply.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {




                    complete();
                    return true;
                }

                return false;
            }
        });
        et_title.addTextChangedListener(new TextWatcher() {
            // Filled by onTextChanged so afterTextChanged knows the range that just changed.
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts emoticon text in the changed range, start to start plus count, into
                // images.
                MoonUtil.replaceEmoticons(NewsInfoItemActivity.this, s, this.start, this.count);

                int editEnd = et_title.getSelectionEnd();
                // The watcher is removed while text is deleted so its own deletions do not call it
                // again; it is added back at the end.
                et_title.removeTextChangedListener(this);

                // Trim input that exceeds the configured maximum length
                while (com.netease.nim.uikit.common.util.string.StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    // Removes one character before the cursor per pass. Example: a limit of 5 with
                    // 7 counted characters and the cursor at the end takes two passes; it stops at
                    // position 0 even if still over the limit.
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }

                // Puts the cursor where the deletions stopped.
                et_title.setSelection(editEnd);
                et_title.addTextChangedListener(this);
            }
        });

        emoticonPickerView.show(new IEmoticonSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                Editable mEditable = et_title.getText();
                // The "/DEL" key acts as backspace by sending a DEL key-down to the field.
                if (key.equals("/DEL")) {
                    et_title.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    int start = et_title.getSelectionStart();
                    int end = et_title.getSelectionEnd();
                    // A selection index can be -1 when the field has no selection, so both ends
                    // are clamped to 0 and the emoji goes in at the start.
                    start = (start < 0 ? 0 : start);
                    end = (end < 0 ? 0 : end);
                    mEditable.replace(start, end, key);

                }
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName) {

            }
        });
    }
    @Override
    protected void init() {

    }


    /**
     * Single handler for the back arrow, send button, emoji toggle and header like button.
     */
    @OnClick({R.id.news_info_img_back, R.id.tv_send,R.id.iv_icon,R.id.ll_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                toggleEmojiLayout();
                break;
            case R.id.news_info_img_back:
                finish();
                break;
            case R.id.ll_like:

                if (UserHelper.getInstance().getUser() != null) {
                    isprent = true;
                    // Only a logged-in user can like; sends "2" when the header is already liked
                    // and "1" otherwise, and sets isprent so the result updates the header.
                    mPresenter.likeOrCancel("3","" + item.getRid(),item.getIsLike()==1?"2":"1");
                } else {
                    LoginActivity.callactivity(NewsInfoItemActivity.this, true);
                }
                break;
            case R.id.tv_send:

                complete();
                break;
        }

    }



    @Override
    public void getCommentListSuccess(CommentListBean data) {
        List<CommentListBean.RowsBean> newsList;
        // A null response is handled like an empty page and ends loading more.
        if(data == null){
            adapter.loadMoreEnd();
            return;
        }
        // total is taken from the first page only; later pages keep it.
        if(pageindex == 0)
            total = data.getTotal();
        newsList = data.getRows();
        if (newsList == null || newsList.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            // Page 0, the first open or the refresh after sending, replaces the rows; later pages
            // are appended and the load-more footer is reset.
            if (pageindex == 0)

                adapter.setNewData(newsList);
            else {

                adapter.addData(newsList);
                adapter.loadMoreComplete();
            }

        }

    }

    @Override
    public int getListPage() {
        return pageindex;
    }

    @Override
    public void getNewsInfoSuccess(NewsInfoListBean.RowsBean rowsBean) {

    }

    @Override
    public void getNewsInfoFailure() {

    }

    @Override
    public void getRandVideoSuccess(NewsInfoListBean newsInfoListBean) {

    }

    @Override
    public void getRandVideoFailure() {

    }

    @Override
    public void likeCommendSuccess() {

        // Local like state changes only after the server reports success. Example: isLike 0 and
        // likeCount 4 become 1 and 5; unliking from 1 and 5 gives 0 and 4.
        if(isprent){
            item.setIsLike(item.getIsLike() == 1?0:1);
            if(item.getIsLike() == 1){
                item.setLikeCount(item.getLikeCount()+1);
                imgLike.setImageResource(R.mipmap.ic_like_selected);

            }else {
                item.setLikeCount(item.getLikeCount()-1);
                imgLike.setImageResource(R.mipmap.ic_like_unselected);

            }
            // The object from BaseApplication.getTop2() is cast to NewsInfoActivity and given the
            // new state so that screen shows the same like and count.
            NewsInfoActivity newsInfoActivity = (NewsInfoActivity)BaseApplication.getTop2();
            newsInfoActivity.like(item.getIsLike(),item.getLikeCount());
            tvLike.setText(StringUtil.showfans(item.getLikeCount()));
        }else {
            // Row branch: flips the row stored by the row click, then copies the change into the
            // adapter's list.
            if(itemComment!= null){
                int likeCount = itemComment.getLikeCount();
                if (itemComment.getIsLike() == 1) {
                    itemComment.setIsLike(0);
                    likeCount--;
                    itemComment.setLikeCount(likeCount);
                } else {
                    itemComment.setIsLike(1);
                    likeCount++;
                    itemComment.setLikeCount(likeCount);
                }
                setDataChange(itemComment);
            }
        }

    }
    /**
     * Copies isLike and likeCount onto every row whose rid matches, then passes the list back to
     * setNewData to redraw it.
     */
    public  void setDataChange(CommentListBean.RowsBean item) {
        List<CommentListBean.RowsBean> newsList = adapter.getData();
        int size = newsList.size();
        for (int i = 0; i < size; i++) {
            if (newsList.get(i).getRid().equals(item.getRid())) {
                newsList.get(i).setIsLike(item.getIsLike());
                newsList.get(i).setLikeCount(item.getLikeCount());

            }
        }
        adapter.setNewData(newsList);
    }
    @Override
    public void onLoadMoreRequested() {
        // Example: total 25 with 20 rows loaded requests the next page; with 25 loaded, load-more
        // is switched off.
        if (total> adapter.getData().size()) {
            pageindex += 1;
            load();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }



    /**
     * The page is not passed here; the presenter can read it through getListPage.
     */
    private void load(){
        Log.e("--------------",pageindex+"========"+newsid+"========"+commentId);
        mPresenter.getCommentList("2",newsid,commentId);
    }
    @Override
    public void likeOrCancelFailure() {

    }

    @Override
    public void getCommentListFailure() {
        // A failed later page moves pageindex back so a retry asks for the same page; a failed
        // first page leaves the list and index as they are.
        if (pageindex > 0) {
            pageindex -= 1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void userFocusSuccess(FocusSuccess noDataBean) {

    }

    @Override
    public void sendCommentSuccess() {
        // After a reply is sent, focus and keyboard are dropped and the list reloads from page 0.
        et_title.clearFocus();
        hideInput();
        pageindex = 0;
        load();
    }

    /**
     * Opens the panel only when it is GONE, hiding the keyboard first; any other visibility closes
     * it.
     */
    private void toggleEmojiLayout() {
        et_title.clearFocus();

        if (rl_im != null && rl_im.getVisibility() == View.GONE) {
            hideInput();
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    private void hideEmojiLayout() {

        if (rl_im != null) {
            rl_im.setVisibility(View.GONE);
        }
    }

    private void showEmojiLayout() {

        rl_im.setVisibility(View.VISIBLE);

    }
    void hideInput() {


        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token, so it hides the keyboard opened for et_title.
        imm.hideSoftInputFromWindow(et_title.getWindowToken(), 0);
    }

    /**
     * 2 replies to the header comment with joinId and commentId; 3, set by a row title click,
     * replies to that row with joinIdshow and commentIdShow.
     */
    int commentType = 2;
    private void complete(){
        // Without a user the login screen opens and the typed text stays in the field.
        if (UserHelper.getInstance().getUser() == null) {
            LoginActivity.callactivity(NewsInfoItemActivity.this, true);
        } else {

            // Whitespace-only text is rejected with a toast; non-empty text is sent untrimmed.
            if (et_title.getText().toString().trim().equals("")) {
                ToastUtil.showLongToast("评论内容不能为空");
            } else {
                // Example: after a row title click commentType is 3, so "3", that row's joinId and
                // rid are sent; commentType then goes back to 2 so the next reply targets the
                // header again.
                mPresenter.sendComment(commentType+"",commentType == 2?joinId:joinIdshow,"1",et_title.getText().toString(),commentType == 2?commentId:commentIdShow);
                commentType = 2;
                et_title.clearFocus();
                // Clearing the text and restoring the default hint removes the "@:" target shown
                // after a row click.
                et_title.setText("");
                et_title.setHint("回复");

                hideEmojiLayout();

            }
        }
    }
    @Override
    public void sendCommentFailure() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Inner class so its click listeners can set the activity's itemComment, isprent, reply target
     * and input hint and call the presenter.
     */
    public class CommentListItemAdapter extends BaseQuickAdapter<CommentListBean.RowsBean, BaseViewHolder> {
        public CommentListItemAdapter(int layoutResId, @Nullable List<CommentListBean.RowsBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, final CommentListBean.RowsBean item) {
            // Same side choice as the header: when the creator ends with the to-nickname, to-side
            // fields describe the row's author.
            final boolean isshow = item.getCreator().endsWith(item.getToNickname());
            helper.setText(R.id.tv_name, isshow?item.getToNickname():item.getFromNickname());
            helper.setText(R.id.tv_like, StringUtil.showfans(item.getLikeCount()));
            helper.setText(R.id.tv_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));
            HeadImageView ivhead = (HeadImageView) helper.itemView.findViewById(R.id.img_head);
            GlideUtil.getInstance().displayCropImage(hashCode(), isshow?item.getToHeadAddr():item.getFromHeadAddr(), ivhead);
            // tv_creator shows when the displayed author's uuid equals the uuid extra, tv_creator2
            // when the other party's does.
            helper.setGone(R.id.tv_creator,(isshow?item.getToUuid():item.getFromUuid()).equals(uuid));
            helper.setGone(R.id.tv_creator2,(isshow?item.getFromUuid():item.getToUuid()).equals(uuid));
            helper.setText(R.id.tv_name2, isshow?item.getFromNickname():item.getToNickname());
            if (item.getIsLike() == 1) {
                helper.setImageResource(R.id.img_like, R.mipmap.ic_like_selected);
            } else {
                helper.setImageResource(R.id.img_like, R.mipmap.ic_like_unselected);
            }
            TextView notificationTextView = (TextView) helper.itemView.findViewById(R.id.tv_title);
            MoonUtil.
                    identifyFaceExpressionAndATags(NewsInfoItemActivity.this,notificationTextView,isshow?item.getToContent():item.getFromContent(),0);
            notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // Stores the row and clears isprent before the request so a success updates this row,
            // not the header.
            helper.setOnClickListener(R.id.ll_like, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserHelper.getInstance().getUser() != null) {
                        itemComment = item;

                        isprent = false;
                        mPresenter.likeOrCancel("3","" + item.getRid(),item.getIsLike()==1?"2":"1");
                    } else {
                        LoginActivity.callactivity(NewsInfoItemActivity.this, true);
                    }
                }
            });
            helper.setOnClickListener(R.id.ll_title, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Needs a logged-in user; tapping one's own reply does nothing.
                    UserInfoBean user = UserHelper.getInstance().getUser();
                    if(user == null){
                        LoginActivity.callactivity(NewsInfoItemActivity.this, true);
                    }else if(!user.getUuid().trim().equals(isshow?item.getToUuid().trim():item.getFromUuid())){
                        // Sets the reply target to this row: hint "@: " plus the author's name,
                        // commentType 3 and the row's joinId and rid, then opens the keyboard.
                        et_title.setHint("@: "+(isshow?item.getToNickname():item.getFromNickname()));
                        commentType = 3;
                        joinIdshow = item.getJoinId();
                        commentIdShow = item.getRid();
                        forceOpenSoftKeyboard();
                    }
                }
            });
        }


    }
    /**
     * Reply target set by a row title click; read by complete only while commentType is not 2.
     */
    private String joinIdshow,commentIdShow;
    private void forceOpenSoftKeyboard() {

        // The input is cleared and focused before the keyboard is shown. The window mode keeps
        // the keyboard visible and pans the window rather than resizing it.
        et_title.setText("");
        // Focusing the field triggers the focus listener from etclick, which hides the emoji
        // panel.
        et_title.requestFocus();
        et_title.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(et_title, InputMethodManager.SHOW_FORCED);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
