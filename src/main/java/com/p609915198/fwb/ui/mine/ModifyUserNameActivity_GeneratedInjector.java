/*
 * Single-method interface for injecting dependencies into a passed ModifyUserNameActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface ModifyUserNameActivity_GeneratedInjector {
  void injectModifyUserNameActivity(ModifyUserNameActivity modifyUserNameActivity);
}
