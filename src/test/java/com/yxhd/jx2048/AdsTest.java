/*
 * Robolectric tests that open the main screen after initGame, show each ad position through
 * AdManager.showPosAds, run the main looper, and check containers, log lines and started screens.
 */
package com.yxhd.jx2048;

import static android.os.Looper.getMainLooper;
import static com.yxhd.jx2048.AppTesting.follow;
import static com.yxhd.jx2048.AppTesting.idle;
import static com.yxhd.jx2048.AppTesting.initGame;
import static com.yxhd.jx2048.AppTesting.logged;
import static com.yxhd.jx2048.AppTesting.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import celb.work.AdManager;
import celb.work.SDKParam;
import celb.work.SKUPlayerAcitvity;
import celb.work.yx.Banner;

import com.evmevex.buin.activity.MyMainActivity;
import com.evmevex.buin.activity.VivoSplashActivity;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Each ad type, shown through AdManager.showPosAds on the main screen as the app wires it. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Saved when the test object is made, since SDKParam fields are static and a blanked id would
     * outlive the test.
     */
    private final String inlineId1 = SDKParam.NATIVE_INLINE_ID1;
    private final String inlineId2 = SDKParam.NATIVE_INLINE_ID2;
    private ActivityController<MyMainActivity> controller;
    private MyMainActivity main;

    @Before
    public void openMainScreen() {
        // Loads the positions and the handler registry and resets interstitial pacing, so every
        // test starts with shows allowed.
        initGame();
        controller = Robolectric.buildActivity(MyMainActivity.class).setup();
        main = controller.get();
        idle();
    }

    @After
    public void restoreIds() {
        SDKParam.NATIVE_INLINE_ID1 = inlineId1;
        SDKParam.NATIVE_INLINE_ID2 = inlineId2;
    }

    private static void show(String position, String msg) {
        AdManager.instance().showPosAds(position, msg);
        // showPosAds only posts the show to the main looper; idling runs it before the caller's
        // checks.
        idle();
    }

    @Test
    public void bannerFillsContainerAndHiddenEmptiesIt() {
        show("banner", "");
        assertEquals(1, SKUPlayerAcitvity.banner_layout.getChildCount());

        // hidden() empties the container and destroys the banner still loading.
        Banner banner = new Banner(main);
        banner.show("banner", "");
        banner.hidden();
        idle();
        assertEquals(0, SKUPlayerAcitvity.banner_layout.getChildCount());
    }

    @Test
    public void nativeBannerShowsAndItsCloseHidesIt() {
        show("nativebanner", "");
        View ad = SKUPlayerAcitvity.banner_layout.getChildAt(0);
        assertTrue(ad instanceof VivoNativeExpressView);
        assertEquals(View.VISIBLE, SKUPlayerAcitvity.banner_layout.getVisibility());

        ad.performClick();
        idle();
        assertEquals(View.GONE, SKUPlayerAcitvity.banner_layout.getVisibility());
        assertEquals(0, SKUPlayerAcitvity.banner_layout.getChildCount());
    }

    @Test
    public void interstitialRewardsOnCloseAndIsPaced() {
        show("inline", "");
        // One show logs onAdShow under the Interstitial tag, and the GameApi param line shows that
        // closing it gave the game its reward.
        assertEquals(1, logged("Interstitial", "onAdShow"));
        assertEquals(1, logged("GameApi", "param:"));

        // A call right after a show, and one 3000 ms later, both show nothing: the pause lasts
        // longer than 3000 ms.
        show("inline", "");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        show("inline", "");
        assertEquals(1, logged("Interstitial", "onAdShow"));

        // By 3100 ms after the first show the pause is over, so the fourth call shows.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        show("inline", "");
        assertEquals(2, logged("Interstitial", "onAdShow"));

        // FullInline waits out the same pause after the second show and logs under its own class
        // name.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        show("fullinline", "");
        assertEquals(1, logged("FullInline", "onAdShow"));
    }

    @Test
    public void interstitialSkippedWhileMainScreenStopped() {
        // With the main screen stopped nothing shows, and the show-again flag stays true, so no
        // pause starts.
        controller.pause().stop();
        show("inline", "");
        assertEquals(0, logged("Interstitial", "onAdShow"));
        assertTrue(AdManager.instance().isInterstitialShowAgain());
    }

    @Test
    public void nativeInLineShowsInItsContainer() {
        show("native", "");
        assertTrue(SKUPlayerAcitvity.nativeline_layout.getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(View.VISIBLE, SKUPlayerAcitvity.nativeline_layout.getVisibility());
    }

    @Test
    public void nativeInLineFailedLoadFallsBackToInterstitial() {
        show("native", "");
        // With both ids blanked the next native load fails, so the container is hidden and emptied
        // and an interstitial shows instead.
        SDKParam.NATIVE_INLINE_ID1 = "";
        SDKParam.NATIVE_INLINE_ID2 = "";
        show("nativeunified", "");
        assertEquals(View.GONE, SKUPlayerAcitvity.nativeline_layout.getVisibility());
        assertEquals(0, SKUPlayerAcitvity.nativeline_layout.getChildCount());
        assertEquals(1, logged("Interstitial", "onAdShow"));
    }

    @Test
    public void rewardReachesGameWithItsMsg() {
        for (String position : new String[]{"rewardvideo", "video", "fullscreenvideo"}) {
            // Each position carries its own msg, and one GameApi line must hold exactly that msg.
            show(position, "reward-" + position);
            assertEquals(position, 1, logged("GameApi", "param:reward-" + position));
        }
    }

    @Test
    public void floatIconReplacesTheEarlierOne() {
        ViewGroup content = main.findViewById(android.R.id.content);
        int before = content.getChildCount();
        show("iconad", "");
        assertEquals(before + 1, content.getChildCount());
        // A second icon replaces the first: the content keeps one added child while two shows are
        // logged.
        show("iconad", "");
        assertEquals(before + 1, content.getChildCount());
        assertEquals(2, logged("FloaticonAd", "onAdShow"));
    }

    @Test
    public void splashOpensAndReturnsToTheOneMainScreen() throws Exception {
        show("splash", "");
        // follow opens the started VivoSplashActivity, which starts MyMainActivity in turn; the
        // singleTask launch mode makes that reuse the existing main screen rather than open a
        // second.
        Activity splash = follow(main);
        assertTrue(splash instanceof VivoSplashActivity);
        assertEquals(MyMainActivity.class, nextScreen(splash));
        ActivityInfo info = main.getPackageManager().getActivityInfo(new ComponentName(main, MyMainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
    }

    @Test
    public void unservedUnknownAndSwitchedOffPositionsShowNothing() throws Exception {
        // yx is asked isReady once and never shown, the unknown name has no position,
        // firstdaysplash is switched off, and no screen is started.
        show("yx", "");
        show("no-such-position", "");
        show("firstdaysplash", "");
        assertNull(nextScreen(main));
        assertEquals(1, logged("YX", "isReady"));
        assertEquals(0, logged("YX", "show"));
    }
}
