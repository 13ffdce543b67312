/*
 * Holds the home screen's shortcut section: an immutable list of shortcut display models and a
 * click-tracking callback. The section is always reported as loaded and not failed, and it is
 * always laid out.
 */
package de.zendenia.tellero.app.screen.home.sections.shortcuts

import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import de.zendenia.tellero.app.screen.home.sections.SectionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ShortcutSectionState(
    val shortcuts: ImmutableList<HomeShortCutDisplayModel> = persistentListOf(),
    val onTrackShortcutClick: (shortcut: HomeShortCutDisplayModel) -> Unit
) : SectionState() {

    override val key = SectionKeys.ShortCuts

    override val isLoading = false

    override val isFailure = false

    override fun shouldLayoutElement() = true

}
