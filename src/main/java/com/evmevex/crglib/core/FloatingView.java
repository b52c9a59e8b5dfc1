package com.evmevex.crglib.core;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view that floats above the activity's content at a given position; a tap on it calls the
 * listener.
 */
public class FloatingView {
    public static int screenWidth;
    public static int screenHeight;

    private final Activity mActivity;
    private final View mView;
    private final FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);

    public interface FloatingListener {
        void onClick();
    }

    public FloatingView(Activity activity, int layoutId, final FloatingListener listener) {
        mActivity = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        mView = View.inflate(activity, layoutId, null);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    /**
     * Places the view's top left corner at (x, y), moved back so that the whole view stays on
     * the screen.
     */
    public FloatingView setPosition(int x, int y) {
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mParams.leftMargin = Math.max(0, Math.min(x, screenWidth - mView.getMeasuredWidth()));
        mParams.topMargin = Math.max(0, Math.min(y, screenHeight - mView.getMeasuredHeight()));
        return this;
    }

    public void show() {
        ((ViewGroup) mActivity.findViewById(android.R.id.content)).addView(mView, mParams);
    }
}
