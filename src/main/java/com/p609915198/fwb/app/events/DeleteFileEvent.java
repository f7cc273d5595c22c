package com.p609915198.fwb.app.events;

/**
 * Posted after downloaded audio files are deleted.
 */
public class DeleteFileEvent {
}
