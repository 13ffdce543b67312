/*
 * Binds the Plus landing page's two adapter interfaces to the app's Redux layer. The dispatcher
 * adapter turns page callbacks into actions sent through the injected Dispatcher. On the way it
 * maps the feature's ShopOrigin to the app's tracking Origin. The selector adapter reads each
 * value from the store's current state at call time, so results reflect the state at the moment
 * the page asks. Products are requested with storeProductsLoad and later read back through
 * selectStoreProducts once they are in state.
 */
package de.zendenia.tellero.app.hilt

import android.net.Uri
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.feature.shop.model.PlusSaleConfiguration
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageDispatcherAdapter
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageSelectorAdapter
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.remoteconfig.selectIsDiscountTestEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsNewPlusLandingPageEnabled
import de.zendenia.tellero.app.redux.shop.PlusLandingPageTrackPi
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import org.obratra.TypedStore

@Module
@InstallIn(SingletonComponent::class)
class ShopModule {

    @Provides
    fun providePlusLandingPageDispatcherAdapter(dispatcher: Dispatcher): IPlusLandingPageDispatcherAdapter {
        return object : IPlusLandingPageDispatcherAdapter {
            override fun onOpenUrl(url: String) {
                // The string is parsed into a Uri before dispatch; the false flag is handed to
                // UrlOpen unchanged.
                dispatcher.dispatch(UrlOpen(Uri.parse(url), false))
            }

            override fun onOpenLogin(origin: ShopOrigin) {
                // Login and page-view actions both carry the converted app Origin, not the
                // feature's ShopOrigin.
                dispatcher.dispatch(UserLoginOpen(toTrackingOrigin(origin)))
            }

            override fun storeProductsLoad() {
                // Only dispatches the load request; loaded products arrive later in state and are
                // read through the selector adapter.
                dispatcher.dispatch(StoreProductsLoad())
            }

            @Deprecated("Mögliche Analytics Duplikate")
            override fun trackPI(origin: ShopOrigin) {
                dispatcher.dispatch(PlusLandingPageTrackPi(toTrackingOrigin(origin)))
            }

            /**
             * Copies screen, element, previous screen and previous element across; the third
             * Origin argument has no ShopOrigin counterpart and is set to null.
             */
            private fun toTrackingOrigin(shopOrigin: ShopOrigin) = Origin(
                shopOrigin.screen,
                shopOrigin.element,
                null,
                shopOrigin.previousScreen,
                shopOrigin.previousElement,
            )
        }
    }

    @Provides
    fun providePlusLandingPageSelectorAdapter(store: TypedStore<AppState, Any>): IPlusLandingPageSelectorAdapter {
        return object : IPlusLandingPageSelectorAdapter {
            override fun selectStoreProducts() = store.state.selectStoreProducts()
            override fun selectPlusSaleConfig(): PlusSaleConfiguration = store.state.selectPlusSaleConfiguration()
            /**
             * True when at least one active subscription is in state; an empty collection gives
             * false.
             */
            override fun selectHasActiveSubscriptions(): Boolean = store.state.selectActiveSubscriptions().isNotEmpty()
            override fun selectDiscountTestEnabled(): Boolean = store.state.selectIsDiscountTestEnabled()
            override fun selectHasPlusAccess(): Boolean = store.state.selectHasPlusAccess()
            override fun selectIsUserLoggedIn(): Boolean = store.state.selectIsUserLoggedIn()
            override fun isNewLandingPageEnabled() = store.state.selectIsNewPlusLandingPageEnabled()
        }
    }
}
