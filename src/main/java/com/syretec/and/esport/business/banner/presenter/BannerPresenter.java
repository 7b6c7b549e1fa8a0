/*
 * Builds a fixed query for carousel banners, passes it to the banner interactor, and sends the
 * asynchronous result back to the view. On success the response rows go to getAdCarouselsSuccess.
 * On error the adapter's default handling runs first, then getAdCarouselsFailure. The returned
 * Disposable is kept in cacheDisposable, inherited from the base presenter.
 */
package com.syretec.and.esport.business.banner.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.banner.contract.BannerContract;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.interactor.banner.BannerInteractor;
import com.syretec.and.esport.data.interactor.banner.impl.BannerInteractorIml;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BannerPresenter extends BasePresenterImpl<BannerContract.View> implements BannerContract.Presenter {

    private BannerInteractor interactor;
    private BannerContract.View view;

    public BannerPresenter( BannerContract.View view ) {
        interactor = new BannerInteractorIml();
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getAdCarousels() {
        HashMap<String, String> params = new HashMap<>();
        // Paging starts at offset 0 with a limit of 20 rows.
        params.put( "offset", "0" );
        params.put( "limit", "20" );
        // Appending "" turns the view's int banner type into text, so a type of 3 is sent as "3".
        params.put( "issuePorum", view.getBannerType() + "" );
        params.put( "subPorum", "0" );
        Disposable disposable = interactor.getAdCarousels( params, new RequestCallBackAdapter<BannerBean>() {
            @Override
            public void success( BannerBean data ) {
                view.getAdCarouselsSuccess( data.getRows() );
            }

            @Override
            public void onError( int resultCode, String errorMsg ) {
                super.onError( resultCode, errorMsg );
                view.getAdCarouselsFailure();
            }
        } );
        // Stored in the inherited cacheDisposable rather than dropped, so the pending request
        // stays reachable for disposal.
        cacheDisposable.add( disposable );
    }
}
