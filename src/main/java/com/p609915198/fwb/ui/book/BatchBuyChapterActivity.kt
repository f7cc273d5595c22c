/*
 * Loads one page of a book's chapters and the book's real price through BatchBuyChapterViewModel,
 * then lets the user pick locked chapters by row or by the page checkbox. Picked chapters are
 * bought through the same view model. Any change to the picks, the page data, the real price, or a
 * return to the screen runs updatePrice, which sets the total and the pay button's tag. Picks live
 * in the adapter's selectData and survive page changes, because the adapter is built once and only
 * its data is replaced.
 */
package com.p609915198.fwb.ui.book

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Resource
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.listener.CallBackListener
import com.p609915198.fwb.ui.book.adapter.BatchBuyChapterAdapter
import com.p609915198.fwb.ui.book.dialog.ChapterSelectDialog
import com.p609915198.fwb.ui.book.model.BatchBuyChapterViewModel
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.mine.MoneyActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * 自己选: picks locked chapters, 50 to a page (the page picker moves between pages and the picks
 * stay), and buys them with 忙豆. When the page holds the whole book and every locked chapter is
 * picked, the whole book is bought instead, at its real price.
 */
@AndroidEntryPoint
class BatchBuyChapterActivity : Hilt_BatchBuyChapterActivity() {
    /**
     * Stays -1 when neither the saved state nor the extras carry an id.
     */
    private var bookId = -1
    private var page = 1
    /**
     * Chapter count of the whole book from the last chapter reply. isWholeBook compares the page
     * size against it, and ChapterSelectDialog receives it as its total argument.
     */
    private var total = 0
    /**
     * Null until the real-price request succeeds; while it is null, isWholeBook is false and the
     * price is the sum of the picked chapters.
     */
    private var realBookPrice: String? = null
    private lateinit var tvChapterTotal: TextView
    private lateinit var tvChapterSelect: TextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mCheckBox: CheckBox
    private lateinit var tvTotalPrice: TextView
    private lateinit var tvBuyPay: TextView
    /**
     * Created by the first successful chapter reply and kept after that. Its selectData is the
     * single record of the user's picks.
     */
    private var mAdapter: BatchBuyChapterAdapter? = null
    private val batchBuyChapterViewModel: BatchBuyChapterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_buy_chapter)
    }

    /**
     * Only bookId and page are saved, not the picks, so a recreated screen reloads that page with
     * nothing selected.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bookId", bookId)
        outState.putInt("page", page)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        // A saved state wins over the extras BuyChapterDialog sends.
        val bundle = savedInstanceState ?: intent.extras
        bookId = bundle?.getInt("bookId", -1) ?: -1
        page = bundle?.getInt("page", 1) ?: 1
    }

    override fun setTitle(): String {
        return "批量购买"
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun initView() {
        tvChapterTotal = findViewById(R.id.tv_chapter_total)
        tvChapterSelect = findViewById(R.id.tv_chapter_select)
        tvChapterSelect.setOnClickListener(this)
        mRecyclerView = findViewById(R.id.recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(CustomItemDecoration(1))
        mCheckBox = findViewById(R.id.checkBox)
        mCheckBox.setOnClickListener(this)
        tvTotalPrice = findViewById(R.id.tv_total_price)
        tvBuyPay = findViewById(R.id.tv_buy_pay)
        tvBuyPay.setOnClickListener(this)
        batchBuyChapterViewModel.bookChapterResult.observe(this) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    removeProgressDialog()
                    // A success with no data only closes the progress dialog.
                    val result = it.data ?: return@observe
                    total = result.total
                    tvChapterTotal.text = "集数：${result.total}"
                    if (mAdapter == null) {
                        mAdapter = BatchBuyChapterAdapter()
                        // Each adapter callback works out the page checkbox and the total again
                        // from selectData, so single-row picks are reflected at once.
                        mAdapter!!.listener = object : CallBackListener {
                            override fun callBack() {
                                mCheckBox.isChecked = isPageAllSelected()
                                updatePrice()
                            }
                        }
                        mAdapter!!.data = result.list.toMutableList()
                        mRecyclerView.adapter = mAdapter
                    } else {
                        // The picks of other pages stay selected.
                        mAdapter!!.data = result.list.toMutableList()
                        mAdapter!!.notifyDataSetChanged()
                    }
                    // After any page load the checkbox reflects only this page; for example, a
                    // page whose locked chapters were all picked earlier shows it checked.
                    mCheckBox.isChecked = isPageAllSelected()
                    updatePrice()
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    showToast(it.message)
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }
        batchBuyChapterViewModel.bookRealPriceResult.observe(this) {
            // Other statuses are ignored, which leaves realBookPrice null and per-chapter pricing
            // in place.
            if (it.status == Status.SUCCESS) {
                realBookPrice = it.data
                updatePrice()
            }
        }
        // 购买多集 posts 3 and 购买整本 posts 4, as BuyChapterDialog does.
        batchBuyChapterViewModel.batchBuyChapterResult.observe(this) { buyResult(it, 3) }
        batchBuyChapterViewModel.buyBookResult.observe(this) { buyResult(it, 4) }
    }

    override fun initData() {
        // The two requests are independent. Both observers call updatePrice, so the total reflects
        // both replies once both have arrived, in either order.
        batchBuyChapterViewModel.bookChapter(bookId, page, UserManager.getUserId(this))
        batchBuyChapterViewModel.getBookRealPrice(bookId, UserManager.getUserId(this))
    }

    override fun onResume() {
        super.onResume()
        // The balance may have changed on the recharge screen.
        updatePrice()
    }

    /**
     * Shared by the chapter and whole-book purchases. event is the MessageEvent code that is
     * posted on success before the screen closes.
     */
    private fun buyResult(resource: Resource<Any>, event: Int) {
        when (resource.status) {
            Status.LOADING -> showProgressDialog()
            Status.SUCCESS -> {
                removeProgressDialog()
                showToast("购买成功")
                EventBus.getDefault().post(MessageEvent(event))
                finish()
            }
            Status.FAIL -> {
                removeProgressDialog()
                showToast(resource.message)
                // Code 111: the balance is too low.
                if (resource.code == 111) {
                    intent(MoneyActivity::class.java)
                }
            }
            Status.ERROR -> {
                removeProgressDialog()
                showToast("网络异常")
            }
        }
    }

    /**
     * Locked (not yet bought) chapters on this page.
     */
    private fun lockedCount(): Int {
        // A null or empty chapterUrl marks a chapter as locked; with no adapter yet the count is
        // 0.
        return mAdapter?.data?.count { TextUtils.isEmpty(it.chapterUrl) } ?: 0
    }

    /**
     * True when every locked chapter of this page is picked.
     */
    private fun isPageAllSelected(): Boolean {
        val adapter = mAdapter ?: return false
        val locked = adapter.data.filter { TextUtils.isEmpty(it.chapterUrl) }
        // A page with no locked chapters gives false, so the checkbox stays unchecked when
        // everything on the page is already bought.
        return locked.isNotEmpty() && adapter.selectData.containsAll(locked)
    }

    /**
     * True when this page is the whole book and every locked chapter of it is selected.
     */
    private fun isWholeBook(): Boolean {
        val adapter = mAdapter ?: return false
        // adapter.data.size >= total means this page holds every chapter. The last check compares
        // counts only: for example, total 30 on one page, with 10 locked and 10 picked, gives
        // true.
        return realBookPrice != null && adapter.data.size >= total &&
                adapter.selectData.isNotEmpty() && adapter.selectData.size == lockedCount()
    }

    /**
     * Shows the price of the selection and sets the pay button: tag 1 goes to recharge, tag 2 pays.
     */
    private fun updatePrice() {
        var price = BigDecimal.ZERO
        if (isWholeBook()) {
            price = BigDecimal(realBookPrice ?: "0")
        } else {
            for (dbChapter in mAdapter?.selectData ?: emptyList()) {
                price = price.add(BigDecimal(dbChapter.chapterPrice))
            }
        }
        // stripTrailingZeros turns 3.00 into 3, and toPlainString prints 10 as 10 rather than the
        // 1E+1 that stripping alone produces.
        val priceText = price.stripTrailingZeros().toPlainString()
        tvTotalPrice.text = "合计：${priceText}忙豆"
        val userInfo = UserManager.getUserInfo(this)
        // When the user is not logged in, userInfo is null and the button shows 支付忙豆; the click
        // handler checks login before it reads the tag.
        if (userInfo != null && priceText.toFloat() > userInfo.money) {
            tvBuyPay.text = "充值忙豆"
            tvBuyPay.tag = 1
        } else {
            tvBuyPay.text = "支付忙豆"
            tvBuyPay.tag = 2
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The dialog's callback stores the chosen page and reloads. The reply goes through the
            // branch that replaces the adapter's data, so picks carry over.
            R.id.tv_chapter_select -> {
                val dialog = ChapterSelectDialog()
                val bundle = Bundle()
                bundle.putInt("total", total)
                dialog.arguments = bundle
                dialog.listener = object : ChapterSelectDialog.ChapterSelectCallBackListener {
                    override fun callBack(page: Int) {
                        dialog.dismiss()
                        this@BatchBuyChapterActivity.page = page
                        batchBuyChapterViewModel.bookChapter(bookId, page, UserManager.getUserId(this@BatchBuyChapterActivity))
                    }
                }
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                dialog.show(supportFragmentManager, "ChapterSelectDialog")
            }
            R.id.checkBox -> {
                mAdapter?.let {
                    // Selects or clears this page's locked chapters; other pages keep their picks.
                    val locked = it.data.filter { c -> TextUtils.isEmpty(c.chapterUrl) }
                    it.selectData.removeAll(locked)
                    // A CheckBox toggles before onClick is called, so isChecked already holds the
                    // state the user just chose.
                    if (mCheckBox.isChecked) {
                        it.selectData.addAll(locked)
                    }
                    it.notifyDataSetChanged()
                    updatePrice()
                }
            }
            R.id.tv_buy_pay -> {
                // The order matters: login first, then a non-empty selection, then the recharge
                // tag, and only then a purchase request.
                if (!UserManager.isLogin(this)) {
                    intent(LoginActivity::class.java)
                    return
                }
                val selectData = mAdapter?.selectData
                if (selectData.isNullOrEmpty()) {
                    showToast("请选择要购买的章节")
                    return
                }
                // updatePrice sets tag 1 when the total exceeds the balance.
                if (tvBuyPay.tag as Int == 1) {
                    intent(MoneyActivity::class.java)
                    return
                }
                if (isWholeBook()) {
                    // Only the book id and user id are sent, not the selection itself.
                    batchBuyChapterViewModel.buyBook(bookId, UserManager.getUserId(this))
                } else {
                    // Chapter ids joined by commas, e.g. "5,6,7".
                    val chapterList = selectData.joinToString(",") { it.chapterId.toString() }
                    batchBuyChapterViewModel.batchBuyChapter(bookId, chapterList, UserManager.getUserId(this))
                }
            }
        }
    }
}
