/*
 * Declares the one method Dagger uses to inject a BookDetailsActivity.
 */
package com.p609915198.fwb.ui.book;

public interface BookDetailsActivity_GeneratedInjector {
  void injectBookDetailsActivity(BookDetailsActivity bookDetailsActivity);
}
