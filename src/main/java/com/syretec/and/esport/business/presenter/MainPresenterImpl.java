/*
 * Presenter for the main screen that issues independent requests for the user profile, competition
 * game list, next grade, new version, phone binding, friend-apply count, sign-in and logout, and
 * also downloads the app package. Each method builds a parameter map and calls an interactor with
 * a callback adapter that routes results to the view. Each request's Disposable is added to
 * cacheDisposable. The download is the exception: it returns an int id kept in downApkID so
 * paushDown can pause it. onStart loads only the competition game list, so the view must trigger
 * every other request itself.
 */
package com.syretec.and.esport.business.presenter;

import com.liulishuo.filedownloader.FileDownloader;
import com.syretec.and.esport.BuildConfig;
import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.contract.MainContract;
import com.syretec.and.esport.data.bean.FriendApplyCountBean;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.BindPhoneBean;
import com.syretec.and.esport.data.bean.GradeBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.Sign;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.VerficationCodeBean;
import com.syretec.and.esport.data.bean.VersionBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;
import com.syretec.and.esport.data.interactor.bindPhone.impl.BindPhoneInteractorImpl;
import com.syretec.and.esport.data.interactor.friendapplycount.FriendApplyCountInteractor;
import com.syretec.and.esport.data.interactor.friendapplycount.impl.FriendApplyCountInteractorImpl;
import com.syretec.and.esport.data.interactor.grade.impl.GradeInteractorImpl;
import com.syretec.and.esport.data.interactor.loginout.impl.LoginOutInteractorImpl;
import com.syretec.and.esport.data.interactor.mine.TaskInteractor;
import com.syretec.and.esport.data.interactor.mine.impl.TaskImpl;
import com.syretec.and.esport.data.interactor.newVersion.impl.NewVersionInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;
import com.syretec.and.esport.data.interactor.verificationCode.impl.VCodeInteractorImpl;
import com.syretec.and.esport.utils.SPUitls;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 文 件 名: MainPresenterImpl
 */
public class MainPresenterImpl extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter {

    /**
     * View passed to the constructor; most callbacks report through it, while the version and
     * download callbacks use mView from the base class.
     */
    private MainContract.View view;
    private UserInteractormpl userInteractormpl = new UserInteractormpl();
    private CompetitionInteractorImpl competitionInteractor = new CompetitionInteractorImpl();
    private GradeInteractorImpl gradeInteractor = new GradeInteractorImpl();
    private NewVersionInteractorImpl newVersionInteractor = new NewVersionInteractorImpl();
    private VCodeInteractorImpl vCodeInteractor = new VCodeInteractorImpl();
    private  BindPhoneInteractorImpl bindPhoneInteractor = new BindPhoneInteractorImpl();
    private FriendApplyCountInteractor applyCountInteractor = new FriendApplyCountInteractorImpl();
    private TaskInteractor interactorSign = new TaskImpl();
    private LoginOutInteractorImpl loginOutInteractor = new LoginOutInteractorImpl();
    /**
     * Id returned by downNewApp for the current download; it stays 0 until a download starts, and
     * paushDown treats 0 as nothing to pause.
     */
    private int  downApkID;
    public MainPresenterImpl(MainContract.View view) {
        this.view = view;
    }

    @Override
    public void getUser() {

        // Sent empty, so the request carries no explicit parameters.
        HashMap<String, String> params = new HashMap<>();

        Disposable disposable = userInteractormpl.getUserInfo(params, new RequestCallBackAdapter<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                // A null body is ignored, and the view is not notified.
                if (data != null) {

                    // The cached user is updated before the view is notified, so the view sees the
                    // new data if it reads from UserHelper.
                    UserHelper.getInstance().updateUser(data);
                    view.getUsrInfo(data);

                }

            }

            @Override
            public void onError(int resultCode, String errorMsg) {

                // Only TOKEN_INVALID is handled, by blanking the stored "apptoken" and clearing
                // the cached user; other errors are swallowed, with no view call and no default
                // handling.
                if (resultCode == TOKEN_INVALID) {

                    SPUitls.putString("apptoken", "");
                    UserHelper.getInstance().clearAllUser();
                }

            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCompetitionGameList() {

        // With no onError override, failures go to the adapter's default handling, and the view is
        // not told.
        Disposable disposable = competitionInteractor.getCompetitionGameList(new RequestCallBackAdapter<List<String>>() {
            @Override
            public void success(List<String> data) {

                view.loadCompetitionGame(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void GetGrade() {
        HashMap<String, String> params = new HashMap<>();

        Disposable disposable = gradeInteractor.getUserNextGrade(params, new RequestCallBackAdapter<GradeBean>() {
            @Override
            public void success(GradeBean data) {
                // A null body is ignored; errors fall through to the adapter's default handling.
                if (data != null) {
                    view.getGradeSuccess(data);
                }


            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void loadNewVersion() {
        HashMap<String, String> params = new HashMap<>();

        // The channel id from the build config is turned into a string by concatenating it with
        // "".
        params.put("channelId", "" + BuildConfig.CHANNEL_ID);
        Disposable disposable = newVersionInteractor.getNewVersion(params, new RequestCallBackAdapter<VersionBean>() {
            @Override
            public void success(VersionBean data) {
                // Reports through mView from the base class rather than the view field.
                mView.loadNewVersionSuccess(data);

            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void downNewApp() {
         // Unlike the other requests, this returns an int task id rather than a Disposable, so
         // nothing is added to cacheDisposable. The URL and target path are read from mView at
         // call time.
         downApkID = newVersionInteractor.downNewApp(new RequestCallBackProgress<String>() {
             @Override
             public void beforeRequest() {

             }

             @Override
             public void progress(int soFarBytes, int totalBytes, int speed) {
                 // The byte counts and speed are forwarded unchanged to the view for display.
                 mView.setProgress(soFarBytes, totalBytes, speed);
             }

             @Override
             public void success(String data) {
                 mView.downSuccess();
             }

             @Override
             public void onError(int resultCode, String errorMsg) {

                 mView.downFail();
             }

             @Override
             public void after() {

             }
         }, mView.getdownUrl(), mView.getPath());
    }

    @Override
    public void paushDown() {
        // Skips pausing when no download id has been recorded yet.
        if (downApkID!=0){
            FileDownloader.getImpl().pause(downApkID);
        }
    }

    @Override
    public void checkBind() {
        // Sent as an empty map with Object values.
        HashMap<String, Object> params = new HashMap<>();
        Disposable disposable = userInteractormpl.checkBind(params, new RequestCallBackAdapter<BindPhoneBean>() {
            @Override
            public void success(BindPhoneBean data) {


                view.checkBindSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {

                view.checkBindFail(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getVerificationCode() {

        HashMap<String, String> params = new HashMap<>();
        // The phone number is read from the view when the request is built, so it must already be
        // entered.
        params.put("mobile", view.getPhone());
        params.put("type", "1");

        Disposable disposable = vCodeInteractor.getVerificationCode(params, new RequestCallBackAdapter<VerficationCodeBean>() {
            @Override
            public void success(VerficationCodeBean data) {
                view.VerificationCodeSuccess();
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.VerificationCodeFailure(resultCode, errorMsg);

            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void bindPhone() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", view.getPhone());
        // Both the phone and the verification code are read from the view at call time.
        params.put("code", view.getVerificationCode());

        Disposable disposable = bindPhoneInteractor.bindPhone(params, new RequestCallBackAdapter<BaseBean>() {
            @Override
            public void success(BaseBean data) {
                // A null body produces neither bindPhoneSuccess nor bindPhoneFailure.
                if (data!=null){
                    view.bindPhoneSuccess();
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.bindPhoneFailure(errorMsg);
            }
        });

        cacheDisposable.add(disposable);
    }

    @Override
    public void friendApplyAccount() {
        // The request is sent with an empty parameter map.
        Disposable disposable = applyCountInteractor.friendApplyCount(new HashMap<String, Object>(), new RequestCallBackAdapter<FriendApplyCountBean>() {
            @Override
            public void success(FriendApplyCountBean data) {
                view.friendApplyCountSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                view.friendApplyCountFail(errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
    @Override
    public void sign() {
        HashMap<String, String> params = new HashMap<>();
        Disposable  disposable    = interactorSign.sign(params, new RequestCallBackAdapter<Sign>() {
            @Override
            public void success(Sign data) {
                view.signSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Code 406 goes to the view with the code itself; every other error uses the
                // adapter's default handling, and the view is not told.
                if (resultCode==406){
                    view.signfail(resultCode);
                }else {
                    super.onError(resultCode, errorMsg);
                }


            }
        });
        cacheDisposable.add(disposable);
    }


    @Override
    public void logout() {
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = loginOutInteractor.loginOut(params, new RequestCallBackAdapter<NoDataBean>() {
            @Override
            public void success(NoDataBean data) {

                view.loginOutSuccess();
            }

            // Errors are ignored completely, with no view call and no default handling.
            @Override
            public void onError(int resultCode, String errorMsg) {

            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void onStart() {
        getCompetitionGameList();
    }
}
