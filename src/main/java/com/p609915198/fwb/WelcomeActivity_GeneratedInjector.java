/*
 * Declares the one method a Dagger component implements to inject dependencies into a
 * WelcomeActivity.
 */
package com.p609915198.fwb;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
