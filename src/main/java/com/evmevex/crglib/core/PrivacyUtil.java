/*
 * Shows the first-run privacy consent dialog and records the user's answer. The text is built as
 * in the privacy notice: the mobile placeholder is filled in, and the two key phrases become blue,
 * 18-size links to PrivacyPolicyActivity. Exit stores appPrivacy=false under the "UserPrivacyData"
 * note and finishes the calling activity. Confirm stores appPrivacy=true, shows a toast and calls
 * the listener's onAgree, so the caller is notified only on agreement.
 */
package com.evmevex.crglib.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import celb.utils.MLog;

import com.yxhd.jx2048.R;
import com.evmevex.buin.activity.PrivacyPolicyActivity;

import java.util.HashMap;
import java.util.Map;

public class PrivacyUtil {
		/**
		 * The listener must not be null, since confirm calls onAgree on it; exit never calls it.
		 */
		public static void showPrivacy(final Activity act,final PrivacyDialogListener onPrivacyListener) {
		 final PrivacyDialog mDialog = new PrivacyDialog(act);
		 // These views are looked up inside PrivacyDialog before show(), so that dialog must
		 // supply tv_privacy_tips, btn_exit and btn_enter itself.
		 TextView tv=mDialog.findViewById(R.id.tv_privacy_tips);
		 TextView cancel=mDialog.findViewById(R.id.btn_exit);
		 TextView confirm=mDialog.findViewById(R.id.btn_enter);
		 mDialog.show();
		 
		 
		 String content = act.getResources().getString(R.string.privacy_tips);
		//需要点击的文字（注意，文字必须是内容中的相同的，这样才能找到相应的Index）
		 String key1 = act.getResources().getString(R.string.privacy_tips_key1);
		 String key2 = act.getResources().getString(R.string.privacy_tips_key2);
		 // Only the first occurrence of each key phrase becomes a link; a key missing from
		 // privacy_tips gives -1 and an invalid span range.
		 int index1 = content.indexOf(key1);		// 整体字符串中的开始位置
		 int index2 = content.indexOf(key2);
		 String privacy_mobile=act.getResources().getString(R.string.privacy_mobile);
		 MLog.debug("PrivacyUtil", "PrivacyUtil showPrivacy mobilenum:" + privacy_mobile);
		 final String privacy_userhttp=act.getResources().getString(R.string.privacy_userhttp);
		 final String privacy_prcyhttp=act.getResources().getString(R.string.privacy_prcyhttp);
		 MLog.debug("PrivacyUtil", "PrivacyUtil showPrivacy privacy_userhttp:" + privacy_userhttp);
		 MLog.debug("PrivacyUtil", "PrivacyUtil showPrivacy privacy_prcyhttp:" + privacy_prcyhttp);
		 content=content.replace("#mobile#", privacy_mobile);
		 SpannableString sp=new SpannableString(content);
		 sp.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.colorBlue)), index1, index1 + key1.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		 sp.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.colorBlue)), index2, index2 + key2.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		 sp.setSpan(new AbsoluteSizeSpan(18,true), index1, index1 + key1.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 设置字号为18sp
		 sp.setSpan(new AbsoluteSizeSpan(18,true), index2, index2 + key2.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 设置字号为18sp

		 // The service-agreement link opens PrivacyPolicyActivity with the user-agreement URL; the
		 // second link opens the privacy-policy URL.
		 sp.setSpan(new ClickableSpan() {
			   @Override
			   public void onClick(View widget) {

				   Intent intent = new Intent(act, PrivacyPolicyActivity.class);
					intent.putExtra("yx_title", "服务协议");
					intent.putExtra("yx_url", privacy_userhttp);
				  act.startActivity(intent);
			   }
			   @Override
			   public void updateDrawState(TextPaint ds) {
				   // Not calling super keeps the blue ForegroundColorSpan colour and suppresses
				   // the underline that the default link style adds.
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


		 // LinkMovementMethod is needed for the ClickableSpans to receive taps, and the
		 // transparent highlight hides the tap highlight.
		 tv.setHighlightColor(Color.TRANSPARENT);
		 tv.setMovementMethod(LinkMovementMethod.getInstance());
		 tv.setText(sp);
		 
		 
		 Display display = act.getWindowManager().getDefaultDisplay();
		 WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		 // The width is 80% of the display width after show(); for example, a 720 px wide display
		 // gives 576 px.
		 lp.width = (int) (display.getWidth() * 0.8);
		 mDialog.getWindow().setAttributes(lp);
 		 
 		 // Declining dismisses the dialog, saves the refusal and finishes the host activity; the
 		 // listener is not told.
 		 cancel.setOnClickListener(new View.OnClickListener() {
			 @Override public void onClick(View v) {
				 mDialog.dismiss();
				 Map<String, String> notedata = new HashMap<String, String>();
				 notedata.put("appPrivacy", "false");
				 MosCommonUtil.saveSettingNote(act,"UserPrivacyData", notedata);
				 act.finish();
			 } 
 		 });
		 
 		 confirm.setOnClickListener(new View.OnClickListener() { 
			 @Override public void onClick(View v) {
				 mDialog.dismiss();
				 Map<String, String> notedata = new HashMap<String, String>();
				 // The answer is saved before the toast appears and before onAgree is called.
				 notedata.put("appPrivacy", "true");
		       	 MosCommonUtil.saveSettingNote(act,"UserPrivacyData", notedata);
		       	  Toast.makeText(act, act.getString(R.string.confirmed), Toast.LENGTH_SHORT).show();
		       	  onPrivacyListener.onAgree();
			 } 
 		 });
		}

}
