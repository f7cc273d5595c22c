/*
 * Declares empty View and Model interfaces for the received-rewards screen, adding no methods.
 */
package com.p609915198.fwb.mvp.contract;

import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;

/**
 * 奖励已领取契约类
 */
public interface MyReceiveRewardContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
