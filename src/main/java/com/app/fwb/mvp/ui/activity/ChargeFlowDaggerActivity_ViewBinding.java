/*
 * Connects ChargeFlowDaggerActivity's title views and list to its fields and sends taps on the
 * back text to onViewClicked. unbind reverses this: it clears each field, detaches the one
 * listener and then clears the parent binding.
 */
package com.app.fwb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class ChargeFlowDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private ChargeFlowDaggerActivity target;

  private View tvLeftView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public ChargeFlowDaggerActivity_ViewBinding(ChargeFlowDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeFlowDaggerActivity_ViewBinding(final ChargeFlowDaggerActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Throws if tv_left is missing from the layout. The view is kept in tvLeftView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Debounced, so rapid repeat taps call onViewClicked once; the tapped view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChargeFlowDaggerActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rv = null;

    // The listener is removed before the reference is dropped, so the view no longer reaches the
    // activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;

    super.unbind();
  }
}
