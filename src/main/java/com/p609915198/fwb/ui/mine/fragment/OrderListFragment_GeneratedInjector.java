/*
 * Single-method interface for injecting dependencies into a passed OrderListFragment.
 */
package com.p609915198.fwb.ui.mine.fragment;

public interface OrderListFragment_GeneratedInjector {
  void injectOrderListFragment(OrderListFragment orderListFragment);
}
