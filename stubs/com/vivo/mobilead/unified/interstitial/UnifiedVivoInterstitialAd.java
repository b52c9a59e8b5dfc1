package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAdStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * showAd reports the show and then the close.
 */
public class UnifiedVivoInterstitialAd extends UnifiedAdStandIn {
    private final UnifiedVivoInterstitialAdListener mListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(params);
        mListener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        // It plays no video, so the listener is never called.
    }

    @Override
    protected void onReady() {
        mListener.onAdReady();
    }

    @Override
    protected void onFailed(VivoAdError error) {
        mListener.onAdFailed(error);
    }

    public void showAd() {
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdShow();
                mListener.onAdClose();
            }
        });
    }
}
