package de.zendenia.tellero.app.inject;

import de.zendenia.tellero.app.ad.banner.AdBannerViewModel;
import de.zendenia.tellero.app.navigation.NavDrawerViewModel;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel;
import de.zendenia.tellero.app.screen.favorites.FavoritesViewModel;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.RezeptDesTagesTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderSlideViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabBeliebtViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabNeueRezepteViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabSchnelleGerichteViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabVegetarischViewModel;
import de.zendenia.tellero.app.screen.hometabs.tips.HomeTabTippsAndTrendsViewModel;
import de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileViewModel;
import de.zendenia.tellero.app.screen.magazine.MagazineViewModel;
import de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel;
import de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesViewModel;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel;
import de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchStripeViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel;
import de.zendenia.tellero.app.screen.scanner.QRCodeScannerViewModel;
import de.zendenia.tellero.app.screen.search.SearchFilterViewModel;
import de.zendenia.tellero.app.screen.search.SearchViewModel;
import de.zendenia.tellero.app.screen.shop.ShopOldViewModel;
import de.zendenia.tellero.app.screen.user.LogoutDialogViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel;
import de.zendenia.tellero.app.screen.video.VideoTileViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoViewModel;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureInfoViewModel;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonViewModel;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.checkable.LargeCheckableRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTileViewModel;

import javax.inject.Provider;

/**
 * Implements AppComponent. The view model factory is the inner ViewModelComponentImpl below. It is
 * a non-static inner class, so each instance is bound to one DaggerAppComponent and can reach that
 * instance's state.
 */
public final class DaggerAppComponent implements AppComponent {

    // Hands out view models by calling get() on their injected providers.
    private final class ViewModelComponentImpl implements ViewModelComponent {
        /**
         * Each field holds the javax.inject.Provider for exactly one view model type, and each
         * provide method below reads only its own field. The fields are not final and have no
         * initial value, so each must be assigned before its provide method is first called.
         * Calling a provide method while its field is still null throws NullPointerException.
         */
        private Provider<RecipeIngredientsViewModel> recipeIngredientsViewModelProvider;
        private Provider<RecipeTileViewModel> recipeTileViewModelProvider;
        private Provider<RecipeOfTheDayTileViewModel> recipeOfTheDayTileViewModelProvider;
        private Provider<CheckableRecipeTileViewModel> checkableRecipeTileViewModelProvider;
        private Provider<SearchViewModel> searchViewModelProvider;
        private Provider<AdBannerViewModel> adBannerViewModelProvider;
        private Provider<LoggedOutStateViewModel> loggedOutStateViewModelProvider;
        private Provider<LogoutDialogViewModel> logoutDialogViewModelProvider;
        private Provider<TeaserArticleViewModel> teaserArticleViewModelProvider;
        private Provider<NavDrawerViewModel> navDrawerViewModelProvider;
        private Provider<SearchFilterViewModel> searchFilterViewModelProvider;
        private Provider<SupersliderSlideViewModel> supersliderSlideViewModelProvider;
        private Provider<FavoritesViewModel> favoritesViewModelProvider;
        private Provider<SavedSearchesViewModel> savedSearchesViewModelProvider;
        private Provider<SavedSearchStripeViewModel> savedSearchStripeViewModelProvider;
        private Provider<EditTextDialogViewModel> editTextDialogViewModelProvider;
        private Provider<MagazineViewModel> magazineViewModelProvider;
        private Provider<ShopOldViewModel> shopOldViewModelProvider;
        private Provider<CookbookViewModel> cookbookViewModelProvider;
        private Provider<CookbookCategoryTileViewModel> cookbookCategoryTileViewModelProvider;
        private Provider<CookbookCategoryViewModel> cookbookCategoryViewModelProvider;
        private Provider<CookbookCategoryEditDialogViewModel> cookbookCategoryEditDialogViewModelProvider;
        private Provider<CookbookCategorySelectDialogViewModel> cookbookCategorySelectDialogViewModelProvider;
        private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;
        private Provider<VideoTileViewModel> videoTileViewModelProvider;
        private Provider<MagazineTeaserTileViewModel> magazineTeaserTileViewModelProvider;
        private Provider<SupersliderViewModel> supersliderViewModelProvider;
        private Provider<ConfirmDialogViewModel> confirmDialogViewModelProvider;
        private Provider<VideoInfoStripeViewModel> videoInfoStripeViewModelProvider;
        private Provider<VideoRecipesInfoViewModel> videoRecipesInfoViewModelProvider;
        private Provider<RecipeImageDetailViewModel> recipeImageDetailViewModelProvider;
        private Provider<RecipeImageDetailFragmentViewModel> recipeImageDetailFragmentViewModelProvider;
        private Provider<CreateSavedSearchDialogViewModel> createSavedSearchDialogViewModelProvider;
        private Provider<PartnerCampaignRecipesViewModel> partnerCampaignRecipesViewModelProvider;
        private Provider<PartnerMagazineTeaserTileViewModel> partnerMagazineTeaserTileViewModelProvider;
        private Provider<PartnerMagazineTeaserViewModel> partnerMagazineTeaserViewModelProvider;
        private Provider<CampaignBrandboxTileViewModel> campaignBrandboxTileViewModelProvider;
        private Provider<RegisterUrlActivationViewModel> registerUrlActivationViewModelProvider;
        private Provider<SimpleTextDialogViewModel> simpleTextDialogViewModelProvider;
        private Provider<RegisterManualActivationViewModel> registerManualActivationViewModelProvider;
        private Provider<QRCodeScannerViewModel> qRCodeScannerViewModelProvider;
        private Provider<LargeCheckableRecipeTileViewModel> largeCheckableRecipeTileViewModelProvider;
        private Provider<FeatureInfoViewModel> featureInfoViewModelProvider;
        private Provider<HomeTabsViewModel> homeTabsViewModelProvider;
        private Provider<HomeTabAktuellesViewModel> homeTabAktuellesViewModelProvider;
        private Provider<RezeptDesTagesTeaserViewModel> rezeptDesTagesTeaserViewModelProvider;
        private Provider<HomeTabVegetarischViewModel> homeTabVegetarischViewModelProvider;
        private Provider<HomeTabSchnelleGerichteViewModel> homeTabSchnelleGerichteViewModelProvider;
        private Provider<HomeTabBeliebtViewModel> homeTabBeliebtViewModelProvider;
        private Provider<HomeTabNeueRezepteViewModel> homeTabNeueRezepteViewModelProvider;
        private Provider<TippsUndTrendsTeaserViewModel> tippsUndTrendsTeaserViewModelProvider;
        private Provider<NeueRezeptBilderTeaserViewModel> neueRezeptBilderTeaserViewModelProvider;
        private Provider<HomeTabTippsAndTrendsViewModel> homeTabTippsAndTrendsViewModelProvider;

        /**
         * Every provide method here has the same shape: one call to get() per invocation, with
         * nothing cached in this class. Whether two calls hand back the same instance or a fresh
         * one depends entirely on the provider in the field. Changing that sharing means changing
         * the binding behind the provider, not this method.
         */
        @Override
        public RecipeIngredientsViewModel provideRecipeIngredientsViewModel() {
            return recipeIngredientsViewModelProvider.get();
        }

        /**
         * Tile view models come from their own providers, just like screen view models. This class
         * treats them no differently, so any per-item lifetime comes from the provider alone.
         */
        @Override
        public RecipeTileViewModel provideRecipeTileViewModel() {
            return recipeTileViewModelProvider.get();
        }

        @Override
        public RecipeOfTheDayTileViewModel provideRecipeOfTheDayTileViewModel() {
            return recipeOfTheDayTileViewModelProvider.get();
        }

        @Override
        public CheckableRecipeTileViewModel provideCheckableRecipeTileViewModel() {
            return checkableRecipeTileViewModelProvider.get();
        }

        @Override
        public SearchViewModel provideSearchViewModel() {
            return searchViewModelProvider.get();
        }

        @Override
        public AdBannerViewModel provideAdBannerViewModel() {
            return adBannerViewModelProvider.get();
        }

        @Override
        public LoggedOutStateViewModel provideLoggedOutStateViewModel() {
            return loggedOutStateViewModelProvider.get();
        }

        /**
         * Dialog view models are handed out the same way as screen view models. If a dialog must
         * start from clean state each time it opens, the provider has to return a new instance on
         * each get().
         */
        @Override
        public LogoutDialogViewModel provideLogoutDialogViewModel() {
            return logoutDialogViewModelProvider.get();
        }

        @Override
        public TeaserArticleViewModel provideTeaserArticleViewModel() {
            return teaserArticleViewModelProvider.get();
        }

        @Override
        public NavDrawerViewModel provideNavDrawerViewModel() {
            return navDrawerViewModelProvider.get();
        }

        @Override
        public SearchFilterViewModel provideSearchFilterViewModel() {
            return searchFilterViewModelProvider.get();
        }

        @Override
        public SupersliderSlideViewModel provideSupersliderSlideViewModel() {
            return supersliderSlideViewModelProvider.get();
        }

        @Override
        public FavoritesViewModel provideFavoritesViewModel() {
            return favoritesViewModelProvider.get();
        }

        @Override
        public SavedSearchesViewModel provideSavedSearchesViewModel() {
            return savedSearchesViewModelProvider.get();
        }

        @Override
        public SavedSearchStripeViewModel provideSavedSearchStripeViewModel() {
            return savedSearchStripeViewModelProvider.get();
        }

        @Override
        public EditTextDialogViewModel provideEditTextDialogViewModel() {
            return editTextDialogViewModelProvider.get();
        }

        @Override
        public MagazineViewModel provideMagazineViewModel() {
            return magazineViewModelProvider.get();
        }

        @Override
        public ShopOldViewModel provideShopOldViewModel() {
            return shopOldViewModelProvider.get();
        }

        @Override
        public CookbookViewModel provideCookbookViewModel() {
            return cookbookViewModelProvider.get();
        }

        @Override
        public CookbookCategoryTileViewModel provideCookbookCategoryTileViewModel() {
            return cookbookCategoryTileViewModelProvider.get();
        }

        @Override
        public CookbookCategoryViewModel provideCookbookCategoryViewModel() {
            return cookbookCategoryViewModelProvider.get();
        }

        @Override
        public CookbookCategoryEditDialogViewModel provideCookbookCategoryEditDialogViewModel() {
            return cookbookCategoryEditDialogViewModelProvider.get();
        }

        @Override
        public CookbookCategorySelectDialogViewModel provideCookbookCategorySelectDialogViewModel() {
            return cookbookCategorySelectDialogViewModelProvider.get();
        }

        @Override
        public VideoPlayerViewModel provideVideoPlayerViewModel() {
            return videoPlayerViewModelProvider.get();
        }

        @Override
        public VideoTileViewModel provideVideoTileViewModel() {
            return videoTileViewModelProvider.get();
        }

        @Override
        public MagazineTeaserTileViewModel provideMagazineTeaserTileViewModel() {
            return magazineTeaserTileViewModelProvider.get();
        }

        @Override
        public SupersliderViewModel provideSupersliderViewModel() {
            return supersliderViewModelProvider.get();
        }

        @Override
        public ConfirmDialogViewModel provideConfirmDialogViewModel() {
            return confirmDialogViewModelProvider.get();
        }

        @Override
        public VideoInfoStripeViewModel provideVideoInfoStripeViewModel() {
            return videoInfoStripeViewModelProvider.get();
        }

        @Override
        public VideoRecipesInfoViewModel provideVideoRecipesInfoViewModel() {
            return videoRecipesInfoViewModelProvider.get();
        }

        @Override
        public RecipeImageDetailViewModel provideRecipeImageDetailViewModel() {
            return recipeImageDetailViewModelProvider.get();
        }

        @Override
        public RecipeImageDetailFragmentViewModel provideRecipeImageDetailFragmentViewModel() {
            return recipeImageDetailFragmentViewModelProvider.get();
        }

        @Override
        public CreateSavedSearchDialogViewModel provideCreateSavedSearchDialogViewModel() {
            return createSavedSearchDialogViewModelProvider.get();
        }

        @Override
        public PartnerCampaignRecipesViewModel providePartnerCampaignRecipesViewModel() {
            return partnerCampaignRecipesViewModelProvider.get();
        }

        @Override
        public PartnerMagazineTeaserTileViewModel providePartnerMagazineTeaserTileViewModel() {
            return partnerMagazineTeaserTileViewModelProvider.get();
        }

        @Override
        public PartnerMagazineTeaserViewModel providePartnerMagazineTeaserViewModel() {
            return partnerMagazineTeaserViewModelProvider.get();
        }

        @Override
        public CampaignBrandboxTileViewModel provideCampaignBrandboxTileViewModel() {
            return campaignBrandboxTileViewModelProvider.get();
        }

        @Override
        public RegisterUrlActivationViewModel provideRegisterUrlActivationViewModel() {
            return registerUrlActivationViewModelProvider.get();
        }

        @Override
        public SimpleTextDialogViewModel provideSimpleTextDialogViewModel() {
            return simpleTextDialogViewModelProvider.get();
        }

        @Override
        public RegisterManualActivationViewModel provideRegisterManualActivationViewModel() {
            return registerManualActivationViewModelProvider.get();
        }

        @Override
        public QRCodeScannerViewModel provideQRCodeScannerViewModel() {
            return qRCodeScannerViewModelProvider.get();
        }

        @Override
        public LargeCheckableRecipeTileViewModel provideLargeCheckableRecipeTileViewModel() {
            return largeCheckableRecipeTileViewModelProvider.get();
        }

        @Override
        public FeatureInfoViewModel provideFeatureInfoViewModel() {
            return featureInfoViewModelProvider.get();
        }

        /**
         * The home tab view models each have their own provider and method. Adding another tab
         * means adding a matching field here and an override for the new ViewModelComponent
         * method. This class is not abstract, so it must implement every method of that interface
         * to compile.
         */
        @Override
        public HomeTabsViewModel provideHomeTabsViewModel() {
            return homeTabsViewModelProvider.get();
        }

        @Override
        public HomeTabAktuellesViewModel provideHomeTabAktuellesViewModel() {
            return homeTabAktuellesViewModelProvider.get();
        }

        @Override
        public RezeptDesTagesTeaserViewModel provideRezeptDesTagesTeaserViewModel() {
            return rezeptDesTagesTeaserViewModelProvider.get();
        }

        @Override
        public HomeTabVegetarischViewModel provideHomeTabVegetarischViewModel() {
            return homeTabVegetarischViewModelProvider.get();
        }

        @Override
        public HomeTabSchnelleGerichteViewModel provideHomeTabSchnelleGerichteViewModel() {
            return homeTabSchnelleGerichteViewModelProvider.get();
        }

        @Override
        public HomeTabBeliebtViewModel provideHomeTabBeliebtViewModel() {
            return homeTabBeliebtViewModelProvider.get();
        }

        @Override
        public HomeTabNeueRezepteViewModel provideHomeTabNeueRezepteViewModel() {
            return homeTabNeueRezepteViewModelProvider.get();
        }

        @Override
        public TippsUndTrendsTeaserViewModel provideTippsUndTrendsTeaserViewModel() {
            return tippsUndTrendsTeaserViewModelProvider.get();
        }

        @Override
        public NeueRezeptBilderTeaserViewModel provideNeueRezeptBilderTeaserViewModel() {
            return neueRezeptBilderTeaserViewModelProvider.get();
        }

        @Override
        public HomeTabTippsAndTrendsViewModel provideHomeTabTippsAndTrendsViewModel() {
            return homeTabTippsAndTrendsViewModelProvider.get();
        }

        @Override
        public SimpleTextButtonViewModel provideSimpleTextButtonViewModel() {
            return simpleTextButtonViewModelProvider.get();
        }
    }
}
