/*
 * Sets up the home screen's tabbed pager. initViewPager creates five fragments, wraps them with
 * their tab titles in a TabPageIndicatorAdapter and gives that adapter to the view. reflex passes
 * a TabLayout to TabLayoutUtil along with a fixed value of 17. The model and view reach this class
 * only through the BasePresenter constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.p609915198.basemodule.base.BasePresenter;
import com.p609915198.basemodule.di.scope.FragmentScope;
import com.p609915198.fwb.mvp.contract.HomePageContract;
import com.app.fwb.mvp.ui.adapter.TabPageIndicatorAdapter;
import com.p609915198.fwb.mvp.ui.fragment.ClassifyFragment;
import com.p609915198.fwb.mvp.ui.fragment.HostFragment;
import com.p609915198.fwb.mvp.ui.fragment.HotFragment;
import com.p609915198.fwb.mvp.ui.fragment.QualityFragment;
import com.p609915198.fwb.mvp.ui.fragment.RecommendFragment;
import com.p609915198.fwb.utils.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomePagePresenter extends BasePresenter<HomePageContract.Model, HomePageContract.View> {
    private List<Fragment> mFragmentList;
    private TabPageIndicatorAdapter mAdapter;

    @Inject
    public HomePagePresenter(HomePageContract.Model model, HomePageContract.View rootView) {
        super(model, rootView);
    }

    public void initViewPager(FragmentManager fragmentManager) {
        // Each call creates a new list and adapter and replaces the previous ones, so the
        // fragments are new instances every time.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(RecommendFragment.newInstance());//推荐
        mFragmentList.add(ClassifyFragment.newInstance());//分类
        mFragmentList.add(QualityFragment.newInstance());//经典
        mFragmentList.add(HotFragment.newInstance());//热榜
        mFragmentList.add(HostFragment.newInstance());//主播

        // Titles are matched to fragments by position. The array must therefore keep the same
        // length and order as the list above, and adding a tab means adding to both.
        mAdapter = new TabPageIndicatorAdapter(fragmentManager, mFragmentList, new String[]{"推荐", "分类", "经典", "热榜", "主播"});
        mRootView.setFragmentPagerAdapter(mAdapter);
    }

    public void reflex(TabLayout tabLayout) {
        // The fixed value is passed through unchanged. Its effect is defined by TabLayoutUtil.
        TabLayoutUtil.reflex(tabLayout, 17);
    }
}
