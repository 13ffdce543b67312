@file:JvmName("FragmentComponentKt")

package de.zendenia.tellero.app.inject

import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragment
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialog

fun RezeptDesTagesArchivFragment.bindComponent() {
    build().inject(this)
}
fun PurPromoDialog.bindComponent() {
    build().inject(this)
}

/**
 * Builds a new component per call, so FragmentScope bindings are never shared between fragments.
 * TelleRoApplication.appComponent must already be set.
 */
private fun build(): FragmentComponent = DaggerFragmentComponent
    .builder()
    .appComponent(TelleRoApplication.appComponent)
    .build()
