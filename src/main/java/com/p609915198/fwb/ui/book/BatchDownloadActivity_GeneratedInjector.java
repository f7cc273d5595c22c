/*
 * Declares the one method Dagger uses to inject a BatchDownloadActivity.
 */
package com.p609915198.fwb.ui.book;

public interface BatchDownloadActivity_GeneratedInjector {
  void injectBatchDownloadActivity(BatchDownloadActivity batchDownloadActivity);
}
