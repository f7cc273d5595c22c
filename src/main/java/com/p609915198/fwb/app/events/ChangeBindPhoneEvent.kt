/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package com.p609915198.fwb.app.events

class ChangeBindPhoneEvent
