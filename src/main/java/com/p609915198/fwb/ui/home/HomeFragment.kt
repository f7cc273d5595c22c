/*
 * Builds the home screen's tab pager. initData asks HomeViewModel for the tab list. On success,
 * the observer registered in initView creates a HomePageAdapter over the returned tabs, installs
 * it in the ViewPager2, and attaches a TabLayoutMediator that titles each tab from tabTitle.
 * Loading shows a progress dialog; errors show a toast and the error layout, and reload repeats
 * the request. Tapping the search text view opens SearchActivity.
 */
package com.p609915198.fwb.ui.home

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.p609915198.base.util.UtilStatusBar
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.bean.vo.TabListVO
import com.p609915198.fwb.ui.home.adapter.HomePageAdapter
import com.p609915198.fwb.ui.home.model.HomeViewModel
import com.p609915198.fwb.view.TabLayout
import com.p609915198.fwb.view.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 *@describe 首页fragment
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private lateinit var llContent: LinearLayout

    private lateinit var pager: ViewPager2

    private lateinit var tabLayout: TabLayout

    private lateinit var tvSearch: TextView

    private val homeViewModel: HomeViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() {
        tvSearch = findViewById(R.id.tv_search)
        tvSearch.setOnClickListener(this)
        llContent = findViewById(R.id.ll_content)
        // The cast requires ll_content to sit inside a RelativeLayout; a top margin equal to the
        // status bar height keeps the content below the status bar.
        val param = llContent.layoutParams as RelativeLayout.LayoutParams
        param.topMargin = UtilStatusBar.getStatusBarHeight(activity)
        tabLayout = findViewById(R.id.tab_layout)
        pager = findViewById(R.id.pager)
        // Using viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        homeViewModel.tabListResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showDataLayout()
                    // The cast only checks for a List; any other data ends handling after the
                    // dialog is removed and the data layout is shown.
                    val tabList = it.data as? List<TabListVO> ?: return@observe
                    // Each success builds a fresh adapter, so a reload rebuilds every page.
                    val homePageAdapter = HomePageAdapter(this)
                    homePageAdapter.data = tabList
                    pager.adapter = homePageAdapter
                    // The title lambda indexes tabList by position, so tab positions must stay
                    // within the list given to the adapter.
                    TabLayoutMediator(tabLayout, pager) { tab, position ->
                        tab.text = tabList[position].tabTitle
                    }.attach()
                }
                Status.ERROR, Status.FAIL -> {
                    removeProgressDialog()
                    showToast("网络异常")
                    showErrorLayout()
                }
            }
        }
    }

    override fun initData() {
        homeViewModel.tabList()
    }

    override fun setActionBar(): Int {
        return 0
    }

    override fun showActionBar(): Boolean {
        return false
    }

    /**
     * The fragment reads no arguments.
     */
    override fun getIntentData(savedInstanceState: Bundle?) {}

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_search -> {
                mActivity.intent(SearchActivity::class.java)
            }
        }
    }

    override fun reload() {
        super.reload()
        initData()
    }
}
