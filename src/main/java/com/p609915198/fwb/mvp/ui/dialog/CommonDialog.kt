/*
 * Bottom sheet with delete and set-top actions; each click forwards to the registered callback,
 * then dismisses the sheet, so with no callback set a click only closes it.
 */
package com.p609915198.fwb.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import com.p609915198.fwb.R
import me.shaohui.bottomdialog.BottomDialog

class CommonDialog : BottomDialog() {

    private var callback: CommonSetCallback? = null

    override fun bindView(v: View?) {
        v?.findViewById<View>(R.id.ll_delete_common)?.setOnClickListener {
            callback?.delete()
            dismiss()
        }
        v?.findViewById<View>(R.id.ll_set_top)?.setOnClickListener {
            callback?.setTop()
            dismiss()
        }
    }

    fun setCallback(callback: CommonSetCallback) {
        this.callback = callback
    }

    override fun getLayoutRes(): Int = R.layout.dialog_common

    interface CommonSetCallback {
        fun delete()
        fun setTop()
    }

    companion object {

        /**
         * Creates the dialog with an empty arguments bundle attached.
         */
        @JvmStatic
        fun newInstance() = CommonDialog().apply {
            arguments = Bundle()
        }
    }
}
