package com.p609915198.basemodule.event;

/**
 *
 * Token过期  <p>
 */

public class TokenOverdueEvent {
}
