/*
 * Single-method interface for injecting dependencies into a passed FeedbackActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
