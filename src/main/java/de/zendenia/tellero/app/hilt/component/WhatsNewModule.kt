/*
 * Gives the what's-new component a Plus-access flag read from the app store, without exposing
 * AppState to it.
 */
package de.zendenia.tellero.app.hilt.component

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.tellero.components.whatsnew.redux.IWhatsNewSelectorAdapter
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess

import org.obratra.TypedStore

@Module
@InstallIn(SingletonComponent::class)
object WhatsNewModule {

    @Provides
    fun provideWhatsNewSelectors(store: TypedStore<AppState, Any>): IWhatsNewSelectorAdapter {
        return object : IWhatsNewSelectorAdapter {
            /**
             * Computed from the store's current state on every read, not once at injection, so
             * later changes to Plus access show up.
             */
            override val isPlusUser: Boolean get() {
                return selectHasPlusAccess(store.state as AppState)
            }
        }
    }
}
