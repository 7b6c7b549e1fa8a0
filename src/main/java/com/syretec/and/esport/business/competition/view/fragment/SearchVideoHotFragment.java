/*
 * Shows a ranked, single-column list of popular video items and opens the video detail screen for
 * a tapped row. init creates an empty adapter and then requests the hot list from SearchPresenter,
 * and getNewsInfoListHotBack replaces the adapter's rows with the returned data. Each row shows
 * its rank, title, formatted like count, author name, a like icon chosen by the item's like flag
 * and a rounded thumbnail. Before the detail screen opens, the whole current list is saved as JSON
 * in preferences under the key "data".
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.contract.SearchContract;
import com.syretec.and.esport.business.competition.presenter.SearchPresenter;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.bean.HotSearch;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.UtilInvalid;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoHotFragment extends BaseFragment implements SearchContract.View {
    /**
     * Assigned only in createPresenter, and init calls through it, so createPresenter must have
     * run first.
     */
    private SearchContract.Presenter mPresenter;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    GridView rl_list;
    private Adapter adapter;


    public static SearchVideoHotFragment newInstance() {
        SearchVideoHotFragment fragment = new SearchVideoHotFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new SearchPresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
        initrecy();
        // The adapter is built first so the hot-list callback has a place to put its rows.
        mPresenter.getNewsInfoListHot();


    }

    private void initrecy() {
        rl_list.setNumColumns(1);
        List<NewsInfoListBean.RowsBean> listBeans = new ArrayList<>();
        adapter = new Adapter(getActivity(), listBeans);
        rl_list.setAdapter(adapter);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_hot;
    }

    @Override
    public int getPageList() {
        // Value returned through SearchContract.View's getPageList: 10 here, while
        // SearchHotFragment returns 0.
        return 10;
    }

    @Override
    public void getActivityInfosSuccess(ActivityBean bean) {

    }

    @Override
    public void getNewsInfoListNewBack(NewsInfoListBean data) {

    }

    @Override
    public void hotSearch(HotSearch hotSearch) {

    }

    @Override
    public void getNewsInfoListHotBack(NewsInfoListBean data) {
        // Null rows become an empty list, which clears the grid.
        List<NewsInfoListBean.RowsBean> newsList = data.getRows();
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        adapter.updateListView(newsList);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Adapter over NewsInfoListBean.RowsBean. getCount reads listBeans directly, so the list must
     * never be null, and updateListView keeps it non-null.
     */
    class Adapter extends BaseAdapter {
        private Context context = null;//运行上下文
        private List<NewsInfoListBean.RowsBean> listBeans = null;//数据集合
        private LayoutInflater inflater;

        public Adapter(Context context, List<NewsInfoListBean.RowsBean> listBeans) {
            this.context = context;
            this.listBeans = listBeans;
            this.inflater = LayoutInflater.from(context);
        }

        public List<NewsInfoListBean.RowsBean> getListBeans() {
            return listBeans;
        }

        /**
         * Replaces the list reference rather than its contents, then redraws. The click handler
         * later reads this same list through getT.
         */
        public void updateListView(List<NewsInfoListBean.RowsBean> list) {
            if (list == null) {
                this.listBeans = new ArrayList<>();
            } else {
                this.listBeans = list;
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
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            Holder holder;
            if (view == null) {
                // Rows use item_search_hotvideo_frag, and a recycled view reuses the Holder kept
                // in its tag.
                view = inflater.inflate(R.layout.item_search_hotvideo_frag, null);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            final NewsInfoListBean.RowsBean item = listBeans.get(position);
            if (item != null) {
                // Rank text is position + 1. Positions 0, 1 and 2 (ranks 1 to 3) get color_EB5E2A,
                // and later ranks get task_progre.
                holder.tv_no.setText(position + 1 + "");
                if (position + 1 <= 3) {
                    holder.tv_no.setTextColor(context.getResources().getColor(R.color.color_EB5E2A));
                } else {
                    holder.tv_no.setTextColor(context.getResources().getColor(R.color.task_progre));
                }
                holder.tv_title.setText(item.getTitle());
                holder.like_count.setText(StringUtil.showfans(item.getLikeCount()));
                holder.tv_name.setText(item.getNickname());
                // The like icon is set from isLike on every bind, so a recycled row never keeps
                // the previous item's icon.
                if (item.isLike()) {
                    holder.img_like.setImageResource(R.mipmap.ic_like_selected);
                } else {
                    holder.img_like.setImageResource(R.mipmap.icon_ez_zan);
                }
                // Loads the thumbnail from getPictureAddr into iv_show, with the icon_default_news
                // resource passed alongside.
                GlideUtil.getInstance().displayRoundImage5(context.hashCode(), item.getPictureAddr(), holder.iv_show, R.mipmap.icon_default_news);
                holder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that UtilInvalid.isInvalidClick flags for this view within the 500
                        // ms window are ignored.
                        if (UtilInvalid.isInvalidClick(v, 500L)) {
                            return;
                        }
                        // The full adapter list, not just the tapped item, is serialized with Gson
                        // and saved under "data" before EVideoDetailActivity opens with the item's
                        // newsId.
                        List<NewsInfoListBean.RowsBean> data = adapter.getT();
                        SPUitls.putString("data", new Gson().toJson(data));
                        EVideoDetailActivity.callactivity(getActivity(), item.getNewsId());
                    }
                });
            }
            return view;
        }

        private class Holder {
            private TextView tv_title;
            private TextView tv_no;
            private TextView like_count;
            private TextView tv_name;
            private ImageView img_like;
            private ImageView iv_show;
            private LinearLayout ll_item;

            Holder(View view) {
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_no = (TextView) view.findViewById(R.id.tv_no);
                like_count = (TextView) view.findViewById(R.id.like_count);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                img_like = (ImageView) view.findViewById(R.id.img_like);
                iv_show = (ImageView) view.findViewById(R.id.iv_show);
                ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            }
        }
    }
}
