/*
 * Loads the competition list and the game names for a play screen, starting both from onStart.
 * getCompetitionList, getCompetitionCCList and getRecommendList all deliver to
 * CompetitionListSuccess, so the view gets no sign of which request produced a result. They differ
 * only in the filters sent and in the interactor method used. getCompetitionGameName fetches names
 * for the current match type. Every Disposable is stored in the inherited cacheDisposable.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionPlayContract;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CompetitionPlayPresenter extends BasePresenterImpl<CompetitionPlayContract.View>
        implements CompetitionPlayContract.Presenter {
    private CompetitionPlayContract.View view;
    private CompetitionInteractor interactor = new CompetitionInteractorImpl();

    public CompetitionPlayPresenter(CompetitionPlayContract.View view) {
        this.view = view;
    }


    @Override
    public void onStart() {
        // onStart sends two independent requests back to back; their results go to different view
        // methods, so the order in which replies arrive does not matter here.
        getCompetitionList();
        getCompetitionGameName();
    }

    @Override
    public void getCompetitionGameName() {
        HashMap<String,String> params = new HashMap<String,String>();
        // Uses the same getMatchType value that getCompetitionList sends as its type filter.
        params.put("type",view.getMatchType());
        Disposable disposable = interactor.getCompetitionGameNameList(params, new RequestCallBackAdapter<List<CompetitionGameBean>>() {
            @Override
            public void success(List<CompetitionGameBean> dataList) {
                view.CompetitionGameNameSuccess(dataList);
            }
        });
        cacheDisposable.add(disposable);

    }

    @Override
    public void getCompetitionType() {

    }

    @Override
    public void getCompetitionGroup() {

    }

    @Override
    public void getCompetitionCCList() {
        // Same filters as getCompetitionList, except that no type is sent and the call goes to
        // getCompetitionListNew.
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("offset",""+view.getPage());
        params.put("limit","20");
        params.put("gameName",view.getMatchGame());
        params.put("matchMode",view.getMatchMode());
        params.put("matchType",view.getMatchTypeID());
        params.put("state",view.getMatchStatus());
        params.put("isApply",view.getApply());
        Disposable disposable = interactor.getCompetitionListNew(params, new RequestCallBackAdapter<CompetitionBean>() {
            @Override
            public void success(CompetitionBean data) {
                view.CompetitionListSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getCompetitionList() {
        HashMap<String,String> params = new HashMap<String,String>();
        // All filters are read from the view at call time, so paging or changing a filter means
        // updating the view's value before calling again.
        params.put("offset",""+view.getPage());
        params.put("limit","20");
        params.put("gameName",view.getMatchGame());
        params.put("matchMode",view.getMatchMode());
        params.put("matchType",view.getMatchTypeID());
        params.put("state",view.getMatchStatus());
        params.put("isApply",view.getApply());
        // type is the one parameter this method sends that getCompetitionCCList does not.
        params.put("type",view.getMatchType());
        Disposable disposable = interactor.getCompetitionList(params, new RequestCallBackAdapter<CompetitionBean>() {
            @Override
            public void success(CompetitionBean data) {
                view.CompetitionListSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getRecommendList() {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("offset",""+view.getPage());
        params.put("limit","20");
        params.put("matchMode",view.getMatchMode());
        params.put("state",view.getMatchStatus());
        // Fixed values replace the view's game, match type and type filters: isTop is always "1"
        // here and type is always "4". Page, mode, state and apply still come from the view.
        params.put("isTop","1");
        params.put("isApply",view.getApply());
        params.put("type","4");
        // This goes to the same getCompetitionList endpoint as the plain list, so only the
        // parameters tell the two requests apart.
        Disposable disposable = interactor.getCompetitionList(params, new RequestCallBackAdapter<CompetitionBean>() {
            @Override
            public void success(CompetitionBean data) {
                view.CompetitionListSuccess(data);
            }
        });
        cacheDisposable.add(disposable);
    }
}
