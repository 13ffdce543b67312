/*
 * Embeds an SFWebViewWidget in a Compose lazy list and tells it which vertical slice of itself is
 * on screen. rememberSFWebViewState builds the widget once; OBComposeViewWidget, called for the
 * list item at idx, first reports visibility from listState's layout info and then hosts that same
 * widget through OBNativeWebViewWrapper.
 */
package com.fentario.compose_plugin.core

import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget

@Composable
fun OBComposeViewWidget(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    webViewWidget: SFWebViewWidget,
    idx: Int,
) {
    // Runs on every recomposition and reads listState.layoutInfo, so visibility is recomputed
    // whenever composition reruns.
    handleVisibilityChanges(listState, idx, webViewWidget)
    OBNativeWebViewWrapper(
        modifier = modifier,
        webViewWidget = webViewWidget,
    )
}

@Composable
fun rememberSFWebViewState(
    url: String,
    widgetId: String,
    installationKey: String,
    widgetIndex: Int = 0,
    deeplinkListener: SFWebViewClickListener? = null,
    bidAuctionEnabled: Boolean = false,
): SFWebViewWidget {
    val context = LocalContext.current

    // No keys are passed, so the widget is built once and later changes to url, widgetId or the
    // other arguments are ignored.
    return remember {
        SFWebViewWidget(
            context,
            url,
            widgetId,
            widgetIndex,
            installationKey,
            deeplinkListener,
            bidAuctionEnabled,
        ).apply {
            // Full width, with height left to the widget's content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}

/**
 * Results are in the widget's own pixels. With viewport end 1000 and the next item off screen,
 * offset 600 gives 0..400 and offset -300 gives 300..1300.
 */
private fun handleVisibilityChanges(
    listState: LazyListState,
    index: Int,
    widget: SFWebViewWidget,
) {
    val viewportEndOffset = listState.layoutInfo.viewportEndOffset
    val currentItemInfo =
        listState.layoutInfo.visibleItemsInfo.lastOrNull { it.index == index }
    val nextItemInfo =
        listState.layoutInfo.visibleItemsInfo.lastOrNull { it.index == index + 1 }

    currentItemInfo?.let { currentItem ->
        val nextTop = nextItemInfo?.offset ?: 0
        var visibleTop = 0
        var visibleBottom = widget.height

        val offSet = currentItem.offset
        val diff = viewportEndOffset - offSet
        if (diff > 0 && nextTop == 0) {
            if (offSet >= 0) {
                visibleBottom = diff
            } else {
                // Item starts above the viewport
                visibleTop = -offSet
                visibleBottom = visibleTop + viewportEndOffset
            }
        } else {
            // The next item is visible, so the slice ends at the widget bottom: height 800 with
            // nextTop 500 gives 300..800; diff <= 0 yields an empty slice (height..height).
            visibleTop = visibleBottom - nextTop
        }

        widget.updateVisibility(
            SFWebViewWidget.SFWebViewWidgetVisibility(
                visibleTop,
                visibleBottom,
            ),
        )
    }
}
