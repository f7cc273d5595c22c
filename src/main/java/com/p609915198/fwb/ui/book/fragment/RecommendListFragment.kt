/*
 * Shows the books recommended for one book id in a vertical RecyclerView. The id is read from
 * saved state or arguments, written back on save, and sent to RecommendListViewModel by initData.
 * initView observes the view model's result and switches between the loading, data and empty/error
 * layouts. reload sends the same request again with the stored id.
 */
package com.p609915198.fwb.ui.book.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.ui.book.adapter.RecommendListAdapter
import com.p609915198.fwb.ui.book.model.RecommendListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecommendListFragment : Hilt_RecommendListFragment() {

    private lateinit var recyclerView: RecyclerView

    //小说id
    private var bookId: Int = -1

    private val recommendListViewModel: RecommendListViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_recommend_list

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        val decoration = CustomItemDecoration(DividerItemDecoration.VERTICAL, 0)
        decoration.setDividerSize(30)
        recyclerView.addItemDecoration(decoration)
        val layoutManager = LinearLayoutManager(mActivity)
        recyclerView.layoutManager = layoutManager
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Each
        // success builds a new adapter instead of updating the old one.
        recommendListViewModel.recommendBookListResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showLoading()
                }
                Status.SUCCESS -> {
                    showDataLayout()
                    // A null or empty list counts as no result. The data layout is shown first and
                    // is then replaced by the empty layout.
                    if (it.data != null && it.data.isNotEmpty()) {
                        val adapter = RecommendListAdapter(mActivity)
                        adapter.data = it.data
                        recyclerView.adapter = adapter
                    } else {
                        showEmptyErrorLayout()
                    }
                }
                Status.FAIL, Status.ERROR -> {
                    showEmptyErrorLayout()
                }
            }
        }
    }

    override fun initData() {
        // Sends whatever bookId holds at call time. It stays -1 if getIntentData found no id, so
        // getIntentData has to run before this.
        recommendListViewModel.getRecommendBookListByBookId(bookId)
    }

    override fun getIntentData(savedInstanceState: Bundle?) {
        //如果savedInstanceState不为空,说明界面发生了重建,尝试获取保存的数据
        val savedBookId = savedInstanceState?.getInt("bookId")
        //否则尝试从arguments中获取电子书id
        bookId = savedBookId ?: arguments?.getInt("bookId") ?: -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //记录小说id
        outState.putInt("bookId", bookId)
    }

    override fun setActionBar(): Int = 0

    override fun showActionBar(): Boolean = false

    override fun reload() {
        super.reload()
        initData()
    }

}
