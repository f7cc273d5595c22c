/*
 * Shows the privacy text as a dialog that cannot be cancelled, with two phrases turned into links
 * and agree and refuse buttons. Tapping a link reports click to the listener and opens the web
 * page screen with a URL and title, leaving the dialog open. Tapping a button dismisses first and
 * then calls agree or refuse.
 */
package com.p609915198.fwb.common.dialog

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.p609915198.fwb.R
import com.p609915198.fwb.ui.home.WebActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The privacy terms at first start: agree, refuse, or open the agreements (click).
 */
@AndroidEntryPoint
class PrivacyDialog : Hilt_PrivacyDialog(), View.OnClickListener {
    private var listener: PrivacyCallBackListener? = null

    interface PrivacyCallBackListener {
        fun agree()
        fun refuse()
        fun click()
    }

    fun setListener(listener: PrivacyCallBackListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        return inflater.inflate(R.layout.dialog_privacy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val text = SpannableStringBuilder(getString(R.string.privacy_content))
        link(text, "《用户协议》", "https://docs.example/user.html", "用户协议")
        link(text, "《隐私协议》", "https://docs.example/private.html", "隐私协议")
        tvContent.text = text
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<TextView>(R.id.tv_agree).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_refuse).setOnClickListener(this)
    }

    /**
     * Only the first occurrence of word is linked. The word must appear in the string resource:
     * otherwise indexOf returns -1, and setSpan rejects a negative start.
     */
    private fun link(text: SpannableStringBuilder, word: String, url: String, title: String) {
        val start = text.indexOf(word)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.click()
                startActivity(Intent(requireActivity(), WebActivity::class.java).putExtra("url", url).putExtra("title", title))
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so the full-width, wrap-content size
        // applies to the visible window.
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
