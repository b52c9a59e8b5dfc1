/*
 * Wires the main screen's overlay controls. init binds click handlers to two buttons found by
 * resource name and then hides both. showPrivacyIcon and showAgeIcon each add a FloatingView whose
 * tap opens PrivacyNoteDialog or AgeNoteDialog. The icon methods post their work to the UI thread.
 */
package com.evmevex.crglib.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import celb.utils.MLog;

import com.androidquery.AQuery;
import com.yxhd.jx2048.R;

public class MainView {
	protected static ViewGroup mMainView=null;

	public static void init(final Activity act){
		AQuery aq=new AQuery(act);

		// 初始话View和监听器
        int guesslike_ResId=ResourceUtil.getId(act,"mosads_mainviewguesslike_click_btn");
		aq.id(guesslike_ResId).clicked(new View.OnClickListener() {
			public void onClick(View v) {
				MLog.impo("sdk","MainView init  onclick guesslike_ResId binding");
			}
		});
		// The activity's current layout must contain this view, or findViewById returns null here;
		// the button stays bound but hidden.
		act.findViewById(guesslike_ResId).setVisibility(View.GONE);

		int about_click_ResId=ResourceUtil.getId(act,"mosads_mainviewabout_click_btn");
		aq.id(about_click_ResId).clicked(new View.OnClickListener() {
			public void onClick(View v) {
				MLog.impo("sdk","MainView init  onclick about_click_ResId binding");
				// 显示隐私保护
				PrivacyNoteDialog.showPrivacy(act);
			}
		});
		act.findViewById(about_click_ResId).setVisibility(View.GONE);
	}

	public static void showPrivacyIcon(final Activity activity){
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new FloatingView(activity, R.layout.mainview_btn_privacy_view, new FloatingView.FloatingListener() {
					@Override
					public void onClick() {
						PrivacyNoteDialog.showPrivacy(activity);
					}
				}).setPosition(FloatingView.screenWidth,FloatingView.screenHeight/3).show();
			}
		});
	}

	public static void showAgeIcon(final Activity activity){
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new FloatingView(activity, R.layout.mainview_btn_ageplus_view, new FloatingView.FloatingListener() {
					@Override
					public void onClick() {
						AgeNoteDialog.show(activity);
					}
				}).setPosition(FloatingView.screenWidth,200+FloatingView.screenHeight/3).show();
			}
		});
	}

}
