/*
 * Single-method interface for injecting dependencies into a passed UserManagerActivity.
 */
package com.p609915198.fwb.ui.mine;

public interface UserManagerActivity_GeneratedInjector {
  void injectUserManagerActivity(UserManagerActivity userManagerActivity);
}
