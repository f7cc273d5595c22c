/*
 * A fragment that, in the shown code, only wires itself up and inflates its layout.
 * setupFragmentComponent builds the Radio component with this fragment as the contract View and
 * injects the presenter. initData and killMyself do nothing. launchActivity starts the given
 * intent from the host activity, so any navigation comes from the presenter calling that method.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.p609915198.basemodule.di.component.BaseComponent;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.contract.RadioContract;
import com.p609915198.fwb.mvp.di.component.DaggerRadioComponent;
import com.p609915198.fwb.mvp.di.module.RadioModule;
import com.p609915198.fwb.mvp.presenter.RadioPresenter;
import com.p609915198.fwb.mvp.ui.FloatViewBaseFragment;

public class RadioFragment extends FloatViewBaseFragment<RadioPresenter> implements RadioContract.View {

    public static RadioFragment newInstance() {
        Bundle args = new Bundle();
        RadioFragment fragment = new RadioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(BaseComponent appComponent) {
        // Uses the app-wide BaseComponent plus a RadioModule that holds this fragment, then
        // injects the presenter into it.
        DaggerRadioComponent
                .builder()
                .baseComponent(appComponent)
                .radioModule(new RadioModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_radio;
    }

    @Override
    public void launchActivity(Intent intent) {
        // Uses the host activity as the starting context, so mActivity must be set when this is
        // called.
        ActivityUtils.startActivity(mActivity,intent);
    }

    @Override
    public void killMyself() {

    }
}
