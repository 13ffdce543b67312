/*
 * Adds one lazy-list item that hosts the ad SDK's Compose widget in an AndroidView, or adds
 * nothing when widgetData is null. The widget gets the list state and its item index. It reports
 * ad clicks through onAdClicked on a coroutine. It receives scroll events by registering itself in
 * the shared OutbrainScrollState until its view is released.
 */
package de.tellero.component.ad.outbrain

import android.content.Context
import android.view.View

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView

import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.compose_plugin.core.OBComposeWidget

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone

import kotlinx.coroutines.launch

fun LazyListScope.outbrainWidget(
    listState: LazyListState,
    itemIndex: Int,
    widgetData: OutbrainWidgetData?,
    scrollState: OutbrainScrollState,
    horizontalScreenPadding: Dp,
    onAdClicked: (String) -> Unit,
) = widgetData?.let {
    // The content type lets the lazy list reuse this item's composition only with other items of
    // the same type.
    item(contentType = "outbrain-widget") {
        // Theme and device class are read during composition but used only in the factory, so the
        // widget keeps the values it was created with.
        val darkTheme: Boolean = isSystemInDarkTheme()
        val phone = isPhone()
        // The scope is tied to this item's composition, so pending click callbacks are cancelled
        // when the item leaves it.
        val scope = rememberCoroutineScope()

        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.defaultPadding)
                .padding(horizontal = horizontalScreenPadding),
            factory = { context: Context ->
                val clickListener =
                    SFWebViewClickListener { sourceId ->
                        scope.launch { onAdClicked(sourceId!!) }
                    }
                OBComposeWidget(
                    context,
                    widgetData.siteUrl,
                    widgetData.getWidgetId(phone),
                    scrollState.widgetIndex,
                    widgetData.installationKey,
                    clickListener,
                    darkTheme,
                    listState,
                    itemIndex,
                ).also {
                    it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // Points the shared scroll hook at this view; onRelease below resets it to
                    // null so a released view is no longer called.
                    scrollState.onScroll = ({ it.onScroll() })
                }
            },
            onRelease = { scrollState.onScroll = null },
        )
    }
}
