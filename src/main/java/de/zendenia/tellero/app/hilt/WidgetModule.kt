/*
 * Supplies the widget feature's adapter interfaces through Hilt's singleton component by wrapping
 * app-side pieces: date formatting, recipe deeplink building, action dispatch, snackbar action
 * creation and the user's nutrition type. Each provider is unscoped and returns a new anonymous
 * object per injection. Actions from widget code pass through the app Dispatcher. State is read
 * from the typed store when the value is accessed, not when the adapter is provided.
 */
package de.zendenia.tellero.app.hilt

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
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.user.mapToInt
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.user.selectUserNutritionType
import de.zendenia.tellero.app.screen.recipedetail.RecipeDetailDestination
import de.zendenia.tellero.app.util.date.DateFormatter
import java.time.format.DateTimeFormatter
import org.obratra.TypedStore

@Module
@InstallIn(SingletonComponent::class)
class WidgetModule {

    @Provides
    fun provideWidgetAdapter(): IWidgetAdapter {
        return object : IWidgetAdapter {
            override fun formatDateDdMMyyyy(): DateTimeFormatter = DateFormatter.ddMMyyyy()

            override fun createWidgetDeeplink(recipeId: String): String {
                // Builds an app-scheme URI by prefixing the recipe-detail route. The origin marks
                // the open as coming from the recipe-of-the-day widget. The null and true
                // arguments are passed positionally, as the route builder defines them.
                return "tellero://" + RecipeDetailDestination().buildRouteWithArguments(
                    recipeId,
                    Origin.from("widget-recipeoftheday"),
                    null,
                    true
                )
            }
        }
    }

    @Provides
    fun provideWidgetDispatcher(
        dispatcher: Dispatcher
    ): IWidgetDispatcher {
        return object : IWidgetDispatcher {
            /**
             * Forwards the action unchanged, so widget code depends only on this interface and not
             * on the app Dispatcher.
             */
            override fun dispatch(action: CkAction) {
                dispatcher.dispatch(action)
            }
        }
    }

    @Provides
    fun provideWidgetActionAdapter(): IWidgetActionAdapter {
        return object : IWidgetActionAdapter {
            /**
             * Only builds the snackbar action and does not dispatch it, so the caller must
             * dispatch the result for anything to show.
             */
            override fun showSuccessSnackbar(
                @StringRes message: Int
            ): CkAction {
                return ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        id = message,
                        category = CkSnackbarDisplayModel.Category.Success
                    )
                )
            }

            /**
             * Same as the success variant except for the Info category.
             */
            override fun showInfoSnackbar(
                @StringRes message: Int
            ): CkAction {
                return ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        id = message,
                        category = CkSnackbarDisplayModel.Category.Info
                    )
                )
            }
        }
    }

    @Provides
    fun provideNutritionTypeSelector(store: TypedStore<AppState, Any>): IWidgetSelectorAdapter {
        return object : IWidgetSelectorAdapter {
            /**
             * Recomputed from the current store state on every read, so a changed nutrition type
             * shows up without re-injection. mapToInt turns the app's type into the plain Int the
             * widget side uses.
             */
            override val nutritionType: Int
                get() = selectUserNutritionType(store.state).mapToInt()
        }
    }
}
