package com.evmevex.buin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import celb.utils.MLog;
import celb.work.ADType;
import celb.work.AdManager;
import celb.work.AdPositon;

/**
 * Picks the splash by the "splashgame" position: a native splash, the vivo splash, or, when the
 * position is missing or switched off, straight to the main screen.
 */
public class ZiceSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdPositon addPosition = AdManager.instance().get("splashgame");
        Class<?> next = MyMainActivity.class;
        if (addPosition != null && addPosition.canShow()) {
            if (addPosition.getAd_type() == ADType.NativeSplash.getIndex()) {
                next = GameNativeSplashAdActivity.class;
            } else if (addPosition.getAd_type() == ADType.Splash.getIndex()) {
                next = VivoSplashActivity.class;
            }
        }
        MLog.debug("ads", "ZiceSplashActivity next:" + next.getSimpleName());
        startActivity(new Intent(this, next));
        finish();
    }
}
