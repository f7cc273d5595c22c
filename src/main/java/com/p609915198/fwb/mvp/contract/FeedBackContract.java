/*
 * Declares empty View and Model interfaces for the user feedback screen, adding no methods.
 */
package com.p609915198.fwb.mvp.contract;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;

/**
 * 用户反馈契约类
 */
public interface FeedBackContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
