/*
 * Shows a ranked, single-column list of hot search keywords and turns a tapped keyword into a
 * search. init builds an empty adapter first and then asks SearchPresenter for hot keywords. The
 * hotSearch callback swaps the keyword list into the adapter, which redraws the grid. The other
 * SearchContract.View callbacks are empty here. Tapping a row either hands the keyword to an open
 * SearchActivity and finishes the current activity, or starts a new SearchActivity with it.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.contract.SearchContract;
import com.syretec.and.esport.business.competition.presenter.SearchPresenter;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.data.bean.HotSearch;
import com.syretec.and.esport.data.bean.NewsInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHotFragment extends BaseFragment implements SearchContract.View {
    /**
     * Assigned only in createPresenter, and init dereferences it, so createPresenter has to have
     * run before init.
     */
    private SearchContract.Presenter mPresenter;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    GridView rl_list;
    private Adapter adapter;


    public static SearchHotFragment newInstance() {
        SearchHotFragment fragment = new SearchHotFragment();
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
        // The adapter must exist before the request, since hotSearch writes straight into it.
        initrecy();
        mPresenter.hotSearch();
    }

    private void initrecy() {
        // One column makes the GridView lay rows out as a plain vertical list.
        rl_list.setNumColumns(1);
        List<HotSearch.Bean> listBeans = new ArrayList<>();
        adapter = new Adapter(getActivity(), listBeans);
        rl_list.setAdapter(adapter);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_hot;
    }


    @Override
    public void getActivityInfosSuccess(ActivityBean bean) {

    }

    @Override
    public void getNewsInfoListNewBack(NewsInfoListBean data) {

    }

    @Override
    public void getNewsInfoListHotBack(NewsInfoListBean data) {

    }

    @Override
    public void hotSearch(HotSearch hotSearch) {
        // A missing keyword list becomes an empty one, so the grid is cleared rather than left
        // with old rows.
        List<HotSearch.Bean> newsList = hotSearch.getVideoKeywordDOList();
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        adapter.updateListView(newsList);
    }

    @Override
    public int getPageList() {
        return 0;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * BaseAdapter over HotSearch.Bean items; updateListView replaces the list reference as a whole
     * and never merges into it.
     */
    class Adapter extends BaseAdapter {
        private Context context = null;//运行上下文
        private List<HotSearch.Bean> listBeans = null;//数据集合
        private LayoutInflater inflater;

        public Adapter(Context context, List<HotSearch.Bean> listBeans) {
            this.context = context;
            this.listBeans = listBeans;
            this.inflater = LayoutInflater.from(context);
        }

        public List<HotSearch.Bean> getListBeans() {
            return listBeans;
        }

        public void updateListView(List<HotSearch.Bean> list) {
            if (list == null) {
                this.listBeans = new ArrayList<>();
            } else {
                this.listBeans = list;
            }
            notifyDataSetChanged();
        }

        public List<HotSearch.Bean> getT() {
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
                // Each row is inflated once and its Holder kept in the view tag, so findViewById
                // runs only for new rows.
                view = inflater.inflate(R.layout.item_search_hot_frag, null);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            final HotSearch.Bean item = listBeans.get(position);
            if (item != null) {
                // Rank is the 1-based position: position 0 shows "1", position 3 shows "4".
                holder.tv_no.setText(position + 1 + "");
                // Ranks 1 to 3 (positions 0 to 2) get color_EB5E2A, and rank 4 and below get
                // task_progre.
                if (position + 1 <= 3) {
                    holder.tv_no.setTextColor(context.getResources().getColor(R.color.color_EB5E2A));
                } else {
                    holder.tv_no.setTextColor(context.getResources().getColor(R.color.task_progre));
                }
                holder.tv_title.setText(item.getKeyword());
                // The listener is set again on every bind, so a reused row always carries the
                // keyword of its current item.
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the activity returned by BaseApplication.getTop2() is a
                        // SearchActivity, the keyword is passed to its search and the current
                        // activity finishes. Otherwise a new SearchActivity is started with the
                        // keyword.
                        if (BaseApplication.getTop2() instanceof SearchActivity) {
                            SearchActivity searchActivity = (SearchActivity) BaseApplication.getTop2();
                            searchActivity.search(item.getKeyword());
                            getActivity().finish();
                        } else {
                            SearchActivity.callActivity(getActivity(), item.getKeyword());
                        }
                    }
                });
            }
            return view;
        }

        private class Holder {
            private View view;
            private TextView tv_title;
            private TextView tv_no;

            Holder(View view) {
                this.view = view;
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_no = (TextView) view.findViewById(R.id.tv_no);
            }
        }
    }
}
