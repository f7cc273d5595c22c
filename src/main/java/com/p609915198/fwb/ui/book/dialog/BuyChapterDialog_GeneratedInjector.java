/*
 * Declares the one method Dagger uses to inject a BuyChapterDialog.
 */
package com.p609915198.fwb.ui.book.dialog;

public interface BuyChapterDialog_GeneratedInjector {
  void injectBuyChapterDialog(BuyChapterDialog buyChapterDialog);
}
