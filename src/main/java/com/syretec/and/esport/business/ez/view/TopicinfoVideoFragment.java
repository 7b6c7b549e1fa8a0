/*
 * Shows a topic's news and video items in a two-column grid and loads them page by page through
 * EzTopicPresenter. init reads the news type and topic id saved by newInstance, builds the grid
 * and its adapter, requests page 0 and registers for EventBus events. The contract getters supply
 * the topic id, news type and current page. Each page arrives in getNewsInfoListNewBack, which
 * replaces the list on page 0 and appends on later pages. Scrolling to the end asks for the next
 * page while the server total exceeds the loaded rows, and like events from other screens patch
 * matching rows in place.
 */
package com.syretec.and.esport.business.ez.view;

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

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.entity.MyEventLike;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.ez.contract.EzTopicContract;
import com.syretec.and.esport.business.ez.presenter.EzTopicPresenter;
import com.syretec.and.esport.business.game.stickynavlistview.listenter.AutoLoadListener;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.UtilInvalid;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TopicinfoVideoFragment extends BaseFragment implements EzTopicContract.View {

    /**
     * Request code used when a video item opens EVideoDetailActivity with this fragment as the
     * caller.
     */
    public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;

    /**
     * Footer shown while a further page is requested and hidden again once a page arrives or
     * nothing is left to load.
     */
    @BindView(R.id.ll_more)
    RelativeLayout ll_more;
    /**
     * Grid set to two columns in initrecy and fed by the inner Adapter.
     */
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    GridView rl_list;

    private Adapter adapter;
    private EzTopicContract.Presenter mPresenter;
    private boolean isRefresh = true;
    /**
     * Zero-based page index; page 0 makes the response replace the grid and refresh totalAll, and
     * any higher page appends.
     */
    private int currentPage = 0;

    private String topicalId = "";
    /**
     * Defaults only until init overwrites both fields from the arguments; Bundle.getString gives
     * null for a missing key.
     */
    private String newstype = "0";

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept as the contract type so search and onLoadMoreRequested can call getNewsInfoListNew
        // directly.
        mPresenter = new EzTopicPresenter(this);
        return mPresenter;
    }

    /**
     * Stores both values under the keys that init reads back.
     */
    public static TopicinfoVideoFragment newInstance(String newstype, String topicalId) {
        TopicinfoVideoFragment fragment = new TopicinfoVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("newstype", newstype);
        bundle.putString("topicalId", topicalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
        // Needs the fragment to be built by newInstance: with no arguments getArguments() is null
        // and this call throws.
        newstype = getArguments()
                .getString("newstype");
        topicalId = getArguments()
                .getString("topicalId");
        // The adapter must exist before the first request, because the response handler writes
        // into it.
        initrecy();
        search();
        EventBus.getDefault().register(this);
    }

    /**
     * The onEventMainThread name makes EventBus deliver on the UI thread. The loop finds the first
     * row whose news id matches the event, copies its like count and flag, and re-sets the same
     * list so the grid redraws. For example, with ids [7, 9, 12] and event id 9, pos is 1, and an
     * id not in the list changes nothing.
     */
    public void onEventMainThread(MyEventLike event) {
        if (event != null) {//接收以后，修改需要修改的item的数据之后调用adapter.notifyDataSetChanged();
            List<NewsInfoListBean.RowsBean> rowsBeanList = adapter.getT();
            final int size = rowsBeanList.size();
            int pos = -1;
            for (int i = 0; i < size; i++) {
                if (rowsBeanList.get(i).getNewsId() == event.getNewsId()) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                NewsInfoListBean.RowsBean rowsBean = rowsBeanList.get(pos);
                rowsBean.setLikeCount(event.getLikeCount());
                rowsBean.setLike(event.isLike());
                adapter.updateListView(rowsBeanList);
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the fragment gets no events after it is
        // destroyed.
        EventBus.getDefault()
                .unregister(this);
    }

    public void search() {
        // Resetting to page 0 makes the response replace the list and re-read the total.
        currentPage = 0;
        mPresenter.getNewsInfoListNew();
    }

    private void initrecy() {
        rl_list.setNumColumns(2);
        // Starts from an empty mutable list so later pages can be appended to it.
        List<NewsInfoListBean.RowsBean> listBeans = new ArrayList<NewsInfoListBean.RowsBean>();
        adapter = new Adapter(getActivity(), listBeans);
        rl_list.setAdapter(adapter);
        AutoLoadListener autoLoadListener = new AutoLoadListener(callBack);
        rl_list.setOnScrollListener(autoLoadListener);
        rl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns early when UtilInvalid.isInvalidClick flags this click on the view with
                // a 500 ms window.
                if (UtilInvalid.isInvalidClick(view, 500L)) return;
                NewsInfoListBean.RowsBean item = adapter.getT()
                        .get(position);
                // Type 0 opens the news article. Any other type opens the video detail for a
                // result, passing the current page along.
                if (0 == item.getType()) {
                    //资讯
                    NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
                } else {
                    //视频
                    EVideoDetailActivity.callactivity(TopicinfoVideoFragment.this, item.getNewsId(), 0, currentPage, EVIDEO_DETAIL_REQUEST_CODE);
                }
            }
        });
    }

    /**
     * Server total taken only from page-0 responses; it decides whether scrolling loads another
     * page.
     */
    private int totalAll = 0;

    AutoLoadListener.AutoLoadCallBack callBack = new AutoLoadListener.AutoLoadCallBack() {
        @Override
        public void execute() {
            // The footer shows before the request and is hidden when a page arrives or when
            // everything is already loaded.
            ll_more.setVisibility(View.VISIBLE);
            onLoadMoreRequested();
        }
    };

    /**
     * Increments the page before requesting, so getListPage already reports the new page. For
     * example, with totalAll 25 and 20 rows loaded, page 0 becomes 1 and a request goes out; at 25
     * rows the footer is just hidden.
     */
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (totalAll > adapter.getT()
                .size()) {
            currentPage++;
            mPresenter.getNewsInfoListNew();
        } else {
            ll_more.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_info_video;
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void getTopicalBack(EzToPicListBean ezToPicListBean) {

    }

    @Override
    public void hideNewsInfoSuccess(NoDataBean noDataBean) {

    }

    @Override
    public String getTopicalId() {
        return topicalId;
    }

    @Override
    public String getNewsType() {
        return newstype;
    }

    @Override
    public void getAdCarouselsSuccess(List<BannerBean.RowsBean> newsList) {

    }

    @Override
    public String getBannerType() {
        return null;
    }

    /**
     * Null rows count as an empty page. An empty first page clears the grid, while an empty later
     * page keeps the rows already shown. A non-empty page 0 is adopted as the adapter's list, and
     * later pages are added onto that same list. The footer is hidden in every case.
     */
    @Override
    public void getNewsInfoListNewBack(NewsInfoListBean data) {

        List<NewsInfoListBean.RowsBean> newsList = data.getRows();
        if (currentPage == 0) {
            totalAll = data.getTotal();
        }
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        if (newsList == null || newsList.size() == 0) {
            if (currentPage == 0) {
                newsList = new ArrayList<>();
                adapter.updateListView(newsList);
            }
            ll_more.setVisibility(View.GONE);
        } else {
            if (currentPage == 0) {
                adapter.updateListView(newsList);
            } else {
                List<NewsInfoListBean.RowsBean> t = adapter.getT();
                t.addAll(newsList);
                adapter.updateListView(t);
            }
            ll_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void userFocusSuccess(FocusSuccess noDataBean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the row list by reference, and getT returns that same list, so callers change rows in
     * place and then call updateListView to redraw.
     */
    class Adapter extends BaseAdapter {

        private LayoutInflater inflater;

        private Context context = null;// 上下文
        private List<NewsInfoListBean.RowsBean> listBeans = null;

        public Adapter(Context context, List<NewsInfoListBean.RowsBean> listBeans) {
            this.context = context;
            this.listBeans = listBeans;
            inflater = LayoutInflater.from(context);
        }

        public void updateListView(List<NewsInfoListBean.RowsBean> list) {
            // Null becomes an empty list so getCount and getView never work on null.
            if (list == null) {
                listBeans = new ArrayList<>();
            } else {
                listBeans = list;
            }
            notifyDataSetChanged();
        }

        public List<NewsInfoListBean.RowsBean> getT() {
            return listBeans;
        }

        @Override
        public int getCount() {
            return listBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return listBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row and its Holder from the view tag, inflating and tagging a new
            // one only when none is passed in.
            Holder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_topic_video, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            NewsInfoListBean.RowsBean item = listBeans.get(position);
            if (item != null) {
                // Needs a non-null picture address. If "gif" appears anywhere in it, the play
                // badge shows and setIcon loads it. Otherwise the badge is INVISIBLE, keeping its
                // space, and a rounded image loads with the default news icon as its placeholder.
                final boolean gif = item.getPictureAddr()
                        .contains("gif");
                if (gif) {
                    holder.iv_show_play.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance()
                            .setIcon(hashCode(), holder.img_pic, item.getPictureAddr());
                } else {
                    holder.iv_show_play.setVisibility(View.INVISIBLE);
                    GlideUtil.getInstance()
                            .displayRoundImage5(hashCode(),
                                    item.getPictureAddr(),
                                    holder.img_pic,
                                    R.mipmap.icon_default_news);
                }
                holder.tv_like_count.setText(StringUtil.showfans(item.getLikeCount()));

                holder.tv_name.setText(item.getNickname());
                holder.tv_content.setText(item.getShowTitle());
                // Picks the selected or plain like icon from the row's like flag, which
                // onEventMainThread can change.
                if (item.isLike()) {
                    holder.imgLike.setImageResource(R.mipmap.ic_like_selected);
                } else {
                    holder.imgLike.setImageResource(R.mipmap.icon_ez_evzan);
                }
                GlideUtil.getInstance()
                        .displayCropImage(hashCode(), item.getHeadAddr(), holder.iv_header_pic);
            }
            return convertView;
        }

        /**
         * Caches the row's child views, looked up once when the row is inflated.
         */
        private class Holder {
            private ImageView iv_show_play;
            private ImageView img_pic;
            private HeadImageView iv_header_pic;
            private ImageView imgLike;
            private TextView tv_title;
            private TextView tv_content;
            private TextView tv_name;
            private TextView tv_like_count;

            Holder(View convertView) {
                iv_show_play = (ImageView) convertView.findViewById(R.id.iv_show_play);
                img_pic = (ImageView) convertView.findViewById(R.id.img_pic);
                iv_header_pic = (HeadImageView) convertView.findViewById(R.id.iv_header_pic);
                imgLike = (ImageView) convertView.findViewById(R.id.img_like);
                tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                tv_like_count = (TextView) convertView.findViewById(R.id.tv_like_count);
            }
        }
    }
}
