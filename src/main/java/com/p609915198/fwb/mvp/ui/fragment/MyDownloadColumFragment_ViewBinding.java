/*
 * Binds the list and the storage text view of a MyDownloadColumFragment from its layout, and
 * clears both again on unbind.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;

public class MyDownloadColumFragment_ViewBinding implements Unbinder {
  private MyDownloadColumFragment target;

  public MyDownloadColumFragment_ViewBinding(MyDownloadColumFragment target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing id or a wrong class throws here rather
    // than leaving a null field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDownloadColumFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTv = null;
  }
}
