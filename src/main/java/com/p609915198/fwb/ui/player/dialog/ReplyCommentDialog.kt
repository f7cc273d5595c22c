/*
 * A bottom-anchored dialog lets the user type a reply to a book, sends it through CommentViewModel
 * and reports the outcome with the host activity's progress dialog and toasts. bookId and
 * commentsType come from the fragment arguments on first creation and from saved state after
 * recreation, and onSaveInstanceState writes them back. The send button starts the view model
 * request, and an observer on commentResult turns each status into UI feedback. onCreate must run
 * first, since every click and observer path uses the activity reference set there.
 */
package com.p609915198.fwb.ui.player.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.player.model.CommentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReplyCommentDialog : Hilt_ReplyCommentDialog() {

    private lateinit var mActivity: BaseActivity
    private lateinit var ivClose: ImageView
    private lateinit var etContent: EditText
    private lateinit var tvSendComment: TextView
    private var commentsType = 1
    /**
     * -1 means no book was supplied, and it is sent to the view model unchanged.
     */
    private var bookId = -1
    private var commentsParentId = 1//暂时用不到
    private val commentViewModel: CommentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails if the host is not a BaseActivity; every toast and progress call goes
        // through this reference.
        mActivity = activity as BaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_reply_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //重建时从保存的状态恢复bookId和commentsType
        if (savedInstanceState != null) {
            // Saved values take priority over the arguments, which are still attached after
            // recreation.
            bookId = savedInstanceState.getInt("bookId")
            commentsType = savedInstanceState.getInt("commentsType")
        } else {
            // getInt on a non-null bundle returns 0 for a missing key, so the fallbacks of -1 and
            // 1 apply only when there are no arguments at all.
            bookId = arguments?.getInt("bookId") ?: -1
            commentsType = arguments?.getInt("commentsType") ?: 1
        }
        initView(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bookId", bookId)
        outState.putInt("commentsType", commentsType)
    }

    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener { this@ReplyCommentDialog.dismiss() }

        etContent = view.findViewById(R.id.et_content)

        tvSendComment = view.findViewById(R.id.tv_send_comment)
        tvSendComment.setOnClickListener {
            //获取评论数据
            val content = etContent.text.trim().toString()
            //如果评论数据为空，则提示用户输入
            if (TextUtils.isEmpty(content)) {
                mActivity.showToast("请输入回复的内容")
                return@setOnClickListener
            }
            //提交评论
            commentViewModel.comments(commentsType, bookId, UserManager.getUserId(mActivity), content)
        }

        // Bound to the view lifecycle, so the observer is removed with the view and added again on
        // each onViewCreated, without duplicates.
        commentViewModel.commentResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    mActivity.showProgressDialog()
                }
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("评论成功")
                    Log.d("aaa", "评论成功")
                }
                Status.FAIL -> {
                    mActivity.removeProgressDialog()
                    // A FAIL with no message only hides the progress dialog.
                    it.message?.let { it1 ->
                        mActivity.showToast(it1)
                    }
                }
                Status.ERROR -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("网络异常")
                }
                else -> {}
            }
        }
    }

    /**
     * The window is sized here, when the dialog exists, so it spans the full width at the bottom
     * and its height wraps the content.
     */
    override fun onStart() {
        super.onStart()

        // 底部对话框
        dialog?.window?.setGravity(Gravity.BOTTOM)
        //设置宽、高
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

}
