/*
 * Shows a grid of chapter ranges for a book, three per row, each covering up to 50 chapters.
 * onViewCreated reads the chapter total from the saved state or the arguments. initData turns that
 * total into range entries in data. initView then hands that list and the listener to a
 * ChapterSelectAdapter. The close icon dismisses the dialog.
 */
package com.p609915198.fwb.ui.book.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.bean.vo.ChapterSelectVO
import com.p609915198.fwb.ui.book.adapter.ChapterSelectAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChapterSelectDialog : Hilt_ChapterSelectDialog() {
    interface ChapterSelectCallBackListener {
        fun callBack(page: Int)
    }
    private lateinit var ivClose : ImageView
    private lateinit var mRecyclerView : RecyclerView
    private var total = 0
    private lateinit var mActivity : BaseActivity
    private val data = ArrayList<ChapterSelectVO>()

    var listener : ChapterSelectCallBackListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a BaseActivity, or this cast throws.
        mActivity = activity as BaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_chapter_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored total wins over the arguments. If neither holds one, total stays 0 and
        // initData returns early, leaving the grid empty.
        total = savedInstanceState?.getInt("total", 0) ?: (arguments?.getInt("total", 0) ?: 0)
        initData(total)
        initView(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("total", total)
    }

    // One entry per block of 50 chapters, plus one for a partial last block
    private fun initData(_total : Int) {
        if (_total == 0) {
            return
        }
        // For 120 chapters page is 2 and the remainder is 20, giving 1~50, 51~100 and 101~120. For
        // 100 chapters only 1~50 and 51~100 are added.
        val page = _total / 50
        if (_total % 50 != 0) {
            for (i in 1..(page + 1)) {
                val itemData = ChapterSelectVO(i, _total, "${((i-1) * 50) + 1}~${minOf(i * 50, _total)}")
                data.add(itemData)
            }
        } else {
            for (i in 1..page) {
                val itemData = ChapterSelectVO(i, _total, "${((i-1) * 50) + 1}~${i * 50}")
                data.add(itemData)
            }
        }
    }

    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        mRecyclerView = view.findViewById(R.id.recycle_view)
        mRecyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        val adapter = ChapterSelectAdapter()
        adapter.data = data
        // The adapter gets the listener's value at this moment, so a listener assigned after the
        // view is created does not reach it.
        adapter.listener = listener
        mRecyclerView.adapter = adapter
    }
}
