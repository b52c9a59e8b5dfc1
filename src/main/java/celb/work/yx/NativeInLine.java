/*
 * Shows a native express ad inside the shared inline container of the player activity. Each show
 * call builds a fresh ad object for one of two unit IDs and loads it, and expressListener receives
 * the result. Its onAdReady hands the view to showDialog2, which places it in
 * SKUPlayerAcitvity.nativeline_layout. A failed load hides and empties that container and asks
 * AdManager to show the inlineagainshow position instead, and closing the ad hides and empties it
 * too. mDialog is static, so every NativeInLine instance shares it.
 */
package celb.work.yx;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import celb.utils.MLog;
import celb.work.ADType;
import celb.work.AdManager;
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

public class NativeInLine extends AdTypeImpl {
    /**
     * Replaced on every show; holds the most recent ad built by reCreate and is null until the
     * first show.
     */
    private UnifiedVivoNativeExpressAd mAd;
    private static ComAlertDialog mDialog;
    protected AQuery mAQuery;
    /**
     * The same listener object is passed to each new UnifiedVivoNativeExpressAd, so it receives
     * the events of every ad built by reCreate.
     */
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener(){
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            MLog.info(TAG,"NativeInLine reCreate  onAdReady");
            // A null view would make addView fail in showDialog2, so it is only logged.
            if(view != null){
                showDialog2(view);
            }else{
                MLog.error(TAG, "NativeInLine reCreate  onAdReady view == null");
            }

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            MLog.error(TAG,"NativeInLine reCreate  onAdFailed  code:"+vivoAdError.getCode() +", msg:"+vivoAdError.getMsg());
            // Hiding and clearing the container before the fallback removes any view left from an
            // earlier successful load.
            SKUPlayerAcitvity.nativeline_layout.setVisibility(View.GONE);
            SKUPlayerAcitvity.nativeline_layout.removeAllViews();
            // Falls back to whatever AdManager shows for the inlineagainshow position, passing
            // onAdFailed as the message.
            AdManager.instance().showPosAds("inlineagainshow","onAdFailed");
        }
        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            MLog.info(TAG,"NativeInLine reCreate  onAdClick");
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            MLog.info(TAG,"NativeInLine reCreate  onAdShow");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            MLog.info(TAG,"NativeInLine reCreate  onAdClose");
            SKUPlayerAcitvity.nativeline_layout.setVisibility(View.GONE);
            SKUPlayerAcitvity.nativeline_layout.removeAllViews();
            // Dismisses only a dialog created earlier; the inline path through showDialog2 creates
            // none.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

    };

    /**
     * Attached to each ready view in showDialog2; it only logs video playback events.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            MLog.info(TAG,"NativeInLine mediaListener  onVideoStart");
        }

        @Override
        public void onVideoPause() {
            MLog.info(TAG,"NativeInLine mediaListener  onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            MLog.info(TAG,"NativeInLine mediaListener  onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            MLog.info(TAG,"NativeInLine mediaListener  onVideoError error :"+vivoAdError.getCode()+"  "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            MLog.info(TAG,"NativeInLine mediaListener  onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            MLog.info(TAG,"NativeInLine mediaListener  onVideoCached");
        }
    };

    @Override
    public ADType getADType() {
        return ADType.Native;
    }

    public NativeInLine(SKUPlayerAcitvity act) {
        super(act);
    }

    @Override
    public void init() {
        MLog.info(TAG,"NativeInLine init ");
    }

    private void reCreate(){
        MLog.info(TAG,"NativeInLine reCreate 11");
        // pick one of the two inline units at random
        String unitId = SDKParam.NATIVE_INLINE_ID1;
        // Math.random returns a value in [0, 1), so the upper half switches the unit: 0.73 picks
        // ID2, while 0.12 keeps ID1.
        if(Math.random() >= 0.5) {
            unitId = SDKParam.NATIVE_INLINE_ID2;
        }
        AdParams adParams = new AdParams.Builder(unitId)
                .setVideoPolicy(1)
                .build();
        // Uses the activity's static sInstance rather than the constructor argument, so sInstance
        // must already be set when show runs.
        mAd = new UnifiedVivoNativeExpressAd(SKUPlayerAcitvity.sInstance,adParams,expressListener);
        MLog.info(TAG,"NativeInLine reCreate 22");
    }

    @Override
    public void show(String adpos, String msg) {
        MLog.info(TAG,"NativeInLine show 11");
        // reCreate must run first because it assigns mAd, which is null before the first call; the
        // load result is reported through expressListener.
        reCreate();
        mAd.loadAd();
        MLog.info(TAG,"NativeInLine show 22");
    }

    private void showDialog(VivoNativeExpressView view){
        MLog.info(TAG,"NativeInLine showDialog 11 ");
        if(mDialog != null) {
            mDialog.dismiss();
        }
        view.setMediaListener(mediaListener);
        mDialog = new ComAlertDialog(SKUPlayerAcitvity.sInstance);
        mDialog.getWindow();
        mDialog.setView(view);
        MLog.info(TAG,"NativeInLine showDialog 33");
        mDialog.setContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();

    }

    private void showDialog2(VivoNativeExpressView view){
        MLog.info(TAG,"NativeInLine showDialog 11 ");
        // Dismisses any dialog left from showDialog so it does not stay open while the inline view
        // is shown.
        if(mDialog != null) {
            mDialog.dismiss();
        }
        view.setMediaListener(mediaListener);
        SKUPlayerAcitvity.nativeline_layout.setVisibility(View.VISIBLE);

        // Removing old children first keeps only one ad view in the container when show is called
        // repeatedly.
        SKUPlayerAcitvity.nativeline_layout.removeAllViews();
        SKUPlayerAcitvity.nativeline_layout.addView(view);

    }
    /**
     * Returns the parsed value, or 0 after printing the stack trace when s is not a valid integer:
     * "12" gives 12, while "abc" or null gives 0.
     */
    private int parseInt(String s){
        int ret = 0;
        try{
            ret = Integer.parseInt(s);
        }catch(NumberFormatException e){
            e.printStackTrace();
        }
        return ret;
    }
    @Override
    public void hidden() {

    }

    /**
     * Always true, so callers are never held back; the ad is only requested when show runs.
     */
    @Override
    public boolean isReady() {
        return true;
    }

}
