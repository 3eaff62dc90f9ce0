/*
 * Shows the site's login page in a web view and checks every finished page for a session cookie.
 * Once one appears, it stores the whole cookie string under PREFS/COOKIE, reports RESULT_OK to the
 * caller and closes. Pull to refresh reloads the current page.
 */
package com.galrito.videodownloader.videostatussaver.videoeditor.playet.videodownloader;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.databinding.WebViewBinding;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

/**
 * Instagram's login page in a web view. Once the site has set the session cookie, the cookie is
 * kept for InstagramActivity and the screen returns.
 */
public class LoginActivity extends AppCompatActivity {

    public static final String PREFS = "instagram_login";
    public static final String COOKIE = "cookie";

    public WebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished page, redirects included, so the spinner is cleared
                // even when no login has happened yet.
                binding.swipeRefreshLayout.setRefreshing(false);
                String cookie = CookieManager.getInstance().getCookie(url);
                // Only a cookie holding "sessionid=" counts as logged in. Pages without it, such
                // as the login form itself, leave the screen open.
                if (cookie != null && cookie.contains("sessionid=")) {
                    getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(COOKIE, cookie).apply();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.webView.reload());
        // The path is appended directly to the base, so the base needs its trailing slash.
        binding.webView.loadUrl(InstagramActivity.instagramUrl + "accounts/login/");
    }
}
