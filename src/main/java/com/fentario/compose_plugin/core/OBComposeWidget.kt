/*
 * A web view widget placed in a Compose lazy list that, on each scroll, uses the list's layout
 * info to work out how much of its item is visible. It passes the hidden part and the height to
 * updateVisibility; if its item is not among the visible items, nothing is reported.
 */
package com.fentario.compose_plugin.core

import android.content.Context
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget

class OBComposeWidget(
    context: Context?,
    url: String?,
    widgetId: String?,
    position: Int,
    installationKey: String?,
    listener: SFWebViewClickListener?,
    darkMode: Boolean,
    private val listState: LazyListState,
    private val itemIndex: Int,
) : SFWebViewWidget(context, url, widgetId, position, installationKey, listener, darkMode) {

    // Check visibility
    fun onScroll() {
        val listHeight = listState.layoutInfo.viewportEndOffset
        var thisItem: LazyListItemInfo? = null
        var nextItem: LazyListItemInfo? = null

        listState.layoutInfo.visibleItemsInfo.forEach { visibleItem ->
            if (visibleItem.index == itemIndex) {
                thisItem = visibleItem
            }
            if (visibleItem.index == itemIndex + 1) {
                nextItem = visibleItem
            }
        }

        thisItem?.let {
            // A next item that is not visible counts as offset 0, which selects the first branch
            // below.
            val nextItemOffset = nextItem?.offset ?: 0
            val currentItemOffset = thisItem!!.offset
            var height = 0
            var nonVisible = 0

            if (listHeight - currentItemOffset > 0 && nextItemOffset == 0) {
                // if current item is under visible area
                if (currentItemOffset >= 0) {
                    // item is under then list content, and shouldn't be scrolled.
                    height = listHeight - currentItemOffset
                } else {
                    // item shifted up and could be scrolled
                    nonVisible = -currentItemOffset
                    // Example: with a viewport end of 1000 and an item offset of -300, nonVisible
                    // is 300 and height is 1300; an offset of 400 instead gives height 600 and
                    // nonVisible 0.
                    height = nonVisible + listHeight
                }
            } else {
                // item is not the last
                height = this.height
                // Here this is the widget, not the item: a widget height of 800 with the next item
                // at offset 500 gives 300 hidden above.
                nonVisible = height - nextItemOffset
            }

            updateVisibility(SFWebViewWidget.SFWebViewWidgetVisibility(nonVisible, height))
        }
    }
}
