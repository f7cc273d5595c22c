/*
 * A contact dialog that offers four actions: close it, copy one of two fixed strings to the
 * clipboard, or open the dialer with a fixed number. The layout is inflated in onCreateView, and
 * onViewCreated binds the four text views and makes this fragment their shared click listener.
 * onStart then pins the dialog window to the bottom of the screen at full width. Every click goes
 * through the single onClick, which switches on the view id.
 */
package com.p609915198.fwb.ui.mine.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.p609915198.base.base.CustomToast
import com.p609915198.fwb.R

/**
 * Implementing OnClickListener on the fragment lets one handler serve all four views instead of
 * four separate lambdas.
 */
class ContactDialog : DialogFragment(), View.OnClickListener {
    private lateinit var tvClose: TextView
    private lateinit var tvCopyWx: TextView
    private lateinit var tvCopyQQ: TextView
    private lateinit var tvCallPhone: TextView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 返回自定义布局
        return inflater.inflate(R.layout.dialog_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(view)
    }

    private fun initView(view: View) {
        tvClose = view.findViewById(R.id.tv_close)
        tvClose.setOnClickListener(this)

        tvCopyWx = view.findViewById(R.id.tv_copy_wx)
        tvCopyWx.setOnClickListener(this)

        tvCopyQQ = view.findViewById(R.id.tv_copy_qq)
        tvCopyQQ.setOnClickListener(this)

        tvCallPhone = view.findViewById(R.id.tv_call_phone)
        tvCallPhone.setOnClickListener(this)
    }


    /**
     * The dialog and its window exist by onStart. Bottom gravity with a MATCH_PARENT width makes
     * the dialog span the screen's bottom edge, and its height follows the content.
     */
    override fun onStart() {
        super.onStart()
        // 设置对话框显示在底部
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_close -> {
                dismiss()
            }

            R.id.tv_copy_wx -> {
                dismiss()
                // dismiss has already been requested here, so the activity is checked again, and
                // copying is skipped if the fragment is no longer attached. The !! below throws if
                // no clipboard service is returned.
                val activity: Activity = getActivity() ?: return
                // 获取系统剪切板服务
                val clipboardManager =
                    ContextCompat.getSystemService(activity, ClipboardManager::class.java)!!
                // 创建剪切板数据对象，包含要复制的文本
                val clipData = ClipData.newPlainText("Label", "example_wechat_id")
                // 将剪切板数据对象设置到系统剪切板中
                clipboardManager.setPrimaryClip(clipData)
                CustomToast.makeText(activity, "复制成功").show()
            }

            // Same flow as the branch above, only with a different string copied under the same
            // clip label.
            R.id.tv_copy_qq -> {
                dismiss()
                val activity: Activity = getActivity() ?: return
                // 获取系统剪切板服务
                val clipboardManager =
                    ContextCompat.getSystemService(activity, ClipboardManager::class.java)!!
                // 创建剪切板数据对象，包含要复制的文本
                val clipData = ClipData.newPlainText("Label", "100000000")
                // 将剪切板数据对象设置到系统剪切板中
                clipboardManager.setPrimaryClip(clipData)
                CustomToast.makeText(activity, "复制成功").show()
            }

            // ACTION_DIAL opens the dialer with the number prefilled rather than placing a call.
            // startActivity runs before dismiss so the fragment is still attached, because
            // Fragment.startActivity throws when it is not.
            R.id.tv_call_phone -> {
                val intent = Intent(Intent.ACTION_DIAL)
                val uri = Uri.parse("tel:10000000000")
                intent.setData(uri)
                startActivity(intent)
                dismiss()
            }
        }
    }
}
