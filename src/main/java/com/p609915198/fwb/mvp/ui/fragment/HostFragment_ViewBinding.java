/*
 * A ButterKnife binding whose constructor finds the required RecyclerView with id recyclerview and
 * stores it in HostFragment's mRv. unbind clears it once.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class HostFragment_ViewBinding implements Unbinder {
  private HostFragment target;

  public HostFragment_ViewBinding(HostFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HostFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
