/*
 * Single-method interface for injecting dependencies into a passed LoginPhoneCodeFragment.
 */
package com.p609915198.fwb.ui.mine.fragment;

public interface LoginPhoneCodeFragment_GeneratedInjector {
  void injectLoginPhoneCodeFragment(LoginPhoneCodeFragment loginPhoneCodeFragment);
}
