/*
 * Builds and caches Retrofit instances that share one OkHttpClient, and unwraps server replies
 * into success or error callbacks. getRetrofit creates or reuses one Retrofit per key, each on the
 * lazily built client, whose interceptors add headers and cache rules. getDisposable and
 * getDisposableNoData apply the default schedulers and turn any non-200 code into an RxException.
 * Both static caches are touched only inside synchronized methods.
 */
package com.syretec.and.esport.data.net;

import com.google.gson.Gson;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.BaseBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.exception.RxException;
import com.syretec.and.esport.utils.NetWorkUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.rxhelper.DefaultObserver;
import com.syretec.and.esport.utils.rxhelper.RxJavaUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the REST backend. Every request carries the session token and the client type and
 * version as headers; the base URL is NetConstants.APIAddress as it is when getRetrofit is called.
 */
public class RetrofitInstance {

    /**
     * The code value that counts as success in both unwrapping methods; every other code becomes
     * an RxException.
     */
    public static final int SUCCESS_CODE = 200;
    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_CLIENT_TYPE = "clientType";
    public static final String HEADER_CLIENT_VERSION = "clientVersion";

    /**
     * Created on the first getClient call and shared by every Retrofit built here, so its cache
     * file and interceptors apply to all requests.
     */
    private static OkHttpClient client;
    /**
     * Keyed by a base URL or by a name; read and written only inside the synchronized getRetrofit.
     */
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    public static Retrofit getRetrofit() {
        return getRetrofit(NetConstants.APIAddress);
    }

    /** A Retrofit per key: the base URL, or a name such as NetConstants.CONFIG_RETRFIT_KEY (absolute @Url calls). */
    public static synchronized Retrofit getRetrofit(String key) {
        // A key starting with "http" is itself the base URL; any other key, such as a name, gets
        // the current APIAddress, so a named instance follows address changes.
        String baseUrl = key.startsWith("http") ? key : NetConstants.APIAddress;
        Retrofit retrofit = retrofits.get(key);
        // A new instance is built when none is cached or the cached base URL no longer matches,
        // and it replaces the old one under the same key; Retrofit.Builder rejects a base URL that
        // does not end in '/'.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    /**
     * Built once; synchronized so two threads cannot each create a client with its own Cache on
     * the same directory.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(NetConstants.CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(NetConstants.READ_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(NetConstants.WRITE_TIME_OUT, TimeUnit.SECONDS)
                    .cache(new Cache(new File(NetConstants.CACHE_DIR, NetConstants.CACHE_FILE_NAME), NetConstants.HTTP_CACHE_SIZE))
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Runs for every call, cached or not. header replaces any header of
                            // the same name, and the token is read from SPUitls on each request,
                            // so a newly stored token applies at once.
                            Request.Builder builder = chain.request().newBuilder()
                                    .header(HEADER_TOKEN, SPUitls.getString("apptoken"))
                                    .header(HEADER_CLIENT_TYPE, NetConstants.TAP_CLIENT_TYPE)
                                    .header(HEADER_CLIENT_VERSION, NetConstants.TAP_CLIENT_VERSION);
                            // Offline: answer from the cache, up to CACHE_STALE_SEC old.
                            if (NetWorkUtils.isNONEConnected(BaseApplication.getAppContext()) == NetWorkUtils.NONE) {
                                // onlyIfCached keeps OkHttp off the network entirely; if no usable
                                // cached entry exists, the call gets a 504 reply instead.
                                builder.cacheControl(new CacheControl.Builder().onlyIfCached()
                                        .maxStale((int) NetConstants.CACHE_STALE_SEC, TimeUnit.SECONDS).build());
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .addNetworkInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            return chain.proceed(chain.request()).newBuilder().removeHeader("Pragma")
                                    .header("Cache-Control", "public, max-age=" + NetConstants.CACHE_AGE_SEC).build();
                        }
                    })
                    .build();
        }
        return client;
    }

    /** Unwraps BaseBean: code 200 hands t (null too) to success, any other code goes to onError with the server's code and msg. */
    public static <T> Disposable getDisposable(Observable<BaseBean<T>> observable, final DefaultObserver<T> observer) {
        // The shared schedulers are applied before subscribing, and the inner onComplete is empty,
        // so the DefaultObserver only ever receives onNext or onError from here.
        return observable.compose(RxJavaUtils.<BaseBean<T>>defaultSchedulers())
                .subscribeWith(new DisposableObserver<BaseBean<T>>() {
                    @Override
                    public void onNext(BaseBean<T> bean) {
                        // A server-side failure code thus reaches the same onError path as the
                        // transport and parse errors forwarded below.
                        if (bean.getCode() == SUCCESS_CODE) {
                            observer.onNext(bean.getT());
                        } else {
                            observer.onError(new RxException(bean.getCode(), bean.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, timeout and conversion errors pass through unchanged.
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** NoDataBean is its own wrapper: code 200 is success. */
    public static Disposable getDisposableNoData(Observable<NoDataBean> observable, final DefaultObserver<NoDataBean> observer) {
        // Same flow as getDisposable, but on success the whole bean is passed on, because it has
        // no payload to unwrap.
        return observable.compose(RxJavaUtils.<NoDataBean>defaultSchedulers())
                .subscribeWith(new DisposableObserver<NoDataBean>() {
                    @Override
                    public void onNext(NoDataBean bean) {
                        if (bean.getCode() == SUCCESS_CODE) {
                            observer.onNext(bean);
                        } else {
                            // A non-200 code fails the call even though the bean itself parsed
                            // without error.
                            observer.onError(new RxException(bean.getCode(), bean.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
