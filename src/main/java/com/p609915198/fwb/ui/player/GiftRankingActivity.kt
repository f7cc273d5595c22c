/*
 * Shows a per-book ranking of gift givers: the top three entries fill fixed podium slots and any
 * remaining entries go into a scrolling list. getIntentData takes the book id from saved state or
 * from the launching intent. initData then asks the view model to load the ranking for that id.
 * The observer registered in initView turns each loading, success or error result into dialogs,
 * layouts and views. The id is written back in onSaveInstanceState so a recreated activity
 * requests the same book, and reload repeats the request through the same observer.
 */
package com.p609915198.fwb.ui.player

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.util.UtilGlide
import com.p609915198.base.util.UtilStatusBar
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.ui.player.adapter.GiftRankingAdapter
import com.p609915198.fwb.ui.player.model.GiftRankingViewModel

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import java.math.BigDecimal

@AndroidEntryPoint
class GiftRankingActivity : Hilt_GiftRankingActivity() {

    /**
     * Created lazily by the activity-scoped viewModels delegate, so the same instance and its
     * bookGiftResult survive configuration changes.
     */
    private val giftRankingViewModel: GiftRankingViewModel by viewModels()

    private lateinit var ivBack: ImageView
    private lateinit var llContent: LinearLayout
    private lateinit var rlRanking1: RelativeLayout
    private lateinit var rlRanking2: RelativeLayout
    private lateinit var rlRanking3: RelativeLayout
    private lateinit var tvMoney1: TextView
    private lateinit var tvUserName1: TextView
    private lateinit var civImg1: CircleImageView
    private lateinit var tvMoney2: TextView
    private lateinit var tvUserName2: TextView
    private lateinit var civImg2: CircleImageView
    private lateinit var tvMoney3: TextView
    private lateinit var tvUserName3: TextView
    private lateinit var civImg3: CircleImageView
    private lateinit var recyclerView: RecyclerView

    /**
     * Stays -1 only when there is neither saved state nor an extras bundle; otherwise
     * getIntentData overwrites it.
     */
    private var bookId = -1

    /**
     * Returns no title and, together with showActionBar below, turns off the action bar; the
     * layout supplies its own back icon, which onClick handles.
     */
    override fun setTitle(): String? {
        return null
    }

    override fun showActionBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* 为窗口设置 FLAG_TRANSLUCENT_STATUS，使状态栏透明 */
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(R.layout.activity_gift_ranking)

    }

    /**
     * Binds every view once and registers the only observer of bookGiftResult, tied to this
     * activity's lifecycle; initData and reload only trigger requests whose results arrive here.
     */
    override fun initView() {
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener(this)
        llContent = findViewById(R.id.ll_content)
        // The status bar is made translucent in onCreate, so the content container is pushed down
        // by the status bar height; the existing params object is changed in place.
        var params: RelativeLayout.LayoutParams =
            llContent.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = UtilStatusBar.getStatusBarHeight(this)
        rlRanking1 = findViewById(R.id.rl_ranking_1)
        rlRanking2 = findViewById(R.id.rl_ranking_2)
        rlRanking3 = findViewById(R.id.rl_ranking_3)
        tvMoney1 = findViewById(R.id.tv_money_1)
        tvUserName1 = findViewById(R.id.tv_username_1)
        civImg1 = findViewById(R.id.civ_img_1)
        tvMoney2 = findViewById(R.id.tv_money_2)
        tvUserName2 = findViewById(R.id.tv_username_2)
        civImg2 = findViewById(R.id.civ_img_2)
        tvMoney3 = findViewById(R.id.tv_money_3)
        tvUserName3 = findViewById(R.id.tv_username_3)
        civImg3 = findViewById(R.id.civ_img_3)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(CustomItemDecoration(1))
        giftRankingViewModel.bookGiftResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showDataLayout()
                    // An empty or missing list hides all three podium slots and empties the list;
                    // returning here skips the size branches below.
                    recyclerView.adapter = null
                    if (it.data == null || it.data.isEmpty()) {
                        rlRanking1.setVisibility(View.INVISIBLE)
                        rlRanking2.setVisibility(View.INVISIBLE)
                        rlRanking3.setVisibility(View.INVISIBLE)
                        return@observe
                    }
                    // Entries are used in list order, with index 0 filling slot 1. Slots past the
                    // list size are made INVISIBLE rather than GONE, which keeps their space in
                    // the layout; any text from an earlier result stays in them but is hidden.
                    val data = it.data
                    when {
                        data.size == 1 -> {
                            rlRanking1.setVisibility(View.VISIBLE)
                            rlRanking2.setVisibility(View.INVISIBLE)
                            rlRanking3.setVisibility(View.INVISIBLE)
                            UtilGlide.loadImg(data[0].userImage, civImg1)
                            // The amount is shown without trailing zeros and without exponent
                            // notation, followed by a fixed unit suffix: 12.50 becomes 12.5, and
                            // 100.00 becomes 100 rather than 1E+2.
                            tvMoney1.text =
                                BigDecimal(data[0].totalPrice).stripTrailingZeros()
                                    .toPlainString() + "忙豆"
                            tvUserName1.text = data[0].userName
                        }
                        data.size == 2 -> {
                            rlRanking1.setVisibility(View.VISIBLE)
                            rlRanking2.setVisibility(View.VISIBLE)
                            rlRanking3.setVisibility(View.INVISIBLE)
                            UtilGlide.loadImg(data[0].userImage, civImg1)
                            tvMoney1.text =
                                BigDecimal(data[0].totalPrice).stripTrailingZeros()
                                    .toPlainString() + "忙豆"
                            tvUserName1.text = data[0].userName
                            UtilGlide.loadImg(data[1].userImage, civImg2)
                            tvMoney2.text =
                                BigDecimal(data[1].totalPrice).stripTrailingZeros()
                                    .toPlainString() + "忙豆"
                            tvUserName2.text = data[1].userName
                        }
                        data.size == 3 -> {
                            rlRanking1.setVisibility(View.VISIBLE)
                            rlRanking2.setVisibility(View.VISIBLE)
                            rlRanking3.setVisibility(View.VISIBLE)
                            UtilGlide.loadImg(data[0].userImage, civImg1)
                            tvMoney1.text =
                                BigDecimal(data[0].totalPrice).stripTrailingZeros()
                                    .toPlainString() + "忙豆"
                            tvUserName1.text = data[0].userName
                            UtilGlide.loadImg(data[1].userImage, civImg2)
                            tvMoney2.text =
                                BigDecimal(data[1].totalPrice).stripTrailingZeros()
                                    .toPlainString() + "忙豆"
                            tvUserName2.text = data[1].userName
                            UtilGlide.loadImg(data[2].userImage, civImg3)
                            tvMoney3.text =
                                BigDecimal(data[2].totalPrice).stripTrailingZeros()
                                    .toPlainString() + "忙豆"
                            tvUserName3.text = data[2].userName
                        }
                        // Only this branch sets an adapter; with 1 to 3 entries the list stays
                        // empty because of the null adapter set above. For example, 5 entries put
                        // indices 0 to 2 on the podium, and subList(3, 5) hands entries 3 and 4 to
                        // the list.
                        data.size > 3 -> {
                            rlRanking1.setVisibility(View.VISIBLE)
                            rlRanking2.setVisibility(View.VISIBLE)
                            rlRanking3.setVisibility(View.VISIBLE)
                            UtilGlide.loadImg(data[0].userImage, civImg1)
                            tvMoney1.text =
                                BigDecimal(data[0].totalPrice).stripTrailingZeros()
                                    .toPlainString() + "忙豆"
                            tvUserName1.text = data[0].userName
                            UtilGlide.loadImg(data[1].userImage, civImg2)
                            tvMoney2.text =
                                BigDecimal(data[1].totalPrice).stripTrailingZeros()
                                    .toPlainString() + "忙豆"
                            tvUserName2.text = data[1].userName
                            UtilGlide.loadImg(data[2].userImage, civImg3)
                            tvMoney3.text =
                                BigDecimal(data[2].totalPrice).stripTrailingZeros()
                                    .toPlainString() + "忙豆"
                            tvUserName3.text = data[2].userName
                            // A new adapter is built for each result and replaces whatever the
                            // list showed before.
                            val giftRankingAdapter = GiftRankingAdapter()
                            giftRankingAdapter.data = data.subList(3, data.size)
                            recyclerView.adapter = giftRankingAdapter

                        }
                    }
                }
                // Both failure statuses share one path: the dialog opened on LOADING is dismissed
                // and the error layout is shown, while reload can send the same request again.
                Status.ERROR, Status.FAIL -> {
                    removeProgressDialog()
                    showErrorLayout()
                }
            }
        }
    }

    /**
     * Sends the request for the current bookId; the outcome arrives only through the observer in
     * initView.
     */
    override fun initData() {
        giftRankingViewModel.bookGift(bookId)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so whenever saved state exists this branch
        // runs and the intent is ignored. The intent is read only on a fresh start, where a
        // missing "bookId" extra also yields 0.
        savedInstanceState?.getInt("bookId")?.let {
            bookId = it
        } ?: kotlin.run {
            intent.extras?.getInt("bookId")?.let {
                bookId = it
            }
        }
    }

    /**
     * Stores bookId under the same key that getIntentData reads first, so a recreated activity
     * requests the same book.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("bookId", bookId)
    }

    /**
     * super.onClick runs first for any base handling; only the back icon is matched here.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
        }
    }

    /**
     * After the base reload work, repeats the request for the same bookId, and the existing
     * observer handles the new result.
     */
    override fun reload() {
        super.reload()
        initData()
    }
}
