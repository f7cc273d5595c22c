/*
 * Binds a name-entry screen. It finds six required views by id, stores them as typed fields on the
 * activity, and wires the back text and the finish button to onViewClicked. Those two clickable
 * views are also kept in private fields. unbind uses them to remove the listeners after it has
 * cleared the activity's fields, and then defers to the parent binding. A second unbind throws.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class NameDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private NameDaggerActivity target;

  private View tvLeftView;

  private View finishView;

  public NameDaggerActivity_ViewBinding(NameDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NameDaggerActivity_ViewBinding(final NameDaggerActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // A missing tv_left throws, with this description naming both the field and its click method.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // findRequiredViewAsType fails at bind time if et_name is absent or is not an EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    finishView = view;
    // Both clickable views share one handler, so onViewClicked must branch on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NameDaggerActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etName = null;
    target.btFinish = null;

    // Listeners are detached before the references are dropped, so the views no longer keep the
    // activity reachable.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    // Parent bindings are cleared last.
    super.unbind();
  }
}
