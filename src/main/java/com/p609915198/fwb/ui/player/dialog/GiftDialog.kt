/*
 * Shows a bottom-anchored gift picker for a book: it loads the gift list and the user's balance,
 * lets the user choose a gift, and sends it. onViewCreated restores bookId, attaches the observers
 * in initView, then requests the list in initData. The list observer builds the adapter, stores
 * the returned user info and sets the send button's label and tag; the adapter's selection
 * callback resets them. onClick routes on that tag to login, recharge or sendGift, and the send
 * observer reports the outcome, posts an event and closes the dialog.
 */
package com.p609915198.fwb.ui.player.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.view.RecyclerGridDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.vo.GiftVO
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.mine.MoneyActivity
import com.p609915198.fwb.ui.player.adapter.GiftAdapter
import com.p609915198.fwb.ui.player.model.GiftViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class GiftDialog : Hilt_GiftDialog(), View.OnClickListener {

    /**
     * Stays -1 when neither saved state nor arguments carry a bookId, and is sent as-is with every
     * gift.
     */
    private var bookId = -1
    lateinit var mActivity: BaseActivity
    private lateinit var ivClose: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvMoney: TextView
    lateinit var tvSend : TextView
    private var adapter: GiftAdapter? = null

    private val giftViewModel: GiftViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity, since this cast is unchecked; every progress, toast and
        // navigation call goes through it.
        mActivity = activity as BaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_gift, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over arguments, so a bookId of 42 from arguments survives recreation
        // via onSaveInstanceState. A non-null bundle without the key yields 0, not -1.
        bookId = savedInstanceState?.getInt("bookId") ?: arguments?.getInt("bookId") ?: -1
        initView(view)
        // Observers are attached in initView before the request is made, so its loading and result
        // states reach them.
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bookId", bookId)
    }

    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)
        recyclerView = view.findViewById(R.id.recycler_view)
        // A flat color drawable reporting an intrinsic size of 80 by 40, handed to the grid
        // decoration.
        val drawable = object : ColorDrawable(0xFFF6F7F6.toInt()) {
            override fun getIntrinsicWidth(): Int {
                return 80
            }

            override fun getIntrinsicHeight(): Int {
                return 40
            }
        }
        val decoration = RecyclerGridDecoration(requireActivity(), drawable)
        recyclerView.addItemDecoration(decoration)
        // Four gifts per row.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)

        tvMoney = view.findViewById(R.id.tv_money)

        tvSend = view.findViewById(R.id.tv_send)
        tvSend.setOnClickListener(this)

        // tvSend tag: 1 = send gift, 2 = go to recharge, 3 = go to login
        giftViewModel.giftListResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    resource.data?.also { giftListResult ->
                        giftListResult.userInfo?.also { userInfo->
                            UserManager.setUserResult(mActivity, userInfo)
                            tvMoney.text = "${userInfo.money}"
                        }

                        // With a null or empty list no adapter is created, so adapter stays null
                        // and Send only shows the loading toast.
                        if (!giftListResult.giftList.isNullOrEmpty()) {
                            adapter = GiftAdapter()
                            adapter?.data = giftListResult.giftList
                            // The first gift starts selected, which is why the initial label below
                            // is judged on its price.
                            adapter?.currentGiftVO = giftListResult.giftList.first()
                            adapter?.listener = object : GiftAdapter.GiftSelectCallBackListener {
                                override fun callBack(vo: GiftVO) {
                                    // The stored user is re-read on each selection. For example, a
                                    // gift costing 50 with money 30 gives "去充值" and tag 2; money
                                    // 50 gives tag 1, since only a strictly higher price needs a
                                    // recharge.
                                    val userInfo = UserManager.getUserInfo(mActivity)
                                    // With no stored user, the login label is shown.
                                    if (userInfo == null) {
                                        tvSend.text = "去登录"
                                        tvSend.tag = 3
                                    } else if (vo.giftPrice > userInfo.money) {
                                        tvSend.text = "去充值"
                                        tvSend.tag = 2
                                    } else {
                                        tvSend.text = "送礼物"
                                        tvSend.tag = 1
                                    }
                                }
                            }
                            recyclerView.adapter = adapter

                            // Applies the callback's rule to the preselected first gift. No stored
                            // user gives the login label and tag 3.
                            UserManager.getUserInfo(mActivity)?.also {
                                if (giftListResult.giftList.first().giftPrice > it.money) {
                                    tvSend.text = "去充值"
                                    tvSend.tag = 2
                                } else {
                                    tvSend.text = "送礼物"
                                    tvSend.tag = 1
                                }
                            } ?: run {
                                tvSend.text = "去登录"
                                tvSend.tag = 3
                            }
                        }
                    }
                }

                Status.LOADING -> {
                    mActivity.showProgressDialog()
                }

                // Failures only hide the progress dialog; the list and button keep their previous
                // state.
                Status.FAIL, Status.ERROR -> {
                    mActivity.removeProgressDialog()
                }
                else -> {}
            }
        }
        giftViewModel.sendGiftResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("打赏成功，感谢您的支持")
                    // Event code 13 is posted for subscribers elsewhere before the dialog closes.
                    EventBus.getDefault().post(MessageEvent(13))
                    dismiss()
                }

                Status.ERROR -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("网络异常")
                }
                Status.FAIL->{
                    mActivity.removeProgressDialog()
                    // Code 111 shows the low-balance toast and opens the recharge screen; any
                    // other failure shows the server message if one is present.
                    if (resource.code == 111){
                        mActivity.showToast("账户余额不足，请先充值")
                        mActivity.intent(MoneyActivity::class.java)
                    }else{
                        resource.message?.let { it1 -> mActivity.showToast(it1) }
                    }
                }
                Status.LOADING -> {
                    mActivity.showProgressDialog()
                }

                else -> {}
            }
        }
    }

    private fun initData() {
        activity?.also {
            giftViewModel.giftList(UserManager.getUserId(it))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_send -> {
                // A null adapter means no non-empty list has arrived yet.
                if (adapter == null) {
                    mActivity.showToast("礼物列表加载中")
                    return
                }

                if (adapter?.currentGiftVO == null){
                    mActivity.showToast("请选择打赏的礼物")
                    return
                }

                // The tag is set in the same block that assigns the adapter, so once the check
                // above passes it holds 1, 2 or 3.
                val tag = tvSend.tag as Int

                // Login closes the dialog, while recharge leaves it open so the user can come back
                // to it.
                if (tag == 3){
                    mActivity.intent(LoginActivity::class.java)
                    dismiss()
                    return
                }

                if (tag == 2){
                    mActivity.intent(MoneyActivity::class.java)
                    return
                }else{
                    // Both values are non-null here because of the two early returns above.
                    val currentGiftVO = adapter!!.currentGiftVO!!
                    val userId = UserManager.getUserId(mActivity)
                    giftViewModel.sendGift(userId, currentGiftVO.id, bookId)
                }
            }
        }
    }

    /**
     * The window exists by onStart, so this is where it is pinned to the bottom with full width
     * and content height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
