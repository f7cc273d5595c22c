/*
 * Connects three buttons in a TestDaggerActivity's layout to its onViewClicked, each through a
 * debounced click listener, without storing any view in the activity. Each button is kept in a
 * field only so unbind can remove its listener. unbind throws if the bindings were already
 * cleared, then detaches all three listeners and calls the parent unbind.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public final class TestDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private TestDaggerActivity target;

  private View view2131296307;

  private View view2131296310;

  private View view2131296311;

  public TestDaggerActivity_ViewBinding(TestDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestDaggerActivity_ViewBinding(final TestDaggerActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView fails here if the layout lacks btn1; btn2 and btn3 below are checked the
    // same way.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before it reaches the view fields, which
    // are already null.
    target = null;

    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;

    super.unbind();
  }
}
