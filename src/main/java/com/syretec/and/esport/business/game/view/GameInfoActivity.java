/*
 * Shows one game's details: a picture banner, tags, publisher, date, description, a star-rating
 * breakdown and its newest comments. It also handles like toggles, sharing, pull-to-refresh and a
 * dialog that pages through all comments. Each request made on mPresenter has a same-named View
 * method here that renders its result. The fields currentPage, isshow, newsList and gameDialog are
 * shared between the comment callbacks. Together they decide whether a result fills the inline
 * list, feeds the dialog, or opens a new dialog.
 */
package com.syretec.and.esport.business.game.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.banner.BannerLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.WebBannerAdapter;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.business.game.contract.GameInfoContract;
import com.syretec.and.esport.business.game.presenter.GameInfoPresenter;
import com.syretec.and.esport.business.game.weight.GameDialog;
import com.syretec.and.esport.business.game.weight.VerticalSwipeRefreshLayout;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.GameInfo;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.UmengUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class GameInfoActivity extends BaseActivity implements GameInfoContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_cup)
    LinearLayout llCup;
    @BindView(R.id.ll_evideo)
    LinearLayout llEvideo;
    @BindView(R.id.ll_gamedetail_ggt)
    LinearLayout llGamedetailGgt;
    @BindView(R.id.tv_gamenname)
    TextView tvGamenname;
    @BindView(R.id.tv_gamencount)
    TextView tvGamencount;
    @BindView(R.id.tv_getapp)
    TextView tvGetapp;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_kfs)
    TextView tvKfs;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_commd)
    LinearLayout llCommd;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.game_info_refreshlayout)
    VerticalSwipeRefreshLayout gameRefreshlayout;
    @BindView(R.id.tv_precet)
    TextView tvPrecet;
    @BindView(R.id.tv_pic_id)
    TextView tvPicId;
    @BindView(R.id.rl_pic)
    BannerLayout recyclerBanner;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.five_progressBar)
    ProgressBar fiveProgressBar;
    @BindView(R.id.four_progressBar)
    ProgressBar fourProgressBar;
    @BindView(R.id.three_progressBar)
    ProgressBar threeProgressBar;
    @BindView(R.id.two_progressBar)
    ProgressBar twoProgressBar;
    @BindView(R.id.one_progressBar)
    ProgressBar oneProgressBar;
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;
    @BindView(R.id.tv_all)
    TextView tvAll;
    private boolean isRefresh = true;
    /**
     * Page index of the last comment request; 0 means the first page, and only that page refreshes
     * totals, newsList and the inline comment views.
     */
    private int currentPage = 0;
    @BindView(R.id.ll_gameinfo)
    LinearLayout ll_gameinfo;

    private String gameId = "";
    /**
     * Picture addresses shown by the banner, rebuilt from the album list on every info load.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Last game info received; null until the first load, so click handlers check it before
     * reading download address or description.
     */
    private GameInfo gameInfoSource;
    private int size = 0;
    private int totalAll = 0;
    /**
     * Rows of the first comment page; the inline list renders at most its first two entries.
     */
    private List<CommentListBean.RowsBean> newsList = null;
    /**
     * Non-null only while the all-comments dialog is open; dialogdismis sets it back to null.
     */
    private GameDialog gameDialog;
    /**
     * Comment whose like toggle was sent last; likeCommendSuccess applies the change to this
     * object.
     */
    private CommentListBean.RowsBean itemComment;

    /**
     * The "gameId" extra set here is the one init reads back.
     */
    public static void callactivity(Context context, String gameid) {
        Intent intent = new Intent(context, GameInfoActivity.class);
        intent.putExtra("gameId", gameid);
        context.startActivity(intent);
    }

    GameInfoContract.Presenter mPresenter;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept in a typed field as well so the View callbacks can call contract methods without
        // casting.
        mPresenter = new GameInfoPresenter(this);
        return mPresenter;
    }

    @Override
    protected void initActivityFlags() {
        //设置状态栏透明
        StatusBarUtils.setStatusTransparent(this);

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_game_info;
    }

    @Override
    protected void initTile() {
    }

    @Override
    protected void init() {
        // Read before any request, because every presenter call below is keyed by this id.
        gameId = getIntent().getStringExtra("gameId");
        // Pads the close button by the status bar height, since the status bar is made transparent
        // and overlays the top of the layout.
        ivClose.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        gameRefreshlayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        gameRefreshlayout.setOnRefreshListener(this);
        mPresenter.getGameCentreInfo("" + gameId);
        mPresenter.role();
        currentPage = 0;
        // Cleared before the first comment request, so its result builds the inline list instead
        // of opening the dialog.
        isshow = false;
        mPresenter.getCommentList("1", "" + gameId, "" + currentPage, "3");
    }

    /**
     * Copies each album picture address into list and wires a fresh adapter, so calling it again
     * after a refresh replaces the old pictures.
     */
    private void binner() {
        list.clear();
        List<GameInfo.GameAlbumDOListBean> gameAlbumDOList = gameInfoSource.getGameAlbumDOList();
        for (GameInfo.GameAlbumDOListBean item : gameAlbumDOList) {
            list.add(item.getPictureAddr());
        }
        // The banner keeps its layout background as a placeholder only when the game has no
        // pictures.
        if (list.size() > 0) {
            recyclerBanner.setBackground(null);
        }
        WebBannerAdapter webBannerAdapter = new WebBannerAdapter(this, list);
        webBannerAdapter.setLayoutId(R.layout.recycler_item_gameinfo_binner);
        webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        recyclerBanner.setAdapter(webBannerAdapter);
        recyclerBanner.setPlayingTest(true);
        // 隐藏指示器
        recyclerBanner.setShowIndicator(false);
        // 设置缩放效果
        recyclerBanner.setCenterScale(1);

        recyclerBanner.setOnBannerChangeListener(new BannerLayout.OnBannerChangeListener() {
            @Override
            public void onChange(int pos) {
                // The view can be null after unbinding, and an empty list would make the modulo
                // below divide by zero.
                if (tvPicId != null) {
                    int size = list.size();
                    if (size == 0) {
                    }else
                    tvPicId.setText((pos % size + 1) + "/" + size);
                }
            }
        });
    }

    /**
     * Counts below 10000 are shown as is; larger ones in units of 10000 with one decimal, e.g.
     * 12345 becomes 1.2345 and prints "1.2万".
     */
    private String showfans(long fans) {
        if (fans < 10000) {
            return fans + "";
        } else {
            // The double is turned into a String first so BigDecimal rounds the printed value;
            // with HALF_DOWN, 15500 gives 1.55, which prints 1.5 rather than 1.6.
            BigDecimal bigDecimal = new BigDecimal("" + fans / 10000.0).setScale(1, BigDecimal.ROUND_HALF_DOWN);
            return bigDecimal + "万";
        }
    }

    @Override
    public void getGameCentreInfo(GameInfo gameInfo) {
        // Stored so binner, the download link and the share text can read it later.
        gameInfoSource = gameInfo;
        tvGamenname.setText(gameInfo.getGameName());
        gameRefreshlayout.setRefreshing(false);
        tvGamencount.setText(gameInfo.getSize());
        // Tags arrive as one comma-separated string; each piece becomes a small label, and the old
        // labels are removed first so a refresh doesn't duplicate them.
        String tag = gameInfo.getTag();
        llTag.removeAllViews();
        if (tag != null && tag.length() != 0) {
            String[] split = tag.split(",");
            for (String str : split) {
                TextView textView = new TextView(this);
                textView.setText(str);
                textView.setBackgroundResource(R.mipmap.icon_gamedetail_type);
                textView.setTextSize(10);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#D2D1D9"));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Raw pixels, not dp, because the value goes straight into the layout params.
                layoutParams.leftMargin = 9;
                textView.setLayoutParams(layoutParams);
                llTag.addView(textView);
            }
        }
        tvKfs.setText("开发商：" + (gameInfo.getSupplier() == null ? "" : gameInfo.getSupplier()));
        // createTime is taken as epoch milliseconds, which is what the Date constructor expects.
        tvDate.setText(TimeFormat.formatData("yyyy年MM月dd日", new Date(gameInfo.getCreateTime())));
        CharSequence charSequence = Html.fromHtml(gameInfo.getGamDescribe());
        tvContent.setText(charSequence);
        tvPrecet.setText(gameInfo.getAverageScore() + "");
        List<GameInfo.GameAlbumDOListBean> gameAlbumDOList = gameInfo.getGameAlbumDOList();
        // Sets the counter to the first picture before the banner starts, or "0/0" when there are
        // none.
        size = gameAlbumDOList.size();
        if(size==0){
            tvPicId.setText("0/0");
        }else
        tvPicId.setText("1/" + size);
        binner();
        // One-star voters are not read from the info; they are whatever remains of the total. For
        // example, with 10 voters split 6, 2, 1, 0 over five to two stars, the remainder is 10 - 6
        // - 2 - 1 - 0 = 1.
        int onePeople = gameInfo.getTotalPeople() -
                gameInfo.getFivePeople() -
                gameInfo.getFourPeople() -
                gameInfo.getThreePeople() -
                gameInfo.getTwoPeople();
        double averagescore = gameInfo.getAverageScore();
        // Each bar's max is the total star count, voters times average, truncated to int. With 10
        // voters averaging 4.2 it is 42. Each bar's progress is its voters times its stars: 6*5 =
        // 30, 2*4 = 8, 1*3 = 3, 0 and 1, which sum to 42.
        int mxs = (int) (gameInfo.getTotalPeople() * averagescore);
        fiveProgressBar.setMax(mxs);
        fiveProgressBar.setProgress(gameInfo.getFivePeople() * 5);
        fourProgressBar.setMax(mxs);
        fourProgressBar.setProgress(gameInfo.getFourPeople() * 4);
        threeProgressBar.setMax(mxs);
        threeProgressBar.setProgress(gameInfo.getThreePeople() * 3);
        twoProgressBar.setMax(mxs);
        twoProgressBar.setProgress(gameInfo.getTwoPeople() * 2);
        oneProgressBar.setMax(mxs);
        oneProgressBar.setProgress(onePeople * 1);
    }

    @Override
    public void sendComment() {

    }

    @Override
    public void sendCommentFail() {

    }

    /**
     * Rebuilds the inline comment rows only for the first page; results of later pages feed only
     * the dialog.
     */
    private void createcommend() {
        if (currentPage == 0) {
            // 首次进来界面
            ll_commend.removeAllViews();
            ll_commend.setVisibility(View.VISIBLE);
            // Shows one row when there are fewer than two comments, else two; callers reach here
            // only with a non-empty newsList.
            int len = newsList.size() < 2 ? 1 : 2;
            for (int i = 0; i < len; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.recycler_item_game_info, null);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_time = view.findViewById(R.id.tv_time);
                TextView tv_like = view.findViewById(R.id.tv_like);
                ImageView iv_like = view.findViewById(R.id.iv_like);
                LinearLayout ll_like = view.findViewById(R.id.ll_like);

                ImageView iv_head = view.findViewById(R.id.iv_head);
                ImageView iv_start = view.findViewById(R.id.iv_start);

                TextView tv_zk = view.findViewById(R.id.tv_zk);
                TextView tv_content_commend = view.findViewById(R.id.tv_content_commend);

                CommentListBean.RowsBean rowsBean = newsList.get(i);

                tv_name.setText(rowsBean.getToNickname());
                String stampToDate = TimeFormat.stampToDate(rowsBean.getCreateTime());
                String showTime = TimeFormat.showTime(stampToDate);
                tv_time.setText(showTime);
                tv_like.setText(rowsBean.getLikeCount() + "");

                // isLike 0 shows the plain icon; any other value shows the red one.
                if (rowsBean.getIsLike() == 0) {
                    iv_like.setImageResource(R.mipmap.icon_gamedetail_zan);
                } else {
                    iv_like.setImageResource(R.mipmap.icon_gamedetail_red_zan);
                }
                String toContent = rowsBean.getToContent();
                tv_content_commend.setText(toContent);

                GlideUtil.getInstance().displayCropImage(hashCode(), rowsBean.getToHeadAddr(), iv_head);
                tv_zk.setText("展开");
                // The line count is known only after layout, so it is read in a posted runnable.
                // Texts longer than three lines are clipped to three, and their full count is
                // stored in the tag. The tag is set only in that branch, and it is the only branch
                // that shows the expand toggle.
                tv_content_commend.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = tv_content_commend.getLineCount();
                        if (lineCount > 3) {
                            tv_content_commend.setTag(lineCount);
                            tv_content_commend.setMaxLines(3);
                            tv_zk.setVisibility(View.VISIBLE);
                            tv_content_commend.setText(toContent);
                        } else {
                            tv_zk.setVisibility(View.GONE);
                        }
                    }
                });
                ll_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserHelper.getInstance().getUser() != null) {
                            itemComment = rowsBean;
                            // Sends "2" when the comment is already liked and "1" otherwise. The
                            // local counts change only later, in likeCommendSuccess.
                            mPresenter.likeOrCancel("3", rowsBean.getRid() + "", rowsBean.getIsLike() == 1 ? "2" : "1");
                        } else {
                            LoginActivity.callactivity(GameInfoActivity.this, true);
                        }
                    }
                });
                tv_zk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles between the full stored line count and the three-line clip,
                        // using the label text as the current state.
                        int line = (int) tv_content_commend.getTag();
                        if (tv_zk.getText().toString().equals("展开")) {
                            tv_zk.setText("关闭");
                            tv_content_commend.setMaxLines(line);
                            tv_content_commend.setText(toContent);
                        } else {
                            tv_content_commend.setMaxLines(3);
                            tv_content_commend.setText(toContent);
                            tv_zk.setText("展开");
                        }
                    }
                });
                // Stars outside 1 to 5 match no case, so the row keeps the image from its layout.
                int star = rowsBean.getStar();
                switch (star) {
                    case 1:
                        iv_start.setImageResource(R.mipmap.icon_gamedetail_yellow_onestar);
                        break;
                    case 2:
                        iv_start.setImageResource(R.mipmap.icon_gamedetail_yellow_twostar);
                        break;
                    case 3:
                        iv_start.setImageResource(R.mipmap.icon_gamedetail_yellow_threestar);
                        break;
                    case 4:
                        iv_start.setImageResource(R.mipmap.icon_gamedetail_yellow_fourstar);
                        break;
                    case 5:
                        iv_start.setImageResource(R.mipmap.icon_gamedetail_yellow_fivestar);
                        break;
                }

                ll_commend.addView(view);
            }
        }
    }

    /**
     * Receives every comment page, whether it was requested at start, on refresh, from "view all",
     * or by the dialog's load callback.
     */
    @Override
    public void getCommentList(CommentListBean data) {
        // Only page 0 resets the total, the header text and newsList. A null result is replaced by
        // an empty bean, so its rows can be checked below.
        if (currentPage == 0) {
            if (data == null) {
                data = new CommentListBean();
            }
            totalAll = data.getTotal();
            tvAll.setText("查看全部" + totalAll + "条评论");
            newsList = data.getRows();
            gameRefreshlayout.setRefreshing(false);
        }
        // Page 0 with no rows hides the inline list and the "view all" link. The empty list
        // assigned here means later code never sees null.
        if (newsList == null || newsList.size() == 0) {
            if (currentPage == 0) {
                newsList = new ArrayList<>();
                ll_commend.setVisibility(View.GONE);
                tvAll.setVisibility(View.GONE);
            }
        } else {
            tvAll.setVisibility(View.VISIBLE);
            // Inline rows are rebuilt only when this result didn't come from the "view all"
            // action.
            if (!isshow) {
                createcommend();
            }
        }
        // An open dialog gets every page appended through setData, and a first-page result is
        // shown again.
        if (gameDialog != null) {
            gameDialog.setData(data);
            if (currentPage == 0) {
                gameDialog.show();
            }
        } else {
            // Without a dialog, one is created only after "view all" was clicked; otherwise the
            // result stays inline.
            if (isshow) {
                gameDialog = null;
                gameDialog = new GameDialog(this, new GameDialog.IOnClickListener() {
                    @Override
                    public void dialogdismis() {
                        if (gameDialog != null)
                            gameDialog.dismiss();
                        gameDialog = null;
                        // Resets paging, so the next result counts as a first page again.
                        currentPage = 0;
                    }

                    @Override
                    public void likedialog(CommentListBean.RowsBean item) {
                        if (UserHelper.getInstance().getUser() != null) {
                            itemComment = item;
                            mPresenter.likeOrCancel("3", item.getRid() + "", item.getIsLike() == 1 ? "2" : "1");
                        } else {
                            LoginActivity.callactivity(GameInfoActivity.this, true);
                        }
                    }

                    @Override
                    public void load(int pageindex) {
                        // The page index is stored before the request, so getCommentList knows
                        // whether the result is a first page.
                        currentPage = pageindex;
                        mPresenter.getCommentList("1", "" + gameId, "" + pageindex, "3");
                    }

                    @Override
                    public void login() {
                        LoginActivity.callactivity(GameInfoActivity.this, true);
                    }
                }, data);
                gameDialog.setCanceledOnTouchOutside(false);
                gameDialog.show();
            }
        }
    }

    /**
     * The download button is shown only when the returned role, trimmed, equals "test".
     */
    @Override
    public void roleuccess(String data) {
        if (data != null && data.trim().equals("test")) {
            tvGetapp.setVisibility(View.VISIBLE);
        } else {
            tvGetapp.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the server-confirmed toggle locally. A liked comment with 5 likes becomes unliked
     * with 4, and the count never drops below 0. An unliked one becomes liked with one more.
     */
    @Override
    public void likeCommendSuccess() {
        if (itemComment != null) {
            int likeCount = itemComment.getLikeCount();
            int isLike = itemComment.getIsLike();

            if (isLike == 1) {
                itemComment.setIsLike(0);
                --likeCount;
                if (likeCount < 0) {
                    likeCount = 0;
                }
                itemComment.setLikeCount(likeCount);

            } else {
                itemComment.setIsLike(1);
                ++likeCount;
                itemComment.setLikeCount(likeCount);
            }
            // The dialog holds its own rows, so it is told about the change separately.
            if (gameDialog != null) {
                gameDialog.setDataChange(itemComment);
            }

            // Only the first one or two rows are shown inline, so only those are searched by rid.
            // A match copies the new state into newsList and redraws the inline rows.
            int len = newsList.size() < 2 ? 1 : 2;
            int pos = -1;
            for (int i = 0; i < len; i++) {
                if (newsList.get(i).getRid().equals(itemComment.getRid())) {
                    newsList.get(i).setIsLike(itemComment.getIsLike());
                    newsList.get(i).setLikeCount(itemComment.getLikeCount());
                    pos = i;
                }
            }

            if (pos != -1) {
                createcommend();
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Reloads the info and the first comment page, and clears isshow so the result refills the
        // inline list rather than opening the dialog.
        gameRefreshlayout.setRefreshing(true);
        mPresenter.getGameCentreInfo("" + gameId);
        currentPage = 0;
        isshow = false;
        mPresenter.getCommentList("1", "" + gameId, "" + currentPage, "3");
    }

    /**
     * One handler for all click targets, dispatched on view id.
     */
    @OnClick({R.id.iv_close, R.id.tv_all, R.id.tv_more, R.id.ll_cup, R.id.ll_evideo, R.id.ll_gamedetail_ggt, R.id.tv_getapp, R.id.ll_commd, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getapp:
                if (gameInfoSource != null) {
                    String REGEX_URL = "[a-zA-z]+://[^\\s]*";
                    Boolean matches = gameInfoSource.getAndroidDownAddr() != null && Pattern.matches(REGEX_URL, gameInfoSource.getAndroidDownAddr());
                    // The link opens in a browsable view intent only when
                    // RegularUtils.checkEasyURL accepts the download address.
                    if (RegularUtils.checkEasyURL(gameInfoSource.getAndroidDownAddr())) {
                        Uri uri = Uri.parse(gameInfoSource.getAndroidDownAddr());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(uri);
                        startActivity(intent);

                    }
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_more:
                //更多游戏
                EmptyActivity_webMore.callActivity(this, gameId);
                break;
            case R.id.ll_cup:
                //相关赛事
                RelatedMatchesActivity.callActivity(this);
                break;
            case R.id.ll_evideo:
                //相关视频
                RelatedVideosActivity.callActivity(this);
                break;
            case R.id.ll_gamedetail_ggt:
                //礼包
                GiftPackageActivity.callActivity(this);
                break;
            case R.id.ll_commd:
                // Writing a review needs a logged-in user; otherwise the login screen opens. The 2
                // passed on is the request code onActivityResult checks.
                if (UserHelper.getInstance().getUser() != null) {
                    // 评论
                    GamEvaluationActivity.callactivity(this, gameId,2);
                } else {
                    LoginActivity.callactivity(this, true);
                }
                break;
            case R.id.ll_share:
                // 分享
                String shareUrl = H5AddressUtils.getGameDetails(gameId);
                // Built even before info has loaded, in which case the share content is an empty
                // string.
                ShareBean shareBean = new ShareBean();
                shareBean.setShareID(gameId + "");
                shareBean.setShareTitle("游戏详情");
                shareBean.setShareContent(gameInfoSource == null ? "" : gameInfoSource.getGamDescribe());
                shareBean.setTargetUrl(shareUrl);
                UmengUtil.ShareEVideoDialog(this, shareBean, shareListener, 1);
                break;
            case R.id.tv_all:
                // 查看全部
                isshow = true;
                // Always asks for page 0, so the result resets the totals and opens or reshows the
                // dialog.
                mPresenter.getCommentList("1", "" + gameId, "0", "3");
                break;
        }
    }
    /**
     * True between a "view all" click and the next reset. While it is set, comment results go to
     * the dialog and the inline rows are left as they are.
     */
    boolean isshow = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the review screen reloads the info and the first comment page,
        // as pull-to-refresh does.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            mPresenter.getGameCentreInfo("" + gameId);
            gameRefreshlayout.setRefreshing(true);
            isRefresh = true;
            currentPage = 0;
            isshow = false;
            mPresenter.getCommentList("1", "" + gameId, "" + currentPage, "3");
        }
    }
}
