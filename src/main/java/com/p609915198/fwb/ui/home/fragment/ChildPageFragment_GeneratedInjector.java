/*
 * Declares a single method for injecting dependencies into a ChildPageFragment instance.
 */
package com.p609915198.fwb.ui.home.fragment;

public interface ChildPageFragment_GeneratedInjector {
  void injectChildPageFragment(ChildPageFragment childPageFragment);
}
