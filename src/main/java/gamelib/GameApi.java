package gamelib;

import celb.utils.MLog;

/**
 * The game's side of the ad calls. The game is not part of this shell, so the reward is logged
 * for it.
 */
public class GameApi {
    private static final String TAG = "GameApi";

    public static void onRewardAdsSuccess(String param) {
        MLog.impo(TAG, "onRewardAdsSuccess param:" + param);
    }
}
