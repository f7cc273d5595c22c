/*
 * Wires the views of ListBuyDaggerActivity's layout into its fields, sends clicks on five of them
 * to the activity's onViewClicked, and undoes all of this in unbind. The constructor looks up each
 * view by id under source and casts it to the field's type. For each clickable view it also keeps
 * the raw View in a private field, so unbind can later detach its listener. The superclass binding
 * is built first from the source's context and released last, after this class has cleared its own
 * references. unbind can run only once, because a second call finds target null and throws.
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

public class ListBuyDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  /**
   * Held only so unbind can clear the activity's fields; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private ListBuyDaggerActivity target;

  /**
   * This field and the four below keep each clickable view so unbind can remove the click listener
   * that was set on it.
   */
  private View tvLeftView;

  private View tvRightView;

  private View tvChooseView;

  private View tvBuyAllView;

  private View tvBuyView;

  public ListBuyDaggerActivity_ViewBinding(ListBuyDaggerActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ListBuyDaggerActivity_ViewBinding(final ListBuyDaggerActivity target, View source) {
    super(target, source.getContext());
    this.target = target;

    View view;
    // If tv_left is absent, this throws IllegalStateException naming the field and method, so a
    // layout missing any bound id fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    tvLeftView = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by view id. The debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so unbind only has to
    // null their fields.
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'mTvChoose' and method 'onViewClicked'");
    target.mTvChoose = Utils.castView(view, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'mRv1'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'mRv2'", RecyclerView.class);
    target.mTvMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_money_hint, "field 'mTvMoneyHint'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_all, "field 'mTvBuyAll' and method 'onViewClicked'");
    target.mTvBuyAll = Utils.castView(view, R.id.tv_buy_all, "field 'mTvBuyAll'", TextView.class);
    tvBuyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ListBuyDaggerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvCenter = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mTvTotalNum = null;
    target.mTvChoose = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.mTvMoneyHint = null;
    target.mTvMoney = null;
    target.mTvSelected = null;
    target.mTvBuyAll = null;
    target.mTvBuy = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity,
    // which would otherwise stay reachable through the view.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    tvBuyAllView.setOnClickListener(null);
    tvBuyAllView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    // The parent's bindings are released after this class's own, the reverse of the construction
    // order.
    super.unbind();
  }
}
