package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAdStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * A loaded ad is a new VivoNativeExpressView, which reports its own show, click and close.
 */
public class UnifiedVivoNativeExpressAd extends UnifiedAdStandIn {
    private final Activity mActivity;
    private final UnifiedVivoNativeExpressAdListener mListener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(params);
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void onReady() {
        mListener.onAdReady(new VivoNativeExpressView(mActivity, mListener));
    }

    @Override
    protected void onFailed(VivoAdError error) {
        mListener.onAdFailed(error);
    }
}
