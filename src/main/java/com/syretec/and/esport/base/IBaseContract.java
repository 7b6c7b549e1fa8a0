package com.syretec.and.esport.base;

/**
 * MVP base contract: every screen's View and Presenter extend these.
 */
public interface IBaseContract {

    interface View {
        void showProgress();

        void hideProgress();
    }

    interface Presenter<V> {
        void attachView(V view);

        void onStart();

        void onDestroy();
    }
}
