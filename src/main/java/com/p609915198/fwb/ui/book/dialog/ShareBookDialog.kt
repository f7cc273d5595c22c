/*
 * Lets the user share a book's link to WeChat, WeChat Moments, QQ or Qzone from a bottom-aligned
 * dialog. onViewCreated reads bookId from the saved state or the arguments, wires the buttons, and
 * asks ShareBookViewModel for the book's share info. The observer stores that result in bookInfo,
 * or dismisses the dialog on failure. Until bookInfo is set, each share button only shows a wait
 * toast. After that, a share button builds a web card from the book's title, description and
 * image, passes it to the Umeng ShareAction for one platform, and dismisses.
 */
package com.p609915198.fwb.ui.book.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.ShareBookResult
import com.p609915198.fwb.ui.book.model.ShareBookViewModel
import com.tencent.tauth.Tencent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareBookDialog : Hilt_ShareBookDialog(), View.OnClickListener {
    private lateinit var tvShareWx : TextView
    private lateinit var tvShareCircle : TextView
    private lateinit var tvShareQQ : TextView
    private lateinit var tvShareQzone : TextView
    private lateinit var tvCancel : TextView

    private lateinit var mActivity: BaseActivity
    private var bookId = -1
    /**
     * Stays null until a successful load delivers data, and onClick uses it as the ready flag for
     * every share button.
     */
    private var bookInfo : ShareBookResult? = null
    /**
     * Scoped to this fragment through viewModels().
     */
    private val shareBookViewModel : ShareBookViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Progress dialogs and toasts go through the host, which must be a BaseActivity or this
        // cast throws.
        mActivity = activity as BaseActivity
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_share_book, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If a saved state or arguments bundle is present but has no bookId key, getInt returns 0,
        // not -1. The value is -1 only when there is neither bundle.
        bookId = savedInstanceState?.getInt("bookId") ?: (arguments?.getInt("bookId") ?: -1)
        initView(view)
        // bookInfo is not saved, so the share info is requested again each time the view is
        // created, including after a restore.
        shareBookViewModel.shareBookInfo(bookId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bookId", bookId)
    }

    private fun initView(view: View) {

        tvShareWx = view.findViewById(R.id.tv_share_wx)
        tvShareWx.setOnClickListener(this)

        tvShareCircle = view.findViewById(R.id.tv_share_circle)
        tvShareCircle.setOnClickListener(this)

        tvShareQQ = view.findViewById(R.id.tv_share_qq)
        tvShareQQ.setOnClickListener(this)

        tvShareQzone = view.findViewById(R.id.tv_share_qzone)
        tvShareQzone.setOnClickListener(this)

        tvCancel = view.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)

        // Observing with viewLifecycleOwner ties updates to the current view. Each LOADING shows
        // the host's progress dialog, which every other status removes.
        shareBookViewModel.shareBookResult.observe(viewLifecycleOwner){
            when (it.status) {
                Status.LOADING -> {
                    mActivity.showProgressDialog()
                }
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    // A success without data leaves bookInfo as it was, so share clicks keep
                    // showing the wait toast.
                    if (it.data != null) {
                        bookInfo = it.data
                    }
                }
                Status.ERROR, Status.FAIL -> {
                    mActivity.removeProgressDialog()
                    // A failed load shows an error toast and closes the dialog, since nothing can
                    // be shared without the book info.
                    mActivity.showToast("网络异常，请重新打开")
                    dismiss()
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_share_wx -> {
                if (bookInfo == null)
                    mActivity.showToast("数据加载中，请稍后")
                else if (bookInfo != null) {
                    // The link carries bookId after the #. The four share branches build the same
                    // card and differ only in the target platform and, for QQ and Qzone, the
                    // Tencent permission call.
                    val httpUrl = "http://share.example/h5/#/?bookId=${bookId}"
                    val description = bookInfo!!.bookDesc
                    val image = UMImage(context, bookInfo!!.bookImage)
                    val web = UMWeb(httpUrl)
                    web.title = bookInfo!!.bookTitle
                    web.description = description
                    web.setThumb(image)
                    // The dialog is dismissed right after share() is called, without waiting for
                    // any result.
                    ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share()
                    dismiss()
                }
            }
            R.id.tv_share_circle -> {
                if (bookInfo == null)
                    mActivity.showToast("数据加载中，请稍后")
                else if (bookInfo != null) {
                    val httpUrl = "http://share.example/h5/#/?bookId=${bookId}"
                    val description = bookInfo!!.bookDesc
                    val image = UMImage(context, bookInfo!!.bookImage)
                    val web = UMWeb(httpUrl)
                    web.title = bookInfo!!.bookTitle
                    web.description = description
                    web.setThumb(image)
                    ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share()
                    dismiss()
                }
            }
            R.id.tv_share_qq -> {
                if (bookInfo == null)
                    mActivity.showToast("数据加载中，请稍后")
                else if (bookInfo != null) {
                    // Set on the Tencent SDK before each QQ or Qzone share. The WeChat branches
                    // skip this call.
                    Tencent.setIsPermissionGranted(true)
                    val httpUrl = "http://share.example/h5/#/?bookId=${bookId}"
                    val description = bookInfo!!.bookDesc
                    val image = UMImage(context, bookInfo!!.bookImage)
                    val web = UMWeb(httpUrl)
                    web.title = bookInfo!!.bookTitle
                    web.description = description
                    web.setThumb(image)
                    ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share()
                    dismiss()
                }

            }
            R.id.tv_share_qzone -> {
                if (bookInfo == null)
                    mActivity.showToast("数据加载中，请稍后")
                else if (bookInfo != null) {
                    Tencent.setIsPermissionGranted(true)
                    val httpUrl = "http://share.example/h5/#/?bookId=${bookId}"
                    val description = bookInfo!!.bookDesc
                    val image = UMImage(context, bookInfo!!.bookImage)
                    val web = UMWeb(httpUrl)
                    web.title = bookInfo!!.bookTitle
                    web.description = description
                    web.setThumb(image)
                    ShareAction(mActivity).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).share()
                    dismiss()
                }

            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart so the dialog window can be set here: it is pinned to the bottom and
        // stretched to full width with content height. The safe calls skip this when there is no
        // dialog or window.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
