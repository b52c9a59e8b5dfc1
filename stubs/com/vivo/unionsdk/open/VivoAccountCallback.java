package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK, not the SDK itself: no vivo account, server or payment is reached.
 */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String openid, String uid, String authtoken);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
