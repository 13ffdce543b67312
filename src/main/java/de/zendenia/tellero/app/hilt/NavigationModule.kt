/*
 * Provides two navigation adapters from the application-wide component: one forwards activity
 * lookups to CkActivityProvider, and the other turns a failed URL open into a danger snackbar.
 */
package de.zendenia.tellero.app.hilt

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.component.navigation.R
import de.tellero.component.navigation.adapter.IActivityProviderAdapter
import de.tellero.component.navigation.redux.adapter.INavigationDispatcherAdapter
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import org.obratra.Dispatcher

@Module
@InstallIn(SingletonComponent::class)
object NavigationModule {
    /**
     * getActivity is forwarded on each call, so the adapter returns whatever activity the provider
     * holds at that moment.
     */
    @Provides
    fun provideActivityProviderAdapter(activityProvider: CkActivityProvider) = object : IActivityProviderAdapter {
        override fun getActivity() = activityProvider.getActivity()
    }

    @Provides
    fun provideDispatcherAdapter(): INavigationDispatcherAdapter = object : INavigationDispatcherAdapter {
        // The dispatcher arrives as an argument rather than by injection, so this provider needs
        // no dependencies; the message comes from the navigation module's no_browser_error string.
        override fun openUrlNoBrowserError(dispatcher: Dispatcher) {
            dispatcher(
                ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        R.string.no_browser_error,
                        CkSnackbarDisplayModel.Category.Danger
                    )
                )
            )
        }
    }
}
