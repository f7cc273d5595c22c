/*
 * Loads and shows the current user's card list. initView sets up a vertical list with dividers and
 * subscribes to the view model's userCardListResult. initData asks the view model to load the
 * cards for the stored user id. The observer then drives the screen by status: a progress dialog
 * while loading, the empty layout for null or empty data, a new adapter for a non-empty result,
 * and the error layout on ERROR or FAIL.
 */
package com.p609915198.fwb.ui.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.adapter.UserCardListAdapter
import com.p609915198.fwb.ui.mine.model.UserCardListViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class UserCardListActivity : Hilt_UserCardListActivity() {

    /**
     * Activity-scoped Hilt view model; its userCardListResult is the only source of list data for
     * this screen.
     */
    private val userCardListViewModel by viewModels<UserCardListViewModel>()

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_list)
    }

    override fun getIntentData(bundle: Bundle?) {

    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        val decoration = CustomItemDecoration(1, 0)
        decoration.setDividerSize(30)
        recyclerView.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        // The observer is owned by this activity, so it is removed with the activity's lifecycle.
        // Any status other than the four handled ones is ignored.
        userCardListViewModel.userCardListResult.observe(this) { apiResult ->
            when (apiResult.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    if (apiResult.data.isNullOrEmpty()) {
                        showEmptyErrorLayout()
                    } else {
                        // A fresh adapter is built for every successful result, so a reload
                        // replaces the whole list instead of merging into it.
                        val adapter = UserCardListAdapter(this)
                        // The !! holds because isNullOrEmpty above has already routed null data to
                        // the empty layout; toMutableList hands the adapter a new list.
                        adapter.data = apiResult.data!!.toMutableList()
                        recyclerView.adapter = adapter
                    }
                }
                Status.ERROR, Status.FAIL -> {
                    removeProgressDialog()
                    showErrorLayout()
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        userCardListViewModel.userCardList(UserManager.getUserId(this))
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun setTitle(): String {
        return "主播卡"
    }

    /**
     * The base class handles its part first; the same request is then sent again, and its result
     * goes through the observer like the first one.
     */
    override fun reload() {
        super.reload()
        initData()
    }
}
