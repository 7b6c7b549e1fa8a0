/*
 * Loads one page of comments for the bound view. getCommentList builds the query from the view's
 * current page and comment type. It disposes any earlier request still held in listDisposable,
 * starts a new one through the interactor, and passes a successful CommentBean back to the view.
 */
package com.syretec.and.esport.business.personal.message.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.message.contract.GetCommentContract;
import com.syretec.and.esport.data.bean.CommentBean;
import com.syretec.and.esport.data.interactor.getComment.GetCommentInteractor;
import com.syretec.and.esport.data.interactor.getComment.impl.GetCommentInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GetCommentPresenter extends BasePresenterImpl<GetCommentContract.View> implements GetCommentContract.Presenter {

    private GetCommentInteractor interactor = new GetCommentInteractorImpl();
    private GetCommentContract.View view;
    /**
     * Holds the last list request issued, so the next call can dispose it.
     */
    private Disposable listDisposable;

    public GetCommentPresenter(GetCommentContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCommentList() {
        final HashMap<String, String> params = new HashMap<>();
        // offset is filled from the view's page number as a string, so page 2 becomes "2". limit
        // fixes the page size at 20 rows, and the views test that size to decide whether more
        // pages exist.
        params.put("offset", view.getPage() + "");
        params.put("limit", "20");

        params.put("commentType", view.getCommentType());
        // A page still pending is cancelled, so it cannot land after a reload. The request is added
        // to cacheDisposable so it can be disposed together with the others held there.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        listDisposable = interactor.getCommentList(params, new RequestCallBackAdapter<CommentBean>() {
            @Override
            public void success(CommentBean bean) {
                view.CommentListSuccess(bean);
            }
        });
        cacheDisposable.add(listDisposable);
    }
}
