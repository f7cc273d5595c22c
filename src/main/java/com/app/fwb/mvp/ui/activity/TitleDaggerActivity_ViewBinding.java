/*
 * Binds the title bar, login area, recharge button and five-level progress views of a
 * TitleDaggerActivity from a root view into the activity's fields, and routes clicks on the left
 * title text and the recharge button to the activity's onViewClicked. It also decodes five level
 * icons and reads five colors and five progress drawables from resources into the activity when
 * binding. unbind reverses the view part: it nulls the bound view fields, detaches both click
 * listeners and then lets the superclass clear its own bindings.
 */
package com.app.fwb.mvp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.p609915198.basemodule.widget.CircleImageView;
import com.p609915198.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public class TitleDaggerActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private TitleDaggerActivity target;

  private View tvLeftView;

  private View btRechargeView;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * activity window; the content view must already be set, or the required lookups fail.
   */
  public TitleDaggerActivity_ViewBinding(TitleDaggerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TitleDaggerActivity_ViewBinding(final TitleDaggerActivity target, View source) {
    // The superclass is bound first, with only the context, before any field of this class is
    // filled.
    super(target, source.getContext());

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The raw view is kept so unbind can remove its listener later.
    tvLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup finds and casts in one step and throws if the ID is absent or the view has
    // another type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    // Shares onViewClicked with tv_left, so that method has to tell the two apart by the clicked
    // view's ID.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'mBtRecharge' and method 'onViewClicked'");
    target.mBtRecharge = Utils.castView(view, R.id.bt_recharge, "field 'mBtRecharge'", Button.class);
    btRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'mTvConsume'", TextView.class);
    target.mTvLv0 = Utils.findRequiredViewAsType(source, R.id.tv_lv0, "field 'mTvLv0'", TextView.class);
    target.mTvLv1 = Utils.findRequiredViewAsType(source, R.id.tv_lv1, "field 'mTvLv1'", TextView.class);
    target.mTvLv2 = Utils.findRequiredViewAsType(source, R.id.tv_lv2, "field 'mTvLv2'", TextView.class);
    target.mTvLv3 = Utils.findRequiredViewAsType(source, R.id.tv_lv3, "field 'mTvLv3'", TextView.class);
    target.mTvLv4 = Utils.findRequiredViewAsType(source, R.id.tv_lv4, "field 'mTvLv4'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);

    // Resources come from the source view's context, not from the activity passed in.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Index 0 to 4 lines up across the icon, color and drawable groups; all fifteen values are
    // loaded now, whether or not the views ever show them.
    target.icLv0 = BitmapFactory.decodeResource(res, R.mipmap.ic_top_lv0);
    target.icLv1 = BitmapFactory.decodeResource(res, R.mipmap.ic_top_lv1);
    target.icLv2 = BitmapFactory.decodeResource(res, R.mipmap.ic_top_lv2);
    target.icLv3 = BitmapFactory.decodeResource(res, R.mipmap.ic_top_lv3);
    target.icLv4 = BitmapFactory.decodeResource(res, R.mipmap.ic_top_lv4);
    target.colorlv0 = ContextCompat.getColor(context, R.color.top_level_0);
    target.colorlv1 = ContextCompat.getColor(context, R.color.top_level_1);
    target.colorlv2 = ContextCompat.getColor(context, R.color.top_level_2);
    target.colorlv3 = ContextCompat.getColor(context, R.color.top_level_3);
    target.colorlv4 = ContextCompat.getColor(context, R.color.top_level_4);
    target.lv0 = ContextCompat.getDrawable(context, R.drawable.progressbar_lv0);
    target.lv1 = ContextCompat.getDrawable(context, R.drawable.progressbar_lv1);
    target.lv2 = ContextCompat.getDrawable(context, R.drawable.progressbar_lv2);
    target.lv3 = ContextCompat.getDrawable(context, R.drawable.progressbar_lv3);
    target.lv4 = ContextCompat.getDrawable(context, R.drawable.progressbar_lv4);
  }

  @Override
  public void unbind() {
    // The field is copied and then cleared, so a second unbind finds null and throws.
    TitleDaggerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvRight = null;
    target.civHead = null;
    target.tvName = null;
    target.llLogin = null;
    target.progressBar = null;
    target.ivVip = null;
    target.ivTitle = null;
    target.mBtRecharge = null;
    target.mTvConsume = null;
    target.mTvLv0 = null;
    target.mTvLv1 = null;
    target.mTvLv2 = null;
    target.mTvLv3 = null;
    target.mTvLv4 = null;
    target.mIvHeader = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;

    // The superclass is unbound last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
