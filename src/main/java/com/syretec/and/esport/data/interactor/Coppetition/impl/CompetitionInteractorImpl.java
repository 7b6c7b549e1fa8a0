/*
 * Connects the competition screens to the CompetitionApi Retrofit service and reports each result
 * through a RequestCallBack. Every method first calls beforeRequest on the callback. It then
 * builds the endpoint's Observable from the caller's query map and returns a Disposable, which the
 * caller can use to cancel the request. Most endpoints pass the Observable and a DefaultObserver
 * to RetrofitInstance.getDisposable, or to getDisposableNoData when the response is not wrapped in
 * BaseBean. Five methods build their own chain instead: they apply RxJavaUtils.defaultSchedulers,
 * reshape the BaseBean payload with map, and drive the callback directly.
 */
package com.syretec.and.esport.data.interactor.Coppetition.impl;

import com.syretec.and.esport.data.api.CompetitionApi;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.CompetitionAgainstBean;
import com.syretec.and.esport.data.bean.CompetitionBean;
import com.syretec.and.esport.data.bean.CompetitionBetBean;
import com.syretec.and.esport.data.bean.CompetitionChallengeDetailBean;
import com.syretec.and.esport.data.bean.CompetitionGameBean;
import com.syretec.and.esport.data.bean.CompetitionLookBean;
import com.syretec.and.esport.data.bean.CompetitionLookPosterRowBean;
import com.syretec.and.esport.data.bean.CompetitionMatchModelBean;
import com.syretec.and.esport.data.bean.CompetitionMatchTypeBean;
import com.syretec.and.esport.data.bean.CompetitionMemberBean;
import com.syretec.and.esport.data.bean.CompetitionMemberRowBean;
import com.syretec.and.esport.data.bean.CompetitionMemberWrapBean;
import com.syretec.and.esport.data.bean.CompetitionMineBean;
import com.syretec.and.esport.data.bean.CompetitionMineRowBean;
import com.syretec.and.esport.data.bean.CompetitionRewardBean;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.ForecastPoolBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.TeamApplyBean;
import com.syretec.and.esport.data.bean.WrapBean;
import com.syretec.and.esport.data.interactor.Coppetition.CompetitionInteractor;
import com.syretec.and.esport.data.net.RetrofitInstance;
import com.syretec.and.esport.utils.ErrorUtils;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.utils.rxhelper.RxJavaUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompetitionInteractorImpl implements CompetitionInteractor {

    /**
     * One service proxy is created for each interactor instance when the object is constructed,
     * and every method below goes through it. RetrofitInstance.getRetrofit is therefore called at
     * construction time, not on the first request.
     */
    CompetitionApi competitionApi = RetrofitInstance.getRetrofit()
            .create(CompetitionApi.class);

    /**
     * The diamond on DefaultObserver infers CompetitionBean from the callback, so the callback's
     * type argument must match the BaseBean payload the endpoint returns.
     */
    public Disposable getCompetitionList(HashMap<String, String> map, final RequestCallBack<CompetitionBean> callBack) {
        // beforeRequest runs on the caller's thread before the Observable is built or subscribed.
        // Any loading state set there is in place before a success or error callback can fire.
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionBean>> observable =
                competitionApi.getCompetitionList(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getCompetitionDetail(HashMap<String, String> map, RequestCallBack<CompetitionRowBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionRowBean>> observable =
                competitionApi.getCompetitionDetail(map);
        // The detail comes back as a single CompetitionRowBean, the same type that
        // getCompetitionCCDetail returns, so both can feed the same callback type.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CompetitionRowBean>(callBack));
    }

    @Override
    public Disposable getCompetitionReward(HashMap<String, String> map, RequestCallBack<CompetitionRewardBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionRewardBean>> observable =
                competitionApi.getCompetitionReward(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CompetitionRewardBean>(callBack));
    }

    @Override
    public Disposable getCompetitionApply(HashMap<String, String> map, RequestCallBack<TeamApplyBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<TeamApplyBean>> observable =
                competitionApi.getCompetitioApply(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<TeamApplyBean>(callBack));
    }

    @Override
    public Disposable getCompetitionAgainst(HashMap<String, String> map, RequestCallBack<CompetitionAgainstBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionAgainstBean>> observable =
                competitionApi.getCompetitionAgainst(map);
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CompetitionAgainstBean>(callBack));
    }

    @Override
    public Disposable getCompetitionMine(HashMap<String, String> map,final RequestCallBack<List<CompetitionMineRowBean>> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionMineBean>> observable =
                competitionApi.getCompetitionMine(map);
        // This method does not use DefaultObserver. Its chain unwraps the BaseBean into its rows
        // so the callback gets a bare list. Nothing is checked for null here: a null getT() throws
        // inside map, and RxJava 2 also rejects a null rows list returned from map. Either case
        // goes to the error consumer, not to success.
        return observable.compose(RxJavaUtils.defaultSchedulers())
                .map(new Function<BaseBean<CompetitionMineBean>, List<CompetitionMineRowBean>>() {
                    @Override
                    public List<CompetitionMineRowBean> apply(BaseBean<CompetitionMineBean> baseBean) throws Exception {
                        return baseBean.getT().getRows();
                    }
                }).subscribe(new Consumer<List<CompetitionMineRowBean>>() {
                    @Override
                    public void accept(List<CompetitionMineRowBean> mineRowList) throws Exception {
                        // success runs before after. A screen that clears its loading state in
                        // after has therefore already received the data.
                        callBack.success(mineRowList);
                        callBack.after();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // On failure the order is reversed: after runs first and onError second,
                        // so the loading state ends before the error is reported. ErrorUtils turns
                        // the throwable into a code and a message, and the fixed network-error
                        // text is passed as the second argument.
                        callBack.after();
                        callBack.onError(ErrorUtils.getExceptionCode(throwable),ErrorUtils.getExceptionMessage(throwable,"网络异常,请稍后重试"));
                    }
                });
    }

    @Override
    public Disposable getCompetitionMember(HashMap<String, String> map, final RequestCallBack<List<CompetitionMemberWrapBean>> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionMemberBean>> observable =
                competitionApi.getCompetitionMember(map);
        callBack.beforeRequest();
        // The mapped list is a new ArrayList built in map. The callback can add to it or remove
        // from it without changing the deserialized response object.
        return observable.compose(RxJavaUtils.defaultSchedulers())
                .map(new Function<BaseBean<CompetitionMemberBean>, List<CompetitionMemberWrapBean>>() {
                    @Override
                    public List<CompetitionMemberWrapBean> apply(BaseBean<CompetitionMemberBean> competitionMemberBeanBaseBean) throws Exception {
                        // Built before the rows are read so the loop below only appends; it is
                        // returned empty when the rows are null.
                        List<CompetitionMemberWrapBean> memberWrapBeanList = new ArrayList<>();
                        List<CompetitionMemberRowBean> memberRowBeanList = competitionMemberBeanBaseBean.getT().getRows();
                        if(memberRowBeanList == null){
                            return memberWrapBeanList;
                        }
                        // The size is read once, and each row is wrapped one to one in the same
                        // order. For example, three rows give a three-element list whose index 1
                        // wraps row 1. An empty rows list produces an empty list, which is still
                        // delivered to success.
                        for(int i=0,size=memberRowBeanList.size();i < size;i++){
                            memberWrapBeanList.add(new CompetitionMemberWrapBean(memberRowBeanList.get(i)));
                        }
                        return memberWrapBeanList;
                    }
                }).subscribe(new Consumer<List<CompetitionMemberWrapBean>>() {
                    @Override
                    public void accept(List<CompetitionMemberWrapBean> competitionMemberWrapBeans) throws Exception {
                        callBack.success(competitionMemberWrapBeans);
                        callBack.after();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        callBack.after();
                        // The error path here uses the same order as the other hand-built chains:
                        // after runs before onError.
                        callBack.onError(ErrorUtils.getExceptionCode(throwable),ErrorUtils.getExceptionMessage(throwable,"网络异常,请稍后重试"));
                    }
                });
    }

    @Override
    public Disposable competitionSubmit(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack) {
        callBack.beforeRequest();
        Observable<NoDataBean> observable =
                competitionApi.competitionSubmit(map);
        // competitionSubmit returns a bare NoDataBean rather than a BaseBean. That is why it uses
        // getDisposableNoData instead of getDisposable.
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<NoDataBean>(callBack));
    }

    @Override
    public Disposable getCompetitionOn(HashMap<String, String> map, final RequestCallBack<List<CompetitionMineRowBean>> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionMineBean>> observable =
                competitionApi.getCompetitionOn(map);
        // The mapping and callback order are the same as in getCompetitionMine; only the endpoint
        // differs. A null payload or null rows list also goes to the error consumer here, so a
        // change to one of the two methods usually needs to be made in the other too.
        return observable.compose(RxJavaUtils.defaultSchedulers())
                .map(new Function<BaseBean<CompetitionMineBean>, List<CompetitionMineRowBean>>() {
                    @Override
                    public List<CompetitionMineRowBean> apply(BaseBean<CompetitionMineBean> baseBean) throws Exception {
                        return baseBean.getT().getRows();
                    }
                }).subscribe(new Consumer<List<CompetitionMineRowBean>>() {
                    @Override
                    public void accept(List<CompetitionMineRowBean> mineRowList) throws Exception {
                        callBack.success(mineRowList);
                        callBack.after();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        callBack.after();
                        callBack.onError(ErrorUtils.getExceptionCode(throwable),ErrorUtils.getExceptionMessage(throwable,"网络异常,请稍后重试"));
                    }
                });
    }

    @Override
    public Disposable getCompetitionGameList(final RequestCallBack<List<String>> callBack) {
        callBack.beforeRequest();
        // This is the only method in this class that takes no query map. The endpoint is called
        // with no parameters.
        Observable<BaseBean<List<String>>> observable = competitionApi.getCompetitionGameList();
        return observable.compose(RxJavaUtils.defaultSchedulers()).map(new Function<BaseBean<List<String>>, List<String>>() {
            @Override
            public List<String> apply(BaseBean<List<String>> baseBean) throws Exception {
                List<String> data = baseBean.getT();
                // The server's list is changed in place. The fixed entry 全部 is inserted at index
                // 0, so [A, B] becomes [全部, A, B] and every original index shifts by one. Code
                // that maps a selected position back to a game must subtract one for the original
                // entries. A null getT() fails here and goes to the error consumer.
                data.add(0, "全部");
                return data;
            }
        }).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> stringList) throws Exception {
                // The callback receives the same list object that was modified in map, with the
                // prepended entry included.
                callBack.success(stringList);
                callBack.after();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                callBack.after();
                callBack.onError(ErrorUtils.getExceptionCode(throwable),ErrorUtils.getExceptionMessage(throwable,"网络异常,请稍后重试"));
            }
        });
    }

    @Override
    public Disposable getCompetitionLookList(HashMap<String, String> map, RequestCallBack<CompetitionLookBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionLookBean>> observable = competitionApi.getCompetitionLookList(map);
        // The look list is delivered whole as a CompetitionLookBean. Unlike getCompetitionMine, it
        // is not unwrapped into rows here.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CompetitionLookBean>(callBack));
    }

    @Override
    public Disposable getCompetitionGameNameList(HashMap<String, String> map, RequestCallBack<List<CompetitionGameBean>> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<List<CompetitionGameBean>>> observable = competitionApi.getCompetitionGameNameList(map);
        // The payload is the list of games itself, so DefaultObserver is typed directly on
        // List<CompetitionGameBean>, with no wrapper bean.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<List<CompetitionGameBean>>(callBack));
    }

    @Override
    public Disposable getCompetitionPoster(HashMap<String, String> map, RequestCallBack<WrapBean<List<CompetitionLookPosterRowBean>>> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<WrapBean<List<CompetitionLookPosterRowBean>>>> observable = competitionApi.getCompetitionPoster(map);
        // The poster rows stay inside a WrapBean, and the callback receives the WrapBean rather
        // than the bare list, unlike the map-based methods.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<WrapBean<List<CompetitionLookPosterRowBean>>>(callBack));
    }

    @Override
    public Disposable competitionMark(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack) {
        callBack.beforeRequest();
        Observable<NoDataBean> observable =
                competitionApi.competitionMark(map);
        // competitionMark also returns a bare NoDataBean, so it takes the same no-data path as
        // competitionSubmit.
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<NoDataBean>(callBack));
    }

    @Override
    public Disposable getCompetitionChallengeDetail(HashMap<String, String> map, RequestCallBack<CompetitionChallengeDetailBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionChallengeDetailBean>> observable =
                competitionApi.getCompetitionChallengeDetail(map);
        // The challenge detail has its own bean type. As elsewhere, the caller's map is passed to
        // the API unchanged.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CompetitionChallengeDetailBean>(callBack));
    }

    @Override
    public Disposable getCompetitionMatchTypeList(HashMap<String, String> map, RequestCallBack<List<CompetitionMatchTypeBean>> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<List<CompetitionMatchTypeBean>>> observable =
                competitionApi.getCompetitionMatchType(map);
        // The match types arrive as the list payload itself. Any filtering or added entries are
        // left to the caller, unlike the game list.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<List<CompetitionMatchTypeBean>>(callBack));
    }

    @Override
    public Disposable getCompetitionModelTypeList(HashMap<String, String> map, RequestCallBack<List<CompetitionMatchModelBean>> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<List<CompetitionMatchModelBean>>> observable =
                competitionApi.getCompetitionModelType(map);
        // The interactor method is named getCompetitionModelTypeList and calls
        // getCompetitionModelType. It returns CompetitionMatchModelBean items as a plain list.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<List<CompetitionMatchModelBean>>(callBack));
    }

    @Override
    public Disposable getCompetitionListNew(HashMap<String, String> map, RequestCallBack<CompetitionBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionBean>> observable =
                competitionApi.getCompetitionListNew(map);
        // This uses the same payload type as getCompetitionList but a separate endpoint, so both
        // can serve a RequestCallBack<CompetitionBean>.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<>(callBack));
    }

    @Override
    public Disposable getCompetitionCCDetail(HashMap<String, String> map, RequestCallBack<CompetitionRowBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionRowBean>> observable =
                competitionApi.getCompetitionCCDetail(map);
        // This mirrors getCompetitionDetail against the CC endpoint and returns the same
        // CompetitionRowBean type.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<CompetitionRowBean>(callBack));
    }

    @Override
    public Disposable getCompetitionCCMember(HashMap<String, String> map, RequestCallBack<List<CompetitionMemberWrapBean>> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<CompetitionMemberBean>> observable =
                competitionApi.getCompetitionCCMember(map);
        callBack.beforeRequest();
        return observable.compose(RxJavaUtils.defaultSchedulers())
                .map(new Function<BaseBean<CompetitionMemberBean>, List<CompetitionMemberWrapBean>>() {
                    @Override
                    public List<CompetitionMemberWrapBean> apply(BaseBean<CompetitionMemberBean> competitionMemberBeanBaseBean) throws Exception {
                        // This repeats getCompetitionMember's wrapping against the CC endpoint. A
                        // null rows list gives an empty list, and otherwise each row is wrapped in
                        // its original order. A null getT() throws and reaches the error consumer.
                        List<CompetitionMemberWrapBean> memberWrapBeanList = new ArrayList<>();
                        List<CompetitionMemberRowBean> memberRowBeanList = competitionMemberBeanBaseBean.getT().getRows();
                        if(memberRowBeanList == null){
                            return memberWrapBeanList;
                        }
                        for(int i=0,size=memberRowBeanList.size();i < size;i++){
                            memberWrapBeanList.add(new CompetitionMemberWrapBean(memberRowBeanList.get(i)));
                        }
                        return memberWrapBeanList;
                    }
                }).subscribe(new Consumer<List<CompetitionMemberWrapBean>>() {
                    @Override
                    public void accept(List<CompetitionMemberWrapBean> competitionMemberWrapBeans) throws Exception {
                        // As in the other hand-built chains, success runs before after when the
                        // request succeeds.
                        callBack.success(competitionMemberWrapBeans);
                        callBack.after();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        callBack.after();
                        callBack.onError(ErrorUtils.getExceptionCode(throwable),ErrorUtils.getExceptionMessage(throwable,"网络异常,请稍后重试"));
                    }
                });
    }

    @Override
    public Disposable getbetList(HashMap<String, String> map, RequestCallBack<WrapBean<List<CompetitionBetBean>>> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<WrapBean<List<CompetitionBetBean>>>> observable =
                competitionApi.getbetList(map);
        // The bet entries arrive inside a WrapBean that the callback receives unchanged.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<WrapBean<List<CompetitionBetBean>>>(callBack));
    }

    @Override
    public Disposable getForecastPool(HashMap<String, String> map, RequestCallBack<ForecastPoolBean> callBack) {
        callBack.beforeRequest();
        Observable<BaseBean<ForecastPoolBean>> observable =
                competitionApi.getForecastPool(map);
        // The forecast pool is a single bean delivered through the shared getDisposable path.
        return RetrofitInstance.getDisposable(observable, new DefaultObserver<ForecastPoolBean>(callBack));
    }

    @Override
    public Disposable competitionbetTeam(HashMap<String, String> map, RequestCallBack<NoDataBean> callBack) {
        callBack.beforeRequest();
        Observable<NoDataBean> observable =
                competitionApi.competitionBetTeam(map);
        // The interactor method is competitionbetTeam and calls the API's competitionBetTeam. Like
        // competitionSubmit and competitionMark, it gets a bare NoDataBean and therefore uses
        // getDisposableNoData.
        return RetrofitInstance.getDisposableNoData(observable, new DefaultObserver<NoDataBean>(callBack));
    }
}
