/*
 * Shows a permissions explanation that can only be closed through its two buttons. Each click
 * first dismisses the dialog, then reports agree or refuse to whatever listener the caller set.
 */
package com.p609915198.fwb.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.p609915198.fwb.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Explains the permissions the app asks for next: agree asks for them, refuse goes on without.
 */
@AndroidEntryPoint
class PermissionsDialog : Hilt_PermissionsDialog(), View.OnClickListener {
    /**
     * This is a plain field, not saved state. A dialog recreated by the system has no listener
     * until setListener runs again, and its buttons then only dismiss.
     */
    private var listener: PermissionCallBackListener? = null

    interface PermissionCallBackListener {
        fun agree()
        fun refuse()
    }

    fun setListener(listener: PermissionCallBackListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Blocks back press and outside touches, so one of the two buttons must be chosen.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_permissions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_agree).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_refuse).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            R.id.tv_agree -> listener?.agree()
            R.id.tv_refuse -> listener?.refuse()
        }
    }
}
