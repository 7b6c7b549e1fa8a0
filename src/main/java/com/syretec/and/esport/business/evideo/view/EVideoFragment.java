/*
 * Hosts a horizontal tab strip (a RecyclerView) above a ViewPager that holds one
 * EVideoListFragment page per news type. init first tries the type list stored under "addedList"
 * by ListDataSpUtils. It asks NewsTypePresenter for a fresh list only when that stored list is
 * missing, empty, or has showIcon "1" on its first entry. getNewsTypeListSuccess then merges or
 * replaces the list, rebuilds the pages and writes the list back. Tab clicks and page swipes keep
 * the two widgets in step through setCurrentItem and the title the tab adapter marks as selected.
 */
package com.syretec.and.esport.business.evideo.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.adapter.TitlePagerStateAdapter;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.evideo.TitelEvideoAdapter;
import com.syretec.and.esport.business.evideo.contract.NewsTypeContract;
import com.syretec.and.esport.business.evideo.presenter.NewsTypePresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.TaskListActivityWeb;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.base64.ListDataSpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EVideoFragment extends BaseFragment implements NewsTypeContract.View {


    /**
     * Request code passed to EVideoEditActivity; onActivityResult acts only on results that carry
     * this code together with RESULT_OK.
     */
    private static final int EVIDEO_EDIT_REQUEST_CODE = 101;
    @BindView(R.id.evideo_tablayout)
    RecyclerView slidingTabLayout;
    @BindView(R.id.iv_search)
    RelativeLayout ivSearch;
    @BindView(R.id.evideo_img_edit)
    ImageView imgEdit;
    @BindView(R.id.evideo_vivewpager)
    ViewPager evideoVivewpager;
    @BindView(R.id.iv_get_red_envelope)
    ImageView iv_get_red_envelope;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.cdl)
    CoordinatorLayout cdl;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.tv_gz)
    TextView tvGj;
    @BindView(R.id.tv_fl)
    TextView tvFl;

    //Viewpager 和 title栏
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Parallel to mFragments: index i holds the title of the page at index i, and initViewpage
     * clears and refills both lists together.
     */
    private List<String> mTitles = new ArrayList<>();
    private NewsTypeContract.Presenter newsTypePresenter;
    /**
     * The current type list. It starts empty in init and is later replaced by the stored list, the
     * fetched list or the list returned from the edit screen.
     */
    private List<NewsTypeListBean.RowsBean> newsList;
    private TitlePagerStateAdapter pagerAdapter;
    private ListDataSpUtils dataSpUtils;
    private TitelEvideoAdapter adapter;
    /**
     * Index of the tab last drawn as selected, so onPageSelected can redraw that row when another
     * page is chosen; -1 until initViewpage sets it to 0.
     */
    private int oldpostion = -1;

    public static EVideoFragment newInstance() {
        EVideoFragment fragment = new EVideoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept in a field as well as returned, because init, getNewsTypeListSuccess and
        // onActivityResult call getNewsTypeList on it directly.
        newsTypePresenter = new NewsTypePresenter(this);
        return newsTypePresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return newsTypePresenter;
    }

    @Override
    public void init(View view) {
        //状态栏
        StatusBarUtils.with(getActivity()).init();
        // Pads the layout down by the status bar height so the content starts below the status
        // bar.
        cdl.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        newsList = new ArrayList<>();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ViewGroup.LayoutParams layoutParams = evideoVivewpager.getLayoutParams();
        height = layoutParams.height;
        dataSpUtils = new ListDataSpUtils(getActivity());
        // Stored-list path: a stored list with entries is shown at once unless its first entry has
        // showIcon "1". In that case a fetch runs and getNewsTypeListSuccess merges the fetched
        // showIcon values into the list. A stored list that reads back null or empty is treated
        // the same as having no stored list.
        if (dataSpUtils.contains(getActivity(), "addedList")) {
            newsList = dataSpUtils.getDataList("addedList");
            if (newsList == null) newsList = new ArrayList<>();
            if (newsList.size() == 0) {
                newsTypePresenter.getNewsTypeList();
            } else if (newsList.get(0).getShowIcon().equals("1")) {
                newsTypePresenter.getNewsTypeList();
            } else {
                initViewpage(newsList);
            }
        } else {
            newsTypePresenter.getNewsTypeList();
        }


        String path = "file:///android_asset/icon_gif.gif";

        // Loads the asset GIF into the envelope button, keyed by this fragment's hashCode.
        GlideUtil.getInstance().setIcon(hashCode(), iv_get_red_envelope, path);

        iv_get_red_envelope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no logged-in user, this opens the login screen. Otherwise the task web page
                // opens only when the network is available, and a toast is shown when it is not.
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity());
                } else {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        TaskListActivityWeb.callActivity(getActivity());
                    } else {
                        Toast.makeText(getActivity(), R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    public void onEventMainThread(String event) {
        event.equals("gz");
    }

    /**
     * 初始化viewpager
     */
    private void initViewpage(List<NewsTypeListBean.RowsBean> newsList) {
        // Clearing first lets this run again after a fetch or an edit without duplicating pages.
        mTitles.clear();
        mFragments.clear();
        for (int i = 0; i < newsList.size(); i++) {
            NewsTypeListBean.RowsBean bean = newsList.get(i);
            mTitles.add(bean.getShowTitle());
            mFragments.add(EVideoListFragment.newInstance(bean.getTypeId()));
        }
        // Creates the tab adapter. It must run before the listener and the adapter.setTypeId call
        // below, which both dereference adapter.
        inittype(newsList);
        pagerAdapter = new TitlePagerStateAdapter(getChildFragmentManager(), mFragments, mTitles);
        evideoVivewpager.setAdapter(pagerAdapter);

        // An offscreen limit equal to the page count keeps every list page alive, so each page
        // keeps its loaded rows when swiped away.
        evideoVivewpager.setOffscreenPageLimit(newsList.size());
        evideoVivewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting a page reloads its list from page 0 through
                // EVideoListFragment.onRefresh, which does nothing until that page has run init.
                if (mFragments.get(position) != null) {
                    ((EVideoListFragment) mFragments.get(position)).onRefresh();
                }
                // The selected tab is tracked by its title, not its index, and redrawing both the
                // old row and the new row moves the highlight. Example: moving from tab 0 to tab 2
                // notifies rows 0 and 2, then sets oldpostion to 2.
                String typeId = adapter.getData().get(position).getShowTitle();
                slidingTabLayout.scrollToPosition(position);
                adapter.setTypeId(typeId);
                adapter.notifyItemChanged(oldpostion);//A条目改变
                adapter.notifyItemChanged(position);//B条目改变
                oldpostion = position;

            }
        });
        // Starts on the first page and marks its title as selected; mTitles.get(0) needs at least
        // one type in the list.
        evideoVivewpager.setCurrentItem(0);
        adapter.setTypeId(mTitles.get(0));
        oldpostion = 0;

    }

    private void inittype(List<NewsTypeListBean.RowsBean> newsList) {
        // Tabs are laid out in a single horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        slidingTabLayout.setLayoutManager(linearLayoutManager);
        adapter = new TitelEvideoAdapter(getActivity(), R.layout.item_evideo_pic, newsList, new TitelEvideoAdapter.IOnItemClickListener() {
            @Override
            public void onItemTypeClick(View view, NewsTypeListBean.RowsBean item) {
                // Finds the clicked item's index by matching titles, then switches page without
                // animation, so onPageSelected updates the highlight. When titles repeat, the
                // first match wins.
                List<NewsTypeListBean.RowsBean> data = adapter.getData();
                int size = data.size();
                int pos = -1;
                for (int i = 0; i < size; i++) {
                    if (item.getShowTitle().equals(data.get(i).getShowTitle())) {
                        pos = i;
                        break;
                    }
                }
                evideoVivewpager.setCurrentItem(pos,false);
            }
        });
        slidingTabLayout.setHasFixedSize(true);
        slidingTabLayout.setNestedScrollingEnabled(false);
        slidingTabLayout.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evideo_layout;
    }

    @Override
    public int getListPage() {
        return 0;
    }

    @Override
    public void getNewsTypeListSuccess(List<NewsTypeListBean.RowsBean> fetchedList) {
        // Merge rule: if there is no current list, or its first entry's showIcon is not "1", the
        // fetched list replaces it. Otherwise the current order is kept, and each entry copies
        // showIcon from the fetched entry with the same typeId. Unmatched entries keep their own
        // value, and fetched types missing from the current list are dropped. Example: current
        // [A(1), B(1)] and fetched [B(0), C(0)] give [A(1), B(0)].
        int size = newsList.size();
        int sizeall = fetchedList.size();

        if (size == 0) {
            newsList = fetchedList;
        } else {
            if (newsList.get(0).getShowIcon().equals("1")) {
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < sizeall; j++) {
                        if (newsList.get(i).getTypeId() == fetchedList.get(j).getTypeId()) {
                            newsList.get(i).setShowIcon(fetchedList.get(j).getShowIcon());
                            break;
                        }


                    }
                }
            } else {
                newsList = fetchedList;
            }
        }

        initViewpage(newsList);
        // Saves the resulting list so the next init can show it without waiting for the network.
        dataSpUtils.setDataList("addedList", newsList);
    }

    @Override
    public void getNewsTypeListFailure() {
        Log.e("--------", "2222");
    }

    @OnClick({R.id.evideo_img_edit, R.id.tv_gz, R.id.tv_tj, R.id.iv_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.evideo_img_edit:
                // Passes this fragment and the request code; the edited list comes back through
                // onActivityResult.
                EVideoEditActivity.callactivity(EVideoFragment.this, EVIDEO_EDIT_REQUEST_CODE);
                break;
            case R.id.iv_search:
                SearchActivity.callActivity(getActivity());
                break;
            case R.id.tv_tj:
                // Switches MainActivity to item 0 or item 1 and posts "tj" or "gz"; outside
                // MainActivity the click does nothing.
                if (getActivity() instanceof MainActivity){
                    ((MainActivity) getActivity()).changeItem(0);
                    EventBus.getDefault().post("tj");
                }
                break;
            case R.id.tv_gz:
                if (getActivity() instanceof MainActivity){
                    ((MainActivity) getActivity()).changeItem(1);
                    EventBus.getDefault().post("gz");
                }
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EVIDEO_EDIT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //获取刚才编辑的数据
            newsList = (List<NewsTypeListBean.RowsBean>) data.getSerializableExtra("newsList");
            if (newsList.isEmpty()) {
                newsTypePresenter.getNewsTypeList();
            } else {
                initViewpage(newsList);
            }
        }
    }

    /**
     * Layout height of the ViewPager, as read in init.
     */
    int height;

    @Override
    public void onResume() {
        super.onResume();
    }
}
