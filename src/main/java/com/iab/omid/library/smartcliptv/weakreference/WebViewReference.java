/*
 * Weak reference to a WebView that does not block its garbage collection.
 */
package com.iab.omid.library.smartcliptv.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewReference extends WeakReference<WebView>
{
  public WebViewReference(WebView webView)
  {
    super(webView);
  }
}
