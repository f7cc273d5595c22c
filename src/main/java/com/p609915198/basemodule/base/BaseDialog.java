package com.p609915198.basemodule.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Base dialog: sets the layout, binds its views, then calls initData.
 */
public abstract class BaseDialog extends Dialog {
    protected Context mContext;
    // Null when the dialog is not shown from an activity.
    protected Activity mActivity;

    public BaseDialog(Context context, int themeRes) {
        super(context, themeRes);
        mContext = context;
        mActivity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        ButterKnife.bind(this, getWindow().getDecorView());
        initData();
    }

    protected abstract int getLayoutRes();

    protected abstract void initData();

    public void launchActivity(Intent intent) {
        mContext.startActivity(intent);
    }

    public void killMyself() {
        dismiss();
    }
}
