package com.p609915198.fwb.app.events;

/**
 * Posted when the user logs in, or must log in again.
 */
public class LoginEvent {
}
