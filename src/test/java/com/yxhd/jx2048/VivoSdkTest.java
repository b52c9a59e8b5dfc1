package com.yxhd.jx2048;

import static com.yxhd.jx2048.AppTesting.idle;
import static com.yxhd.jx2048.AppTesting.initGame;
import static com.yxhd.jx2048.AppTesting.logged;
import static com.yxhd.jx2048.AppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import celb.work.SDKParam;

import com.evmevex.buin.activity.MyMainActivity;
import com.evmevex.buin.activity.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ViVoSDK's init, login and exit, as the app calls them. */
@RunWith(RobolectricTestRunner.class)
public class VivoSdkTest {
    /**
     * JUnit builds a new instance for each test, so this captures the value from before the test
     * changed it.
     */
    private final String mediaId = SDKParam.MediaID;

    @After
    public void restoreMediaId() {
        SDKParam.MediaID = mediaId;
    }

    @Test
    public void initThenLoginQueriesTheAccountsOrders() {
        initGame();
        idle();
        assertEquals(1, logged("SDKInit", "VivoAdManager  suceess"));

        open(MyMainActivity.class);
        assertEquals(1, logged("vivo", "onVivoAccountLogin"));
        assertEquals(1, logged("vivo", "orders:0"));
    }

    @Test
    public void emptyMediaIdFailsInitButConsentStillReachesUnionSdk() {
        SDKParam.MediaID = "";
        initGame();
        idle();
        assertEquals(1, logged("SDKInit", "VivoAdManager failed"));
        assertEquals(0, logged("SDKInit", "suceess"));

        open(MyMainActivity.class);
        // Account login still happens when ad init has failed.
        assertEquals(1, logged("vivo", "onVivoAccountLogin"));
    }

    private static MyMainActivity pressBackAndAnswer(int button) {
        initGame();
        MyMainActivity main = open(MyMainActivity.class);
        main.onBackPressed();
        // The back press is expected to leave the exit confirmation as the most recent dialog.
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(button).performClick();
        idle();
        return main;
    }

    @Test
    public void exitConfirmFinishesEveryActivity() {
        // The policy page is opened before the main screen, so confirming exit must finish an
        // activity other than the one that showed the dialog.
        PrivacyPolicyActivity other = open(PrivacyPolicyActivity.class);
        MyMainActivity main = pressBackAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void exitCancelLeavesTheAppRunning() {
        assertFalse(pressBackAndAnswer(DialogInterface.BUTTON_NEGATIVE).isFinishing());
    }
}
