/*
 * Shows one class of games as a grid that grows page by page as the user scrolls. init reads the
 * class id from the arguments, builds the adapter over an empty list and hooks an AutoLoadListener
 * whose callback calls onLoadMoreRequested. It then calls onRefresh to ask the presenter for page
 * 0. The presenter is handed this fragment, and getListPage and getClassId expose currentPage and
 * classId through the contract. Results come back through getGameCentres, which replaces the grid
 * on page 0 and appends on later pages, while the total kept in totalAll decides whether another
 * page is asked for.
 */
package com.syretec.and.esport.business.game.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.game.contract.GameListContract;
import com.syretec.and.esport.business.game.presenter.GameListPresenter;
import com.syretec.and.esport.business.game.stickynavlistview.listenter.AutoLoadListener;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.data.bean.GameHome;
import com.syretec.and.esport.data.bean.GameType;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表
 */
public class GameListShowFragment extends BaseFragment implements GameListContract.View {

    @BindView(R.id.ll_more)
    RelativeLayout ll_more;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    GridView rl_list;
    private GameListAdapter adapter;
    private GameListContract.Presenter mPresenter = null;
    private boolean isRefresh = true;
    /**
     * Zero-based page index; onRefresh resets it to 0 and onLoadMoreRequested raises it by one
     * before each further request.
     */
    private int currentPage = 0;
    /**
     * Holds 1 only until init replaces it with the value from the arguments.
     */
    private int classId = 1;

    /**
     * Puts the class id into the arguments bundle; init reads it back from there, so the fragment
     * needs to be created through this method.
     */
    public static GameListShowFragment newInstance(int classId) {
        GameListShowFragment fragment = new GameListShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new GameListPresenter(this);
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View inflate) {
        // Read before onRefresh so the first request already carries this class.
        classId = getArguments().getInt("classId");
        // Must run before onRefresh, since getGameCentres writes into the adapter built here.
        game();
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void game() {
        List<GameCentres.RowsBean> listBeans = new ArrayList<>();
        adapter = new GameListAdapter(getActivity(), listBeans);
        rl_list.setAdapter(adapter);
        AutoLoadListener autoLoadListener = new AutoLoadListener(callBack);
        rl_list.setOnScrollListener(autoLoadListener);
        rl_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into the adapter's current rows, as the grid adds
                // no header cells.
                GameInfoActivity.callactivity(getActivity(), adapter.getT().get(position).getGameId());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_game_list_show;
    }


    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public int getClassId() {
        return classId;
    }

    @Override
    public void getGameType(GameType data) {

    }

    @Override
    public void getGameHome(GameHome data) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getGameCentres(GameCentres data) {
        List<GameCentres.RowsBean> newsList = data.getRows();
        // The total is taken from the first page. An empty later page lowers the limit that
        // onLoadMoreRequested checks to the rows held.
        if (currentPage == 0) {
            totalAll = data.getTotal();
        }
        // Example with a total of 25 and pages of 20: page 0 sets totalAll to 25 and shows 20
        // rows; the next scroll sees 25 > 20 and asks for page 1, whose 5 rows are appended for 25
        // in all; a further scroll finds 25 is not above 25 and hides the more row.
        if (newsList == null || newsList.size() == 0) {
            if (currentPage == 0) {
                // An empty first page still resets the adapter, so rows from an earlier refresh
                // disappear.
                newsList = new ArrayList<>();
                adapter.updateListView(newsList);
            } else {
                totalAll = adapter.getT().size();
                ll_more.setVisibility(View.GONE);
            }
        } else {
            if (currentPage == 0) {
                adapter.updateListView(newsList);
            } else {
                List<GameCentres.RowsBean> t = adapter.getT();
                // Appends into the adapter's own list in place; passing it back mainly fires
                // notifyDataSetChanged.
                t.addAll(newsList);
                adapter.updateListView(t);
            }
            // INVISIBLE hides the loading row but keeps its space in the layout, while GONE
            // removes it.
            ll_more.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    class GameListAdapter extends BaseAdapter {
        private Context context = null;
        private List<GameCentres.RowsBean> listBeans = null;
        private LayoutInflater inflater;

        public GameListAdapter(Context context, List<GameCentres.RowsBean> listBeans) {
            this.context = context;
            this.listBeans = listBeans;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Keeps the given list itself, not a copy, and swaps null for an empty list so getCount
         * and getView never see null.
         */
        public void updateListView(List<GameCentres.RowsBean> list) {
            if (list == null) {
                this.listBeans = new ArrayList<>();
            } else {
                this.listBeans = list;
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, which getGameCentres appends to and the click handler reads from.
         */
        public List<GameCentres.RowsBean> getT() {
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
        public View getView(int position, View convertView, ViewGroup parent) {

            Holder holder;
            // Inflates and builds a Holder only for a new cell; recycled cells reuse the Holder
            // stored in their tag, which saves repeated findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.recycler_item_game, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            GameCentres.RowsBean item = listBeans.get(position);

            if (item != null) {

                GlideUtil.getInstance().displayRoundImage5(context.hashCode(), item.getIcon(), holder.iv_icon, R.mipmap.icon_default_news);
                holder.tv_title1.setText(item.getGameName());
                holder.tv_title2.setText(item.getGameInfo());
            }
            return convertView;
        }

        private class Holder {
            private ImageView iv_icon;
            private TextView tv_title1;
            private TextView tv_title2;

            Holder(View convertView) {
                iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
                tv_title1 = (TextView) convertView.findViewById(R.id.tv_title1);
                tv_title2 = (TextView) convertView.findViewById(R.id.tv_title2);
            }

        }
    }

    /**
     * Shows the more row first and then asks for the next page; onLoadMoreRequested hides it again
     * when no page is left.
     */
    AutoLoadListener.AutoLoadCallBack callBack = new AutoLoadListener.AutoLoadCallBack() {
        @Override
        public void execute() {
            ll_more.setVisibility(View.VISIBLE);
            onLoadMoreRequested();
        }
    };
    /**
     * Stays 0 until page 0 arrives, so a load-more request before that finds nothing to fetch and
     * hides the more row.
     */
    private int totalAll = 0;

    public void onLoadMoreRequested() {
        Log.e("==========", "加载更多数据" + totalAll + "======" + adapter.getT().size());
        isRefresh = false;
        // Another page is asked for only while fewer rows are held than the total.
        if (totalAll > adapter.getT().size()) {

            currentPage++;
            mPresenter.getGameCentres();
        } else {

            ll_more.setVisibility(View.GONE);
        }
    }

    /**
     * Resetting the page to 0 makes getGameCentres replace the rows rather than append.
     */
    public void onRefresh() {
        isRefresh = true;
        currentPage = 0;
        mPresenter.getGameCentres();
    }
}
