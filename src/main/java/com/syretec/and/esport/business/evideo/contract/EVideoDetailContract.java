/*
 * Declares the view and presenter pair for a news or video detail screen: loading the item and its
 * comments, posting comments, likes, related and random lists, sharing, following,
 * top/show/hide/delete of one's own posts, downloads and task lookups. The view reports each
 * result through a callback. Several inputs are pulled from the view rather than passed: paging
 * through getListPage and getListPage2, and share data through getShareType and getShareID.
 */
package com.syretec.and.esport.business.evideo.contract;

import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;

import java.util.List;

public interface EVideoDetailContract {
    interface View extends IBaseContract.View {
        void getNewsInfoSuccess(NewsInfoListBean.RowsBean rowsBean);

        void getNewsInfoFailure();

        void getCommentListSuccess(CommentListBean commentListBean);

        void getCommentListFailure();

        void sendCommentSuccess();

        void sendCommentFailure();

        void likeOrCancelSuccess();

        void likeOrCancelFailure();

        void likeCommendSuccess();

        void newsListSuccess(List<NewsInfoListBean.RowsBean> rows);

        void newsListFailure();

        void shareNewSuccess();

        /**
         * getNewsList takes only a tag, so the page to load comes from here; getListPage2 serves a
         * second paged list the same way.
         */
        int getListPage();

        /**
         * shareNews has no parameters, so it relies on this and getShareID for what to share.
         */
        String getShareType();

        String getShareID();

        void userFocusSuccess(FocusSuccess focusSuccess);

        /**
         * Unlike the main screen's contract, downNewApp here receives the URL and path as
         * arguments, and this callback reports the progress.
         */
        void setProgress(int curSize, int totalSize, int percent);

        void downSuccess();

        void downFail();

        void DynamicListSuccess(NewsInfoListBean newsInfoListBean);

        void SetMyNewsInfoIsTopSuccess();

        void showNewsInfoSuccess(NoDataBean noDataBean);

        void hideNewsInfoSuccess(NoDataBean noDataBean);

        void delMyNewsSuccess();

        void getRandVideoSuccess(NewsInfoListBean newsInfoListBean);

        void getTaskVideoSuccess(VideoRedEnvelopeTaskBean taskBean);

        int getListPage2();

    }

    interface Presenter extends IBaseContract.Presenter<View> {
        void getDynamicList(String uuid);

        void delMyNews(int newsId);

        void showNewsInfo(int newsId);

        void hideNewsInfo(int newsId);

        void SetMyNewsInfoIsTop(int newsId, String uuid);

        void getNewsInfo(int newsId);

        /**
         * Takes every value as a String, including the range bounds star and end, so the caller
         * formats numbers before the call.
         */
        void getCommentList(String newsId, String star, String end, String type, String orderBy);

        void sendComment(String type, String searchKey, String creator, String rid, String searchValue);

        //点赞or取消点赞
        void likeOrCancel(String joinId, String creator, String type);

        void getNewsList(String tag);

        void shareNews();

        void userFocus(String uuid);

        /**
         * Pairs with the setProgress, downSuccess and downFail callbacks on the view.
         */
        void downNewApp(String downUrl, String path);

        void getRandVideo();

        void getTaskVideo();

    }
}
