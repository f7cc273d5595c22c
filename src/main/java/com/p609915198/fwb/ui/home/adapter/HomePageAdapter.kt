/*
 * Feeds a ViewPager2 one fragment per tab, choosing the fragment class from tabType and passing
 * the tab id as the tabId argument.
 */
package com.p609915198.fwb.ui.home.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.p609915198.fwb.bean.vo.TabListVO
import com.p609915198.fwb.ui.home.fragment.ChildPageFragment
import com.p609915198.fwb.ui.home.fragment.MainPageFragment

/**
 * 首页viewpager2适配器
 */
class HomePageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    lateinit var data: List<TabListVO>

    override fun getItemCount(): Int = data.size

    /**
     * Tab type 2 gets ChildPageFragment, while 1 or any other value gets MainPageFragment, so a
     * tabType of 3 falls to the else branch.
     */
    override fun createFragment(position: Int): Fragment {
        val tabListVO = data[position]
        return when (tabListVO.tabType) {
            2 -> {
                // 子页面
                val fragment = ChildPageFragment()
                val bundle = Bundle()
                bundle.putInt("tabId", tabListVO.id)
                // Arguments set before the fragment is returned are kept when FragmentStateAdapter
                // recreates it from saved state.
                fragment.arguments = bundle
                return fragment
            }
            else -> {
                // 类型 1 及其他类型均为主页面
                val fragment = MainPageFragment()
                val bundle = Bundle()
                bundle.putInt("tabId", tabListVO.id)
                fragment.arguments = bundle
                return fragment
            }
        }
    }

}
