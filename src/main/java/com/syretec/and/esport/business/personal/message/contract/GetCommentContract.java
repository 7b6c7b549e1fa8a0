/*
 * Declares the comment-list contract: the presenter's getCommentList reads the view's page and
 * comment type, then returns the CommentBean through CommentListSuccess.
 */
package com.syretec.and.esport.business.personal.message.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.data.bean.CommentBean;

public interface GetCommentContract {
    interface View extends IBaseContract.View{
        void CommentListSuccess(CommentBean bean);
        int getPage();
        String getCommentType();
    }
    interface  Presenter extends IBaseContract.Presenter<View>{
       void getCommentList();
    }
}
