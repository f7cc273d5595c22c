/*
 * Declares a single method for injecting dependencies into a HomeFragment instance.
 */
package com.p609915198.fwb.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
