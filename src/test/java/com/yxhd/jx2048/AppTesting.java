package com.yxhd.jx2048;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import celb.work.AdManager;

import com.evmevex.buin.activity.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Runs the app's screens under Robolectric as Android would join them. */
final class AppTesting {
    private AppTesting() {
    }

    /** What LogoActivity runs after consent; the app's singletons outlive a test, so the
     * interstitial pacing that an earlier test's dropped timer would have reset starts anew. */
    static void initGame() {
        MyApplication.getIns().initGame();
        AdManager.instance().setInterstitialShowAgain(true);
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the screen as the launcher or an intent would, and prints its name. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        System.out.println("screen: " + screen.getSimpleName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Opens the screen the intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The screen that activity started next, opened in turn; null when it started none. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    static Class<?> nextScreen(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    static ClickableSpan[] links(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        return spanned.getSpans(0, spanned.length(), ClickableSpan.class);
    }

    static int logged(String tag, String part) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                count++;
            }
        }
        return count;
    }
}
