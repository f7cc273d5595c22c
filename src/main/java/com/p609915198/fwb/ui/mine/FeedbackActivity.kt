/*
 * Collects feedback text and optional contact details and submits them through FeedbackViewModel.
 * The submit click checks the trimmed content, then calls feedback with the content, the contact
 * and the current user id. The observer set up in initView reacts to each result status: it shows
 * a progress dialog while loading, and on success it shows a toast and leaves the screen.
 */
package com.p609915198.fwb.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.ui.mine.model.FeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    /**
     * viewModels() scopes the model to this activity, so it survives configuration changes.
     */
    private val feedbackViewModel: FeedbackViewModel by viewModels()
    private lateinit var etContact: EditText
    private lateinit var etContent: EditText
    private lateinit var tvSubmit: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
    }

    override fun showActionBar(): Boolean = true
    override fun setTitle(): String = "意见反馈"
    override fun getIntentData(bundle: Bundle?) {
    }

    override fun initView() {
        etContent = findViewById(R.id.et_content)
        etContact = findViewById(R.id.et_contact)
        tvSubmit = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so it is rejected with a toast
            // before any request is sent.
            val content = etContent.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                showToast("请输入反馈内容")
                return@setOnClickListener
            }
            // The contact is optional and is passed on even when it is empty.
            val phone = etContact.text.toString().trim()
            feedbackViewModel.feedback(content, phone, UserManager.getUserId(this))
        }
        // The observer is bound to this activity's lifecycle, and each status emitted by the view
        // model drives the progress dialog.
        feedbackViewModel.feedbackResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showToast("提交成功")
                    onBackPressed()
                }
                // On failure the dialog closes and the screen stays open with the input kept, so
                // the user can submit again. No message is shown.
                Status.FAIL, Status.ERROR -> {
                    removeProgressDialog()
                }
                else -> {
                }
            }
        }
    }

    override fun initData() {
    }
}
