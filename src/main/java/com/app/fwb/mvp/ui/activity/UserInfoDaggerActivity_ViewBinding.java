/*
 * Connects the user-info activity's layout to its fields and its click handler. The constructors
 * look up twelve views by id under a root view and assign them to the activity's fields. Five of
 * those views also get a debounced click listener that forwards each click to the activity's
 * onViewClicked. unbind undoes this exactly once: it nulls the fields, detaches the five
 * listeners, then hands over to the parent binding's unbind.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.basemodule.widget.CircleImageView;
import com.app.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class UserInfoDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  /**
   * Set while bindings are live; unbind nulls it, which marks the bindings as cleared.
   */
  private UserInfoDaggerActivity target;

  /**
   * The five clickable views are kept here so unbind can still reach them to detach listeners
   * after the activity's own fields are nulled.
   */
  private View tvLeftView;
  private View tvUserNameView;
  private View tvAgeView;
  private View rgIntroduceView;
  private View civUserHeadView;

  public UserInfoDaggerActivity_ViewBinding(UserInfoDaggerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoDaggerActivity_ViewBinding(final UserInfoDaggerActivity target, View source) {
    // The parent binding is set up first, from the source view's context.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under the source view, and castView throws if
    // the view is not a TextView. The description string is used in those error messages.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The click listener goes on the radio group itself. rbMan and rbWomen are bound further down
    // as plain fields only.
    view = Utils.findRequiredView(source, R.id.rg_introduce, "field 'rgIntroduce' and method 'onViewClicked'");
    target.rgIntroduce = Utils.castView(view, R.id.rg_introduce, "field 'rgIntroduce'", RadioGroup.class);
    rgIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_user_head, "field 'civUserHead' and method 'onViewClicked'");
    target.civUserHead = Utils.castView(view, R.id.civ_user_head, "field 'civUserHead'", CircleImageView.class);
    civUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWomen = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'rbWomen'", RadioButton.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoDaggerActivity target = this.target;
    // A second call finds target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references after unbind.
    target.tvLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvUserName = null;
    target.tvAge = null;
    target.rgIntroduce = null;
    target.tvPhoneNumber = null;
    target.civUserHead = null;
    target.rbMan = null;
    target.rbWomen = null;
    target.tvId = null;

    // Listeners are removed through the stored views because the activity's fields were cleared
    // just above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    rgIntroduceView.setOnClickListener(null);
    rgIntroduceView = null;
    civUserHeadView.setOnClickListener(null);
    civUserHeadView = null;

    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
