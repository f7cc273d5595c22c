/*
 * Declares the one method a Dagger component implements to inject dependencies into a
 * PrivacyDialog.
 */
package com.p609915198.fwb.common.dialog;

public interface PrivacyDialog_GeneratedInjector {
  void injectPrivacyDialog(PrivacyDialog privacyDialog);
}
