/*
 * Fetches the current user's honor list, user info and competition game list through three
 * interactors, and hands each result or failure back to the view it was built with. Honor requests
 * read the game filter and the page from the view at call time, so the view must set both before
 * it calls getMyHonor. Each request's Disposable is added to the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.personal.honor.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.honor.contract.HonorContract;
import com.syretec.and.esport.data.bean.HonorBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;
import com.syretec.and.esport.data.interactor.honor.impl.HonorInteractorImpl;
import com.syretec.and.esport.data.interactor.user.impl.UserInteractormpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class HonorPresenterImpl extends BasePresenterImpl<HonorContract.View> implements HonorContract.Presenter {
    private HonorContract.View view;
    private HonorInteractorImpl honorInteractor;
    private UserInteractormpl userInteractormpl;
    private CompetitionInteractorImpl competitionInteractor;

    public HonorPresenterImpl(HonorContract.View view){
        this.view = view;
        honorInteractor = new HonorInteractorImpl();
        userInteractormpl = new UserInteractormpl();
        competitionInteractor = new CompetitionInteractorImpl();
    }
    @Override
    public void onStart() {

    }

    @Override
    public void getMyHonor() {
        // The page size is fixed at 20 here. The view uses the same 20 to decide whether more
        // pages may exist, so both values must change together.
        HashMap<String,Object> params = new HashMap<>();
        params.put("gameName",view.gameName());
        // offset is the view's page counter (0, 1, 2, …), not a row index.
        params.put("offset",view.getListPage());
        params.put("limit","20");
        Disposable disposable = honorInteractor.getHonor(params,new RequestCallBackAdapter<HonorBean>(){
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getMyHonborFailed();
            }

            @Override
            public void success(HonorBean data) {
                // A null body or null rows produces no view callback at all.
                if(data!=null && data.getRows()!=null){
                    view.getMyHonorSuccess(data.getRows());
                }
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getUserInfo() {
        HashMap<String,String> params = new HashMap<>();
        // The request is sent with an empty parameter map.
        Disposable disposable = userInteractormpl.getUserInfo(params,new BasePresenterImpl<HonorContract.View>.RequestCallBackAdapter<UserInfoBean>(){
            @Override
            public void success(UserInfoBean data) {
                // The fetched user is stored in the shared UserHelper before the view sees it.
                // Errors are ignored below, so this presenter never calls getUserInfoFialed.
                UserHelper.getInstance().updateUser(data);
                view.getUserInfoSuccess(data);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {

            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCompetitionGameList() {
        // On error the adapter's default runs and then loadCompetitionGameFialed is called.
        Disposable disposable= competitionInteractor.getCompetitionGameList(
                new RequestCallBackAdapter<List<String>>(){
                    @Override
                    public void success(List<String> data) {
                        view.loadCompetitionGame(data);
                    }

                    @Override
                    public void onError(int resultCode, String errorMsg) {
                        super.onError(resultCode, errorMsg);
                        view.loadCompetitionGameFialed();
                    }

                });
        cacheDisposable.add(disposable);
    }
}
