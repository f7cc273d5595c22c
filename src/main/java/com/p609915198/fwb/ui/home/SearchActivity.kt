/*
 * Runs a book search screen in which the user enters a term, taps a hot-search tag or picks a past
 * search, and the shared SearchViewModel then runs the search and records the term. initView binds
 * the views and wires the listeners, then observes three view-model streams: hot-search titles
 * become coloured tags in a FlexboxLayout, book results fill a RecyclerView, and stored history
 * fills a second list. Two panels share the space: llHistory is shown while the box is blank, and
 * recyclerView replaces it when a search returns books. Every search entry point pairs a search
 * call with a save call.
 */
package com.p609915198.fwb.ui.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.p609915198.base.base.BaseActivity
import com.p609915198.base.view.CustomItemDecoration
import com.p609915198.fwb.R
import com.p609915198.fwb.api.Status
import com.p609915198.fwb.db.vo.DBSearchHistory
import com.p609915198.fwb.ui.home.adapter.SearchBookAdapter
import com.p609915198.fwb.ui.home.adapter.SearchHistoryAdapter
import com.p609915198.fwb.ui.home.model.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    /**
     * Obtained through the activity-scoped viewModels delegate, so all three observers and every
     * click path talk to the same SearchViewModel instance.
     */
    private val searchViewModel by viewModels<SearchViewModel>()
    lateinit var etSearch: EditText
    private lateinit var llHistory: LinearLayout
    private lateinit var ivBack: ImageView
    private lateinit var tvSearch: TextView
    private lateinit var flexBox: FlexboxLayout
    private lateinit var tvAllDelete: TextView
    private lateinit var llSearchHistory: LinearLayout
    private lateinit var recyclerSearchHistory: RecyclerView
    private lateinit var recyclerView: RecyclerView
    /**
     * Both adapters stay null until their first non-empty result arrives; the observers use that
     * null check to decide between building and attaching an adapter and only swapping its data.
     */
    private var adapter: SearchBookAdapter? = null
    private var searchHistoryAdapter: SearchHistoryAdapter? = null

    // Background colours picked at random for the hot-search tags
    private val colors = intArrayOf(
        0xFF009999.toInt(), 0xFF0099CC.toInt(), 0xFF0099FF.toInt(), 0xFF00CC99.toInt(),
        0xFF00CCCC.toInt(), 0xFF336699.toInt(), 0xFF3366CC.toInt(), 0xFF3366FF.toInt(),
        0xFF339966.toInt(), 0xFF666666.toInt(), 0xFF666699.toInt(), 0xFF6666CC.toInt(),
        0xFF6666FF.toInt(), 0xFF996666.toInt(), 0xFF996699.toInt(), 0xFF999900.toInt(),
        0xFF999933.toInt(), 0xFF99CC00.toInt(), 0xFF99CC33.toInt(), 0xFF660066.toInt(),
        0xFF669933.toInt(), 0xFF990066.toInt(), 0xFFCC9900.toInt(), 0xFFCC6600.toInt(),
        0xFFCC3300.toInt(), 0xFFCC3366.toInt(), 0xFFCC6666.toInt(), 0xFFCC6699.toInt(),
        0xFFCC0066.toInt(), 0xFFCC0033.toInt(), 0xFFFFCC00.toInt(), 0xFFFFCC33.toInt(),
        0xFFFF9900.toInt(), 0xFFFF9933.toInt(), 0xFFFF6600.toInt(), 0xFFFF6633.toInt(),
        0xFFFF6666.toInt(), 0xFFFF6699.toInt(), 0xFFFF3366.toInt(), 0xFFFF3333.toInt()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The findViewById lookups in initView resolve against this layout and the custom action
        // bar.
        setContentView(R.layout.activity_search)
    }

    override fun setTitle(): String? {
        return null
    }

    override fun showActionBar(): Boolean {
        return true
    }

    override fun initView() {
        // The back arrow, search box and search button come from the custom action-bar layout, so
        // that layout must be set before their lookups below.
        setCustomActionBar(R.layout.actionbar_search)
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener(this)
        tvSearch = findViewById(R.id.tv_search)
        tvSearch.setOnClickListener(this)
        etSearch = findViewById(R.id.et_search)
        // Same validation and search-then-save sequence as the tv_search button in onClick, run
        // from the keyboard action.
        etSearch.setOnEditorActionListener { _, _, _ ->
            val key = etSearch.text.toString().trim()
            if (TextUtils.isEmpty(key)) {
                showToast("请输入搜索词")
            } else {
                searchViewModel.search(key)
                val history = DBSearchHistory(0, key, System.currentTimeMillis())
                searchViewModel.save(history)
            }
            // Returning false leaves the editor action unconsumed, so the default handling for the
            // action still runs.
            false
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Trimming every char at or below a space counts whitespace-only input as empty.
                // Clearing the box brings back the history panel. Typing does not bring back the
                // results list, which only reappears on a successful search.
                if (TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
                    recyclerView.visibility = View.GONE
                    llHistory.visibility = View.VISIBLE
                }
            }
        })

        flexBox = findViewById(R.id.flex_box)
        tvAllDelete = findViewById(R.id.tv_all_delete)
        tvAllDelete.setOnClickListener(this)
        llHistory = findViewById(R.id.ll_history)
        llSearchHistory = findViewById(R.id.ll_search_history)
        recyclerSearchHistory = findViewById(R.id.recycler_search_history)
        recyclerSearchHistory.addItemDecoration(CustomItemDecoration(1))
        recyclerSearchHistory.layoutManager = LinearLayoutManager(this)

        recyclerView = findViewById(R.id.recycler_view)
        // Results get a divider of size 30 (set below), while the history list uses the
        // single-argument decoration with its default size.
        val dividerDecoration = CustomItemDecoration(1, 0)
        dividerDecoration.setDividerSize(30)
        recyclerView.addItemDecoration(dividerDecoration)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager

        // Failures of the hot-search request only close the progress dialog, with no toast, unlike
        // the book-search observer below.
        searchViewModel.searchListResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.FAIL -> {
                    removeProgressDialog()
                }
                Status.ERROR -> {
                    removeProgressDialog()
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    if (!it.data.isNullOrEmpty()) {
                        // Each title in a success result is appended to flexBox as a new tag;
                        // nothing in this loop removes tags already there.
                        for (item in it.data) {
                            val textView = TextView(this)
                            textView.text = item.searchTitle
                            textView.setPadding(25, 12, 25, 12)
                            textView.includeFontPadding = false
                            textView.textSize = 13F
                            textView.setTextColor(Color.WHITE)
                            // Math.random() is in [0, 1), so times 40 it lies in [0, 40) and
                            // truncation gives 0..39; for example 0.9999 * 40 = 39.996 → 39.
                            val i = (Math.random() * colors.size).toInt()
                            val color = colors[i]
                            val gradientDrawable = GradientDrawable()
                            gradientDrawable.cornerRadius = 18F
                            gradientDrawable.setColor(color)
                            textView.background = gradientDrawable
                            // A tag tap fills the box and puts the cursor at its end, then saves
                            // and searches, in the same order as a history pick.
                            textView.setOnClickListener {
                                etSearch.setText(item.searchTitle)
                                etSearch.setSelection(item.searchTitle.length)
                                val history =
                                    DBSearchHistory(0, item.searchTitle, System.currentTimeMillis())
                                searchViewModel.save(history)
                                searchViewModel.search(item.searchTitle)
                            }
                            flexBox.addView(textView)
                        }
                    }
                }
            }
        }

        searchViewModel.searchResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.FAIL -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                Status.ERROR -> {
                    removeProgressDialog()
                    showToast("网络异常")
                }
                Status.SUCCESS -> {
                    removeProgressDialog()
                    // An empty or null success result leaves the current panels and list as they
                    // are and only shows a toast.
                    if (!it.data.isNullOrEmpty()) {
                        llHistory.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        // On the first non-empty result the adapter is built, given its data and
                        // attached. Later results replace the data and trigger a full refresh of
                        // the list.
                        if (adapter == null) {
                            adapter = SearchBookAdapter(this)
                            adapter?.data = it.data
                            recyclerView.adapter = adapter
                        } else {
                            adapter?.data = it.data
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        showToast("没有相关书籍")
                    }
                }
            }
        }
        // Empty or null history hides the whole history section. Otherwise the adapter is created
        // once, with a listener for re-running and deleting entries, and later emissions replace
        // its data with a new mutable copy.
        searchViewModel.getSearchHistory().observe(this) {
            Log.d("aaa", "搜索历史=====$it")
            if (!it.isNullOrEmpty()) {
                llSearchHistory.visibility = View.VISIBLE
                if (searchHistoryAdapter == null) {
                    searchHistoryAdapter = SearchHistoryAdapter()
                    // The adapter reports taps back here. Search refills the box, saves the key
                    // with the current time and runs it. Delete passes the row id on to the view
                    // model.
                    searchHistoryAdapter?.listener = object :
                        SearchHistoryAdapter.SearchHistoryCallBackListener {
                        override fun search(searchKey: String) {
                            etSearch.setText(searchKey)
                            etSearch.setSelection(searchKey.length)
                            val history =
                                DBSearchHistory(0, searchKey, System.currentTimeMillis())
                            searchViewModel.save(history)
                            searchViewModel.search(searchKey)
                        }

                        override fun deleteSearchKey(id: Int) {
                            searchViewModel.delete(id)
                        }
                    }
                    searchHistoryAdapter?.data = it.toMutableList()
                    recyclerSearchHistory.adapter = searchHistoryAdapter
                } else {
                    searchHistoryAdapter?.data = it.toMutableList()
                    searchHistoryAdapter?.notifyDataSetChanged()
                }
            } else {
                llSearchHistory.visibility = View.GONE
            }
        }
    }

    override fun getIntentData(bundle: Bundle?) {
    }

    override fun initData() {

    }

    /**
     * The activity itself is the click listener for the back arrow, the search button and the
     * delete-all text. The base class sees each click first through super.onClick.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.tv_search -> {
                val key = etSearch.text.toString().trim()
                if (TextUtils.isEmpty(key)) {
                    showToast("请输入搜索词")
                } else {
                    searchViewModel.search(key)
                    val history = DBSearchHistory(0, key, System.currentTimeMillis())
                    searchViewModel.save(history)
                }
            }

            R.id.tv_all_delete -> {
                // Clears all stored history; the history observer then receives whatever the view
                // model's history source emits next.
                searchViewModel.deleteAll()
            }
        }
    }

}
