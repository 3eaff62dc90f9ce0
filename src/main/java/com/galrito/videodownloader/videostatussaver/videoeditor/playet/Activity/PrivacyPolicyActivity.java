/*
 * Opens the privacy policy in an in-app WebView, using the URL from the cached config response.
 * The back arrow behaves like the system back key.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import ads.loader.ApiConfig;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

/**
 * Shows the privacy policy page named by the config's policy_url and returns on the back arrow.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.back_policy).setOnClickListener(this::onBackClick);
        WebView webView = findViewById(R.id.policyWebView);
        // A plain WebViewClient keeps pages and followed links loading inside this WebView rather
        // than in an external browser.
        webView.setWebViewClient(new WebViewClient());
        // With no cached response, or no policy_url in it, the WebView is left empty.
        if (ApiConfig.cachedResponse != null && ApiConfig.cachedResponse.getPolicy_url() != null) {
            webView.loadUrl(ApiConfig.cachedResponse.getPolicy_url());
        }
    }
}
