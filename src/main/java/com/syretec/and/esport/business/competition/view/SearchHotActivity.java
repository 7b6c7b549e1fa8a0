/*
 * Full-screen page with two tabs, 热搜榜 and 视频榜, shown in a ViewPager and chosen from a two-column
 * title grid. A title tap finds the tapped text's index and moves the pager without animation. A
 * page change writes the selected title back into the grid adapter and swaps the header image, so
 * taps and swipes stay in step. mTitles feeds the title adapter, the pager adapter and the
 * offscreen limit, so titles and fragments must match in order and count.
 */
package com.syretec.and.esport.business.competition.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerStateAdapter;
import com.syretec.and.esport.business.competition.adapter.TitelAdapter;
import com.syretec.and.esport.business.competition.view.fragment.SearchHotFragment;
import com.syretec.and.esport.business.competition.view.fragment.SearchVideoHotFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchHotActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.id_stickynavlayout_indicator)
    RecyclerView rcv_title;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager vpContent;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    private TitlePagerStateAdapter pagerAdapter;
    private TitelAdapter adapter;
    private SearchHotFragment searchHotFragment;

    private SearchVideoHotFragment searchVideoHotFragment;

    private List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void callActivity(Context activity) {
        Intent intent = new Intent(activity, SearchHotActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // No presenter; this screen only hosts the two fragments.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_search_hot;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The header starts on the first page's image to match the pager's initial item 0.
        iv_top.setBackgroundResource(R.mipmap.icon_ez_rsb);
        // initrecy must run first because it fills mTitles, which initViewPage passes to the pager
        // adapter and uses for the offscreen limit.
        initrecy();
        initViewPage();

    }


    private void initrecy() {
        // Clearing first means a repeated call does not duplicate the titles.
        mTitles.clear();
        mTitles.add("热搜榜");
        mTitles.add("视频榜");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcv_title.setLayoutManager(gridLayoutManager);
        adapter = new TitelAdapter(this, R.layout.item_search_hot_title, mTitles, new TitelAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                // Linear search for the tapped title; for example, tapping 视频榜 gives pos 1. Titles
                // must be unique because the first match wins, and pos stays -1 when nothing
                // matches.
                int index = 0;
                int size = mTitles.size();
                int pos = -1;
                for (index = 0; index < size; index++) {
                    if (data.equals(mTitles.get(index))) {
                        pos = index;
                        break;
                    }
                }
                vpContent.setCurrentItem(pos, false);
            }
        });
        // Marks the first title as selected so the grid matches the pager's starting page.
        adapter.setTypeId(mTitles.get(0));
        rcv_title.setHasFixedSize(true);
        rcv_title.setNestedScrollingEnabled(false);
        rcv_title.setAdapter(adapter);
    }

    /**
     * Fragments are added in the same order as mTitles because the pager pairs pages and titles by
     * index.
     */
    private void initFragment() {
        fragments.clear();
        searchHotFragment = searchHotFragment.newInstance();
        searchVideoHotFragment = searchVideoHotFragment.newInstance();
        fragments.add(searchHotFragment);
        fragments.add(searchVideoHotFragment);
    }

    private void initViewPage() {
        initFragment();
        pagerAdapter = new TitlePagerStateAdapter(getSupportFragmentManager(), fragments, mTitles);
        vpContent.setAdapter(pagerAdapter);
        // An offscreen limit equal to the title count (2) keeps both pages alive, so switching
        // back does not rebuild the other page.
        vpContent.setOffscreenPageLimit(mTitles.size());
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes also update the selected title, so the grid follows swipes as well as
                // taps. Page 0 gets the first header image and any other page gets the second.
                adapter.setTypeId(mTitles.get(position));
                adapter.notifyDataSetChanged();
                if (position == 0) {
                    iv_top.setBackgroundResource(R.mipmap.icon_ez_rsb);
                } else {
                    iv_top.setBackgroundResource(R.mipmap.icon_ez_spb);
                }
            }
        });
        vpContent.setCurrentItem(0);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
