package celb.work;

/**
 * 广告类型. getIndex() is the number an ad position stores as its ad_type.
 */
public enum ADType {
    Banner(0),
    NativeBanner(1),
    Inline(2),
    RewardVideo(3),
    Native(4),
    NativeUnified(5),
    Splash(6),
    Video(7),
    FullInline(8),
    FullScreenVideo(9),
    YX(10),
    IconAd(11),
    NativeSplash(12);

    private final int index;

    ADType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
