/*
 * Loads a page of news-info tags for a view. The offset comes from the view's getListPage, the
 * page size is fixed at 40, and the TagBack result goes straight to the view. On error only the
 * base adapter's handling runs, and the view gets no failure callback. The request's Disposable is
 * added to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.video.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.video.contract.TagContract;
import com.syretec.and.esport.data.bean.TagBack;
import com.syretec.and.esport.data.interactor.video.TagInterctor;
import com.syretec.and.esport.data.interactor.video.impl.TagImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TagPresenterImpl extends BasePresenterImpl<TagContract.View> implements TagContract.Presenter {
    private TagInterctor interactor = new TagImpl() {
    };
    private TagContract.View view;

    public TagPresenterImpl(TagContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    /**
     * Starts the tag request; the result reaches the view through its method of the same name.
     */
    @Override
    public void getNewsInfoTagListSuccess() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", view.getListPage() + "");
        // The limit is 40 here, twice the 20 used for the category list.
        params.put("limit", "40");
        Disposable disposable = interactor.getNewsInfoTagList(params, new RequestCallBackAdapter<TagBack>() {

            @Override
            public void success(TagBack data) {
                view.getNewsInfoTagListSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Only the base handling runs here, because TagContract.View has no failure method
                // called from this class.
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

}
