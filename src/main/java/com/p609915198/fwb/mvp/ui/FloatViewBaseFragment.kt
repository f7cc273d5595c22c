/*
 * Abstract fragment base offering showFloatView and hideFloatView to subclasses; each body only
 * checks that AppConfig.playService is set and changes no views.
 */
package com.p609915198.fwb.mvp.ui

import com.p609915198.basemodule.base.BaseFragment
import com.p609915198.basemodule.base.IPresenter
import com.p609915198.fwb.app.AppConfig

/**
 * @Description:   不带动画的FloatView的baseFragment
 */

abstract class FloatViewBaseFragment<P : IPresenter> : BaseFragment<P>() {


    protected fun showFloatView() {
        if (AppConfig.playService != null) {
        }
    }

    protected fun hideFloatView() {
        if (AppConfig.playService != null) {
        }
    }


}
