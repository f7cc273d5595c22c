/*
 * Declares the one method a Dagger component implements to inject dependencies into a
 * PermissionsDialog.
 */
package com.p609915198.fwb.common.dialog;

public interface PermissionsDialog_GeneratedInjector {
  void injectPermissionsDialog(PermissionsDialog permissionsDialog);
}
