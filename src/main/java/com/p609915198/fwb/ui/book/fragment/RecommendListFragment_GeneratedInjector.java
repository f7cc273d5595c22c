/*
 * Declares the one method Dagger uses to inject a RecommendListFragment.
 */
package com.p609915198.fwb.ui.book.fragment;

public interface RecommendListFragment_GeneratedInjector {
  void injectRecommendListFragment(RecommendListFragment recommendListFragment);
}
