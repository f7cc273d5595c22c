/*
 * Shows an about screen: it sets the title bar text, fetches a value from the API and writes it
 * into a fixed description paragraph. Dagger fills mApi in setupActivityComponent, which must have
 * run before initData uses it.
 */
package com.app.fwb.mvp.ui.activity

import android.view.View
import android.widget.TextView

import com.p609915198.basemodule.di.component.BaseComponent
import com.p609915198.basemodule.net.Api
import com.p609915198.basemodule.net.response.KFWEIXINResponse
import com.p609915198.basemodule.utils.RxUtils
import com.p609915198.fwb.R
import com.p609915198.fwb.mvp.contract.AboutUsContract
import com.p609915198.fwb.mvp.di.component.DaggerAboutUsComponent
import com.p609915198.fwb.mvp.di.module.AboutUsModule
import com.p609915198.fwb.mvp.presenter.AboutUsPresenter
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity

import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer

import javax.inject.Inject

class AboutUsDaggerActivity : FloatViewBaseDaggerActivity<AboutUsPresenter>(), AboutUsContract.View {

    override fun getLayoutRes(): Int = R.layout.activity_about_us

    override fun setupActivityComponent(baseComponent: BaseComponent) {
        DaggerAboutUsComponent
                .builder()
                .baseComponent(baseComponent)
                .aboutUsModule(AboutUsModule(this))
                .build()
                .inject(this)
    }
    @Inject
    lateinit var mApi:Api
    override fun initData() {
        findViewById<TextView>(R.id.tv_center)!!.text="关于我们"
        findViewById<TextView>(R.id.tv_center)!!.visibility  = View.VISIBLE
        // The request is composed with RxUtils.bindToLifecycle for this activity, and the empty
        // Throwable consumer leaves the text unchanged on failure.
        mApi.kfWeixin()
                .compose(RxUtils.bindToLifecycle<KFWEIXINResponse>(this))
                .subscribe(object : Consumer<KFWEIXINResponse> {
                    override fun accept(KFWEIXINResponse: KFWEIXINResponse) {
                        val tv: TextView = findViewById(R.id.tv)
                        // The response data is inserted into the middle of the fixed description
                        // text.
                        tv.text="我们是示例书城，听张三的作品，来示例书城！这里有丰富的有声作品。欢迎你的到来和支持！张三个人微信号："+KFWEIXINResponse.data+" 有其他张三微信好友，请不要重复添加，谢谢！示例书城QQ：123456789有任何APP问题，可首选加我微信号。找（张三）交流。"
                    }
                }, Consumer<Throwable> { })
    }

    /**
     * Closes this screen through killMyself.
     */
    fun onViewClicked() {
            killMyself()
    }

}
