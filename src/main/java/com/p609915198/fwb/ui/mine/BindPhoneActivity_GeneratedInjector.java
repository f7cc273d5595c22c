/*
 * Single-method interface for injecting dependencies into a passed BindPhoneActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface BindPhoneActivity_GeneratedInjector {
  void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity);
}
