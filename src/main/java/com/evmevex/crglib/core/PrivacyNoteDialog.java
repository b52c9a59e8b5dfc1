/*
 * Shows an informational privacy notice in a ComAlertDialog with a single confirm button. The text
 * comes from a string resource and has the mobile placeholder filled in. Its two key phrases
 * become blue, 18-size, underline-free links that open PrivacyPolicyActivity with a title and a
 * URL read from resources. Confirming only dismisses the dialog and asks AdManager for the
 * "privacy" position ads; no answer is stored.
 */
package com.evmevex.crglib.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import celb.utils.MLog;
import celb.work.AdManager;

import com.yxhd.jx2048.R;
import com.evmevex.buin.activity.PrivacyPolicyActivity;

public class PrivacyNoteDialog {
    public  static void showPrivacy(final Activity act) {
        final ComAlertDialog mDialog = new ComAlertDialog(act);
        mDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());//消除边框
        ViewGroup reg_layout = (ViewGroup) View.inflate(act, ResourceUtil.getLayoutId(act, "privacy_note_dialog"), null);
        mDialog.setView(reg_layout, 0, 0, 0, 0);
        TextView tv = reg_layout.findViewById(R.id.privacy_note_tips);
        Button enter=reg_layout.findViewById(R.id.btn_enter);
        mDialog.show();
        String content = act.getResources().getString(R.string.privacy_note_tips);
        String key1 = act.getResources().getString(R.string.privacy_tips_key1);
        String key2 = act.getResources().getString(R.string.privacy_tips_key2);
        // Both key phrases must occur in the template, because indexOf gives -1 otherwise and
        // setSpan rejects the resulting range; only the first occurrence of each is linked.
        int index1 = content.indexOf(key1);		// 整体字符串中的开始位置
        int index2 = content.indexOf(key2);
        String privacy_mobile=act.getResources().getString(R.string.privacy_mobile);
        MLog.debug("PrivacyUtil","PrivacyUtil showPrivacy mobilenum:"+privacy_mobile);
        final String privacy_userhttp=act.getResources().getString(R.string.privacy_userhttp);
        final String privacy_prcyhttp=act.getResources().getString(R.string.privacy_prcyhttp);
        MLog.debug("PrivacyUtil","PrivacyUtil showPrivacy privacy_userhttp:"+privacy_userhttp);
        MLog.debug("PrivacyUtil","PrivacyUtil showPrivacy privacy_prcyhttp:"+privacy_prcyhttp);
        // Every "#mobile#" placeholder is replaced with the configured mobile number before the
        // spannable text is built.
        content=content.replace("#mobile#", privacy_mobile);
        SpannableString sp=new SpannableString(content);
        sp.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.colorBlue)), index1, index1 + key1.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.colorBlue)), index2, index2 + key2.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(18,true), index1, index1 + key1.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 设置字号为18sp
        sp.setSpan(new AbsoluteSizeSpan(18,true), index2, index2 + key2.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 设置字号为18sp

        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The title and URL reach PrivacyPolicyActivity as the yx_title and yx_url extras;
                // the second link below does the same with the privacy-policy URL.
                Intent intent = new Intent(act, PrivacyPolicyActivity.class);
                intent.putExtra("yx_title", "服务协议");
                intent.putExtra("yx_url", privacy_userhttp);
                act.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super keeps the ForegroundColorSpan colour in place
                // of the default link colour and drops the underline.
                ds.setUnderlineText(false);
            }

        }, index1, index1 + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(act, PrivacyPolicyActivity.class);
                intent.putExtra("yx_title", "隐私政策");
                intent.putExtra("yx_url", privacy_prcyhttp);
                act.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, index2, index2 + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        // The transparent highlight hides the tap highlight on the links; LinkMovementMethod
        // routes touches to the ClickableSpans, and without it the links would not respond.
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(sp);


        Display display = act.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width is 80% of the display width, applied after show(); for example, 1080 px gives
        // 864 px.
        lp.width = (int) (display.getWidth() * 0.8);
        mDialog.getWindow().setAttributes(lp);

        enter.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v) {
                // The dialog is dismissed before the privacy-position ads are requested.
                mDialog.dismiss();
                AdManager.instance().showPosAds("privacy", "MainView mosads_mainviewabout_click_btn");
            }
        });

    }
}
