/*
 * Hosts three tabbed lists of the user's matches (in-progress matches, past matches and the user's
 * own created entries) in a NoScrollViewPager linked to a SlidingTabLayout, under a title bar
 * whose back button closes the screen. Callers start it through callactivity and may pass a tab
 * index in the "page" extra. onCreate reads that extra and, when it is non-zero, jumps to that tab
 * and shows a "match created successfully" dialog. initViewpage builds the fragments and their
 * titles as two parallel lists and hands both to one TitlePagerAdapter.
 */
package com.syretec.and.esport.business.personal.match.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyMatchActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;

    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.match_tablayout)
    SlidingTabLayout match_tablayout;

    @BindView(R.id.match_viewpager)
    NoScrollViewPager match_viewpager;

    /**
     * Parallel to mTitles: the fragment at index i is shown under the title at index i, so both
     * lists must be filled in the same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private TitlePagerAdapter pagerAdapter;

    private ProcessMatchFragment processMatchFragment;
    private EndMatchFragment endMatchFragment;
    private MyCreateMarketFragment myCreateMarketFragment;

    /**
     * Tab index from the "page" extra. 0 is also the default when the extra is absent; it keeps
     * the first tab and suppresses the success dialog.
     */
    private int page;

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, MyMatchActivity.class);
        context.startActivity(intent);
    }

    /**
     * The index follows the order in initViewpage: 0 in-progress, 1 past, 2 created by the user.
     * For example, callactivity(ctx, 2) opens the third tab and shows the success dialog.
     */
    public static void callactivity(Context context, int page) {
        Intent intent = new Intent(context, MyMatchActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The activity itself loads no data, so it supplies no presenter.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mymatch;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getIntent().getIntExtra("page", 0);
        // Only a non-zero index triggers the tab switch and the dialog, and the null check skips
        // both if the pager field is not bound yet.
        if (page != 0) {
            if (match_viewpager != null) {
                match_viewpager.setCurrentItem(page, true);

                CustomDialog delDialog = new CustomDialog(this, "赛事创建成功!", 0);
                delDialog.setTipImage(R.mipmap.icon_feed_success);
                delDialog.show();
            }
        }
    }


    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText(R.string.match_title);
    }

    @Override
    protected void init() {
        match_viewpager.setScroll(true);
        initViewpage();
    }

    @OnClick({R.id.btnLeft})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            default:
                break;
        }
    }

    private void initViewpage() {
        mTitles.add("进行中的赛事");
        mTitles.add("往期比赛");
        mTitles.add(getString(R.string.my_create_market));

        processMatchFragment = ProcessMatchFragment.newInstance();
        endMatchFragment = EndMatchFragment.newInstance();
        myCreateMarketFragment = MyCreateMarketFragment.newInstance();
        mFragments.add(processMatchFragment);
        mFragments.add(endMatchFragment);
        mFragments.add(myCreateMarketFragment);

        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        match_viewpager.setAdapter(pagerAdapter);
        // Attached after setAdapter because the tab layout builds its tabs from the titles of the
        // pager's adapter.
        match_tablayout.setViewPager(match_viewpager);
    }
}
