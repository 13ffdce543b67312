/*
 * Immutable screen state holding the asynchronously loaded, possibly null, inspiration response
 * and an ad-free flag.
 */
package de.zendenia.tellero.app.screen.wasmachichheute

import de.tellero.api.model.inspiration.InspirationResponseModel
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.screen.common.ViewState

data class WasMacheIchHeuteViewState(
    val inspirationItems: AsyncValue<InspirationResponseModel?>,
    val isAdFree: Boolean,
) : ViewState()
