package com.p609915198.basemodule.net.response;

/**
 * Answer of a sent verification code (no field is read).
 */
public class SendResponse {
}
