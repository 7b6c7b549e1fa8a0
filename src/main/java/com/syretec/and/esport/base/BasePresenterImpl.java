package com.syretec.and.esport.base;

import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base presenter: keeps the attached view and the requests to dispose with it.
 */
public class BasePresenterImpl<V extends IBaseContract.View> implements IBaseContract.Presenter<V> {

    /** Code the server answers when the session token is no longer valid. */
    public static final int TOKEN_INVALID = 555;

    protected V mView;
    protected CompositeDisposable cacheDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        cacheDisposable.dispose();
        mView = null;
    }

    /**
     * Callback with empty defaults; onError shows the message and ends the session on code 555.
     */
    public class RequestCallBackAdapter<T> implements RequestCallBack<T> {

        @Override
        public void beforeRequest() {
        }

        @Override
        public void success(T data) {
        }

        @Override
        public void onError(int code, String msg) {
            if (code == TOKEN_INVALID) {
                // Session no longer valid: forget the token and the cached user.
                SPUitls.putString("apptoken", "");
                UserHelper.getInstance().clearAllUser();
            }
            if (!StringUtil.isEmpty(msg)) {
                ToastUtil.showToast(msg);
            }
        }

        @Override
        public void after() {
        }
    }

    /** Download callback: adds byte progress to RequestCallBack. */
    public interface RequestCallBackProgress<T> extends RequestCallBack<T> {
        void progress(int soFarBytes, int totalBytes, int speed);
    }
}
