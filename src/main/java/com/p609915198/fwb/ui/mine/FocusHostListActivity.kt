/*
 * Loads the current user's followed hosts through FocusHostListViewModel and lists them in a
 * RecyclerView, showing a progress dialog while either request runs. initData requests the list by
 * user id. Each successful result builds a fresh adapter whose cancel callback records the row
 * position and calls cancelFocusHost. The cancel observer then drops that row from the adapter's
 * data and switches to the empty layout once no rows remain. reload runs the base reload and then
 * fetches the list again.
 */
package com.p609915198.fwb.ui.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.common.UserManager
import com.p609915198.fwb.ui.mine.adapter.FocusHostListAdapter
import com.p609915198.fwb.ui.mine.model.FocusHostListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The hosts the user follows. A row opens HostInfoActivity (in the adapter); its cancel button
 * unfollows the host and, once the server agrees, removes that row.
 */
@AndroidEntryPoint
class FocusHostListActivity : Hilt_FocusHostListActivity() {

    private val focusHostListViewModel by viewModels<FocusHostListViewModel>()

    private lateinit var recyclerView: RecyclerView
    /**
     * Null until a non-empty list arrives; the cancel observer returns early while it is null.
     */
    private var adapter: FocusHostListAdapter? = null

    // Row of the host whose unfollow request is pending.
    private var cancelPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_focus_host_list)
    }

    override fun getIntentData(bundle: Bundle?) {
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        val decoration = CustomItemDecoration(1, 0)
        decoration.setDividerSize(30)
        recyclerView.addItemDecoration(decoration)
        recyclerView.layoutManager = LinearLayoutManager(this)

        focusHostListViewModel.focusHostListResult.observe(this) { apiResult ->
            when (apiResult.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    // A null list and an empty one both show the empty layout, and any earlier
                    // adapter is left as it was.
                    if (apiResult.data.isNullOrEmpty()) {
                        showEmptyErrorLayout()
                    } else {
                        // A new adapter on each success replaces the old one, so a reload shows
                        // the server's list rather than rows removed locally.
                        val adapter = FocusHostListAdapter(this)
                        adapter.data = apiResult.data!!.toMutableList()
                        adapter.listener = object : FocusHostListAdapter.CancelFocusCallBackListener {
                            override fun callBack(hostId: Int, position: Int) {
                                // Recorded before the request so the success branch knows which
                                // row to remove.
                                cancelPosition = position
                                focusHostListViewModel.cancelFocusHost(hostId, UserManager.getUserId(this@FocusHostListActivity))
                            }
                        }
                        this.adapter = adapter
                        recyclerView.adapter = adapter
                    }
                }
                // Both load statuses show the same error layout, with no message.
                Status.ERROR, Status.FAIL -> {
                    removeProgressDialog()
                    showErrorLayout()
                }
            }
        }

        focusHostListViewModel.cancelFocusHostResult.observe(this) { apiResult ->
            when (apiResult.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    val adapter = adapter ?: return@observe
                    // Example: tapping cancel on row 2 of 5 stores 2; on success row 2 leaves the
                    // data, notifyItemRemoved(2) animates it out, and 4 rows remain.
                    adapter.data.removeAt(cancelPosition)
                    adapter.notifyItemRemoved(cancelPosition)
                    if (adapter.data.isEmpty()) {
                        showEmptyErrorLayout()
                    }
                }
                // A failed unfollow shows the server's message, and the row stays in the list.
                Status.FAIL -> {
                    removeProgressDialog()
                    showToast(apiResult.message)
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
            }
        }
    }

    override fun initData() {
        // The list comes back through the focusHostListResult observer set up in initView.
        focusHostListViewModel.focusHostList(UserManager.getUserId(this))
    }

    override fun showActionBar(): Boolean = true

    override fun setTitle(): String = "关注的主播"

    override fun reload() {
        super.reload()
        initData()
    }
}
