/*
 * Shows the competitions for one user uuid as a one-column GridView, loaded page by page through
 * MinePresenter. init registers the fragment with EventBus, reads the uuid, sets up the adapter
 * and the scroll listener, and then asks for page 0; getUuid and getPage give the presenter what a
 * request needs. CompetitionListSuccess replaces the list on page 0 and records the total, and
 * appends rows on later pages. The auto-load callback asks for the next page only while the total
 * is larger than the number of rows loaded. Page 0 is loaded again on every onResume, on a MyEvent
 * with state 0, and on an OK result for request code 100.
 */
package com.syretec.and.esport.business.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.view.CompetitionDetailActivity;
import com.syretec.and.esport.business.game.stickynavlistview.listenter.AutoLoadListener;
import com.syretec.and.esport.business.mine.contract.MineContract;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.business.mine.presenter.MinePresenter;
import com.syretec.and.esport.business.video.entity.MyEvent;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.MessageUnreadCount;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.TimeFormat;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchFragment extends BaseFragment implements MineContract.View {

    /**
     * A GridView used as a plain list: initlist sets it to a single column.
     */
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    GridView rl_list;

    /**
     * Footer shown while a further page may be loading; every path in CompetitionListSuccess hides
     * it again.
     */
    @BindView(R.id.ll_more)
    RelativeLayout ll_more;


    private MineContract.Presenter mPresenter;

    private MatchAdapter adapter;

    //刷新标志位
    private boolean isRefresh = true;
    /**
     * Zero-based page index; 0 means the response replaces the list, and any other value means it
     * is appended.
     */
    private int currentPage = 0;
    /**
     * Run by the AutoLoadListener attached to the grid; it shows the footer first, and
     * onLoadMoreRequested hides it if there is nothing left to load.
     */
    AutoLoadListener.AutoLoadCallBack callBack = new AutoLoadListener.AutoLoadCallBack() {
        @Override
        public void execute() {
            ll_more.setVisibility(android.view.View.VISIBLE);
            onLoadMoreRequested();
        }
    };

    /**
     * onActivityResult reloads page 0 only when a result arrives with this code and RESULT_OK.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;
    /**
     * Total row count taken from the page-0 response only, and compared with the number of rows
     * loaded to decide whether more pages exist.
     */
    private int totalAll = 0;
    private String uuid;


    public MatchFragment() {
    }

    /**
     * EventBus (greenrobot 2.x) finds this method by its name and delivers events on the main
     * thread; only state 0 starts a reload.
     */
    public void onEventMainThread(MyEvent event) {
        if (null != event && event.getState() == 0) {
            refresh();
        }
    }

    @Override
    public void init(View view) {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The bottom padding is the status bar height plus 10 px, so the last row is not hidden.
        rl_list.setPadding(0, 0, 0, StatusBarUtils.getStatusBarHeight(getActivity()) + 10);
        // The fragment must be created through newInstance; otherwise getArguments returns null
        // and this line throws.
        uuid = getArguments().getString("uuid");
        initlist();
        refresh();
    }

    public static MatchFragment newInstance(String uuid) {
        MatchFragment fragment = new MatchFragment();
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
        // One column makes the grid behave like a vertical list.
        rl_list.setNumColumns(1);
        List<CompetitionRowBean> listBeans = new ArrayList<>();
        adapter = new MatchAdapter(getActivity(), listBeans);
        rl_list.setAdapter(adapter);


        AutoLoadListener autoLoadListener = new AutoLoadListener(callBack);
        rl_list.setOnScrollListener(autoLoadListener);
        rl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 获取当前点击的那条赛事数据
                CompetitionRowBean competitionRowBean = adapter.getT().get(position);
                // position indexes the adapter's current list; the type is turned into a String by
                // concatenation before it is passed on.
                CompetitionDetailActivity.callactivity(getActivity(), competitionRowBean.getMatchId(),
                        competitionRowBean.getType() + "");
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_game_list_show;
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
     * All loads, first page or later, go through this one presenter call; the page to fetch is
     * read back through getPage.
     */
    private void onRefreshSource() {
        mPresenter.getCompetitionList();
    }


    /**
     * 加载更多
     */

    public void onLoadMoreRequested() {
        isRefresh = false;
        // Example: with totalAll 25 and 20 rows loaded, currentPage goes from 1 to 2 and a request
        // is made; with all 25 rows loaded, no request is made and the footer is hidden.
        if (totalAll > adapter.getT().size()) {
            currentPage++;
            onRefreshSource();
        } else {
            ll_more.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The presenter is kept in a field because onRefreshSource and getBasePresenter both use
        // this same instance.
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
        // Each resume reloads from page 0, so pages appended earlier are replaced by the first
        // page.
        super.onResume();
        refresh();
    }

    public void refresh() {
        // Resets only the page; totalAll is updated again when the page-0 response arrives.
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
        // This fragment sends an empty type with its requests.
        return "";
    }

    @Override
    public void DynamicListSuccess(NewsInfoListBean newsInfoListBean) {

    }

    /**
     * Example: page 0 brings 10 rows and total 25, so the list shows 10 rows; page 1 brings 10
     * more, which are added to make 20. An empty page 0 clears the list, and an empty later page
     * leaves the list as it is.
     */
    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {
        List<CompetitionRowBean> newsList = competition.getRows();
        // The total is read only on page 0, so later responses cannot change the limit in the
        // middle of paging.
        if (currentPage == 0) {
            totalAll = competition.getTotal();
        }
        if (newsList == null || newsList.size() == 0) {
            if (0 == currentPage) {
                newsList = new ArrayList<>();
                adapter.updateListView(newsList);
            }
            ll_more.setVisibility(android.view.View.GONE);

        } else {
            if (0 == currentPage) {
                adapter.updateListView(newsList);
            } else {
                // t is the adapter's own list object, so addAll changes it in place;
                // updateListView then keeps the same list and redraws it.
                List<CompetitionRowBean> t = adapter.getT();
                t.addAll(newsList);
                adapter.updateListView(t);
            }
            ll_more.setVisibility(android.view.View.GONE);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; any other result leaves the list
        // unchanged.
        if (requestCode == EVIDEO_DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isRefresh = true;
            currentPage = 0;
            onRefreshSource();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The adapter keeps the list it is given without copying it, and getT returns that same
     * object, so a caller that changes the returned list changes what is shown.
     */
    class MatchAdapter extends BaseAdapter {
        private Context context = null; // 运行上下文
        private List<CompetitionRowBean> listBeans = null; // 赛事信息集合
        private LayoutInflater inflater;

        private int compertitionTypeTvColorResID;

        public MatchAdapter(Context context, List<CompetitionRowBean> listBeans) {
            this.context = context;
            this.listBeans = listBeans;
            inflater = LayoutInflater.from(context);
        }

        // 刷新赛事列表
        public void updateListView(List<CompetitionRowBean> list) {
            // A null list becomes an empty one, so getCount and getItem never use a null list.
            if (list == null) {
                listBeans = new ArrayList<>();
            } else {
                listBeans = list;
            }
            notifyDataSetChanged();
        }

        public List<CompetitionRowBean> getT() {
            return listBeans;
        }

        public int getCount() {
            return listBeans.size();
        }

        public Object getItem(int position) {
            return listBeans.get(position);
        }

        public long getItemId(int position) {
            // The item id is just the position, so ids are not stable when rows are added or
            // removed.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            if (convertView == null) {// 第一次实例化，必须调用此方法，后面不再调用，提高效率
                convertView = inflater.inflate(R.layout.recycler_item_mine_match, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            CompetitionRowBean item = listBeans.get(position);
            if (item != null) {
                // A null state is changed to an empty string because switching on a null String
                // throws NullPointerException; "4", an empty string and any unknown value fall to
                // the default case, and a resource id of 0 removes the label background.
                String state = item.getState();
                // 按赛事状态选择标签背景图
                switch (state == null ? "" : state) {
                    case "0":
                        compertitionTypeTvColorResID = R.mipmap.icon_match_cbz;
                        break;
                    case "1":
                        compertitionTypeTvColorResID = R.mipmap.icon_match_bmz;
                        break;
                    case "2":
                        compertitionTypeTvColorResID = R.mipmap.icon_match_bmjs;
                        break;
                    case "3":
                        compertitionTypeTvColorResID = R.mipmap.icon_match_jxz;
                        break;
                    case "5":
                        compertitionTypeTvColorResID = R.mipmap.icon_match_yjs;
                        break;
                    case "6":
                        compertitionTypeTvColorResID = R.mipmap.icon_match_yqx;
                        break;
                    default:
                        compertitionTypeTvColorResID = 0;
                        break;
                }
                holder.tv_name.setText(item.getGameName());
                holder.tv_title.setText(item.getMatchName());
                // The date is formatted with dashes and then the dashes are replaced, so it is
                // shown with slashes.
                holder.tv_time.setText(TimeFormat.formatData("yyyy-MM-dd", new Date(item
                        .getMatchStart())).replace("-", "/"));
                // The resource field is overwritten on every getView call, so it always holds the
                // value chosen for this row.
                holder.tv_type.setBackgroundResource(compertitionTypeTvColorResID);
            }

            return convertView;
        }

        /**
         * Groups digits in threes with the locale's separator; for example, 1234567 gives
         * "1,234,567" in an English locale.
         */
        private String formatString(int data) {
            DecimalFormat df = new DecimalFormat("#,###");
            return df.format(data);
        }

        // 内部类
        private class Holder {

            /**
             * The four labels of one row, found once and reused through the view's tag.
             */
            private AppCompatTextView tv_name, tv_title, tv_time,
                    tv_type;

            /**
             * The lookups run only when a row is first inflated; recycled rows get this holder
             * back from getTag.
             */
            Holder(View view) {
                tv_type = (AppCompatTextView) view.findViewById(R.id.competition_adapter_tv_type);
                tv_time = (AppCompatTextView) view.findViewById(R.id.competition_adapter_tv_time);
                tv_title = (AppCompatTextView) view.findViewById(R.id.competition_adapter_tv_title);
                tv_name = (AppCompatTextView) view.findViewById(R.id.competition_adapter_tv_name);
            }
        }
    }
}
