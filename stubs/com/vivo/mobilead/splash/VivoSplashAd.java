package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * loadAd answers on the main looper: present and then dismissed, or no ad for an empty position
 * id. After close no callback is delivered.
 */
public class VivoSplashAd {
    private final SplashAdListener mListener;
    private final String mPositionId;
    private boolean mClosed;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        mListener = listener;
        mPositionId = params.positionId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mClosed) {
                    return;
                }
                if (TextUtils.isEmpty(mPositionId)) {
                    mListener.onNoAD(new AdError(402, "position id is empty"));
                } else {
                    mListener.onADPresent();
                    mListener.onADDismissed();
                }
            }
        });
    }

    public void close() {
        mClosed = true;
    }
}
