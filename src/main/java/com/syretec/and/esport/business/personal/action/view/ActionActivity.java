/*
 * Shows a title bar and two tabs, each a JoinActionFragment built with type 1 or type 2. init
 * enables pager scrolling and then builds the pages. The SlidingTabLayout is attached after the
 * adapter is set, because it needs that adapter to read the tab titles. The activity creates no
 * presenter of its own; each fragment makes one.
 */
package com.syretec.and.esport.business.personal.action.view;

import android.content.Context;
import android.content.Intent;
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
import com.syretec.and.esport.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ActionActivity  extends BaseActivity {
	@BindView(R.id.btnLeft)
	AppCompatImageView btnLeft;
	@BindView(R.id.btnRight)
	AppCompatImageView btnRight;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.action_tablayout)
	SlidingTabLayout action_tablayout;
	@BindView(R.id.action_viewpager)
	NoScrollViewPager action_viewpager;

    private List<Fragment> mFragments = new ArrayList<>();
	private List<String> mTitles = new ArrayList<>();
	private TitlePagerAdapter pagerAdapter;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void callactivity(Context context){
        Intent intent = new Intent(context, ActionActivity.class);
        context.startActivity(intent);
    }

	@Override
	protected IBaseContract.Presenter createPresenter() {
		// Returns null because the activity makes no requests itself; data loading lives in the
		// fragments.
		return null;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_action;
	}

	@Override
	protected void initTile() {
		// Hides the right title button; only the left one has a click handler.
		btnRight.setVisibility(View.GONE);
		tvTitle.setText(R.string.activity_action);
	}

	@Override
	protected void init() {
        action_viewpager.setScroll(true);
        initViewpage();
	}
	@OnClick(R.id.btnLeft)
	public void onClickView(View view){
		switch (view.getId()) {
			case R.id.btnLeft:
				this.finish();
				break;

			default:
				break;
		}
	}

	private JoinActionFragment joinActionFragment;
	/**
	 * The second tab is also a JoinActionFragment; only its type argument 2 sets it apart, and
	 * that value becomes the request's state.
	 */
	private JoinActionFragment endActionFragment;

	/**
	 * The adapter pairs titles with fragments by index, so both lists must be filled in the same
	 * order: tab 0 gets type 1 and tab 1 gets type 2.
	 */
	private void initViewpage() {
		mTitles.add("可参加");
		mTitles.add("已结束");

		joinActionFragment = JoinActionFragment.newInstance(1);
		endActionFragment=JoinActionFragment.newInstance(2);

		mFragments.add(joinActionFragment);
		mFragments.add(endActionFragment);
		pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
		action_viewpager.setAdapter(pagerAdapter);

		action_tablayout.setViewPager(action_viewpager);
	}
}
