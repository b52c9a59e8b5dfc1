package com.evmevex.buin.activity;

import android.app.Application;

import celb.work.AdManager;
import celb.work.ViVoSDK;

public class MyApplication extends Application {
    private static MyApplication sIns;

    public static MyApplication getIns() {
        return sIns;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sIns = this;
        // Every activity is tracked from its creation, so an exit can finish them all.
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
    }

    /**
     * 同意隐私协议后初始化SDK和广告位.
     */
    public void initGame() {
        ViVoSDK.init(this);
        AdManager.instance().init(this);
    }
}
