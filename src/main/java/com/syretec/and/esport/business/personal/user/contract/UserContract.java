/*
 * Defines the profile screen's view and presenter roles. The view exposes paired success and
 * failure callbacks for the presenter's requests. The presenter calls updateUserInfo and SetType
 * on the view to collect the edited fields when it builds a save request. Photo requests take
 * either a row id or a picture address.
 */
package com.syretec.and.esport.business.personal.user.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.PhotoRowBean;
import com.syretec.and.esport.data.bean.UserInfoBean;

import java.util.ArrayList;

public interface UserContract {

    interface View extends IBaseContract.View {

        String SetType();

        void updateUserSuccess();

        void updateUserFailure();

        UserInfoBean updateUserInfo();

        void deletePhotoSuccess();

        void deletePhotoFailure();

        void getUserSuccess(UserInfoBean user);

        void getUserFailure();

        void getUserPhotoSuccess(ArrayList<PhotoRowBean> userPhotos);

        void getUserPhotoFailure();

        void savePhotoSuccess();

        void savePhotoFailure();

    }

    interface Presenter extends IBaseContract.Presenter<View> {

        void updateUser();

        void getUserPhoto();

        void deletePhoto(int rid);

        void getUserInfo();

        void savePhoto(String picUrl);
    }
}
