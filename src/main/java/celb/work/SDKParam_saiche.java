package celb.work;

/**
 * Same fields as SDKParam. ViVoSDK reads SDKParam, so values here matter only where this class is
 * referenced.
 */
public class SDKParam_saiche {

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
    public static String NATIVE_BANNER_ID1 = "YOUR_NATIVE_BANNER_POS_ID_1";
    public static String NATIVE_INLINE_ID1 = "YOUR_NATIVE_INLINE_POS_ID_1";
    public static String NATIVE_BANNER_ID2 = "YOUR_NATIVE_BANNER_POS_ID_2";
    public static String NATIVE_INLINE_ID2 = "YOUR_NATIVE_POS_ID_1";
    public static String ICON_ID = "YOUR_ICON_POS_ID";


    /**
     * Same string as NATIVE_ID1. Reassigning either field leaves the other unchanged.
     */
    public static String NATIVE_Splash_ID1 = "YOUR_NATIVE_POS_ID_1";
    public static String NATIVE_Splash_ID2 = "YOUR_NATIVE_INLINE_POS_ID_1";

    public static String MediaID = "YOUR_MEDIA_ID";


}
