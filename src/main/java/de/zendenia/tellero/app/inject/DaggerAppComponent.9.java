package de.zendenia.tellero.app.inject;

import dagger.internal.MembersInjectors;
import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor_Factory;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel;
import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel_Factory;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor;
import de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsViewModel_Factory;
import de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsViewModel_Factory;
import de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel;
import de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchInteractor;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.SearchStartViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.inspiration.SeasonalInteractor;
import de.zendenia.tellero.app.screen.search.start.inspiration.SeasonalInteractor_Factory;
import de.zendenia.tellero.app.screen.shop.AfterBuyViewModel;
import de.zendenia.tellero.app.screen.shop.AfterBuyViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopActivityViewModel;
import de.zendenia.tellero.app.screen.shop.ShopActivityViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopErrorViewModel;
import de.zendenia.tellero.app.screen.shop.ShopErrorViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopOfflineViewModel;
import de.zendenia.tellero.app.screen.shop.ShopOfflineViewModel_Factory;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel_Factory;
import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel;
import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel_Factory;
import de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel;
import de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel_Factory;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientSearchTrackingInteractor;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientSearchTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsViewModel_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateViewModel_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionViewModel_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheInteractor;
import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheViewModel_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientsBottomSheetViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientsBottomSheetViewModel_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.promo.PromoSlideViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.promo.PromoSlideViewModel_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.promo.ZutatensuchePromoViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.promo.ZutatensuchePromoViewModel_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialogViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientViewModel;
import de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientViewModel_Factory;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.SearchService;
import de.zendenia.tellero.app.service.ToastService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.date.LocalDateProvider_Factory;
import de.zendenia.tellero.app.views.button.icontext.IconTextButtonViewModel;
import de.zendenia.tellero.app.views.button.icontext.IconTextButtonViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedInteractor_Factory;
import de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel;
import de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel_Factory;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel_Factory;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel_Factory;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinnerViewModel;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinnerViewModel_Factory;
import de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel;
import de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel_Factory;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider field per app-wide binding.
 * ViewModelComponentImpl reads these fields when it builds its own providers, so they must be
 * populated before any of its initialize methods run.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ContextProvider> provideContextProvider;

    private Provider<ResourcesService> resourcesServiceProvider;

    private Provider<FavoritesService> favoritesServiceProvider;

    private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

    private Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;

    private Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

    private Provider<RecipeTrackingInteractor> recipeTrackingInteractorProvider;

    private Provider<FavoriteInteractor> favoriteInteractorProvider;

    private Provider<AdFreeInteractor> adFreeInteractorProvider;

    private Provider<Dispatcher> createDispatcherProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<TrackingInteractor> trackingInteractorProvider;

    private Provider<RecentRecipesService> recentRecipesServiceProvider;

    private Provider<SearchService> searchServiceProvider;

    private Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<OAuthInteractor> oAuthInteractorProvider;

    private Provider<PreferencesService> preferencesServiceProvider;

    private Provider<ToastService> toastServiceProvider;

    private Provider<ZutatensucheInteractor> zutatensucheInteractorProvider;

    /**
     * A non-static inner class, so every instance is tied to one DaggerAppComponent. It reads that
     * component's app-wide providers through DaggerAppComponent.this and keeps its own
     * view-model-level providers in the fields below.
     */
    private final class ViewModelComponentImpl implements ViewModelComponent {

        private Provider<SimpleTextViewModel> simpleTextViewModelProvider;

        private Provider<SearchChipsDetailViewModel> searchChipsDetailViewModelProvider;

        private Provider<RecentSearchInteractor> recentSearchInteractorProvider;

        private Provider<RecentSearchesChipsViewModel> recentSearchesChipsViewModelProvider;

        private Provider<ProUserInteractor> proUserInteractorProvider;

        private Provider<SearchStartScreenViewModel> searchStartScreenViewModelProvider;

        private Provider<SeasonalInteractor> seasonalInteractorProvider;

        private Provider<SearchShortcutsTeaserViewModel> searchShortcutsTeaserViewModelProvider;

        private Provider<PopularSearchesChipsViewModel> popularSearchesChipsViewModelProvider;

        private Provider<FourTileViewModel> fourTileViewModelProvider;

        private Provider<RecentRecipesTeaserViewModel> recentRecipesTeaserViewModelProvider;

        private Provider<PlayStoreInteractor> playStoreInteractorProvider;

        private Provider<ShopOfflineViewModel> shopOfflineViewModelProvider;

        private Provider<IconTextButtonViewModel> iconTextButtonViewModelProvider;

        private Provider<ProFeatureTeaserViewModel> proFeatureTeaserViewModelProvider;

        private Provider<SearchShortcutViewModel> searchShortcutViewModelProvider;

        private Provider<IngredientSearchTrackingInteractor> ingredientSearchTrackingInteractorProvider;

        private Provider<ZutatensucheViewModel> zutatensucheViewModelProvider;

        private Provider<IngredientsSelectionViewModel> ingredientsSelectionViewModelProvider;

        private Provider<RequestIngredientDialogViewModel> requestIngredientDialogViewModelProvider;

        private Provider<QuickFeedbackPanelViewModel> quickFeedbackPanelViewModelProvider;

        private Provider<IngredientsChipsViewModel> ingredientsChipsViewModelProvider;

        private Provider<LoadingSpinnerViewModel> loadingSpinnerViewModelProvider;

        private Provider<IngredientsBottomSheetViewModel> ingredientsBottomSheetViewModelProvider;

        private Provider<RequestIngredientViewModel> requestIngredientViewModelProvider;

        private Provider<RecipeImageLoadInteractor> recipeImageLoadInteractorProvider;

        /**
         * This field has the same name as the outer component's adFreeInteractorProvider and
         * shadows it inside this class. An unqualified use reads this field; the outer one is
         * reached only through DaggerAppComponent.this.
         */
        private Provider<AdFreeInteractor> adFreeInteractorProvider;

        private Provider<IngredientsRecipeTileViewModel> ingredientsRecipeTileViewModelProvider;

        private Provider<IngredientsSearchEmptyStateViewModel> ingredientsSearchEmptyStateViewModelProvider;

        private Provider<AfterBuyViewModel> afterBuyViewModelProvider;

        private Provider<AuthFailedViewModel> authFailedViewModelProvider;

        private Provider<FeatureMovedViewModel> featureMovedViewModelProvider;

        private Provider<ZutatensuchePromoViewModel> zutatensuchePromoViewModelProvider;

        private Provider<PromoSlideViewModel> promoSlideViewModelProvider;

        private Provider<SearchStartViewModel> searchStartViewModelProvider;

        private Provider<ForcedLogoutViewModel> forcedLogoutViewModelProvider;

        private Provider<CreatedNewAccountViewModel> createdNewAccountViewModelProvider;

        private Provider<CookbookLoggedOutViewModel> cookbookLoggedOutViewModelProvider;

        private Provider<ShopErrorViewModel> shopErrorViewModelProvider;

        private Provider<ShopActivityViewModel> shopActivityViewModelProvider;

        /**
         * Assigns every view-model-level provider. Each create call copies the current value of
         * the Provider fields it is given, so a field read here must already hold its final value
         * when that call runs. A field assigned later leaves the factory holding whatever value
         * the field had at that moment, including null.
         */
        private void initialize2() {
            // MembersInjectors.noOp() performs no field or method injection after construction.
            // Every dependency of these view models therefore arrives through the Provider
            // arguments to the factory.
            this.simpleTextViewModelProvider = SimpleTextViewModel_Factory.create(MembersInjectors.noOp());

            // The factory keeps the Provider, not an instance, so the tracking interactor is
            // looked up each time a view model is built rather than once here.
            this.searchChipsDetailViewModelProvider =
                    SearchChipsDetailViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider);

            // recentSearchInteractorProvider is read here and at the search start view model but
            // never assigned in this method, so it must be set before initialize2 runs.
            this.recentSearchesChipsViewModelProvider =
                    RecentSearchesChipsViewModel_Factory.create(
                            MembersInjectors.noOp(), recentSearchInteractorProvider);

            // proUserInteractorProvider is read but not assigned in this method, so it has the
            // same rule: it must hold its provider before initialize2 is called.
            this.searchStartScreenViewModelProvider =
                    SearchStartScreenViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            proUserInteractorProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.featureFlagInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider);

            // Must stay above the teaser view model below, which receives this field's value.
            // Moving it after that call would hand the teaser factory a null provider.
            this.seasonalInteractorProvider =
                    SeasonalInteractor_Factory.create(LocalDateProvider_Factory.create());

            this.searchShortcutsTeaserViewModelProvider =
                    SearchShortcutsTeaserViewModel_Factory.create(
                            MembersInjectors.noOp(), seasonalInteractorProvider);

            this.popularSearchesChipsViewModelProvider =
                    PopularSearchesChipsViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider);

            this.fourTileViewModelProvider = FourTileViewModel_Factory.create(MembersInjectors.noOp());

            this.recentRecipesTeaserViewModelProvider =
                    RecentRecipesTeaserViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.recentRecipesServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

            // Must be assigned before the shop offline view model on the next statement, which
            // captures this field.
            this.playStoreInteractorProvider =
                    PlayStoreInteractor_Factory.create(DaggerAppComponent.this.provideContextProvider);

            this.shopOfflineViewModelProvider =
                    ShopOfflineViewModel_Factory.create(
                            MembersInjectors.noOp(), playStoreInteractorProvider);

            this.iconTextButtonViewModelProvider =
                    IconTextButtonViewModel_Factory.create(
                            MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider);

            this.proFeatureTeaserViewModelProvider =
                    ProFeatureTeaserViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.provideContextProvider);

            this.searchShortcutViewModelProvider =
                    SearchShortcutViewModel_Factory.create(MembersInjectors.noOp());

            // Must precede the Zutatensuche view model, which receives this provider as its last
            // argument.
            this.ingredientSearchTrackingInteractorProvider =
                    IngredientSearchTrackingInteractor_Factory.create(
                            DaggerAppComponent.this.trackingInteractorProvider);

            this.zutatensucheViewModelProvider =
                    ZutatensucheViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.zutatensucheInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            ingredientSearchTrackingInteractorProvider);

            this.ingredientsSelectionViewModelProvider =
                    IngredientsSelectionViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.zutatensucheInteractorProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            this.requestIngredientDialogViewModelProvider =
                    RequestIngredientDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            // This view model has the most app-wide dependencies in this method: seven. The
            // argument order must match the factory's parameter order, because several of them are
            // passed positionally next to one another.
            this.quickFeedbackPanelViewModelProvider =
                    QuickFeedbackPanelViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.toastServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.preferencesServiceProvider,
                            DaggerAppComponent.this.provideContextProvider);

            this.ingredientsChipsViewModelProvider =
                    IngredientsChipsViewModel_Factory.create(MembersInjectors.noOp());

            this.loadingSpinnerViewModelProvider =
                    LoadingSpinnerViewModel_Factory.create(MembersInjectors.noOp());

            this.ingredientsBottomSheetViewModelProvider =
                    IngredientsBottomSheetViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.zutatensucheInteractorProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);

            this.requestIngredientViewModelProvider =
                    RequestIngredientViewModel_Factory.create(MembersInjectors.noOp());

            // Both recipeImageLoadInteractorProvider and the unqualified adFreeInteractorProvider
            // are fields of this inner class, not of DaggerAppComponent. Neither is assigned in
            // this method, so both must be set beforehand. Every other dependency here comes from
            // the outer component.
            this.ingredientsRecipeTileViewModelProvider =
                    IngredientsRecipeTileViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.favoritesServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.featureFlagInteractorProvider,
                            DaggerAppComponent.this.recipeTrackingInteractorProvider,
                            DaggerAppComponent.this.showUserRecipesInteractorProvider,
                            recipeImageLoadInteractorProvider,
                            DaggerAppComponent.this.favoriteInteractorProvider,
                            adFreeInteractorProvider,
                            DaggerAppComponent.this.createDispatcherProvider);

            this.ingredientsSearchEmptyStateViewModelProvider =
                    IngredientsSearchEmptyStateViewModel_Factory.create(MembersInjectors.noOp());

            this.afterBuyViewModelProvider =
                    AfterBuyViewModel_Factory.create(
                            MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider);

            this.authFailedViewModelProvider =
                    AuthFailedViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.loginTrackingInteractorProvider);

            this.featureMovedViewModelProvider =
                    FeatureMovedViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            FeatureMovedInteractor_Factory.create());

            this.zutatensuchePromoViewModelProvider =
                    ZutatensuchePromoViewModel_Factory.create(
                            MembersInjectors.noOp(), DaggerAppComponent.this.provideContextProvider);

            this.promoSlideViewModelProvider = PromoSlideViewModel_Factory.create(MembersInjectors.noOp());

            // Shares recentSearchInteractorProvider with the recent searches chips above. Both
            // read the same inner field, so whatever provider it holds serves both view models.
            this.searchStartViewModelProvider =
                    SearchStartViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            recentSearchInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.searchServiceProvider);

            this.forcedLogoutViewModelProvider =
                    ForcedLogoutViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.oAuthInteractorProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            this.createdNewAccountViewModelProvider =
                    CreatedNewAccountViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            // Combines the user service and the OAuth interactor, both taken from the outer
            // component.
            this.cookbookLoggedOutViewModelProvider =
                    CookbookLoggedOutViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.oAuthInteractorProvider);

            this.shopErrorViewModelProvider =
                    ShopErrorViewModel_Factory.create(
                            MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider);

            this.shopActivityViewModelProvider =
                    ShopActivityViewModel_Factory.create(
                            MembersInjectors.noOp(), DaggerAppComponent.this.featureFlagInteractorProvider);
        }

    }
}
