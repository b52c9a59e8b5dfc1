/*
 * Loads and shows a vivo interstitial on demand, gated by flags kept in AdManager. show checks, in
 * order, that no interstitial is on screen, that the re-show flag allows another, that the main
 * activity is not stopped and that AdManager knows the position. It then clears the re-show flag,
 * rebuilds the ad, loads it and posts a task that sets the flag back after 3100 ms. The listener
 * shows the ad once it is ready and, on close, reports success to the game through GameApi. Media
 * callbacks only log.
 */
package celb.work.yx;

import android.os.Handler;

import celb.utils.MLog;
import celb.work.ADType;
import celb.work.AdManager;
import celb.work.AdPositon;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SDKParam;
import celb.work.SKUPlayerAcitvity;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.evmevex.buin.activity.MyMainActivity;

import gamelib.GameApi;

public class Interstitial extends AdTypeImpl {
	private UnifiedVivoInterstitialAd mUnifiedVivoInterstitialAd;

	public Interstitial(SKUPlayerAcitvity activity) {
		super(activity);
	}

	public ADType getADType() {
		return ADType.Inline;
	}

	/**
	 * Rebuilds the ad object and both listeners on every call; show calls loadAd right after this
	 * returns.
	 */
	private void reCreate(int is_native) {
		// 插屏广告代码位ID
		String positionId = SDKParam.INLINE_ID;

		AdParams.Builder builder = new AdParams.Builder(positionId);

		// 简单设置跳转链接
		BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
		builder.setBackUrlInfo(backUrlInfo);

		AdParams adParams = builder
				.build();

		UnifiedVivoInterstitialAdListener mInlineListener = new UnifiedVivoInterstitialAdListener() {
			@Override
			public void onAdReady() {
				MLog.info(TAG, "Interstitial onAdReady hasCache:");
				// Showing right away on ready means loadAd in show is all it takes to put the ad
				// on screen.
				mUnifiedVivoInterstitialAd.showAd();
			}

			@Override
			public void onAdShow() {
				MLog.info(TAG, "Interstitial onAdShow");

			}

			@Override
			public void onAdFailed(VivoAdError adError) {
			}

			@Override
			public void onAdClick() {
				MLog.info(TAG, "Interstitial onAdClick");
			}

			@Override
			public void onAdClose() {
				MLog.info(TAG, "Interstitial onAdClose");
				// Every close is reported through the reward-success entry with an empty argument,
				// whether or not a video finished.
				GameApi.onRewardAdsSuccess("");
			}

		};
		mUnifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(mAct.sInstance, adParams, mInlineListener);

		mUnifiedVivoInterstitialAd.setMediaListener(new MediaListener() {
			@Override
			public void onVideoStart() {

				MLog.info(TAG, "Interstitial onVideoStart");
			}

			@Override
			public void onVideoPause() {

				MLog.info(TAG, "Interstitial onVideoPause");
			}

			@Override
			public void onVideoPlay() {

				MLog.info(TAG, "Interstitial onVideoPlay");
			}

			@Override
			public void onVideoError(VivoAdError adError) {

				MLog.error(TAG, "Interstitial onVideoError code:" + adError.getCode() + ", msg:" + adError.getMsg());
			}

			@Override
			public void onVideoCompletion() {

				MLog.info(TAG, "Interstitial onVideoCompletion");
			}

			@Override
			public void onVideoCached() {

				MLog.info(TAG, "Interstitial onVideoCached");
			}
		});


	}

	@Override
	public void show(String adpos, final String msg) {
		MLog.debug("celb","Interstitial show :"+adpos);

		// Skips the request while AdManager reports an interstitial as being displayed.
		if(AdManager.instance().isInterstitialADShown()) {
			MLog.info("celb","插屏展示中 "+adpos);
			return;
		}

		// The flag is cleared below and restored 3100 ms later, so calls at 0 ms and 2000 ms give
		// one load, while a further call at 3200 ms loads again.
		if(!AdManager.instance().isInterstitialShowAgain()) { //间隔不足，稍后再显示
			MLog.info("celb","插屏展示频繁 "+adpos);
			return;
		}

		// Checks the main activity's static instance, not mAct, to decide whether the app is in
		// the background.
		if(MyMainActivity.sInstance.getStopped()) { //在后台,不显示广告
			MLog.info("celb","暂停模式 "+adpos);
			return;
		}


		// A null result means AdManager has no entry for adpos; returning here leaves the re-show
		// flag untouched.
		AdPositon ap = AdManager.instance().get(adpos);

		if (ap == null) {
			MLog.log("ads not init");
			return;
		}

		// Cleared before loading so that show calls arriving while this ad loads or displays are
		// turned away at the check above.
		AdManager.instance().setInterstitialShowAgain(false); //插屏展示过程中，不显示下一个插屏
		reCreate(ap.getIs_native());

		mUnifiedVivoInterstitialAd.loadAd();

		//3100毫秒后，恢复插屏显示
		new Handler().postDelayed(new Runnable() {
			public void run() {
				// Runs on the looper of the thread that called show, because the no-argument
				// Handler binds to it; the flag comes back whether the load succeeded or failed.
				AdManager.instance().setInterstitialShowAgain(true);
			}
		}, 3100);


	}

	@Override
	public void hidden() {
	}

	@Override
	public void init() {
	}

	@Override
	public boolean isReady() {
		return true; //不判断，每次显示都重新创建
	}
}
