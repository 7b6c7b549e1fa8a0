/*
 * Hosts three pages in a ViewPager: the sign-in list, the tasks and EjFragment. A custom tab strip
 * made of three text-and-underline pairs sits above the pages. callActivity passes the starting
 * page in the "pos" extra. init builds the fragments and titles in the same order and adds a
 * listener that restyles the strip whenever the page changes, then selects pos. Taps on the tab
 * containers switch pages, the left button finishes the activity and the right button opens
 * EmptyActivity_dhzx. No presenter is used.
 */
package com.syretec.and.esport.business.mine.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_dhzx;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到/任务
 */

public class CheckTaskActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;

    @BindView(R.id.tv_check_in)
    TextView tvCheckIn;

    @BindView(R.id.v_check_in)
    View vCheckIn;
    @BindView(R.id.ll_check_in)
    LinearLayout llCheckIn;
    @BindView(R.id.tv_task)
    TextView tvTask;

    @BindView(R.id.v_task)
    View vTask;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.tv_ej)
    TextView tvEj;
    @BindView(R.id.v_ej)
    View vEj;
    @BindView(R.id.ll_ej)
    LinearLayout llEj;
    @BindView(R.id.viewpager_check_task)
    ViewPager viewpagerCheckTask;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;


    /**
     * Kept in fields and also added to mFragments, in page order.
     */
    CheckInFragment checkInFragment;
    TaskFragment taskFragment;
    EjFragment ejFragment;

    /**
     * The list order sets each page's index, which pos, the page listener and the tab clicks all
     * rely on.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Falls back to 0, the sign-in page, when the extra is missing.
     */
    int pos = 0;

    /**
     * pos is the index of the page to open first.
     */
    public static void callActivity(Context activity, int pos) {
        Intent intent = new Intent(activity, CheckTaskActivity.class);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_check_task;
    }

    @Override
    protected void initTile() {
    }

    /**
     * ViewPager clamps an index that is out of range to the first or last page.
     */
    public void viewchange(int pos) {//0是签到，1是任务，2是我要E券
        viewpagerCheckTask.setCurrentItem(pos);
    }

    @Override
    protected void init() {
        pos = getIntent().getIntExtra("pos", 0);
        // Clearing first means that running init again does not add the fragments twice.
        mFragments.clear();
        checkInFragment = CheckInFragment.newInstance();
        taskFragment = TaskFragment.newInstance();
        ejFragment = EjFragment.newInstance();
        mFragments.add(checkInFragment);
        mFragments.add(taskFragment);
        mFragments.add(ejFragment);

        List<String> mTitles = new ArrayList<>();
        mTitles.add("签到列表");
        mTitles.add("任务");
        mTitles.add("我要E券");
        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewpagerCheckTask.setAdapter(pagerAdapter);
        // With a limit of 3, all three pages stay in memory, so switching tabs does not rebuild
        // them.
        viewpagerCheckTask.setOffscreenPageLimit(3);

        // Added before setCurrentItem(pos), so that opening on a non-zero page restyles the strip.
        viewpagerCheckTask.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selected tab gets white 17sp text and a visible underline. The others get
                // color_909CAF 16sp text with the underline gone. For example, position 1
                // highlights only the task tab.
                tvCheckIn.setTextColor(position == 0 ? Color.WHITE : getResources().getColor(R.color.color_909CAF));
                vCheckIn.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                tvCheckIn.setTextSize(position == 0 ? 17 : 16);

                tvTask.setTextColor(position == 1 ? Color.WHITE : getResources().getColor(R.color.color_909CAF));
                vTask.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                tvTask.setTextSize(position == 1 ? 17 : 16);


                tvEj.setTextColor(position == 2 ? Color.WHITE : getResources().getColor(R.color.color_909CAF));
                vEj.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                tvEj.setTextSize(position == 2 ? 17 : 16);
            }
        });
        viewpagerCheckTask.setCurrentItem(pos);
    }

    @OnClick({R.id.btnLeft, R.id.btnRight, R.id.ll_check_in, R.id.ll_task, R.id.ll_ej})
    public void onViewClicked(View view) {
        // Ids other than the five listed are ignored.
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                EmptyActivity_dhzx.callActivity(this);
                break;
            case R.id.ll_check_in:
                viewpagerCheckTask.setCurrentItem(0);
                break;
            case R.id.ll_task:
                viewpagerCheckTask.setCurrentItem(1);
                break;
            case R.id.ll_ej:
                viewpagerCheckTask.setCurrentItem(2);
                break;
        }
    }
}
