/*
 * Gives the partner button component factories for its URL-open and snackbar actions, for
 * ViewModel-scoped injection.
 */
package de.zendenia.tellero.app.hilt.component

import android.net.Uri

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.component.partnerbutton.redux.adapter.PartnerButtonActionAdapter
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel

@Module
@InstallIn(ViewModelComponent::class)
object PartnerButtonModule {

    @Provides
    fun providePartnerButtonActionAdapter(): PartnerButtonActionAdapter {
        // Both methods only build actions and return them; nothing happens until the caller
        // dispatches the result.
        return object : PartnerButtonActionAdapter {
            override fun openUrl(uri: Uri, browserOnly: Boolean): UrlOpen {
                return UrlOpen(uri, browserOnly)
            }

            override fun showSnackbar(id: Int): ShowSnackbar {
                // Every id is shown in the Danger category, and the id must name a string
                // resource.
                return ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        id = id,
                        category = CkSnackbarDisplayModel.Category.Danger,
                    )
                )
            }
        }
    }
}
