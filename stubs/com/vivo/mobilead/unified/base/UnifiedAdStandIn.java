package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * What the unified ad stand-ins share: loadAd answers on the main looper, with a failure for an
 * empty position id and the ad otherwise; after destroy no callback is delivered.
 */
public abstract class UnifiedAdStandIn {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mPositionId;
    private boolean mDestroyed;

    protected UnifiedAdStandIn(AdParams params) {
        mPositionId = params.positionId;
    }

    protected abstract void onReady();

    protected abstract void onFailed(VivoAdError error);

    public void loadAd() {
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mPositionId)) {
                    onFailed(new VivoAdError(VivoAdError.EMPTY_ID, "position id is empty"));
                } else {
                    onReady();
                }
            }
        });
    }

    public void destroy() {
        mDestroyed = true;
    }

    protected void post(final Runnable callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed) {
                    callback.run();
                }
            }
        });
    }
}
