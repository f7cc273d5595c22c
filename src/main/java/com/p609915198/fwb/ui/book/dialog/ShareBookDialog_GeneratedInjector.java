/*
 * Declares the one method Dagger uses to inject a ShareBookDialog.
 */
package com.p609915198.fwb.ui.book.dialog;

public interface ShareBookDialog_GeneratedInjector {
  void injectShareBookDialog(ShareBookDialog shareBookDialog);
}
