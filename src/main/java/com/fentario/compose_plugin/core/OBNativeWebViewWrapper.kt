/*
 * Hosts the already built SFWebViewWidget as an Android view, always full width on top of the
 * caller's modifier.
 */
package com.fentario.compose_plugin.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fentario.OBSDK.SFWebView.SFWebViewWidget

@Composable
fun OBNativeWebViewWrapper(
    modifier: Modifier,
    webViewWidget: SFWebViewWidget,
) {
    // The factory returns the caller's instance instead of creating a view.
    AndroidView(
        factory = { webViewWidget },
        modifier = modifier.fillMaxWidth(),
    )
}
