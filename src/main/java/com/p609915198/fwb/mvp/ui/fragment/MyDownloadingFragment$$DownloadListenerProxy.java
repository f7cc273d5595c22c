/*
 * Passes the Aria scheduler's task callbacks on to a MyDownloadingFragment. setListener stores the
 * fragment, and the complete, running and pre callbacks each forward their task to the matching
 * fragment method. setListener must run first, because the fragment field starts null.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;

/**
 * 将下载回调转发给MyDownloadingFragment
 */

public final class MyDownloadingFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private MyDownloadingFragment fragment;
  
    @Override
    public void onTaskComplete(DownloadTask task) {
      fragment.taskComplete(task);
    }
  
    @Override
    public void onTaskRunning(DownloadTask task) {
      fragment.running(task);
    }
  
    @Override
    public void onTaskPre(DownloadTask task) {
      fragment.taskPre(task);
    }
  
    @Override
    public void setListener(Object targetListener) {
      fragment = (MyDownloadingFragment) targetListener;
    }
  }
