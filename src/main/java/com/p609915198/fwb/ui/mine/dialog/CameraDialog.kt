/*
 * Inflates dialog_camera, binds its three text views to one click handler, and in onStart sets the
 * window to full width at the bottom of the screen. A click first dismisses the dialog, then
 * dispatches on the view id; tv_cancel matches no branch, so it only closes. The callback is
 * optional: with no listener set, every choice just closes the dialog.
 */
package com.p609915198.fwb.ui.mine.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.p609915198.fwb.R

/**
 * Bottom dialog for a new avatar: take a photo, pick one from the album, or cancel. The choice is
 * handed to the listener after the dialog is dismissed.
 */
class CameraDialog : DialogFragment(), View.OnClickListener {
    private lateinit var tvCamera: TextView
    private lateinit var tvPhoto: TextView
    private lateinit var tvCancel: TextView

    private var listener: CameraSelectCallBackListener? = null

    fun setListener(listener: CameraSelectCallBackListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvCamera = view.findViewById(R.id.tv_camera)
        tvCamera.setOnClickListener(this)
        tvPhoto = view.findViewById(R.id.tv_photo)
        tvPhoto.setOnClickListener(this)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
    }

    /**
     * The dialog's window exists by onStart, so gravity and size are applied here rather than in
     * onCreateView.
     */
    override fun onStart() {
        super.onStart()
        // 设置对话框显示在底部
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // MATCH_PARENT width lets the dialog span the screen; the height follows its content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            R.id.tv_camera -> listener?.camera()
            R.id.tv_photo -> listener?.photo()
        }
    }

    /**
     * camera() and photo() are the only callbacks; cancelling calls neither.
     */
    interface CameraSelectCallBackListener {
        fun camera()
        fun photo()
    }
}
