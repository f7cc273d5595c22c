/*
 * Declares the one method Dagger uses to inject a BatchSelectDownloadActivity.
 */
package com.p609915198.fwb.ui.book;

public interface BatchSelectDownloadActivity_GeneratedInjector {
  void injectBatchSelectDownloadActivity(BatchSelectDownloadActivity batchSelectDownloadActivity);
}
