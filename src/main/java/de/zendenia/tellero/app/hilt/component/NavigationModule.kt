/*
 * Connects the navigation component to this app's activity holder and snackbar, for
 * ViewModel-scoped injection. The activity adapter forwards the holder's current MainActivity, and
 * the dispatcher adapter reports a failed URL open by dispatching a snackbar action.
 */
package de.zendenia.tellero.app.hilt.component

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import de.tellero.component.navigation.R
import de.tellero.component.navigation.adapter.IActivityProviderAdapter
import de.tellero.component.navigation.redux.adapter.INavigationDispatcherAdapter
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.screen.MainActivity

import de.tellero.foundation.redux.CkAction
import org.obratra.TypedDispatcher

@Module
@InstallIn(ViewModelComponent::class)
object NavigationModule {

    @Provides
    fun provideActivityProviderAdapter(
        activityProvider: CkActivityProvider
    ): IActivityProviderAdapter {
        return object : IActivityProviderAdapter {
            override fun getActivity(): MainActivity? {
                // Read on every call and may be null when no activity is attached; the ad module's
                // adapter throws in that case instead.
                return activityProvider.activity
            }
        }
    }

    @Provides
    fun provideDispatcherAdapter(): INavigationDispatcherAdapter {
        return object : INavigationDispatcherAdapter {
            override fun openUrlNoBrowserError(dispatcher: TypedDispatcher<CkAction>) {
                // Uses the navigation component's own string resource and the Danger category.
                dispatcher(ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        id = R.string.no_browser_error,
                        category = CkSnackbarDisplayModel.Category.Danger,
                    )
                ))
            }
        }
    }
}
