/*
 * Base for game screens that show a web page. onCreate builds a WebView as the whole content,
 * enables JavaScript, exposes this activity to page scripts under the name Android, and loads the
 * URL the subclass supplies. Subclasses handle messages, loader and logout calls. onPromoClicked
 * hands a promotion id back as the result.
 */
package com.renbevia.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import java.util.Locale;

public abstract class BaseGameWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "Android");
        webView.loadUrl(getGameWebViewUrl());
    }

    public abstract String getGameWebViewUrl();

    public abstract boolean receiveMessage(String data);

    public abstract void showLoader();

    public abstract void hideLoader();

    public abstract void logout();

    public abstract void logoutError();

    protected String getLocalePref() {
        // Falls back to the device language when no locale preference is stored.
        return PreferenceManager.getDefaultSharedPreferences(this).getString("locale", Locale.getDefault().getLanguage());
    }

    // Returns the promotion id to the calling screen with result code 311 and closes this one
    protected void onPromoClicked(String promoId) {
        Intent intent = new Intent();
        intent.putExtra("promoId", promoId);
        setResult(311, intent);
        finish();
    }
}
