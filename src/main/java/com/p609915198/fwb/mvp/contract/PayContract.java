/*
 * Lets the pay screen accept any BaseQuickAdapter to show its options. Its Model adds nothing to
 * IModel.
 */
package com.p609915198.fwb.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.p609915198.basemodule.base.IModel;
import com.p609915198.basemodule.base.IView;

/**
 * 支付契约类
 */
public interface PayContract {

    interface View extends IView {
        void setAdapter(BaseQuickAdapter baseQuickAdapter);
    }

    interface Model extends IModel {

    }
}
