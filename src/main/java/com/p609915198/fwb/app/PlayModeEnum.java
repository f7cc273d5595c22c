package com.p609915198.fwb.app;

/**
 * Play modes; the value is stored and used as the mode icon's level.
 */
public enum PlayModeEnum {
    SINGLE(0), LOOP(1), SHUFFLE(2);

    private final int value;

    PlayModeEnum(int value) {
        this.value = value;
    }

    // Unknown values give LOOP.
    public static PlayModeEnum valueOf(int value) {
        for (PlayModeEnum mode : values()) {
            if (mode.value == value) return mode;
        }
        return LOOP;
    }

    public int value() {
        return value;
    }
}
