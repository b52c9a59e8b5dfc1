/*
 * Shows a one-button age-note dialog over the given activity. It inflates the age_note_dialog
 * layout by name into a ComAlertDialog with a borderless background and widens it. Its button
 * dismisses the dialog and asks AdManager to show ads for the "privacy" position.
 */
package com.evmevex.crglib.core;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import celb.work.AdManager;

import com.yxhd.jx2048.R;

public class AgeNoteDialog {
    public  static void show(Activity activity) {
        final ComAlertDialog mDialog = new ComAlertDialog(activity);
        mDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());//消除边框
        ViewGroup reg_layout = (ViewGroup) View.inflate(activity, ResourceUtil.getLayoutId(activity, "age_note_dialog"), null);
        mDialog.setView(reg_layout, 0, 0, 0, 0);
        TextView tv = reg_layout.findViewById(R.id.privacy_note_tips);
        Button enter=reg_layout.findViewById(R.id.btn_enter);
        mDialog.show();

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width is set after show(), at 90% of the display width; for example, a 1080 px wide
        // display gives 972 px.
        lp.width = (int) (display.getWidth() * 0.9);
        mDialog.getWindow().setAttributes(lp);

        enter.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v) {
                mDialog.dismiss();
                AdManager.instance().showPosAds("privacy", "MainView mosads_mainviewabout_click_btn");
            }
        });

    }
}
