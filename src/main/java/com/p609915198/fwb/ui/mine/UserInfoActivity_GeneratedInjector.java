/*
 * Single-method interface for injecting dependencies into a passed UserInfoActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface UserInfoActivity_GeneratedInjector {
  void injectUserInfoActivity(UserInfoActivity userInfoActivity);
}
