/*
 * Declares the one method Dagger uses to inject a BookChapterListFragment.
 */
package com.p609915198.fwb.ui.book.fragment;

public interface BookChapterListFragment_GeneratedInjector {
  void injectBookChapterListFragment(BookChapterListFragment bookChapterListFragment);
}
