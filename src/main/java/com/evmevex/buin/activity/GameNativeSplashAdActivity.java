/*
 * Shows a native express ad as a full-screen launch splash, then moves on to MyMainActivity.
 * onCreate picks a layout by screen orientation, keeps the skip label's text and starts loading an
 * ad from one of two placement IDs chosen at random. When the ad is ready, renderAd adds it to the
 * container and binds the skip view. When it is shown, mRunnable starts a countdown on mHandler.
 * Load failure, video error, a skip tap, the end of the countdown and a resume after an ad tap
 * each leave through goDummyHomePage, and canJump and isPause hold the jump back while the
 * activity is paused.
 */
package com.evmevex.buin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import celb.utils.MLog;
import celb.work.SDKParam;

import com.androidquery.AQuery;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.yxhd.jx2048.R;
import com.evmevex.crglib.core.ResourceUtil;

@SuppressWarnings("unused")
public class GameNativeSplashAdActivity extends Activity
{
	private boolean isDismissed;
	/**
	 * Seconds shown on the skip label. It starts at 3 and goes down to -2, but the label stops
	 * changing once it reaches 0.
	 */
	private int mSkipCount;
	private Handler mHandler;
	private Activity mAct = null;
	private boolean canJump = false;
	private boolean isDestory = false;
	private int timeout = 1000;
	private boolean isPause = false;
	private AQuery mAqu;
	private int mSkipTextResId;
	private String mSkipTextStr;
	private String TAG = "NSplash";
	protected int mIsMistakeClickAds;
	private UnifiedVivoNativeExpressAd mAd;

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MLog.debug("ads","GameNativeSplashAdActivity onCreate");
        mAct = this;
		// If the orientation is neither landscape nor portrait, no layout is set here.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.mosads_vivo_nsplash_activity_landscape);
		}else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			setContentView(R.layout.mosads_vivo_nsplash_activity_portrait);
		}
        timeout = getIntent().getIntExtra("timeout", 1000);
        mAqu = new AQuery(this);
		isPause = false;
        // The base text is read once so that each tick appends the count to the original label and
        // not to the previous tick's text.
        mSkipTextResId = ResourceUtil.getId(mAct,"mosads_skip_view");
		mSkipTextStr = mAqu.id(mSkipTextResId).getText().toString();
		// mHandler is created only after the load has started, and onAdShow checks it for null
		// before posting.
		reCreateAd();
        mSkipCount = 3;
        mHandler = new Handler();
    }

	@Override
	public void onBackPressed() {
		// 开屏页不可关闭
	}

	private void reCreateAd()
	{
		MLog.info(TAG,"GameNativeSplashAdActivity reCreateAd 11");
		String nId = SDKParam.NATIVE_Splash_ID1;
		// Math.random() is in [0, 1), so each placement ID is used for about half of the loads.
		if(Math.random() >= 0.5)
		{
			nId = SDKParam.NATIVE_Splash_ID2;
		}
		AdParams.Builder builder = new AdParams.Builder(nId);
		builder.setVideoPolicy(1);
		mAd = new UnifiedVivoNativeExpressAd(this, builder.build(), expressListener);
		mAd.loadAd();
		MLog.info(TAG,"NativeBanner reCreate 22");
	}

	/**
	 * The field initializer runs when the object is built, before onCreate, so the listener
	 * already exists when reCreateAd passes it in.
	 */
	private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {

		@Override
		public void onAdReady(VivoNativeExpressView view)
		{
			MLog.info(TAG,"GameNativeSplashAdActivity reCreate  onAdReady");
			if(view != null)
				renderAd(view);
			else
				MLog.error(TAG,"GameNativeSplashAdActivity reCreate  onAdReady view == null");
		}

		@Override
		public void onAdFailed(VivoAdError adError)
		{
			MLog.error(TAG,"GameNativeSplashAdActivity reCreate  onAdFailed  code:" + adError.getCode() + ", msg:" + adError.getMsg());
			// A failed load skips the countdown and goes straight to the main page.
			goDummyHomePage();
		}
		
		@Override
		public void onAdClick(VivoNativeExpressView view)
		{
			MLog.debug(TAG,"GameNativeSplashAdActivity reCreate  onAdClick 32342");
			// The tap usually opens the ad's landing page, and onResume reads this flag to jump
			// once the user comes back.
			canJump = true;
		}
		
		@Override
		public void onAdShow(VivoNativeExpressView view)
		{
			MLog.info(TAG,"GameNativeSplashAdActivity reCreate  onAdShow");
			// The first tick runs 500 ms after the ad shows, and each later tick 1100 ms after the
			// one before.
			if(mHandler != null && mRunnable != null)
				mHandler.postDelayed(mRunnable, 500);
			else
			{
				Log.d("AdsLog","GameNativeSplashAdActivity onADLoaded 5454 mHandler == null  mRunnable == null");
			}
		}
		
		@Override
		public void onAdClose(VivoNativeExpressView view)
		{
			MLog.info(TAG,"GameNativeSplashAdActivity reCreate  onAdClose");
		}
	};

	private MediaListener mediaListener = new MediaListener()
	{
		@Override
		public void onVideoCompletion() {
			MLog.info(TAG,"GameNativeSplashAdActivity mediaListener  onVideoCompletion");
		}


		@Override
		public void onVideoError(VivoAdError vivoAdError) {
			MLog.info(TAG,"GameNativeSplashAdActivity mediaListener  onVideoError error :"+vivoAdError.getCode()+"  "+vivoAdError.toString());
			goDummyHomePage();
		}

		@Override
		public void onVideoPause() {
			MLog.info(TAG,"GameNativeSplashAdActivity mediaListener  onVideoPause");
		}


		@Override
		public void onVideoPlay() {
			MLog.info(TAG,"GameNativeSplashAdActivity mediaListener  onVideoPlay");
		}

		@Override
		public void onVideoStart() {
			MLog.info(TAG,"GameNativeSplashAdActivity mediaListener  onVideoStart");
		}

		@Override
		public void onVideoCached() {
			MLog.info(TAG,"GameNativeSplashAdActivity mediaListener  onVideoCached");
		}

	};

	private Runnable mRunnable = new Runnable()
	{

		public void run()
		{
			// Trace from mSkipCount = 3: the ticks at 0.5, 1.6, 2.7 and 3.8 s show 3s, 2s, 1s and
			// 0s. The tick at 4.9 s only decrements -1 to -2, and the tick at 6.0 s leaves. The
			// label holds "0s" for the last two ticks.
			if (!isDismissed) {
				if (mSkipCount <= -2) {
					MLog.info("AdsLog","GameNativeSplashAdActivity mSkipCount: onADDismissed");
					// While paused, the jump is deferred, and onResume performs it.
					if (isPause) {
						canJump = true;
					} else {
						goDummyHomePage();
					}
				} else if (mSkipCount <= -1) {
					mSkipCount--;
					mHandler.postDelayed(this, 1100);
				} else {
					mAqu.id(mSkipTextResId).text(mSkipTextStr+" "+mSkipCount+"s");
					mSkipCount--;
					mHandler.postDelayed(this, 1100);
				}
			}
		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		MLog.info("ads","GameNativeSplashAdActivity onPause 11");
		// The countdown reads this flag to decide whether to leave now or defer the jump to
		// onResume.
		isPause = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPause = false;
		MLog.info("ads","GameNativeSplashAdActivity onResume 11");
		// canJump is set either by an ad tap or by a countdown that ended while the activity was
		// paused.
		if (canJump) {
			MLog.info("ads","GameNativeSplashAdActivity onResume 222");
			this.goDummyHomePage();
		}
		// Cleared once read, so onResume jumps only after an ad tap or a countdown that ended
		// during the pause.
		canJump = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.mHandler != null) {
			// Pending ticks are removed so that the countdown does not run after destroy. Nulling
			// mRunnable also makes a later onAdShow skip posting.
			this.mHandler.removeCallbacks(mRunnable);
			this.mHandler = null;
			this.mRunnable = null;
		}
	}


	private void goDummyHomePage() {
		MLog.debug("ads","GameNativeSplashAdActivity goDummyHomePage");
		Intent intent = new Intent(this, MyMainActivity.class);
		// The splash finishes after starting the main page, so it is not left on the back stack.
		startActivity(intent);
		finish();
	}


	// 将模板广告加入容器，并绑定跳过按钮
	private void renderAd(VivoNativeExpressView vivoNativeExpressView)
	{
		MLog.info("ads",  "GameNativeSplashAdActivity renderAd2 11");
		ViewGroup parentVG = mAct.findViewById(R.id.mosads_tsplash_container);
		// The media listener routes a video error to the same exit as a load failure.
		vivoNativeExpressView.setMediaListener(mediaListener);
		parentVG.addView(vivoNativeExpressView);
		AQuery aqu = new AQuery(mAct);
		// The skip handler is bound only once an ad is ready. A tap leaves at any point of the
		// countdown.
		aqu.id(ResourceUtil.getId(mAct, "mosads_skip_view")).clicked(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				MLog.debug("ads",  "GameNativeSplashAdActivity renderAd resamosads_skip_view");
				goDummyHomePage();
			}
		});
		MLog.info("ads",  "GameNativeSplashAdActivity renderAd2 44");
	}

	/**
	 * Returns 0 for null or non-numeric text, because Integer.parseInt throws
	 * NumberFormatException in both cases.
	 */
	private int parseInt(String content)
	{
		int resultV = 0;
		try {
			resultV = Integer.parseInt(content);
		}catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
		return resultV;
	}
}
