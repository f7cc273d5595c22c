package com.p609915198.basemodule.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Receives what a ProgressSubscriber gets.
 */
public abstract class SubscriberOnNextListener<T> {

    protected abstract void onNext(T t);

    // By default tells the user why the request failed.
    public void onError(Throwable e) {
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.showShort(e.getMessage());
        }
    }
}
