/*
 * Serves the ingredient-search-match landing page by passing its store, saved state, dispatcher
 * and selector unchanged to PlusLandingPageViewModel. All behavior comes from the base class.
 */
package de.tellero.feature.shop.plus.landingpage

import androidx.lifecycle.SavedStateHandle

import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageDispatcherAdapter
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageSelectorAdapter

import de.tellero.foundation.redux.CkAppState
import org.obratra.TypedStore

internal class PlusLandingPageIngredientSearchMatchViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    dispatcher: IPlusLandingPageDispatcherAdapter,
    selector: IPlusLandingPageSelectorAdapter
) : PlusLandingPageViewModel(
    store,
    savedStateHandle,
    dispatcher,
    selector
) {
    /**
     * This is the only member it overrides, so base logic that depends on type sees
     * IngredientSearchMatch.
     */
    override val type: PlusLandingPageType = PlusLandingPageType.IngredientSearchMatch
}
