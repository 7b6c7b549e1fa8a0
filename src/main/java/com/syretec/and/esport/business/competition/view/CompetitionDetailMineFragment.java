/*
 * Shows the signed-in user's own fights for one match as a swipe-to-refresh, paged list and lets
 * the user report a fight result. The match ID arrives through the fragment arguments. The
 * contract getters supply the match ID, page, fight ID, result and image URL for each request, and
 * replies come back through LoadMineSuccess and submitResultSuccess. Refresh resets currentPage to
 * 0 and load-more advances it, while isRefresh tells LoadMineSuccess whether to replace or append
 * rows. A row's submit button opens CompetitionPicActivity with request code 1001, and uploadImage
 * stores the uploaded image URL in fightResultImg, which callResult needs before it will submit
 * result "2".
 */
package com.syretec.and.esport.business.competition.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionMineAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionMineContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionMinePresenter;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.widget.CustomMatchDialog;
import com.syretec.and.esport.widget.FeedBackDialog;
import com.syretec.and.esport.widget.SmallDialog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageLoader;
import com.yancy.imageselector.ImageSelector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 赛事比赛详情_我的比赛
 */

public class CompetitionDetailMineFragment extends BaseFragment implements CompetitionMineContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.competition_detail_mine_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.competition_detail_mine_recyclerView)
    RecyclerView mRecyclerView;


    /**
     * Flag shared by onRefresh, onLoadMoreRequested and onActivityResult; LoadMineSuccess reads it
     * to decide between replacing and appending rows.
     */
    private CompetitionMineAdapter mineAdapter;
    private boolean isRefresh = true;
    private String matchID;
    /**
     * Zero-based page index handed out by getListPage.
     */
    private int currentPage = 0;
    private List<CompetitionMineRowBean> mineList = new ArrayList<>();
    private CompetitionMinePresenter mPresenter;
    private View notDataView;
    private CustomMatchDialog customDialog;
    /**
     * Result code chosen in the result dialog and read back through getFightResult.
     */
    private String fightResult;
    /**
     * URL returned by uploadImage; it stays null until an upload succeeds.
     */
    private String fightResultImg;
    private int fightID;
    private SmallDialog photosmallDialog;
    private CompetitionMineRowBean selectRowbean;
    private FeedBackDialog feedBackDialog;
    private Disposable dismissDisposable;

    /**
     * Puts the match ID in the arguments bundle under "matchID", the same key getArgument reads,
     * so the ID is kept when the system re-creates the fragment.
     */
    public static CompetitionDetailMineFragment newInstance(String matchID) {
        CompetitionDetailMineFragment fragment = new CompetitionDetailMineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("matchID", matchID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_detail_mine;
    }

    @Override
    protected void getArgument() {
        matchID = getArguments().getString("matchID");
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Stores the same presenter in the base class field and in mPresenter, so the base class
        // and this fragment's callbacks use one instance.
        mPresenter = new CompetitionMinePresenter(this);
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        initDialog();
        // Must run before the Glide registration below, because mineAdapter is created inside
        // initRecycleView.
        initRecycleView();
        initResultDialog();

        // Image requests are registered under the adapter's hash code, and onDestroy removes them
        // with the same key, so mineAdapter must not be replaced in between.
        GlideUtil.getInstance().iNeedLoadImageFunction(mFragment,mineAdapter.hashCode());
    }

    private void initDialog() {
        feedBackDialog = new FeedBackDialog(getActivity());
    }

    /**
     * 初始化弹出框
     */
    private void initResultDialog() {
        // callResult stores the chosen result first, so getFightResult returns it. Result "2" is
        // sent only after an image URL is present; otherwise an error dialog asks for the missing
        // result details and nothing is submitted. Any other result is submitted at once.
        customDialog = new CustomMatchDialog(getActivity(), new CustomMatchDialog.CallListener() {

            @Override
            public void callResult(String result) {
                fightResult = result;
                if (("2").equals(result)) {
                    if (fightResultImg == null||("").equals(fightResultImg)){
                        feedBackDialog.setIconResouceId(R.mipmap.icon_feed_error);
                        feedBackDialog.setMessage("请完善赛果信息");
                        feedBackDialog.showDialog();
                        return;
                    }
                }
                mPresenter.submitResult();
            }

            @Override
            public void selectImg() {
                // Opens the image picker, which only works if the permissions checked in
                // initSelectImg were already granted.
                initSelectImg();

            }
        });
    }


    /**
     * 初始化列表
     */
    private void initRecycleView() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The adapter is built on the mineList field; LoadMineSuccess later points that field back
        // at the adapter's data after each load.
        mineAdapter = new CompetitionMineAdapter(mineList);
        LinearLayoutManager horizontalLinearLayout = new LinearLayoutManager(getActivity());
        horizontalLinearLayout.setSmoothScrollbarEnabled(true);
        horizontalLinearLayout.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(horizontalLinearLayout);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mineAdapter);
        // Tapping the empty view runs onRefresh, so the user can retry from an empty list.
        notDataView = ViewHelper.getEmptyView(getActivity(), mRecyclerView);
        ((TextView) notDataView.findViewById(R.id.empty_tv_msg)).setText(R.string.competition_mine_empty_msg);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mineAdapter.setEmptyView(notDataView);

        mineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each submit button stores the tapped row and its fight ID before opening the
                // picture screen with request code 1001, the code onActivityResult waits for. PvP
                // rows take the fight ID from the left side of getMatchFightPvpsDO, and
                // integration rows take it from getMatchFightPvpDO.
                switch (view.getId()) {
                    case R.id.adapter_competition_mine_btn_submit:
                        selectRowbean = (CompetitionMineRowBean) adapter.getData().get(position);
                        fightID = selectRowbean.getMatchFightPvpsDO().getMatch_fight_pvp_left().getFightId();
                        CompetitionPicActivity.callActivity(CompetitionDetailMineFragment.this, fightID,1001);
                        break;
                    case R.id.adapter_competition_mine_integration_btn_submit:
                        selectRowbean = (CompetitionMineRowBean) adapter.getData().get(position);
                        fightID = selectRowbean.getMatchFightPvpDO().getFightId();
                        CompetitionPicActivity.callActivity(CompetitionDetailMineFragment.this, fightID,1001);

                        break;
                    // Flips the row's showimage flag and hands the same list back to the adapter
                    // so the row is redrawn expanded or collapsed.
                    case R.id.ll_pic_all:
                        List<CompetitionMineRowBean> data = adapter.getData();
                        CompetitionMineRowBean competitionMineRowBean = data.get(position);
                        boolean showimage = competitionMineRowBean.isShowimage();
                        competitionMineRowBean.setShowimage(!showimage);
                        adapter.setNewData(data);
                        break;

                }
            }
        });



    }


    /**
     * Lets the image selector draw its thumbnails with Glide: each image is center-cropped and a
     * placeholder shows while it loads.
     */
    public class GlideLoader implements ImageLoader {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            GlideApp
                    .with(context)
                    .load(path)
                    .placeholder(R.mipmap.imageselector_photo)
                    .centerCrop()
                    .into(imageView);
        }
    }


    @Override
    public void LoadMineSuccess(List<CompetitionMineRowBean> mineList) {
        // The parameter hides the mineList field, so the field is only reached through
        // this.mineList. A null or empty batch on refresh clears the list and shows the empty
        // view. On load-more it only marks loading as finished.
        if (mineList == null || mineList.size() == 0) {
            if (isRefresh) {
                mineAdapter.setNewData(mineList);
                mineAdapter.setEmptyView(notDataView);
            } else {
                mineAdapter.loadMoreEnd();
            }
            this.mineList = mineAdapter.getData();
        } else {
            if (isRefresh) {
                mineAdapter.setNewData(mineList);
            } else {
                mineAdapter.addData(mineList);
                mineAdapter.loadMoreComplete();
            }
            this.mineList = mineAdapter.getData();

            // A batch whose size is a multiple of 20 (20 or 40) keeps load-more on. Any other
            // size, for example 13, turns it off, so that page counts as the last.
            if (mineList.size() % 20 == 0) {
                mineAdapter.setEnableLoadMore(true);
            } else {
                mineAdapter.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void submitResultSuccess() {

        // Shows the success dialog and reloads the list from page 0.
        feedBackDialog.setIconResouceId(R.mipmap.icon_competition_submit_result);
        feedBackDialog.setMessage("赛果提交成功");
        feedBackDialog.showDialog();
        onRefresh();
        // Closes the dialog 500 ms later on the main thread. The disposable is kept so onDestroy
        // can cancel the timer before it touches the dialog.
        dismissDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        feedBackDialog.dismiss();
                    }
                });
    }

    @Override
    public void onRefresh() {

        // With no stored user, the login screen opens and the spinner is stopped without loading
        // anything.
        if (SPUitls.getuser() == null) {

            LoginActivity.callactivity(getActivity(), true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            isRefresh = true;
            if (mPresenter != null) {
                // The spinner is turned on by hand only when rows are already shown; an empty list
                // relies on the empty view instead.
                if (mineAdapter != null && mineAdapter.getData().size() > 0) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
                currentPage = 0;
                // Load-more is switched off during a refresh so it cannot advance currentPage
                // while page 0 is loading. LoadMineSuccess turns it back on only for a non-empty
                // batch whose size is a multiple of 20.
                mineAdapter.setEnableLoadMore(false);
                mPresenter.getCompetitionMine();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Switches to append mode and advances the page before the request, so getListPage already
        // returns the new page. The refresh spinner is stopped so only the load-more indicator
        // shows.
        isRefresh = false;
        currentPage++;
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.getCompetitionMine();
    }


    public void initSelectImg() {
        // Checks the camera and storage permissions but never requests them; if any is missing,
        // only a toast is shown.
        if (EasyPermissions.getInstance().hasPermissions(getActivity(), android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImageConfig imageConfig
                    = new ImageConfig.Builder(
                    // GlideLoader 可用自己用的缓存库
                    new GlideLoader())
                    // 如果在 4.4 以上，则修改状态栏颜色 （默认黑色）
                    .steepToolBarColor(getResources().getColor(R.color.gray9_alpha30))
                    // 标题的背景颜色 （默认黑色）
                    .titleBgColor(getResources().getColor(R.color.c292c2c))
                    // 提交按钮字体的颜色  （默认白色）
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    // 标题颜色 （默认白色）
                    .titleTextColor(getResources().getColor(R.color.white))
                        // 开启多选   （默认为多选）  (单选 为 singleSelect)
                        .mutiSelect()
                        // 允许选择的图片最大数
                        .mutiSelectMaxSize(1)

                        .filePath("/ImageSelector/Pictures")
                     //     保存的结果地址
                    .build();
            // Multi-select mode is capped at one image, so at most a single picture comes back.
            ImageSelector.open(this, imageConfig);   // 开启图片选择器
        } else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }
    }

    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public String getMatchID() {
        return matchID;
    }

    @Override
    public String getFightResultImg() {
        return fightResultImg;
    }

    /**
     * Zero-based page index: onRefresh and onActivityResult reset it to 0, and onLoadMoreRequested
     * adds 1.
     */
    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public int getFightID() {
        return fightID;
    }

    @Override
    public String getFightResult() {
        return fightResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload needs a non-null result intent with RESULT_OK for request 1001. It reloads
        // from the first page in refresh mode.
        if (data != null && requestCode == 1001 && resultCode == Activity.RESULT_OK){
            isRefresh = true;
            currentPage = 0;
            mPresenter.getCompetitionMine();
        }
    }

    public void uploadImage(String imgPath) {
        File originFile=new File(imgPath);
        // If the path does not point to an existing file, only a toast is shown.
        if (originFile.exists()) {
            // The progress dialog is created on first use and reused by later uploads.
            if (photosmallDialog == null) {
                photosmallDialog = new SmallDialog(getActivity(), "正在上传图片.....");
            }
            photosmallDialog.shows();
            File file = originFile;
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file goes out as the multipart part "photofile" under its own file name.
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("photofile", file.getName(), requestFile);
            new UpdatePicInteractorImpl().updatePic(body, new RequestCallBack<Url>() {
                @Override
                public void beforeRequest() {

                }

                @Override
                public void success(Url data) {
                    // The URL is kept so callResult accepts result "2" on the next submit.
                    fightResultImg = data.getUrl();
                    ToastUtil.showLongToast("已成功上传!");
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // For code 71 the server's message is shown as is; any other failure code gets
                    // the generic failure toast.
                    if (resultCode == 71) {
                        ToastUtil.showLongToast(errorMsg);
                    } else {
                        ToastUtil.showLongToast("上传失败!");
                    }
                }

                @Override
                public void after() {
                    // Runs after the request, so the progress dialog closes only if it is still
                    // showing.
                    if (photosmallDialog != null && photosmallDialog.isShowing()) {
                        photosmallDialog.dismisss();
                    }
                }
            });
        } else {
            ToastUtil.showToast("图片不存在");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending auto-dismiss timer from submitResultSuccess, if there is one.
        if (dismissDisposable != null) {
            dismissDisposable.dispose();
        }
        // Uses the same adapter hash code as the registration in init.
        GlideUtil.getInstance().removeGlideRequests(mineAdapter.hashCode());
    }

    /**
     * Reloads without touching isRefresh or currentPage, so the batch replaces or appends rows
     * according to the mode and page set last. It does nothing before the presenter exists, and
     * without a user in UserHelper it opens the login screen instead.
     */
    public  void update(){
        if (mPresenter != null) {
            if (UserHelper.getInstance().getUser() == null) {
                LoginActivity.callactivity(getActivity(), true);
            } else {
                mPresenter.getCompetitionMine();
            }
        }
    }
}
