/*
 * Single-method interface for injecting dependencies into a passed ConsumerDetailsActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface ConsumerDetailsActivity_GeneratedInjector {
  void injectConsumerDetailsActivity(ConsumerDetailsActivity consumerDetailsActivity);
}
