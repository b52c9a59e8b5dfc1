package celb.work;

/**
 * IDs read when ViVoSDK starts. Fields are non-final statics, so a new value takes effect only for
 * calls made after it is set.
 */
public class SDKParam {

    // 填写应用ID
    public static String App_ID = "YOUR_APP_ID";
    // 填写appkey
    public static String Appkey = "YOUR_APP_KEY";
    public static String Cp_ID = "YOUR_CP_ID";

    // 填写每个广告对应应用的posID
    public static String SPLASH_ID = "YOUR_SPLASH_POS_ID";
    public static String INLINE_ID = "YOUR_INLINE_POS_ID";
    public static String BANNER_ID = "YOUR_BANNER_POS_ID";
    public static String VIDEO_ID = "YOUR_VIDEO_POS_ID";
    public static String NATIVE_ID1 = "YOUR_NATIVE_POS_ID_1";
    public static String NATIVE_BANNER_ID1 = "YOUR_NATIVE_BANNER_POS_ID";
    public static String NATIVE_INLINE_ID1 = "YOUR_NATIVE_INLINE_POS_ID";
    public static String NATIVE_BANNER_ID2 = "YOUR_NATIVE_BANNER_POS_ID";
    public static String NATIVE_INLINE_ID2 = "YOUR_NATIVE_INLINE_POS_ID";
    public static String ICON_ID = "YOUR_ICON_POS_ID";


    public static String NATIVE_Splash_ID1 = "YOUR_NATIVE_SPLASH_POS_ID";
    public static String NATIVE_Splash_ID2 = "YOUR_NATIVE_SPLASH_POS_ID";

    /**
     * Passed to VivoAdManager.init, so set it before the posted init runs.
     */
    public static String MediaID = "YOUR_MEDIA_ID";


}
