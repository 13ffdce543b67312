package com.iab.omid.library.smartcliptv.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds the WebView weakly, so this reference alone does not keep it from being collected.
 */
public class b_2 extends WeakReference<WebView>
{
  public b_2(WebView paramWebView)
  {
    super(paramWebView);
  }
}
