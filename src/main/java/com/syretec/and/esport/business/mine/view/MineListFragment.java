/*
 * Shows one of a user's content lists in a three-column grid with paging, and opens the tapped
 * item. init reads a list type and uuid from the arguments, builds the adapter and loads page 0.
 * onRefreshSource picks one of three presenter requests by type, and the matching success callback
 * stores the total on page 0 and then replaces or appends rows. Scrolling to the end, an EventBus
 * event with state 0, onResume and a successful return from the video detail screen each load a
 * next page or reload page 0. currentPage, totalAll and the adapter's list together hold the
 * paging state.
 */
package com.syretec.and.esport.business.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.game.stickynavlistview.listenter.AutoLoadListener;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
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
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.UtilInvalid;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MineListFragment extends BaseFragment implements MineContract.View {

    private boolean isRefresh = true;
    /**
     * Zero-based page index; 0 means the next response replaces the grid, and any higher value
     * means it is appended.
     */
    private int currentPage = 0;


    /**
     * Footer shown while a next page is loading; every success callback hides it again.
     */
    @BindView(R.id.ll_more)
    RelativeLayout ll_more;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    GridView rl_list;

    private MineListAdapter adapter;
    private MineContract.Presenter mPresenter;

    /**
     * 列表类型："1" 动态，"2" 分享，"3" 喜欢
     */
    private String type = "1";
    /**
     * An empty uuid loads only while a user is logged in; a non-empty one loads regardless, as
     * onRefreshSource checks.
     */
    private String uuid;
    /**
     * Request code for the video detail screen; onActivityResult reloads page 0 only for this code
     * together with RESULT_OK.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;

    /**
     * Sets no arguments bundle, unlike the two-argument factory, whose bundle init reads.
     */
    public static MineListFragment newInstance() {
        MineListFragment fragment = new MineListFragment();
        return fragment;
    }
    /**
     * EventBus delivers this on the main thread because of the method name; state 0 reloads from
     * page 0, and other states are ignored.
     */
    public void onEventMainThread(MyEvent event) {

        if (event != null) {
            if (event.getState() == 0) {
                refresh();
            }
        }
    }
    @Override
    public void init(View view) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        rl_list.setPadding(0, 0, 0, StatusBarUtils.getStatusBarHeight(getActivity()) + 10);
        type = getArguments().getString("type");
        uuid = getArguments().getString("uuid");
        initlist();
        refresh();
    }
    public static MineListFragment newInstance(String type, String uuid) {
        MineListFragment fragment = new MineListFragment();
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

    private void initlist() {
        rl_list.setNumColumns(3);
        List<NewsInfoListBean.RowsBean> listBeans = new ArrayList<>();
        adapter = new MineListAdapter(getActivity(), listBeans);
        rl_list.setAdapter(adapter);
        // When AutoLoadListener reports the end of the scroll, the callback shows the footer and
        // asks for the next page.
        AutoLoadListener autoLoadListener = new AutoLoadListener(callBack);
        rl_list.setOnScrollListener(autoLoadListener);
        rl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click rejected by the 500 ms check is dropped.
                if (UtilInvalid.isInvalidClick(view, 500L)) {
                    return;
                }
                NewsInfoListBean.RowsBean item = adapter.getT().get(position);
                // Type 0 rows open the news screen; any other type opens the video detail screen.
                if (item.getType() == 0) {
                    NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
                } else {

                    List<NewsInfoListBean.RowsBean> data = adapter.getT();
                    // Stores every loaded row, not only the tapped one, as JSON under "data"; the
                    // page index and uuid are passed along too.
                    SPUitls.putString("data", new Gson().toJson(data));
                    // The list flag is 1 only for type "1", else 0; the result comes back through
                    // onActivityResult with EVIDEO_DETAIL_REQUEST_CODE.
                    EVideoDetailActivity.callactivity(MineListFragment.this, item.getNewsId(),
                    type.equals("1") ? 1 : 0, currentPage, EVIDEO_DETAIL_REQUEST_CODE, uuid);
                }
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
     * 刷新数据资源
     */
    private void onRefreshSource() {
        // Evaluated as (logged-in user and empty uuid) or non-empty uuid. A type other than "1",
        // "2" or "3" sends no request.
        if (UserHelper.getInstance().getUser() != null && uuid.equals("") || !uuid.equals("")) {
            if (type.equals("1")) {
                mPresenter.getDynamicList();
            } else if (type.equals("3")) {
                mPresenter.getLikeList();
            } else if (type.equals("2")) {
                mPresenter.getMyShareNewsInfoList();
            }
        }

    }

    AutoLoadListener.AutoLoadCallBack callBack = new AutoLoadListener.AutoLoadCallBack() {
        @Override
        public void execute() {
            ll_more.setVisibility(View.VISIBLE);
            onLoadMoreRequested();
        }
    };




    /**
     * With totalAll from page 0, e.g. 25, and 18 rows loaded, currentPage goes from 0 to 1 and the
     * next page is requested. Once 25 rows are held, the footer is hidden and no request is made.
     * A totalAll of 0 before any response means no further pages.
     */
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (totalAll > adapter.getT().size()) {
            currentPage++;
            onRefreshSource();
        } else {
            ll_more.setVisibility(View.GONE);
        }
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept in mPresenter so that onRefreshSource and getBasePresenter use the same instance.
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

    /**
     * Every resume reloads from page 0, so pages loaded by scrolling are replaced once the
     * response arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Resets only the page index; the grid keeps its rows until the page 0 response replaces them.
     */
    public void refresh() {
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
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Row count reported by the page 0 response; responses for later pages do not change it.
     */
    private int totalAll = 0;

    @Override
    public String getUuid() {

        return uuid;
    }

    /**
     * Zero-based page that onRefreshSource last requested or is about to request.
     */
    @Override
    public int getPage() {
        return currentPage;
    }

    @Override
    public String getType() {
        return type;

    }

    /**
     * Page 0 stores the total and replaces the rows; later pages append to the adapter's own list
     * in place. An empty or null page 0 clears the grid, while an empty later page leaves it
     * untouched. The footer is hidden in every case.
     */
    @Override
    public void DynamicListSuccess(NewsInfoListBean newsInfoListBean) {
        List<NewsInfoListBean.RowsBean> newsList = newsInfoListBean.getRows();
        if (currentPage == 0) {
            totalAll = newsInfoListBean.getTotal();
        }
        if (newsList != null && newsList.size() != 0) {
            if (currentPage == 0) {
                adapter.updateListView(newsList);
            } else {
                // getT returns the adapter's live list, so addAll changes it before the notify.
                List<NewsInfoListBean.RowsBean> t = adapter.getT();
                t.addAll(newsList);
                adapter.updateListView(t);
            }
            ll_more.setVisibility(View.GONE);
        } else {
            if (currentPage == 0) {
                newsList = new ArrayList<>();
                adapter.updateListView(newsList);
            }
            ll_more.setVisibility(View.GONE);

        }
    }

    /**
     * Same handling as DynamicListSuccess, for the type "3" list.
     */
    @Override
    public void LikeListSuccess(NewsInfoListBean newsInfoListBean) {

        List<NewsInfoListBean.RowsBean> newsList = newsInfoListBean.getRows();
        if (currentPage == 0) {
            totalAll = newsInfoListBean.getTotal();
        }
        if (newsList != null && newsList.size() != 0) {
            if (currentPage == 0) {
                adapter.updateListView(newsList);
            } else {
                List<NewsInfoListBean.RowsBean> t = adapter.getT();
                t.addAll(newsList);
                adapter.updateListView(t);
            }
            ll_more.setVisibility(View.GONE);
        } else {
            if (currentPage == 0) {
                newsList = new ArrayList<>();
                adapter.updateListView(newsList);
            }
            ll_more.setVisibility(View.GONE);

        }
    }

    /**
     * Same handling as DynamicListSuccess, for the type "2" list.
     */
    @Override
    public void MyShareNewsInfoList(NewsInfoListBean newsInfoListBean) {
        List<NewsInfoListBean.RowsBean> newsList = newsInfoListBean.getRows();
        if (currentPage == 0) {
            totalAll = newsInfoListBean.getTotal();
        }
        if (newsList != null && newsList.size() != 0) {
            if (currentPage == 0) {
                adapter.updateListView(newsList);
            } else {
                List<NewsInfoListBean.RowsBean> t = adapter.getT();
                t.addAll(newsList);
                adapter.updateListView(t);
            }
            ll_more.setVisibility(View.GONE);
        } else {
            if (currentPage == 0) {
                newsList = new ArrayList<>();
                adapter.updateListView(newsList);
            }
            ll_more.setVisibility(View.GONE);

        }

    }

    @Override
    public void getMessageUnreadCountSuccess(MessageUnreadCount data) {

    }

    @Override
    public void CompetitionListSuccess(CompetitionBean competition) {

    }

    /**
     * Grid adapter over the list it is handed; it keeps the reference itself, so appends made
     * through getT change what it shows.
     */
    class MineListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context = null;
        private List<NewsInfoListBean.RowsBean> listBeans = null;

        public MineListAdapter(Context context, List<NewsInfoListBean.RowsBean> date) {
            this.context = context;
            this.listBeans = date;
            inflater = LayoutInflater.from(context);
        }

        /**
         * A null list becomes an empty one, so getCount never sees null.
         */
        public void updateListView(List<NewsInfoListBean.RowsBean> list) {
            if (list == null) {
                listBeans = new ArrayList<>();
            } else {
                listBeans = list;
            }
            this.notifyDataSetChanged();
        }

        public List<NewsInfoListBean.RowsBean> getT() {
            return listBeans;
        }

        @Override
        public int getCount() {
            return listBeans.size();
        }

        @Override
        public Object getItem(int i) {
            return listBeans.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // Holder pattern: a new cell is inflated and tagged with its Holder once, and recycled
            // cells reuse the tagged Holder.
            if (view == null) {
                view = inflater.inflate(R.layout.recycler_item_mine, null);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            NewsInfoListBean.RowsBean item = listBeans.get(i);
            // A null row leaves the cell's views as they were.
            if (item == null) {
                return view;
            }
            if (item.getIsTop() == 1) {
                holder.imgTop.setVisibility(View.VISIBLE);
            } else {
                holder.imgTop.setVisibility(View.INVISIBLE);
            }

            // Image height is fixed at 157 dp, converted to pixels, whatever the column width.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(157.0F));
            holder.viewById.setLayoutParams(params);
            // An address containing "gif" anywhere goes through setIcon; all others load as a
            // rounded image with the default news icon.
            if (item.getPictureAddr().contains("gif")) {
                GlideUtil.getInstance().setIcon(context.hashCode(), holder.viewById, item.getPictureAddr());
            } else {
                GlideUtil.getInstance().displayRoundImage5(context.hashCode(), item.getPictureAddr(), holder.viewById, R.mipmap.icon_default_news);
            }
            holder.tvLikeCount.setText(StringUtil.showfans(item.getLikeCount()));
            if (item.isLike()) {
                holder.imgLike.setImageResource(R.mipmap.ic_like_selected);
            } else {
                holder.imgLike.setImageResource(R.mipmap.ic_like_unselected);
            }
            // The play icon marks non-zero types, the same split the click handler uses.
            if (item.getType() == 0) {
                holder.imgPlay.setVisibility(View.INVISIBLE);
            } else {
                holder.imgPlay.setVisibility(View.VISIBLE);
            }

            return view;
        }

        private class Holder {
            private ImageView viewById;
            private TextView tvLikeCount;
            private ImageView imgLike;
            private ImageView imgPlay;
            private ImageView imgTop;

            Holder(View convertView) {
                imgTop = (ImageView) convertView.findViewById(R.id.video_img_top);
                imgPlay = (ImageView) convertView.findViewById(R.id.video_img_play);
                viewById = (ImageView) convertView.findViewById(R.id.video_img_pic);
                imgLike = (ImageView) convertView.findViewById(R.id.video_img_like);
                tvLikeCount = (TextView) convertView.findViewById(R.id.video_tv_like_count);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the video detail screen reloads page 0; any other result
        // leaves the grid as it is.
        if (requestCode == EVIDEO_DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isRefresh = true;
            currentPage = 0;
            onRefreshSource();
        }
    }

}
