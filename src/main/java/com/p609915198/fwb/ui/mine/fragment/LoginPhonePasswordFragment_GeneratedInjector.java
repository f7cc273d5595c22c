/*
 * Single-method interface for injecting dependencies into a passed LoginPhonePasswordFragment.
 */
package com.p609915198.fwb.ui.mine.fragment;

public interface LoginPhonePasswordFragment_GeneratedInjector {
  void injectLoginPhonePasswordFragment(LoginPhonePasswordFragment loginPhonePasswordFragment);
}
