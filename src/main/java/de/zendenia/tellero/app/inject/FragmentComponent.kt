/*
 * Dagger component, built anew on each bindComponent call, that fills the @Inject fields of the
 * archive fragment and the promo dialog from AppComponent.
 */
package de.zendenia.tellero.app.inject

import dagger.Component
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragment
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialog

@Component(dependencies = [AppComponent::class])
@FragmentScope
interface FragmentComponent {

    fun inject(rezeptDesTagesArchivFragment: RezeptDesTagesArchivFragment)

    fun inject(purPromoDialog: PurPromoDialog)
}
