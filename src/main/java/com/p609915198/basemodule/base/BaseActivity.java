/*
 * Fixes the start order of every screen: layout set, views bound, optional EventBus registration,
 * then the subclass's initData. onDestroy undoes the registration and the binding, and the IView
 * calls map to toasts, startActivity and finish.
 */
package com.p609915198.basemodule.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base activity: sets the layout, binds its views (the _ViewBinding classes), then calls initData.
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        mUnbinder = ButterKnife.bind(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Runs last so bound views and event subscriptions are ready for it.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // useEventBus must answer as it did in onCreate, so registration and unregistration stay
        // paired.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        mUnbinder.unbind();
    }

    public abstract int getLayoutRes();

    protected abstract void initData();

    // Subclasses with @Subscribe methods return true.
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public BaseActivity getViewActivity() {
        return this;
    }

    @Override
    public void showToast(String detail) {
        Toast.makeText(this, detail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
