/*
 * Registers ViewModel classes with Dagger so that one injected ViewModelProvider.Factory can build
 * any of them by class. Each @Binds @IntoMap method adds one entry to a multibound map. The
 * entry's key is the class named in @ViewModelKey, and its value is the ViewModel built from the
 * method's parameter type. Dagger also offers the same map with Provider values, so a factory can
 * create a new instance per request. The first binding hands out BaseViewModelFactory wherever
 * ViewModelProvider.Factory is injected. Supporting another screen's ViewModel takes one more
 * method here with its own key.
 */
package de.zendenia.tellero.app.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import de.zendenia.tellero.app.screen.categories.AllCategoriesViewModel
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel
import de.zendenia.tellero.app.screen.legal.licenses.LicensesViewModel
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivityViewModel
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel
import de.zendenia.tellero.app.screen.shop.ShopHelpViewModel
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureViewModel
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessViewModel
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel

@Module
internal abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: BaseViewModelFactory): ViewModelProvider.Factory

    /**
     * Every entry below follows this pattern. The key class should match the parameter type, since
     * the map is looked up by the ViewModel class a screen requests. Two methods with the same key
     * make Dagger fail the build with a duplicate map key. Each parameter type must be
     * constructible by Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllCategoriesViewModel::class)
    abstract fun bindAllCategoriesViewModel(viewModel: AllCategoriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DevSettingsViewModel::class)
    abstract fun bindDevSettingsViewModel(viewModel: DevSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImpressumViewModel::class)
    abstract fun bindImpressumViewModel(viewModel: ImpressumViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LicensesViewModel::class)
    abstract fun bindLicensesViewModel(viewModel: LicensesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurPromoDialogViewModel::class)
    abstract fun bindPurPromoDialogViewModel(viewModel: PurPromoDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecentRecipesActivityViewModel::class)
    abstract fun bindRecentRecipesActivityViewModel(viewModel: RecentRecipesActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipeCookViewViewModel::class)
    abstract fun bindRecipeCookViewViewModel(recipeCookViewViewModel: RecipeCookViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RezeptDesTagesArchivFragmentViewModel::class)
    abstract fun bindRezeptDesTagesArchivFragmentViewModel(viewModel: RezeptDesTagesArchivFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RezeptDesTagesArchivViewModel::class)
    abstract fun bindRezeptDesTagesArchivViewModel(viewModel: RezeptDesTagesArchivViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RezeptKommentarViewModel::class)
    abstract fun bindRezeptKommentarViewModel(viewModel: RezeptKommentarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RezeptViewModel::class)
    abstract fun bindRezeptViewModel(viewModel: RezeptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShopCheckoutSuccessViewModel::class)
    abstract fun bindShopCheckoutSuccessViewModel(viewModelShop: ShopCheckoutSuccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShopCheckoutFailureViewModel::class)
    abstract fun bindShopCheckoutFailureViewModel(viewModelShop: ShopCheckoutFailureViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ShopHelpViewModel::class)
    abstract fun bindShopHelpViewModel(viewModel: ShopHelpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SimilarRecipesViewModel::class)
    abstract fun bindSimilarRecipesViewModel(viewModel: SimilarRecipesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WasMacheIchHeuteViewModel::class)
    abstract fun bindWasMacheIchHeuteViewModel(viewModel: WasMacheIchHeuteViewModel): ViewModel
}
