/*
 * Single-method interface for injecting dependencies into a passed MoneyActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface MoneyActivity_GeneratedInjector {
  void injectMoneyActivity(MoneyActivity moneyActivity);
}
