/*
 * A dialog fragment that collects text from the user, submits it through CommentViewModel as
 * either a comment or a reply, and hands the created item back to a listener. onCreate captures
 * the host activity. onViewCreated restores bookId, commentsType and commentsParentId, then calls
 * initView, which wires the views and observes commentResult. A send click checks the input and
 * calls comments(); the observer drives the progress dialog and toasts, and on success it
 * dispatches the result and dismisses. onStart then pins the window to the bottom of the screen at
 * full width.
 */
package com.p609915198.fwb.ui.player.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.vo.CommentVO
import com.p609915198.fwb.bean.vo.ReplyVO
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.player.model.CommentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentDialog : Hilt_CommentDialog() {
    /**
     * Set in onCreate by casting the host, so the host must be a BaseActivity; it supplies toasts,
     * the progress dialog and the user id.
     */
    private lateinit var mActivity: BaseActivity
    /**
     * A value of 1 selects comment mode; any other value selects reply mode, which changes the
     * title, the toasts and which callback receives the result.
     */
    private var commentsType = 1
    private var bookId = -1
    private var commentsParentId = -1
    private lateinit var etContent: EditText
    private lateinit var tvSendComment: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    /**
     * When this is null, a successful result is dropped, though the dialog still dismisses.
     */
    var listener: CommentCallBackListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as BaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over arguments, so the values survive recreation. The elvis fallbacks
        // apply only when arguments is null; a bundle that lacks a key yields 0 from getInt.
        savedInstanceState?.run {
            bookId = getInt("bookId")
            commentsType = getInt("commentsType")
            commentsParentId = getInt("commentsParentId")
        } ?: run {
            bookId = arguments?.getInt("bookId") ?: -1
            commentsType = arguments?.getInt("commentsType") ?: 1
            commentsParentId = arguments?.getInt("commentsParentId") ?: -1
        }
        // This must run after the ids are set, because initView reads commentsType.
        initView(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putInt("bookId", bookId)
            putInt("commentsType", commentsType)
            putInt("commentsParentId", commentsParentId)
        }
    }

    private fun initView(view: View) {
        etContent = view.findViewById(R.id.et_content)
        tvSendComment = view.findViewById(R.id.tv_send_comment)
        tvSendComment.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so "   " becomes "" and
            // triggers a toast with no request.
            val content = etContent.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                if (commentsType == 1) {
                    mActivity.showToast("\u8bf7\u8f93\u5165\u8bc4\u8bba\u7684\u5185\u5bb9")
                } else {
                    mActivity.showToast("\u8bf7\u8f93\u5165\u56de\u590d\u7684\u5185\u5bb9")
                }
                return@setOnClickListener
            }
            // The user id is read at click time, not cached.
            commentViewModel.comments(commentsType,
                bookId,
                UserManager.getUserId(mActivity),
                content,
                commentsParentId)
        }
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        tvTitle = view.findViewById(R.id.tv_title)
        if (commentsType == 1) {
            tvTitle.text = "\u53d1\u8868\u8bc4\u8bba"
            tvSendComment.text = "\u53d1\u8868\u8bc4\u8bba"
        } else {
            tvTitle.text = "\u56de\u590d\u8bc4\u8bba"
            tvSendComment.text = "\u56de\u590d\u8bc4\u8bba"
        }
        // Observing with viewLifecycleOwner ties the observer to this dialog's view rather than to
        // the fragment.
        commentViewModel.commentResult.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                // Each of the SUCCESS, FAIL and ERROR branches removes the progress dialog that is
                // shown here.
                Status.LOADING -> {
                    mActivity.showProgressDialog()
                }
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    if (commentsType == 1) {
                        mActivity.showToast("\u8bc4\u8bba\u6210\u529f")
                    } else {
                        mActivity.showToast("\u56de\u590d\u6210\u529f")
                    }
                    // Null data still shows the success toast and dismisses, but no callback
                    // fires.
                    val data: CommentVO? = it.data
                    data?.let {
                        if (commentsType == 1) {
                            listener?.commentCallBack(data)
                        } else {
                            // In reply mode the CommentVO fields are copied positionally, so their
                            // order must match the ReplyVO constructor.
                            val replyVO = ReplyVO(data.commentId,
                                data.bookId,
                                data.commentsUserId,
                                data.commentsContent,
                                data.commentsInsertDate,
                                data.commentsParentId,
                                data.commentsName,
                                data.commentsType,
                                data.userImage,
                                data.hostId,
                                data.time)
                            listener?.replyCallBack(replyVO)
                        }
                    }
                    dismiss()
                }
                // The dialog stays open on failure so the text can be resent; the toast appears
                // only if the result carries a message.
                Status.FAIL -> {
                    mActivity.removeProgressDialog()
                    it.message?.run {
                        mActivity.showToast(this)
                    }
                }
                Status.ERROR -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("\u7f51\u7edc\u5f02\u5e38")
                }
                else -> {
                }
            }
        })
    }

    /**
     * The layout is applied here, after the dialog's window exists: bottom gravity, full width,
     * height wrapping the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    interface CommentCallBackListener {
        fun commentCallBack(vo: CommentVO)
        fun replyCallBack(vo: ReplyVO)
    }

    /**
     * viewModels() scopes the model to this fragment, so each dialog instance gets its own.
     */
    private val commentViewModel: CommentViewModel by viewModels()

}
