/*
 * Shows a paged feed of circle posts in a RecyclerView and auto-plays the video row nearest the
 * bottom of the screen. The scroll listener records the visible positions, and on settle or idle
 * uses them to release or start video through the adapter, ask the presenter for the next page,
 * and ease a pulled-up footer back. The presenter answers through loadmore and userFocusSuccess,
 * which swap footers, append or replace rows, and patch single rows. Clicks, follow results and
 * returns from the detail screen all treat an adapter position as the data index plus one.
 */
package com.syretec.and.esport.business.ez.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.ez.adapter.CircleInfoListAdapter;
import com.syretec.and.esport.business.ez.bean.CircleHotRecommListBean;
import com.syretec.and.esport.business.ez.bean.CircleInfoListBean;
import com.syretec.and.esport.business.ez.contract.CircleInfoContract;
import com.syretec.and.esport.business.ez.presenter.CircleInfoPresenter;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.holder.UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Item clicks are handled by the adapter callback set up in init, so the onClick override here has
 * an empty body.
 */
public class EzAttentFragment extends BaseFragment implements CircleInfoContract.View, View.OnClickListener {
    /**
     * Request code passed when a video icon opens the detail screen; onActivityResult only reacts
     * to 1003, so results for this code fall through to the superclass.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;
    RecyclerView mRecycleView;
    private CircleInfoListAdapter mAdapter;
    private CircleInfoPresenter mPresenter;
    /**
     * 上拉滑动的距离
     */
    private int totalDy =0;
    /**
     * 滑动的距离
     */
    private int scrolltotalDy =0;

    /**
     * Set when a drag starts: true only when the first visible position is 0, and the load-more
     * footer is only added while this is false.
     */
    private boolean lastItemIsShow =true;

    /**
     * 是否显示底部刷新的view
     */
    private boolean isFooterViewShow =false;

    private int lastItemScrollTotalDy =0;

    private int oldlastposiont =0;

    /**
     * The next three are refreshed on every onScrolled call; visibleCount is last minus first, so
     * a single visible row gives 0 and values above 1 mean at least three rows are on screen.
     */
    public int firstVisibleItem;

    public int lastVisibleItem;

    public int visibleCount;



    /**
     * Empty-state footer; it is the footer added first in init and the one restored when the first
     * page comes back empty.
     */
    private View footerViewNoEmty;
    private View footerView;//load more的试图
    private View footerViewNodata;//没有更多数据

    LinearLayoutManager linearLayoutManager;

    /**
     * This view is disabled on click and re-enabled in onStart or when the fragment becomes
     * visible, which covers the title branch that leaves it disabled.
     */
    private View clickView;//记录当前点击的view,用于点击后恢复可点击
    private CircleHotRecommListBean.CircleHotRecommBean item_bean;//记录当前点击的bean
    /**
     * Adapter position of the follow button last pressed; userFocusSuccess reads data index
     * clickPosition-1 from it.
     */
    private int clickPosition;//记录当前点击的个条目的postion
    private List<CircleHotRecommListBean.CircleHotRecommBean> list;//记录当前的集合

    //记录上次的最后一个条目
    public int oldlastVisibleItem;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CircleInfoPresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {


        mRecycleView = view.findViewById(R.id.circle_attent_recycle);

        // The first page is only requested when a user object exists; otherwise the list stays
        // empty until a later fetch.
        if(UserHelper.getInstance().getUser()!=null){
            /*=====请求网络数据=====*/
            mPresenter.getCircleNews();//获取数据
        }


        // The list field is only assigned in loadmore, so this passes whatever data an earlier
        // load left there.
        mAdapter = new CircleInfoListAdapter(R.layout.circle_info_list_item_layout, list, new CircleInfoListAdapter.IOnItemClickListener() {
            @Override
            public void info(View view, CircleHotRecommListBean.CircleHotRecommBean item, int positon) {

                clickView = view;

                // The view is disabled before dispatch so a double tap does not open two screens;
                // every branch except the title one turns it back on at once.
                clickView.setClickable(false);
                switch (view.getId()) {
                    case R.id.tv_title:
                        TopicInfoActivity.callActivity(getActivity(), item.getTopicalId() + "");
                        break;
                    case R.id.iv_show_play:

                        EVideoDetailActivity.callactivity(getActivity(), item.getNewsId(), EVIDEO_DETAIL_REQUEST_CODE);
                        view.setClickable(true);
                        break;
                    case R.id.iv_show_play2:

                        EVideoDetailActivity.callactivity(getActivity(), item.getNewsId(), EVIDEO_DETAIL_REQUEST_CODE);
                        view.setClickable(true);
                        break;
                    case R.id.tv_focus:
                        clickPosition = positon;
                        // The follow request is sent only for an item not yet followed (flag 0);
                        // the item and position are kept so the success callback can mark it.
                        if(item.getIsMyfocus()==0) {
                            item_bean = item;
                            /*====用户关注====*/
                            mPresenter.userFocus(item.getUuid());

                        }
                        view.setClickable(true);
                        break;
                    case R.id.fl_pic:
                        NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
                        view.setClickable(true);
                        break;
                    default:
                        // Type "0" opens the news page with the position; any other type opens the
                        // video detail with fixed extra arguments 0 and -1 plus the position.
                        if(item.getType().equals("0")){
                            NewsInfoActivity.callactivity(getActivity(),item.getNewsId(),positon);
                        }else{
                            EVideoDetailActivity.callactivity(getActivity(), item.getNewsId(), 0, -1, positon);
                        }
                        view.setClickable(true);
                        break;
                }
            }
        },mRecycleView);

        footerViewNoEmty= View.inflate(getActivity(), R.layout.circle_info_empty_look_view, null);
        footerView = View.inflate(getActivity(), R.layout.circle_info_footer, null);//添加上拉刷新空间view
        footerViewNodata = View.inflate(getActivity(), R.layout.circle_info_adapter_footer, null);//没有数据



        // Only the empty-state footer is attached at first; the load-more footer is added later by
        // onScrolled or loadmore.
        mAdapter.addFooterView(footerViewNoEmty);

        linearLayoutManager = new LinearLayoutManager(getActivity());


        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mAdapter);

        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        /*====正在屏幕滚动======*/
                        if(firstVisibleItem>0){
                            lastItemIsShow =false;
                        }else{
                            lastItemIsShow =true;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        /*====快速滚动====*/

                        if (visibleCount > 1) {

                            // With several rows visible, the playing video is released during a
                            // fling unless the last position has moved by exactly one since it
                            // started, e.g. old 5 and last 6 keeps playing.
                            if(oldlastVisibleItem!=0&&oldlastVisibleItem!=lastVisibleItem-1){//第一次滑动不需要
                                mAdapter.releaseVideo();
                            }

                        } else {
                            // With one or two rows visible the test is equality instead, so any
                            // change of the last position releases the video.
                            if(oldlastVisibleItem!=0&&oldlastVisibleItem!=lastVisibleItem){//第一次滑动不需要
                                mAdapter.releaseVideo();
                            }


                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        /*====滚动停止=====*/
                        Log.d(getClass().getName(),"stop lastVisivleItem == "+lastVisibleItem+"size == "+mAdapter.getData().size());
                        // The next page is fetched when the last visible adapter position equals
                        // the data size, one past the last data index, and the list is scrolled
                        // past its first two rows; e.g. 10 items, last 10, first 8 triggers a
                        // load.
                        if(mAdapter.getData().size()>0&&lastVisibleItem==mAdapter.getData().size()&&firstVisibleItem>1){
                            //滑到最后一项，加载下一页
                            mPresenter.getCircleNews();//获取数据
                        }


                        if (visibleCount > 1) {

                            // In the multi-row case the last visible row plays, and it is
                            // restarted only when it changed since the previous start.
                            if (oldlastVisibleItem != lastVisibleItem) {

                                Log.d(getClass().getName(), "old == >1" + oldlastVisibleItem + "last == " + lastVisibleItem);
                                mAdapter.startCurVideoView(lastVisibleItem);

                            }

                            oldlastVisibleItem = lastVisibleItem;

                        } else {

                            if (oldlastVisibleItem != lastVisibleItem) {

                                // Child index is last minus first, which picks the bottom-most
                                // laid-out child, the row that holds lastVisibleItem.
                                View view = linearLayoutManager.getChildAt(lastVisibleItem - firstVisibleItem);
                                if (view != null) {
                                    Rect rect = new Rect();
                                    view.getLocalVisibleRect(rect);

                                    // getLocalVisibleRect gives the visible part in the row's own
                                    // coordinates; e.g. height 500 gives a threshold of 400, so a
                                    // visible bottom of 450 starts the next position instead of
                                    // this one.
                                    if (rect.bottom > view.getHeight() * 4 / 5) {
                                        Log.d(getClass().getName(), "old == 1" + oldlastVisibleItem + "last == " + (lastVisibleItem + 1));
                                        mAdapter.startCurVideoView(lastVisibleItem + 1);

                                        oldlastVisibleItem = lastVisibleItem + 1;

                                    } else {
                                        /*====开始播放====*/
                                        mAdapter.startCurVideoView(lastVisibleItem);
                                        oldlastVisibleItem = lastVisibleItem;

                                    }

                                }


                            }



                        }

                        /*====lastVisibleItem是recylcerView中最后一个可见的item index=====*/
                        int total = mAdapter.getData().size();//数据源数据
                        // When the scroll has reached the footer region, the extra upward pull
                        // collected in onScrolled is undone so the footer slides back.
                        if(lastVisibleItem>= total) {
                            Log.d(getClass().getName(), "scrolltotalDy == " + scrolltotalDy);
                            int fh = footerView.getHeight();
                            Log.d(getClass().getName(), "getHeight == " + fh);
                            // The return scroll is limited to one footer height: e.g. footer 120
                            // and pull -200 scrolls by -120, while a pull of -30 scrolls by -30.
                            if(Math.abs(scrolltotalDy)>fh){
                                mRecycleView.smoothScrollBy(0,-fh);
                            }else{
                                mRecycleView.smoothScrollBy(0,scrolltotalDy);
                            }

                        }

                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Positions are read on every scroll step so the state handlers above always see
                // the latest values.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem =linearLayoutManager.findLastVisibleItemPosition();
                visibleCount = lastVisibleItem - firstVisibleItem;



                totalDy = totalDy - dy;//上拉滑动的距离

                // The load-more footer is added at most once per show, only if the list can still
                // scroll down, the drag did not start at the top, and there is data.
                if(mRecycleView!=null&&mRecycleView.canScrollVertically(1)&&!lastItemIsShow&&!isFooterViewShow){//显示上拉刷新的view
                    if(mAdapter.getData().size()>0) {
                        Log.d(getClass().getName(), "add footerView == sroll ");
                        mAdapter.addFooterView(footerView);//滑动时候添加上拉刷新等试图
                        isFooterViewShow = true;
                    }
                }

                int total = mAdapter.getData().size();//数据源数据
                // scrolltotalDy sums only the movement made while the footer region is visible, as
                // the negative of dy, and resets to 0 as soon as the last visible row is a data
                // row again.
                if(lastVisibleItem>= total){

                    scrolltotalDy = scrolltotalDy - dy;//上拉滑动的距离
                    Log.d(getClass().getName(), "recycle dy == " + scrolltotalDy);

                }else{

                    scrolltotalDy =0;
                }



            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.tapup_circle_ezattent_layout;
    }


    /**
     * Current page number, exposed through getListPage; loadmore raises it by one after each
     * non-empty page, and page 0 means the next result replaces the list.
     */
    int pageindex=0;//页数

    @Override
    public int getListPage() {
        return pageindex;
    }

    /**
     * Fixed circle id returned to the contract caller.
     */
    @Override
    public String getCircleBeanId() {
        return "49";
    }


    /**
     * Stores newsType in the arguments bundle under the key "newsType".
     */
    public static EzAttentFragment newInstance(String newsType){

        EzAttentFragment fragment = new EzAttentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("newsType",newsType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void loadmore(CircleHotRecommListBean circleInfoListBean) {
        // A non-empty page swaps any footer for the load-more one and shows its loading layout
        // while hiding the no-more layout.
        if(circleInfoListBean!=null&&circleInfoListBean.getRows()!=null&&circleInfoListBean.getRows().size()>0){

            mAdapter.removeAllFooterView();
            Log.d(getClass().getName(), "add footerView == loadmore ");
            mAdapter.addFooterView(footerView);//滑动时候添加上拉刷新等试图
            isFooterViewShow = true;
            footerView.findViewById(R.id.footer_linear).setVisibility(View.VISIBLE);
            footerView.findViewById(R.id.footer_nodate_linear).setVisibility(View.GONE);

            /*====数据刷新====*/
            if(pageindex==0){
                // Page 0 replaces the rows, e.g. after a refresh, and later pages are appended;
                // list then points at the adapter's data.
                mAdapter.replaceData(circleInfoListBean.getRows());
            }else{
                mAdapter.addData(circleInfoListBean.getRows());
            }
            list = mAdapter.getData();//数据源

            pageindex++;
        }else{
            // An empty first page clears the rows and shows the empty-state footer instead of the
            // load-more one.
            if(pageindex==0){
                //数据刷新
                mAdapter.replaceData(new ArrayList<CircleHotRecommListBean.CircleHotRecommBean>());
                mAdapter.notifyDataSetChanged();
                mAdapter.removeAllFooterView();
                mAdapter.setFooterView(footerViewNoEmty);//空数据
            }
            // An empty later page leaves the rows in place and switches the load-more footer to
            // its no-more layout.
            if(mAdapter.getData()!=null&&mAdapter.getData().size()>0) {
                footerView.findViewById(R.id.footer_linear).setVisibility(View.GONE);
                footerView.findViewById(R.id.footer_nodate_linear).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void comeCircle(boolean isSuccess) {

    }

    @Override
    public void quitCircle(boolean quitSuccess) {

    }

    /**
     * Marks the followed row using the position saved on click; the data index is one less than
     * the adapter position that is refreshed.
     */
    @Override
    public void userFocusSuccess(FocusSuccess focusSuccess) {
        showToast("好友关注成功");

        /*====按照条目更新=====*/
        mAdapter.getData().get(clickPosition-1).setIsMyfocus(1);
        mAdapter.notifyItemChanged(clickPosition);
    }

    @Override
    public void circleInfoById(CircleInfoListBean.CircleInfoBean circleInfoBean) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.d(getClass().getName(),"isVisibleToUser == "+isVisibleToUser);

        // On becoming visible, the clicked view is re-enabled and a video is restarted from the
        // last known positions, so playback resumes when the user returns to this page.
        if(isVisibleToUser){

            /*====点击之后恢复可点击=====*/
            if(clickView!=null){
                clickView.setClickable(true);
            }


            if (visibleCount > 1 && mAdapter != null) {

                Log.d(getClass().getName(), "isVisibleToUser" + oldlastVisibleItem + "fragmentlast == " + lastVisibleItem);
                mAdapter.startCurVideoView(lastVisibleItem);
                oldlastVisibleItem = lastVisibleItem;

            } else if (linearLayoutManager != null) {

                Log.d(getClass().getName(), "isVisibleToUser" + oldlastVisibleItem + "fragmentlast == " + (lastVisibleItem + 1));

                View view = linearLayoutManager.getChildAt(lastVisibleItem - firstVisibleItem);

                if (view != null) {
                    Log.d(getClass().getName(),"viewh == "+view.getHeight());

                    Rect rect = new Rect();
                    view.getLocalVisibleRect(rect);

                    // Unlike the idle handler, the next row is only chosen when this row is also
                    // taller than 768 pixels and more than four fifths of it is visible.
                    if (view.getHeight()>768&&rect.bottom > view.getHeight() * 4 / 5) {
                        mAdapter.startCurVideoView(lastVisibleItem + 1);
                        oldlastVisibleItem = lastVisibleItem + 1;

                    } else {
                        /*====开始播放====*/
                        mAdapter.startCurVideoView(lastVisibleItem);
                        oldlastVisibleItem = lastVisibleItem;

                    }

                }


            }

            // isCreated is cleared when shown and set when hidden, but only set if the adapter
            // exists, so a hide before init leaves it unchanged.
            isCreated = false;

        }else{
            if (mAdapter!= null) {
                // Leaving the page stops playback so a video does not keep running off screen.
                mAdapter.releaseVideo();//释放视频播放
                isCreated = true;
            }
        }

    }



    protected boolean isCreated = false;

    @Override
    public void onStart() {
        super.onStart();
        if(clickView!=null){
            clickView.setClickable(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /*====从详情返回后同步点赞状态=====*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 1003, RESULT_OK and an intent are handled; position and
        // isLike default to -1 when missing and are then ignored.
        if(requestCode==1003&&resultCode == Activity.RESULT_OK&&data!=null){

            int newInfoPosition = data.getIntExtra("position",-1);//获取详情用于跟新列表
            int isLike = data.getIntExtra("isLike",-1);//0是没有点赞 1是已经点赞
            Log.d(getClass().getName(),"data == "+newInfoPosition);

            if(newInfoPosition!=-1&&isLike!=-1){
                //点赞更新
                if(mAdapter.getData().get(newInfoPosition-1).isLike()!=(isLike == 1)){
                    mAdapter.getData().get(newInfoPosition-1).setLike(isLike == 1);

                    if(isLike ==1){
                        mAdapter.getData().get(newInfoPosition-1).setLikeCount(mAdapter.getData().get(newInfoPosition-1).getLikeCount()+10);
                    }else{
                        mAdapter.getData().get(newInfoPosition-1).setLikeCount(mAdapter.getData().get(newInfoPosition-1).getLikeCount()-10);
                    }


                    /*====更新点赞+10=====*/
                    mAdapter.notifyItemChanged(newInfoPosition);//点赞更新

                }
            }

        }

        // The superclass is called after the local update for every request code.
        super.onActivityResult(requestCode, resultCode, data);


    }
}
