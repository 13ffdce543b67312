/*
 * Binds the Plus landing page's dispatcher and selector adapters to the app's Redux layer.
 * Dispatcher calls become UrlOpen, UserLoginOpen and StoreProductsLoad actions that are sent
 * through the shared Dispatcher. Selector calls read the injected store's current state on each
 * call, so the landing page keeps no copy of purchase, remote-config or user data.
 */
package de.zendenia.tellero.app.hilt.feature

import androidx.core.net.toUri
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageDispatcherAdapter
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageSelectorAdapter
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.remoteconfig.selectIsDiscountTestEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsNewPlusLandingPageEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectRecipeImportEnabled
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import org.obratra.TypedStore

@Module
@InstallIn(SingletonComponent::class)
object ShopModule {
    /**
     * Because the function is not private, Kotlin infers the interface rather than the anonymous
     * type as its return type, and Hilt binds that interface.
     */
    @Provides
    fun providePlusLandingPageDispatcherAdapter(
        dispatcher: Dispatcher
    ) = object : IPlusLandingPageDispatcherAdapter {
        // browserOnly is always false here, and useChromeCustomTab keeps the UrlOpen default.
        override fun onOpenUrl(url: String) = dispatcher.dispatch(UrlOpen(uri = url.toUri(), browserOnly = false))
        // Each call creates and dispatches a fresh action and then returns whatever dispatch
        // returns.
        override fun onOpenLogin() = dispatcher.dispatch(UserLoginOpen())
        override fun storeProductsLoad() = dispatcher.dispatch(StoreProductsLoad())
    }

    @Provides
    fun providePlusLandingPageSelectorAdapter(
        store: TypedStore<AppState, Any>
    ) = object : IPlusLandingPageSelectorAdapter {
        override fun selectStoreProducts() = store.state.selectStoreProducts()
        override fun selectPlusSaleConfig() = store.state.selectPlusSaleConfiguration()
        // The landing page learns only whether any active subscription exists. An empty collection
        // gives false.
        override fun selectHasActiveSubscriptions() = store.state.selectActiveSubscriptions().isNotEmpty()
        override fun selectIsRecipeImportEnabled() = store.state.selectRecipeImportEnabled()
        override fun selectDiscountTestEnabled() = store.state.selectIsDiscountTestEnabled()
        override fun selectHasPlusAccess() = store.state.selectHasPlusAccess()
        override fun selectIsUserLoggedIn() = store.state.selectIsUserLoggedIn()
        // The remote-config flag is read anew on each call, so a changed config takes effect
        // without reinjection.
        override fun isNewLandingPageEnabled() = store.state.selectIsNewPlusLandingPageEnabled()
    }
}
