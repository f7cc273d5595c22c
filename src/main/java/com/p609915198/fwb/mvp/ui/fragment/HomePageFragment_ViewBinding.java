/*
 * Binds the home page's ViewPager, AutoTabLayout, search TextView and time and download ImageViews
 * into HomePageFragment fields. Clicks on the search, time and download views go to the fragment's
 * single onViewClicked, which gets the clicked view. Two colour resources are resolved into
 * textSelectColor and textColor. The three clickable views are kept in private fields so that
 * unbind can remove their listeners, and unbind nulls every bound view field. The colours are
 * plain ints, so unbind leaves them as they are.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.basemodule.widget.autolayout.AutoTabLayout;
import com.p609915198.fwb.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * These three fields exist only so that unbind can reach the views that carry click listeners;
   * the pager and tab layout have no listener and are not kept here.
   */
  private View searchView;

  private View timeView;

  private View downloadView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing from the layout or the view has a
    // different type, so the layout must contain all five ids.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", AutoTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "field 'mIvTime' and method 'onViewClicked'");
    target.mIvTime = Utils.castView(view, R.id.iv_time, "field 'mIvTime'", ImageView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onViewClicked'");
    target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    // Colours are resolved once, when the binding is created, using the source view's context.
    Context context = source.getContext();
    target.textSelectColor = ContextCompat.getColor(context, R.color.main_text_selected);
    target.textColor = ContextCompat.getColor(context, R.color.main_text);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mTvSearch = null;
    target.mIvTime = null;
    target.mIvDownload = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
