/*
 * Declares the view and presenter pair for tags: the view gives a page through getListPage and
 * receives a TagBack on success, with no failure callback declared.
 */
package com.syretec.and.esport.business.video.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.TagBack;

/**
 * <p>标签契约</p>
 */

public interface TagContract {

    interface View extends IBaseContract.View{
        void getNewsInfoTagListSuccess(TagBack tagBack);
        int getListPage();
    }

    interface Presenter extends IBaseContract.Presenter<View>{
        /**
         * This presenter method is the request itself, though it shares its name with the view's
         * success callback.
         */
        void getNewsInfoTagListSuccess();
    }
}
