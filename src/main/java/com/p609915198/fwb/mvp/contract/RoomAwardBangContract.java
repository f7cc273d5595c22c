/*
 * Model and view here add no methods to IModel and IView.
 */
package com.p609915198.fwb.mvp.contract;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;

public interface RoomAwardBangContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
