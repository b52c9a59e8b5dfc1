package com.evmevex.buin.activity;

import android.os.Bundle;

import celb.work.SKUPlayerAcitvity;
import celb.work.ViVoSDK;

import com.evmevex.crglib.core.MainView;
import com.yxhd.jx2048.R;

/**
 * The main screen: hosts the ad containers and the privacy and age icons, logs in, and asks
 * before leaving on Back.
 */
public class MyMainActivity extends SKUPlayerAcitvity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        banner_layout = findViewById(R.id.banner_layout);
        nativeline_layout = findViewById(R.id.nativeline_layout);
        MainView.init(this);
        MainView.showPrivacyIcon(this);
        MainView.showAgeIcon(this);
        ViVoSDK.login(this);
    }

    @Override
    public void onBackPressed() {
        ViVoSDK.exit(this);
    }
}
