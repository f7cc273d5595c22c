/*
 * Hosts a two-tab pager of consumption and recharge records and uses the layout's own back icon,
 * since it has no action bar. initView wires the back icon to onBackPressed and puts a
 * ConsumerDetailsPageAdapter on the ViewPager2. It then links the pager to the TabLayout through a
 * TabLayoutMediator, whose callback names each tab by its position.
 */
package com.p609915198.fwb.ui.mine

import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.p609915198.base.base.BaseActivity
import com.p609915198.fwb.R
import com.p609915198.fwb.ui.mine.adapter.ConsumerDetailsPageAdapter
import com.p609915198.fwb.view.TabLayout
import com.p609915198.fwb.view.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsumerDetailsActivity : Hilt_ConsumerDetailsActivity() {

    private lateinit var ivBack: ImageView
    private lateinit var pager: ViewPager2
    private lateinit var tabLayout: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consumer_details)
    }

    override fun showActionBar(): Boolean = false
    /**
     * A null title fits the hidden action bar.
     */
    override fun setTitle(): String? = null
    override fun getIntentData(bundle: Bundle?) {
    }

    override fun initView() {
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener { onBackPressed() }
        tabLayout = findViewById(R.id.tab_layout)
        pager = findViewById(R.id.pager)
        val adapter = ConsumerDetailsPageAdapter(this)
        pager.adapter = adapter
        // Position 0 gets the consumption-records label and every other position gets the
        // recharge-records label, so any page added after the second would also read as recharge.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            if (position == 0) {
                tab.text = "消费记录"
            } else {
                tab.text = "充值记录"
            }
        }.attach()
    }

    override fun initData() {
    }
}
