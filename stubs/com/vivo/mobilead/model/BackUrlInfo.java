package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 */
public class BackUrlInfo {
    private final String mBackUrl;
    private final String mBtnName;

    public BackUrlInfo(String backUrl, String btnName) {
        mBackUrl = backUrl;
        mBtnName = btnName;
    }
}
