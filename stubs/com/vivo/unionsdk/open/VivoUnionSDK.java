package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the vivo union SDK, not the SDK itself: no vivo account, server or payment is reached.
 * login hands a local guest account to the registered callback once privacy consent was given,
 * exit asks with a two-button dialog, and as billing it holds no orders: nothing is ever paid.
 */
public class VivoUnionSDK {
    private static final String PREFS = "vivo_union_standin";
    private static VivoAccountCallback sAccountCallback;
    private static String sGuestId;

    public static void onPrivacyAgreed(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("privacyAgreed", true).apply();
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    public static void login(Activity activity) {
        final boolean privacyAgreed = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("privacyAgreed", false);
        final VivoAccountCallback callback = sAccountCallback;
        if (callback == null) {
            return;
        }
        if (sGuestId == null) {
            sGuestId = UUID.randomUUID().toString();
        }
        final String guestId = sGuestId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (privacyAgreed) {
                    callback.onVivoAccountLogin("openid-" + guestId, guestId, "token-" + guestId);
                } else {
                    callback.onVivoAccountLoginCancel();
                }
            }
        });
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }

    /**
     * The account's unfinished orders: none, since this stand-in takes no payment.
     */
    public static List<String> queryMissOrderResult(String uid) {
        return new ArrayList<String>();
    }
}
