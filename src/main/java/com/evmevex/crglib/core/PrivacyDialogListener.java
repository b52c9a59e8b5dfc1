/*
 * A one-method callback that a caller implements to act on agreement.
 */
package com.evmevex.crglib.core;

public interface PrivacyDialogListener {
    void onAgree();
}
