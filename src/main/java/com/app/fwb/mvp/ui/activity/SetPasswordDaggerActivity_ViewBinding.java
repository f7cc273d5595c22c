/*
 * Binds SetPasswordDaggerActivity's title bar, password field and next button to its fields. Taps
 * on tv_left and bt_next both call onViewClicked(View), so the activity must branch on the view it
 * receives. unbind undoes this once: it clears the six fields, detaches both listeners and then
 * calls the parent's unbind.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class SetPasswordDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private SetPasswordDaggerActivity target;

  private View viewTvLeft;

  /**
   * Held beside viewTvLeft because unbind needs both views to remove their listeners after the
   * target's fields are nulled.
   */
  private View viewBtNext;

  public SetPasswordDaggerActivity_ViewBinding(SetPasswordDaggerActivity target) {
    // Uses the activity window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordDaggerActivity_ViewBinding(final SetPasswordDaggerActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // bt_next must exist and be a Button; otherwise binding throws instead of leaving btNext null.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    viewBtNext = view;
    // The debouncing listener ignores a second tap that follows the first too closely, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordDaggerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etPassword = null;
    target.btNext = null;

    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;

    super.unbind();
  }
}
