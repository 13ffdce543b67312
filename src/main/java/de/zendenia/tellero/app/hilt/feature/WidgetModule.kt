/*
 * Supplies the widget feature with date formatting, recipe deep links, action dispatch, snackbar
 * actions and the user's nutrition type. The action adapter only builds ShowSnackbar actions,
 * which have no effect until the widget passes them to its dispatcher. That dispatcher forwards
 * each action unchanged to the app's Dispatcher. The nutrition type is read from the store and
 * converted with mapToInt each time the property is accessed.
 */
package de.zendenia.tellero.app.hilt.feature

import androidx.annotation.StringRes
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.widget.di.IWidgetAdapter
import de.tellero.feature.widget.redux.IWidgetActionAdapter
import de.tellero.feature.widget.redux.IWidgetDispatcher
import de.tellero.feature.widget.redux.IWidgetSelectorAdapter
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.util.date.DateFormatter
import de.zendenia.tellero.app.model.user.mapToInt
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.user.selectUserNutritionType
import de.zendenia.tellero.app.screen.recipedetail.RecipeDetailDestination
import java.time.format.DateTimeFormatter
import org.obratra.TypedStore

@Module
@InstallIn(SingletonComponent::class)
internal object WidgetModule {

    @Provides
    fun provideWidgetAdapter() = object : IWidgetAdapter {
        // The formatter comes from the shared DateFormatter, so widget dates use the same pattern
        // as the rest of the app.
        override fun formatDateDdMMyyyy(): DateTimeFormatter = DateFormatter.ddMMyyyy()
        override fun createWidgetDeeplink(recipeId: String): String {
            // Only recipeId varies between widget links; the other route arguments are fixed to
            // null, false and true, and the route is prefixed with the tellero scheme.
            return "tellero://" + RecipeDetailDestination().buildRouteWithArguments(recipeId, null, false, true)
        }
    }

    @Provides
    fun provideWidgetDispatcher(
        dispatcher: Dispatcher
    ) = object : IWidgetDispatcher {
        // Accepts any CkAction, including those built by the action adapter below, and adds no
        // filtering.
        override fun dispatch(action: CkAction) {
            dispatcher.dispatch(action)
        }
    }

    @Provides
    fun provideWidgetActionAdapter() = object : IWidgetActionAdapter {
        // The parameter is a string resource id, not text. The success and info variants differ
        // only in the category passed to the display model.
        override fun showSuccessSnackbar(@StringRes message: Int): CkAction {
            return ShowSnackbar(CkSnackbarDisplayModel.StringResource(message, CkSnackbarDisplayModel.Category.Success))
        }

        override fun showInfoSnackbar(@StringRes message: Int): CkAction {
            return ShowSnackbar(CkSnackbarDisplayModel.StringResource(message, CkSnackbarDisplayModel.Category.Info))
        }
    }

    @Provides
    fun provideNutritionTypeSelector(store: TypedStore<AppState, Any>) = object : IWidgetSelectorAdapter {
        // A custom getter with no backing field, so every read queries the current store state and
        // the value never goes stale.
        override val nutritionType: Int get() {
            val nutritionType = store.state.selectUserNutritionType()
            return nutritionType.mapToInt()
        }
    }
}
