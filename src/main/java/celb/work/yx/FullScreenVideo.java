/*
 * Keeps RewardVideo's behaviour unchanged, overriding only the ADType it reports; its log tag,
 * from the class name, is FullScreenVideo.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.SKUPlayerAcitvity;

/**
 * 全屏视频: shown as a RewardVideo.
 */
public class FullScreenVideo extends RewardVideo {
    public FullScreenVideo(SKUPlayerAcitvity act) {
        super(act);
    }

    @Override
    public ADType getADType() {
        return ADType.FullScreenVideo;
    }
}
