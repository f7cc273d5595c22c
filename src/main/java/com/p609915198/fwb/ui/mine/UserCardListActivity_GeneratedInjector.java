/*
 * Single-method interface for injecting dependencies into a passed UserCardListActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface UserCardListActivity_GeneratedInjector {
  void injectUserCardListActivity(UserCardListActivity userCardListActivity);
}
