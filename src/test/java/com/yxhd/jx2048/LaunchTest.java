/*
 * Robolectric tests of the launch from LogoActivity: the consent dialog and its saved answer, the
 * permission stamp in the UserPrivacyData notes, ZiceSplashActivity's choice, the vivo and native
 * splash screens, and each path on to MyMainActivity. SDKParam splash ids that tests blank are put
 * back after each test.
 */
package com.yxhd.jx2048;

import static com.yxhd.jx2048.AppTesting.follow;
import static com.yxhd.jx2048.AppTesting.links;
import static com.yxhd.jx2048.AppTesting.nextScreen;
import static com.yxhd.jx2048.AppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import celb.work.SDKParam;

import com.evmevex.buin.activity.GameNativeSplashAdActivity;
import com.evmevex.buin.activity.LogoActivity;
import com.evmevex.buin.activity.MyMainActivity;
import com.evmevex.buin.activity.PrivacyPolicyActivity;
import com.evmevex.buin.activity.VivoSplashActivity;
import com.evmevex.buin.activity.ZiceSplashActivity;
import com.evmevex.crglib.core.MosCommonUtil;
import com.evmevex.crglib.core.PrivacyDialog;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** The launch, from LogoActivity as the launcher starts it to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Saved when the test object is made, because SDKParam fields are static and a blanked id
     * would carry into later tests.
     */
    private final String splashId = SDKParam.SPLASH_ID;
    private final String nativeSplashId1 = SDKParam.NATIVE_Splash_ID1;
    private final String nativeSplashId2 = SDKParam.NATIVE_Splash_ID2;

    @After
    public void restoreIds() {
        SDKParam.SPLASH_ID = splashId;
        SDKParam.NATIVE_Splash_ID1 = nativeSplashId1;
        SDKParam.NATIVE_Splash_ID2 = nativeSplashId2;
    }

    /**
     * Reads from the UserPrivacyData preferences file, where the consent answer and the permission
     * stamp are kept.
     */
    private static String privacyNote(Activity activity, String key) {
        return MosCommonUtil.getSettingNote(activity, "UserPrivacyData", key);
    }

    /**
     * Seeds a note before LogoActivity opens, to act out a launch after earlier ones.
     */
    private static void saveNote(String key, String value) {
        MosCommonUtil.saveSettingNote(RuntimeEnvironment.getApplication(),
                "UserPrivacyData", Collections.singletonMap(key, value));
    }

    @Test
    public void firstLaunchAgreedReachesMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Opens whatever the package's launch intent names, so the test also checks that
        // LogoActivity is the launcher entry.
        Activity logo = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(logo instanceof LogoActivity);
        // No answer is saved yet, so the latest dialog is the consent dialog LogoActivity showed.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PrivacyDialog);
        TextView tips = consent.findViewById(R.id.tv_privacy_tips);
        // The tips text holds two clickable links; the second opens PrivacyPolicyActivity with
        // 隐私政策 as its yx_title extra.
        ClickableSpan[] links = links(tips);
        assertEquals(2, links.length);
        links[1].onClick(tips);
        Intent policy = shadowOf(logo).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策", policy.getStringExtra("yx_title"));

        // Agreeing stores appPrivacy as the string "true" and shows the confirmed toast before the
        // next screen starts.
        consent.findViewById(R.id.btn_enter).performClick();
        assertEquals("true", privacyNote(logo, "appPrivacy"));
        assertEquals(logo.getString(R.string.confirmed), ShadowToast.getTextOfLatestToast());

        // ZiceSplashActivity finishes in onCreate after starting the next screen; reaching
        // VivoSplashActivity means the splashgame position is switched on with the Splash ad type.
        Activity screen = follow(logo);
        assertTrue(screen instanceof ZiceSplashActivity);
        assertTrue(screen.isFinishing());
        screen = follow(screen);
        assertTrue(screen instanceof VivoSplashActivity);
        screen = follow(screen);
        assertTrue(screen instanceof MyMainActivity);
    }

    @Test
    public void disagreeClosesWithoutGoingOn() throws Exception {
        LogoActivity logo = open(LogoActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertEquals("false", privacyNote(logo, "appPrivacy"));
        assertTrue(logo.isFinishing());
        assertNull(nextScreen(logo));
    }

    @Test
    public void laterLaunchSkipsDialogAndPermissions() throws Exception {
        // With consent saved, no dialog appears and no permission is asked, yet a
        // RequestPermission stamp is written.
        saveNote("appPrivacy", "true");
        LogoActivity logo = open(LogoActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(logo).getLastRequestedPermission());
        assertFalse(privacyNote(logo, "RequestPermission").isEmpty());
        assertEquals(ZiceSplashActivity.class, nextScreen(logo));
    }

    @Test
    public void oldPermissionStampAsksThenGoesOnWhenRefused() throws Exception {
        saveNote("appPrivacy", "true");
        // A stored stamp of 1000 counts as old, so the logo screen asks for permission again even
        // with consent saved.
        saveNote("RequestPermission", "1000");
        LogoActivity logo = open(LogoActivity.class);
        // Code 1024 is the one the result below must carry for LogoActivity to act on it; until
        // then nothing moves on.
        assertEquals(1024, shadowOf(logo).getLastRequestedPermission().requestCode);
        // The system's permission screen is all that has been started so far.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(logo).getNextStartedActivity().getAction());
        assertNull(nextScreen(logo));

        // A refusal still leads on to ZiceSplashActivity.
        logo.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(ZiceSplashActivity.class, nextScreen(logo));
    }

    @Test
    public void vivoSplashWithoutAdGoesToMainScreen() throws Exception {
        // With the splash id blanked, the vivo splash screen goes straight to the main screen.
        SDKParam.SPLASH_ID = "";
        assertEquals(MyMainActivity.class, nextScreen(open(VivoSplashActivity.class)));
    }

    @Test
    public void nativeSplashCountsDownToMainScreen() throws Exception {
        GameNativeSplashAdActivity splash = open(GameNativeSplashAdActivity.class);
        ViewGroup container = splash.findViewById(R.id.mosads_tsplash_container);
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        TextView skip = splash.findViewById(R.id.mosads_skip_view);

        // The screen still holds 5500 ms after opening and has started MyMainActivity by 6500 ms,
        // so the hand-off falls within that second.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(splash.getString(R.string.skip) + " 3s", skip.getText().toString());
        assertNull(nextScreen(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(nextScreen(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MyMainActivity.class, nextScreen(splash));
    }

    @Test
    public void nativeSplashSkipTapGoesToMainScreen() throws Exception {
        GameNativeSplashAdActivity splash = open(GameNativeSplashAdActivity.class);
        // Tapping the skip label leaves at once, without waiting for the countdown.
        splash.findViewById(R.id.mosads_skip_view).performClick();
        assertEquals(MyMainActivity.class, nextScreen(splash));
    }

    @Test
    public void nativeSplashFailedLoadGoesToMainScreen() throws Exception {
        // With both native splash ids blanked the load fails, and the screen goes on to the main
        // screen instead of waiting.
        SDKParam.NATIVE_Splash_ID1 = "";
        SDKParam.NATIVE_Splash_ID2 = "";
        GameNativeSplashAdActivity splash = open(GameNativeSplashAdActivity.class);
        assertEquals(MyMainActivity.class, nextScreen(splash));
    }
}
