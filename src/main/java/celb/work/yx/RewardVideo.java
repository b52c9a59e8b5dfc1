/*
 * Plays a rewarded video for the game and reports the reward back through GameApi. The ad object,
 * the flags and rewardMsg are static, so every RewardVideo instance shares them. The msg stored by
 * the latest show is what onRewardVerify passes to GameApi.onRewardAdsSuccess. Each show replaces
 * the ad object with a new one that has its own reward listener and a media listener that only
 * logs.
 */
package celb.work.yx;

import celb.utils.MLog;
import celb.work.ADType;
import celb.work.Adpos.AdTypeImpl;
import celb.work.SDKParam;
import celb.work.SKUPlayerAcitvity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import gamelib.GameApi;

/**
 * Loads a rewarded video on demand. show stores msg, builds a new ad and loads it, and
 * onAdReady shows the ad as soon as it arrives.
 */
public class RewardVideo extends AdTypeImpl {
    /**
     * Static and rebuilt by every reCreate; the listener reads this field at callback time, so
     * showAd acts on the latest ad built.
     */
    private static UnifiedVivoRewardVideoAd mRewardVideo;
    private static Boolean rewardVideoReady = false;
    private static Boolean rewardVideoMark = false;
    @Override
    public ADType getADType() {
        return ADType.RewardVideo;
    }

    public RewardVideo(SKUPlayerAcitvity act) {
        super(act);
        MLog.info(TAG,"RewardVideo RewardVideo");
        init();
    }

    @Override
    public void init() {
        MLog.info(TAG,"RewardVideo init");
    }

    /**
     * Shared by all instances and overwritten by each show, so if show is called again before the
     * reward arrives, the later msg is the one reported.
     */
    protected static String rewardMsg = "";

    private void reCreate(){
        MLog.info(TAG,"RewardVideo reCreate");
        rewardVideoReady = false;

        // Unlike NativeInLine, only the single VIDEO_ID unit is used.
        AdParams adParams = new AdParams.Builder(SDKParam.VIDEO_ID).build();
        UnifiedVivoRewardVideoAdListener rewardListener = new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                MLog.info(TAG, "RewardVideo onAdReady");
                rewardVideoMark = false;
                // Shows immediately on load, so the user sees the video as soon as the load
                // started in show succeeds.
                mRewardVideo.showAd(SKUPlayerAcitvity.sInstance);
                rewardVideoMark = false;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                MLog.error(TAG, "RewardVideo onAdFailed :" + vivoAdError.getCode() + " " + vivoAdError.getMsg());
                rewardVideoMark = false;
                rewardVideoReady = false;
            }

            @Override
            public void onAdClick() {
                MLog.info(TAG, "RewardVideo onAdClick ");
                rewardVideoMark = false;
            }

            @Override
            public void onAdShow() {
                MLog.info(TAG, "RewardVideo onAdShow ");
                rewardVideoMark = false;
            }

            @Override
            public void onAdClose() {
                MLog.info(TAG, "RewardVideo onAdClose ");
                rewardVideoMark = false;
                rewardVideoReady = false;
            }

            @Override
            public void onRewardVerify() {
                MLog.info(TAG, "RewardVideo onRewardVerify ");
                // The only place the game is credited; a close or a failure sends nothing to
                // GameApi.
                GameApi.onRewardAdsSuccess(rewardMsg);
            }
        };
        mRewardVideo = new UnifiedVivoRewardVideoAd(SKUPlayerAcitvity.sInstance, adParams, rewardListener);
        mRewardVideo.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                MLog.info(TAG,"RewardVideo onVideoStart ");
            }

            @Override
            public void onVideoPause() {
                MLog.info(TAG,"RewardVideo onVideoPause ");
            }

            @Override
            public void onVideoPlay() {
                MLog.info(TAG,"RewardVideo onVideoPlay ");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                MLog.error(TAG,"RewardVideo onAdFailed :"+vivoAdError.getCode() +" "+vivoAdError.getMsg());
            }

            @Override
            public void onVideoCompletion() {
                MLog.info(TAG,"RewardVideo onVideoCompletion ");
            }

            @Override
            public void onVideoCached() {
                MLog.info(TAG,"RewardVideo onVideoCached ");
            }
        });
        if(mRewardVideo == null){
            MLog.info(TAG,"RewardVideo reCreate mRewardVideo == null");
        }else{
            MLog.info(TAG,"RewardVideo reCreate mRewardVideo != null");
        }
    }

    @Override
    public void show(String adpos, String msg) {
        MLog.info(TAG,"RewardVideo show adpos:"+adpos);
        // Any exception from building or loading the ad is printed and swallowed, so the game gets
        // no callback in that case.
        try {
            // Stored before reCreate so the value is already in place when a reward callback
            // fires.
            rewardMsg = msg;
            reCreate();
            mRewardVideo.loadAd();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hidden() {

    }

    /**
     * Always true; readiness is not tracked here because loading happens inside show.
     */
    @Override
    public boolean isReady() {
        return true;
    }

}
