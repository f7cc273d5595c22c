/*
 * Both the model and the view here only inherit IModel and IView, declaring nothing more.
 */
package com.p609915198.fwb.mvp.contract;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;

public interface RechargeContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
