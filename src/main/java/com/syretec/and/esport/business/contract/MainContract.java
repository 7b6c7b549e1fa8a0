/*
 * Declares the view and presenter pair for the main screen: user info, grade, friend-apply count,
 * sign-in, logout, game list, version check and download, and phone binding. Most presenter
 * methods take no arguments, so the matching input is read back from the view through its getters.
 * Each request has success and failure callbacks on the view.
 */
package com.syretec.and.esport.business.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.BindPhoneBean;
import com.syretec.and.esport.data.bean.FriendApplyCountBean;
import com.syretec.and.esport.data.bean.GradeBean;
import com.syretec.and.esport.data.bean.Sign;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.VersionBean;

import java.util.List;

public interface MainContract {
    interface View extends IBaseContract.View {

        void getUsrInfo(UserInfoBean bean);

        void friendApplyCountSuccess(FriendApplyCountBean bean);

        void friendApplyCountFail(String msg);


        void signSuccess(Sign sign);

        void signfail(int code);

        void loginOutSuccess();

        void getGradeSuccess(GradeBean bean);

        /**
         * bindPhone and getVerificationCode on the presenter take no parameters, so the phone
         * number and entered code reach the presenter only through getters like this one.
         */
        String getPhone();

        void loadCompetitionGame(List<String> games);

        void loadNewVersionSuccess(VersionBean bean);

        void loadNewVersionFail();

        /**
         * Reports download progress as three numbers, for example curSize 512, totalSize 2048 and
         * percent 25, so the view need not compute the ratio itself.
         */
        void setProgress(int curSize, int totalSize, int percent);

        void downSuccess();

        void downFail();

        /**
         * Together with getdownUrl this supplies the source and target for downNewApp, which takes
         * no arguments.
         */
        String getPath();

        String getdownUrl();

        String getVerificationCode();


        void VerificationCodeSuccess();

        void VerificationCodeFailure(int code, String message);

        void bindPhoneSuccess();

        void bindPhoneFailure(String message);

        void checkBindSuccess(BindPhoneBean bindPhoneBean);

        void checkBindFail(String message);

    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getUser();

        void GetGrade();

        void friendApplyAccount();

        void sign();

        void logout();

        void getCompetitionGameList();

        void loadNewVersion();

        void downNewApp();

        /**
         * Declared beside downNewApp for the same download, with no arguments either.
         */
        void paushDown();

        void getVerificationCode();
        void bindPhone();
        void checkBind();
    }
}
