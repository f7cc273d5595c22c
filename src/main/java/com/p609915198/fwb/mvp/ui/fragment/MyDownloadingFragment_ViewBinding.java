/*
 * Binds MyDownloadingFragment's views from an inflated layout and later releases them. The
 * constructor requires the RecyclerView and both buttons to exist, assigns them to the fragment's
 * fields, and routes each button's click to onViewClicked. unbind nulls those fields, detaches
 * both click listeners and may succeed only once; a second call throws IllegalStateException.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class MyDownloadingFragment_ViewBinding implements Unbinder {
  private MyDownloadingFragment target;

  /**
   * Button views kept so unbind can still detach their click listeners after the fragment's fields
   * are nulled.
   */
  private View allOperationView;
  private View clearAllView;

  public MyDownloadingFragment_ViewBinding(final MyDownloadingFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_operation, "field 'mTvAllOperation' and method 'onViewClicked'");
    target.mTvAllOperation = Utils.castView(view, R.id.tv_all_operation, "field 'mTvAllOperation'", TextView.class);
    allOperationView = view;
    // A debouncing listener drops a click arriving right after another, so one tap produces one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'mTvClearAll' and method 'onViewClicked'");
    target.mTvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'mTvClearAll'", TextView.class);
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDownloadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mRv = null;
    target.mTvAllOperation = null;
    target.mTvClearAll = null;

    allOperationView.setOnClickListener(null);
    allOperationView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
  }
}
