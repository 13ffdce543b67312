/*
 * Recipe import variant of PlusLandingPageViewModel: it forwards the store, saved state handle,
 * dispatcher and selector adapters untouched and differs from the other view models shown only in
 * type.
 */
package de.tellero.feature.shop.plus.landingpage

import androidx.lifecycle.SavedStateHandle

import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageDispatcherAdapter
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageSelectorAdapter

import de.tellero.foundation.redux.CkAppState
import org.obratra.TypedStore

class PlusLandingPageRecipeImportViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    dispatcher: IPlusLandingPageDispatcherAdapter,
    selector: IPlusLandingPageSelectorAdapter
) : PlusLandingPageViewModel(store, savedStateHandle, dispatcher, selector) {

    /**
     * This is the only member the subclass supplies, and it is RecipeImport for every instance.
     */
    override val type = PlusLandingPageType.RecipeImport
}
