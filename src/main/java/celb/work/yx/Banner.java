/*
 * Shows a vivo unified banner by building a fresh ad object on every show call and putting the
 * view the SDK returns into the activity's static banner layout. The class is its own listener:
 * loadAd leads to onAdReady, which swaps the layout's children for the new view, while the other
 * callbacks only log. hidden destroys the current ad and empties the same layout. isReady always
 * returns true because each show rebuilds the ad.
 */
package celb.work.yx;

import android.view.View;

import celb.utils.MLog;
import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SDKParam;
import celb.work.SKUPlayerAcitvity;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Banner广告的实现
 */
public class Banner extends AdTypeImpl implements UnifiedVivoBannerAdListener {
	UnifiedVivoBannerAd mUnifiedVivoBannerAd;

	public Banner(SKUPlayerAcitvity activity) {
		super(activity);
	}

	@Override
	public void init() {
	}

	@Override
	public void show(final String adpos, final String msg) {
		String positionId = SDKParam.BANNER_ID;

		AdParams params = new AdParams.Builder(positionId)
				// 重新请求广告间隔，单位是秒
				.setRefreshIntervalSeconds(30)
				.build();

		// Passing this as the listener routes the load result to onAdReady or onAdFailed below.
		mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(mAct.sInstance,params, this);

		mUnifiedVivoBannerAd.loadAd();
	}
	
	@Override
	public void hidden() {
		if (mUnifiedVivoBannerAd != null) {
			mUnifiedVivoBannerAd.destroy();
		}
		// banner_layout is a static field shared with NativeBanner, so this empties whichever
		// banner is currently placed there.
		if(SKUPlayerAcitvity.banner_layout !=null) 
			SKUPlayerAcitvity.banner_layout.removeAllViews();
	}


	@Override
	public ADType getADType() {
		return ADType.Banner;
	}

	@Override
	public boolean isReady() {
		return true; //不判断，每次显示都重新创建
	}

	@Override
	public void onAdShow() {
		MLog.impo("ads", "Banner onAdShow");
	}

	@Override
	public void onAdFailed(VivoAdError errorCode) {
		// Only logs; nothing retries, so a failed load leaves the layout as it was.
		MLog.error("ads","Banner onAdFailed reason: " + errorCode.getCode()+",msg:"+errorCode.getMsg());
	}

	@Override
	public void onAdReady(View adView) {
		MLog.info("ads","Banner onAdReady");
		if(adView!=null) {
			// Clearing first keeps at most one banner view in the layout, even when the SDK
			// refreshes every 30 seconds.
			SKUPlayerAcitvity.banner_layout.removeAllViews();
			SKUPlayerAcitvity.banner_layout.addView(adView);
		}
	}

	@Override
	public void onAdClick() {
		MLog.info("ads","Banner onAdClick");
	}

	@Override
	public void onAdClose() {
		MLog.info("ads","Banner onAdClose");
	}
}
