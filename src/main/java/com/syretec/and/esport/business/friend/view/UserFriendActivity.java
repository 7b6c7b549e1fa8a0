/*
 * An activity that shows two pages, a friend list and a friend search page, in a ViewPager below a
 * row of two text tabs. When init runs, viewpager fills the pager with both fragments and their
 * titles. It also registers a page-change listener that recolors the tab labels and toggles their
 * underline views to match the selected page. Tapping a label jumps the pager straight to the
 * matching page, and the back icon closes the activity.
 */
package com.syretec.and.esport.business.friend.view;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Description 用户好友界面
 */
public class UserFriendActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tv_friendlist)
    TextView tvFriendlist;
    @BindView(R.id.v_friendlist)
    View vFriendlist;
    @BindView(R.id.ll_friendlist)
    LinearLayout llFriendlist;
    @BindView(R.id.tv_friendfind)
    TextView tvFriendfind;
    @BindView(R.id.v_friendfind)
    View vFriendfind;
    @BindView(R.id.ll_friendfind)
    LinearLayout llFriendfind;
    @BindView(R.id.vp_userfriend)
    ViewPager vpUserfriend;
    /**
     * These two lists are parallel. Index 0 is the friend list and index 1 is friend search, and
     * onViewClicked and onPageSelected use the same two positions.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    /**
     * Builds an explicit intent with no extras and starts this screen from the caller's context.
     */
    public static void callactivity(Context context) {

        Intent intent = new Intent(context, UserFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_userfriend;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        viewpager();
    }


    @OnClick({R.id.btnLeft, R.id.tv_friendlist, R.id.tv_friendfind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_friendlist:
                // Passing false makes the pager jump without the smooth scroll. The pager still
                // calls onPageSelected, so the tab styling updates through the listener.
                vpUserfriend.setCurrentItem(0, false);
                break;
            case R.id.tv_friendfind:
                vpUserfriend.setCurrentItem(1, false);
                break;
        }
    }

    private void viewpager() {
        // Both lists are cleared first so that a repeated call does not append a second pair of
        // pages.
        mFragments.clear();
        mTitles.clear();
        mFragments.add(new FriendListFragment());
        mFragments.add(new FriendFindFragment());
        mTitles.add("好友列表");
        mTitles.add("发现好友");
        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(
                getSupportFragmentManager(), mFragments, mTitles);
        vpUserfriend.setAdapter(pagerAdapter);
        // setAdapter does not call onPageSelected, so the tab colors and underlines on first show
        // come from the layout. This listener only changes them after a page change.
        vpUserfriend.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selected label gets gray3 and the other gets color_D2D1D9. For example,
                // position 1 makes the find label gray3 and the list label color_D2D1D9.
                tvFriendfind.setTextColor(position == 1 ? getResources().getColor(R.color.gray3)
                        : getResources().getColor(R.color.color_D2D1D9));
                tvFriendlist.setTextColor(position == 0 ? getResources().getColor(R.color.gray3)
                        : getResources().getColor(R.color.color_D2D1D9));

                // INVISIBLE rather than GONE keeps the hidden underline's space, so the tab row
                // does not shift when the page changes.
                vFriendfind.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                vFriendlist.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

    }
}
