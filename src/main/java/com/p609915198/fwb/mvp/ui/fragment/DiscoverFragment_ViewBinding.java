/*
 * Binds two required TextViews into DiscoverFragment's tvHotSale and tvFamouse fields and sends
 * clicks on both to the fragment's one onViewClicked method. That method receives the clicked
 * view, so it can tell the two apart by id. The views are also kept here so that unbind can remove
 * their listeners before it drops every reference.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View hotSaleView;

  private View famouseView;

  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // The same local is reused for each view: find it, cast it into the fragment field, remember
    // it, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_hot_sale, "field 'tvHotSale' and method 'onViewClicked'");
    target.tvHotSale = Utils.castView(view, R.id.tv_hot_sale, "field 'tvHotSale'", TextView.class);
    hotSaleView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_famouse, "field 'tvFamouse' and method 'onViewClicked'");
    target.tvFamouse = Utils.castView(view, R.id.tv_famouse, "field 'tvFamouse'", TextView.class);
    famouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second unbind throws here instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotSale = null;
    target.tvFamouse = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    hotSaleView.setOnClickListener(null);
    hotSaleView = null;
    famouseView.setOnClickListener(null);
    famouseView = null;
  }
}
