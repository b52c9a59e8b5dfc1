/*
 * Robolectric tests of the main screen, each starting from initGame() and a freshly opened
 * MyMainActivity whose content frame is kept in a field. They check where the two floating notice
 * icons sit, that tapping either opens a ComAlertDialog with the expected text, and that its enter
 * button closes it with one interstitial show logged. They also follow the privacy notice's two
 * links into PrivacyPolicyActivity and check its title and the WebView's URL. A last test covers
 * the policy page opened with no extras.
 */
package com.yxhd.jx2048;

import static com.yxhd.jx2048.AppTesting.idle;
import static com.yxhd.jx2048.AppTesting.initGame;
import static com.yxhd.jx2048.AppTesting.links;
import static com.yxhd.jx2048.AppTesting.logged;
import static com.yxhd.jx2048.AppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmevex.buin.activity.MyMainActivity;
import com.evmevex.buin.activity.PrivacyPolicyActivity;
import com.evmevex.crglib.core.ComAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's icons, the privacy and age notices, and the policy pages they link to. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MyMainActivity main;
    private ViewGroup content;

    @Before
    public void openMainScreen() {
        initGame();
        main = open(MyMainActivity.class);
        // The icons are children of this content frame, and icon() searches only its direct
        // children.
        content = main.findViewById(android.R.id.content);
    }

    /** The floating icon showing the given text. */
    private View icon(int text) {
        // The first direct child whose text equals the resolved string wins, so two views with the
        // same text would hide the second.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(main.getString(text))) {
                return child;
            }
        }
        // Failing here rather than returning null makes a missing icon a clear test failure
        // instead of a NullPointerException in the caller.
        throw new AssertionError("no icon " + main.getString(text));
    }

    /** Presses the dialog's button and checks that it closes and shows the "privacy" position. */
    private static void pressEnter(Dialog dialog) {
        dialog.findViewById(R.id.btn_enter).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, logged("Interstitial", "onAdShow"));
    }

    @Test
    public void opensWithButtonsHiddenAndIconsAtTheRightEdge() {
        // Both buttons start GONE, which is why the notice test has to make the about button
        // visible before clicking it.
        assertEquals(View.GONE, main.findViewById(R.id.mosads_mainviewguesslike_click_btn).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mosads_mainviewabout_click_btn).getVisibility());
        int width = main.getResources().getDisplayMetrics().widthPixels;
        int height = main.getResources().getDisplayMetrics().heightPixels;

        // The icons stack from a third of the screen height in 200 px steps: on a 1920 px high
        // screen the privacy icon's top margin is 640 and the age icon's is 840.
        int row = height / 3;
        for (int text : new int[]{R.string.privacy_icon, R.string.age_icon}) {
            View icon = icon(text);
            FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) icon.getLayoutParams();
            // A zero width would let the right-edge check pass with leftMargin equal to the screen
            // width, so a real measured width is required first.
            assertTrue(icon.getWidth() > 0);
            // The icon's right edge meets the screen edge: with a 1080 px screen and a 120 px
            // icon, leftMargin must be 960.
            assertEquals(width, place.leftMargin + icon.getWidth());
            assertEquals(row, place.topMargin);
            row += 200;
        }
    }

    @Test
    public void privacyIconOpensTheNotice() {
        icon(R.string.privacy_icon).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof ComAlertDialog);
        String text = ((TextView) notice.findViewById(R.id.privacy_note_tips)).getText().toString();
        assertTrue(text.contains(main.getString(R.string.privacy_mobile)));
        // The notice text holds a #mobile# placeholder that must be replaced by the privacy_mobile
        // string.
        assertFalse(text.contains("#mobile#"));
        pressEnter(notice);

        View about = main.findViewById(R.id.mosads_mainviewabout_click_btn);
        about.setVisibility(View.VISIBLE);
        about.performClick();
        // After the notice has closed, clicking the about button must bring a dialog up again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ageIconOpensTheAgeNotice() {
        icon(R.string.age_icon).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        TextView text = notice.findViewById(R.id.privacy_note_tips);
        assertEquals(main.getString(R.string.age_tips), text.getText().toString());
        pressEnter(notice);
    }

    @Test
    public void noticeLinksOpenTheShippedPolicyPages() {
        icon(R.string.privacy_icon).performClick();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.privacy_note_tips);
        ClickableSpan[] links = links(tips);
        // The two spans come in order: the service terms link first, then the privacy policy link,
        // matching the titles in pages.
        assertEquals(2, links.length);
        String[][] pages = {{"服务协议", main.getString(R.string.privacy_userhttp)},
                {"隐私政策", main.getString(R.string.privacy_prcyhttp)}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(tips);
            // The span click only records the intent, so the test takes it from the shadow and
            // starts the policy activity itself with it.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(pages[i][0], intent.getStringExtra("yx_title"));
            PrivacyPolicyActivity policy = open(PrivacyPolicyActivity.class, intent);
            assertEquals(pages[i][0], ((TextView) policy.findViewById(R.id.text_privacy_title)).getText().toString());
            ViewGroup container = policy.findViewById(R.id.web_view_container);
            // The page's WebView is expected as the container's first child, and its last loaded
            // URL must be the resource string for that link.
            assertEquals(pages[i][1], shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl());
        }
        // Only the service terms URL is also required to point into the app's packaged assets.
        assertTrue(pages[0][1].startsWith("file:///android_asset/"));
    }

    @Test
    public void policyPageWithoutExtrasShowsJustItsLayoutAndCloses() {
        // Built with no intent extras, the page must come up without adding a WebView to its
        // container.
        ActivityController<PrivacyPolicyActivity> controller = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.web_view_container)).getChildCount());
        // Destroying the page checks that its teardown also works when no WebView was ever added.
        controller.destroy();
    }
}
