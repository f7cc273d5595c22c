/*
 * Attaches RoomDetailFragment's mRvCommon from a root view and clears it on unbind. A second
 * unbind throws IllegalStateException because the stored target is nulled on the first call.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RoomDetailFragment_ViewBinding implements Unbinder {
  private RoomDetailFragment target;

  public RoomDetailFragment_ViewBinding(RoomDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the view, so mRvCommon is never left null
    // here.
    target.mRvCommon = Utils.findRequiredViewAsType(source, 2131296531, "field 'mRvCommon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCommon = null;
  }
}
