/*
 * Binds three count labels and a recycler view in ListenFragment, and routes clicks on three rows
 * to onViewClicked. The row views are kept in fields so unbind can detach their listeners and
 * release them together with the fragment's fields.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class ListenFragment_ViewBinding implements Unbinder {
  private ListenFragment target;

  /**
   * These three references exist only so unbind can remove the click listeners it set.
   */
  private View llDownloadSize;

  private View llHistorySize;

  private View llBuySize;

  @UiThread
  public ListenFragment_ViewBinding(final ListenFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type.
    target.tvDownloadSize = Utils.findRequiredViewAsType(source, R.id.tv_download_size, "field 'tvDownloadSize'", TextView.class);
    target.tvHistorySize = Utils.findRequiredViewAsType(source, R.id.tv_history_size, "field 'tvHistorySize'", TextView.class);
    target.tvBuySize = Utils.findRequiredViewAsType(source, R.id.tv_buy_size, "field 'tvBuySize'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_download_size, "method 'onViewClicked'");
    llDownloadSize = view;
    // DebouncingOnClickListener ignores a click that comes right after an earlier one, so a quick
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history_size, "method 'onViewClicked'");
    llHistorySize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_size, "method 'onViewClicked'");
    llBuySize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDownloadSize = null;
    target.tvHistorySize = null;
    target.tvBuySize = null;
    target.rv = null;

    // Removing the listeners drops their anonymous classes, which hold the fragment, so the views
    // no longer keep it reachable.
    llDownloadSize.setOnClickListener(null);
    llDownloadSize = null;
    llHistorySize.setOnClickListener(null);
    llHistorySize = null;
    llBuySize.setOnClickListener(null);
    llBuySize = null;
  }
}
