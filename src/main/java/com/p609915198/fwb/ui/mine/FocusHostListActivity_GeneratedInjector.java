/*
 * Single-method interface for injecting dependencies into a passed FocusHostListActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface FocusHostListActivity_GeneratedInjector {
  void injectFocusHostListActivity(FocusHostListActivity focusHostListActivity);
}
