/*
 * Activity for the version screen: it supplies its layout and builds the Dagger component that
 * injects its VersionPresenter.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.mvp.contract.VersionContract;
import com.p609915198.fwb.mvp.di.component.DaggerVersionComponent;
import com.p609915198.fwb.mvp.di.module.VersionModule;
import com.p609915198.fwb.mvp.presenter.VersionPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity;

public class VersionDaggerActivity extends FloatViewBaseDaggerActivity<VersionPresenter> implements VersionContract.View {
    @Override
    public void setupActivityComponent(BaseComponent baseComponent) {
        // Builds the component from the shared base component plus a VersionModule given this
        // activity as its view, then inject fills the activity's presenter field.
        DaggerVersionComponent.builder().baseComponent(baseComponent)
                .versionModule(new VersionModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return com.app.fwb.R.layout.activity_version;
    }

    @Override
    public void initData() {

    }
}
