package com.evmevex.crglib.core;

public class DateUtil {
    /**
     * Seconds since the epoch, as a string.
     */
    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
