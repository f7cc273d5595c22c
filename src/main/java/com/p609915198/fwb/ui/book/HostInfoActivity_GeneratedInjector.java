/*
 * Declares the one method Dagger uses to inject a HostInfoActivity.
 */
package com.p609915198.fwb.ui.book;

public interface HostInfoActivity_GeneratedInjector {
  void injectHostInfoActivity(HostInfoActivity hostInfoActivity);
}
