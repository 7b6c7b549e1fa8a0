/*
 * Builds request parameter maps from values the bound view supplies, passes each map and a
 * callback to an ActionInteractorImpl, and reports results back to that same view. Each request
 * method follows one pattern: read a page, type or party id from the view, call the interactor,
 * then store the returned Disposable in the base class's cacheDisposable. The view is taken in the
 * constructor and kept in a private field, and attachView leaves that field untouched. Only
 * getActionInfos overrides onError; the other callbacks override success alone.
 */
package com.syretec.and.esport.business.personal.action.presenter;

import android.support.annotation.NonNull;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.personal.action.contract.JoninActionContract;
import com.syretec.and.esport.data.bean.ActionBean;
import com.syretec.and.esport.data.bean.HdActivityBean;
import com.syretec.and.esport.data.bean.HdDetailBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.PartyTypeBean;
import com.syretec.and.esport.data.interactor.action.impl.ActionInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 活动 presenter
 */

public class JoinActionPresenterImpl extends BasePresenterImpl<JoninActionContract.View>
        implements JoninActionContract.Presenter  {
    /**
     * Set once by the constructor; every request reads its parameters from it and every success
     * callback reports to it.
     */
    private JoninActionContract.View view;

    /**
     * Created once per presenter; all six request methods go through this interactor.
     */
    private ActionInteractorImpl interact;


	public JoinActionPresenterImpl(JoninActionContract.View view){
		super();
        interact = new ActionInteractorImpl();
		this.view = view;
	}

	@Override
	public void onStart() {

	}

	/**
	 * The view passed here is not stored, so the field from the constructor remains the one used.
	 */
	@Override
	public void attachView(@NonNull JoninActionContract.View view) {

	}

	@Override
	public void onDestroy() {

	}


    /**
     * 获取参加list
     */
    @Override
    public void getActionInfos() {
        // One page of activities: state is the fragment's type (1 or 2 as ActionActivity creates
        // them), offset is the fragment's page counter (0, 1, 2 and so on, not a row index), and
        // limit is a fixed page size of 20 sent as a string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("state",view.getActivityType());
        params.put("offset",view.getListPage());
        params.put("limit","20");
        Disposable disposable = interact.getActivityInfos(params, new RequestCallBackAdapter<ActionBean>(){
            @Override
            public void success(ActionBean data) {
                // A null body or null row list leads to no view call at all, neither success nor
                // failure.
                if (data != null && data.getRows() != null) {
                    view.getActivityInfosSuccess(data.getRows());
                }
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                // Base handling runs first, then the view gets the message so it can stop its
                // spinner or step its page back.
                super.onError(resultCode, errorMsg);
                view.getActivityInfosFails(errorMsg);
            }
        });
        // Keeps the subscription in the base collection instead of dropping it when this method
        // returns.
        cacheDisposable.add(disposable);
    }

    @Override
    public void getActivitylist() {
        // Same paging pattern as getActionInfos, but keyed by partyTypeId with a startTime filter
        // taken from view.getTimeDay(), and the whole bean is handed to the view.
        HashMap<String, Object> params = new HashMap<>();
        params.put("partyTypeId",view.getActivityType());
        params.put("offset",view.getListPage());
        params.put("startTime",view.getTimeDay());
        params.put("limit","20");
        Disposable disposable = interact.getActivitylist(params, new RequestCallBackAdapter<HdActivityBean>(){
            @Override
            public void success(HdActivityBean data) {
                // There is no onError override here, so no view method hears about failures of
                // this request.
                if (data != null && data != null) {
                    view.getActivitylistSuccess(data);
                }
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getActivityDetail() {
        // The detail lookup needs only the party id from the view.
        HashMap<String, Object> params = new HashMap<>();
        params.put("partyId",view.getPartyId());
        Disposable disposable = interact.getPartDetail(params, new RequestCallBackAdapter<HdDetailBean>(){

            @Override
            public void success(HdDetailBean data) {
                if (data != null) {
                    view.getActivityDetailSuccess(data);
                }
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getPartType() {
        // Sent with an empty map; the list goes to view.getActivityType(ArrayList), which differs
        // from the String-returning getter of the same name.
        HashMap<String, Object> params = new HashMap<>();

        Disposable disposable = interact.getPartType(params, new RequestCallBackAdapter<ArrayList<PartyTypeBean>>(){

            @Override
            public void success(ArrayList<PartyTypeBean> data) {
                if (data != null && data != null) {
                    view.getActivityType(data);
                }
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void partTyId() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts the party id and, on a non-null reply, calls payTyIdSuccess without passing any
        // data.
        params.put("partyId",view.getPartyId());
        Disposable disposable = interact.partyId(params, new RequestCallBackAdapter<NoDataBean>(){

            @Override
            public void success(NoDataBean data) {
                if (data != null && data!=null) {
                    view.payTyIdSuccess();
                }
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void collectParty() {
        HashMap<String, Object> params = new HashMap<>();
        // Same shape as partTyId, but calls the interactor's collectParty and reports through
        // CollectSuccess.
        params.put("partyId",view.getPartyId());
        Disposable disposable = interact.collectParty(params, new RequestCallBackAdapter<NoDataBean>(){

            @Override
            public void success(NoDataBean data) {
                if (data != null && data!=null) {
                    view.CollectSuccess();
                }
            }
        });
        cacheDisposable.add(disposable);
    }

}
