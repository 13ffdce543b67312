/*
 * Shows the fixed not-available layout as a store-connected custom view whose connector builds its
 * view model from the store. `update()` only keeps the received display model, which carries no
 * data.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context

import de.tellero.raclette.Updatable
import de.zendenia.R
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.screen.common.StoreCustomView
import de.zendenia.databinding.CompRdsNotAvailableStateBinding

class RdsNotAvailableView(context: Context) :
    StoreCustomView<RdsNotAvailableViewModel, CompRdsNotAvailableStateBinding>(context, R.layout.comp_rds_not_available_state),
    Updatable<RdsNotAvailableDisplayModel> {
    lateinit var displayModel: RdsNotAvailableDisplayModel

    override fun createStoreConnector(): StoreConnector<RdsNotAvailableViewModel> {
        // Turns the given store into a view model that carries only its dispatch function.
        return StoreConnector({ RdsNotAvailableViewModel.fromStoreAndRecipeId(it) })
    }

    override fun update(item: RdsNotAvailableDisplayModel) {
        displayModel = item
    }
}
