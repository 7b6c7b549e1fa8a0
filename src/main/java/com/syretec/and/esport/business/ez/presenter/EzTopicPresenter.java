/*
 * Supplies the topic feed screen with five requests, each through its own interactor built in the
 * constructor: recommended topics, a page of news items, banner carousels, following a user and
 * hiding a news item. Paging and filter values are read from the view when a request is built, and
 * each result goes back through a matching view callback. All Disposables share the inherited
 * cacheDisposable, and errors are left to the adapter's default handling, since each onError
 * override here only calls super.
 */
package com.syretec.and.esport.business.ez.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.ez.contract.EzTopicContract;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.interactor.banner.BannerInteractor;
import com.syretec.and.esport.data.interactor.banner.impl.BannerInteractorIml;
import com.syretec.and.esport.data.interactor.evideo.EVideoDetailInteractor;
import com.syretec.and.esport.data.interactor.evideo.impl.EVideoDetailInteractorImpl;
import com.syretec.and.esport.data.interactor.ez.topic.EzTopicInteractor;
import com.syretec.and.esport.data.interactor.ez.topic.impl.EzTopicInteractorImpl;
import com.syretec.and.esport.data.interactor.focus.FocusInteractor;
import com.syretec.and.esport.data.interactor.focus.impl.FocusInteractorImpl;
import com.syretec.and.esport.data.interactor.news.NewsInteractor;
import com.syretec.and.esport.data.interactor.news.impl.NewsInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EzTopicPresenter extends BasePresenterImpl<EzTopicContract.View> implements EzTopicContract.Presenter {


    /**
     * Five interactors, one per data area: topics, news, follow, banners, and the one behind
     * hideNewsInfo.
     */
    private EzTopicContract.View view;
    private EzTopicInteractor interactor;
    private NewsInteractor interactornews;
    private FocusInteractor interactorFocus;
    private BannerInteractor interactorBinner;
    private EVideoDetailInteractor interactorhide;
    public EzTopicPresenter(EzTopicContract.View view) {
        this.view = view;
        interactor=new EzTopicInteractorImpl();
        interactornews=new NewsInteractorImpl();
        interactorFocus=new FocusInteractorImpl();
        interactorBinner=new BannerInteractorIml();
        interactorhide=new EVideoDetailInteractorImpl();
    }



    @Override
    public void onStart() {

    }

    @Override
    public void getTopical() {
        HashMap<String, String> params = new HashMap<>();
        // A fixed first page of 20 topics; unlike the news list, this query does not read the
        // view's page value.
        params.put("offset","0");
        params.put("limit","20");
        params.put("type","1"); //话题类型(1：常规话题，2：赛事话题)
        params.put("isTop","1"); //是否推荐， 1推荐， 0 不推荐
        Disposable disposable=interactor.getTopical(params,new RequestCallBackAdapter<EzToPicListBean>(){
            @Override
            public void success(EzToPicListBean data) {
                view.getTopicalBack(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getNewsInfoListNew() {
        HashMap<String, String> params = new HashMap<>();
        // The view's page value becomes the offset as a string, so page 3 is sent as "3"; the page
        // size is fixed at 20.
        params.put("offset",view.getListPage()+"");
        params.put("limit","20");
        params.put("showPosition","2");
        params.put("newsType",view.getNewsType());
        // topicalId is sent only when the view has one, so a null id leaves the key out of the
        // request rather than sending null.
        if (view.getTopicalId()!=null){
            params.put("topicalId",view.getTopicalId());
        }
        Disposable disposable=interactornews.getNewsList(params,new RequestCallBackAdapter<NewsInfoListBean>(){
            @Override
            public void success(NewsInfoListBean data) {
                view.getNewsInfoListNewBack(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getAdCarousels() {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset","0");
        params.put("limit","20");
        // Banner placement comes from the view and is sent as a string; offset and limit fix a
        // single page of up to 20 entries.
        params.put("issuePorum",view.getBannerType()+"");
        params.put("subPorum","0");
        Disposable disposable=interactorBinner.getAdCarousels(params,new RequestCallBackAdapter<BannerBean>(){
            @Override
            public void success(BannerBean data) {
                // Only the rows list is passed on, so the view sees no other field of BannerBean.
                view.getAdCarouselsSuccess(data.getRows());
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);

    }

    @Override
    public void userFocus(String focusUuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("focusUuid",focusUuid);
        // The uuid to follow is given by the caller; errors use the adapter's default handling
        // because onError is not overridden.
        Disposable disposable=interactorFocus.userFocus(params,new RequestCallBackAdapter<FocusSuccess>(){
            @Override
            public void success(FocusSuccess data) {
                view.userFocusSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void hideNewsInfo(int newsId) {
        HashMap<String, String> params = new HashMap<>();
        // The int id is sent as its decimal string, so 42 becomes "42".
        params.put("newsId",newsId+"");
        Disposable disposable=interactorhide.hideNewsInfo(params,new RequestCallBackAdapter<NoDataBean>(){
            @Override
            public void success(NoDataBean data) {
                // The empty NoDataBean is forwarded as the success signal.
                view.hideNewsInfoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }
}
