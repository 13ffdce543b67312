/*
 * Binds one teaser to its page index so a tablet slide can be drawn by calling this object like a
 * composable, with clicks not forwarded anywhere.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.model.teaser.Teaser

internal class MainSliderTabletPageContent(
    private val teaser: Teaser,
    private val page: Int,
) {

    @Composable
    operator fun invoke() {
        MainSliderTabletSlide(
            teaser,
            page,
            { _, _ ->  // Clicks on the slide are ignored here
            },
        )
    }
}
