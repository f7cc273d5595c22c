/*
 * Declares the one method a component uses to inject a CollectBookListActivity.
 */
package com.p609915198.fwb.ui.record;

public interface CollectBookListActivity_GeneratedInjector {
  void injectCollectBookListActivity(CollectBookListActivity collectBookListActivity);
}
