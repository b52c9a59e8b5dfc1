package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAdStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * showAd reports the show, the reward and then the close.
 */
public class UnifiedVivoRewardVideoAd extends UnifiedAdStandIn {
    private final UnifiedVivoRewardVideoAdListener mListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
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

    public void showAd(Activity activity) {
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdShow();
                mListener.onRewardVerify();
                mListener.onAdClose();
            }
        });
    }
}
