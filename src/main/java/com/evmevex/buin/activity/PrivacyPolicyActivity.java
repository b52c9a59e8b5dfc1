/*
 * Shows a titled web page whose title and URL come from the "yx_title" and "yx_url" intent extras.
 * onCreate builds a WebView in code, adds it to the layout's container and configures it with one
 * of two setups depending on the API level. onDestroy detaches and destroys the view. Without
 * extras, nothing beyond the layout is created.
 */
package com.evmevex.buin.activity;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yxhd.jx2048.R;

public class PrivacyPolicyActivity extends Activity {

    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();
    private FrameLayout web_view_container;
    private WebView web_view;

    private final String LANGUAGE_CN = "zh-CN";
    private String mTitle = "";
    private String mUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString("yx_title");
            mUrl = bundle.getString("yx_url");
            creatorWebView();
            // setMixedContentMode exists only from API 21 (Lollipop), so older devices use the
            // setup without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setWebView1();
            } else {
                setWebView2();
            }
        }
    }

    private void creatorWebView() {
        web_view_container = findViewById(R.id.web_view_container);
        TextView text_privacy_title = findViewById(R.id.text_privacy_title);
        text_privacy_title.setText(mTitle);
        // The WebView is built with the application context, not the activity, and is sized to
        // fill the container.
        web_view = new WebView(getApplicationContext());
        web_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This plain client is replaced in setWebView1 or setWebView2 before any URL is loaded.
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);

    }

    private void setWebView2(){
        web_view.setWebViewClient(new WebViewClient() { //证书错误时拒绝加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });

        WebSettings webSettings= web_view.getSettings();
            webSettings.setJavaScriptEnabled(true);
        // If the "yx_url" extra is absent, mUrl is null after onCreate's getString, because the
        // bundle lookup replaced the "" default.
        web_view.loadUrl(mUrl);
    }

    private void setWebView1(){
        web_view.setWebViewClient(new WebViewClient() { //证书错误时拒绝加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
        WebSettings webSettings= web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 5.0以上允许加载HTTP与HTTPS混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        web_view.loadUrl(mUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached from its container before destroy is called. Without extras,
        // neither was set up.
        if (web_view != null) {
            // web_view and web_view_container are assigned together in creatorWebView, so a
            // non-null view means the container is set as well.
            web_view_container.removeAllViews();
            web_view.destroy();
        }
    }
}
