/*
 * Declares the callbacks a game detail screen receives and the requests its presenter runs: game
 * info, user role, a comment list, posting a comment, and liking or cancelling a like.
 */
package com.syretec.and.esport.business.game.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.GameInfo;

public class GameInfoContract {

    public interface View extends IBaseContract.View {
        void getGameCentreInfo(GameInfo gameCentreInfo);

        void getCommentList(CommentListBean commentListBean);

        void sendComment();

        void likeCommendSuccess();

        void roleuccess(String role);

        /**
         * Only the comment post has a failure callback; the other requests declare a success
         * callback only.
         */
        void sendCommentFail();
    }

    public interface Presenter extends IBaseContract.Presenter<View> {
        void getGameCentreInfo(String gameId);
        void role();

        void getCommentList(String commentType,String joinId,String offset,String type);

        void sendComment(String commentType,String joinId,String type,String content,String star);

        void likeOrCancel(String likeType,String id,String type);
    }
}
