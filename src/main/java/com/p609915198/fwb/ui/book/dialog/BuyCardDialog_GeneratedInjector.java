/*
 * Declares the one method Dagger uses to inject a BuyCardDialog.
 */
package com.p609915198.fwb.ui.book.dialog;

public interface BuyCardDialog_GeneratedInjector {
  void injectBuyCardDialog(BuyCardDialog buyCardDialog);
}
