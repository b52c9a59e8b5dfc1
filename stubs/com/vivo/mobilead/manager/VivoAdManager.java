package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * init answers on the main looper: success, or failure for an empty media id.
 */
public class VivoAdManager {
    private static final VivoAdManager sInstance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return sInstance;
    }

    public void init(Application application, final String mediaId, final VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mediaId)) {
                    callback.failed(new VivoAdError(VivoAdError.EMPTY_ID, "media id is empty"));
                } else {
                    callback.suceess();
                }
            }
        });
    }

    /**
     * This stand-in shows no hot splash, so the splash position and orientation are not kept.
     */
    public void enableHotSplash(Application application, String splashId, int orientation) {
    }
}
