/*
 * A comment panel shown as a full-screen dialog anchored to the bottom of the window. It lists
 * comments in a paged RecyclerView and has an input field with an emoticon picker that is toggled
 * beside it. Loading a page, sending, liking, logging in and closing all go through the
 * IOnClickListener passed in. The host answers each load by calling setData, which replaces or
 * appends rows depending on pageindex. Pull-to-refresh resets pageindex to 0, and scrolling to the
 * end raises it while total is greater than the number of rows held. Tapping a row sets
 * commentType and commentId so that the next send is a reply, and complete resets both after
 * sending.
 */
package com.syretec.and.esport.business.evideo.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EVideoDialog extends Dialog implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    TextView tv_title;
    ImageView iv_close;

    RecyclerView rlw_commend;
    EditText et_title;
    ImageView iv_icon;


    SwipeRefreshLayout evideo_swrl;

    CommentListAdapter adapter = null;
    Context context = null;
    /**
     * Zero-based page last requested from the listener. While it is 0, setData replaces the rows
     * and re-reads total; any other value makes setData append.
     */
    private int pageindex = 0;
    /**
     * Comment count taken from the first page. onLoadMoreRequested compares it with the number of
     * adapter rows to decide whether another page exists.
     */
    private int total = 0;
    CommentListBean data = null;
    private boolean isRefresh = true;
    /**
     * Type sent with the next comment. It is 1 for a top-level comment, 2 after tapping a row's
     * main area (the row's "to" author) and 3 after tapping its quoted content (the "from"
     * author). complete sets it back to 1.
     */
    int commentType = 1;
    /**
     * Rid of the row being replied to; it is empty for a top-level comment and is reset by
     * complete.
     */
    String commentId = "";
    UserInfoBean userInfo;
    private IOnClickListener listener;
    LinearLayout rl_im;

    LinearLayout ll_bac;

    protected EmoticonPickerView emoticonPickerView;

    public EVideoDialog(Context context) {
        super(context);
    }

    public EVideoDialog(@NonNull Context context, IOnClickListener listener, CommentListBean data) {
        super(context, R.style.dialog_default_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_evideo);
        this.context = context;
        // Read only once, here. The row click handlers check this field, so a null user makes them
        // ask the listener to log in.
        userInfo = UserHelper.getInstance().getUser();
        this.listener = listener;
        this.data = data;
        rl_im = (LinearLayout) findViewById(R.id.rl_im);

        // The emoji panel starts hidden, and toggleEmojiLayout treats GONE as closed.
        rl_im.setVisibility(View.GONE);
        ll_bac = (LinearLayout) findViewById(R.id.ll_background);
        emoticonPickerView = (EmoticonPickerView) findViewById(R.id.emoticon_picker_view);

        evideo_swrl = (SwipeRefreshLayout) findViewById(R.id.evideo_swrl);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        rlw_commend = (RecyclerView) findViewById(R.id.rlw_commend);
        et_title = (EditText) findViewById(R.id.et_title);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);

        // The adapter starts empty; rows arrive through the setData call at the end of the
        // constructor.
        List<CommentListBean.RowsBean> beanList = new ArrayList<>();
        adapter = new CommentListAdapter(R.layout.recycler_item_comment, beanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // Binding load-more to the RecyclerView makes the adapter call onLoadMoreRequested as the
        // list nears its end.
        adapter.setOnLoadMoreListener(this, rlw_commend);
        rlw_commend.setLayoutManager(linearLayoutManager);
        rlw_commend.setHasFixedSize(true);
        rlw_commend.setNestedScrollingEnabled(false);
        rlw_commend.setAdapter(adapter);
        evideo_swrl.setOnRefreshListener(this);


        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEmojiLayout();
            }
        });
        // The backdrop view and the close icon both ask the listener to dismiss instead of calling
        // dismiss directly.
        findViewById(R.id.v_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dialogdismis();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.dialogdismis();
            }
        });
        // Only the ACTION_UP of Enter is consumed here; the key-down event still reaches the
        // editor-action listener below.
        et_title.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    return true;
                }
                return false;
            }
        });
        et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focusing the input closes the emoji panel so the panel and the keyboard are not
                // open together.
                if (b) {
                    hideEmojiLayout();
                }
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complete();
            }
        });
        et_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For IME actions the event can be null, hence the null check before reading its
                // key code.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    complete();
                    return true;
                }
                return false;
            }
        });

        et_title.addTextChangedListener(new TextWatcher() {
            // The start and count captured in onTextChanged are handed to afterTextChanged, so
            // only the inserted range is scanned for emoticon keys.
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(EVideoDialog.this.context, s, start, count);

                int editEnd = et_title.getSelectionEnd();
                // The watcher is detached while trimming so the deletions below do not re-enter
                // it.
                et_title.removeTextChangedListener(this);
                // Deletes characters just before the cursor until the count fits the UIKit limit
                // or the cursor reaches 0. Example: limit 10, count 12, cursor at 12, with each
                // deletion lowering the count by one; two characters are removed and the cursor
                // ends at 10.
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

                // The picker's delete key is turned into a synthetic DEL key event, so the field
                // handles it as a backspace.
                if (key.equals("/DEL")) {
                    et_title.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // Replace the current selection with the emoji key
                    int start = et_title.getSelectionStart();
                    int end = et_title.getSelectionEnd();
                    // A negative selection (no cursor) is clamped to 0, so the key is inserted at
                    // the start of the text.
                    start = (start < 0 ? 0 : start);
                    end = (end < 0 ? 0 : end);
                    mEditable.replace(start, end, key);
                }
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName) {
            }
        });

        // pageindex is still 0 here, so non-null data sets the title and replaces the rows, while
        // null only ends load-more.
        setData(data);
    }

    /**
     * Changing the page index also empties and unfocuses the input.
     */
    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
        clear();
    }

    public EditText getEt_title() {
        return et_title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Focus is cleared first. A visible or missing panel is hidden; otherwise the keyboard is
     * hidden before the panel is shown.
     */
    private void toggleEmojiLayout() {
        et_title.clearFocus();
        if (rl_im == null || rl_im.getVisibility() != View.GONE) {
            hideEmojiLayout();
        } else {
            hideInput(this);
            showEmojiLayout();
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

    /**
     * The keyboard is hidden after the window goes away, using whatever view the dialog still
     * reports as focused.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        hideInput(this);
    }

    void hideInput(Dialog dialog) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = dialog.getCurrentFocus();
        // When the input method is inactive or nothing has focus, this does nothing.
        if (inputMethodManager.isActive() && currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Input that is blank after trimming shows a toast and sends nothing. Otherwise the untrimmed
     * text goes out with type "2", and the reply state, hint and emoji panel are reset.
     */
    private void complete() {
        if (getEt_title().getText().toString().trim().equals("")) {
            ToastUtil.showLongToast("评论内容不能为空");
        } else {
            listener.sendcommend(commentType + "", "2", getEt_title().getText().toString(), commentId);
            commentType = 1;
            commentId = "";
            et_title.clearFocus();
            et_title.setHint("回复楼主");
            hideEmojiLayout();
        }
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(): the window is bottom-anchored,
        // full width and height, with no decor padding.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * The spinner is shown only when rows are already present. The request goes out for page 0.
     */
    @Override
    public void onRefresh() {
        // Without a listener nothing happens and the spinner is left as it is.
        if (listener != null) {
            isRefresh = true;
            pageindex = 0;
            if (adapter != null && adapter.getData().size() > 0) {
                evideo_swrl.setRefreshing(true);
            }
            listener.load(pageindex);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: total 25, 20 rows held, pageindex 1; it becomes 2 and load(2) is requested.
        // With total 20 and 20 rows, load-more is switched off instead.
        isRefresh = false;
        if (listener != null) {
            if (total > adapter.getData().size()) {
                pageindex++;
                listener.load(pageindex);
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    public void clear() {
        et_title.setText("");
        et_title.clearFocus();
    }

    /**
     * Null data, or a page with no rows, ends load-more. Page 0 updates total and the title and
     * replaces the rows; later pages append and mark the load as complete. The spinner is stopped
     * for any non-null data.
     */
    public void setData(CommentListBean data) {
        if (data == null) {
            adapter.loadMoreEnd();
            return;
        }
        if (pageindex == 0) {
            total = data.getTotal();
            tv_title.setText("共" + total + "条评论");
        }
        evideo_swrl.setRefreshing(false);
        List<CommentListBean.RowsBean> newsList = data.getRows();
        if (newsList == null || newsList.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            if (pageindex == 0) {
                adapter.setNewData(newsList);
            } else {
                adapter.addData(newsList);
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Copies the like flag and like count into the row with the same rid, in place, and redraws
     * that position; with no match the list is untouched.
     */
    public void setDataChange(CommentListBean.RowsBean item) {
        List<CommentListBean.RowsBean> data = adapter.getData();
        int size = data.size();
        int pos = -1;
        for (int i = 0; i < size; i++) {
            if (data.get(i).getRid().equals(item.getRid())) {
                data.get(i).setIsLike(item.getIsLike());
                data.get(i).setLikeCount(item.getLikeCount());
                pos = i;
            }
        }
        if (pos != -1) {
            adapter.notifyItemChanged(pos);
        }
    }

    /**
     * Empties and focuses the input, then asks for the keyboard. The window's soft-input mode is
     * set to visible with adjust-pan.
     */
    private void forceOpenSoftKeyboard() {
        et_title.setText("");
        et_title.requestFocus();
        et_title.setFocusable(true);
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_title, InputMethodManager.SHOW_IMPLICIT);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Binds one comment row per item and routes its clicks back through the dialog's listener and
     * reply state.
     */
    public class CommentListAdapter extends BaseQuickAdapter<CommentListBean.RowsBean, BaseViewHolder> {
        public CommentListAdapter(int layoutResId, @Nullable List<CommentListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentListBean.RowsBean item) {
            helper.setText(R.id.evideo_comment_tv_name, item.getToNickname());
            helper.setText(R.id.evideo_comment, item.getOrderValue() + "楼");
            helper.setText(R.id.evideo_comment_tv_like, item.getLikeCount() + "");
            helper.setText(R.id.evideo_comment_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));
            helper.setText(R.id.evideo_fromname, item.getFromNickname() + ": ");
            helper.setText(R.id.evideo_fromcontent, item.getFromContent());
            View viewById = helper.itemView.findViewById(R.id.ll_from);
            // The quoted block is hidden when the "from" content is null or blank.
            if (item.getFromContent() == null || item.getFromContent().trim().equals("")) {
                viewById.setVisibility(View.GONE);
            } else {
                viewById.setVisibility(View.VISIBLE);
            }
            HeadImageView ivhead = (HeadImageView) helper.itemView.findViewById(R.id.evideo_comment_img_head);
            GlideUtil.getInstance().displayCropImage(hashCode(), item.getToHeadAddr(), ivhead);
            // Only the value 1 shows the selected like icon; any other value shows the unselected
            // one.
            if (item.getIsLike() == 1) {
                helper.setImageResource(R.id.evideo_comment_img_like, R.mipmap.ic_like_selected);
            } else {
                helper.setImageResource(R.id.evideo_comment_img_like, R.mipmap.ic_like_unselected);
            }
            TextView notificationTextView = (TextView) helper.itemView.findViewById(R.id.evideo_comment_title);
            // Emoticons and @ tags in the content are turned into spans; LinkMovementMethod makes
            // the tag spans clickable.
            MoonUtil.identifyFaceExpressionAndATags(EVideoDialog.this.context, notificationTextView,
                    item.getToContent(), ImageSpan.ALIGN_BOTTOM);//显示内容
            notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());

            TextView evideo_fromcontent = (TextView) helper.itemView.findViewById(R.id.evideo_fromcontent);
            MoonUtil.identifyFaceExpressionAndATags(EVideoDialog.this.context, evideo_fromcontent,
                    item.getFromContent(), ImageSpan.ALIGN_BOTTOM);//显示内容
            evideo_fromcontent.setMovementMethod(LinkMovementMethod.getInstance());

            helper.setOnClickListener(R.id.evideo_comment_img_like, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The like result is not applied here; it comes back through setDataChange.
                    listener.likedialog(item);
                }
            });
            helper.setOnClickListener(R.id.rl_onclick, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no user the listener is asked to log in. Tapping one's own comment
                    // (uuids equal after trimming) does nothing. Any other row enters reply mode
                    // with type 2 and that row's rid.
                    if (userInfo == null) {
                        listener.login();
                    }else if (!userInfo.getUuid().trim().equals(item.getToUuid().trim())) {
                        et_title.setHint("@: " + item.getToNickname());
                        commentType = 2;
                        commentId = item.getRid();
                        forceOpenSoftKeyboard();
                    }
                }
            });
            helper.setOnClickListener(R.id.evideo_fromcontent, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userInfo == null) {
                        listener.login();
                    } else if (!userInfo.getUuid().trim().equals(item.getFromUuid().trim())) {
                        et_title.setHint("@: " + item.getFromNickname());
                        commentType = 3;
                        commentId = item.getRid();
                        forceOpenSoftKeyboard();
                    }
                }
            });
        }
    }

    /**
     * sendcommend receives the comment type as a string, and load receives the zero-based page
     * index.
     */
    public interface IOnClickListener {
        void likedialog(CommentListBean.RowsBean item);

        void dialogdismis();

        void sendcommend(String commentType, String type, String comment, String commentId);

        void load(int pageindex);

        void login();
    }
}
