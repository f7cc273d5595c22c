/*
 * Dialog button receiver: confirm is required, cancel does nothing by default.
 */
package com.p609915198.fwb.mvp.ui.dialog

import android.app.Dialog

/**
 * 弹窗回调
 */
abstract class DialogCallback {
    abstract fun confirm(dialog: Dialog)

    open fun cancel(dialog: Dialog) {

    }
}
