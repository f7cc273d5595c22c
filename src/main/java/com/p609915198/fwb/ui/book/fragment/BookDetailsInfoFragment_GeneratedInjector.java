/*
 * Declares the one method Dagger uses to inject a BookDetailsInfoFragment.
 */
package com.p609915198.fwb.ui.book.fragment;

public interface BookDetailsInfoFragment_GeneratedInjector {
  void injectBookDetailsInfoFragment(BookDetailsInfoFragment bookDetailsInfoFragment);
}
