/*
 * Binds the voice activity's title bar views and its RecyclerView by id onto the activity's
 * fields, and clears them on unbind. No click listeners are set, so unbinding only nulls fields
 * before calling the parent's unbind.
 */
package com.app.fwb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.app.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class VoiceDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private VoiceDaggerActivity target;

  public VoiceDaggerActivity_ViewBinding(VoiceDaggerActivity target) {
    // Lookups start from the decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceDaggerActivity_ViewBinding(VoiceDaggerActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is not found or the view is not of the given class, naming the
    // field in the error.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoiceDaggerActivity target = this.target;
    // Calling unbind a second time throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mRv = null;

    super.unbind();
  }
}
