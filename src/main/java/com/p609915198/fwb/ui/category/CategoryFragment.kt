/*
 * Shows one tab per category. initData asks CategoryViewModel for the category list. The observer
 * set up in initView handles each categoryResult state: it shows the progress dialog, or fills a
 * ViewPager2 with a CategoryPageAdapter and names the tabs, or shows a toast with the error
 * layout.
 */
package com.p609915198.fwb.ui.category

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.p609915198.base.util.UtilStatusBar
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.ui.category.adapter.CategoryPageAdapter
import com.p609915198.fwb.ui.category.model.CategoryViewModel
import com.p609915198.fwb.view.TabLayout
import com.p609915198.fwb.view.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 *@describe 分类fragment：每个分类一个标签页，页内为该分类的书籍列表
 */
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

    private lateinit var llContent: LinearLayout

    private lateinit var tabLayout: TabLayout

    private lateinit var pager: ViewPager2

    /**
     * Created through the default view-model factory, which the Hilt base class overrides.
     */
    private val categoryViewModel: CategoryViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_category

    override fun initView() {
        llContent = findViewById(R.id.ll_content)
        // The main screen's status bar is translucent, so the tabs start below it.
        llContent.setPadding(0, UtilStatusBar.getStatusBarHeight(activity), 0, 0)
        tabLayout = findViewById(R.id.tab_layout)
        pager = findViewById(R.id.pager)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // rebuilt view does not get a second observer.
        categoryViewModel.categoryResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    showDataLayout()
                    // A success with null data returns here after the progress dialog is removed
                    // and the data layout shown; the pager keeps whatever adapter it already had.
                    val categoryList = it.data ?: return@observe
                    // A new adapter is built on every success, so a reload replaces all pages
                    // rather than adding to the old list.
                    val categoryPageAdapter = CategoryPageAdapter(this)
                    categoryPageAdapter.data = categoryList
                    pager.adapter = categoryPageAdapter
                    // Tab titles come from the list given to the pager, so each tab matches its page.
                    TabLayoutMediator(tabLayout, pager) { tab, position ->
                        tab.text = categoryList[position].categoryName
                    }.attach()
                }
                // ERROR and FAIL get the same handling: dismiss progress, toast, and switch to the
                // error layout.
                Status.ERROR, Status.FAIL -> {
                    removeProgressDialog()
                    showToast("网络异常")
                    showErrorLayout()
                }
            }
        }
    }

    override fun initData() {
        categoryViewModel.categoryTab()
    }

    override fun setActionBar(): Int = 0

    override fun showActionBar(): Boolean = false

    /**
     * No arguments are read from the intent.
     */
    override fun getIntentData(savedInstanceState: Bundle?) {}

    /**
     * Retry from the error layout requests the categories again.
     */
    override fun reload() {
        // The base reload runs first, then the category request is sent again.
        super.reload()
        initData()
    }
}
