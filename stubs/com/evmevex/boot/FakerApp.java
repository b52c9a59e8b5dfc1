package com.evmevex.boot;

import android.app.Activity;

/**
 * Stand-in for the app packer's boot hooks, not the packer itself. This build ships no packed
 * code and no native library, so loadSO loads nothing and getIns() is null.
 */
public class FakerApp {
    public static void loadSO() {
    }

    public static FakerApp getIns() {
        return null;
    }

    public void ss_fakeDex(Activity activity) {
    }

    public void ss_fakeApp() {
    }
}
