package com.p609915198.fwb.view

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout.Tab

/**
 * Keeps a [TabLayout]'s tabs in step with a ViewPager2; the strategy names each tab.
 */
class TabLayoutMediator(tabLayout: TabLayout, viewPager: ViewPager2, strategy: TabConfigurationStrategy) {

    fun interface TabConfigurationStrategy {
        fun onConfigureTab(tab: Tab, position: Int)
    }

    private val mediator = com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        strategy.onConfigureTab(tab, position)
    }

    fun attach() = mediator.attach()
}
