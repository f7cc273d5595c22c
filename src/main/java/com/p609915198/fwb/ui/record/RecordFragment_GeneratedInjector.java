/*
 * Declares the one method a component uses to inject a RecordFragment.
 */
package com.p609915198.fwb.ui.record;

public interface RecordFragment_GeneratedInjector {
  void injectRecordFragment(RecordFragment recordFragment);
}
