/*
 * Binds the quality fragment's RecyclerView field from a source view and clears it in unbind. A
 * second unbind throws, because the first one nulls target.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class QualityFragment_ViewBinding implements Unbinder {
  private QualityFragment target;

  @UiThread
  public QualityFragment_ViewBinding(QualityFragment target, View source) {
    this.target = target;

    // Throws if R.id.rv is absent or is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QualityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
