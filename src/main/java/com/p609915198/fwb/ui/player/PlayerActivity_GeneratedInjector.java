/*
 * Gives the injection component one method that fills a PlayerActivity's injected fields.
 */
package com.p609915198.fwb.ui.player;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
