/*
 * Supplies a two-page ViewPager2 with fragments: page 0 shows the order list and page 1 the
 * recharge list, and FragmentStateAdapter creates each page when it is needed.
 */
package com.p609915198.fwb.ui.mine.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.ui.mine.fragment.OrderListFragment
import com.p609915198.fwb.ui.mine.fragment.RechargeListFragment

class ConsumerDetailsPageAdapter(activity: BaseActivity) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 falls through to the recharge list.
        return when (position) {
            0 -> OrderListFragment()
            else -> RechargeListFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

}
