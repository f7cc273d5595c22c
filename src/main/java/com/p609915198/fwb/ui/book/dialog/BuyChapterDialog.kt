/*
 * Shows a bottom-sheet dialog that offers ways to pay for audio chapters of one book and sends the
 * chosen purchase to BuyChapterViewModel. Inputs come from the arguments or from the saved state,
 * and initData then asks the view model for the purchase setup. When that setup succeeds, setData
 * builds the option grid from the prices, the chapter count and any listening cards. The pay
 * button's tag, 1 or 2, decides whether onClick opens the top-up screen or sends a purchase
 * request. Each request's LiveData observer shows or hides progress, shows a toast, posts an
 * EventBus message and dismisses the dialog on success.
 */
package com.p609915198.fwb.ui.book.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.view.RecyclerGridDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.vo.BuyChapterVO
import com.p609915198.fwb.bean.vo.CardVO
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.db.vo.DBChapter
import com.p609915198.fwb.ui.book.BatchBuyChapterActivity
import com.p609915198.fwb.ui.book.adapter.BuyChapterAdapter
import com.p609915198.fwb.ui.book.model.BuyChapterViewModel
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.mine.MoneyActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BuyChapterDialog : Hilt_BuyChapterDialog(), View.OnClickListener {

    /**
     * Set in onCreate by casting the host activity, so this dialog must be shown from a
     * BaseActivity or that cast throws ClassCastException.
     */
    private lateinit var mActivity: BaseActivity
    private var chapterPrice = "0"
    private var bookPrice = "0"
    /**
     * Stays null until the setup call returns it; while null, setData leaves out the whole-book
     * option (type 1).
     */
    private var realBookPrice: String? = null // 最终价格
    private var bookId = "-1"
    private var chapterId = "-1"
    /**
     * Used only to work out which page BatchBuyChapterActivity opens on, at 50 chapters per page.
     */
    private var position = 0
    /**
     * Picks the option layout in setData: 1 gives no multi-chapter option, 2 to 10 offer
     * "后count集", and anything above 10 offers "后10集".
     */
    private var count = 0
    private var currentTitle = ""
    private var nickname: String? = null
    /**
     * The chapters a type 3 option buys; onClick joins their chapterId values when paying.
     */
    private var buyDBChapterList: ArrayList<DBChapter>? = null
    /**
     * Only replaced when the setup response has a non-empty list, so an empty response keeps the
     * earlier value.
     */
    private var cardData: List<CardVO>? = null
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvBuyPay: TextView
    private lateinit var tvUserMoney: TextView
    private lateinit var tvTotalPrice: TextView
    private var mAdapter: BuyChapterAdapter? = null
    private val buyChapterViewModel: BuyChapterViewModel by viewModels()
    /**
     * Set by the host and called after a single chapter purchase succeeds, with the DBChapter the
     * view model returns. It is not part of the saved state.
     */
    var listener: BuyChapterCallBackListener? = null

    interface BuyChapterCallBackListener {
        fun chapterBuy(voDB: DBChapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as BaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_buy_chapter, container, false)
    }

    /**
     * Saved state is checked before arguments, so values saved by onSaveInstanceState win after a
     * recreation. Missing strings fall back to "0" or "-1", and getInt falls back to 0. Observers
     * are attached in initView before initData starts the request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            bookPrice = savedInstanceState.getString("bookPrice") ?: "0"
            chapterPrice = savedInstanceState.getString("chapterPrice") ?: "0"
            bookId = savedInstanceState.getString("bookId") ?: "-1"
            currentTitle = savedInstanceState.getString("currentTitle") ?: ""
            chapterId = savedInstanceState.getString("chapterId") ?: "-1"
            position = savedInstanceState.getInt("position")
            count = savedInstanceState.getInt("count")
            buyDBChapterList = savedInstanceState.getParcelableArrayList("buyChapterList")
        } else {
            bookPrice = arguments?.getString("bookPrice") ?: "0"
            chapterPrice = arguments?.getString("chapterPrice") ?: "0"
            bookId = arguments?.getString("bookId") ?: "-1"
            currentTitle = arguments?.getString("currentTitle") ?: ""
            chapterId = arguments?.getString("chapterId") ?: "-1"
            position = arguments?.getInt("position") ?: 0
            count = arguments?.getInt("count") ?: 0
            buyDBChapterList = arguments?.getParcelableArrayList("buyChapterList")
        }
        initView(view)
        initData()
    }

    /**
     * Saves the same keys that onViewCreated reads back. Without this, a recreated dialog would
     * read only the original arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("bookPrice", bookPrice)
        outState.putString("chapterPrice", chapterPrice)
        outState.putString("bookId", bookId)
        outState.putString("currentTitle", currentTitle)
        outState.putString("chapterId", chapterId)
        outState.putInt("position", position)
        outState.putInt("count", count)
        outState.putParcelableArrayList("buyChapterList", buyDBChapterList)
    }

    /**
     * Sets up the views, sets the pay button from the stored balance, and registers one observer
     * for each view-model result. Until the setup call returns, the grid has no adapter.
     */
    @SuppressLint("SetTextI18n")
    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        // A plain ColorDrawable has an intrinsic width and height of -1. Overriding both to 30
        // gives the grid decoration a real divider size.
        val divider =
            object : ColorDrawable(0xfff6f6f6.toInt()) {
                override fun getIntrinsicWidth(): Int {
                    return 30
                }

                override fun getIntrinsicHeight(): Int {
                    return 30
                }
            }
        val decoration = RecyclerGridDecoration(mActivity, divider)
        mRecyclerView.addItemDecoration(decoration)
        val gridLayoutManager = GridLayoutManager(activity, 3)
        mRecyclerView.layoutManager = gridLayoutManager
        tvTotalPrice = view.findViewById(R.id.tv_total_price)
        tvTitle = view.findViewById(R.id.tv_title)
        tvBuyPay = view.findViewById(R.id.tv_buy_pay)
        tvBuyPay.setOnClickListener(this)
        tvUserMoney = view.findViewById(R.id.tv_user_money)
        // With no stored user the button text and tag are left unset here, so a later tap depends
        // on the login check in onClick.
        val userBean = UserManager.getUserInfo(mActivity)
        if (userBean != null) {
            tvUserMoney.text = "账户余额：" + userBean.money + "忙豆"
            // The first state compares the balance against the single-chapter price, because the
            // "本集" option starts out selected in setData. For example, price "3" with balance 2
            // sets tag 1, the top-up button.
            if (chapterPrice.toFloat() > userBean.money) {
                tvBuyPay.text = "充值忙豆"
                tvBuyPay.tag = 1
            } else {
                tvBuyPay.text = "支付忙豆"
                tvBuyPay.tag = 2
            }
        }
        // 初始化购买
        buyChapterViewModel.buyBookInitResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING ->
                    mActivity.showProgressDialog()
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    val data = it.data
                    if (data != null) {
                        val card = data.cardData
                        if (!card.isNullOrEmpty()) {
                            cardData = card
                        }
                        nickname = data.nickname
                        realBookPrice = data.realBookPrice
                        val userResult = data.userInfo
                        if (userResult != null) {
                            // Writes the fresh user info back to UserManager, so later balance
                            // checks in the option callback use the updated money.
                            UserManager.setUserResult(mActivity, userResult)
                            tvUserMoney.text = "账户余额：" + userResult.money + "忙豆"
                            if (chapterPrice.toFloat() > userResult.money) {
                                tvBuyPay.text = "充值忙豆"
                                tvBuyPay.tag = 1
                            } else {
                                tvBuyPay.text = "支付忙豆"
                                tvBuyPay.tag = 2
                            }
                        }
                        setData()
                    }
                }
                Status.FAIL -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast(it.message)
                }
                Status.ERROR -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("网络异常")
                }
                else -> {}
            }
        }
        // 购买某一集
        buyChapterViewModel.buyChapterResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING ->
                    mActivity.showProgressDialog()
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    EventBus.getDefault().post(MessageEvent(14))
                    dismiss()
                    val data = it.data
                    if (data != null) {
                        listener?.chapterBuy(data)
                    }
                    mActivity.showToast("购买成功")
                }
                Status.FAIL -> {
                    mActivity.removeProgressDialog()
                    it.message?.let { msg ->
                        mActivity.showToast(msg)
                    }
                }
                Status.ERROR -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("网络异常")
                }
                else -> {}
            }
        }
        // 购买多集
        buyChapterViewModel.batchBuyChapterResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING ->
                    mActivity.showProgressDialog()
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("购买成功")
                    EventBus.getDefault().post(MessageEvent(3))
                    dismiss()
                }
                Status.FAIL -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast(it.message)
                    if (it.code == 111) {
                        mActivity.intent(MoneyActivity::class.java)
                    }
                }
                Status.ERROR -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("网络异常")
                }
                else -> {}
            }
        }
        // 购买整本
        buyChapterViewModel.buyBookResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING ->
                    mActivity.showProgressDialog()
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("购买成功")
                    EventBus.getDefault().post(MessageEvent(4))
                    dismiss()
                }
                Status.FAIL -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast(it.message)
                    if (it.code == 111) {
                        mActivity.intent(MoneyActivity::class.java)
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
     * Uses the book id and user id that are current when the view is created; the result arrives
     * through buyBookInitResult.
     */
    private fun initData() {
        buyChapterViewModel.buyBookInit(bookId, UserManager.getUserId(mActivity))
    }

    /**
     * Builds the option list, then creates a new adapter each time the setup succeeds. "本集" is
     * always added and starts out selected, so the total shown at first is the single-chapter
     * price.
     */
    private fun setData() {
        val str = SpannableString("从 $currentTitle 开始购买")
        // The span runs from index 1 to title length + 2, which colours the space after "从" and
        // the whole title. For the title "第3集", indices 1 to 4 are coloured.
        str.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff6145")),
            1,
            currentTitle.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTitle.text = str
        val list = ArrayList<BuyChapterVO>()
        val currentVO: BuyChapterVO
        when {
            count == 1 -> {
                if (realBookPrice != null) {
                    // stripTrailingZeros().toPlainString() drops zeros after the decimal point but
                    // still gives plain digits: "12.50" becomes "12.5", and "10" stays "10"
                    // instead of "1E+1".
                    val free = BigDecimal(realBookPrice ?: "0").stripTrailingZeros().toPlainString()
                    list.add(BuyChapterVO(1, free + "忙豆", "全集", price = free))
                }
                val good =
                    BigDecimal(chapterPrice ?: "0").stripTrailingZeros().toPlainString()
                currentVO = BuyChapterVO(2, good + "忙豆", "本集", price = good)
                list.add(currentVO)
                if (!cardData.isNullOrEmpty()) {
                    list.add(BuyChapterVO(5, "听书卡", "主播", cardData = cardData, nickname = nickname))
                }
            }
            count < 11 -> {
                if (realBookPrice != null) {
                    val free = BigDecimal(realBookPrice ?: "0").stripTrailingZeros().toPlainString()
                    list.add(BuyChapterVO(1, free + "忙豆", "全集", price = free))
                }
                val good =
                    BigDecimal(chapterPrice ?: "0").stripTrailingZeros().toPlainString()
                currentVO = BuyChapterVO(2, good + "忙豆", "本集", price = good)
                list.add(currentVO)
                // The total uses BigDecimal, so there is no float rounding. Price "0.50" with
                // count 4 gives 2.00, which is shown as "2".
                val total = BigDecimal(chapterPrice ?: "0").multiply(
                    BigDecimal(
                        count.toString()
                    )
                ).stripTrailingZeros().toPlainString()
                list.add(
                    BuyChapterVO(
                        3,
                        total + "忙豆",
                        "后" + count + "集",
                        price = total,
                        data = buyDBChapterList
                    )
                )
                if (!cardData.isNullOrEmpty()) {
                    list.add(BuyChapterVO(5, "听书卡", "主播", cardData = cardData, nickname = nickname))
                }
                // Type 4 carries no price. Its tap is handled by the adapter callback, which opens
                // the batch screen instead of selecting it.
                list.add(BuyChapterVO(4, customName = "自己选"))
            }
            else -> {
                if (realBookPrice != null) {
                    val free = BigDecimal(realBookPrice ?: "0").stripTrailingZeros().toPlainString()
                    list.add(BuyChapterVO(1, free + "忙豆", "全集", price = free))
                }
                val good =
                    BigDecimal(chapterPrice ?: "0").stripTrailingZeros().toPlainString()
                currentVO = BuyChapterVO(2, good + "忙豆", "本集", price = good)
                list.add(currentVO)
                // When more than 10 chapters remain, the offer is capped at 10 times the chapter
                // price. It still carries the whole buyDBChapterList.
                val ten = BigDecimal(chapterPrice ?: "0").multiply(BigDecimal(10))
                    .stripTrailingZeros().toPlainString()
                list.add(BuyChapterVO(3, "${ten}忙豆", "后10集", price = ten, data = buyDBChapterList))
                if (!cardData.isNullOrEmpty()) {
                    list.add(BuyChapterVO(5, "听书卡", "主播", cardData = cardData, nickname = nickname))
                }
                list.add(BuyChapterVO(4, customName = "自己选"))
            }
        }
        mAdapter = BuyChapterAdapter(activity as BaseActivity, this)
        mAdapter?.bookId = bookId
        // The callback chooses by option type: 4 opens the batch-selection activity, 5 opens the
        // card dialog, and any other type becomes the selected option.
        mAdapter?.callBackListener = object : BuyChapterAdapter.BuyWayChangeCallBackListener {
            override fun callBack(vo: BuyChapterVO) {
                if (vo.type == 4) {
                    dismiss()
                    val bundle = Bundle()
                    // bookId.toInt() throws NumberFormatException unless the id is numeric.
                    bundle.putInt("bookId", bookId.toInt())
                    // Integer division maps positions to pages of 50: position 1 or 50 gives page
                    // 1, 51 gives page 2, 120 gives page 3.
                    bundle.putInt("page", (position - 1) / 50 + 1)
                    mActivity.intent(BatchBuyChapterActivity::class.java, bundle)
                } else if (vo.type == 5) {
                    Log.d("aaa", "显示主播卡购买弹窗")
                    dismiss()
                    val dialog = BuyCardDialog()
                    val bundle = Bundle()
                    bundle.putString("nickname", nickname)
                    // The cast needs the card list to be an ArrayList at runtime, because
                    // putParcelableArrayList only takes that type.
                    bundle.putParcelableArrayList("cards", vo.cardData!! as ArrayList<CardVO>)
                    dialog.arguments = bundle
                    dialog.setStyle(STYLE_NORMAL, R.style.CustomDialog)
                    dialog.show(mActivity.supportFragmentManager, "BuyCardDialog")
                } else {
                    // For the selected option this updates the total shown, sets the button mode
                    // against the stored balance, and marks the option as current.
                    tvTotalPrice.text = vo.price
                    // 更改底部支付方式 (充值忙豆 or 支付忙豆)
                    val money = UserManager.getUserInfo(mActivity)?.money
                    if (money == null) {
                        // Without a stored user the button is left as is; tapping it opens login.
                    } else if (vo.price!!.toFloat() > money) {
                        tvBuyPay.text = "充值忙豆"
                        tvBuyPay.tag = 1
                    } else {
                        tvBuyPay.text = "支付忙豆"
                        tvBuyPay.tag = 2
                    }
                    if (mAdapter != null) {
                        mAdapter!!.currentVO = vo
                    }
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
        // The list and the first selection are given to the adapter before it is attached, so the
        // first layout already shows "本集" as selected.
        mAdapter!!.data = list
        mAdapter!!.currentVO = currentVO
        mRecyclerView.adapter = mAdapter
        tvTotalPrice.text = currentVO.price
    }

    /**
     * The pay button checks login first. After that its tag decides: 2 buys the selected option,
     * and any other tag opens MoneyActivity. The close icon just dismisses the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_buy_pay -> {
                if (!UserManager.isLogin(mActivity)) {
                    mActivity.intent(LoginActivity::class.java)
                    return
                }
                // The cast needs an Int tag. The tag is set whenever user info was stored at
                // initView or returned by the setup call.
                val tag = v.tag as Int
                if (tag == 2) {
                    if (mAdapter == null || mAdapter!!.currentVO == null) {
                        return
                    }
                    val currentVO = mAdapter!!.currentVO
                    // Type 1 buys the whole book and type 2 buys only chapterId. Other types, such
                    // as the "后N集" option, buy the chapters listed in their data.
                    when (currentVO!!.type) {
                        1 -> {
                            buyChapterViewModel.buyBook(bookId, UserManager.getUserId(mActivity))
                        }
                        2 -> {
                            buyChapterViewModel.buyChapter(
                                chapterId,
                                UserManager.getUserId(mActivity)
                            )
                        }
                        else -> {
                            val chapterVOList = currentVO.data
                            if (chapterVOList.isNullOrEmpty()) {
                                return
                            }
                            // Joins the chapter ids with commas and no trailing comma. For
                            // example, chapters 101, 102 and 103 become "101,102,103".
                            val builder = StringBuilder()
                            var i = 0
                            val len = chapterVOList.size
                            while (i < len) {
                                if (i == 0) {
                                    builder.append(chapterVOList[i].chapterId)
                                } else {
                                    builder.append(",").append(chapterVOList[i].chapterId)
                                }
                                i++
                            }
                            buyChapterViewModel.batchBuyChapter(
                                bookId,
                                builder.toString(),
                                UserManager.getUserId(mActivity)
                            )
                        }
                    }
                } else {
                    mActivity.intent(MoneyActivity::class.java)
                }
            }
            R.id.iv_close -> {
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * Window gravity and size are set in onStart, when the dialog's window already exists, so they
     * apply every time the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        // 弹窗显示在屏幕底部
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // 宽度铺满屏幕，高度自适应
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
