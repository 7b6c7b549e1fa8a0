/*
 * Base class for pages: onCreateView inflates and binds the layout and attaches and starts a new
 * presenter and subscription set for each created view, and onDestroyView tears them down, so a
 * pager can recreate the view several times. isVisible combines the user-visible hint with whether
 * the view exists.
 */
package com.syretec.and.esport.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syretec.and.esport.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base page: inflates and binds the layout, creates and starts the presenter, keeps RxBus subscriptions.
 */
public abstract class BaseFragment extends Fragment {

    protected IBaseContract.Presenter basePresneter;
    protected CompositeDisposable rxBusCache;
    protected Fragment mFragment;
    /** True while the page is shown to the user and its view exists. */
    protected boolean isVisible;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mFragment = this;
        // A fresh set is needed for each view, since the one disposed in onDestroyView would
        // dispose anything added to it.
        rxBusCache = new CompositeDisposable();
        basePresneter = createPresenter();
        if (basePresneter != null) {
            basePresneter.attachView(this);
        }
        getArgument();
        init(view);
        if (basePresneter != null) {
            basePresneter.onStart();
        }
        // The hint may have been set before the view existed, so it is read again now.
        isVisible = getUserVisibleHint();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can call this before onCreateView, when getView is still null.
        isVisible = isVisibleToUser && getView() != null;
    }

    protected abstract IBaseContract.Presenter createPresenter();

    public abstract IBaseContract.Presenter getBasePresenter();

    public abstract int getLayoutId();

    public abstract void init(View view);

    protected void getArgument() {
    }

    protected void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /** A pager may create the view again, so the view's presenter and subscriptions end with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isVisible = false;
        rxBusCache.dispose();
        if (basePresneter != null) {
            basePresneter.onDestroy();
        }
        unbinder.unbind();
    }
}
