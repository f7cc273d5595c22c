/*
 * Gives the injection component one method that fills a TimerDialog's injected fields.
 */
package com.p609915198.fwb.ui.player.dialog;

public interface TimerDialog_GeneratedInjector {
  void injectTimerDialog(TimerDialog timerDialog);
}
