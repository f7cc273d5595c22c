/*
 * Lets the home page take a TabPageIndicatorAdapter for its tabs. Its Model adds nothing to
 * IModel.
 */
package com.p609915198.fwb.mvp.contract;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;
import com.app.fwb.mvp.ui.adapter.TabPageIndicatorAdapter;

/**
 * 首页契约类
 */
public interface HomePageContract {

    interface View extends IView {
        void setFragmentPagerAdapter(TabPageIndicatorAdapter fragmentPagerAdapter);

    }

    interface Model extends IModel {

    }
}
