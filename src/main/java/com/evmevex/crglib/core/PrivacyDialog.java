package com.evmevex.crglib.core;

import android.app.Activity;
import android.app.Dialog;

import com.yxhd.jx2048.R;

/**
 * 隐私协议同意框: answered only through its two buttons, which PrivacyUtil binds.
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.privacy_dialog);
        setCancelable(false);
    }
}
