/*
 * Hosts the game section: a ViewPager built in init with a single GameViewPagerFragment page
 * titled "游戏", a top bar padded below the status bar, and a message icon. Message-count events
 * from the default EventBus show or hide the badge text; the subscription starts in init and ends
 * in onDestroyView. Tapping the message icon opens the message screen for a logged-in user and the
 * login screen otherwise.
 */
package com.syretec.and.esport.business.game.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.message.view.MessageActivity;
import com.syretec.and.esport.business.video.entity.MyEvent;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.StatusBarUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 新游戏
 */
public class GameNewFragment extends BaseFragment {

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @BindView(R.id.iv_game)
    ImageView ivGame;
    @BindView(R.id.iv_yule)
    ImageView ivYule;
    @BindView(R.id.game_viewpager)
    ViewPager game_viewpager;

    @BindView(R.id.mine_message)
    ImageView mineMessage;
    @BindView(R.id.tv_message)
    TextView tv_message;
    /**
     * Cleared in init before the page is added, so a rebuilt view does not end up with duplicate
     * pages.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    private GameViewPagerFragment gameListFragment1;

    public static GameNewFragment newInstance() {
        GameNewFragment fragment = new GameNewFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // No presenter backs this screen, so both presenter hooks return null.
        return null;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }


    /**
     * EventBus delivers to a method of this name on the main thread, so the badge view can be
     * changed here directly; only state 3 events are read, and a count of 0 hides the badge while
     * any other count shows it.
     */
    public void onEventMainThread(MyEvent event) {

        if (event == null) {
            return;
        }
        if (event.getState() == 3) {  //消息个数
            int num = event.getNum();
            if (num == 0) {
                tv_message.setVisibility(View.GONE);
            } else {
                tv_message.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in init. Without it, the bus would keep delivering events
        // to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void init(View inflate) {
        //注册事件
        EventBus.getDefault().register(this);
        listerner();
        // Top padding equal to the status bar height keeps the bar's content from sitting under
        // the status bar.
        ll_top.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        mFragments.clear();
        gameListFragment1 = new GameViewPagerFragment();
        mFragments.add(gameListFragment1);

        List<String> mTitles = new ArrayList<>();
        mTitles.add("游戏");

        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        game_viewpager.setAdapter(pagerAdapter);
        // With the limit equal to the number of pages, every page stays alive when the user swipes
        // away from it.
        game_viewpager.setOffscreenPageLimit(mFragments.size());
        game_viewpager.setCurrentItem(0);
    }

    @OnClick({R.id.iv_game, R.id.iv_yule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_game:
                game_viewpager.setCurrentItem(0);
                break;
            case R.id.iv_yule:
                game_viewpager.setCurrentItem(1);
                break;
        }
    }

    private void listerner() {
        mineMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null user counts as not logged in.
                if (UserHelper.getInstance().getUser() != null) {
                    MessageActivity.callActivity(getActivity());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_game;
    }
}
