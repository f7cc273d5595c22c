/*
 * Supplies the three pages of the book details pager: book info at position 0, the chapter list at
 * position 1 and recommendations for every other position. Each fragment reads its input from its
 * arguments, which are built from bookDetailsResult when the page is created. When
 * bookDetailsResult is still null at that point, the info page gets a null "data" and the other
 * two pages get bookId -1.
 */
package com.p609915198.fwb.ui.book.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.bean.result.BookDetailsResult
import com.p609915198.fwb.ui.book.fragment.BookChapterListFragment
import com.p609915198.fwb.ui.book.fragment.BookDetailsInfoFragment
import com.p609915198.fwb.ui.book.fragment.RecommendListFragment

/**
 *书籍详情页面viewpage对应的适配器
 */
class BookDetailsPageAdapter(activity: BaseActivity) :
    FragmentStateAdapter(activity as FragmentActivity) {
    var bookDetailsResult: BookDetailsResult? = null

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val fragment=BookDetailsInfoFragment()
                fragment.arguments=Bundle().apply {
                    putParcelable("data", bookDetailsResult)
                }
                fragment
            }
            1 -> {
                val fragment= BookChapterListFragment()
                fragment.arguments=Bundle().apply {
                    putInt("bookId",bookDetailsResult?.bookId ?: -1)
                }
                fragment
            }
            else -> {
                return RecommendListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("bookId", bookDetailsResult?.bookId ?: -1)
                    }
                }


            }


        }
    }

    /**
     * Fixed at 3, so createFragment is only asked for positions 0 to 2, and its else branch serves
     * position 2.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
