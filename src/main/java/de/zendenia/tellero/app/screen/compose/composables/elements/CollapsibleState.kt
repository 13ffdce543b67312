package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

import de.zendenia.tellero.app.screen.compose.composables.extensions.isScrolledToLastItem
import de.zendenia.tellero.app.screen.compose.composables.extensions.isScrolledToTop

/**
 * State holder for managing the visibility of any UI element that can be collapsed/expanded
 * based on scroll behavior.
 * 
 * This class manages the visibility state of a collapsible element based on the scroll direction:
 * - When user scrolls down, the element is hidden
 * - When user scrolls up, the element is shown
 * - When scrolled to top, the element is always shown
 * - When scrolled to bottom, the visibility is left unchanged
 */
class CollapsibleState {

    /**
     * Backing state for element visibility
     */
    private var _isElementVisible by mutableStateOf(true)

    /**
     * Public getter for the visibility state of the element
     */
    val isElementVisible: Boolean get() = _isElementVisible

    /**
     * Creates a nested scroll connection to monitor scroll events for LazyListState.
     *
     * @param listState The LazyListState to be monitored for scroll events.
     * @return A NestedScrollConnection that handles scroll events based on the provided listState.
     */
    @Composable
    fun getNestedScrollConnection(listState: LazyListState) = remember(listState) {
        // Keyed on listState, so a new list state gets a new connection; every connection writes
        // to this holder's visibility.
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Order matters. A list that fits entirely on screen is both at the top and at its
                // last item, and checking the top first keeps the element shown.
                when {
                    // When scrolled to top, always show the element
                    listState.isScrolledToTop() -> {
                        _isElementVisible = true
                        Offset.Zero
                    }
                    // When scrolled to bottom, the visibility is left unchanged
                    listState.isScrolledToLastItem() -> {
                        // Matching here skips the direction checks below, so scrolling at the end
                        // neither hides nor shows the element.
                        Offset.Zero
                    }
                    // When scrolling down, hide the element
                    isElementVisible && available.y < 0 -> {
                        // A negative y delta scrolls toward later items. The visibility guard
                        // means the state is written only when it actually flips.
                        _isElementVisible = false
                    }
                    // When scrolling up, show the element
                    !isElementVisible && available.y > 0 -> {
                        _isElementVisible = true
                    }
                }
                // No scroll is consumed here; the list handles all of it.
                return Offset.Zero
            }
        }
    }

    /**
     * Creates a nested scroll connection to monitor scroll events for LazyGridState.
     *
     * @param gridState The LazyGridState to be monitored for scroll events.
     * @return A NestedScrollConnection that handles scroll events based on the provided gridState.
     */
    @Composable
    fun getNestedScrollConnection(gridState: LazyGridState) = remember(gridState) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                when {
                    // When scrolled to top, always show the element
                    !gridState.canScrollBackward -> {
                        _isElementVisible = true
                        Offset.Zero
                    }
                    // When scrolled to bottom, the visibility is left unchanged
                    !gridState.canScrollForward -> {
                        // As with the list, reaching here skips the direction checks. A grid that
                        // fits on screen has already matched the top check.
                        Offset.Zero
                    }
                    // When scrolling down, hide the element
                    isElementVisible && available.y < 0 -> {
                        _isElementVisible = false
                    }
                    // When scrolling up, show the element
                    !isElementVisible && available.y > 0 -> {
                        _isElementVisible = true
                    }
                }

                // No scroll is consumed here; the grid handles all of it.
                return Offset.Zero
            }
        }
    }
}
