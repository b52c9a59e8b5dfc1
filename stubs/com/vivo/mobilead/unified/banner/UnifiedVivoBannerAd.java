package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAdStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * The banner it hands over is a plain placeholder view.
 */
public class UnifiedVivoBannerAd extends UnifiedAdStandIn {
    private final Activity mActivity;
    private final UnifiedVivoBannerAdListener mListener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(params);
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void onReady() {
        TextView banner = new TextView(mActivity);
        banner.setText("广告 Banner");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        mListener.onAdReady(banner);
    }

    @Override
    protected void onFailed(VivoAdError error) {
        mListener.onAdFailed(error);
    }
}
