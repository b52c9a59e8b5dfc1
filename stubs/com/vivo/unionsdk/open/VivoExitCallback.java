package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK, not the SDK itself: no vivo account, server or payment is reached.
 */
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
