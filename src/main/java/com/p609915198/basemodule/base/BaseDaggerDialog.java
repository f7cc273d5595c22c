package com.p609915198.basemodule.base;

import android.content.Context;

import javax.inject.Inject;

/**
 * Dialog with a presenter, set by its component through BaseDaggerDialog_MembersInjector.
 */
public abstract class BaseDaggerDialog<P extends IPresenter> extends BaseDialog {
    @Inject
    protected P mPresenter;

    public BaseDaggerDialog(Context context, int themeRes) {
        super(context, themeRes);
    }
}
