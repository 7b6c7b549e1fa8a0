/*
 * Shows one of a user's content lists, chosen by the type argument ("1", "2" or "3"), as a
 * three-column pull-to-refresh grid, or a separate one-row empty view when the first page comes
 * back empty. A reload at page 0 starts from initlist, onResume, pull-down, a tap on the empty
 * view, a MyEvent with state 0, or an OK result from the video detail screen; pull-up moves to the
 * next page. Each load goes through onRefreshSource to the presenter, and all three list success
 * callbacks pass into source, which replaces or appends rows depending on isRefresh. The inner
 * adapter reads the fragment's rowsBeanList field directly, so reassigning that field is what
 * changes its data.
 */
package com.syretec.and.esport.business.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.friend.entity.MyEventRefresh;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.mine.adapter.EmptyAdapter;
import com.syretec.and.esport.business.mine.contract.MineContract;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.business.mine.presenter.MinePresenter;
import com.syretec.and.esport.business.video.entity.MyEvent;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.MessageUnreadCount;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.UtilInvalid;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for MinePresenter, which createPresenter builds; the contract callbacks
 * that have nothing to do with the list are left empty.
 */
public class MineListRecyclerFragment extends BaseFragment implements MineContract.View {


    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.view_empty)
    PullLoadMoreRecyclerView view_empty;
    private MineListAdapter adapter;
    private MineContract.Presenter mPresenter;
    /**
     * True makes source replace the rows and false makes it append; every trigger sets this flag
     * together with currentPage before calling onRefreshSource.
     */
    private boolean isRefresh = true;
    /**
     * Zero-based page index; only onLoadMore increments it, and every other trigger resets it to
     * 0.
     */
    private int currentPage = 0;
    /**
     * Picks the request in onRefreshSource: "1" the dynamic list, "2" the shared news list, "3"
     * the like list.
     */
    private String type = "1";
    /**
     * An empty string means the logged-in user's own list; a non-empty value is requested whether
     * or not anyone is logged in.
     */
    private String uuid;
    EmptyAdapter emptyAdapter;
    /**
     * Total row count from the last page-0 response; appended pages are compared against it but do
     * not update it.
     */
    int total;
    /**
     * Shared by the fragment and the adapter; a refresh replaces the whole reference, so code
     * holding the old list does not see new rows.
     */
    private List<NewsInfoListBean.RowsBean> rowsBeanList = new ArrayList<>();

    /**
     * Uses type "1" with an empty uuid, which is the logged-in user's dynamic list.
     */
    public static MineListRecyclerFragment newInstance() {
        MineListRecyclerFragment fragment = newInstance("1", "");
        return fragment;
    }

    /**
     * EventBus delivers this on the main thread; state 0 reloads from page 0 and any other state
     * is ignored.
     */
    public void onEventMainThread(MyEvent event) {
        if (event != null && event.getState() == 0) {
            refresh();
        }
    }

    @Override
    public void init(View view) {
        // The arguments must come from newInstance, because onRefreshSource calls uuid.equals and
        // needs a non-null uuid.
        type = getArguments().getString("type");
        uuid = getArguments().getString("uuid");
        initlist();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Acts only for the dynamic list hosted in MyDyActivity: it copies the event's mutual-fan
     * value onto the isMyfocus flag of every loaded row, without notifying the adapter.
     */
    public void onEventMainThread(MyEventRefresh event) {
        if (event != null && type.equals("1")) {
            if (getActivity() instanceof MyDyActivity) {
                for (int i = 0; i < (rowsBeanList == null ? 0 : rowsBeanList.size()); i++) {
                    rowsBeanList.get(i).setIsMyfocus(event.getIsMutuaFan());
                }
            }

        }
    }

    /**
     * Unregisters from EventBus, pairing the registration in init so that no events arrive after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores type and uuid in the arguments bundle so they survive fragment recreation; init reads
     * them back.
     */
    public static MineListRecyclerFragment newInstance(String type, String uuid) {
        MineListRecyclerFragment fragment = new MineListRecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Wires pull-down (reload page 0) and pull-up (next page), sets up the empty view, then starts
     * the first page-0 load with the spinner showing.
     */
    private void initlist() {
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setHasMore(true);
        pullLoadMoreRecyclerView.setGridLayout(3);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                isRefresh = true;
                currentPage = 0;
                pullLoadMoreRecyclerView.setRefreshing(true);
                onRefreshSource();
            }

            @Override
            public void onLoadMore() {
                //上拉加载更多
                Log.e("--------------", "上拉加载数据");
                isRefresh = false;
                // Incremented before the request so getPage returns the page being fetched, e.g. 0
                // becomes 1 for the second page.
                currentPage++;
                pullLoadMoreRecyclerView.setRefreshing(false);
                onRefreshSource();
            }
        });

        rowsBeanList = new ArrayList<>();
        adapter = new MineListAdapter();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        view_empty.setHasMore(true);
        view_empty.setLinearLayout();
        // A single placeholder row makes the empty adapter render exactly one cell, the
        // empty-state view.
        ArrayList<String> placeholderRows = new ArrayList<>();
        placeholderRows.add("");

        // Tapping the empty cell retries from page 0 and shows the main grid's spinner instead of
        // the empty view's.
        emptyAdapter = new EmptyAdapter(placeholderRows, new EmptyAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                isRefresh = true;

                view_empty.setRefreshing(false);
                pullLoadMoreRecyclerView.setRefreshing(true);
                currentPage = 0;
                onRefreshSource();
            }

        });
        // Pull-down is off on the empty view, so a retry only happens through a tap.
        view_empty.setPullRefreshEnable(false);
        view_empty.setAdapter(emptyAdapter);
        isRefresh = true;
        pullLoadMoreRecyclerView.setRefreshing(true);
        currentPage = 0;
        onRefreshSource();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_recycler;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sends a request only when a uuid is given or someone is logged in, and only for type "1",
     * "2" or "3". The presenter calls take no arguments; page, type and uuid are exposed through
     * getPage, getType and getUuid.
     */
    private void onRefreshSource() {

        if ((UserHelper.getInstance().getUser() != null &&
                uuid.equals("")) || (!uuid.equals(""))
                ) {
            if (type.equals("1")) {
                mPresenter.getDynamicList();
            } else if (type.equals("3")) {
                mPresenter.getLikeList();
            } else if (type.equals("2")) {
                mPresenter.getMyShareNewsInfoList();
            }
        }


    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MinePresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void getUserinfoSuccess(UserInfoBean userInfo) {

    }

    @Override
    public void getUserinfoFailure() {

    }

    @Override
    public void login() {

    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public String getType() {
        return type;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 each time the fragment resumes, in addition to the load that initlist
        // already started.
        refresh();
    }

    /**
     * Resets to page 0; the response replaces the list.
     */
    public void refresh() {
        isRefresh = true;
        currentPage = 0;
        onRefreshSource();
    }

    @Override
    public void DynamicListSuccess(NewsInfoListBean newsInfoListBean) {
        source(newsInfoListBean);
    }


    /**
     * Handles the responses for all three lists, and treats null rows as an empty page. A refresh
     * takes total from the response and swaps in the new rows; a load-more appends and keeps the
     * earlier total.
     */
    private void source(NewsInfoListBean newsInfoListBean) {
        List<NewsInfoListBean.RowsBean> newsList = newsInfoListBean.getRows();
        if (newsList == null) {
            newsList = new ArrayList<>();
        }

        if (isRefresh) {
            total = newsInfoListBean.getTotal();
            if (rowsBeanList != null && rowsBeanList.size() > 0) {
                rowsBeanList.clear();
            }
            rowsBeanList = newsList;
            adapter.notifyDataSetChanged();
            pullLoadMoreRecyclerView.setRefreshing(false);
            pullLoadMoreRecyclerView.setIsRefresh(false);
            // Example: total 25 with 12 rows loaded leaves load-more on; once appends bring the
            // list to 25 rows, it turns off.
            pullLoadMoreRecyclerView.setHasMore(total > adapter.getRowsBeanList().size());
        } else {

            rowsBeanList.addAll(newsList);
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            adapter.notifyDataSetChanged();
            pullLoadMoreRecyclerView.setHasMore(total > adapter.getRowsBeanList().size());
        }
        // The empty view replaces the grid only when page 0 is empty; an empty later page leaves
        // the loaded grid visible.
        if (currentPage == 0 && newsList.size() == 0) {
            view_empty.setVisibility(View.VISIBLE);
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
        } else {
            view_empty.setVisibility(View.GONE);
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void LikeListSuccess(NewsInfoListBean newsInfoListBean) {
        source(newsInfoListBean);
    }

    @Override
    public void MyShareNewsInfoList(NewsInfoListBean newsInfoListBean) {
        source(newsInfoListBean);
    }

    @Override
    public void getMessageUnreadCountSuccess(MessageUnreadCount data) {

    }

    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {

    }


    @Override
    public void getUserNextGradeFailure() {

    }

    @Override
    public void getUserNextGradeSuccess(UserNextGrade rowsBean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only then does coming back from the video detail screen reload
        // page 0.
        if (requestCode == EVIDEO_DETAIL_REQUEST_CODE) {
            if (resultCode == -1) {
                isRefresh = true;
                currentPage = 0;
                onRefreshSource();
            }
        }
    }

    /**
     * Sent with the launch of EVideoDetailActivity and matched in onActivityResult.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;


    /**
     * Binds rowsBeanList into grid cells; it keeps no list of its own and reads the fragment's
     * field on every call.
     */
    class MineListAdapter extends RecyclerView.Adapter<MineListAdapter.Holder> {

        @Override
        public MineListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_mine, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {

            final NewsInfoListBean.RowsBean item = rowsBeanList.get(position);
            if (item != null) {
                if (item.getIsTop() == 1) {
                    holder.imgTop.setVisibility(View.VISIBLE);
                } else {
                    holder.imgTop.setVisibility(View.INVISIBLE);
                }

                // Gives every cell image full width and a fixed height of 157dp.
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtil.dip2px(157));
                holder.viewById.setLayoutParams(linearParams);
                // Addresses that contain "gif" load through setIcon and all others load as rounded
                // images; both loads are keyed on the activity's hashCode.
                if(item.getPictureAddr().contains("gif")){
                    GlideUtil.getInstance().setIcon(getActivity().hashCode(),holder.viewById, item.getPictureAddr(), R.mipmap.icon_default_news);

                }else {
                    GlideUtil.getInstance().displayRoundImage5(getActivity().hashCode(), item.getPictureAddr(), holder.viewById,
                            R.mipmap.icon_default_news);
                }
                holder.tvLikeCount.setText(StringUtil.showfans(item.getLikeCount()));
                if (item.isLike()) {
                    holder.imgLike.setImageResource(R.mipmap.ic_like_selected);
                } else {
                    holder.imgLike.setImageResource(R.mipmap.ic_like_unselected);
                }
                // type 0 is a news item, anything else is a video
                if (item.getType() == 0) {
                    holder.imgPlay.setVisibility(View.INVISIBLE);
                } else {
                    holder.imgPlay.setVisibility(View.VISIBLE);
                }
                // The row is read again by position when the click happens, from whatever
                // rowsBeanList holds at that moment.
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UtilInvalid.isInvalidClick(v, 500)) {//包括双击事件和频繁点击事件
                            return;
                        }
                        final NewsInfoListBean.RowsBean item = rowsBeanList.get(position);
                        if (item.getType() == 0) {
                            NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
                        } else {
                            // Before the video detail opens, the whole loaded list is saved as
                            // JSON under "data" in shared preferences. The screen also gets flag 1
                            // for type "1" (0 otherwise), the current page and uuid, and it
                            // reports back under EVIDEO_DETAIL_REQUEST_CODE.
                            Gson gson = new Gson();
                            SPUitls.putString("data", gson.toJson(rowsBeanList));
                            EVideoDetailActivity.callactivity(MineListRecyclerFragment.this, item.getNewsId(),
                                    type.equals("1") ?1:0,currentPage, EVIDEO_DETAIL_REQUEST_CODE, uuid);
                        }

                    }
                });
            }
        }


        /**
         * Used by source to compare the loaded row count against total.
         */
        public List<NewsInfoListBean.RowsBean> getRowsBeanList() {
            return rowsBeanList;
        }

        @Override
        public int getItemCount() {
            return rowsBeanList == null ? 0 : rowsBeanList.size();
        }

        /**
         * Looks up the cell's child views once per inflated view, so binding reuses them.
         */
        public class Holder extends RecyclerView.ViewHolder {
            private View view;
            private ImageView imgTop;
            private ImageView imgPlay;
            private ImageView imgLike;
            private ImageView viewById;
            private TextView tvLikeCount;

            public Holder(View view) {
                super(view);
                this.view = view;
                imgTop = view.findViewById(R.id.video_img_top);
                imgPlay = view.findViewById(R.id.video_img_play);
                viewById = view.findViewById(R.id.video_img_pic);
                imgLike = view.findViewById(R.id.video_img_like);
                tvLikeCount = view.findViewById(R.id.video_tv_like_count);

            }
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
