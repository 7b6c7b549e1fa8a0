/*
 * Presenter for the profile screen. Each public method builds a HashMap of string parameters,
 * calls one of four interactors and forwards the typed response to one view callback. The three
 * news-list requests read the page and uuid from the view at call time, so the view must be able
 * to answer those before the methods run. Each returned Disposable is added to the inherited
 * cacheDisposable. Only getUserNextGrade reports failures to the view. The other requests, even
 * where they override onError, leave errors to the adapter's default handling.
 */
package com.syretec.and.esport.business.mine.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.mine.contract.MineContract;
import com.syretec.and.esport.business.mine.entity.UserNextGrade;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.MessageUnreadCount;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.interactor.Coppetition.impl.CompetitionInteractorImpl;
import com.syretec.and.esport.data.interactor.dynamic.DynamicInteractor;
import com.syretec.and.esport.data.interactor.dynamic.impl.DynamicInteractorImpl;
import com.syretec.and.esport.data.interactor.mine.MineInteractor;
import com.syretec.and.esport.data.interactor.mine.SysInteractor;
import com.syretec.and.esport.data.interactor.mine.impl.MineImpl;
import com.syretec.and.esport.data.interactor.mine.impl.SysInteractorImpl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MinePresenter extends BasePresenterImpl<MineContract.View> implements MineContract.Presenter {

    /**
     * Account data, news lists, system messages and competitions each go through their own
     * interactor, and all four are created in the constructor.
     */
    private MineInteractor interactor;
    private DynamicInteractor interactorDynamic;
    private SysInteractor interactorSysy;

    private CompetitionInteractor interactorMatch;

    private MineContract.View view;


    public MinePresenter(MineContract.View view) {
        this.interactor = new MineImpl() {
        };
        this.interactorDynamic = new DynamicInteractorImpl();
        this.interactorSysy = new SysInteractorImpl() {
        };
        this.interactorMatch = new CompetitionInteractorImpl();
        this.view = view;
    }

    @Override
    public void login() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void getUserNextGrade() {
        HashMap<String, String> params = new HashMap<>();
        // This is the only request here whose failure reaches the view, through
        // getUserNextGradeFailure after the default handling runs.
        Disposable disposable = interactor.getUserNextGrade(params, new RequestCallBackAdapter<UserNextGrade>() {
            @Override
            public void success(UserNextGrade responseObject) {
                view.getUserNextGradeSuccess(responseObject);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
                view.getUserNextGradeFailure();
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getUserinfo() {
        HashMap<String, String> params = new HashMap<>();
        Disposable disposable = interactor.getUserInfo(params, new RequestCallBackAdapter<UserInfoBean>() {
            @Override
            public void success(UserInfoBean responseObject) {
                view.getUserinfoSuccess(responseObject);
            }

            // This override only calls super, so on failure the view gets no callback from this
            // request.
            @Override
            public void onError(int resultCode, String errorMsg) {
                super.onError(resultCode, errorMsg);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getDynamicList() {
        HashMap<String, String> params = new HashMap<>();
        // The offset carries view.getPage() unchanged, and the limit is fixed at 15. For example,
        // page 3 sends offset=3 and limit=15.
        params.put("offset", view.getPage() + "");
        params.put("limit", "15");
        // The uuid is added only when the view returns a non-empty string, so an empty uuid sends
        // no uuid key at all. getUuid is called twice, once for the check and once for the value.
        if (!view.getUuid().equals(""))
            params.put("uuid", view.getUuid() + "");

        Disposable disposable = interactorDynamic.getMyNewsInfoList(params, new RequestCallBackAdapter<NewsInfoListBean>() {
            @Override
            public void success(NewsInfoListBean responseObject) {

                view.DynamicListSuccess(responseObject);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getLikeList() {

        HashMap<String, String> params = new HashMap<>();
        // Uses the same parameters as getDynamicList but asks the news interactor for liked items.
        params.put("offset", view.getPage() + "");
        params.put("limit", "15");
        if (!view.getUuid().equals(""))
            params.put("uuid", view.getUuid() + "");

        Disposable disposable = interactorDynamic.getMyLikeNewsInfoList(params, new RequestCallBackAdapter<NewsInfoListBean>() {
            @Override
            public void success(NewsInfoListBean responseObject) {

                view.LikeListSuccess(responseObject);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getMyShareNewsInfoList() {
        HashMap<String, String> params = new HashMap<>();
        // Uses the same paging and uuid rules again, this time for shared items.
        params.put("offset", view.getPage() + "");
        params.put("limit", "15");
        if (!view.getUuid().equals(""))
            params.put("uuid", view.getUuid() + "");

        Disposable disposable = interactorDynamic.getMyShareNewsInfoList(params, new RequestCallBackAdapter<NewsInfoListBean>() {
            @Override
            public void success(NewsInfoListBean responseObject) {

                view.MyShareNewsInfoList(responseObject);
            }
        });
        cacheDisposable.add(disposable);
    }

    @Override
    public void getMessageUnreadCount() {
        HashMap<String, String> params = new HashMap<>();
        // The unread count comes from the system-message interactor and is sent with no
        // parameters.
        Disposable taskBonus = interactorSysy.getMessageUnreadCount(params, new RequestCallBackAdapter<MessageUnreadCount>() {
            @Override
            public void success(MessageUnreadCount responseObject) {
                view.getMessageUnreadCountSuccess(responseObject);
            }
        });
        cacheDisposable.add(taskBonus);
    }

    @Override
    public void getCompetitionList() {
        HashMap<String, String> params = new HashMap<>();
        // The competition list reads the same page value as the news lists but pages 20 at a time.
        // It always sends isApply=1 and never sends a uuid. For example, page 0 sends offset=0,
        // limit=20 and isApply=1.
        params.put("offset", view.getPage() + "");
        params.put("limit", "20");
        params.put("isApply", "1");
        Disposable disposable = interactorMatch.getCompetitionList(params, new RequestCallBackAdapter<CompetitionBean>() {
            @Override
            public void success(CompetitionBean responseObject) {
                view.CompetitionListSuccess(responseObject);
            }
        });
        cacheDisposable.add(disposable);
    }


}
