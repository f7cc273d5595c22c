/*
 * Single-method interface for injecting dependencies into a passed MineFragment.
 */
package com.p609915198.fwb.ui.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
