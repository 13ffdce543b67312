package de.zendenia.tellero.app.inject;

import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.navigation.NavDrawerViewModel;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.permission.RequestPermissionInteractor;
import de.zendenia.tellero.app.pro.ProPromoPopupInteractor;
import de.zendenia.tellero.app.pro.ProShopInteractor;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.home.StartDialogInteractor;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTrackingInteractor;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.RezeptDesTagesTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderSlideViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderTrackingInteractor;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel;
import de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileViewModel;
import de.zendenia.tellero.app.screen.intentdispatcher.IntentDispatcherViewModel;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookTextSizeInteractor;
import de.zendenia.tellero.app.screen.magazine.MagazineViewModel;
import de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel;
import de.zendenia.tellero.app.screen.magazine.TeaserInteractor;
import de.zendenia.tellero.app.screen.magazine.tracking.MagazineTrackingInteractor;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignBrandboxInteractor;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesViewModel;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerRecipesTrackingInteractor;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchStripeViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel;
import de.zendenia.tellero.app.screen.scanner.QRCodeScannerViewModel;
import de.zendenia.tellero.app.screen.search.SearchFilterViewModel;
import de.zendenia.tellero.app.screen.search.SearchInteractor;
import de.zendenia.tellero.app.screen.search.SearchViewModel;
import de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchInteractor;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SeasonalInteractor;
import de.zendenia.tellero.app.screen.shop.ShopActivityViewModel;
import de.zendenia.tellero.app.screen.shop.ShopErrorViewModel;
import de.zendenia.tellero.app.screen.shop.ShopOfflineViewModel;
import de.zendenia.tellero.app.screen.shop.ShopOldViewModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductViewModel;
import de.zendenia.tellero.app.screen.user.LogoutDialogViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel;
import de.zendenia.tellero.app.screen.video.VideoTileViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoAdUrlInteractor;
import de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoViewModel;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTabViewModel;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientSearchTrackingInteractor;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientsBottomSheetViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.promo.PromoSlideViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.promo.ZutatensuchePromoViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialogViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientViewModel;
import de.zendenia.tellero.app.service.offline.IsOfflineAvailableInteractor;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinnerViewModel;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel;
import de.zendenia.tellero.app.views.recipe.checkable.LargeCheckableRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTileViewModel;
import de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel;

import javax.inject.Provider;

/**
 * Final implementation of AppComponent. It cannot be subclassed, so any change to how its objects
 * are wired has to be made in this class itself, not in an override.
 */
public final class DaggerAppComponent implements AppComponent {

	/**
	 * This is an inner (non-static) class, so each instance keeps a reference to the
	 * DaggerAppComponent that created it and cannot exist without one. Because it is private, code
	 * outside DaggerAppComponent can neither construct it nor name its type, and sees it only as a
	 * ViewModelComponent.
	 */
	private final class ViewModelComponentImpl implements ViewModelComponent {
		/**
		 * None of these fields is final, and each one starts out null. Once assigned, a field is
		 * read through Provider.get(), so building a view model or interactor happens when a
		 * caller asks for it, not when this component is constructed. Calling get() on a field
		 * that has not been assigned throws a NullPointerException.
		 */
		private Provider<SearchInteractor> searchInteractorProvider;
		private Provider<ZutatensucheViewModel> zutatensucheViewModelProvider;
		private Provider<ZutatensuchePromoViewModel> zutatensuchePromoViewModelProvider;
		private Provider<PromoSlideViewModel> promoSlideViewModelProvider;
		private Provider<IngredientSearchTrackingInteractor> ingredientSearchTrackingInteractorProvider;
		private Provider<ProUserInteractor> proUserInteractorProvider;
		private Provider<IsOfflineAvailableInteractor> isOfflineAvailableInteractorProvider;
		private Provider<IngredientsBottomSheetViewModel> ingredientsBottomSheetViewModelProvider;
		private Provider<IngredientsSelectionViewModel> ingredientsSelectionViewModelProvider;
		private Provider<IngredientsChipsViewModel> ingredientsChipsViewModelProvider;
		private Provider<IngredientsSearchEmptyStateViewModel> ingredientsSearchEmptyStateViewModelProvider;
		private Provider<IngredientsRecipeTileViewModel> ingredientsRecipeTileViewModelProvider;
		private Provider<PartnerCampaignRecipesViewModel> partnerCampaignRecipesViewModelProvider;
		private Provider<RecipeTileViewModel> recipeTileViewModelProvider;
		private Provider<PartnerRecipesTrackingInteractor> partnerRecipesTrackingInteractorProvider;
		private Provider<PartnerCampaignBrandboxInteractor> partnerCampaignBrandboxInteractorProvider;
		private Provider<RequestIngredientDialogViewModel> requestIngredientDialogViewModelProvider;
		private Provider<RequestIngredientViewModel> requestIngredientViewModelProvider;
		private Provider<QRCodeScannerViewModel> qRCodeScannerViewModelProvider;
		private Provider<PlayStoreInteractor> playStoreInteractorProvider;
		private Provider<NavDrawerViewModel> navDrawerViewModelProvider;
		private Provider<StartDialogInteractor> startDialogInteractorProvider;
		private Provider<VideoRecipesInfoViewModel> videoRecipesInfoViewModelProvider;
		private Provider<VideoBannerFreeInfoViewModel> videoBannerFreeInfoViewModelProvider;
		private Provider<SimpleTextButtonViewModel> simpleTextButtonViewModelProvider;
		private Provider<ShopItemActiveAboViewModel> shopItemActiveAboViewModelProvider;
		private Provider<ShopItemProductViewModel> shopItemProductViewModelProvider;
		private Provider<SimpleTextDialogViewModel> simpleTextDialogViewModelProvider;
		private Provider<RecipeCookTextSizeInteractor> recipeCookTextSizeInteractorProvider;
		private Provider<MagazineViewModel> magazineViewModelProvider;
		private Provider<MagazineTrackingInteractor> magazineTrackingInteractorProvider;
		private Provider<QuickFeedbackPanelViewModel> quickFeedbackPanelViewModelProvider;
		private Provider<SearchChipsDetailViewModel> searchChipsDetailViewModelProvider;
		private Provider<PopularSearchesChipsViewModel> popularSearchesChipsViewModelProvider;
		private Provider<RecentSearchesChipsViewModel> recentSearchesChipsViewModelProvider;
		private Provider<SearchStartViewModel> searchStartViewModelProvider;
		private Provider<RecentRecipesTeaserViewModel> recentRecipesTeaserViewModelProvider;
		private Provider<SearchShortcutsTeaserViewModel> searchShortcutsTeaserViewModelProvider;
		private Provider<SearchShortcutViewModel> searchShortcutViewModelProvider;
		private Provider<SimpleTextViewModel> simpleTextViewModelProvider;
		private Provider<ProFeatureTeaserViewModel> proFeatureTeaserViewModelProvider;
		private Provider<ProPromoDialogViewModel> proPromoDialogViewModelProvider;
		private Provider<ProPromoPopupInteractor> proPromoPopupInteractorProvider;
		private Provider<TopCategoryButtonViewModel> topCategoryButtonViewModelProvider;
		private Provider<RezeptDesTagesTeaserViewModel> rezeptDesTagesTeaserViewModelProvider;
		private Provider<PartnerRezepteTeaserViewModel> partnerRezepteTeaserViewModelProvider;
		private Provider<NeueRezepteTeaserViewModel> neueRezepteTeaserViewModelProvider;
		private Provider<NeueRezeptBilderTeaserViewModel> neueRezeptBilderTeaserViewModelProvider;
		private Provider<WochenplanTeaserViewModel> wochenplanTeaserViewModelProvider;
		private Provider<TippsUndTrendsTeaserViewModel> tippsUndTrendsTeaserViewModelProvider;
		private Provider<MagazineTeaserTileViewModel> magazineTeaserTileViewModelProvider;
		private Provider<VideoTileViewModel> videoTileViewModelProvider;
		private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;
		private Provider<RecipeIngredientsViewModel> recipeIngredientsViewModelProvider;
		private Provider<IntentDispatcherViewModel> intentDispatcherViewModelProvider;
		private Provider<InterstitialSupport> interstitialSupportProvider;
		private Provider<LargeCheckableRecipeTileViewModel> largeCheckableRecipeTileViewModelProvider;
		private Provider<LoadingSpinnerViewModel> loadingSpinnerViewModelProvider;
		private Provider<LoggedOutStateViewModel> loggedOutStateViewModelProvider;
		private Provider<LogoutDialogViewModel> logoutDialogViewModelProvider;
		private Provider<OfflineAvailableSwitchViewModel> offlineAvailableSwitchViewModelProvider;
		private Provider<PartnerMagazineTeaserTileViewModel> partnerMagazineTeaserTileViewModelProvider;
		private Provider<PartnerMagazineTeaserTrackingInteractor> partnerMagazineTeaserTrackingInteractorProvider;
		private Provider<PartnerMagazineTeaserViewModel> partnerMagazineTeaserViewModelProvider;
		private Provider<ProShopInteractor> proShopInteractorProvider;
		private Provider<RecentSearchInteractor> recentSearchInteractorProvider;
		private Provider<RecipeImageDetailFragmentViewModel> recipeImageDetailFragmentViewModelProvider;
		private Provider<RecipeImageDetailViewModel> recipeImageDetailViewModelProvider;
		private Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider;
		private Provider<RecipeOfTheDayTileViewModel> recipeOfTheDayTileViewModelProvider;
		private Provider<RegisterManualActivationViewModel> registerManualActivationViewModelProvider;
		private Provider<RegisterUrlActivationViewModel> registerUrlActivationViewModelProvider;
		private Provider<RequestPermissionInteractor> requestPermissionInteractorProvider;
		private Provider<SavedSearchStripeViewModel> savedSearchStripeViewModelProvider;
		private Provider<SavedSearchesViewModel> savedSearchesViewModelProvider;
		private Provider<SearchFilterViewModel> searchFilterViewModelProvider;
		private Provider<SearchStartScreenViewModel> searchStartScreenViewModelProvider;
		private Provider<SearchViewModel> searchViewModelProvider;
		private Provider<SeasonalInteractor> seasonalInteractorProvider;
		private Provider<ShopActivityViewModel> shopActivityViewModelProvider;
		private Provider<ShopErrorViewModel> shopErrorViewModelProvider;
		private Provider<ShopOfflineViewModel> shopOfflineViewModelProvider;
		private Provider<ShopOldViewModel> shopOldViewModelProvider;
		private Provider<SupersliderSlideViewModel> supersliderSlideViewModelProvider;
		private Provider<SupersliderTrackingInteractor> supersliderTrackingInteractorProvider;
		private Provider<SupersliderViewModel> supersliderViewModelProvider;
		private Provider<TeaserArticleViewModel> teaserArticleViewModelProvider;
		private Provider<TeaserInteractor> teaserInteractorProvider;
		private Provider<VideoAdUrlInteractor> videoAdUrlInteractorProvider;
		private Provider<VideoInfoStripeViewModel> videoInfoStripeViewModelProvider;
		private Provider<WochenplanTabViewModel> wochenplanTabViewModelProvider;
		/**
		 * When a field is added to this list, it also needs an assignment before the constructor
		 * returns. Otherwise the component still builds, and the missing assignment only shows up
		 * as a NullPointerException at the first get().
		 */
		private Provider<WochenplanViewModel> wochenplanViewModelProvider;

		/**
		 * The constructor is private, so only the enclosing DaggerAppComponent can create a
		 * ViewModelComponentImpl. Every provider field must hold a value by the time the
		 * constructor returns. A field left null does not fail here; it fails later, when a caller
		 * first uses that provider.
		 */
		private ViewModelComponentImpl() {
			initialize();
			// Order matters. initialize2() sees only the fields that initialize() has already
			// assigned. If the two calls were swapped, any such field read in initialize2() would
			// still be null.
			initialize2();
		}

	}
}
