/*
 * Wires sixteen clickable views on a playback screen to the activity. Thirteen forward to
 * onViewClicked, and three (afl, one, two) forward to beisu. No view is stored on the activity;
 * each is kept only in a private field here so unbind can detach its listener. The constructor
 * requires every id, so a layout that lacks any of them fails when binding rather than on a click.
 * unbind clears target, removes all sixteen listeners, then calls the parent's unbind; a second
 * call throws.
 */
package com.app.fwb.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fwb.R;
import com.p609915198.fwb.mvp.ui.FloatViewBaseDaggerActivity_ViewBinding;

public final class PlayActivity_ViewBinding extends FloatViewBaseDaggerActivity_ViewBinding {
  private PlayActivity target;

  private View leftView;

  private View subscribeView;

  private View followView;

  private View preView;

  private View nextView;

  private View rewardView;

  private View giftView;

  private View playListView;

  private View sortOneView;

  private View sortTwoView;

  private View okView;

  private View timeView;

  private View rightView;

  private View aflView;

  private View speedOneView;

  private View speedTwoView;

  /**
   * Using the decor view means ids are searched across the whole window content.
   */
  public PlayActivity_ViewBinding(PlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parent binding receives only the source view's context.
   */
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // The description names only the method because no field is bound for these ids; if tv_left is
    // missing, the thrown error cites onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    leftView = view;
    // The debouncing listener ignores a repeat click that arrives while an earlier one is still
    // being handled, so a double tap on a control fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'onViewClicked'");
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "method 'onViewClicked'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Previous and next go to the same onViewClicked as every other control in this group, so the
    // handler must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onViewClicked'");
    preView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward, "method 'onViewClicked'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onViewClicked'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_list, "method 'onViewClicked'");
    playListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two sort options also share onViewClicked and are told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_sort_1, "method 'onViewClicked'");
    sortOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_2, "method 'onViewClicked'");
    sortTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onViewClicked'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_right is click-only here; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // afl, one and two use a separate handler, beisu, which gets the clicked view to tell the
    // three apart.
    view = Utils.findRequiredView(source, R.id.afl, "method 'beisu'");
    aflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.beisu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one, "method 'beisu'");
    speedOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.beisu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "method 'beisu'");
    speedTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.beisu(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields were bound, so target serves only as the already-unbound flag; nulling it
    // makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, so the views no longer retain listeners
    // that capture the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    followView.setOnClickListener(null);
    followView = null;
    preView.setOnClickListener(null);
    preView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    playListView.setOnClickListener(null);
    playListView = null;
    sortOneView.setOnClickListener(null);
    sortOneView = null;
    sortTwoView.setOnClickListener(null);
    sortTwoView = null;
    okView.setOnClickListener(null);
    okView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    aflView.setOnClickListener(null);
    aflView = null;
    speedOneView.setOnClickListener(null);
    speedOneView = null;
    speedTwoView.setOnClickListener(null);
    speedTwoView = null;

    // The parent's unbind runs last, after all sixteen local listeners are gone.
    super.unbind();
  }
}
