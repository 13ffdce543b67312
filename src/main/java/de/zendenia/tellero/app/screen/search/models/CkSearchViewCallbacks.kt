/*
 * Bundles the handlers a search view uses: submitting a search, clicking a suggestion and changing
 * the value are required, while the remove-suggestion, filter, focus, back, tooltip and tracking
 * handlers may be null.
 */
package de.zendenia.tellero.app.screen.search.models

import de.tellero.foundation.dsy.element.textinput.validators.AlwaysValidValidator
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator

data class CkSearchViewCallbacks(
    val onSearch: (String) -> Unit,
    val onSuggestionClicked: (ISearchSuggestion, suggestionIndex: Int, String) -> Unit,
    val onRemoveSuggestion: ((ISearchSuggestion, Int) -> Unit)? = null,
    val onOpenFilter: (() -> Unit)? = null,
    val onValueChange: (String) -> Unit,
    val onFocusChanged: ((Boolean, String) -> Unit)? = null,
    val onBackPressed: (() -> Unit)? = null,
    val onCloseFilterTooltip: (() -> Unit)? = null,
    val searchSubmitValidator: CkTextInputValidator = AlwaysValidValidator(),
    val isSearchIconEnabled: () -> Boolean = { true },
    val onTrackSubmit: (() -> Unit)? = null,
)
