/*
 * A base fragment that places each subclass layout inside a shared frame holding a content area, a
 * progress overlay, an optional action bar and an error area that is only inflated when first
 * needed. onCreateView builds this frame once, puts the subclass layout into the content frame,
 * optionally adds the action bar and lays the content out below it, then calls getIntentData and
 * initView; initData follows in onActivityCreated. The show and remove methods switch visibility
 * among the content, progress and error areas, and every error variant reuses one error frame by
 * clearing it and refilling it. The default network error layout's refresh button reaches reload
 * through onClick. The host activity must be a BaseActivity, because onCreate casts to it.
 */
package com.p609915198.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.p609915198.base.R

/**
 * Subclasses supply layout ids and lifecycle hooks; the fragment is itself the click listener set
 * on the default network error's refresh button.
 */
abstract class BaseFragment : Fragment(),View.OnClickListener {
    /**
     * app基础布局视图
     */
    private var baseView: View? = null
    /**
     * actionbar对应的ViewStub
     */
    private var stubActionBar: ViewStub? = null
    /**
     * actionbar布局
     */
    private var frameActionBar: FrameLayout? = null
    /**
     * 错误布局对应的ViewStub
     */
    private var stubError: ViewStub? = null
    /**
     * 内容布局
     */
    private lateinit var rlContent: RelativeLayout
    /**
     * 加载时显示的进度布局
     */
    private lateinit var rlProgress: RelativeLayout
    /**
     * 错误-空时对应的布局
     */
    private var frameError: FrameLayout? = null
    /**
     * 根视图
     */
    private lateinit var rootView: View
    /**
     * 宿主activity
     */
    lateinit var mActivity: BaseActivity
        /**
         * Assigned in onCreate, so any helper that uses mActivity must not run before onCreate.
         */
        protected set

    /**
     * Inflated into frame_context as the subclass content.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int


    /**
     * 获取Intent数据
     */
    protected abstract fun getIntentData(savedInstanceState: Bundle?)
    /**
     * 是否显示actionbar
     * 子类决定是否实现ActionBar
     */
    protected abstract fun showActionBar(): Boolean

    /**
     * 添加actionbar
     *
     *
     * 子类决定实现的ActionBar
     */
    @LayoutRes
    protected abstract fun setActionBar(): Int

    /**
     * 初始化界面
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     * 在onActivityCreated()中
     */
    protected abstract fun initData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = activity as BaseActivity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // baseView is only assigned here and never cleared, so when the view is created again the
        // same tree is returned and getIntentData and initView are not repeated.
        if (baseView == null) {
            baseView = inflater.inflate(R.layout.fragment_base, container, false)
            val frameContext = baseView!!.findViewById<View>(R.id.frame_context) as FrameLayout
            rlContent = baseView!!.findViewById(R.id.rl_content)
            rlProgress = baseView!!.findViewById(R.id.rl_progress)
            // Inflating with a parent attaches the layout and returns the parent, so rootView is
            // frame_context itself, not the subclass layout's root.
            rootView = inflater.inflate(getLayoutId(), frameContext)

            if (showActionBar()) {
                // A ViewStub can be inflated only once; the inflated FrameLayout takes its place
                // in the tree.
                if (stubActionBar == null) {
                    stubActionBar = baseView?.findViewById(R.id.view_stub_actionbar)
                    frameActionBar = stubActionBar?.inflate() as FrameLayout
                    // Gives the action bar frame a fixed id, so the content and error frames can
                    // refer to it in RelativeLayout BELOW rules.
                    frameActionBar!!.id = 999
                }
                val params = frameContext.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.BELOW, frameActionBar!!.id)
                inflater.inflate(setActionBar(), frameActionBar)
            }

            //获取数据
            getIntentData(savedInstanceState)
            initView()
        }
        return baseView
    }

    /**
     * onActivityCreated之后才能initData
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated comes after onCreateView, so the views built by initView exist when
        // initData runs.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 设置自定义的actionbar
     */
    protected fun setCustomActionBar(@LayoutRes resid: Int) {
        // Requires that showActionBar returned true, because frameActionBar is null otherwise and
        // the !! throws.
        frameActionBar!!.visibility = View.VISIBLE
        frameActionBar!!.removeAllViews()
        LayoutInflater.from(mActivity).inflate(resid, frameActionBar)
    }

    /**
     * 进度布局布局Id
     */
    protected fun loadingLayout(): Int {
        return R.layout.fragment_base_loading
    }

    /**
     * 显示数据布局
     */
    fun showDataLayout() {
        rlContent.visibility = View.VISIBLE
        rlProgress.visibility = View.GONE
        // The error frame exists only after an error method has run, hence the null check.
        if (frameError != null && frameError!!.visibility != View.GONE) {
            frameError!!.visibility = View.GONE
        }
    }

    /**
     * 显示错误(无数据值)
     * 错误有很多中类型,这个方法只是显示一个基础的错误布局
     */
    protected fun showEmptyErrorLayout() {
        rlContent.visibility = View.GONE
        rlProgress.visibility = View.GONE
        // The first call inflates the error stub; later calls show the existing frame again and
        // remove its old children, so layouts do not pile up.
        if (stubError == null) {
            stubError = baseView!!.findViewById(R.id.view_stub_error)
            frameError = stubError?.inflate() as FrameLayout
        } else {
            frameError!!.visibility = View.VISIBLE
            frameError!!.removeAllViews()
        }
        if (frameActionBar != null) {
            // addRule replaces any earlier BELOW rule, so repeated calls keep the error frame
            // under the action bar.
            val params = frameError!!.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, frameActionBar!!.id)
        }
        LayoutInflater.from(mActivity).inflate(R.layout.base_empty_layout, frameError)
    }

    /**
     * 显示错误(无数据值)
     * @param desc 空数据的描述
     */
    protected fun showEmptyErrorLayout(desc: String?) {
        rlContent.visibility = View.GONE
        rlProgress.visibility = View.GONE
        if (stubError == null) {
            stubError = baseView!!.findViewById(R.id.view_stub_error)
            frameError = stubError?.inflate() as FrameLayout
        } else {
            frameError!!.visibility = View.VISIBLE
            frameError!!.removeAllViews()
        }
        if (frameActionBar != null) {
            val params = frameError!!.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, frameActionBar!!.id)
        }
        LayoutInflater.from(mActivity).inflate(R.layout.base_empty_layout, frameError)

        // tv_desc comes from base_empty_layout; a null desc shows empty text.
        val tvDesc = frameError!!.findViewById<View>(R.id.tv_desc) as TextView
        tvDesc.text = desc
    }

    /**
     * 显示错误(无数据值)
     * @param desc 空数据的描述
     * @param emptyImageId 空数据的图片资源
     */
    protected fun showEmptyErrorLayout(desc: String?, @DrawableRes emptyImageId: Int) {
        rlContent.visibility = View.GONE
        rlProgress.visibility = View.GONE
        if (stubError == null) {
            stubError = baseView!!.findViewById(R.id.view_stub_error)
            frameError = stubError?.inflate() as FrameLayout
        } else {
            frameError!!.visibility = View.VISIBLE
            frameError!!.removeAllViews()
        }
        if (frameActionBar != null) {
            val params = frameError!!.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, frameActionBar!!.id)
        }
        LayoutInflater.from(mActivity).inflate(R.layout.base_empty_layout, frameError)

        val tvDesc = frameError!!.findViewById<View>(R.id.tv_desc) as TextView
        // Both views must exist in base_empty_layout, otherwise the cast of a null result throws.
        val ivEmpty = frameError!!.findViewById<View>(R.id.iv_empty) as ImageView
        ivEmpty.setImageResource(emptyImageId)
        tvDesc.text = desc
    }

    /**
     * 显示默认的网络异常布局
     */
    fun showErrorLayout() {
        rlContent.visibility = View.GONE
        rlProgress.visibility = View.GONE
        if (stubError == null) {
            stubError = baseView!!.findViewById(R.id.view_stub_error)
            frameError = stubError?.inflate() as FrameLayout
        } else {
            frameError!!.visibility = View.VISIBLE
            frameError!!.removeAllViews()
        }
        if (frameActionBar != null) {
            val params = frameError!!.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, frameActionBar!!.id)
        }
        LayoutInflater.from(mActivity).inflate(R.layout.base_network_error_layout, frameError)
        // Routes the refresh button to this fragment's onClick, which calls reload.
        frameError!!.findViewById<View>(R.id.btn_refresh).setOnClickListener(this)
    }

    /**
     * 显示错误布局(网络异常)
     * @param errorLayoutRes 指定错误页面的布局id
     */
    fun showErrorLayout(errorLayoutRes: Int) {
        rlContent.visibility = View.GONE
        rlProgress.visibility = View.GONE
        if (stubError == null) {
            stubError = baseView!!.findViewById(R.id.view_stub_error)
            frameError = stubError?.inflate() as FrameLayout
        } else {
            frameError!!.visibility = View.VISIBLE
            frameError!!.removeAllViews()
        }
        if (frameActionBar != null) {
            val params = frameError!!.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, frameActionBar!!.id)
        }
        // No click listeners are set; the caller wires the custom layout itself.
        LayoutInflater.from(mActivity).inflate(errorLayoutRes, frameError)
    }


    /**
     * 显示错误布局(网络异常)
     * @param errorLayoutRes 指定错误页面的布局id
     * @param listener 点击监听
     * @param id 需要设置点击监听的控件id
     */
    protected fun showErrorLayout(errorLayoutRes: Int, listener: View.OnClickListener?, vararg id: Int) {
        rlContent.visibility = View.GONE
        rlProgress.visibility = View.GONE
        if (stubError == null) {
            stubError = baseView!!.findViewById(R.id.view_stub_error)
            frameError = stubError?.inflate() as FrameLayout
        } else {
            frameError!!.visibility = View.VISIBLE
            frameError!!.removeAllViews()
        }
        if (frameActionBar != null) {
            val params = frameError!!.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.BELOW, frameActionBar!!.id)
        }
        LayoutInflater.from(mActivity).inflate(errorLayoutRes, frameError)
        // Each id must exist in the inflated layout, because findViewById returns null for a
        // missing id and the call then throws; a null listener clears the click handling.
        for (viewId in id) {
            frameError!!.findViewById<View>(viewId).setOnClickListener(listener)
        }
    }

    /**
     * 显示加载中
     */
    protected fun showLoading() {
        // Content stays visible under the progress overlay, and the error frame is left as it is.
        rlContent.visibility = View.VISIBLE
        rlProgress.visibility = View.VISIBLE
    }

    /**
     * 移除加载中的显示
     */
    protected fun removeLoading() {
        // Only hides the progress overlay; an error frame that is showing stays visible.
        rlContent.visibility = View.VISIBLE
        rlProgress.visibility = View.GONE
    }

    fun showToast(msg: String?) {
        // Delegates to the host activity; mActivity must already be set.
        mActivity.showToast(msg)
    }

    fun showProgressDialog() {
        mActivity.showProgressDialog()
    }

    fun removeProgressDialog() {
        mActivity.removeProgressDialog()
    }


    /**
     * 加载错误页面的刷新按钮的响应方法
     */
    protected open fun reload(){}


    override fun onClick(v: View) {
        // Only btn_refresh is handled; clicks on other views do nothing here.
        when (v.id) {
            R.id.btn_refresh -> {
                reload()
            }
        }
    }

    /**
     * Searches only within frame_context, so views in the action bar or the error frame are not
     * found; T is taken from the call site.
     */
    fun <T : View> findViewById(id: Int): T {
        return rootView.findViewById(id)
    }
}
