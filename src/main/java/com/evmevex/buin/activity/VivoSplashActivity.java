/*
 * Shows a vivo splash ad at launch and then opens MyMainActivity. onCreate reads the placement id
 * from SDKParam and calls fetchSplashAD, which builds the ad and reports back through
 * mSplashAdListener. A dismissal goes through next(), which works with canJump, onPause and
 * onResume so that the switch waits until the activity is in the foreground. A missing ad or a
 * build error goes straight to toNextActivity. The permission path asks for phone-state and
 * storage access; if refused, it sends the user to this app's system settings page and closes.
 */
package com.evmevex.buin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import celb.utils.MLog;
import celb.work.SDKParam;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import java.util.ArrayList;
import java.util.List;

public class VivoSplashActivity extends Activity {  
    private static final String TAG = "SplashActivity";

    protected VivoSplashAd vivoSplashAd; 		//VIVO开屏广告对象
	/**
	 * True once the activity has resumed, or once the ad was dismissed while the activity was
	 * paused; next() and onResume read it to decide whether to leave now or on the next resume.
	 */
	public boolean canJump = false;

	private String VIVO_SPLASH_ID =""; // 广告PlacementId

	private SplashAdListener mSplashAdListener = new SplashAdListener() {
		@Override
		public void onADDismissed() {
			MLog.log("mosads_vivoSplashActivity" + "  onADDismissed 广告消失");
			next();
		}

		@Override
		public void onNoAD(AdError adError) {
			// No ad is available, so whatever was created is closed and the activity leaves at
			// once, without waiting on canJump.
			MLog.log("mosads_vivoSplashActivity" + " 没有广告 onNoAD "+ " err code: "+ adError.getErrorCode()+ " msg:"+ adError.getErrorMsg());
			if (vivoSplashAd != null) {
				vivoSplashAd.close();
			}
			toNextActivity();
		}

		@Override
		public void onADPresent() {
			MLog.log("mosads_vivoSplashActivity" + " 广告展示成功 onADPresent");

		}

		@Override
		public void onADClicked() {
			MLog.log("mosads_vivoSplashActivity" + " 广告被点击 onADClicked");

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The placement id comes from SDKParam and is handed to the SDK as is, with no empty check
		// here.
		VIVO_SPLASH_ID = SDKParam.SPLASH_ID;
		MLog.info("ads","mosads_vivoSplashActivity"+" onCreate VIVO_SPLASH_ID:"+VIVO_SPLASH_ID);
			fetchSplashAD(this, VIVO_SPLASH_ID);
	}

	private void checkAndRequestPermission() {
		List<String> lackedPermission = new ArrayList<String>();
		if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
			lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
		}
		if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
			lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		// The ad loads straight away only when both permissions are already held; otherwise
		// loading waits for onRequestPermissionsResult.
		if (lackedPermission.size() == 0) {
			fetchSplashAD(this, VIVO_SPLASH_ID);
		} else {
			String[] requestPermissions = new String[lackedPermission.size()];
			lackedPermission.toArray(requestPermissions);
			// 1024 is the request code that onRequestPermissionsResult matches.
			requestPermissions(requestPermissions, 1024);
		}
	}

	/**
	 * An empty results array, as when the request is cancelled, has no denied entry and so counts
	 * as all granted.
	 */
	private boolean hasAllPermissionsGranted(int[] grantResults) {
		for (int grantResult : grantResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
			fetchSplashAD(this, VIVO_SPLASH_ID);
		} else {
			MLog.log("mosads_vivoSplashActivity"+" onRequestPermissionsResult 应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
			Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.setData(Uri.parse("package:" + getPackageName()));
			startActivity(intent);
			this.finish();
		}
	}

	private void fetchSplashAD(Activity activity, String posId){
		try {
			SplashAdParams.Builder builder = new SplashAdParams.Builder(posId);
			// The builder gets a fetch timeout of 3000; orientation 2 and the title and
			// description below are fixed values.
			builder.setFetchTimeout(3000);
			builder.setAppTitle("广告联盟");
			builder.setSplashOrientation(2);
			builder.setAppDesc("娱乐休闲首选游戏");

			MLog.info("ads","mosads_vivoSplashActivity"+" fetchSplashAD posId:"+posId);
			vivoSplashAd = new VivoSplashAd(activity, mSplashAdListener, builder.build());
			vivoSplashAd.loadAd();
		}catch (Exception e){
			MLog.log("mosads_vivoSplashActivity"+" fetchSplashAD error"+e.getStackTrace());
			e.printStackTrace();
			toNextActivity();
		}
		
		
	}
	
	/**
	 * Called on dismissal and from onResume. Example: the ad is dismissed while paused, so canJump
	 * is false and is only set to true; the next onResume sees true and calls next() again, which
	 * now navigates.
	 */
	private void next() {
		if (canJump) {
			toNextActivity();
		} else {
			canJump = true;
		}
	}


	/**
	 * Finishing after the start keeps back from returning to the splash.
	 */
	private void toNextActivity() {
		Intent mIntent = new Intent(this, MyMainActivity.class);
		startActivity(mIntent);
		finish();
	}


	@Override
	protected void onPause() {
		super.onPause();
		// Clearing the flag on pause makes a dismissal in the background defer the switch until
		// the next resume.
		canJump = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// canJump is true here only if a dismissal set it while paused; after that it is set true
		// to mark the activity as resumed for later dismissals.
		if (canJump) {
			next();
		}
		canJump = true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back and Home are consumed so the splash cannot be left with these keys before the ad
		// finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void showTip(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
