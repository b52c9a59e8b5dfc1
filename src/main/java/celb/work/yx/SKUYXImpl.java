/*
 * Registers the ad implementations this SDK variant offers, mapping each ADType key in
 * registeredAdImpl to an object built with mAct in the constructor.
 */
package celb.work.yx;

import celb.work.ADType;
import celb.work.SKUImpl;

public class SKUYXImpl extends SKUImpl {
    public SKUYXImpl(){
        name = "celb";
        registeredAdImpl.put(ADType.Banner,new Banner(mAct));
        registeredAdImpl.put(ADType.NativeBanner,new NativeBanner(mAct));
        registeredAdImpl.put(ADType.Inline,new Interstitial(mAct));
        registeredAdImpl.put(ADType.RewardVideo,new RewardVideo(mAct));
        registeredAdImpl.put(ADType.Native,new NativeInLine(mAct));
        registeredAdImpl.put(ADType.NativeUnified,new NativeInLine(mAct));
        registeredAdImpl.put(ADType.Splash,new Splash(mAct));
        // Native and NativeUnified get separate NativeInLine objects, and RewardVideo and Video
        // get separate RewardVideo objects, though their static state is shared.
        registeredAdImpl.put(ADType.Video,new RewardVideo(mAct));
        registeredAdImpl.put(ADType.FullInline,new FullInline(mAct));
        registeredAdImpl.put(ADType.FullScreenVideo,new FullScreenVideo(mAct));
        registeredAdImpl.put(ADType.YX,new YX(mAct));
        registeredAdImpl.put(ADType.IconAd,new FloaticonAd(mAct));
    }
    private void initSDK(){

    }
}
