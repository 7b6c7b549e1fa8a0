/*
 * Shows a paged list of competitions for one user in a pull-to-refresh recycler, and swaps in a
 * second one-row recycler as an empty state that retries when tapped. Every fetch goes through
 * onRefreshSource to the presenter, and the view exposes the user id and current page through
 * getUuid and getPage. The fields isRefresh and currentPage are set before each fetch and read
 * when CompetitionListSuccess arrives: a refresh replaces the rows, a load-more appends them.
 * Fetches start on init, pull-to-refresh, load-more, a tap on the empty row, onResume, a MyEvent
 * with state 0, and an OK result for EVIDEO_DETAIL_REQUEST_CODE.
 */
package com.syretec.and.esport.business.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.view.CompetitionDetailActivity;
import com.syretec.and.esport.business.mine.adapter.EmptyAdapter;
import com.syretec.and.esport.business.mine.contract.MineContract;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.business.mine.presenter.MinePresenter;
import com.syretec.and.esport.business.video.entity.MyEvent;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.MessageUnreadCount;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.TimeFormat;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchRecyclerFragment extends BaseFragment implements MineContract.View {
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.view_empty)
    PullLoadMoreRecyclerView view_empty;

    private MineContract.Presenter mPresenter;
    /**
     * Tells CompetitionListSuccess whether to replace the shown rows or append to them, so every
     * trigger sets it before calling onRefreshSource.
     */
    private boolean isRefresh = true;
    /**
     * Zero-based page index; 0 marks a refresh and is the only page whose empty result shows the
     * empty view.
     */
    private int currentPage = 0;
    private String uuid;
    private MatchAdapter adapter;
    EmptyAdapter emptyAdapter;
    /**
     * Holds the rows of the most recent response, not the full displayed list; the adapter's list
     * is what is shown and counted.
     */
    private List<CompetitionRowBean> listBeans;
    /**
     * Total row count from the last refresh response, compared with the adapter's row count to
     * decide whether more pages can load.
     */
    int total;

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name; only state 0
     * triggers a refresh and any other state is ignored.
     */
    public void onEventMainThread(MyEvent event) {
        if (event != null) {
            if (event.getState() == 0) {
                refresh();
            }
        }
    }

    @Override
    public void init(View rootView) {
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Expects creation through newInstance; without arguments, getArguments returns null and
        // this line throws.
        uuid = getArguments().getString("uuid");
        initlist();
    }


    /**
     * Stores the user id in the arguments bundle, so it is read back in init and survives fragment
     * re-creation.
     */
    public static MatchRecyclerFragment newInstance(String uuid) {
        MatchRecyclerFragment fragment = new MatchRecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initlist() {
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setHasMore(true);
        // A staggered grid with one span lays the rows out as a single column.
        pullLoadMoreRecyclerView.setStaggeredGridLayout(1);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                currentPage = 0;
                pullLoadMoreRecyclerView.setRefreshing(true);
                onRefreshSource();
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                // After the first page (0), the first load-more requests page 1, the next one page
                // 2, and so on.
                currentPage++;
                // Load-more shows its own footer progress, so the pull spinner is turned off
                // instead of on.
                pullLoadMoreRecyclerView.setRefreshing(false);
                onRefreshSource();
            }
        });
        listBeans = new ArrayList<>();
        adapter = new MatchAdapter(listBeans);
        pullLoadMoreRecyclerView.setAdapter(adapter);

        view_empty.setHasMore(true);
        view_empty.setLinearLayout();
        // One placeholder row gives the empty recycler an item the user can tap to retry.
        ArrayList<String> placeholderRows = new ArrayList<>();
        placeholderRows.add("");
        emptyAdapter = new EmptyAdapter(placeholderRows, new EmptyAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                isRefresh = true;
                pullLoadMoreRecyclerView.setRefreshing(true);
                currentPage = 0;
                onRefreshSource();
            }
        });

        // Pull-to-refresh is disabled on the empty view, so only a tap on its row retries.
        view_empty.setPullRefreshEnable(false);
        view_empty.setAdapter(emptyAdapter);


        // Initial load of page 0 with the spinner shown.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Single route for every fetch; the page and isRefresh must already be set, because the
     * response handler reads them.
     */
    private void onRefreshSource() {
        mPresenter.getCompetitionList();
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
    public void getUserNextGradeSuccess(UserNextGrade rowsBean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches page 0 each time the fragment resumes; unlike the pull and tap triggers, it
        // does not turn the spinner on.
        refresh();
    }

    public void refresh() {
        isRefresh = true;
        currentPage = 0;
        onRefreshSource();
    }

    @Override
    public void getUserNextGradeFailure() {

    }

    @Override
    public void getUserinfoSuccess(UserInfoBean userInfo) {
    }

    @Override
    public void getUserinfoFailure() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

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
        return "";
    }

    @Override
    public void DynamicListSuccess(NewsInfoListBean newsInfoListBean) {

    }

    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {
        // A null rows list is treated as an empty page.
        List<CompetitionRowBean> newsList = competition.getRows();
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        if (isRefresh) {
            // The total is only updated on a refresh; load-more pages reuse the value from the
            // last refresh.
            total = competition.getTotal();
            if (listBeans != null) {
                if (listBeans.size() > 0) {
                    listBeans.clear();
                }
            }
            // After this line, listBeans and the adapter hold the same list object, so a later
            // append through the adapter also shows up in listBeans.
            listBeans = newsList;
            adapter.setRowsBeanList(newsList);
            pullLoadMoreRecyclerView.setRefreshing(false);
            pullLoadMoreRecyclerView.setIsRefresh(false);

            // Example: total 25 with 10 rows shown enables load-more; once the rows reach 25, it
            // is disabled.
            pullLoadMoreRecyclerView.setHasMore(total > adapter.getRowsBeanList().size());
        } else {
            listBeans = newsList;
            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            adapter.addRowsBeanList(newsList);

            pullLoadMoreRecyclerView.setHasMore(total > adapter.getRowsBeanList().size());
        }

        // The empty view appears only when page 0 came back empty; an empty later page keeps the
        // list visible.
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

    }

    @Override
    public void MyShareNewsInfoList(NewsInfoListBean newsInfoListBean) {

    }

    @Override
    public void getMessageUnreadCountSuccess(MessageUnreadCount data) {

    }

    /**
     * Renders each competition row with its game name, match name, start day and a state badge,
     * and opens the competition detail screen on tap.
     */
    class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.Holder> {

        private List<CompetitionRowBean> rowsBeanList;

        /**
         * Shared across binds and overwritten on every bind, so it only carries the badge for the
         * row being bound.
         */
        private int compertitionTypeTvColorResID;


        public MatchAdapter(List<CompetitionRowBean> rowsBeanList) {
            this.rowsBeanList = rowsBeanList;
        }


        @Override
        public MatchAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_mine_match, parent, false);
            return new MatchAdapter.Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            CompetitionRowBean item = rowsBeanList.get(position);
            if (item != null) {
                final String state = item.getState();
                // Maps state codes to badge images; "4" and any other unknown code get 0, which
                // removes the background. Switching on a null string throws NullPointerException.
                switch (state) {
                    case "0": {
                        compertitionTypeTvColorResID = R.mipmap.icon_match_cbz;
                        break;
                    }
                    case "1": {
                        compertitionTypeTvColorResID = R.mipmap.icon_match_bmz;
                        break;
                    }
                    case "2": {
                        compertitionTypeTvColorResID = R.mipmap.icon_match_bmjs;
                        break;
                    }
                    case "3": {
                        compertitionTypeTvColorResID = R.mipmap.icon_match_jxz;
                        break;
                    }
                    case "5": {
                        compertitionTypeTvColorResID = R.mipmap.icon_match_yjs;
                        break;
                    }
                    case "6": {
                        compertitionTypeTvColorResID = R.mipmap.icon_match_yqx;
                        break;
                    }
                    default:
                        compertitionTypeTvColorResID = 0;
                        break;
                }

                holder.tv_name.setText(item.getGameName());
                holder.tv_title.setText(item.getMatchName());
                // Formats the start time with the pattern yyyy-MM-dd, then replaces the dashes so
                // the day reads as year/month/day with slashes.
                holder.tv_time.setText(TimeFormat.formatData("yyyy-MM-dd", new Date(item.getMatchStart())).replace("-", "/"));

                holder.tv_type.setBackgroundResource(compertitionTypeTvColorResID);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time to look up the row, then passes
                        // its match id and its type as a string to the detail screen.
                        CompetitionRowBean competitionRowBean = MatchAdapter.this.rowsBeanList.get(position);
                        CompetitionDetailActivity.callactivity(MatchRecyclerFragment.this.getActivity(), competitionRowBean.getMatchId(),"" + competitionRowBean.getType());

                    }
                });
            }
        }

        public List<CompetitionRowBean> getRowsBeanList() {
            return rowsBeanList;
        }


        @Override
        public int getItemCount() {
            return rowsBeanList == null ? 0 : rowsBeanList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Clearing the old list first also empties every other holder of that same list object,
         * including the fragment's listBeans.
         */
        public void setRowsBeanList(List<CompetitionRowBean> rowsBeanList) {
            if (this.rowsBeanList != null) {
                if (this.rowsBeanList.size() > 0) {
                    this.rowsBeanList.clear();
                }
            }

            this.rowsBeanList = rowsBeanList;
            notifyDataSetChanged();
        }

        public void addRowsBeanList(List<CompetitionRowBean> rowsBeanList) {
            // Appends in place to the list given by the last setRowsBeanList call (or the
            // constructor), then redraws every row.
            this.rowsBeanList.addAll(rowsBeanList);
            notifyDataSetChanged();
        }

        /**
         * Looks up the four text views once per inflated row, so onBindViewHolder only sets their
         * content.
         */
        public class Holder extends RecyclerView.ViewHolder {

            private View itemView;
            private AppCompatTextView tv_name, tv_time, tv_title, tv_type;

            Holder(View itemView) {
                super(itemView);
                this.itemView = itemView;

                tv_type = (AppCompatTextView) itemView.findViewById(R.id.competition_adapter_tv_type);
                tv_time = (AppCompatTextView) itemView.findViewById(R.id.competition_adapter_tv_time);
                tv_title = (AppCompatTextView) itemView.findViewById(R.id.competition_adapter_tv_title);
                tv_name = (AppCompatTextView) itemView.findViewById(R.id.competition_adapter_tv_name);

            }
        }

    }

    /**
     * Only this request code combined with RESULT_OK triggers a refresh in onActivityResult.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == EVIDEO_DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isRefresh = true;
            currentPage = 0;
            onRefreshSource();

        }
    }
}
