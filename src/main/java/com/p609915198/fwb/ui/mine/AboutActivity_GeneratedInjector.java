/*
 * Single-method interface for injecting dependencies into a passed AboutActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
