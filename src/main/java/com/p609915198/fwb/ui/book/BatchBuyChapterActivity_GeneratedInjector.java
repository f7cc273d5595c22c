/*
 * Declares the one method Dagger uses to inject a BatchBuyChapterActivity.
 */
package com.p609915198.fwb.ui.book;

public interface BatchBuyChapterActivity_GeneratedInjector {
  void injectBatchBuyChapterActivity(BatchBuyChapterActivity batchBuyChapterActivity);
}
