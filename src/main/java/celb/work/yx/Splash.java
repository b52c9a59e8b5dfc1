/*
 * Splash handler that, when shown, starts VivoSplashActivity from the current host screen; it
 * needs no setup or hiding and always reports ready.
 */
package celb.work.yx;

import android.content.Intent;

import celb.utils.MLog;
import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SKUPlayerAcitvity;

import com.evmevex.buin.activity.VivoSplashActivity;

/**
 * 开屏广告: opens VivoSplashActivity, which comes back to the main screen when it ends.
 */
public class Splash extends AdTypeImpl {
    public Splash(SKUPlayerAcitvity act) {
        super(act);
    }

    @Override
    public ADType getADType() {
        return ADType.Splash;
    }

    @Override
    public void init() {
    }

    @Override
    public void show(String adpos, String msg) {
        MLog.info(TAG, "Splash show " + adpos);
        // Starts from SKUPlayerAcitvity.sInstance, the host screen created last, not from mAct,
        // which is fixed when the handler is built.
        SKUPlayerAcitvity.sInstance.startActivity(new Intent(SKUPlayerAcitvity.sInstance, VivoSplashActivity.class));
    }

    @Override
    public void hidden() {
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
