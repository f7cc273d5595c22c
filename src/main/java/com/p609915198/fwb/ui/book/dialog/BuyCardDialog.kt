/*
 * Shows a bottom dialog where the user picks one CardVO from a three-column grid, then either buys
 * it through BuyCardViewModel or is sent to recharge or log in. The nickname and card list come
 * from the arguments on first creation and from saved state after recreation, and
 * onSaveInstanceState writes them back under the same keys. In initView, the adapter's selection
 * callback compares the chosen card's price with the stored user's money and records the outcome
 * in the pay button's text and tag. onClick reads that tag to decide between buying and
 * navigating. The buy-result LiveData drives the activity's progress dialog and toasts; on success
 * it posts an EventBus MessageEvent(2) and dismisses the dialog.
 */
package com.p609915198.fwb.ui.book.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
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
import com.p609915198.fwb.bean.vo.CardVO
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.book.adapter.BuyCardAdapter
import com.p609915198.fwb.ui.book.model.BuyCardViewModel
import com.p609915198.fwb.ui.mine.LoginActivity
import com.p609915198.fwb.ui.mine.MoneyActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BuyCardDialog : Hilt_BuyCardDialog(), View.OnClickListener{

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var ivClose: ImageView
    private lateinit var tvTotalPrice: TextView
    private lateinit var tvBuyPay: TextView
    private lateinit var tvTitle : TextView
    private lateinit var tvTip : TextView
    private lateinit var tvUserMoney: TextView
    private var adapter: BuyCardAdapter?= null
    private var nickname:String?= null
    /**
     * Assigned in onCreate by casting the host activity, so the host must be a BaseActivity or the
     * cast throws ClassCastException.
     */
    private lateinit var mActivity: BaseActivity
    /**
     * When this list is null or empty, initView gives the grid no adapter and never binds the
     * price, title, tip, balance or pay views.
     */
    private var data: ArrayList<CardVO>? = null

    private val buyCardViewModel by viewModels<BuyCardViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as BaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_buy_card,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is read before the arguments so that a recreated dialog gets what
        // onSaveInstanceState wrote; both sources use the keys "nickname" and "cards".
        if (savedInstanceState!= null){
            nickname = savedInstanceState.getString("nickname")
            data = savedInstanceState.getParcelableArrayList("cards")
        }else{
            nickname = arguments?.getString("nickname")
            data = arguments?.getParcelableArrayList("cards")
        }
        initView(view)
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        nickname?.let {
            outState.putString("nickname",nickname)
        }
        // A null or empty list is not saved, so after recreation data is null and initView skips
        // the whole card section.
        if (!data.isNullOrEmpty()){
            outState.putParcelableArrayList("cards",data as java.util.ArrayList<out Parcelable>)
        }
    }


    private fun initData() {

    }

    private fun initView(view: View) {
        mRecyclerView = view.findViewById(R.id.recycler_view)

        //分割线
        val divider: ColorDrawable = object : ColorDrawable(0xfff6f6f6.toInt()){
            override fun getIntrinsicWidth(): Int {
                //把左右距离变大。
                return 30
            }

            override fun getIntrinsicHeight(): Int {
                //把上下距离变大
                return 30
            }
        }

        val addItemDecoration = RecyclerGridDecoration(mActivity,divider)
        mRecyclerView.addItemDecoration(addItemDecoration)

        val gridLayoutManager = GridLayoutManager(mActivity,3)
        mRecyclerView.layoutManager = gridLayoutManager

        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener(this)

        if (!data.isNullOrEmpty()){
            adapter = BuyCardAdapter()
            // Runs when the adapter reports a selection; it shows the card's price and recomputes
            // the pay button's label and tag. Example: with price "30" and balance "20", 30 > 20
            // gives tag 1 (recharge). With price "20" and balance "20", the price is not greater,
            // so the tag is 2 (pay) and an equal balance counts as enough.
            this.adapter!!.listener = object :BuyCardAdapter.CardSelectCallBackListener{
                override fun callBack(vo: CardVO) {
                    tvTotalPrice.text = vo.cardPrice
                    vo.cardPrice.toFloat().let {
                        // Without a stored user the button is left as is; tapping it opens login.
                        val userInfo = UserManager.getUserInfo(mActivity) ?: return@let
                        //账户余额少于书卡价格
                        if (it > userInfo.money.toFloat()){
                            tvBuyPay.text = "充值忙豆"
                            tvBuyPay.tag = 1
                        }else{
                            tvBuyPay.text = "支付忙豆"
                            tvBuyPay.tag = 2
                        }
                    }
                }
            }
            //设置默认当前选中
            this.adapter!!.currentVO = data!![0]
            this.adapter!!.data = data!!
            mRecyclerView.adapter = this.adapter

            tvTotalPrice = view.findViewById(R.id.tv_total_price)
            tvTotalPrice.text = data!![0].cardPrice

            tvTitle = view.findViewById(R.id.tv_title)
            tvTitle.text = "购买主播-"+nickname+"的听书卡"


            tvBuyPay = view.findViewById(R.id.tv_buy_pay)
            tvBuyPay.setOnClickListener(this)

            tvTip = view.findViewById(R.id.tv_tip)
            tvTip.text = """        
        1.听书卡购买成功后不可退款
        2.该听书卡只能收听主播-${nickname}的有声作品
        3.听书卡过了有效期将不能再收听该主播收费书籍，包括下载的章节
        """.trimIndent()

            tvUserMoney = view.findViewById(R.id.tv_user_money)
            // The pay button's tag is set only when user info exists. Otherwise the button keeps
            // no tag, which onClick treats like tag 1.
            UserManager.getUserInfo(mActivity).let {
                if (it!= null){
                    tvUserMoney.text =  "账户余额："+it.money+"忙豆"

                    if (data!!.isNotEmpty()) {
                        //账户余额少于书卡价格
                        data!![0].cardPrice.toFloat().let { it1 ->
                            if ( it1> it.money.toFloat()){
                                tvBuyPay.text = "充值忙豆"
                                tvBuyPay.tag = 1
                            }else{
                                tvBuyPay.text = "支付忙豆"
                                tvBuyPay.tag = 2
                            }
                        }

                    }

                }

            }

        }

        // Registered even when the list is empty. It is tied to viewLifecycleOwner, so updates
        // stop once the dialog's view is destroyed. LOADING shows the progress dialog, and each
        // other handled status removes it before showing a toast.
        buyCardViewModel.buyCardResult.observe(viewLifecycleOwner){
            when(it.status){
                Status.SUCCESS -> {
                    mActivity.removeProgressDialog()
                    mActivity.showToast("购买成功")
                    // Lets subscribers elsewhere react to the purchase before the dialog closes.
                    EventBus.getDefault().post(MessageEvent(2))
                    dismiss()
                }
                Status.FAIL ->{
                    mActivity.removeProgressDialog()
                    mActivity.showToast(it.message)
                    // A failure with code 111 also opens MoneyActivity after its message is shown.
                    if (it.code == 111){
                        mActivity.intent(MoneyActivity::class.java)
                    }
                }

                Status.ERROR ->{
                    mActivity.removeProgressDialog()
                    mActivity.showToast("网络异常")
                }

                Status.LOADING ->{
                    mActivity.showProgressDialog()
                }
                else ->{}
            }

        }

    }

    /**
     * The window settings are applied here because the dialog and its window exist by onStart.
     * They anchor the dialog to the bottom at full screen width and content height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window->
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }


    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_close ->{
                dismiss()
            }

            R.id.tv_buy_pay ->{
                adapter.let {
                    // Catches both a missing adapter (no cards were given) and a missing
                    // selection. Past this return, both are non-null, which the !! below relies
                    // on.
                    if (it?.currentVO == null){
                        mActivity.showToast("请选择要购买的听书卡")
                        return
                    }
                    // Only tag 2, set when the balance covers the price, starts a purchase. Tag 1
                    // or no tag opens MoneyActivity for a logged-in user and LoginActivity
                    // otherwise.
                    when(v.tag as? Int){
                        2 ->{
                            // Sends the selected card's id and the stored user id; the outcome
                            // arrives through the buyCardResult observer.
                            buyCardViewModel.buyCard(it!!.currentVO!!.id,UserManager.getUserId(mActivity))
                        }
                        else ->{
                            if (UserManager.isLogin(mActivity)){
                                mActivity.intent(MoneyActivity::class.java)
                            }else{
                                mActivity.intent(LoginActivity::class.java)
                            }
                        }
                    }
                }

            }
        }
    }

}
