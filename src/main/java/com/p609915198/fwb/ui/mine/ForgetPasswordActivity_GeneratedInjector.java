/*
 * Single-method interface for injecting dependencies into a passed ForgetPasswordActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface ForgetPasswordActivity_GeneratedInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
