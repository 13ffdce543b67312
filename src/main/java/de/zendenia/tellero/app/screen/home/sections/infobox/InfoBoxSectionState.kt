/*
 * Immutable state for the quick-save info box section, keyed by SectionKeys.InfoBox; it never
 * reports loading or failure.
 */
package de.zendenia.tellero.app.screen.home.sections.infobox

import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import de.zendenia.tellero.app.screen.home.sections.SectionState

data class InfoBoxSectionState(
    val showQuickSaveInfoBox: Boolean,
    val isAdFree: Boolean,
    val onClose: () -> Unit
) : SectionState() {
    override val key: String
        get() = SectionKeys.InfoBox

    /**
     * The section is laid out only while the box is meant to show.
     */
    override fun shouldLayoutElement() =
        showQuickSaveInfoBox

    override val isFailure = false

    override val isLoading = false
}
