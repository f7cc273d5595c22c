/*
 * Drives each fragment through one setup order: the subclass's component injects from the shared
 * base component in onCreate, the layout is inflated and bound in onCreateView, and initData runs
 * once the view exists. The binding is released with the view, while the EventBus registration and
 * the presenter last until onDestroy, which ends the presenter and drops it.
 */
package com.p609915198.basemodule.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.p609915198.basemodule.di.component.BaseComponent;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: injected in onCreate (mPresenter), inflates and binds its layout, then calls initData.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IView {
    @Inject
    protected P mPresenter;
    protected Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before any view is made, so initData can use mPresenter when the subclass injects
        // here.
        setupFragmentComponent(BaseApplication.getBaseComponent());
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        // A new unbinder replaces the old one each time the view is rebuilt, such as after
        // returning from the back stack.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // The null check covers subclasses that never inject; clearing the field lets the
        // presenter be collected along with what it holds.
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void setupFragmentComponent(BaseComponent baseComponent);

    // Subclasses with @Subscribe methods return true.
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public BaseActivity getViewActivity() {
        // The host must be a BaseActivity or the cast throws ClassCastException; when detached,
        // null is returned.
        return (BaseActivity) getActivity();
    }

    @Override
    public void showToast(String detail) {
        Toast.makeText(mActivity, detail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        mActivity.finish();
    }
}
