/*
 * Declares the one method a Dagger component implements to inject dependencies into a
 * MainActivity.
 */
package com.p609915198.fwb;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
