package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
