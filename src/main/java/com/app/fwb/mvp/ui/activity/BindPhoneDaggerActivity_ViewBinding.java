/*
 * Connects BindPhoneDaggerActivity's layout to its fields and clicks. The constructor looks up
 * each view by id, fills the nine view fields, and sends clicks on the back text, the get-code
 * button and the submit view to onViewClicked. The three clicked views are kept so that unbind can
 * detach their listeners. unbind then clears the fields and hands over to the parent binding.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class BindPhoneDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private BindPhoneDaggerActivity target;

  private View tvLeftView;

  private View btnGetCodeView;

  private View submitView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public BindPhoneDaggerActivity_ViewBinding(BindPhoneDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneDaggerActivity_ViewBinding(final BindPhoneDaggerActivity target, View source) {
    // The parent binding is built first, with the same target and the source view's context.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // Submit has a click handler but no field, so this view is held only in submitView for unbind.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneDaggerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mEtPhone = null;
    target.mBtnGetCode = null;
    target.mEtCode = null;
    target.mEtPassword = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // activity through their click handlers.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Parent bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
