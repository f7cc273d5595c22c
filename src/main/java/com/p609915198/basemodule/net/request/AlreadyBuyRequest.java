package com.p609915198.basemodule.net.request;

/**
 * Request of the bought rooms (no field is read).
 */
public class AlreadyBuyRequest {
}
