package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 */
public class VivoAdError {
    /**
     * The code every failure of this stand-in gives: the media or position id is empty.
     */
    public static final int EMPTY_ID = 402;
    private final int mCode;
    private final String mMsg;

    public VivoAdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + mCode + ", msg=" + mMsg + "}";
    }
}
