/*
 * Shows one web page in a WebView under a custom action bar. The url and the title text come from
 * saved state when there is any, and from the intent extras otherwise. Navigation stays inside the
 * WebView, and a progress bar tracks loading. The back key walks the page history before closing,
 * while the back icon closes at once.
 */
package com.p609915198.fwb.ui.home

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.R

class WebActivity:BaseActivity() {

    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var mWebView: WebView
    private lateinit var mProgressBar: ProgressBar
    private var url: String? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url")
            title = savedInstanceState.getString("title")
        } else {
            url = intent?.extras?.getString("url")
            title = intent?.extras?.getString("title")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("url", url)
        outState.putString("title", title)
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun setTitle(): String? {
        // Returns null because the title is written into the custom action bar's text view in
        // initView instead.
        return null
    }

    override fun initData() {
    }

    override fun initView() {
        setCustomActionBar(R.layout.actionbar_web)
        tvTitle = findViewById(R.id.tv_title)
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener(this)

        // webview处理
        mProgressBar = findViewById(R.id.web_progress)
        mWebView = findViewById(R.id.web_view)
        mWebView.setWebChromeClient(CustomChromClient())
        val settings = mWebView.settings
        //系统默认会通过手机浏览器打开网页，为了能够直接通过WebView显示网页，则必须设置
        mWebView.setWebViewClient(CustomWebViewClient())
        // With no url, nothing is loaded and the view stays blank.
        if (url != null) {
            mWebView.loadUrl(url!!)
        }
        tvTitle.text = title
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.iv_back) {
            finishAnim(this)
        }
    }

    override fun onBackPressed() {
        // Steps back through pages visited inside this WebView. The activity closes only when
        // there is no history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            finishAnim(this)
        }
    }

    private inner class CustomChromClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At 100 the bar is hidden. Any lower value shows it again, so the next navigation
            // brings it back.
            if (newProgress == 100) {
                mProgressBar.visibility = View.GONE
            } else {
                if (mProgressBar.visibility == View.GONE) mProgressBar.visibility = View.VISIBLE
                mProgressBar.progress = newProgress
            }
        }
    }

    private inner class CustomWebViewClient : WebViewClient() {
        /**
         * Loads every requested link in this same view. Returning true tells the WebView that the
         * app has handled the navigation itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
            view.loadUrl(url)
            return true
        }
    }
}
