/*
 * Wallet screen that loads recharge options with the user's balance, lets the user choose WeChat
 * or Alipay, asks the view model for an order and hands that order to the matching payment SDK.
 * initData requests the list. Tapping pay sends the selected option's id to appWxPay or appAliPay,
 * depending on payType. An Alipay success reported through mHandler, or a MessageEvent with value
 * 8, waits one second and then calls getUserInfo. The userInfoResult observer stores the user,
 * shows the balance and posts event 12. EventBus registration in onCreate and unregistration in
 * onDestroy bound the time events can reach onMessageEvent.
 */
package com.p609915198.fwb.ui.mine

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.p609915198.base.view.RecyclerGridDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.result.PayResult
import com.p609915198.fwb.common.MessageEvent
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.adapter.MoneyAdapter
import com.p609915198.fwb.ui.mine.model.MoneyViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MoneyActivity :Hilt_MoneyActivity(){

    private lateinit var recyclerView: RecyclerView
    private lateinit var rlAliPay: RelativeLayout
    private lateinit var rlWxPay: RelativeLayout
    private lateinit var ivAliPayCheck:ImageView
    private lateinit var ivWxCheck:ImageView
    private lateinit var tvMoneyNum:TextView
    private lateinit var tvPay:TextView

    // 1 微信 2 支付宝
    private var payType = 1
    /**
     * Stays null until a list with at least one entry arrives, and tv_pay refuses to pay while it
     * is null.
     */
    private var adapter:MoneyAdapter? = null

    /**
     * Bound to the main looper, so the Alipay result sent from the worker thread is read and shown
     * on the UI thread. Only what == 1 is acted on.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val map = msg.obj as Map<String, String>
                    // 判断resultStatus 为9000则代表支付成功
                    val payResult = PayResult(map)
                    // 获取返回码
                    payResult.result
                    // Compared as a string, so any other value, including null, shows the failure
                    // toast.
                    val resultStatus = payResult.resultStatus
                    // 返回码为9000标识同步调用成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                        showProgressDialog()
                        // The progress dialog covers a one-second wait before the balance is
                        // fetched again. The new user info arrives through the userInfoResult
                        // observer.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            removeProgressDialog()
                            moneyViewModel.getUserInfo(UserManager.getUserId(this@MoneyActivity))
                        }, 1000)
                    } else showToast("支付失败")

                }
            }
        }
    }

    /**
     * 金额
     */
    private val moneyViewModel: MoneyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_money)
        // onMessageEvent can only receive events after this call.
        EventBus.getDefault().register(this)
    }

    /**
     * Views are bound before the observers are added, because every observer writes to tvMoneyNum
     * or reads adapter.
     */
    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        // Overrides the size so the divider drawable reports 30 by 30 pixels instead of the
        // default -1 that a plain ColorDrawable gives.
        val drawable =
            object : ColorDrawable(0xFFF6F6F6.toInt()) {
                override fun getIntrinsicWidth(): Int {
                    return 30
                }

                override fun getIntrinsicHeight(): Int {
                    return 30
                }
            }
        val decoration = RecyclerGridDecoration(mActivity, drawable!!)
        recyclerView.addItemDecoration(decoration)
        // Recharge options are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(this, 3)

        rlAliPay = findViewById(R.id.rl_alipay)
        rlAliPay.setOnClickListener(this)
        rlWxPay = findViewById(R.id.rl_wxpay)
        rlWxPay.setOnClickListener(this)
        ivAliPayCheck = findViewById(R.id.iv_alipay_check)
        ivWxCheck = findViewById(R.id.iv_wx_check)
        tvMoneyNum = findViewById(R.id.tv_money_num)
        tvPay = findViewById(R.id.tv_pay)
        tvPay.setOnClickListener(this)

        moneyViewModel.moneyListResult.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    val result = it.data ?: return@observe
                    // A null or empty list leaves adapter and the grid as they were, so paying on
                    // a first load without options only shows a toast.
                    if (!result.moneyList.isNullOrEmpty()) {
                        adapter = MoneyAdapter()
                        result.moneyList?.let { it1 -> adapter!!.data = it1.toMutableList() };
                        // The first option is preselected, and its id is sent if the user pays
                        // without choosing.
                        adapter!!.currentMoneyVO = result.moneyList!!.get(0)
                        recyclerView.adapter = adapter!!
                    }
                    if (result.userInfo != null){
                        UserManager.setUserResult(this, result.userInfo!!)
                        // The balance goes through its string form into BigDecimal, so 12.50 shows
                        // as "12.5" and 100.00 as "100". toPlainString avoids the "1E+2" form.
                        tvMoneyNum.text = BigDecimal(result.userInfo!!.money.toString()).stripTrailingZeros().toPlainString()
                    }
                }
                // Both outcomes show the error layout. reload then calls initData to try again.
                Status.FAIL, Status.ERROR -> {
                    removeProgressDialog()
                    showErrorLayout()
                }
            }
        })

        moneyViewModel.wxPayResult.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    // With null data the dialog is dismissed and nothing else happens.
                    val result = it.data ?: return@observe


                    // 跳转到微信支付
                    val request = PayReq().also {
                        it.appId = result.appid
                        it.partnerId = result.partnerid
                        it.nonceStr = result.noncestr
                        it.prepayId = result.prepayid
                        it.timeStamp = result.timestamp.toString()
                        // Fixed literal. The other fields are copied from the server response,
                        // with the timestamp turned into a string.
                        it.packageValue = "Sign=WXPay"
                        it.sign = result.sign
                    }
                    val msgApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID")
                    // WeChat answers only a request it took; without WeChat nothing comes back.
                    if (!msgApi.sendReq(request)) showToast("支付失败")
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    // A FAIL without a message closes the dialog but shows no toast.
                    showToast(it.message ?: return@observe)
                }
            }
        })

        moneyViewModel.appAliPayResult.observe(this,{
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    val result = it.data ?: return@observe
                    // payV2 blocks until the user finishes in Alipay, so it runs on a new thread.
                    // Its result map is posted with what = 1. The inner result shadows the order
                    // string from the server.
                    val payRunnable = Runnable {
                        val alipay = PayTask(mActivity)
                        val result = alipay.payV2(result,true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }

                    // 开子线程获取支付结果
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    showToast(it.message ?: return@observe)
                }
            }
        })

        // Only SUCCESS is handled, so loading and errors of this refresh show nothing.
        moneyViewModel.userInfoResult.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    val result = it.data ?: return@observe
                    UserManager.setUserResult(this, result)
                    tvMoneyNum.text = BigDecimal(result.money.toString()).stripTrailingZeros().toPlainString()
                    // Tells other subscribers that the balance changed. This class handles only
                    // value 8, so it ignores its own post.
                    EventBus.getDefault().post(MessageEvent(12))
                }
                else -> {}
            }
        })
    }

    /**
     * Feeds the moneyListResult observer, and reload calls it again.
     */
    override fun initData() {
       moneyViewModel.moneyList(UserManager.getUserId(this))
    }

    override fun setTitle(): String {
        return "钱包"
    }

    override fun showActionBar(): Boolean {
        return true
    }

    /**
     * The two rows switch payType and swap the check icons. tv_pay reads payType when the payment
     * is started.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.rl_alipay -> {
                payType = 2
                ivWxCheck.setImageResource(R.mipmap.pay_uncheck)
                ivAliPayCheck.setImageResource(R.mipmap.pay_check)
            }
            R.id.rl_wxpay -> {
                payType = 1
                ivWxCheck.setImageResource(R.mipmap.pay_check)
                ivAliPayCheck.setImageResource(R.mipmap.pay_uncheck)
            }
            R.id.tv_pay -> {

                if (adapter == null){
                    showToast("充值列表为空,请重新打开页面")
                    return
                }

               if (payType == 1){
                   // Sends -1 as the id when the adapter has no current option.
                   moneyViewModel.appWxPay(adapter!!.currentMoneyVO?.id ?: -1, UserManager.getUserId(this))
               } else{
                   moneyViewModel.appAliPay(adapter!!.currentMoneyVO?.id ?: -1, UserManager.getUserId(this))
               }
            }
        }
    }

    override fun getIntentData(bundle: Bundle?) {

    }

    /**
     * Runs after the error layout from a failed list load.
     */
    override fun reload() {
        super.reload()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so views and the progress dialog can be touched. Value 8 runs
     * the same delayed refresh as an Alipay success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Log.d("aaa", "eventbus")
        when (event.event) {
            8 -> {
                Log.d("aaa", "支付成功更新用户信息")
                showProgressDialog()
                Handler(Looper.getMainLooper()).postDelayed({
                    removeProgressDialog()
                    moneyViewModel.getUserInfo(UserManager.getUserId(this@MoneyActivity))
                }, 1000)

            }
        }
    }
}
