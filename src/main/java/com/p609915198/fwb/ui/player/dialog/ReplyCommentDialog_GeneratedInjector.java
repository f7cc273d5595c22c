/*
 * Gives the injection component one method that fills a ReplyCommentDialog's injected fields.
 */
package com.p609915198.fwb.ui.player.dialog;

public interface ReplyCommentDialog_GeneratedInjector {
  void injectReplyCommentDialog(ReplyCommentDialog replyCommentDialog);
}
