/*
 * Declares the hook that injects the fields of a DownLoadService instance.
 */
package com.p609915198.fwb.download;

public interface DownLoadService_GeneratedInjector {
  void injectDownLoadService(DownLoadService downLoadService);
}
