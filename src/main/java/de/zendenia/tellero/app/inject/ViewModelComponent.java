/*
 * Declares a package-private contract that hands out one object for each of 154 view model types,
 * with one no-argument accessor per type. Nothing here builds anything. Whatever class implements
 * the interface decides how each object is made and whether a call returns a fresh or a shared
 * instance. The interface imposes no state, no parameters and no call order, so a caller just
 * invokes the accessor named for the type it wants.
 */
package de.zendenia.tellero.app.inject;

import de.zendenia.tellero.app.ad.banner.AdBannerViewModel;
import de.zendenia.tellero.app.ad.fb.FbNativeAdViewModel;
import de.zendenia.tellero.app.navigation.NavDrawerViewModel;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel;
import de.zendenia.tellero.app.screen.favorites.FavoritesViewModel;
import de.zendenia.tellero.app.screen.feedback.FeedbackViewModel;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.RezeptDesTagesTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderSlideViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesViewModel;
import de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel;
import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteViewModel;
import de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabBeliebtViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabLowCarbViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabNeueRezepteViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabSchnelleGerichteViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabVegetarischViewModel;
import de.zendenia.tellero.app.screen.hometabs.tips.HomeTabTippsAndTrendsViewModel;
import de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileViewModel;
import de.zendenia.tellero.app.screen.intentdispatcher.IntentDispatcherViewModel;
import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmNewTermsOfUseDialogViewModel;
import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmTermsOfUseDialogViewModel;
import de.zendenia.tellero.app.screen.legal.termsofuse.TermsOfUseViewModel;
import de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel;
import de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesViewModel;
import de.zendenia.tellero.app.screen.recipe.cook.RecipeCookViewModel;
import de.zendenia.tellero.app.screen.recipe.privaterecipe.PrivateRecipeViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentsViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeButtonsSmartlistShareSaveViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeDetailViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeInstructionsViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.howto.HowToVideoStripeViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog.RecipeRatingDialogViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.similar.RecipeSimilarViewModel;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailViewModel;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateViewModel;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivTabViewModel;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel;
import de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchStripeViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel;
import de.zendenia.tellero.app.screen.scanner.QRCodeScannerViewModel;
import de.zendenia.tellero.app.screen.search.SearchFilterViewModel;
import de.zendenia.tellero.app.screen.search.SearchViewModel;
import de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartFragmentViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserViewModel;
import de.zendenia.tellero.app.screen.settings.privacy.PrivacySettingsViewModel;
import de.zendenia.tellero.app.screen.shop.AfterBuyViewModel;
import de.zendenia.tellero.app.screen.shop.ShopErrorViewModel;
import de.zendenia.tellero.app.screen.shop.ShopOfflineViewModel;
import de.zendenia.tellero.app.screen.shop.ShopOldViewModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.ActivateSharedShoppingListViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistTileViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.IngredientsSelectDialogViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.ShoppinglistSelectDialogViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.loggedout.ShoppinglistLoggedOutStateViewModel;
import de.zendenia.tellero.app.screen.user.LoginOrRegisterDialogViewModel;
import de.zendenia.tellero.app.screen.user.LogoutDialogViewModel;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel;
import de.zendenia.tellero.app.screen.user.login.FacebookLoginProxyViewModel;
import de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogViewModel;
import de.zendenia.tellero.app.screen.user.login.LoginWithMailOrFacebookDialogViewModel;
import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel;
import de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailOrFacebookDialogViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailViewModel;
import de.zendenia.tellero.app.screen.video.VideoFormatViewModel;
import de.zendenia.tellero.app.screen.video.VideoOverviewStripeViewModel;
import de.zendenia.tellero.app.screen.video.VideoOverviewViewModel;
import de.zendenia.tellero.app.screen.video.VideoTileViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoViewModel;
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
import de.zendenia.tellero.app.sh24.Shopping24LargeTileViewModel;
import de.zendenia.tellero.app.sh24.Shopping24ViewModel;
import de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotionViewModel;
import de.zendenia.tellero.app.smartlist.dialog.SmartlistPromotionViewModel;
import de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionViewModel;
import de.zendenia.tellero.app.test.KtTestViewModel;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureInfoViewModel;
import de.zendenia.tellero.app.views.button.icontext.IconTextButtonViewModel;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonViewModel;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;
import de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialogViewModel;
import de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProSalePromoViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProTeaserViewModel;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.infotext.InfoTextViewModel;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinnerViewModel;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.checkable.LargeCheckableRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTileViewModel;
import de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel;

/**
 * With no public modifier, the interface is visible only inside de.zendenia.tellero.app.inject, so
 * any implementer or caller that names this type must sit in that package. Every member is
 * implicitly public and abstract, and none has a default body. A concrete implementation therefore
 * has to supply all 154 accessors, and adding a declaration here breaks every concrete
 * implementation until it gets a matching method.
 */
interface ViewModelComponent {
  /**
   * Each accessor is named provide followed by the simple name of the class it returns. Each of
   * the 154 imported types is returned by exactly one accessor, so the method for a given type can
   * be found by that pattern alone. Accessors take no arguments, so per-use data cannot travel
   * through this call and must reach the returned object some other way.
   */
  RecipeTileViewModel provideRecipeTileViewModel();

  CheckableRecipeTileViewModel provideCheckableRecipeTileViewModel();

  LargeCheckableRecipeTileViewModel provideLargeCheckableRecipeTileViewModel();

  RecipeOfTheDayTileViewModel provideRecipeOfTheDayTileViewModel();

  IconTextButtonViewModel provideIconTextButtonViewModel();

  SimpleTextButtonViewModel provideSimpleTextButtonViewModel();

  SimpleTextViewModel provideSimpleTextViewModel();

  EditTextDialogViewModel provideEditTextDialogViewModel();

  OfflineAvailableSwitchViewModel provideOfflineAvailableSwitchViewModel();

  /**
   * RecipeImageDetailViewModel, RecipeImageDetailFragmentViewModel and the RecipeImageViewModel
   * further down are three distinct classes from two packages. Each has its own accessor, and
   * calling one never yields either of the others.
   */
  RecipeImageDetailViewModel provideRecipeImageDetailViewModel();

  RecipeImageDetailFragmentViewModel provideRecipeImageDetailFragmentViewModel();

  ConfirmDialogViewModel provideConfirmDialogViewModel();

  IngredientsBottomSheetViewModel provideIngredientsBottomSheetViewModel();

  QRCodeScannerViewModel provideQRCodeScannerViewModel();

  CookbookCategoryViewModel provideCookbookCategoryViewModel();

  CookbookCategorySelectDialogViewModel provideCookbookCategorySelectDialogViewModel();

  CookbookCategoryEditDialogViewModel provideCookbookCategoryEditDialogViewModel();

  CookbookCategoryTileViewModel provideCookbookCategoryTileViewModel();

  AfterBuyViewModel provideAfterBuyViewModel();

  ShopOldViewModel provideShopOldViewModel();

  ShopOfflineViewModel provideShopOfflineViewModel();

  ShopErrorViewModel provideShopErrorViewModel();

  ShopItemProductViewModel provideShopItemProductViewModel();

  ShopItemActiveAboViewModel provideShopItemActiveAboViewModel();

  InfoTextViewModel provideInfoTextViewModel();

  SearchViewModel provideSearchViewModel();

  SearchFilterViewModel provideSearchFilterViewModel();

  CookbookViewModel provideCookbookViewModel();

  CookbookLoggedOutViewModel provideCookbookLoggedOutViewModel();

  HomeTabBeliebtViewModel provideHomeTabBeliebtViewModel();

  HomeTabLowCarbViewModel provideHomeTabLowCarbViewModel();

  HomeTabNeueRezepteViewModel provideHomeTabNeueRezepteViewModel();

  HomeTabsViewModel provideHomeTabsViewModel();

  HomeTabVegetarischViewModel provideHomeTabVegetarischViewModel();

  HomeTabSchnelleGerichteViewModel provideHomeTabSchnelleGerichteViewModel();

  ZutatensucheViewModel provideZutatensucheViewModel();

  IngredientsChipsViewModel provideIngredientsChipsViewModel();

  IngredientsRecipeTileViewModel provideIngredientsRecipeTileViewModel();

  IngredientsSearchEmptyStateViewModel provideIngredientsSearchEmptyStateViewModel();

  TopCategoryButtonViewModel provideTopCategoryButtonViewModel();

  HomeTabTopCategoriesViewModel provideHomeTabTopCategoriesViewModel();

  QuickFeedbackPanelViewModel provideQuickFeedbackPanelViewModel();

  HomeTabRezeptDesTagesViewModel provideHomeTabRezeptDesTagesViewModel();

  MagazineTeaserTileViewModel provideMagazineTeaserTileViewModel();

  TeaserArticleViewModel provideTeaserArticleViewModel();

  HomeTabTippsAndTrendsViewModel provideHomeTabTippsAndTrendsViewModel();

  PartnerCampaignRecipesViewModel providePartnerCampaignRecipesViewModel();

  CampaignBrandboxTileViewModel provideCampaignBrandboxTileViewModel();

  SearchStartFragmentViewModel provideSearchStartFragmentViewModel();

  RecentSearchesChipsViewModel provideRecentSearchesChipsViewModel();

  PopularSearchesChipsViewModel providePopularSearchesChipsViewModel();

  SearchChipsDetailViewModel provideSearchChipsDetailViewModel();

  RecipeIngredientsViewModel provideRecipeIngredientsViewModel();

  VideoTileViewModel provideVideoTileViewModel();

  VideoInfoStripeViewModel provideVideoInfoStripeViewModel();

  VideoPlayerViewModel provideVideoPlayerViewModel();

  LoadingSpinnerViewModel provideLoadingSpinnerViewModel();

  WochenplanViewModel provideWochenplanViewModel();

  RezeptDesTagesTeaserViewModel provideRezeptDesTagesTeaserViewModel();

  RequestIngredientDialogViewModel provideRequestIngredientDialogViewModel();

  RequestIngredientViewModel provideRequestIngredientViewModel();

  LogoutDialogViewModel provideLogoutDialogViewModel();

  RegisterUrlActivationViewModel provideRegisterUrlActivationViewModel();

  RegisterManualActivationViewModel provideRegisterManualActivationViewModel();

  AdBannerViewModel provideAdBannerViewModel();

  SearchShortcutViewModel provideSearchShortcutViewModel();

  SearchShortcutsTeaserViewModel provideSearchShortcutsTeaserViewModel();

  WochenplanTeaserViewModel provideWochenplanTeaserViewModel();

  FourTileViewModel provideFourTileViewModel();

  PartnerRezepteTeaserViewModel providePartnerRezepteTeaserViewModel();

  NeueRezepteTeaserViewModel provideNeueRezepteTeaserViewModel();

  NeueRezeptBilderTeaserViewModel provideNeueRezeptBilderTeaserViewModel();

  TippsUndTrendsTeaserViewModel provideTippsUndTrendsTeaserViewModel();

  SupersliderViewModel provideSupersliderViewModel();

  SupersliderSlideViewModel provideSupersliderSlideViewModel();

  ProPromoDialogViewModel provideProPromoDialogViewModel();

  ProFeatureTeaserViewModel provideProFeatureTeaserViewModel();

  HomeTabPartnerRezepteViewModel provideHomeTabPartnerRezepteViewModel();

  FeatureInfoViewModel provideFeatureInfoViewModel();

  RecentRecipesTeaserViewModel provideRecentRecipesTeaserViewModel();

  NavDrawerViewModel provideNavDrawerViewModel();

  FavoritesViewModel provideFavoritesViewModel();

  WochenplanTabViewModel provideWochenplanTabViewModel();

  SimpleTextDialogViewModel provideSimpleTextDialogViewModel();

  FeatureMovedViewModel provideFeatureMovedViewModel();

  LoggedOutStateViewModel provideLoggedOutStateViewModel();

  PromoSlideViewModel providePromoSlideViewModel();

  ZutatensuchePromoViewModel provideZutatensuchePromoViewModel();

  IngredientsSelectionViewModel provideIngredientsSelectionViewModel();

  SavedSearchesViewModel provideSavedSearchesViewModel();

  SavedSearchStripeViewModel provideSavedSearchStripeViewModel();

  CreateSavedSearchDialogViewModel provideCreateSavedSearchDialogViewModel();

  IntentDispatcherViewModel provideIntentDispatcherViewModel();

  SearchStartScreenViewModel provideSearchStartScreenViewModel();

  PartnerMagazineTeaserViewModel providePartnerMagazineTeaserViewModel();

  PartnerMagazineTeaserTileViewModel providePartnerMagazineTeaserTileViewModel();

  VideoRecipesInfoViewModel provideVideoRecipesInfoViewModel();

  VideoBannerFreeInfoViewModel provideVideoBannerFreeInfoViewModel();

  ForcedLogoutViewModel provideForcedLogoutViewModel();

  AuthFailedViewModel provideAuthFailedViewModel();

  CreatedNewAccountViewModel provideCreatedNewAccountViewModel();

  /**
   * From here through provideVideoOverviewViewModel, the declarations are in alphabetical order of
   * the returned type's simple name. A new accessor can be slotted in by name, and since Java
   * gives member order no meaning, moving declarations changes no behaviour.
   */
  ActivateSharedShoppingListViewModel provideActivateSharedShoppingListViewModel();

  ConfirmNewTermsOfUseDialogViewModel provideConfirmNewTermsOfUseDialogViewModel();

  ConfirmTermsOfUseDialogViewModel provideConfirmTermsOfUseDialogViewModel();

  FacebookLoginProxyViewModel provideFacebookLoginProxyViewModel();

  FakeGoogleDialogViewModel provideFakeGoogleDialogViewModel();

  FbNativeAdViewModel provideFbNativeAdViewModel();

  FeedbackViewModel provideFeedbackViewModel();

  HowToVideoStripeViewModel provideHowToVideoStripeViewModel();

  IngredientsSelectDialogViewModel provideIngredientsSelectDialogViewModel();

  KtTestViewModel provideKtTestViewModel();

  LoginOrRegisterDialogViewModel provideLoginOrRegisterDialogViewModel();

  LoginWithMailDialogViewModel provideLoginWithMailDialogViewModel();

  LoginWithMailOrFacebookDialogViewModel provideLoginWithMailOrFacebookDialogViewModel();

  PrivacySettingsViewModel providePrivacySettingsViewModel();

  PrivateRecipeViewModel providePrivateRecipeViewModel();

  ProSalePromoViewModel provideProSalePromoViewModel();

  ProTeaserViewModel provideProTeaserViewModel();

  RdsPromotionViewModel provideRdsPromotionViewModel();

  RdtArchivDateViewModel provideRdtArchivDateViewModel();

  RdtArchivTabViewModel provideRdtArchivTabViewModel();

  RdtArchivViewModel provideRdtArchivViewModel();

  RecipeAdViewModel provideRecipeAdViewModel();

  RecipeAuthorViewModel provideRecipeAuthorViewModel();

  RecipeBrandboxViewModel provideRecipeBrandboxViewModel();

  RecipeButtonsSmartlistShareSaveViewModel provideRecipeButtonsSmartlistShareSaveViewModel();

  RecipeCommentViewModel provideRecipeCommentViewModel();

  RecipeCommentsViewModel provideRecipeCommentsViewModel();

  RecipeCookViewModel provideRecipeCookViewModel();

  RecipeDetailViewModel provideRecipeDetailViewModel();

  RecipeImageAndTitleCustomViewModel provideRecipeImageAndTitleCustomViewModel();

  RecipeImageViewModel provideRecipeImageViewModel();

  RecipeInstructionsViewModel provideRecipeInstructionsViewModel();

  RecipeRatingDialogViewModel provideRecipeRatingDialogViewModel();

  RecipeSimilarViewModel provideRecipeSimilarViewModel();

  RecipeViewModel provideRecipeViewModel();

  RegisterWithFacebookViewModel provideRegisterWithFacebookViewModel();

  RegisterWithMailOrFacebookDialogViewModel provideRegisterWithMailOrFacebookDialogViewModel();

  RegisterWithMailPickerViewModel provideRegisterWithMailPickerViewModel();

  RegisterWithMailViewModel provideRegisterWithMailViewModel();

  SaveToSmartlistPromotionViewModel provideSaveToSmartlistPromotionViewModel();

  Shopping24LargeTileViewModel provideShopping24LargeTileViewModel();

  Shopping24ViewModel provideShopping24ViewModel();

  ShoppinglistDetailViewModel provideShoppinglistDetailViewModel();

  ShoppinglistLoggedOutStateViewModel provideShoppinglistLoggedOutStateViewModel();

  ShoppinglistSelectDialogViewModel provideShoppinglistSelectDialogViewModel();

  ShoppinglistTileViewModel provideShoppinglistTileViewModel();

  ShoppinglistViewModel provideShoppinglistViewModel();

  SmartlistPromotionViewModel provideSmartlistPromotionViewModel();

  TermsOfUseViewModel provideTermsOfUseViewModel();

  VideoFormatViewModel provideVideoFormatViewModel();

  VideoOverviewStripeViewModel provideVideoOverviewStripeViewModel();

  VideoOverviewViewModel provideVideoOverviewViewModel();

  /**
   * This accessor comes after the alphabetical run above rather than within it. Like every other
   * position here, its placement has no effect on how the interface is implemented or called.
   */
  HomeTabAktuellesViewModel provideHomeTabAktuellesViewModel();
}
