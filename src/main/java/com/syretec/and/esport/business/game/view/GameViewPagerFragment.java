/*
 * Builds the game home screen. It holds an ad carousel and a game gallery, each with its own row
 * of dot indicators, plus a scrolling line of system notices and three shortcut icons that require
 * a logged-in user. A tab bar of game types is kept in step with a ViewPager that holds one
 * GameListShowFragment per type. init asks the presenter for the home data and the type list, and
 * it creates the empty gallery and tab adapters that the answers fill. getGameHome fills the
 * carousel, gallery, dots and notices; getGameType picks the first type as classId, requests the
 * game centres, and builds the pages and tabs.
 */
package com.syretec.and.esport.business.game.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.banner.BannerLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.TitlePagerAdapter;
import com.syretec.and.esport.business.game.adapter.BinnerGameAdapter;
import com.syretec.and.esport.business.game.adapter.GalleryAdapter;
import com.syretec.and.esport.business.game.adapter.GameTypeAdapter;
import com.syretec.and.esport.business.game.contract.GameListContract;
import com.syretec.and.esport.business.game.presenter.GameListPresenter;
import com.syretec.and.esport.business.game.weight.HorizonScrollTextView;
import com.syretec.and.esport.business.login.ProtocolActivity_Web;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.mine.view.CheckTaskActivity;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_Ranking;
import com.syretec.and.esport.data.bean.GameCentres;
import com.syretec.and.esport.data.bean.GameHome;
import com.syretec.and.esport.data.bean.GameType;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.AESUtils;
import com.syretec.and.esport.utils.SPUitls;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GameViewPagerFragment extends BaseFragment implements GameListContract.View {
    @BindView(R.id.game_speedry)
    BannerLayout gameSpeedry;

    @BindView(R.id.iv_game_ranking)
    ImageView ivGameRanking;
    @BindView(R.id.iv_game_award)
    ImageView ivGameAward;
    @BindView(R.id.iv_game_exercise)
    ImageView ivGameExercise;

    private GameListContract.Presenter mPresenter = null;
    private boolean isRefresh = true;
    /**
     * 当前页码
     */
    private int currentPage = 0;
    /**
     * Starts at 1 and is replaced by the first type's id in getGameType before getGameCentres is
     * requested, so getClassId reports that id from then on.
     */
    private int classId = 1;
    /**
     * Index of the page last selected in the ViewPager.
     */
    private int currentpostion = 0;

    private List<GameHome.AdCarouselBean> adCarousel;
    private List<GameHome.GameCentreListBean> gameCentreList;
    private List<GameHome.SystemMessageBean> systemMessage;
    private List<GameType.RowsBean> rows;
    private GameTypeAdapter gameTypeAdapter = null;
    private GalleryAdapter galleryAdapter = null;
    private BinnerGameAdapter binnerGameAdapter;


    @BindView(R.id.id_stickynavlayout_indicator)
    RecyclerView rl_game_type;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.rl_binner_game)
    BannerLayout recyclerBanner;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.ll_point_shape)
    LinearLayout llPointShape;
    @BindView(R.id.marqueeview)
    HorizonScrollTextView marqueeView;
    /**
     * One page per game type, rebuilt in getGameType in the same order as the tabs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the enabled dot in llPointShape and in llPoint; both start at 0, the dot that
     * dynamicAddition enables first.
     */
    private int currentGallery = 0;
    private int currentBinner = 0;
    private int gametypeTotal;

    @BindView(R.id.ll_game_horn)
    LinearLayout llGameHorn;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_game_viewpager;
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

    public static GameViewPagerFragment newInstance() {
        GameViewPagerFragment fragment = new GameViewPagerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(View view) {


        // The two requests go out first; their answers land in getGameHome and getGameType, which
        // fill the adapters built just below.
        mPresenter.getGameHome();
        mPresenter.getGameType();
        initShapeRecyclerView();
        initgametype();
    }

    private void initgametype() {
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);

        rl_game_type.setLayoutManager(ms);
        List<GameType.RowsBean> listBeanstypes = new ArrayList<>();
        gameTypeAdapter = new GameTypeAdapter(R.layout.recycler_item_typ_game, listBeanstypes, new GameTypeAdapter.IOnItemClickListener() {
            @Override
            public void onItemTypeClick(View view, GameType.RowsBean item) {


                // getPos is the row's index, set in getGameType, so a tab maps straight to its
                // page; false skips the slide animation.
                mViewPager.setCurrentItem(item.getPos(), false);

            }
        });

        rl_game_type.setHasFixedSize(true);
        rl_game_type.setNestedScrollingEnabled(false);
        rl_game_type.setAdapter(gameTypeAdapter);
    }

    private void binner() {
        // The address list only decides whether to clear the placeholder background; the adapter
        // is given adCarousel itself.
        final List<String> list = new ArrayList<>();
        for (GameHome.AdCarouselBean item : adCarousel) {
            list.add(item.getPictureAddr());
        }
        if (list.size() > 0) {
            recyclerBanner.setBackground(null);
        }
        binnerGameAdapter = new BinnerGameAdapter(R.layout.item_binner, adCarousel, new BinnerGameAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, GameHome.AdCarouselBean item) {
                try {
                    // The link gets textOver=android and the encrypted token appended. They are
                    // joined with & when the link already has a query and with ? otherwise. The
                    // token is the stored app token, AES-encrypted with AESUtils.AES_KEY and
                    // URL-encoded. Any exception, a null link address included, lands in the catch
                    // and shows a toast.
                    if (item.getLinkAddr().contains("?")) {
                        ProtocolActivity_Web.callActivity(getActivity(),item.getShowName(),item.getLinkAddr()+"&textOver=android"+"&token="+ URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY)), 1, null, null);
                    }else {
                        ProtocolActivity_Web.callActivity(getActivity(),item.getShowName(),item.getLinkAddr()+"?textOver=android"+"&token="+ URLEncoder.encode(AESUtils.encryptAES(SPUitls.getString("apptoken"), AESUtils.AES_KEY)), 1, null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("登陆异常请重试");
                }
            }
        }, getActivity().hashCode());
        recyclerBanner.setAdapter(binnerGameAdapter);
        recyclerBanner.setPlayingTest(true);
        recyclerBanner.setShowIndicator(false);
        recyclerBanner.setCenterScale(1.0f);
        recyclerBanner.setOnBannerChangeListener(new BannerLayout.OnBannerChangeListener() {
            @Override
            public void onChange(int pos) {
                // An empty carousel has no dots, and returning early also avoids a modulo by zero.
                int size = binnerGameAdapter.getData().size();
                if (size == 0) {
                    return;
                }
                // Positions are wrapped into the data range. For example, with 3 ads, position 7
                // becomes 1, which disables dot currentBinner and enables dot 1.
                pos = pos % size;
                // llPoint holds one dot per ad only after getGameHome has called dynamicAddition
                // with the ad count.
                llPoint.getChildAt(currentBinner).setEnabled(false);
                llPoint.getChildAt(pos).setEnabled(true);
                currentBinner = pos;

            }
        });

    }

    private void initShapeRecyclerView() {
        List<GameHome.GameCentreListBean> listBeans = new ArrayList<>();

        // Starts empty until getGameHome supplies the game-centre list; tapping a card opens
        // GameInfoActivity for its game id.
        galleryAdapter = new GalleryAdapter(R.layout.recycler_item_gamegallery, listBeans, new GalleryAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, GameHome.GameCentreListBean item) {
                GameInfoActivity.callactivity(getActivity(),item.getGameId());
            }
        }, getActivity().hashCode());
        gameSpeedry.setAdapter(galleryAdapter);
        gameSpeedry.setPlayingTest(false);
        gameSpeedry.setShowIndicator(false);
        // Autoplay is off, so the gallery moves only when the user swipes.
        gameSpeedry.setAutoPlaying(false);
        gameSpeedry.setItemSpace(20);
        gameSpeedry.setCenterScale(1.0f);

        gameSpeedry.setOnBannerChangeListener(new BannerLayout.OnBannerChangeListener() {
            @Override
            public void onChange(int pos) {
                int size = galleryAdapter.getData().size();
                if (size == 0) {
                    return;
                }
                // Unlike the carousel, positions past the end are ignored rather than wrapped, so
                // llPointShape is never indexed beyond its last dot.
                if (pos >= size) {
                    return;
                }
                llPointShape.getChildAt(currentGallery).setEnabled(false);
                llPointShape.getChildAt(pos).setEnabled(true);
                currentGallery = pos;

            }
        });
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
    public void getGameType(GameType gameType) {
        rows = gameType.getRows();
        // With an empty type list, classId keeps its previous value.
        if (!rows.isEmpty()) {
            classId = rows.get(0).getTypeId();
        }
        gametypeTotal = gameType.getTotal();
        // Requested only after classId is updated, so the request sees the first type's id.
        mPresenter.getGameCentres();

        int size = rows.size();
        GameListShowFragment gameListFragment;
        ArrayList<String> mTitles = new ArrayList<>();
        // Pages are cleared first, so a repeated answer replaces them instead of appending; setPos
        // records each row's index so tab clicks map to pages.
        mFragments.clear();
        for (int i = 0; i < size; i++) {
            gameListFragment = GameListShowFragment.newInstance(rows.get(i).getTypeId());
            mFragments.add(gameListFragment);
            mTitles.add(rows.get(i).getShowTitle());
            rows.get(i).setPos(i);
        }
        gameTypeAdapter.setNewData(rows);

        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(pagerAdapter);
        // On each page change, the tab bar marks that page's type as selected and the page's
        // fragment is told to refresh, so a page reloads every time it is shown. Positions match
        // tab rows because both come from rows in the same order.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentpostion = position;

                GameType.RowsBean item = gameTypeAdapter.getData().get(position);
                gameTypeAdapter.setTypeId(item.getTypeId());
                GameListShowFragment fragment = (GameListShowFragment) mFragments.get(currentpostion);

                fragment.onRefresh();
            }
        });
    }

    @Override
    public void getGameHome(GameHome gameHome) {
        systemMessage = gameHome.getSystemMessage();

        adCarousel = gameHome.getAdCarousel();
        gameCentreList = gameHome.getGameCentreList();
        // Each gallery card gets one dot in llPointShape, and binner() is likewise followed by one
        // llPoint dot per ad.
        galleryAdapter.setNewData(gameCentreList);
        dynamicAddition(gameCentreList.size(), llPointShape);

        binner();

        dynamicAddition(adCarousel.size(), llPoint);

        int sizesys;

        String info = "";
        systemMessage = gameHome.getSystemMessage();

        // A missing notice list yields an empty marquee. Otherwise each notice is prefixed with
        // the label 通知： and followed by three spaces, so two notices A and B give 通知：A   通知：B   .
        if (systemMessage == null) {
            sizesys = 0;
        } else {
            sizesys = systemMessage.size();
        }
        for (int i = 0; i < sizesys; i++) {
            info = info + "通知：" + systemMessage.get(i).getText() + "   ";
        }

        marqueeView.setText(info);

    }

    @Override
    public void getGameCentres(GameCentres gameCentres) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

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

    /**
     * Appends length dot views to group without clearing it. Each dot is 14 by 14 pixels with
     * 10-pixel side margins, and only the first starts enabled, matching the starting index of 0
     * in currentGallery and currentBinner.
     */
    private void dynamicAddition(int length, LinearLayout group) {

        for (int i = 0; i < length; i++) {
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.icon_bac_lf);
            view.setEnabled(false);
            if (i == 0) {
                view.setEnabled(true);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(14,
                    14);
            layoutParams.setMargins(10, 0, 10, 0);
            group.addView(view, layoutParams);
        }
    }

    @OnClick({R.id.iv_game_ranking, R.id.iv_game_award, R.id.iv_game_exercise})
    public void onViewClicked(View view) {
        // Each shortcut checks the cached user from UserHelper. With a user it opens the ranking,
        // task or TbActivity screen; without one it opens LoginActivity.
        switch (view.getId()) {
            case R.id.iv_game_ranking:
                UserInfoBean userInfoBean = UserHelper.getInstance().getUser();
                if (userInfoBean != null) {
                    EmptyActivity_Ranking.callactivity(getActivity());
                } else {
                    LoginActivity.callactivity(getContext(),true);
                }
                break;
            case R.id.iv_game_award:
                UserInfoBean userInfoBean_ = UserHelper.getInstance().getUser();
                if (userInfoBean_ != null) {
                    CheckTaskActivity.callActivity(getContext(), 0);
                } else {
                    LoginActivity.callactivity(getContext(), true);
                }
                break;
            case R.id.iv_game_exercise:
                UserInfoBean userInfoBean_1 = UserHelper.getInstance().getUser();
                if (userInfoBean_1 != null) {
                    TbActivity.callactivity(getActivity());
                } else {
                    LoginActivity.callactivity(getContext(), true);
                }
                break;
        }
    }
}
