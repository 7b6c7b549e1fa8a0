/*
 * Serves a search result list and a follow action from one screen. hotSearchResult pages through
 * results for the view's keyword and search type, 20 per page. userFocus sends one uuid to follow
 * through the user-friend interactor. Both report only success to the view, and both add their
 * disposables to cacheDisposable.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.SearchItemContract;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.data.interactor.search.SearchInteractor;
import com.syretec.and.esport.data.interactor.search.impl.SearchInteractorImpl;
import com.syretec.and.esport.data.interactor.userfriend.UserFriendInteractor;
import com.syretec.and.esport.data.interactor.userfriend.impl.UserFriendInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SearchItemPresenter extends BasePresenterImpl<SearchItemContract.View> implements SearchItemContract.Presenter {

    private SearchInteractor interactor;
    /**
     * This separate interactor is used only by userFocus, while search requests go through
     * interactor.
     */
    private UserFriendInteractor interactorFocus;
    private SearchItemContract.View view;

    public SearchItemPresenter(SearchItemContract.View view) {
        interactor = new SearchInteractorImpl();
        interactorFocus = new UserFriendInteractormpl();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void hotSearchResult() {
        HashMap<String, String> params = new HashMap<>();
        // The view's page value is sent unchanged as the offset.
        params.put("offset", view.getPage() + "");
        params.put("limit", "20");
        params.put("keyword", view.getKeyword());
        // searchType is joined with "" to become a String for the map.
        params.put("searchType", view.getSearchType()+"");
        Disposable disposable = interactor.hotSearchResult(params, new RequestCallBackAdapter<HotSearchResult>() {
            @Override
            public void success(HotSearchResult data) {
                view.hotSearchResult(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void userFocus(String focusUuid) {
        HashMap<String, String> params = new HashMap<>();
        // The uuid comes from the caller and is sent as given, with no check for null or empty.
        params.put("focusUuid",focusUuid);
        Disposable disposable = interactorFocus.userFocus(params, new RequestCallBackAdapter<FocusSuccess>() {
            @Override
            public void success(FocusSuccess data) {
                // There is no onError override, so a failed follow shows no view callback.
                view.userFocusSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
