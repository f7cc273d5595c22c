/*
 * Single-method interface for injecting dependencies into a passed RechargeListFragment.
 */
package com.p609915198.fwb.ui.mine.fragment;

public interface RechargeListFragment_GeneratedInjector {
  void injectRechargeListFragment(RechargeListFragment rechargeListFragment);
}
