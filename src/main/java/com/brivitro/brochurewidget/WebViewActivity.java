/*
 * Shows a web page full-screen by hosting a single WebViewFragment. createIntent packs the URL and
 * widget appearance as extras, and onCreate passes those extras to the fragment as its arguments.
 */
package com.brivitro.brochurewidget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.BrochureWidgetState;

/**
 * Simple activity for displaying a webpage in a WebView.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * BrochureWidgetState must match one of Intent's putExtra overloads, such as Serializable or
     * Parcelable, for this call to compile.
     */
    static Intent createIntent(Context context, String url, BrochureWidgetState widgetAppearance) {
        return new Intent(context, WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("widget_appearance", widgetAppearance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebViewFragment webViewFragment = new WebViewFragment();
        // The fragment's back action ends this activity, because the fragment is the activity's
        // only content.
        webViewFragment.setBackListener(this::finish);
        webViewFragment.setArguments(getIntent().getExtras());

        // Replacing android.R.id.content makes the fragment fill the whole window, with no layout
        // file of its own.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, webViewFragment)
                .commit();
    }
}
