/*
 * Shows one news post with its author header, HTML body, pictures and a paged comment list, and
 * lets the viewer follow the author, like the post or a comment, and send comments or replies.
 * init builds the header view, wires the lists and input listeners, then asks the presenter for
 * the post by the intent's newsId. getNewsInfoSuccess fills the header and calls load(), and the
 * results land in getCommentListSuccess. The presenter callbacks share pageindex, total,
 * commentType, commentId, isprent and itemComment, and most handlers read rowsBean, which
 * getNewsInfoSuccess sets. When the screen is started with a list position, newFinish returns that
 * position and the post's like state as the activity result.
 */
package com.syretec.and.esport.business.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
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
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.business.evideo.entity.MyEventLike;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.home.contract.NewsInfoContract;
import com.syretec.and.esport.business.home.presenter.NewsInfoPresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.user.view.ShowPhotoActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.UmengUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter calls back the Success and Failure methods and can
 * read getListPage(), while the comment adapter calls onLoadMoreRequested when the list nears its
 * end.
 */
public class NewsInfoActivity extends BaseActivity implements NewsInfoContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.news_info_recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView emoticonPickerView;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.et_title)
    EditText et_title;
    /**
     * Emoticon panel container; toggleEmojiLayout switches it between GONE and VISIBLE, and it is
     * hidden when the input gains focus or a comment is sent.
     */
    @BindView(R.id.rl_im)
    LinearLayout rl_im;


    /**
     * These views are looked up in init() from the inflated header rather than bound by
     * annotation, because the header is placed inside the comment list as its header view.
     */
    private WebView news_info_webView_news;
    private HeadImageView imgHead;
    private TextView tvName;
    private TextView tvLevel;
    private TextView tvSex;
    private TextView tvFloor, tv_focus;
    private TextView tvTime;
    private RecyclerView rl_show;
    private TextView tvAllComments;
    private NewsInfoContract.Presenter mPresenter;
    private CommentListAdapter adapter;
    /**
     * Zero-based comment page: reset to 0 for a fresh load, raised by onLoadMoreRequested, lowered
     * again when a later page fails, and exposed through getListPage().
     */
    int pageindex = 0;
    /**
     * Post id; init overwrites this -1 with the intent extra, which defaults to 0 when absent.
     */
    int newsId = -1;
    /**
     * Caller's list position, or -1 when started without one; only a value other than -1 makes
     * newFinish set a result.
     */
    int circleInfoPosition = -1;
    private View header;
    private UserInfoBean userInfo;
    /**
     * Tells the next likeCommendSuccess whose like succeeded: true for the post itself, false for
     * itemComment.
     */
    private boolean isprent = false;
    /**
     * 1 for a comment on the post, 2 for a reply to the comment whose rid is in commentId;
     * complete() resets both after each send.
     */
    int commentType = 1;
    /**
     * Sent as the first argument of getCommentList; set to 1 and never given another value in this
     * class.
     */
    int comment = 1;
    /**
     * Comment total reported with page 0; onLoadMoreRequested compares it with the loaded row
     * count to decide whether another page exists.
     */
    int total = 0;

    private View empty;
    private String commentId = "";
    /**
     * Comment whose like was last toggled or whose reply thread was last opened;
     * likeCommendSuccess and like() change it and copy its state into the list.
     */
    private CommentListBean.RowsBean itemComment = null;
    private ImageView iv_show;
    private NewsInfoItemAdapter adapterItem;


    public static final int NEWINFO_CANCEL_ZAN_CODE = 1002;
    /**
     * Request code for startActivityForResult in the positional callactivity overload.
     */
    public static final int NEWINFO_ZAN_CODE = 1003;

    /**
     * Starts the screen without a position, so newFinish sets no result.
     */
    public static void callactivity(Context context, int newsId) {
        Intent intent = new Intent(context, NewsInfoActivity.class);
        intent.putExtra("newsId", newsId);
        context.startActivity(intent);
    }


    /**
     * Starts the screen for a result with the caller's list position; newFinish then returns that
     * position and the final like state.
     */
    public static void callactivity(Activity context, int newsId, int position) {
        Intent intent = new Intent(context, NewsInfoActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, NEWINFO_ZAN_CODE);
    }

    /**
     * Takes the id as text: surrounding blanks are trimmed, so " 42 " becomes 42, and text that is
     * not an integer makes Integer.parseInt throw NumberFormatException before the screen starts.
     */
    public static void callactivity(Context context, String newsId) {
        Intent intent = new Intent(context, NewsInfoActivity.class);
        intent.putExtra("newsId", Integer.parseInt(newsId.trim()));
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The presenter is kept as its contract type so the view can issue post, comment, follow
        // and like requests; BaseActivity receives the same object.
        mPresenter = new NewsInfoPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_news_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

        // Inflated without a parent because recycler() adds it to the comment adapter as a header;
        // every header view must be found here before recycler() and etclick() attach listeners to
        // them.
        header = LayoutInflater.from(this).inflate(R.layout.ry_newsinfo_head, null);
        imgHead = (HeadImageView) header.findViewById(R.id.news_info_img_head);
        tv_focus = (TextView) header.findViewById(R.id.tv_focus);
        tvName = (TextView) header.findViewById(R.id.news_info_tv_name);
        tvLevel = (TextView) header.findViewById(R.id.news_info_tv_level);
        tvSex = (TextView) header.findViewById(R.id.news_info_tv_sex);
        tvFloor = (TextView) header.findViewById(R.id.news_info_tv_floor);
        tvTime = (TextView) header.findViewById(R.id.news_info_tv_time);
        rl_show = (RecyclerView) header.findViewById(R.id.rl_show);
        iv_show = (ImageView) header.findViewById(R.id.iv_show);
        empty = header.findViewById(R.id.empty);
        news_info_webView_news = (WebView) header.findViewById(R.id.news_info_webView_news);
        tvAllComments = (TextView) header.findViewById(R.id.news_info_tv_all_comments);

        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's page only once the post has loaded with a non-blank uuid, and
                // only when the viewer is logged out or is someone other than the author; tapping
                // your own avatar does nothing.
                if (rowsBean != null && rowsBean.getUuid() != null && rowsBean.getUuid().trim().length() != 0) {
                    UserInfoBean user = UserHelper.getInstance().getUser();
                    if ((user != null) && (!user.getUuid().equals(rowsBean.getUuid())) || user == null) {
                        MyDyActivity.callactivity(NewsInfoActivity.this, rowsBean.getUuid());
                    }
                }
            }
        });


        // Picture grid with three columns; getNewsInfoSuccess fills it with the post's picture
        // addresses.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rl_show.setLayoutManager(gridLayoutManager);


        ArrayList<String> stringlist = new ArrayList<>();
        adapterItem = new NewsInfoItemAdapter(this, R.layout.item_newsinfo_pic, stringlist);
        rl_show.setHasFixedSize(true);
        // Nested scrolling is off so the grid, sitting inside the comment list header, moves with
        // the outer list.
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapterItem);


        // Read once here; complete() reads it again, but the reply tap in CommentListAdapter uses
        // this copy.
        userInfo = UserHelper.getInstance().getUser();

        news_info_webView_news.setBackgroundColor(BaseApplication.getResource().getColor(R.color.main_color1));


        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo viewer at index 0; the cast expects getData() to hold an
                // ArrayList, which is what getNewsInfoSuccess passes to setNewData.
                ShowPhotoActivity.callActivity(NewsInfoActivity.this, (ArrayList<String>) adapterItem.getData(), 0);
            }
        });


        // recycler() must run after the header is inflated, since it attaches header and sets a
        // listener on the header's empty view.
        recycler();
        rl_im.setVisibility(View.GONE);

        etclick();

        newsId = getIntent().getIntExtra("newsId", 0);
        // The comment list is not requested here; getNewsInfoSuccess calls load() once the post
        // arrives, because load() reads rowsBean's id.
        mPresenter.getNewsInfo(newsId);


        // Defaults to -1, which keeps newFinish from setting a result.
        circleInfoPosition = getIntent().getIntExtra("position", -1);

    }

    private void recycler() {
        List<CommentListBean.RowsBean> beanList = new ArrayList<>();

        adapter = new CommentListAdapter(R.layout.recycler_item_comment_news, beanList);
        // The header becomes the first row, so the post body scrolls together with its comments.
        adapter.addHeaderView(header);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // Registers this activity as the load-more listener bound to recyclerList;
        // onLoadMoreRequested runs when the end of the list is reached.
        adapter.setOnLoadMoreListener(this, recyclerList);
        recyclerList.setLayoutManager(linearLayoutManager);
        recyclerList.setHasFixedSize(true);
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setFocusable(false);
        recyclerList.setAdapter(adapter);

        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty placeholder reloads the first page.
                pageindex = 0;
                load();

            }
        });
    }

    private void etclick() {
        tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following needs a logged-in user, otherwise the login screen opens; on success
                // userFocusSuccess hides the button.
                if (UserHelper.getInstance().getUser() != null) {
                    mPresenter.userFocus(rowsBean.getUuid());
                } else {
                    LoginActivity.callactivity(NewsInfoActivity.this, true);
                }
            }
        });


        tvAllComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts over from the first comment page with comment set to 1.
                comment = 1;
                pageindex = 0;
                load();
            }
        });


        //键盘回车键事件
        et_title.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reports the release of Enter as handled; every other key event passes on.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });

        et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus hides the emoticon panel, so the keyboard and panel are not shown
                // at once.
                if (hasFocus) {
                    hideEmojiLayout();
                }
            }
        });

        et_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sends on the IME done action, or on Enter when a key event is supplied; event
                // can be null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_DONE || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    complete();
                    return true;
                }
                return false;
            }
        });

        et_title.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remembers where the change began and how many characters were inserted, so
                // afterTextChanged converts only that range into emoticon spans.
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(NewsInfoActivity.this, s, start, count);

                int editEnd = et_title.getSelectionEnd();
                // The watcher is removed while trimming because each delete would otherwise call
                // afterTextChanged again.
                et_title.removeTextChangedListener(this);
                // Deletes the character before the cursor, one at a time, until
                // StringUtil.counterChars reports no more than maxInputTextLength or the cursor
                // reaches 0; if each character counted as one, a limit of 5 with 7 characters
                // would delete two.
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                et_title.setSelection(editEnd);
                et_title.addTextChangedListener(this);
            }
        });


        // init emoticon layout 表情面板
        emoticonPickerView.show(new IEmoticonSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {

                Editable mEditable = et_title.getText();

                Log.e("-----------", key + "========");
                // The panel's delete key arrives as "/DEL" and becomes a backspace key press on
                // the field; any other key is inserted as emoticon text.
                if (key.equals("/DEL")) {
                    et_title.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // The picked emoticon replaces the current selection, or is inserted at the
                    // cursor when nothing is selected. A negative start or end is clamped to 0.
                    int start = et_title.getSelectionStart();
                    int end = et_title.getSelectionEnd();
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


    /**
     * 切换表情布局显示与隐藏
     */
    private void toggleEmojiLayout() {
        // Clears the field's focus, then either dismisses the keyboard and shows the panel when it
        // is GONE, or hides it otherwise; a null rl_im takes the hide branch, which then does
        // nothing.
        et_title.clearFocus();
        if (rl_im != null && rl_im.getVisibility() == View.GONE) {
            hideInput();
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    /**
     * 隐藏表情布局
     */
    private void hideEmojiLayout() {
        if (rl_im != null) {
            rl_im.setVisibility(View.GONE);
        }
    }

    /**
     * 显示表情布局
     */
    private void showEmojiLayout() {
        rl_im.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏软键盘
     */
    void hideInput() {
        // Hides the keyboard using the window token of the comment field.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(et_title.getWindowToken(), 0);
    }


    private void complete() {
        // userInfo is re-read here, so a login made after init() is seen.
        userInfo = UserHelper.getInstance().getUser();
        if (userInfo == null) {
            LoginActivity.callactivity(NewsInfoActivity.this, true);
        } else if (et_title.getText().toString().trim().equals("")) {
            ToastUtil.showLongToast("评论内容不能为空");
        } else {
            // Sends commentType and commentId as set by a reply tap (2 and the comment rid) or
            // their defaults (1 and an empty id), with a constant "1" as the third argument; the
            // list reloads in sendCommentSuccess.
            mPresenter.sendComment(commentType + "", "" + rowsBean.getNewsId(), "1", et_title.getText().toString(), commentId);
            // Reply state is reset as soon as the request is sent, before the server answers, so
            // the next send is a plain comment on the post.
            commentType = 1;
            commentId = "";
            et_title.clearFocus();
            et_title.setText("");
            et_title.setHint("回复楼主");
            hideEmojiLayout();
        }
    }


    @OnClick({R.id.news_info_img_back, R.id.iv_like, R.id.news_info_img_share, R.id.tv_send, R.id.iv_icon})
    public void onViewClicked(View view) {
        // Share and like read rowsBean, so both expect getNewsInfoSuccess to have run.
        switch (view.getId()) {
            case R.id.iv_icon:
                toggleEmojiLayout();
                break;

            case R.id.tv_send:
                complete();

                break;
            case R.id.news_info_img_back:
                newFinish();
                break;

            case R.id.iv_like:
                if (UserHelper.getInstance().getUser() != null) {
                    isprent = true;
                    // Sends "2" when the post is already liked and "1" when it is not; isprent
                    // marks the pending result as belonging to the post.
                    mPresenter.likeOrCancel("1", rowsBean.getNewsId() + "", rowsBean.isLike() ? "2" : "1");
                } else {
                    LoginActivity.callactivity(NewsInfoActivity.this, true);

                }
                break;


            case R.id.news_info_img_share:

                // The share link is built from the post id with a second argument of 0; the title,
                // the text and the link go into a ShareBean for the share dialog.
                String shareUrl = H5AddressUtils.getEVideoDetails(rowsBean.getNewsId(), 0);

                ShareBean shareBean = new ShareBean();
                shareBean.setShareID("" + rowsBean.getNewsId());
                shareBean.setShareTitle(rowsBean.getShowTitle());
                shareBean.setShareContent(rowsBean.getTitle());
                shareBean.setTargetUrl(shareUrl);

                UmengUtil.ShareEVideoDialog(this, shareBean, shareListener, 1);

                break;
        }
    }


    @Override
    public int getListPage() {
        // Gives the current comment page to the presenter.
        return pageindex;
    }


    /**
     * Post shown on screen; null until getNewsInfoSuccess, after which its like and follow fields
     * are changed locally.
     */
    private NewsInfoListBean.RowsBean rowsBean;

    @Override
    public void getNewsInfoSuccess(NewsInfoListBean.RowsBean newsInfo) {
        this.rowsBean = newsInfo;

        GlideUtil.getInstance().displayCropImage(this.hashCode(), rowsBean.getHeadAddr(), imgHead);
        tvName.setText(rowsBean.getCreator());
        tvTime.setText(TimeFormat.showTime(TimeFormat.stampToDate(rowsBean.getModifyTime())));
        tvFloor.setText(rowsBean.getOrderValue() + "楼");//楼层

        String content = rowsBean.getContent();
        // Falls back to the title when the body is null or empty.
        if (content == null || content.equals("")) {
            content = rowsBean.getTitle();
        }

        // Swaps the two dark text colours for white; the leading space in each pattern means only
        // colours written after a space match.
        content = content.replace(" rgb(64, 64, 64)", " rgb(255, 255, 255)").replace(" rgb(51, 51, 51)", " rgb(255, 255, 255)");//简单处理把深色文字用白色代替

        // Every bare <p> gets a white colour style, which also makes the next check true.
        if (content.indexOf("<p>") != -1) {
            content = content.replace("<p>", "<p style=\"color: rgb(255, 255, 255);\">");
        }


        // Existing p and span styles get white colour put in front; with neither present the whole
        // text is wrapped in a white paragraph, so "hi" becomes <p style="color: rgb(255, 255,
        // 255);">hi</p>, while <p>hi</p> gets the colour from the step above and a second copy
        // here.
        if (content.indexOf("<p style=") != -1 || content.indexOf("<span style=") != -1) {
            content = content.replace("<p style=\"", "<p style=\"color: rgb(255, 255, 255);").replace("<span style=\"", "<span style=\"color: rgb(255, 255, 255);");
        } else {
            content = "<p style=\"color: rgb(255, 255, 255);\">" + content + "</p>";
        }


        // Loaded as inline HTML with a null base URL and no history URL.
        news_info_webView_news.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);


        if (newsInfo.isLike()) {
            iv_like.setImageResource(R.mipmap.ic_like_selectedd);
        } else {
            iv_like.setImageResource(R.mipmap.icon_ez_zan1);
        }


        // The follow button shows only when getIsMyfocus() is 0.
        if (rowsBean.getIsMyfocus() == 0) {
            tv_focus.setVisibility(View.VISIBLE);
        } else {
            tv_focus.setVisibility(View.GONE);
        }


        // Collects up to six picture slots in slot order, skipping null or blank ones.
        ArrayList<String> pics = new ArrayList<>();
        String pictureAddr1 = newsInfo.getPictureAddr1();

        String pictureAddr2 = newsInfo.getPictureAddr2();
        String pictureAddr3 = newsInfo.getPictureAddr3();

        String pictureAddr4 = newsInfo.getPictureAddr4();
        String pictureAddr5 = newsInfo.getPictureAddr5();
        String pictureAddr6 = newsInfo.getPictureAddr6();

        if (pictureAddr1 != null && !pictureAddr1.trim().equals("")) {
            pics.add(pictureAddr1);
        }
        if (pictureAddr2 != null && !pictureAddr2.trim().equals("")) {
            pics.add(pictureAddr2);

        }
        if (pictureAddr3 != null && !pictureAddr3.trim().equals("")) {
            pics.add(pictureAddr3);

        }
        if (pictureAddr4 != null && !pictureAddr4.trim().equals("")) {
            pics.add(pictureAddr4);

        }
        if (pictureAddr5 != null && !pictureAddr5.trim().equals("")) {
            pics.add(pictureAddr5);

        }
        if (pictureAddr6 != null && !pictureAddr6.trim().equals("")) {
            pics.add(pictureAddr6);

        }


        Log.e("------------", pics.size() + "=======");

        // The single large image loads the first non-blank picture, or slot 1 when there is none.
        GlideUtil.getInstance().displayRoundImage5(this.hashCode(), pics.isEmpty() ? pictureAddr1 : pics.get(0), iv_show, R.mipmap.icon_default_news);


        // Exactly one picture shows only the large image; zero or several pictures hide the large
        // image and show the grid.
        if (pics.size() == 1) {
            rl_show.setVisibility(View.GONE);
        } else {
            iv_show.setVisibility(View.GONE);
        }

        adapterItem.setNewData(pics);


        // Comments are requested only now, since load() needs rowsBean.
        load();

    }

    private void load() {
        // The page number is not passed here; the view exposes it through getListPage().
        mPresenter.getCommentList("" + comment, "" + rowsBean.getNewsId());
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
    public void userFocusSuccess(FocusSuccess noDataBean) {
        // Marks the author as followed locally and hides the button without reloading.
        rowsBean.setIsMyfocus(1);
        tv_focus.setVisibility(View.GONE);
    }

    @Override
    public void likeCommendSuccess() {

        // The like state is flipped locally instead of being read back from the server; isprent
        // decides whether the post or itemComment is flipped.
        if (isprent) {

            if (rowsBean.isLike()) {
                rowsBean.setLike(false);
            } else {
                rowsBean.setLike(true);

            }

            if (rowsBean.isLike()) {
                iv_like.setImageResource(R.mipmap.ic_like_selected);
            } else {
                iv_like.setImageResource(R.mipmap.icon_ez_zan);
            }

            // The count moves by one in the direction of the new state, so 10 becomes 11 after
            // liking and 9 after unliking.
            int likeCount = rowsBean.getLikeCount();

            if (rowsBean.isLike()) {
                rowsBean.setLikeCount(likeCount + 1);
            } else {
                rowsBean.setLikeCount(likeCount - 1);
            }
            // Posts the new like state, id, count and type on the default EventBus so other
            // screens can update.
            EventBus.getDefault().post(new MyEventLike(rowsBean.isLike(), rowsBean.getNewsId(), rowsBean.getLikeCount(), rowsBean.getNewsTypeId()));
        } else if (itemComment != null) {
            int likeCount = itemComment.getLikeCount();

            // Flips the comment's like flag between 1 and 0 and moves its count by one the same
            // way, then copies it into the matching rows.
            if (itemComment.getIsLike() == 1) {
                itemComment.setIsLike(0);
                likeCount = likeCount - 1;
                itemComment.setLikeCount(likeCount);
            } else {
                itemComment.setIsLike(1);
                likeCount = likeCount + 1;
                itemComment.setLikeCount(likeCount);

            }

            setDataChange(itemComment);

        }

    }


    /**
     * Applies a like flag and count given by the caller to itemComment and refreshes the matching
     * rows; does nothing while itemComment is null.
     */
    public void like(int isLike, int isLikecount) {
        if (itemComment != null) {
            itemComment.setIsLike(isLike);
            itemComment.setLikeCount(isLikecount);

            setDataChange(itemComment);
        }
    }

    @Override
    public void likeOrCancelFailure() {
    }

    @Override
    public void getCommentListSuccess(CommentListBean data) {
        // A null result ends load-more without touching the list.
        if (data == null) {
            adapter.loadMoreEnd();
            return;
        }
        // total is taken only from the first page.
        if (pageindex == 0) {
            total = data.getTotal();
        }
        List<CommentListBean.RowsBean> newsList = data.getRows();

        if (newsList == null) {
            newsList = new ArrayList<>();
        }


        // An empty page replaces the adapter data with the empty list and ends load-more; the
        // placeholder appears only when the page was 0.
        if (newsList.size() == 0) {
            adapter.setNewData(newsList);
            adapter.loadMoreEnd();
            if (pageindex == 0) {
                empty.setVisibility(View.VISIBLE);
            }
            return;
        } else {
            empty.setVisibility(View.GONE);
        }


        // Page 0 replaces the rows; later pages append and mark the load-more step done.
        if (pageindex == 0) {
            adapter.setNewData(newsList);
        } else {
            adapter.addData(newsList);
            adapter.loadMoreComplete();
        }
    }


    /**
     * Renders one comment row; isshow picks whether the to side or the from side of the comment
     * supplies the name, avatar, uuid and text.
     */
    public class CommentListAdapter extends BaseQuickAdapter<CommentListBean.RowsBean, BaseViewHolder> {


        public CommentListAdapter(int layoutResId, @Nullable List<CommentListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CommentListBean.RowsBean item) {
            // isshow is true when the comment's creator ends with its to-nickname, so creator "ab"
            // with to-nickname "b" gives true, and an empty to-nickname always gives true.
            boolean isshow = item.getCreator().endsWith(item.getToNickname());
            helper.setText(R.id.tv_name, isshow ? item.getToNickname() : item.getFromNickname());
            helper.setText(R.id.tv_like, com.syretec.and.esport.utils.StringUtil.showfans(item.getLikeCount()));
            helper.setText(R.id.tv_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));

            if (item.getCommentCount() == 0) {
                // Zero replies shows the bare label; otherwise the count is put in front, so 3
                // gives "3回复".
                helper.setText(R.id.tv_allcommend, "回复");

            } else {
                helper.setText(R.id.tv_allcommend, item.getCommentCount() + "回复");

            }

            HeadImageView ivhead = (HeadImageView) helper.itemView.findViewById(R.id.img_head);
            // Avatar of the same side that supplies the shown name.
            GlideUtil.getInstance().displayCropImage(this.hashCode(), isshow ? item.getToHeadAddr() : item.getFromHeadAddr(), ivhead);


            // The creator badge is shown only when the shown person's uuid equals the post
            // author's uuid, and is GONE otherwise.
            helper.setGone(R.id.tv_creator, (isshow ? item.getToUuid() : item.getFromUuid()).equals(rowsBean.getUuid()));


            if (item.getIsLike() == 1) {
                helper.setImageResource(R.id.img_like, R.mipmap.ic_like_selected);
            } else {
                helper.setImageResource(R.id.img_like, R.mipmap.ic_like_unselected);
            }


            helper.setOnClickListener(R.id.ll_like, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Liking a comment needs a login; it records the comment in itemComment and
                    // clears isprent so likeCommendSuccess updates this row, then sends type "3",
                    // the rid and "2" or "1" by current state.
                    if (UserHelper.getInstance().getUser() != null) {
                        itemComment = item;
                        isprent = false;
                        mPresenter.likeOrCancel("3", item.getRid() + "", item.getIsLike() == 1 ? "2" : "1");
                    } else {
                        LoginActivity.callactivity(NewsInfoActivity.this, true);

                    }


                }
            });


            TextView notificationTextView = (TextView) helper.itemView.findViewById(R.id.tv_title);
            // Builds the shown text with emoticons and links, and the movement method makes those
            // links tappable.
            MoonUtil.identifyFaceExpressionAndATags(NewsInfoActivity.this, notificationTextView, isshow ? item.getToContent() : item.getFromContent(), 0);
            notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());


            helper.setOnClickListener(R.id.ll_title, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts a reply unless the viewer is the comment's to-user: the hint names
                    // the nickname, commentType becomes 2, commentId becomes the rid, and the
                    // keyboard opens; it checks userInfo as read in init().
                    if (userInfo == null) {
                        LoginActivity.callactivity(NewsInfoActivity.this, true);
                    } else if (!userInfo.getUuid().trim().equals(item.getToUuid().trim())) {
                        et_title.setHint("@: " + item.getToNickname());
                        commentType = 2;
                        commentId = item.getRid();
                        forceOpenSoftKeyboard();
                    }
                }
            });

            helper.setOnClickListener(R.id.tv_allcommend, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemComment is set before opening the reply thread so that like() can later
                    // update this row.
                    itemComment = item;
                    NewsInfoItemActivity.callactivity(NewsInfoActivity.this, newsId, rowsBean.getUuid(), item.getRid(), item.getJoinId(), item);
                }
            });
        }
    }

    /**
     * Copies like flag and count onto every loaded row with the same rid, then passes the same
     * list back to setNewData to redraw.
     */
    public void setDataChange(CommentListBean.RowsBean item) {


        List<CommentListBean.RowsBean> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).getRid().equals(item.getRid())) {
                data.get(i).setIsLike(item.getIsLike());
                data.get(i).setLikeCount(item.getLikeCount());
            }
        }
        adapter.setNewData(data);
    }


    @Override
    public void getCommentListFailure() {
        // Only a failed later page lowers pageindex, so the next load-more asks for that page
        // again; a failed page 0 leaves the list as it is.
        if (pageindex > 0) {
            pageindex = pageindex - 1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void sendCommentSuccess() {
        // After sending, the field loses focus, the keyboard closes and the comments reload from
        // page 0 so the new one appears.
        et_title.clearFocus();
        hideInput();
        pageindex = 0;
        load();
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

    @Override
    public void onLoadMoreRequested() {
        // Loads another page while fewer rows are held than total, so total 25 with 20 rows loads
        // the next page; otherwise load-more is switched off.
        if (total > adapter.getData().size()) {
            pageindex = pageindex + 1;
            load();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    /**
     * 强制打开软键盘
     */
    private void forceOpenSoftKeyboard() {
        // Clears the field, focuses it and forces the keyboard open; the window soft-input mode is
        // also set to pan and keep the keyboard visible.
        et_title.setText("");
        et_title.requestFocus();
        et_title.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et_title, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through newFinish so the result is set; volume keys return false and reach the
        // system, and every other key returns true and is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            newFinish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return false;
        }
        return true;
    }



    /**
     * Renders one picture of the grid; tapping it opens the photo viewer at that picture's index.
     */
    public class NewsInfoItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context context;

        public NewsInfoItemAdapter(Context context, int layoutResId, @javax.annotation.Nullable List<String> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView iv_show = (ImageView) helper.itemView.findViewById(R.id.iv_show);
            GlideUtil.getInstance().displayRoundImage5(this.context.hashCode(), item, iv_show, R.mipmap.icon_default_news);
            iv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> data = adapterItem.getData();

                    // Takes the first equal address, so duplicate addresses open at the first
                    // copy, and 0 is used if none matches.
                    int position = 0;

                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        if (data.get(i).equals(item)) {
                            position = i;
                            break;
                        }
                    }


                    ShowPhotoActivity.callActivity(NewsInfoActivity.this, (ArrayList<String>) data, position);
                }
            });
        }
    }


    /**
     * Sets RESULT_OK with the position and isLike as 1 or 0 only when the screen was started with
     * a position and the post has loaded; it finishes in every case.
     */
    public void newFinish() {
        if (circleInfoPosition != -1 && rowsBean != null) {
            Intent intent = new Intent();
            intent.putExtra("position", circleInfoPosition);
            intent.putExtra("isLike", rowsBean.isLike() ? 1 : 0);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }


}
