/*
 * Adapts an RxJava Observer to a SubscriberOnNextListener. onSubscribe opens a progress dialog
 * when mShowProgress is set, and onNext hands each item to the listener. onError and onComplete
 * close the dialog, and onError also forwards the throwable.
 */
package com.p609915198.basemodule.net;

import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes a request's result to its listener, showing a progress dialog while it runs (unless told not to).
 */
public class ProgressSubscriber<T> implements Observer<T> {
    private final SubscriberOnNextListener<T> mListener;
    private final Context mContext;
    private final boolean mShowProgress;
    private ProgressDialog mDialog;

    /**
     * Shows the dialog by default.
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        this(listener, context, true);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean showProgress) {
        mListener = listener;
        mContext = context;
        mShowProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mShowProgress) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage("加载中...");
            mDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        mListener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        mListener.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    /**
     * mDialog is null when the dialog was turned off, and the null check covers that case;
     * isShowing skips a dialog that is already closed.
     */
    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
