/*
 * Shows a vivo native express ad inside the activity's static banner layout. show calls reCreate,
 * which picks one of two position IDs at random and builds an ad that uses the shared
 * expressListener, and then loads it. onAdReady passes the returned view to showDialog2, which
 * shrinks it vertically and places it in banner_layout. Close and failure hide and empty the
 * layout, and close also dismisses the static dialog if one exists. Each show builds a new ad, so
 * isReady always returns true.
 */
package celb.work.yx;

import android.view.View;
import android.widget.FrameLayout;

import celb.utils.MLog;
import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SDKParam;
import celb.work.SKUPlayerAcitvity;

import com.androidquery.AQuery;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.evmevex.crglib.core.ComAlertDialog;

public class NativeBanner extends AdTypeImpl {

	protected AQuery mAQuery;

	public NativeBanner(SKUPlayerAcitvity activity) {
		super(activity);
	}

	@Override
	public ADType getADType() {
		return ADType.NativeBanner;
	}

	@Override
	public void init() {
		MLog.info(TAG, "NativeBanner init ");

	}

	/**
	 * Replaced on every show; every instance assigned here reports to the same expressListener
	 * field.
	 */
	private UnifiedVivoNativeExpressAd mAd;

	private void reCreate() {

		MLog.info(TAG, "NativeBanner reCreate 11");

		// 信息流广告代码位ID，随机选用两个广告位之一
		String adId1 = SDKParam.NATIVE_BANNER_ID1;
		String adId2 = SDKParam.NATIVE_BANNER_ID2;
		// Math.random() returns a value in [0, 1), so each ID has about even odds: 0.73 picks ID2
		// and 0.21 picks ID1.
		String positionId = Math.random() >= 0.5 ? adId2 : adId1;

		// 创建广告请求参数AdParams
		AdParams.Builder builder = new AdParams.Builder(positionId);

		builder.setVideoPolicy(1);

		AdParams adParams = builder.build();

		// expressListener is a field initializer, so it has been set before any method can reach
		// this line.
		mAd = new UnifiedVivoNativeExpressAd(mAct.sInstance,adParams, expressListener);

	   MLog.info(TAG, "NativeBanner reCreate 22");

	}




	@Override
	public void show(String adpos, String msg) {

		MLog.info(TAG, "NativeBanner show 11");

		reCreate();

		mAd.loadAd();

		MLog.info(TAG, "NativeBanner show 22");

	}

	@Override
	public void hidden() {

		// This empties the layout but leaves its visibility as it is, whereas onAdClose and
		// onAdFailed also set it GONE.
		if(SKUPlayerAcitvity.banner_layout !=null) SKUPlayerAcitvity.banner_layout.removeAllViews();

	}

	@Override
	public boolean isReady() {
		return true; //不判断，每次显示都重新创建
	}

	/**
	 * Static, so one dialog is shared by all NativeBanner instances; both showDialog methods
	 * dismiss any earlier one first.
	 */
	private static ComAlertDialog mDialog=null;

	private void showDialog( VivoNativeExpressView nativeExpressView) {
		MLog.info(TAG, "NativeBanner showDialog 11 ");

		// Dismissing before replacing keeps two ad dialogs from stacking on screen.
		if(mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}

		// Attached before display so the view's playback events reach mediaListener.
		nativeExpressView.setMediaListener(mediaListener);
		mDialog = new ComAlertDialog(mAct.sInstance);
		mDialog.getWindow();
		mDialog.setView(nativeExpressView);

		MLog.info(TAG, "NativeBanner showDialog 33");

		// The dialog's content wraps the ad view's own size in both directions.
		mDialog.setContentView(nativeExpressView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

       mDialog.show();

	}


	/**
	 * Called from onAdReady; it shows the ad inline in banner_layout rather than in a dialog, but
	 * still dismisses a dialog that showDialog may have left open.
	 */
	private void showDialog2(VivoNativeExpressView nativeExpressView) {
		MLog.info(TAG, "NativeBanner showDialog 11 ");

		if(mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}

		nativeExpressView.setMediaListener(mediaListener);

		// Scales only the height to 40 percent about the view's pivot, by default its centre, so a
		// 300-pixel-tall view draws 120 pixels tall while its width stays the same.
		nativeExpressView.setScaleY(0.4f);

		FrameLayout.LayoutParams  fl = new FrameLayout.LayoutParams (FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// onAdClose or onAdFailed may have set the layout GONE, so it is made visible again before
		// the new view is added.
		SKUPlayerAcitvity.banner_layout.setVisibility(View.VISIBLE);
		SKUPlayerAcitvity.banner_layout.removeAllViews();
		SKUPlayerAcitvity.banner_layout.addView(nativeExpressView, fl);
	}


	/**
	 * 信息流广告状态回调
	 */
	private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
		@Override
		public void onAdReady(VivoNativeExpressView nativeExpressView) {
			MLog.info(TAG, "NativeBanner reCreate  onAdReady");
			// 返回数据
			if (nativeExpressView != null) {
				// A null view is only logged, so the layout keeps whatever it showed before.
				showDialog2(nativeExpressView);
			} else {
				// 返回数据为null
				MLog.error(TAG, "NativeBanner reCreate  onAdReady view == null");

			}
		}

		@Override
		public void onAdClick(VivoNativeExpressView nativeExpressView) {
			MLog.info(TAG, "NativeBanner reCreate  onAdClick");

		}

		@Override
		public void onAdShow(VivoNativeExpressView nativeExpressView) {
			MLog.info(TAG, "NativeBanner reCreate  onAdShow");

		}

		@Override
		public void onAdClose(VivoNativeExpressView nativeExpressView) {
			MLog.info(TAG, "NativeBanner reCreate  onAdClose");

			SKUPlayerAcitvity.banner_layout.setVisibility(View.GONE);
			SKUPlayerAcitvity.banner_layout.removeAllViews();

			// mDialog is dismissed but not set to null; the next showDialog call dismisses it
			// again and clears it.
			if(mDialog != null) {
				mDialog.dismiss();
			}

		}

		@Override
		public void onAdFailed(VivoAdError adError) {
			MLog.error(TAG, "NativeBanner reCreate  onAdFailed  code:" + adError.getCode() + ", msg:" + adError.getMsg());

			// A failed load hides the layout, so an earlier banner does not stay visible after a
			// refresh fails.
			SKUPlayerAcitvity.banner_layout.setVisibility(View.GONE);

			SKUPlayerAcitvity.banner_layout.removeAllViews();

		}
	};

	/**
	 * 视频播放状态监听
	 */
	private MediaListener mediaListener = new MediaListener() {

		@Override
		public void onVideoStart() {
			MLog.info(TAG, "NativeBanner mediaListener  onVideoStart");

		}

		@Override
		public void onVideoPause() {
			MLog.info(TAG, "NativeBanner mediaListener  onVideoPause");
		}

		@Override
		public void onVideoPlay() {
			MLog.info(TAG, "NativeBanner mediaListener  onVideoPlay");

		}

		@Override
		public void onVideoError(VivoAdError adError) {
			// Logged at info level with the error's toString, unlike the other error callbacks in
			// this package, which use MLog.error.
			MLog.info(TAG, "NativeBanner mediaListener  onVideoError error :" + adError.getCode() + "  " + adError.toString());
		}

		@Override
		public void onVideoCompletion() {
			MLog.info(TAG, "NativeBanner mediaListener  onVideoCompletion");


		}

		@Override
		public void onVideoCached() {
			MLog.info(TAG, "NativeBanner mediaListener  onVideoCached");
		}
	};

	/**
	 * Returns 0 for text that is not a whole number, and for null, since Integer.parseInt throws
	 * NumberFormatException in both cases: "12" gives 12, while "1x" prints a stack trace and
	 * gives 0.
	 */
	private int parseInt(String value) {
		int ret = 0;
		try {
			ret = Integer.parseInt(value);
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}

		return ret;
	}


}
