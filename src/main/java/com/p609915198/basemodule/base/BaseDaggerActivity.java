/*
 * Base activity that gets its presenter through Dagger: subclasses build their component from the
 * shared application component and inject mPresenter, and the presenter is torn down with the
 * activity.
 */
package com.p609915198.basemodule.base;

import android.os.Bundle;

import com.p609915198.basemodule.di.component.BaseComponent;

import javax.inject.Inject;

public abstract class BaseDaggerActivity<P extends IPresenter> extends BaseActivity {
    @Inject
    protected P mPresenter;

    protected final String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so mPresenter is already set while
        // BaseActivity's onCreate runs.
        setupActivityComponent(BaseApplication.getBaseComponent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter may be null if a subclass never injected it; the field is then cleared.
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    protected abstract void setupActivityComponent(BaseComponent baseComponent);
}
