/*
 * MVP contract for a news detail screen. The presenter loads the article, a random video list,
 * comments and replies, and sends likes, comments and follow requests. It answers each request
 * through the matching success or failure callback on the view.
 */
package com.syretec.and.esport.business.home.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;

public class NewsInfoContract {

    public interface View extends IBaseContract.View {
        /**
         * NewsInfoPresenter sends this value as the comment request's offset parameter.
         */
        int getListPage();

        void getNewsInfoSuccess(NewsInfoListBean.RowsBean data);

        void getNewsInfoFailure();

        void getRandVideoSuccess(NewsInfoListBean data);

        void getRandVideoFailure();

        void likeCommendSuccess();

        void likeOrCancelFailure();

        /**
         * Top-level comments and replies are both returned here, so the view must know which kind
         * of request it made.
         */
        void getCommentListSuccess(CommentListBean data);

        void getCommentListFailure();

        void sendCommentSuccess();

        void sendCommentFailure();

        /**
         * 操作关注的用户
         */
        void userFocusSuccess(FocusSuccess data);
    }

    public interface Presenter extends IBaseContract.Presenter<View> {
        /**
         * The two getCommentList overloads differ only in the commentId that narrows the request
         * to replies of one comment.
         */
        void getNewsInfo(int newsId);

        void getRandVideo();

        /**
         * 点赞
         * @param likeType
         * @param id
         * @param type
         */
        void likeOrCancel(String likeType, String id, String type);

        /**
         * 添加二级评论
         * @param commentType
         * @param joinId
         * @param type
         * @param content
         * @param commentId
         */
        void sendComment(String commentType, String joinId, String type, String content, String commentId);

        /**
         * 获取评论
         * @param commentType
         * @param joinId
         */
        void getCommentList(String commentType, String joinId);

        /**
         * 获取二级评论
         * @param commentType
         * @param joinId
         * @param commentId
         */
        void getCommentList(String commentType, String joinId, String commentId);

        /**
         * 关注用户
         * @param focusUuid
         */
        void userFocus(String focusUuid);

    }
}
