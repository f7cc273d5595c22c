/*
 * Declares the one method Dagger uses to inject a ChapterSelectDialog.
 */
package com.p609915198.fwb.ui.book.dialog;

public interface ChapterSelectDialog_GeneratedInjector {
  void injectChapterSelectDialog(ChapterSelectDialog chapterSelectDialog);
}
