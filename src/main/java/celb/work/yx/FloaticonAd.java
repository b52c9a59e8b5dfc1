/*
 * Shows a vivo floating icon ad, building a new ad object each time. show first destroys any
 * previous ad through hidden, then reCreate builds params from the icon ID and a listener and
 * stores the ad in mAd, and show loads it. The listener's onAdReady displays the icon on the
 * activity instance; the other callbacks only log.
 */
package celb.work.yx;

import celb.utils.MLog;
import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SDKParam;
import celb.work.SKUPlayerAcitvity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class FloaticonAd extends AdTypeImpl {
	private UnifiedVivoFloatIconAd mAd;

	public FloaticonAd(SKUPlayerAcitvity activity) {
		super(activity);
	}

	@Override
	public ADType getADType() {
		return ADType.IconAd;
	}

	/**
	 * Must run before loadAd, since show calls mAd.loadAd directly on the object assigned here.
	 */
	private void reCreate() {
		// 创建广告请求参数AdParams
		String positionId = SDKParam.ICON_ID;

		AdParams adParams = new AdParams.Builder(positionId).build();
		UnifiedVivoFloatIconAdListener mVivoFloatIconAdListener = new UnifiedVivoFloatIconAdListener() {
			@Override
			public void onAdShow() {
				MLog.info(TAG, "FloaticonAd onAdShow");
			}

			@Override
			public void onAdReady() {
				MLog.info(TAG, "FloaticonAd onAdReady");
				// Display starts as soon as loading succeeds, so show needs no separate display
				// step.
				mAd.showAd(mAct.sInstance);
			}

			@Override
			public void onAdFailed(VivoAdError adError) {
				MLog.error(TAG, "FloaticonAd onAdFailed code:" + adError.getCode() + ", msg:" + adError.getMsg());
			}

			@Override
			public void onAdClick() {
				MLog.info(TAG, "FloaticonAd onAdClick");
			}

			@Override
			public void onAdClose() {
				MLog.info(TAG, "FloaticonAd onAdClose");
			}
		};

		// 创建广告对象
		mAd = new UnifiedVivoFloatIconAd(mAct.sInstance,adParams, mVivoFloatIconAdListener);


	}

	@Override
	public void show(String adpos, String msg) {
		// Order matters: the old ad is destroyed before reCreate overwrites mAd, or its reference
		// would be lost.
		hidden();
		reCreate();
		mAd.loadAd();
	}

	@Override
	public void hidden() {
		// mAd is null on the first show, before reCreate has ever run.
		if (mAd != null) mAd.destroy();
	}

	@Override
	public void init() {}

	@Override
	public boolean isReady() {
		return true; //不判断，每次显示都重新创建
	}
}
