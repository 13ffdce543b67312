/*
 * Builds an Outbrain web-view widget state in Compose and places it as one item in a lazy list.
 * rememberOutbrainWidgetState turns OutbrainWidgetData into an SFWebViewWidget, choosing the
 * widget id by device size and following the system dark theme. outbrainWidget then adds that
 * state as a list item only when it is non-null, so null data yields neither state nor item.
 */
@file:JvmName("OutbrainWidgetKt")

package de.zendenia.tellero.app.screen.compose.composables.ads.outbrain

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import com.fentario.compose_plugin.core.OBComposeViewWidget
import com.fentario.compose_plugin.core.rememberSFWebViewState

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone

import kotlinx.coroutines.launch

@Composable
internal fun rememberOutbrainWidgetState(
    data: OutbrainWidgetData?,
    onAdClicked: (adUrl: String) -> Unit,
): SFWebViewWidget? {
    // This early return skips every remember call below, so the remembered slots differ between
    // null and non-null data.
    if (data == null) return null

    val coroutineScope = rememberCoroutineScope()
    return rememberSFWebViewState(
        siteUrl = data.siteUrl,
        widgetElementId = data.getWidgetId(isPhone()),
        installationKey = data.installationKey,
        isDarkMode = isSystemInDarkTheme(),
        clickListener = remember(coroutineScope, onAdClicked) {
            // The listener is rebuilt only when the scope or the callback changes, and each ad
            // click is passed on inside a coroutine on the composition's scope.
            SFWebViewClickListener {
                coroutineScope.launch {
                    onAdClicked(it)
                }
            }
        },
    )
}

internal fun LazyListScope.outbrainWidget(
    listState: LazyListState,
    widgetIndex: Int,
    widgetState: SFWebViewWidget?,
    horizontalScreenPadding: Dp = Dimens.padding_0,
): Unit? {
    // Without a widget state, no item is added and null is returned.
    return if (widgetState != null) {
        item(contentType = "outbrain-widget") {
            OBComposeViewWidget(
                modifier = Modifier
                    .padding(horizontal = horizontalScreenPadding)
                    .padding(top = Dimens.defaultPadding),
                listState = listState,
                SFWidgetState = widgetState,
                widgetIndex = widgetIndex,
            )
        }
    } else {
        null
    }
}
