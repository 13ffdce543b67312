/*
 * Adds one lazy-list item that hosts the SDK's web widget in an AndroidView, or adds nothing when
 * data is null. The factory builds the widget from the data, the theme, the device type and the
 * list position. It sends ad clicks to a coroutine and links the widget to OutbrainScrollState, so
 * nested scrolls reach it. On release the link is cleared, so the state stops calling a discarded
 * view.
 */
package de.tellero.component.outbrain

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.compose_plugin.core.OBComposeWidget
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
public fun LazyListScope.outbrainWidget(
    listState: LazyListState,
    itemIndex: Int,
    data: OutbrainWidgetData?,
    scrollState: OutbrainScrollState,
    horizontalScreenPadding: Dp,
    onAdClicked: (String) -> Unit,
): Unit? {
    // The result is null when data is null, so callers can tell that no item was added.
    return data?.let {
        // Giving the item a content type lets the lazy list reuse its composition only for other
        // widget items.
        item(contentType = "outbrain-widget") {
            val isDarkMode = isSystemInDarkTheme()
            val isPhone = isPhone()
            val coroutineScope = rememberCoroutineScope()
            // The factory lambda is remembered with every input it uses as a key, so it captures
            // their current values.
            AndroidView(
                factory = remember(
                    data,
                    isPhone,
                    scrollState,
                    coroutineScope,
                    onAdClicked,
                    isDarkMode,
                    listState,
                    itemIndex,
                ) {
                    { context: Context ->
                        val siteUrl = data.siteUrl
                        // The widget id depends only on isPhone, so the phone and larger layouts
                        // get different ids.
                        val widgetId = data.getWidgetId(isPhone)
                        val widgetIndex = scrollState.widgetIndex

                        val installationKey = data.getInstallationKey()
                        // Each click runs onAdClicked in the item's composition scope, which is
                        // cancelled when the item leaves composition.
                        val clickListener = SFWebViewClickListener { url ->
                            coroutineScope.launch { onAdClicked(url) }
                        }
                        val widget = OBComposeWidget(
                            context,
                            siteUrl,
                            widgetId,
                            widgetIndex,
                            installationKey,
                            clickListener,
                            isDarkMode,
                            listState,
                            itemIndex,
                        )
                        // Only the most recently created widget gets scroll events. A second
                        // widget sharing this state would replace the first widget's callback.
                        scrollState.onScroll = widget::onScroll
                        widget
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.defaultPadding)
                    .padding(horizontal = horizontalScreenPadding),
                onRelease = remember(scrollState) {
                    { webView: OBComposeWidget ->
                        scrollState.onScroll = null
                    }
                },
            )
        }
    }
}
