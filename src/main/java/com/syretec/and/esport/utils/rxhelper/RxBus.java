/*
 * One shared PublishSubject carries every posted object, so a subscriber gets only the events
 * posted after it subscribes.
 */
package com.syretec.and.esport.utils.rxhelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus; events (CustomRxEventT) reach subscribers on the main thread.
 */
public class RxBus {

    private static final RxBus instance = new RxBus();
    /**
     * toSerialized lets post be called from several threads at once, while subscribers still
     * receive onNext calls one at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus.observeOn(AndroidSchedulers.mainThread());
    }
}
