/*
 * Single-method interface for injecting dependencies into a passed LoginActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
