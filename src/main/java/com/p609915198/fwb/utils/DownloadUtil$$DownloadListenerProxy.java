/*
 * Forwards Aria's task-complete callback to the DownloadUtil object passed to setListener, which
 * must be set before the first callback arrives.
 */
package com.p609915198.fwb.utils;

import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;

public final class DownloadUtil$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask> {
  private DownloadUtil obj;

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (DownloadUtil) obj;
  }
}
