/*
 * Binds ColumnDaggerActivity's view fields and click handlers to views found by id under a root
 * view, and reads three color resources into int fields. All lookups happen in the constructor, so
 * the layout must already be inflated. The parent binding is built first from the same target and
 * context. unbind reverses the work: it nulls the view fields, detaches the two click listeners,
 * then runs the parent's unbind.
 */
package com.app.fwb.mvp.ui.activity;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.basemodule.widget.autolayout.AutoTabLayout;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class ColumnDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  /**
   * Held until unbind; a null value afterwards marks this binding as already cleared.
   */
  private ColumnDaggerActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field is cleared
   * separately.
   */
  private View mTvLeftView;

  private View mIvRightView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must be set before this
   * runs.
   */
  public ColumnDaggerActivity_ViewBinding(ColumnDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColumnDaggerActivity_ViewBinding(final ColumnDaggerActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.mTvLeft, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.mTvLeft, "field 'mTvLeft'", TextView.class);
    mTvLeftView = view;
    // ButterKnife's debouncing listener collapses rapid repeat clicks into one call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // mTvLeft and mIvRight both call onViewClicked with the clicked view, so that handler must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.mTvCenter, "field 'mTvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvRight, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.mIvRight, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups go by resource id, not field name; here mTvRight is bound to tv_right.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvColumnDetail = Utils.findRequiredViewAsType(source, R.id.iv_column_detail, "field 'mIvColumnDetail'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'mTvHost'", TextView.class);
    target.mTvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'mTvClassify'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvPlayAmount = Utils.findRequiredViewAsType(source, R.id.tv_play_amount, "field 'mTvPlayAmount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_price_discounts, "field 'mTvPriceDiscounts'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    target.mRlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'mRlPay'", RelativeLayout.class);
    target.mTvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'mTvSubscribe'", TextView.class);
    target.mLlSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'mLlSubscribe'", LinearLayout.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mLlBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'mLlBuy'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", AutoTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIvSubcrib = Utils.findRequiredViewAsType(source, R.id.iv_subcrib, "field 'mIvSubcrib'", ImageView.class);

    // Colors are resolved once, at bind time, from the root view's context and stored as plain
    // ints, so later theme or configuration changes do not refresh them.
    Context context = source.getContext();
    target.selectedColor = ContextCompat.getColor(context, R.color.main_text_selected);
    target.color = ContextCompat.getColor(context, R.color.text66);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    ColumnDaggerActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mIvColumnDetail = null;
    target.mTvTitle = null;
    target.mTvHost = null;
    target.mTvClassify = null;
    target.mTvState = null;
    target.mTvPlayAmount = null;
    target.mTvPrice = null;
    target.mTvPriceDiscounts = null;
    target.mIvShare = null;
    target.mTvShare = null;
    target.mLlShare = null;
    target.mRlPay = null;
    target.mTvSubscribe = null;
    target.mLlSubscribe = null;
    target.mTvBuy = null;
    target.mLlBuy = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIvSubcrib = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    mTvLeftView.setOnClickListener(null);
    mTvLeftView = null;
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;

    // The parent unbind runs last. The three color ints are not reset.
    super.unbind();
  }
}
