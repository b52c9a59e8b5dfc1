package com.evmevex.crglib.core;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The AlertDialog the notices and native ads are shown in.
 */
public class ComAlertDialog extends AlertDialog {
    public ComAlertDialog(Context context) {
        super(context);
    }
}
