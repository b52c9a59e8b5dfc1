package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAdStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * showAd puts a plain placeholder icon over the activity's content; destroy takes it away.
 */
public class UnifiedVivoFloatIconAd extends UnifiedAdStandIn {
    private final UnifiedVivoFloatIconAdListener mListener;
    private TextView mIcon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(params);
        mListener = listener;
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
        mIcon = new TextView(activity);
        mIcon.setText("广告");
        mIcon.setTextColor(Color.WHITE);
        mIcon.setBackgroundColor(Color.rgb(0xE6, 0x7E, 0x22));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(mIcon);
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdShow();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mIcon != null && mIcon.getParent() != null) {
            ((ViewGroup) mIcon.getParent()).removeView(mIcon);
        }
    }
}
