/*
 * Declares a single method for injecting dependencies into a SearchActivity instance.
 */
package com.p609915198.fwb.ui.home;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
