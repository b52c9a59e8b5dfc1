package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK, not the SDK itself: it serves no real ads.
 * A plain placeholder ad view: it reports its show once attached to a window, and a tap
 * reports a click and then the close.
 */
public class VivoNativeExpressView extends TextView {
    private final UnifiedVivoNativeExpressAdListener mListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        mListener = listener;
        setText("广告 Native");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x6A, 0x1B, 0x9A));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onAdClick(VivoNativeExpressView.this);
                        mListener.onAdClose(VivoNativeExpressView.this);
                    }
                });
            }
        });
    }

    public void setMediaListener(MediaListener mediaListener) {
        // It plays no video, so the listener is never called.
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onAdShow(VivoNativeExpressView.this);
            }
        });
    }
}
