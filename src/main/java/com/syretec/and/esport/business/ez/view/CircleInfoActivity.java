/*
 * Shows one club ("circle") page: a header with name, intro, counts, picture and join button, then
 * a paged list of posts, a top bar that appears after scrolling, a bottom menu to quit or create a
 * club, and buttons to publish a picture post or a video. init reads the club from the intent,
 * builds the header and list, then asks CircleInfoPresenter for posts and club details. The
 * presenter reads getListPage and getCircleBeanId and answers through loadmore, circleInfoById,
 * comeCircle, quitCircle and userFocusSuccess. The scroll listener keeps the visible-position
 * fields up to date; they drive paging, the footer, the top bar and which video plays.
 */
package com.syretec.and.esport.business.ez.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.ez.adapter.CircleInfoListAdapter;
import com.syretec.and.esport.business.ez.bean.CircleHotRecommListBean;
import com.syretec.and.esport.business.ez.bean.CircleInfoListBean;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.business.ez.contract.CircleInfoContract;
import com.syretec.and.esport.business.ez.presenter.CircleInfoPresenter;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.video.view.VideoRecordActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.UtilInvalid;
import com.syretec.and.esport.widget.SmallDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *  俱乐部详情页面
 *  1.加入 退出俱乐部
 *  2.上传图片文字
 *  3.上传视频
 *  4.俱乐部帖子展示
 */
public class CircleInfoActivity extends BaseActivity implements CircleInfoContract.View,View.OnClickListener {
    /**
     * Header-only views such as this one have no BindView because they sit in the separately
     * inflated header; initHeader assigns them.
     */
    RelativeLayout circle_info_toprel;
    @BindView(R.id.ciracle_vtop_relayout)
    RelativeLayout ciracle_vtop_relayout;
    @BindView(R.id.circle_info_recycle)
    RecyclerView mRecycleView;
    Button circle_info_btn;
    TextView circle_info_desc;
    @BindView(R.id.circle_vtop_circle_name_tv)
    TextView circle_vtop_circle_name_tv;
    @BindView(R.id.circle_info_qiimg)
    MyImageView circle_info_qiimg;
    /**
     * Read from the "CIRCLE_INFO" extra in init; most methods dereference it, and isJoin (0 = not
     * joined, 1 = joined) is kept in step by comeCircle and quitCircle so onClick knows whether
     * join or quit is allowed.
     */
    public EzCircleListBean.CircleBean circleBean;
    /**
     * Set only by circleInfoById once the presenter returns the club's details.
     */
    public CircleInfoListBean.CircleInfoBean circleInfoBean;
    @BindView(R.id.circle_info_all)
    RelativeLayout circle_info_all;
    @BindView(R.id.circle_info_top_rmbtn)
    LinearLayout circle_info_top_rmbtn;
    @BindView(R.id.circle_info_top_rmtv)
    TextView circle_info_top_rmtv;
    @BindView(R.id.circle_info_top_rmview)
    View circle_info_top_rmview;
    private PopupWindow mPopWindowCreatecirlce;
    private CircleInfoPresenter mPresenter;
    /**
     * Remembers the row whose author is being followed while the follow request runs.
     */
    private CircleHotRecommListBean.CircleHotRecommBean item_bean;
    /**
     * Starts as the adapter's initial backing list; after each non-empty page it is pointed at the
     * adapter's current data.
     */
    private List<CircleHotRecommListBean.CircleHotRecommBean> list;
    private Dialog dialog;
    @BindView(R.id.circle_info_send_graphics_context_btn)
    LinearLayout circle_info_send_graphics_context_btn;
    @BindView(R.id.circle_info_send_video_btn)
    LinearLayout circle_info_send_video_btn;
    private CircleInfoListAdapter mAdapter;
    /**
     * Zero-based page the presenter requests next; it rises only when a page comes back non-empty,
     * and 0 means the result replaces the list instead of appending.
     */
    int pageindex = 0;
    /**
     * Holds two children: footer_linear shows loading and footer_nodate_linear shows no more data;
     * loadmore toggles them.
     */
    private View footerView;
    ImageView circle_info_bimg;

    MLinearLayoutManager linearLayoutManager;
    /**
     * Set in onScrolled from the layout manager; visibleCount is last minus first, not a count
     * (first 3, last 5 gives 2), and oldlastVisibleItem is the position last told to play, with 0
     * meaning none yet.
     */
    public int lastVisibleItem, firstVisibleItem,visibleCount,oldlastVisibleItem;

    /*顶部悬浮栏按钮*/
    @BindView(R.id.circle_info_vtop_left_back)
    ImageView circle_info_vtop_left_back;
    @BindView(R.id.circle_info_vtop_right_more_view)
    ImageView circle_info_vtop_right_more_view;
    @BindView(R.id.circle_info_vtop_btn)
    TextView circle_info_vtop_btn;

    /**
     * Placeholder footer shown before the first page arrives and again when page 0 comes back
     * empty.
     */
    private View footerViewNoEmty;
    private SmallDialog photosmallDialog;
    /**
     * The item view last tapped; it is disabled on tap to block repeat taps and re-enabled in
     * onStart.
     */
    private View clickView;
    private View footerViewNodata;
    /**
     * Request code passed when opening a video detail from the play overlays.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;

    /**
     * Read by the presenter to choose which page to fetch.
     */
    @Override
    public int getListPage() {
        return pageindex;
    }

    @Override
    public String getCircleBeanId() {
        return circleBean.getCircleId();
    }

    /**
     * On success puts both buttons back into the join state and sets isJoin to 0 so a tap can join
     * again; on failure nothing changes.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void quitCircle(boolean quitSuccess) {
        if (quitSuccess){
            showToast("已退出圈子");
            Drawable btndrawable = getResources().getDrawable(R.drawable.circle_info_btnbg);
            circle_info_btn.setBackground(btndrawable);
            circle_info_btn.setText("加入圈子");
            circle_info_btn.setTextColor(Color.parseColor("#ffffff"));
            circleBean.setIsJoin(0);
            circle_info_vtop_btn.setText("加入圈子");
            circle_info_vtop_btn.setClickable(true);
            circle_info_btn.setClickable(true);
        }
    }

    /**
     * On success shows the joined state and blocks the top-bar button; the header button stays
     * unclickable from the tap in onClick. On failure both buttons are made clickable again so the
     * user can retry.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void comeCircle(boolean isSuccess) {
        if (isSuccess){
            showToast("已加入圈子");
            circle_info_btn.setText("已加入该圈子");
            Drawable btndrawable = getResources().getDrawable(R.drawable.circle_info_btnbg1);
            circle_info_btn.setBackground(btndrawable);
            circle_info_btn.setTextColor(getResources().getColor(R.color.circle_btn_color));
            circle_info_vtop_btn.setText("已加入该圈子");
            circle_info_vtop_btn.setClickable(false);
            circleBean.setIsJoin(1);
        } else {
            circle_info_btn.setClickable(true);
            circle_info_vtop_btn.setClickable(true);
        }
    }

    /**
     * Receives one page of posts. A non-empty page resets the footer to the loading view, replaces
     * the list on page 0 or appends otherwise, and advances pageindex; for example 10 rows at page
     * 0 replace the list and pageindex becomes 1, and an empty answer next keeps it at 1. An empty
     * answer on page 0 clears the list and shows the empty placeholder; if rows already exist, the
     * footer switches to its no-more-data view.
     */
    @Override
    public void loadmore(CircleHotRecommListBean circleInfoListBean) {
        if (circleInfoListBean != null && circleInfoListBean.getRows() != null && circleInfoListBean.getRows().size() > 0) {
            // Clearing first keeps exactly one footer attached, whichever one was there before.
            mAdapter.removeAllFooterView();
            Log.d(getClass().getName(), "add footerView == loadmore ");
            mAdapter.addFooterView(footerView);
            isFooterViewShow = true;
            footerView.findViewById(R.id.footer_linear).setVisibility(View.VISIBLE);
            footerView.findViewById(R.id.footer_nodate_linear).setVisibility(View.GONE);
            if (pageindex == 0) {
                mAdapter.replaceData(circleInfoListBean.getRows());
            } else {
                mAdapter.addData(circleInfoListBean.getRows());
            }
            list = mAdapter.getData();
            pageindex++;
        } else {
            // Only an empty first page means the club has no posts; an empty later page just means
            // the end.
            if (pageindex == 0) {
                mAdapter.replaceData(new ArrayList<CircleHotRecommListBean.CircleHotRecommBean>());
                mAdapter.notifyDataSetChanged();
                mAdapter.removeAllFooterView();
                mAdapter.setFooterView(footerViewNoEmty);
            }
            if(mAdapter.getData() !=  null && mAdapter.getData().size() > 0){
                footerView.findViewById(R.id.footer_linear).setVisibility(View.GONE);
                footerView.findViewById(R.id.footer_nodate_linear).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created lazily and reused until hideProgress drops it.
        if (null == photosmallDialog) {
            photosmallDialog = new SmallDialog(this, "正在加载中...");
            photosmallDialog.setCanceledOnTouchOutside(false);
        }
        photosmallDialog.show();
    }

    @Override
    public void hideProgress() {
        if (photosmallDialog != null) {
            photosmallDialog.dismisss();
            // Dropped so the next showProgress builds a fresh dialog.
            photosmallDialog = null;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.tapup_circle_info_layout;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CircleInfoPresenter(this);
        return mPresenter;
    }

    /**
     * Order matters: circleBean must be read before initView, which uses it to fill the header,
     * and the adapter must exist before the presenter delivers posts. mPresenter is assigned a
     * fresh presenter here, so later calls go to this instance rather than the one returned by
     * createPresenter.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void init() {
        setStatusBarColor(0);
        // Key must match the one written in callactivity.
        circleBean = (EzCircleListBean.CircleBean) getIntent().getSerializableExtra("CIRCLE_INFO");
        initView();
        mPresenter = new CircleInfoPresenter(CircleInfoActivity.this);
        mPresenter.getCircleNews();
        mPresenter.getCircleInfo();
        circle_info_qiimg.setVisibility(View.GONE);
    }

    @Override
    protected void initTile() {

    }

    /**
     * Confirms leaving the club. Only reached from the quit button inside the bottom menu, so the
     * popup it dismisses already exists. Agreeing closes the dialog and asks the presenter to
     * quit, and the result comes back through quitCircle.
     */
    public void showDialog() {
        dismissPopView();
        final View dialogview = View.inflate(this, R.layout.circle_info_dialogview, null);
        dialog = DialogUtil.getCustomDialog(CircleInfoActivity.this, dialogview);
        dialogview.findViewById(R.id.tapup_private_agreement_noagreebtn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogview.findViewById(R.id.tapup_private_agreement_agreebtn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.quitCircle();
            }
        });
        dialog.show();
    }

    /**
     * Sets both join buttons from isJoin: only 0 gives the join state, while a null circleBean or
     * any other value shows the joined state with the buttons disabled. Called from initHeader
     * once circle_info_btn has been found in the header.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initButton() {
        if (circleBean != null && circleBean.getIsJoin()==0) {
            circle_info_btn.setText("加入俱乐部");
            circle_info_btn.setBackground(getDrawable(R.drawable.circle_info_btnbg));
            circle_info_btn.setTextColor(Color.parseColor("#ffffff"));
            circle_info_btn.setClickable(true);
            circle_info_vtop_btn.setClickable(true);
            circle_info_vtop_btn.setText("加入俱乐部");
        } else {
            circle_info_btn.setText("已加入该俱乐部");
            circle_info_btn.setClickable(false);
            circle_info_btn.setBackground(getDrawable(R.drawable.circle_info_btnbg1));
            circle_info_btn.setTextColor(getResources().getColor(R.color.circle_btn_color));
            circle_info_vtop_btn.setText("已加入该俱乐部");
            circle_info_vtop_btn.setClickable(false);
        }
        circle_info_btn.setOnClickListener(this);
        circle_info_send_graphics_context_btn.setOnClickListener(this);
        circle_info_send_video_btn.setOnClickListener(this);
        circle_info_vtop_btn.setOnClickListener(this);
        circle_info_vtop_right_more_view.setOnClickListener(this);
    }

    /**
     * Kept so circleInfoById can update the counts in the header later.
     */
    View headerView;
/**
 * Running sum of negated scroll deltas, so scrolling down drives it negative; its magnitude
 * decides whether the top bar is shown.
 */
private int totalDy = 0;
    /**
     * Negated scroll distance covered while the footer is on screen; on idle the list scrolls by
     * it, which moves it back by the same amount. For example 120 px into the footer gives -120
     * and smoothScrollBy(0, -120).
     */
    private int scrolltotalDy = 0;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initView(){
        circle_vtop_circle_name_tv.setText(circleBean.getCircleName());
        circle_info_vtop_left_back.setOnClickListener(this);
        circle_info_top_rmbtn.setOnClickListener(this);
        headerView = initHeader();
        list = new ArrayList<>();
        // Measuring with UNSPECIFIED gives natural heights before layout, which set the scroll
        // distance at which the top bar appears.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        headerView .measure(w, h);
        final int height = headerView.getMeasuredHeight();

        ciracle_vtop_relayout.measure(w, h);
        final int vtopHeight = ciracle_vtop_relayout.getMeasuredHeight();
         // Item taps arrive here with the tapped child view and its adapter position.
         mAdapter = new CircleInfoListAdapter(R.layout.circle_info_list_item_layout, list, new CircleInfoListAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, CircleHotRecommListBean.CircleHotRecommBean item, int positon) {
                clickView = view;
                // Disabled at once to stop double taps; most branches re-enable it right away, but
                // the title branch leaves it until onStart.
                clickView.setClickable(false);
                switch (view.getId()) {
                    case R.id.fl_pic:
                        NewsInfoActivity.callactivity(CircleInfoActivity.this, item.getNewsId());
                        view.setClickable(true);
                        break;
                    case R.id.iv_show_play://视频遮罩图点击
                        EVideoDetailActivity.callactivity(CircleInfoActivity.this, item.getNewsId(),EVIDEO_DETAIL_REQUEST_CODE);
                        view.setClickable(true);
                        break;

                    case R.id.iv_show_play2:
                        EVideoDetailActivity.callactivity(CircleInfoActivity.this, item.getNewsId(),EVIDEO_DETAIL_REQUEST_CODE);
                        view.setClickable(true);
                        break;
                    // Follows the author only if not yet followed; clickPosition keeps the adapter
                    // position so userFocusSuccess can update the row.
                    case R.id.tv_focus:
                        clickPosition = positon;
                        if(item.getIsMyfocus() == 0){/**没关注*/
                            item_bean = item;
                            mPresenter.userFocus(item.getUuid());
                        }
                        view.setClickable(true);
                        break;
                    case R.id.tv_title:
                        TopicInfoActivity.callActivity(CircleInfoActivity.this,""+item.getTopicalId());
                        break;
                    // A post of type "0" opens as a news page and any other type as a video page;
                    // the position is passed so a result can point back to the row.
                    default:
                        if(item.getType().equals("0")){
                            NewsInfoActivity.callactivity(CircleInfoActivity.this,item.getNewsId(),positon);
                        }else {
                            EVideoDetailActivity.callactivity(CircleInfoActivity.this,item.getNewsId(),0,-1,positon);
                        }
                        view.setClickable(true);
                        break;
                }
            }
        }, mRecycleView);
        // Three footers are inflated; the empty placeholder is attached first and replaced once
        // loadmore runs.
        footerViewNoEmty = View.inflate(this, R.layout.circle_info_empty_look_view, null);
        footerView = View.inflate(this, R.layout.circle_info_footer, null);
        footerViewNodata = View.inflate(this, R.layout.circle_info_adapter_footer, null);
        mAdapter.addFooterView(footerViewNoEmty);
        linearLayoutManager = new MLinearLayoutManager(this);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.addHeaderView(headerView);

        // Paging, footer, top-bar and autoplay decisions all read the position fields that
        // onScrolled writes.
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: //停留
                        Log.d(getClass().getName(),"stop lastVisivleItem == "+lastVisibleItem+"size == "+mAdapter.getData().size());
                        // With the header offset, a last visible position equal to the data size
                        // is the last data row; for 10 rows that is position 10. firstVisibleItem
                        // > 1 limits the next-page fetch to a list that has been scrolled.
                        if (mAdapter.getData().size() > 0 && lastVisibleItem  == mAdapter.getData().size()) {
                            if(firstVisibleItem > 1){
                                mPresenter.getCircleNews();
                            }
                        }

                        // When visibleCount is above 1, three or more positions are visible and
                        // the next-to-last one plays; oldlastVisibleItem keeps the same item from
                        // being restarted.
                        if(visibleCount > 1){
                            if(oldlastVisibleItem != lastVisibleItem-1){
                                Log.d(getClass().getName(),"old == >1"+oldlastVisibleItem+"last == "+(lastVisibleItem-1));
                                mAdapter.startCurVideoView(lastVisibleItem-1);
                            }
                            oldlastVisibleItem = lastVisibleItem-1;
                        }else{
                            // With one or two positions visible, the last one plays only once most
                            // of it is on screen.
                            if(oldlastVisibleItem != lastVisibleItem){
                                Log.d(getClass().getName(),"old == 1"+oldlastVisibleItem+"last == "+lastVisibleItem);

                                // getChildAt takes an index among attached children, so the
                                // adapter position is turned into one by subtracting the first
                                // visible position.
                                View view = linearLayoutManager.getChildAt(lastVisibleItem - firstVisibleItem);
                                if(view != null){
                                    Rect rect = new Rect();
                                    view.getLocalVisibleRect(rect);
                                    // 条目露出超过五分之四时才播放
                                    if ((rect.bottom > (view.getHeight()*4/5))) {
                                        mAdapter.startCurVideoView(lastVisibleItem);
                                        oldlastVisibleItem = lastVisibleItem;
                                    }
                                }


                            }
                        }

                        // If the footer is on screen when scrolling stops, the list scrolls back
                        // by the distance tracked in onScrolled.
                        int size = mAdapter.getData().size();
                        if(lastVisibleItem-1 >= size){
                            mRecycleView.smoothScrollBy(0,scrolltotalDy);
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING: //拖动
                        // lastItemIsShow is true only while the header position is still the first
                        // visible one; onScrolled adds the loading footer only once it is false.
                        if ( firstVisibleItem> 0) {
                            lastItemIsShow = false;
                        } else {
                            lastItemIsShow = true;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: //惯性滑动
                        // During a fling the playing video is released when the item that would
                        // play is changing; oldlastVisibleItem 0 means nothing has played yet.
                        if(visibleCount > 1){
                            if(oldlastVisibleItem != 0 && oldlastVisibleItem != lastVisibleItem-1){
                                mAdapter.releaseVideo();
                            }
                        }else{
                            if(oldlastVisibleItem != 0 && oldlastVisibleItem != lastVisibleItem){
                                mAdapter.releaseVideo();
                            }
                        }
                        break;
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();       /**显示到第几个条目**/
                visibleCount = lastVisibleItem - firstVisibleItem;

                // The bar appears once the scrolled distance exceeds header height minus bar
                // height; for example a 600 px header and a 150 px bar show it after 450 px.
                totalDy = totalDy - dy;
                if(Math.abs(totalDy)>height-vtopHeight){
                    ciracle_vtop_relayout.setVisibility(View.VISIBLE);
                    // A click listener makes the bar clickable, so taps on it are consumed instead
                    // of reaching the list underneath.
                    ciracle_vtop_relayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }else{
                    ciracle_vtop_relayout.setVisibility(View.GONE);
                }

                // The loading footer is attached at most once: only while the list can scroll
                // further down, the user has dragged past the header, no footer is flagged and
                // there is data.
                if(mRecycleView != null && mRecycleView.canScrollVertically(1)&&  !lastItemIsShow  && !isFooterViewShow && mAdapter.getData().size() > 0 ){
                    Log.d(getClass().getName(),"add footerView == sroll ");
                    mAdapter.addFooterView(footerView);
                    isFooterViewShow = true;
                }
                int size = mAdapter.getData().size();
                // A last position at or above the data size is the footer, since data rows take
                // positions 1 to size; anywhere else the tracked distance resets to 0.
                if(lastVisibleItem-1 >= size){
                    scrolltotalDy = scrolltotalDy - dy;
                    Log.d(getClass().getName(),"recycle dy == "+scrolltotalDy);
                }else{
                    scrolltotalDy = 0;
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private View initHeader() {
        View view = View.inflate(CircleInfoActivity.this, R.layout.circle_info_layout_head_view, null);
        circle_info_btn= view.findViewById(R.id.circle_info_btn);
        circle_info_desc= view.findViewById(R.id.circle_info_desc);
        circle_info_desc.setText("俱乐部简介："+circleBean.getIntro());
        circle_info_toprel= view.findViewById(R.id.circle_info_toprel);
        circle_info_bimg= view.findViewById(R.id.circle_info_bimg);
        TextView circle_info_tvone = view.findViewById(R.id.circle_info_tv);
        circle_info_tvone.setText(circleBean.getCircleName());

        /**作品数**/
        TextView circle_info_tvtwo = view.findViewById(R.id.circle_info_tv2);
        circle_info_tvtwo.setText(circleBean.getInfoCount() + "作品");
        TextView circle_info_tvthree = view.findViewById(R.id.circle_info_tv3);
        circle_info_tvthree.setText("共" + circleBean.getPeopleCount() + "成员");

        circle_info_bimg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        circle_info_qiimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //圆角属性
        GlideUtil.getInstance().displayRoundImage5(this.hashCode(),circleBean.getPictureAddr(), circle_info_bimg,R.mipmap.icon_default_banner);
        view.findViewById(R.id.circle_info_moremenu).setOnClickListener(this);
        view.findViewById(R.id.circle_info_left_back).setOnClickListener(this);
        view.findViewById(R.id.iv_header_pics).setOnClickListener(this);
        initButton();
        return view;
    }

    /**
     * 更多的弹窗内容
     *
     * @return 试图
     */
    private View createCirclePopView() {
        View popView = View.inflate(this, R.layout.circle_info_popview, null);
        popView.findViewById(R.id.circle_cancel_bntn).setOnClickListener(this);
        popView.findViewById(R.id.circle_popview_quit_imgbt).setOnClickListener(this);
        popView.findViewById(R.id.circle_popview_create_bt).setOnClickListener(this);
        return popView;

    }

    /**
     * 初始化弹窗
     */
    private void initPopwindow(View popView) {
        mPopWindowCreatecirlce = null;
        mPopWindowCreatecirlce = new PopupWindow(CircleInfoActivity.this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mPopHeight = dm.heightPixels;
        int mPopWidth = dm.widthPixels;
        int popSize = mPopHeight / 4;
        mPopWindowCreatecirlce.setWidth(mPopWidth);
        mPopWindowCreatecirlce.setHeight(popSize);
        mPopWindowCreatecirlce.setBackgroundDrawable(null);
        mPopWindowCreatecirlce.setOutsideTouchable(true); // 设置允许在外点击消失
        mPopWindowCreatecirlce.setContentView(popView);// 设置弹出窗体的视图
        mPopWindowCreatecirlce.setOnDismissListener(new PopupWindow.OnDismissListener() {//添加pop窗口关闭事件
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp1);
                mPopWindowCreatecirlce.setFocusable(false);
            }
        });
    }

    /**
     * 弹出更多的弹窗
     */
    private void showPopView() {
        // Dims the window to 0.7 alpha while the menu is open at the bottom of circle_info_all;
        // the dismiss listener in initPopwindow restores it.
        initPopwindow(createCirclePopView());
        WindowManager.LayoutParams lpone = getWindow().getAttributes();
        lpone.alpha = 0.7f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lpone);
        mPopWindowCreatecirlce.showAtLocation(circle_info_all, Gravity.BOTTOM, 0, 0);
        mPopWindowCreatecirlce.setFocusable(true);
        mPopWindowCreatecirlce.setTouchable(true);
    }

    /**分享弹窗**/
    private View createSharePopView(){
        View shareView = View.inflate(this, R.layout.circle_info_share_popview,null);
        shareView.findViewById(R.id.circle_share_pop_cancel_bntn).setOnClickListener(this);
        shareView.findViewById(R.id.circle_share_popview_wx_bt).setOnClickListener(this);
        shareView.findViewById(R.id.circle_share_popview_wb_bt).setOnClickListener(this);
        shareView.findViewById(R.id.circle_share_popview_qq_bt).setOnClickListener(this);
        shareView.findViewById(R.id.circle_share_popview_friends_bt).setOnClickListener(this);
        shareView.findViewById(R.id.circle_share_popview_report_bt).setOnClickListener(this);
        return shareView;
    }

    /**
     * 取消弹窗
     */
    private void dismissPopView() {
        mPopWindowCreatecirlce.dismiss();
    }

    /**
     * Routes taps from the header, top bar, bottom buttons and menu popup by view id.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_popview_quit_imgbt:/**俱乐部圈子退圈**/
                // Quitting is offered only when isJoin is 1; otherwise a toast says the user has
                // not joined.
                if (circleBean.getIsJoin()==1) {
                    showDialog();
                } else {
                    showToast("暂未加入此俱乐部");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            case R.id.tapup_private_agreement_agreebtn://退圈按钮
                mPresenter.quitCircle();
                break;
            case R.id.circle_popview_create_bt:/**创建俱乐部跳转**/
                CreateCircleActivity.callactivity(this, 1);
                dismissPopView();
                break;
            case R.id.circle_cancel_bntn://点击取消圈子
                dismissPopView();
                break;
            case R.id.circle_info_moremenu:/**显示圈子菜单**/
                showPopView();
                break;
            // The button is disabled before the request so repeated taps cannot send duplicate
            // joins; comeCircle re-enables it on failure.
            case R.id.circle_info_btn: //加入俱乐部
                if(circleBean.getIsJoin()==0){
                    circle_info_btn.setClickable(false);
                    mPresenter.comeCircle();
                }
                break;
            case R.id.circle_info_left_back:
            case R.id.circle_info_vtop_left_back:
                finish();
                break;
            // Both publish buttons share initBootombtn, which tells them apart by id.
            case R.id.circle_info_send_graphics_context_btn: //发图文
                initBootombtn(v);
                break;
            case R.id.circle_info_send_video_btn: //发视频
                initBootombtn(v);
                break;
            case R.id.circle_info_vtop_btn:
                if(circleBean.getIsJoin()==0){
                    circle_info_vtop_btn.setClickable(false);
                    mPresenter.comeCircle();
                }
                break;
            case R.id.circle_info_vtop_right_more_view:
                showPopView();
                break;
            default:
                break;
        }
    }

    /**
     * Concatenation with an empty string turns the id into a String, giving "null" if the id is
     * null.
     */
    public String getCircleId(){
        return ""+circleBean.getCircleId();
    }

    @Override
    public void userFocusSuccess(FocusSuccess focusSuccess) {
        ToastUtil.showToast("好友关注成功");
        mAdapter.getData().get(clickPosition-1).setIsMyfocus(1);
        mAdapter.notifyItemChanged(clickPosition);
    }

    /***上传视频 上传图文***/
    private void initBootombtn(View v) {
        if(UtilInvalid.isInvalidClick(v,500)){
            return;
        }
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        if(userInfo != null){
            if(v.getId() == R.id.circle_info_send_video_btn){
                if(EasyPermissions.getInstance().hasPermissions(this, "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO")) {
                    Intent intent = new Intent(CircleInfoActivity.this, VideoRecordActivity.class);
                    intent.putExtra("circle_id", circleBean.getCircleId());
                    startActivity(intent);
                } else{
                    ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                }

            }else if(v.getId() == R.id.circle_info_send_graphics_context_btn){
                PublishPicActivity.callActivity(this,circleBean.getCircleId());
            }
        }else{
            LoginActivity.callactivity(this, true);
        }

    }

    /**
     * Starts this page for one club; the bean is passed as a Serializable extra under the key init
     * reads.
     */
    public static void callactivity(Context context, EzCircleListBean.CircleBean circleBean) {
        Intent intent = new Intent(context, CircleInfoActivity.class);
        intent.putExtra("CIRCLE_INFO", circleBean);
        context.startActivity(intent);
    }
    /**
     * Adapter position of the row whose follow button was last tapped.
     */
    private int clickPosition;

    @Override
    public void circleInfoById(CircleInfoListBean.CircleInfoBean circleInfoBean) {
        this.circleInfoBean = circleInfoBean;
        TextView circle_info_tvtwo = headerView.findViewById(R.id.circle_info_tv2);
        circle_info_tvtwo.setText(circleInfoBean.getInfoCount() + "作品");
        TextView circle_info_tvthree = headerView.findViewById(R.id.circle_info_tv3);
        circle_info_tvthree.setText("共" + circleInfoBean.getPeopleCount() + "成员");
    }

    @Override
    protected void onStop() {
        super.onStop();

        mAdapter.releaseVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(clickView != null){
            clickView.setClickable(true);
        }
        if(visibleCount > 1){
            mAdapter.startCurVideoView(lastVisibleItem-1);
        }else{
            mAdapter.startCurVideoView(lastVisibleItem);
        }
    }

    /**
     * Layout manager whose vertical scrolling can be switched off through setCanScroll; it scrolls
     * normally while canScroll keeps its default of true.
     */
    class MLinearLayoutManager extends LinearLayoutManager {

        private boolean canScroll = true;

        public MLinearLayoutManager(Context context) {
            super(context);
        }
        @Override
        public boolean canScrollHorizontally() {
            return super.canScrollHorizontally();
        }
        @Override
        public boolean canScrollVertically() {
            return canScroll && super.canScrollVertically();
        }
        public void setCanScroll(boolean canScroll){
            this.canScroll = canScroll;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            //详情点赞评论返回
            if (requestCode == 1003) {
            if(resultCode == RESULT_OK && data!=null ){
                int position = data.getIntExtra("position",-1);
                int isLike = data.getIntExtra("isLike",-1);
                Log.d(getClass().getName(),"data == "+position);
                if(position != -1 && isLike!=-1){
                    boolean likeFlag = mAdapter.getData().get(position-1).isLike();
                    if( likeFlag!= (isLike == 1 ? true :false)){
                        mAdapter.getData().get(position-1).setLike((isLike == 1 ? true : false));
                        if(isLike == 1 ){
                            mAdapter.getData().get(position-1).setLikeCount(mAdapter.getData().get(position-1).getLikeCount()+10);
                        }else{
                            mAdapter.getData().get(position-1).setLikeCount(mAdapter.getData().get(position-1).getLikeCount()-10);
                        }
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

        private int oldlastposiont = 0;
        /**
         * Starts true and is updated on each drag; false lets onScrolled attach the loading
         * footer.
         */
        private boolean lastItemIsShow = true;
        /**
         * Set when the loading footer is attached so it is not added again on every scroll.
         */
        private boolean isFooterViewShow = false;
        private int lastItemScrollTotalDy = 0;
}
