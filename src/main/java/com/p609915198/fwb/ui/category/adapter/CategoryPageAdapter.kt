/*
 * Supplies one CategoryListFragment page per category for a ViewPager2, passing each category's id
 * as an argument. data must be set before paging starts.
 */
package com.p609915198.fwb.ui.category.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.p609915198.fwb.bean.vo.CategoryVO
import com.p609915198.fwb.ui.category.CategoryListFragment

class CategoryPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    lateinit var data: List<CategoryVO>

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * A new fragment is built per request, and its only input is the "categoryId" argument, so it
     * keeps no other link to this adapter.
     */
    override fun createFragment(position: Int): Fragment {
        val vo = data[position]
        val fragment = CategoryListFragment()
        val bundle = Bundle()
        bundle.putInt("categoryId", vo.id)
        fragment.arguments = bundle
        return fragment
    }

}
