/*
 * Declares the base binding for the data privacy screen. It holds the screen's web view as a
 * public field, set once in the constructor.
 */
package de.zendenia.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DataPrivacyActivityBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    protected DataPrivacyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }
}
