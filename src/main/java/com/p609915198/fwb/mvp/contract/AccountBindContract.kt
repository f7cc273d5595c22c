/*
 * An empty contract whose View and Model only extend IView and IModel.
 */
package com.p609915198.fwb.mvp.contract

import com.p609915198.basemodule.base.IModel
import com.p609915198.basemodule.base.IView

interface AccountBindContract {

    interface View: IView

    interface Model: IModel

}
