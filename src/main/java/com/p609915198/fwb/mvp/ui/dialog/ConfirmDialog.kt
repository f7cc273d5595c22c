/*
 * Two-button confirmation dialog configured through chainable setters for hint, tips, button
 * labels, colors and visibility. Each setter stores its value in a field and also writes it
 * straight to the view when that view is found. initViews reapplies the stored fields when
 * initData runs, so setters take effect whether they are called before or after the layout is set
 * up. Clicking either button calls the matching DialogCallback method first and then killMyself.
 */
package com.p609915198.fwb.mvp.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.p609915198.basemodule.base.BaseDialog
import com.p609915198.fwb.R
import com.p609915198.fwb.utils.click
import android.widget.TextView

class ConfirmDialog(context: Context) : BaseDialog(context, R.style.MyDialog) {

    /**
     * Stays null until setCallback; without it, clicks only close the dialog.
     */
    private var mCallback: DialogCallback? = null
    private var mHintText: String? = null
    private var mTipsText: String? = null
    private var mCancelText: String? = null
    private var mConfirmText: String? = null
    private var mCancelVisible = true
    private var mConfirmVisible = true
    /**
     * Color resource ids; 0 means keep the layout's own color.
     */
    private var mCancelColor: Int = 0
    private var mConfirmColor: Int = 0

    override fun getLayoutRes(): Int = R.layout.dialog_confirm

    override fun initData() {
        initViews()
        // An outside tap would close the dialog without calling either callback; this removes that
        // path.
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.cancel).click {
            mCallback?.cancel(this)
            killMyself()


        }
        findViewById<TextView>(R.id.confirm).click {
            mCallback?.confirm(this)
            killMyself()
        }
        // The edited attributes object must be assigned back to window.attributes for the size
        // change to be applied.
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    /**
     * Copies the stored fields into the views; empty text and a 0 color leave the layout's value,
     * while visibility is always written.
     */
    private fun initViews() {
        val cancel = findViewById<TextView>(R.id.cancel)
        val confirm = findViewById<TextView>(R.id.confirm)
        if (!TextUtils.isEmpty(mTipsText)) {
            findViewById<TextView>(R.id.tv_tips)?.text = mTipsText
        }
        if (!TextUtils.isEmpty(mHintText)) {
            findViewById<TextView>(R.id.tv_hint)?.text = mHintText
        }
        if (!TextUtils.isEmpty(mCancelText)) {
            cancel?.text = mCancelText
        }
        if (!TextUtils.isEmpty(mConfirmText)) {
            confirm!!.text = mConfirmText
        }
        if (mCancelColor != 0) {
            cancel?.setTextColor(mContext.resources.getColor(mCancelColor))
        }
        if (mConfirmColor != 0) {
            confirm?.setTextColor(mContext.resources.getColor(mConfirmColor))
        }
        cancel?.visibility = if (mCancelVisible) View.VISIBLE else View.GONE
        confirm?.visibility = if (mConfirmVisible) View.VISIBLE else View.GONE
    }

    /**
     * Stores null for both button labels, so initViews later keeps the layout's default labels
     * unless text was already written to the views.
     */
    fun setHintText(hintText: String): ConfirmDialog {
        setHintText(hintText, null, null)
        return this
    }

    fun setHintText(hintText: String, cancelText: String?, confirmText: String?): ConfirmDialog {
        mCancelText = cancelText
        mConfirmText = confirmText
        mHintText = hintText
        if (!TextUtils.isEmpty(hintText)) {
            findViewById<TextView>(R.id.tv_hint)?.text = hintText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            findViewById<TextView>(R.id.cancel)?.text = cancelText
        }
        if (!TextUtils.isEmpty(confirmText)) {
            findViewById<TextView>(R.id.confirm)?.text = confirmText
        }

        return this
    }

    fun setTips(tipsText: String): ConfirmDialog {
        mTipsText = tipsText
        if (!TextUtils.isEmpty(tipsText)) {
            findViewById<TextView>(R.id.tv_tips)?.text = tipsText
        }
        return this
    }

    /**
     * Example: setBtnColor(0, someColorRes) keeps the cancel color and recolors only confirm.
     */
    fun setBtnColor(cancelColor: Int, confirmColor: Int): ConfirmDialog {
        mCancelColor = cancelColor
        mConfirmColor = confirmColor
        if (cancelColor != 0) {
            findViewById<TextView>(R.id.cancel)?.setTextColor(mContext.resources.getColor(cancelColor))
        }
        if (confirmColor != 0) {
            findViewById<TextView>(R.id.confirm)?.setTextColor(mContext.resources.getColor(confirmColor))
        }
        return this
    }

    /**
     * Uses GONE, not INVISIBLE, so a hidden button takes no room.
     */
    fun setBtnVisible(cancelVisible: Boolean, confirmVisible: Boolean): ConfirmDialog {
        mCancelVisible = cancelVisible
        mConfirmVisible = confirmVisible
        findViewById<TextView>(R.id.cancel)?.visibility = if (cancelVisible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.confirm)?.visibility = if (confirmVisible) View.VISIBLE else View.GONE
        return this
    }

    fun setCallback(callback: DialogCallback): ConfirmDialog {
        mCallback = callback
        return this
    }
}
