package de.zendenia.tellero.app.inject;

import dagger.internal.Preconditions;
import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesViewModel;
import de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel;
import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteViewModel;
import de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabLowCarbViewModel;
import de.zendenia.tellero.app.screen.intentdispatcher.IntentDispatcherViewModel;
import de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserViewModel;
import de.zendenia.tellero.app.screen.shop.AfterBuyViewModel;
import de.zendenia.tellero.app.screen.shop.ShopActivityViewModel;
import de.zendenia.tellero.app.screen.shop.ShopErrorViewModel;
import de.zendenia.tellero.app.screen.shop.ShopOfflineViewModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductViewModel;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel;
import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel;
import de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTabViewModel;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanViewModel;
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
import de.zendenia.tellero.app.views.button.icontext.IconTextButtonViewModel;
import de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.infotext.InfoTextViewModel;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinnerViewModel;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel;
import de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel;

import javax.inject.Provider;

// Generated component. Holds the nested view-model component, which hands out
// view-model instances from providers, and the builder that collects the module
// instances and creates the component.
public final class DaggerAppComponent implements AppComponent {

  /**
   * Inner, non-static class, so each instance is tied to the DaggerAppComponent that created it.
   * Every view-model lookup in ViewModelComponent is answered by delegating to one provider field,
   * one field per view-model type.
   */
  private final class ViewModelComponentImpl implements ViewModelComponent {
    /**
     * These provider fields are non-final and start as null. Each one must be assigned before its
     * provide method is called, otherwise that call throws NullPointerException. A field's type
     * and its provide method's return type must match exactly, or the delegation will not compile.
     */
    private Provider<AfterBuyViewModel> afterBuyViewModelProvider;
    private Provider<AuthFailedViewModel> authFailedViewModelProvider;
    private Provider<CookbookLoggedOutViewModel> cookbookLoggedOutViewModelProvider;
    private Provider<CreatedNewAccountViewModel> createdNewAccountViewModelProvider;
    private Provider<FeatureMovedViewModel> featureMovedViewModelProvider;
    private Provider<ForcedLogoutViewModel> forcedLogoutViewModelProvider;
    private Provider<FourTileViewModel> fourTileViewModelProvider;
    private Provider<HomeTabLowCarbViewModel> homeTabLowCarbViewModelProvider;
    private Provider<HomeTabPartnerRezepteViewModel> homeTabPartnerRezepteViewModelProvider;
    private Provider<HomeTabRezeptDesTagesViewModel> homeTabRezeptDesTagesViewModelProvider;
    private Provider<HomeTabTopCategoriesViewModel> homeTabTopCategoriesViewModelProvider;
    private Provider<IconTextButtonViewModel> iconTextButtonViewModelProvider;
    private Provider<InfoTextViewModel> infoTextViewModelProvider;
    private Provider<IngredientsBottomSheetViewModel> ingredientsBottomSheetViewModelProvider;
    private Provider<IngredientsChipsViewModel> ingredientsChipsViewModelProvider;
    private Provider<IngredientsRecipeTileViewModel> ingredientsRecipeTileViewModelProvider;
    private Provider<IngredientsSearchEmptyStateViewModel> ingredientsSearchEmptyStateViewModelProvider;
    private Provider<IngredientsSelectionViewModel> ingredientsSelectionViewModelProvider;
    private Provider<IntentDispatcherViewModel> intentDispatcherViewModelProvider;
    private Provider<LoadingSpinnerViewModel> loadingSpinnerViewModelProvider;
    private Provider<NeueRezepteTeaserViewModel> neueRezepteTeaserViewModelProvider;
    private Provider<OfflineAvailableSwitchViewModel> offlineAvailableSwitchViewModelProvider;
    private Provider<PartnerRezepteTeaserViewModel> partnerRezepteTeaserViewModelProvider;
    private Provider<PopularSearchesChipsViewModel> popularSearchesChipsViewModelProvider;
    private Provider<ProFeatureTeaserViewModel> proFeatureTeaserViewModelProvider;
    private Provider<ProPromoDialogViewModel> proPromoDialogViewModelProvider;
    private Provider<PromoSlideViewModel> promoSlideViewModelProvider;
    private Provider<QuickFeedbackPanelViewModel> quickFeedbackPanelViewModelProvider;
    private Provider<RecentRecipesTeaserViewModel> recentRecipesTeaserViewModelProvider;
    private Provider<RecentSearchesChipsViewModel> recentSearchesChipsViewModelProvider;
    private Provider<RequestIngredientDialogViewModel> requestIngredientDialogViewModelProvider;
    private Provider<RequestIngredientViewModel> requestIngredientViewModelProvider;
    private Provider<SearchChipsDetailViewModel> searchChipsDetailViewModelProvider;
    private Provider<SearchShortcutViewModel> searchShortcutViewModelProvider;
    private Provider<SearchShortcutsTeaserViewModel> searchShortcutsTeaserViewModelProvider;
    private Provider<SearchStartScreenViewModel> searchStartScreenViewModelProvider;
    private Provider<SearchStartViewModel> searchStartViewModelProvider;
    private Provider<ShopActivityViewModel> shopActivityViewModelProvider;
    private Provider<ShopErrorViewModel> shopErrorViewModelProvider;
    private Provider<ShopItemActiveAboViewModel> shopItemActiveAboViewModelProvider;
    private Provider<ShopItemProductViewModel> shopItemProductViewModelProvider;
    private Provider<ShopOfflineViewModel> shopOfflineViewModelProvider;
    private Provider<SimpleTextViewModel> simpleTextViewModelProvider;
    private Provider<TopCategoryButtonViewModel> topCategoryButtonViewModelProvider;
    private Provider<VideoBannerFreeInfoViewModel> videoBannerFreeInfoViewModelProvider;
    private Provider<WochenplanTabViewModel> wochenplanTabViewModelProvider;
    private Provider<WochenplanTeaserViewModel> wochenplanTeaserViewModelProvider;
    private Provider<WochenplanViewModel> wochenplanViewModelProvider;
    private Provider<ZutatensuchePromoViewModel> zutatensuchePromoViewModelProvider;
    private Provider<ZutatensucheViewModel> zutatensucheViewModelProvider;

    /**
     * Like every provide method below, this returns whatever its provider's get() yields and adds
     * no caching of its own. Whether a caller gets a fresh view model or a shared one is decided
     * by the provider bound to the field, not by this class.
     */
    @Override
    public SearchStartViewModel provideSearchStartViewModel() {
      return searchStartViewModelProvider.get();
    }

    @Override
    public RecentRecipesTeaserViewModel provideRecentRecipesTeaserViewModel() {
      return recentRecipesTeaserViewModelProvider.get();
    }

    @Override
    public IngredientsBottomSheetViewModel provideIngredientsBottomSheetViewModel() {
      return ingredientsBottomSheetViewModelProvider.get();
    }

    @Override
    public AfterBuyViewModel provideAfterBuyViewModel() {
      return afterBuyViewModelProvider.get();
    }

    @Override
    public IngredientsSelectionViewModel provideIngredientsSelectionViewModel() {
      return ingredientsSelectionViewModelProvider.get();
    }

    @Override
    public InfoTextViewModel provideInfoTextViewModel() {
      return infoTextViewModelProvider.get();
    }

    @Override
    public ForcedLogoutViewModel provideForcedLogoutViewModel() {
      return forcedLogoutViewModelProvider.get();
    }

    @Override
    public IconTextButtonViewModel provideIconTextButtonViewModel() {
      return iconTextButtonViewModelProvider.get();
    }

    @Override
    public ProFeatureTeaserViewModel provideProFeatureTeaserViewModel() {
      return proFeatureTeaserViewModelProvider.get();
    }

    @Override
    public IngredientsSearchEmptyStateViewModel provideIngredientsSearchEmptyStateViewModel() {
      return ingredientsSearchEmptyStateViewModelProvider.get();
    }

    @Override
    public RequestIngredientViewModel provideRequestIngredientViewModel() {
      return requestIngredientViewModelProvider.get();
    }

    @Override
    public FeatureMovedViewModel provideFeatureMovedViewModel() {
      return featureMovedViewModelProvider.get();
    }

    @Override
    public ProPromoDialogViewModel provideProPromoDialogViewModel() {
      return proPromoDialogViewModelProvider.get();
    }

    @Override
    public HomeTabTopCategoriesViewModel provideHomeTabTopCategoriesViewModel() {
      return homeTabTopCategoriesViewModelProvider.get();
    }

    @Override
    public WochenplanViewModel provideWochenplanViewModel() {
      return wochenplanViewModelProvider.get();
    }

    @Override
    public CookbookLoggedOutViewModel provideCookbookLoggedOutViewModel() {
      return cookbookLoggedOutViewModelProvider.get();
    }

    @Override
    public QuickFeedbackPanelViewModel provideQuickFeedbackPanelViewModel() {
      return quickFeedbackPanelViewModelProvider.get();
    }

    @Override
    public WochenplanTeaserViewModel provideWochenplanTeaserViewModel() {
      return wochenplanTeaserViewModelProvider.get();
    }

    @Override
    public TopCategoryButtonViewModel provideTopCategoryButtonViewModel() {
      return topCategoryButtonViewModelProvider.get();
    }

    @Override
    public ZutatensuchePromoViewModel provideZutatensuchePromoViewModel() {
      return zutatensuchePromoViewModelProvider.get();
    }

    @Override
    public HomeTabPartnerRezepteViewModel provideHomeTabPartnerRezepteViewModel() {
      return homeTabPartnerRezepteViewModelProvider.get();
    }

    @Override
    public WochenplanTabViewModel provideWochenplanTabViewModel() {
      return wochenplanTabViewModelProvider.get();
    }

    @Override
    public RecentSearchesChipsViewModel provideRecentSearchesChipsViewModel() {
      return recentSearchesChipsViewModelProvider.get();
    }

    @Override
    public SearchShortcutsTeaserViewModel provideSearchShortcutsTeaserViewModel() {
      return searchShortcutsTeaserViewModelProvider.get();
    }

    @Override
    public IntentDispatcherViewModel provideIntentDispatcherViewModel() {
      return intentDispatcherViewModelProvider.get();
    }

    @Override
    public NeueRezepteTeaserViewModel provideNeueRezepteTeaserViewModel() {
      return neueRezepteTeaserViewModelProvider.get();
    }

    @Override
    public SearchChipsDetailViewModel provideSearchChipsDetailViewModel() {
      return searchChipsDetailViewModelProvider.get();
    }

    @Override
    public LoadingSpinnerViewModel provideLoadingSpinnerViewModel() {
      return loadingSpinnerViewModelProvider.get();
    }

    @Override
    public AuthFailedViewModel provideAuthFailedViewModel() {
      return authFailedViewModelProvider.get();
    }

    @Override
    public FourTileViewModel provideFourTileViewModel() {
      return fourTileViewModelProvider.get();
    }

    @Override
    public HomeTabRezeptDesTagesViewModel provideHomeTabRezeptDesTagesViewModel() {
      return homeTabRezeptDesTagesViewModelProvider.get();
    }

    @Override
    public ShopErrorViewModel provideShopErrorViewModel() {
      return shopErrorViewModelProvider.get();
    }

    @Override
    public ShopItemProductViewModel provideShopItemProductViewModel() {
      return shopItemProductViewModelProvider.get();
    }

    @Override
    public CreatedNewAccountViewModel provideCreatedNewAccountViewModel() {
      return createdNewAccountViewModelProvider.get();
    }

    @Override
    public PopularSearchesChipsViewModel providePopularSearchesChipsViewModel() {
      return popularSearchesChipsViewModelProvider.get();
    }

    @Override
    public VideoBannerFreeInfoViewModel provideVideoBannerFreeInfoViewModel() {
      return videoBannerFreeInfoViewModelProvider.get();
    }

    @Override
    public PartnerRezepteTeaserViewModel providePartnerRezepteTeaserViewModel() {
      return partnerRezepteTeaserViewModelProvider.get();
    }

    @Override
    public RequestIngredientDialogViewModel provideRequestIngredientDialogViewModel() {
      return requestIngredientDialogViewModelProvider.get();
    }

    @Override
    public ShopItemActiveAboViewModel provideShopItemActiveAboViewModel() {
      return shopItemActiveAboViewModelProvider.get();
    }

    @Override
    public OfflineAvailableSwitchViewModel provideOfflineAvailableSwitchViewModel() {
      return offlineAvailableSwitchViewModelProvider.get();
    }

    @Override
    public ShopActivityViewModel provideShopActivityViewModel() {
      return shopActivityViewModelProvider.get();
    }

    @Override
    public ShopOfflineViewModel provideShopOfflineViewModel() {
      return shopOfflineViewModelProvider.get();
    }

    @Override
    public HomeTabLowCarbViewModel provideHomeTabLowCarbViewModel() {
      return homeTabLowCarbViewModelProvider.get();
    }

    @Override
    public SearchShortcutViewModel provideSearchShortcutViewModel() {
      return searchShortcutViewModelProvider.get();
    }

    @Override
    public SearchStartScreenViewModel provideSearchStartScreenViewModel() {
      return searchStartScreenViewModelProvider.get();
    }

    @Override
    public PromoSlideViewModel providePromoSlideViewModel() {
      return promoSlideViewModelProvider.get();
    }

    @Override
    public SimpleTextViewModel provideSimpleTextViewModel() {
      return simpleTextViewModelProvider.get();
    }

    @Override
    public ZutatensucheViewModel provideZutatensucheViewModel() {
      return zutatensucheViewModelProvider.get();
    }

    @Override
    public IngredientsChipsViewModel provideIngredientsChipsViewModel() {
      return ingredientsChipsViewModelProvider.get();
    }

    @Override
    public IngredientsRecipeTileViewModel provideIngredientsRecipeTileViewModel() {
      return ingredientsRecipeTileViewModelProvider.get();
    }
  }

  /**
   * Collects module instances for one DaggerAppComponent. Setters may be called in any order, and
   * calling one again replaces the earlier value, because build() reads only the final field
   * state.
   */
  public static final class Builder {
    /**
     * Required: build() fails if this is still null, and there is no default for it.
     */
    private AppModule appModule;

    /**
     * Optional: build() falls back to a no-arg instance when none is set.
     */
    private RacletteModule racletteModule;

    private ReduxModule reduxModule;

    private ServicesModule servicesModule;

    /**
     * Private, so only code inside DaggerAppComponent can create a Builder.
     */
    private Builder() {
    }

    /**
     * Assembles the component from the current module fields. The defaults it creates are written
     * back into the builder's fields. A second build() on the same builder therefore reuses those
     * same module instances instead of creating new ones.
     */
    public AppComponent build() {
      // Checked before any default is created, so a missing AppModule fails without side effects
      // on the builder. Because AppModule sits in this package, the message reads
      // "de.zendenia.tellero.app.inject.AppModule must be set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Only filled when the caller supplied nothing, so an instance passed through
      // racletteModule(...) is never overwritten.
      if (racletteModule == null) {
        this.racletteModule = new RacletteModule();
      }
      if (reduxModule == null) {
        this.reduxModule = new ReduxModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      // The builder itself is handed over, so the component reads the module fields as they stand
      // at this moment.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null right away via Preconditions.checkNotNull (NullPointerException), rather than
     * letting build() report the module as missing later. Returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Overrides the no-arg default build() would otherwise create. Null is rejected here, so a
     * null argument cannot silently fall back to that default.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder racletteModule(RacletteModule racletteModule) {
      this.racletteModule = Preconditions.checkNotNull(racletteModule);
      return this;
    }

    public Builder reduxModule(ReduxModule reduxModule) {
      this.reduxModule = Preconditions.checkNotNull(reduxModule);
      return this;
    }
  }
}
