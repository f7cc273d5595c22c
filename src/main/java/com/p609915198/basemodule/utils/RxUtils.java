/*
 * Supplies an RxJava transformer that runs a stream's work on the io scheduler and delivers its
 * results on the main thread. When the view also has a lifecycle, the transformer disposes each
 * subscription on destroy.
 */
package com.p609915198.basemodule.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.p609915198.basemodule.base.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the request on the io thread, delivers on the main thread, and disposes it when the view
     * (an activity or a fragment) is destroyed.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // A view that is not a LifecycleOwner gets only the thread switching, with no
            // automatic disposal.
            if (!(view instanceof LifecycleOwner)) {
                return observable;
            }
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            // defer gives each subscriber its own observer holder, so several subscriptions to one
            // stream never share or remove each other's observer.
            return Observable.defer(() -> {
                LifecycleEventObserver[] observer = new LifecycleEventObserver[1];
                return observable.doOnSubscribe(disposable -> lifecycle.addObserver(observer[0] = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            lifecycle.removeObserver(this);
                            disposable.dispose();
                        }
                    }
                })).doFinally(() -> {
                    // Removes the observer once the stream ends or is disposed, so a finished
                    // request no longer stays registered on the lifecycle.
                    if (observer[0] != null) {
                        lifecycle.removeObserver(observer[0]);
                    }
                });
            });
        };
    }
}
