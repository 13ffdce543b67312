/*
 * Declares the Dagger component that fills the @Inject fields of each listed activity. Dagger
 * generates DaggerActivityComponent from this interface, and the bindComponent extensions in
 * ActivityComponentKt build an instance and call the inject overload that matches the activity.
 */
package de.zendenia.tellero.app.inject

import dagger.Component
import de.zendenia.tellero.app.screen.categories.AllCategoriesActivity
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewActivity
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumActivity
import de.zendenia.tellero.app.screen.legal.licenses.LicensesActivity
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivity
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivActivity
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptActivity
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarActivity
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesActivity
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsActivity
import de.zendenia.tellero.app.screen.shop.ShopHelpActivity
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureActivity
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessActivity
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteActivity

/**
 * With ActivityScope, a binding carrying that annotation is created once per instance of this
 * component. Because AppComponent is a dependency, this component can use only the objects that
 * AppComponent exposes through its own methods.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    // access to specific Activity
    fun inject(activity: AllCategoriesActivity)
    fun inject(activity: RecipeCookViewActivity)

    fun inject(activity: ImpressumActivity)

    fun inject(activity: LicensesActivity)

    fun inject(activity: RecentRecipesActivity)

    fun inject(activity: RezeptDesTagesArchivActivity)

    fun inject(activity: RezeptActivity)

    fun inject(activity: RezeptKommentarActivity)

    fun inject(activity: SimilarRecipesActivity)

    fun inject(activity: DevSettingsActivity)

    fun inject(activity: ShopHelpActivity)

    fun inject(activity: ShopCheckoutFailureActivity)

    fun inject(activity: ShopCheckoutSuccessActivity)


    fun inject(activity: WasMacheIchHeuteActivity)
}
