/*
 * Turns AppState into InfoBoxSectionState through selectors, and dispatches the hide and seen
 * actions for the quick-save box. onClose is handed to the state as a function reference, so the
 * composable can hide the box without holding dispatch.
 */
package de.zendenia.tellero.app.screen.home.sections.infobox

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookQuickSaveInfoBoxHide
import de.zendenia.tellero.app.redux.cookbook.CookbookQuickSaveInfoBoxSeen
import de.zendenia.tellero.app.redux.cookbook.selectCookbookShowQuickSaveInfoBox
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.screen.home.sections.AbstractHomeSectionModel

class InfoBoxSectionModel(
    private val dispatch: (Any) -> Any?
) : AbstractHomeSectionModel<InfoBoxSectionState, Unit>(dispatch) {

    override fun mapSectionState(appState: AppState) = InfoBoxSectionState(
        showQuickSaveInfoBox = selectCookbookShowQuickSaveInfoBox(appState),
        isAdFree = selectIsAdfree(appState),
        onClose = ::onClose
    )


    /**
     * This section never fails, so it never reports an exception.
     */
    override fun getExceptionOnFailure(sectionState: InfoBoxSectionState) = null

    private fun onClose() =
        dispatch(CookbookQuickSaveInfoBoxHide())

    override fun onResume() {
        super.onResume()
        // sectionState can be null before the first mapping. Seen is dispatched on every resume
        // while the box is shown.
        if (sectionState?.showQuickSaveInfoBox == true) {
            dispatch(CookbookQuickSaveInfoBoxSeen())
        }
    }

    /**
     * Nothing needs reloading, since the state comes only from selectors.
     */
    override fun reloadOnPullToRefresh() = Unit
}
