/*
 * Shows the user's in-progress matches as a paged RecyclerView with pull-to-refresh and load-more,
 * fetching each page through ProcessPresenterImpl; getListPage supplies the page index. Results
 * arrive in LoadCompetitionOnSuccess, where the isRefresh flag set by onRefresh or
 * onLoadMoreRequested decides whether the rows replace or extend the list. Tapping a row opens the
 * match detail screen. Tapping a row's submit button records the fight id and opens a result
 * dialog. That dialog's image picker leads through onActivityResult and uploadImage, which stores
 * the uploaded URL in fightResultImg. Confirming the dialog calls the presenter's submitResult,
 * and the fragment exposes fightID, fightResult and fightResultImg through its
 * ProcessContract.View getters. On success the list is reloaded.
 */
package com.syretec.and.esport.business.personal.match.view;

import android.Manifest;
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
import com.syretec.and.esport.business.competition.view.CompetitionDetailActivity;
import com.syretec.and.esport.business.personal.match.contract.ProcessContract;
import com.syretec.and.esport.business.personal.match.presenter.ProcessPresenterImpl;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.utils.BitMapUtils;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.FileUtils;
import com.syretec.and.esport.utils.GlideUtil;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 进行中的赛事列表
 */
public class ProcessMatchFragment extends BaseFragment implements ProcessContract.View, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    //region declare
    @BindView(R.id.competition_detail_mine_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.competition_detail_mine_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private CompetitionMineAdapter mineAdapter;
    /**
     * True while a refresh is pending and false while a load-more is pending;
     * LoadCompetitionOnSuccess and getCompetitionOnFailed branch on it.
     */
    private boolean isRefresh = true;
    /**
     * Zero-based page index returned by getListPage. onRefresh resets it to 0 and each load-more
     * adds 1.
     */
    private int currentPage = 0;
    /**
     * Starts as the adapter's backing list and is reassigned to the adapter's data after each
     * successful load.
     */
    private List<CompetitionMineRowBean> mineList = new ArrayList<>();

    private ProcessPresenterImpl mPresenter;
    private FeedBackDialog feedBackDialog;
    private CustomMatchDialog customDialog;
    /**
     * The row whose submit button was tapped last; the fight id for the submission is taken from
     * it.
     */
    private CompetitionMineRowBean selectRowbean;
    private SmallDialog photosmallDialog;
    /**
     * Pending submission state. fightID is set when a submit button is tapped. fightResultImg is
     * reset to "" at that point and later filled with the upload URL. fightResult holds the choice
     * made in the dialog.
     */
    private int fightID;
    private String fightResultImg;
    private String fightResult;
    private View notDataView;

    //endregion


    public static ProcessMatchFragment newInstance() {
        ProcessMatchFragment fragment = new ProcessMatchFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition_detail_mine;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new ProcessPresenterImpl(this);
        // Also stored in the base class field basePresneter, so that field and getBasePresenter
        // refer to the same instance.
        basePresneter = mPresenter;
        return mPresenter;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void init(View view) {
        // Order matters: the result callbacks use feedBackDialog, and mineAdapter must exist
        // before its hashCode is registered with GlideUtil below.
        initDialog();
        initRecycleView();
        initResultDialog();
        // Registers image loading under the adapter's hashCode; onDestroy removes requests using
        // the same key.
        GlideUtil.getInstance().iNeedLoadImageFunction(mFragment, mineAdapter.hashCode());
    }

    private void initDialog() {
        feedBackDialog = new FeedBackDialog(getActivity());
    }

    private void initResultDialog() {
        customDialog = new CustomMatchDialog(getActivity(), new CustomMatchDialog.CallListener() {
            @Override
            public void callResult(String result) {
                // A result of "2" requires an uploaded image. While fightResultImg is null or "",
                // the user gets an error dialog asking to complete the result and nothing is
                // submitted. Any other value, or "2" after a successful upload, is stored and
                // submitted.
                if ("2".equals(result) && (fightResultImg == null || "".equals(fightResultImg))) {
                    feedBackDialog.setIconResouceId(R.mipmap.icon_feed_error);
                    feedBackDialog.setMessage("请完善赛果信息");
                    feedBackDialog.showDialog();

                } else {
                    fightResult = result;
                    mPresenter.submitResult();
                }
            }

            @Override
            public void selectImg() {
                // The picker returns the chosen file through onActivityResult.
                initSelectImg();
            }

        });
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_main_red));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mineAdapter = new CompetitionMineAdapter(mineList);
        // Passing the RecyclerView lets the adapter request the next page when the user scrolls to
        // the end of the list.
        mineAdapter.setOnLoadMoreListener(this, mRecyclerView);
        LinearLayoutManager horizontalLinearLayout = new LinearLayoutManager(getActivity());
        horizontalLinearLayout.setSmoothScrollbarEnabled(true);
        horizontalLinearLayout.setAutoMeasureEnabled(true);

        mRecyclerView.setLayoutManager(horizontalLinearLayout);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mineAdapter);

        // Empty-state view for a list with no rows; tapping it retries through onRefresh.
        notDataView = ViewHelper.getEmptyView(getActivity(), mRecyclerView);
        TextView tv_msg = (TextView) notDataView.findViewById(R.id.empty_tv_msg);

        tv_msg.setText(R.string.competition_mine_empty_msg);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mineAdapter.setEmptyView(notDataView);
        customDialog = new CustomMatchDialog(getActivity(), new CustomMatchDialog.CallListener() {
            @Override
            public void callResult(String result) {
                fightResult = result;
                if ("2".equals(result) && (fightResultImg == null || "".equals(fightResultImg))) {
                    feedBackDialog.setIconResouceId(R.mipmap.icon_feed_error);
                    feedBackDialog.setMessage("请完善赛果信息");
                    feedBackDialog.showDialog();

                } else {
                    mPresenter.submitResult();
                }
            }

            @Override
            public void selectImg() {

            }
        });
        mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int i) {
                // Converts the row into the CompetitionRowBean the detail screen takes. matchType
                // must be a numeric string, or parseInt throws.
                CompetitionMineRowBean mineRowBean = (CompetitionMineRowBean) adapters.getData().get(i);
                CompetitionRowBean rowBea = new CompetitionRowBean();
                rowBea.setMatchId(mineRowBean.getMatchFightRoundDO().getMatchId());
                rowBea.setMatchType(mineRowBean.getMatchType());
                // Type 1 takes the name from the left side of the pvps record and type 2 from the
                // single pvp record; any other type leaves the name unset.
                if (1 == Integer.parseInt(mineRowBean.getMatchType())) {
                    rowBea.setMatchName(mineRowBean.getMatchFightPvpsDO().getMatch_fight_pvp_left().getMatchName());
                } else if (2 == Integer.parseInt(mineRowBean.getMatchType())) {
                    rowBea.setMatchName(mineRowBean.getMatchFightPvpDO().getMatchName());
                }
                rowBea.setListPictureAddr("");
                CompetitionDetailActivity.callActivity(getActivity(), rowBea);
            }
        });
        mineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.adapter_competition_mine_btn_submit:
                        // Stores the row and its fight id for the later submission, and clears
                        // fightResultImg so an image uploaded for an earlier row is not sent with
                        // this one.
                        selectRowbean = (CompetitionMineRowBean) baseQuickAdapter.getData().get(i);
                        fightID = selectRowbean.getMatchFightPvpsDO().getMatch_fight_pvp_left().getFightId();
                        fightResultImg = "";
                        // Builds the dialog first if it does not exist yet.
                        if (customDialog == null) {
                            initResultDialog();
                        }
                        customDialog.setResultImg(R.mipmap.icon_add);
                        customDialog.setContent("赛事结果");
                        customDialog.setWin("胜");
                        customDialog.setDefeat("败");
                        customDialog.show();
                        break;
                    // Second button variant: the fight id comes from the pvp record instead of the
                    // left side of the pvps record, and the dialog asks a yes/no question instead
                    // of win/lose.
                    case R.id.adapter_competition_mine_integration_btn_submit:
                        selectRowbean = (CompetitionMineRowBean) baseQuickAdapter.getData().get(i);
                        fightID = selectRowbean.getMatchFightPvpDO().getFightId();
                        fightResultImg = "";
                        if (customDialog == null) {
                            initResultDialog();
                        }
                        customDialog.setResultImg(R.mipmap.icon_add);
                        customDialog.setContent("是否满足赛事要求");
                        customDialog.setWin("是");
                        customDialog.setDefeat("否");
                        customDialog.show();
                        break;
                }
            }
        });

    }

    /**
     * 赛事成功加载
     *
     * @param mineList
     */
    @Override
    public void LoadCompetitionOnSuccess(List<CompetitionMineRowBean> mineList) {
        // Empty or null page: on refresh the adapter is emptied and the empty view is shown; on
        // load-more, loadMoreEnd marks that no further pages follow.
        if (null == mineList || mineList.size() == 0) {
            if (isRefresh) {
                mineAdapter.setNewData(mineList);
                mineAdapter.setEmptyView(notDataView);
            } else {
                mineAdapter.loadMoreEnd();
            }
            // The parameter shadows the field, so this.mineList is refreshed from the adapter's
            // full data, not from the incoming page.
            this.mineList = mineAdapter.getData();
        } else {
            if (isRefresh) {
                mineAdapter.setNewData(mineList);
            } else {
                mineAdapter.addData(mineList);
                mineAdapter.loadMoreComplete();
            }
            this.mineList = mineAdapter.getData();

            // A full page means more data may follow. 20 or 40 rows keep load-more on, and 13 rows
            // switch it off. If a multiple of 20 is also the last page, one more request is made;
            // if it comes back empty, the empty branch calls loadMoreEnd.
            if (mineList.size() % 20 == 0) {
                mineAdapter.setEnableLoadMore(true);
            } else {
                mineAdapter.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getCompetitionOnFailed() {
        // A failed refresh only stops the spinner. A failed load-more calls loadMoreEnd, so the
        // footer stops requesting pages.
        if (isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mineAdapter.loadMoreEnd();
        }
    }

    /**
     * 提交赛果成功
     */
    @Override
    public void submitResultSuccess() {
        feedBackDialog.setIconResouceId(R.mipmap.icon_competition_submit_result);
        feedBackDialog.setMessage("赛果提交成功");
        feedBackDialog.showDialog();
        // Reloads the list from page 0, then closes the confirmation after 500 ms. The timer waits
        // on the io scheduler, and the dismiss runs on the main thread, where the dialog must be
        // touched.
        onRefresh();
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                feedBackDialog.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        if (mPresenter != null) {
            // The spinner is shown only when rows are already visible; with an empty list the
            // empty view stays on screen instead.
            if (mineAdapter != null && mineAdapter.getData().size() > 0) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            currentPage = 0;
            // Load-more is disabled during the refresh so that reaching the bottom cannot request
            // another page while page 0 is loading. LoadCompetitionOnSuccess turns it back on
            // after a full page.
            mineAdapter.setEnableLoadMore(false);
            mPresenter.getCompetitionOn();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Example: after a refresh at page 0, the first load-more asks for page 1 and the next one
        // for page 2.
        currentPage++;
        // Clears the pull-to-refresh spinner so only the load-more footer shows progress.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.getCompetitionOn();
    }


    /**
     * Image loader the picker uses for its thumbnails, showing a placeholder until Glide has
     * loaded the file and center-cropping the result.
     */
    public class GlideLoader implements ImageLoader {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            GlideApp.with(context).load(path).placeholder(R.mipmap.imageselector_photo).centerCrop().into(imageView);
        }
    }

    public void initSelectImg() {
        // All three permissions must be held. If any is missing, only a toast asking the user to
        // enable them in settings appears and the picker does not open.
        if (EasyPermissions.getInstance().hasPermissions(getActivity(), Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //图片选择
            ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.gray9_alpha30)).titleBgColor(getResources().getColor(R.color.c292c2c)).titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).mutiSelect().mutiSelectMaxSize(1).filePath("/ImageSelector/Pictures").build();
            // Opened with the fragment, so the result returns to this fragment's onActivityResult;
            // the selection is capped at one image.
            ImageSelector.open(this, imageConfig);
        } else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }
    }

    public void uploadImage(String path) {
        File file = new File(path);
        if (file.exists()) {
            // The progress dialog is created once and reused for later uploads.
            if (photosmallDialog == null) {
                photosmallDialog = new SmallDialog(getActivity(), "正在上传图片.....");
            }
            photosmallDialog.shows();
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Sent as a multipart form part named "photofile" carrying the file's own name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("photofile", file.getName(), requestFile);
            UpdatePicInteractorImpl updatePicInteractor = new UpdatePicInteractorImpl();
            updatePicInteractor.updatePic(body, new RequestCallBack<Url>() {
                @Override
                public void beforeRequest() {
                }

                @Override
                public void success(Url data) {
                    // The returned URL becomes fightResultImg, which meets the image requirement
                    // for a "2" result.
                    fightResultImg = data.getUrl();
                    ToastUtil.showLongToast("已成功上传!");
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // For code 71 the message from the response is shown; any other error gets a
                    // generic upload-failed toast.
                    if (resultCode == 71) {
                        ToastUtil.showLongToast(errorMsg);
                    } else {
                        ToastUtil.showLongToast("上传失败!");
                    }
                }

                @Override
                public void after() {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1002: 图片选择器的请求码
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");

            if (pathList != null && pathList.size() > 0) {
                // Only the first selected path is used. Files that FileUtils.isAppropriate accepts
                // are uploaded unchanged. Other files are first compressed to a new file, and that
                // file is uploaded and previewed.
                if (FileUtils.isAppropriate(pathList.get(0))) {
                    uploadImage(pathList.get(0));
                    customDialog.setResultImg(pathList.get(0));
                } else {
                    BitMapUtils bitMapUtils = new BitMapUtils(getActivity());
                    try {
                        File picPath = bitMapUtils.compressToFile(new File(pathList.get(0)));
                        if (picPath != null) {
                            uploadImage(picPath.getPath());
                            customDialog.setResultImg(picPath.getPath());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.showToast("图片处理失败，请重新选择");
                    }

                }
            }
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
    public int getListPage() {
        return currentPage;
    }

    @Override
    public String getFightResultImg() {
        return fightResultImg;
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
    public void onDestroy() {
        super.onDestroy();
        // Uses the same adapter hashCode key as the registration in init, so it must be the same
        // adapter instance.
        GlideUtil.getInstance().removeGlideRequests(mineAdapter.hashCode());
    }
}
