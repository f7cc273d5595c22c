/*
 * Links the fragment's RecyclerView field to the view with id recyclerView under a given root
 * view, and clears it again on unbind. Each binding instance serves one target and can be unbound
 * only once.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.p609915198.fwb.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RoomGiftBangFragment_ViewBinding implements Unbinder {
  private RoomGiftBangFragment target;

  @UiThread
  public RoomGiftBangFragment_ViewBinding(RoomGiftBangFragment target, View source) {
    this.target = target;

    // Fails at bind time if the root has no such view or it is not a RecyclerView; the quoted
    // field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGiftBangFragment target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
