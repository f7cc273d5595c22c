package com.p609915198.fwb.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RoomAwardBangFragment_ViewBinding implements Unbinder {
  private RoomAwardBangFragment target;

  public RoomAwardBangFragment_ViewBinding(RoomAwardBangFragment target, View source) {
    this.target = target;

    // Same lookup as RecommendFragment_ViewBinding. A missing or wrongly typed view fails at bind
    // time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296528, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomAwardBangFragment target = this.target;
    // unbind works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
