/*
 * Connects views in a wallet screen's layout to fields on the activity, routes their clicks to its
 * handler, and reverses both on unbind. The constructor looks up each id in the source view and
 * stores a typed reference on the target. For the four clickable views it also keeps a private
 * reference, so unbind can detach their listeners. All four forward to the same onViewClicked
 * method, so the activity must tell them apart by the view it receives. Each binding can be
 * unbound once; a second call throws.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class MyWalletDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private MyWalletDaggerActivity target;

  private View tvLeftView;

  private View chargeView;

  private View chargeRecordView;

  private View consumeRecordView;

  /**
   * Using the window's decor view as the source means every id is searched across the whole window
   * content.
   */
  public MyWalletDaggerActivity_ViewBinding(MyWalletDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletDaggerActivity_ViewBinding(final MyWalletDaggerActivity target, View source) {
    // The parent binding receives the source view's context, not the view itself.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if tv_left is absent from the source hierarchy, and this
    // description, naming both the field and the method, goes into that error.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'mTvCharge' and method 'onViewClicked'");
    target.mTvCharge = Utils.castView(view, R.id.tv_charge, "field 'mTvCharge'", TextView.class);
    chargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge_record, "field 'mTvChargeRecord' and method 'onViewClicked'");
    target.mTvChargeRecord = Utils.castView(view, R.id.tv_charge_record, "field 'mTvChargeRecord'", TextView.class);
    chargeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consume_record, "field 'mTvConsumeRecord' and method 'onViewClicked'");
    target.mTvConsumeRecord = Utils.castView(view, R.id.tv_consume_record, "field 'mTvConsumeRecord'", TextView.class);
    consumeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletDaggerActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a repeat call fails
    // here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mTvMoney = null;
    target.mTvCharge = null;
    target.mTvChargeRecord = null;
    target.mTvConsumeRecord = null;

    // Each listener is removed before its reference is dropped, so the view stops holding an
    // anonymous listener that captures the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
    chargeRecordView.setOnClickListener(null);
    chargeRecordView = null;
    consumeRecordView.setOnClickListener(null);
    consumeRecordView = null;

    // The parent's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
