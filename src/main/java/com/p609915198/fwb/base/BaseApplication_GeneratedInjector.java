/*
 * Declares the one method a Dagger component implements to inject dependencies into
 * BaseApplication.
 */
package com.p609915198.fwb.base;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
