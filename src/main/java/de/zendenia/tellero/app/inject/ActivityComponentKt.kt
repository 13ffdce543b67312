/*
 * Gives each listed activity a bindComponent extension that builds a new ActivityComponent from
 * the application component and injects the activity into it. Each call goes from the activity
 * through bindComponent and build to the inject overload picked by the receiver's static type. The
 * JvmName sets the Java class name of these top-level functions to ActivityComponentKt, where the
 * file name alone would give ActivityComponentKtKt.
 */
@file:JvmName("ActivityComponentKt")

package de.zendenia.tellero.app.inject

import de.zendenia.tellero.app.TelleRoApplication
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
 * The receiver type picks the inject overload, so each activity needs an extension here and a
 * matching inject method in ActivityComponent. Fields are filled only when the activity calls this
 * itself. If an activity calls it twice, it gets a second, separate component.
 */
fun AllCategoriesActivity.bindComponent() {
    build().inject(this)
}

fun DevSettingsActivity.bindComponent() {
    build().inject(this)
}

fun ImpressumActivity.bindComponent() {
    build().inject(this)
}

fun RezeptActivity.bindComponent() {
    build().inject(this)
}

fun WasMacheIchHeuteActivity.bindComponent() {
    build().inject(this)
}


fun ShopHelpActivity.bindComponent() {
    build().inject(this)
}


fun SimilarRecipesActivity.bindComponent() {
    build().inject(this)
}

fun RecentRecipesActivity.bindComponent() {
    build().inject(this)
}


fun RezeptKommentarActivity.bindComponent() {
    build().inject(this)
}

fun LicensesActivity.bindComponent() {
    build().inject(this)
}

fun RezeptDesTagesArchivActivity.bindComponent() {
    build().inject(this)
}


fun ShopCheckoutSuccessActivity.bindComponent() {
    build().inject(this)
}

fun ShopCheckoutFailureActivity.bindComponent() {
    build().inject(this)
}

fun RecipeCookViewActivity.bindComponent() {
    build().inject(this)
}

/**
 * Builds a fresh component on every call. Nothing marked ActivityScope is shared between two
 * activities, or between two calls for the same activity. TelleRoApplication.appComponent must
 * already be set before the first call. This function is private to the file, so it does not clash
 * with build() in FragmentComponentKt.
 */
private fun build(): ActivityComponent {
    // The builder has an appComponent method because ActivityComponent declares AppComponent as a
    // dependency, and Dagger's generated build() rejects a dependency that was never supplied.
    return DaggerActivityComponent
                .builder()
                .appComponent(TelleRoApplication.appComponent)
                .build()
}
