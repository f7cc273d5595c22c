package com.p609915198.basemodule.base;

/**
 * Holds the model and the view of one screen.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        mModel = model;
        mRootView = rootView;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        // Releases what the model holds.
        mModel.onDestroy();
    }
}
