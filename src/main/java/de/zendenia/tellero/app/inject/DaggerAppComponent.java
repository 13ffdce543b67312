/*
 * Builds the app's object graph as a set of provider fields that the three initialize steps wire
 * in dependency order, so each factory can take providers assigned before it. Providers wrapped in
 * DoubleCheck create their object on the first get() and then return it for the life of the
 * component; the rest are not cached here and go back to their factory on every get(). A few
 * services come from a separate singleton graph, read lazily through
 * provideLegacyGraphEntryPointProvider. The real tracking service sits behind a DelegateFactory
 * whose delegate is set only at the end of initialize3. The public methods return single objects,
 * inject existing Android objects, build the middleware chain, or create a child graph of view
 * model factories that reuses these providers, and Builder requires an AppModule and fills in
 * defaults for the other modules.
 */
package de.zendenia.tellero.app.inject;

import android.content.Context;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;
import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.Raclette;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.TelleRoApplication_MembersInjector;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.AdFreeInteractor_Factory;
import de.zendenia.tellero.app.ad.AdvertisingIdInteractor;
import de.zendenia.tellero.app.ad.AdvertisingIdInteractor_Factory;
import de.zendenia.tellero.app.ad.banner.AdBannerRemoteConfigInteractor;
import de.zendenia.tellero.app.ad.banner.AdBannerRemoteConfigInteractor_Factory;
import de.zendenia.tellero.app.ad.banner.AdBannerViewModel;
import de.zendenia.tellero.app.ad.banner.AdBannerViewModel_Factory;
import de.zendenia.tellero.app.ad.fb.FbNativeAdViewModel;
import de.zendenia.tellero.app.ad.fb.FbNativeAdViewModel_Factory;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport_Factory;
import de.zendenia.tellero.app.billing.IRxBillingClient;
import de.zendenia.tellero.app.billing.RxBillingClient3;
import de.zendenia.tellero.app.billing.RxBillingClient3_Factory;
import de.zendenia.tellero.app.billing.IabShopInteractor;
import de.zendenia.tellero.app.billing.IabShopInteractor_Factory;
import de.zendenia.tellero.app.billing.IabTrackingInteractor;
import de.zendenia.tellero.app.billing.IabTrackingInteractor_Factory;
import de.zendenia.tellero.app.billing.RxBillingClient3;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.EventBus_Factory;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor_Factory;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.firebase.RemoteConfigService_Factory;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.index.IndexInteractor_Factory;
import de.zendenia.tellero.app.log.FileLogTree;
import de.zendenia.tellero.app.log.FileLogTree_Factory;
import de.zendenia.tellero.app.log.FileLogger;
import de.zendenia.tellero.app.log.FileLogger_Factory;
import de.zendenia.tellero.app.log.LogService;
import de.zendenia.tellero.app.navigation.NavDrawerViewModel;
import de.zendenia.tellero.app.navigation.NavDrawerViewModel_Factory;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.navigation.PlayStoreInteractor_Factory;
import de.zendenia.tellero.app.permission.RequestPermissionInteractor;
import de.zendenia.tellero.app.permission.RequestPermissionInteractor_Factory;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.preferences.PreferencesService_Factory;
import de.zendenia.tellero.app.pro.ProPromoPopupInteractor;
import de.zendenia.tellero.app.pro.ProPromoPopupInteractor_Factory;
import de.zendenia.tellero.app.pro.ProShopInteractor;
import de.zendenia.tellero.app.pro.ProShopInteractor_Factory;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.pro.ProUserInteractor_Factory;
import de.zendenia.tellero.app.push.PushService;
import de.zendenia.tellero.app.push.PushService_Factory;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager_Factory;
import de.zendenia.tellero.app.redux.features.AppVersionFeature;
import de.zendenia.tellero.app.redux.features.AppVersionFeature_Factory;
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature;
import de.zendenia.tellero.app.redux.navigation.UrlToAction_Factory;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService_Factory;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature_Factory;
import de.zendenia.tellero.app.redux.shared.index.IndexMiddleware;
import de.zendenia.tellero.app.redux.categories.CategoriesMiddleware_Factory;
import de.zendenia.tellero.app.redux.categories.CategoriesTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.consent.ConsentTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.kochbuch.KochbuchMiddleware_Factory;
import de.zendenia.tellero.app.redux.kochbuch.KochbuchTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.promo.PromoMiddleware_Factory;
import de.zendenia.tellero.app.redux.promo.PromoTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.rezept.RezeptMediator;
import de.zendenia.tellero.app.redux.rezept.RezeptMediator_Factory;
import de.zendenia.tellero.app.redux.rezept.RezeptMiddleware_Factory;
import de.zendenia.tellero.app.redux.rezept.SendReportCommentMailInteractor_Factory;
import de.zendenia.tellero.app.redux.rezept.favorites.FavoritesMiddleware_Factory;
import de.zendenia.tellero.app.redux.settings.SettingsTrackingMiddlware_Factory;
import de.zendenia.tellero.app.redux.shared.EventbusMiddlware_Factory;
import de.zendenia.tellero.app.redux.shared.index.IndexMiddleware_Factory;
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationFeature_Factory;
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationMiddleware_Factory;
import de.zendenia.tellero.app.redux.user.UserMediator;
import de.zendenia.tellero.app.redux.user.UserMediator_Factory;
import de.zendenia.tellero.app.screen.categories.AllCategoriesViewModel;
import de.zendenia.tellero.app.screen.categories.AllCategoriesViewModel_Factory;
import de.zendenia.tellero.app.screen.categories.AllCategoriesViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor_Factory;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory_Factory;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor_Factory;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor_Factory;
import de.zendenia.tellero.app.screen.cookbook.CookbookTrackingInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel;
import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel_Factory;
import de.zendenia.tellero.app.screen.favorites.FavoritesTrackingInteractor;
import de.zendenia.tellero.app.screen.favorites.FavoritesTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.favorites.FavoritesViewModel;
import de.zendenia.tellero.app.screen.favorites.FavoritesViewModel_Factory;
import de.zendenia.tellero.app.screen.feedback.FeedbackViewModel;
import de.zendenia.tellero.app.screen.feedback.FeedbackViewModel_Factory;
import de.zendenia.tellero.app.screen.feedback.SendFeedbackMailInteractor;
import de.zendenia.tellero.app.screen.feedback.SendFeedbackMailInteractor_Factory;
import de.zendenia.tellero.app.screen.home.FirstAppLaunchInteractor;
import de.zendenia.tellero.app.screen.home.FirstAppLaunchInteractor_Factory;
import de.zendenia.tellero.app.screen.home.StartDialogInteractor;
import de.zendenia.tellero.app.screen.home.StartDialogInteractor_Factory;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor_Factory;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel_Factory;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTrackingInteractor;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsInteractor;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsInteractor_Factory;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsViewModel;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.RezeptDesTagesTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.RezeptDesTagesTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderSlideViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderSlideViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderTrackingInteractor;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesViewModel;
import de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel;
import de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteViewModel;
import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesViewModel;
import de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabBeliebtViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabBeliebtViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabLowCarbViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabLowCarbViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabNeueRezepteViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabNeueRezepteViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabSchnelleGerichteViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabSchnelleGerichteViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabVegetarischViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabVegetarischViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.tips.HomeTabTippsAndTrendsViewModel;
import de.zendenia.tellero.app.screen.hometabs.tips.HomeTabTippsAndTrendsViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileViewModel;
import de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileViewModel_Factory;
import de.zendenia.tellero.app.screen.intentdispatcher.ExternalIntentToAction_Factory;
import de.zendenia.tellero.app.screen.intentdispatcher.IntentDispatcherViewModel;
import de.zendenia.tellero.app.screen.intentdispatcher.IntentDispatcherViewModel_Factory;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookTextSizeInteractor;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookTextSizeInteractor_Factory;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel_Factory;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel;
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.legal.licenses.LicensesViewModel;
import de.zendenia.tellero.app.screen.legal.licenses.LicensesViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.licenses.LicensesViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmNewTermsOfUseDialogViewModel;
import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmNewTermsOfUseDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmTermsOfUseDialogViewModel;
import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmTermsOfUseDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.termsofuse.TermsOfUseViewModel;
import de.zendenia.tellero.app.screen.legal.termsofuse.TermsOfUseViewModel_Factory;
import de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel;
import de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel_Factory;
import de.zendenia.tellero.app.screen.magazine.TeaserInteractor;
import de.zendenia.tellero.app.screen.magazine.TeaserInteractor_Factory;
import de.zendenia.tellero.app.screen.magazine.tracking.MagazineTrackingInteractor;
import de.zendenia.tellero.app.screen.magazine.tracking.MagazineTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel;
import de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel_Factory;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignBrandboxInteractor;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignBrandboxInteractor_Factory;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesViewModel;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesViewModel_Factory;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerRecipesTrackingInteractor;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerRecipesTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService_Factory;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivityViewModel;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivityViewModel_Factory;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivityViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.recipe.LoadRandomRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.LoadRandomRecipeInteractor_Factory;
import de.zendenia.tellero.app.screen.recipe.LoadRecipeInteractor;
import de.zendenia.tellero.app.screen.recipe.LoadRecipeInteractor_Factory;
import de.zendenia.tellero.app.screen.recipe.cook.RecipeCookViewModel;
import de.zendenia.tellero.app.screen.recipe.cook.RecipeCookViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.privaterecipe.PrivateRecipeViewModel;
import de.zendenia.tellero.app.screen.recipe.privaterecipe.PrivateRecipeViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.share.RecipeShareInteractor;
import de.zendenia.tellero.app.screen.recipe.share.RecipeShareInteractor_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentsViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentsViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeButtonsSmartlistShareSaveViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeButtonsSmartlistShareSaveViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeDetailViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeInstructionsViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeInstructionsViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.howto.HowToVideoStripeViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.howto.HowToVideoStripeViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog.RecipeRatingDialogViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog.RecipeRatingDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.print.RecipePrintInteractor;
import de.zendenia.tellero.app.screen.recipe.standard.print.RecipePrintInteractor_Factory;
import de.zendenia.tellero.app.screen.recipe.standard.similar.RecipeSimilarViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.similar.RecipeSimilarViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailViewModel;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateViewModel;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivInteractor;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivInteractor_Factory;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivTabViewModel;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivTabViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivViewModel;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivViewModel_Factory;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel_Factory;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel_Factory;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.smartfeed.SmartfeedSupport;
import de.zendenia.tellero.app.screen.rezeptdetail.smartfeed.SmartfeedSupport_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageUrlInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageUrlInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel;
import de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchStripeViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchStripeViewModel_Factory;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchTrackingInteractor;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesService;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesService_Factory;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel_Factory;
import de.zendenia.tellero.app.screen.scanner.QRCodeScannerViewModel;
import de.zendenia.tellero.app.screen.scanner.QRCodeScannerViewModel_Factory;
import de.zendenia.tellero.app.screen.scanner.RedirectUrlInteractor_Factory;
import de.zendenia.tellero.app.screen.search.SearchFilterViewModel;
import de.zendenia.tellero.app.screen.search.SearchFilterViewModel_Factory;
import de.zendenia.tellero.app.screen.search.SearchInteractor;
import de.zendenia.tellero.app.screen.search.SearchInteractor_Factory;
import de.zendenia.tellero.app.screen.search.SearchViewModel;
import de.zendenia.tellero.app.screen.search.SearchViewModel_Factory;
import de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsViewModel_Factory;
import de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsViewModel;
import de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsViewModel_Factory;
import de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel;
import de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchInteractor;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchInteractor_Factory;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchStore;
import de.zendenia.tellero.app.screen.search.start.SearchStartFragmentViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartFragmentViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartScreenViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserViewModel;
import de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.inspiration.SeasonalInteractor;
import de.zendenia.tellero.app.screen.search.start.inspiration.SeasonalInteractor_Factory;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor_Factory;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel_Factory;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.settings.privacy.HtmlArchiveInteractor;
import de.zendenia.tellero.app.screen.settings.privacy.HtmlArchiveInteractor_Factory;
import de.zendenia.tellero.app.screen.settings.privacy.PrivacySettingsViewModel;
import de.zendenia.tellero.app.screen.settings.privacy.PrivacySettingsViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.AfterBuyViewModel;
import de.zendenia.tellero.app.screen.shop.AfterBuyViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopErrorViewModel;
import de.zendenia.tellero.app.screen.shop.ShopErrorViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopHelpViewModel;
import de.zendenia.tellero.app.screen.shop.ShopHelpViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopHelpViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.shop.ShopOfflineViewModel;
import de.zendenia.tellero.app.screen.shop.ShopOfflineViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopOldViewModel;
import de.zendenia.tellero.app.screen.shop.ShopOldViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureViewModel;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessViewModel;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductViewModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductViewModel_Factory;
import de.zendenia.tellero.app.screen.shoppinglist.ActivateSharedShoppingListViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.ActivateSharedShoppingListViewModel_Factory;
import de.zendenia.tellero.app.screen.shoppinglist.SaveToShoppinglistInteractor;
import de.zendenia.tellero.app.screen.shoppinglist.SaveToShoppinglistInteractor_Factory;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistTileViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistTileViewModel_Factory;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistViewModel_Factory;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.IngredientsSelectDialogViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.IngredientsSelectDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.ShoppinglistSelectDialogViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.ShoppinglistSelectDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.shoppinglist.loggedout.ShoppinglistLoggedOutStateViewModel;
import de.zendenia.tellero.app.screen.shoppinglist.loggedout.ShoppinglistLoggedOutStateViewModel_Factory;
import de.zendenia.tellero.app.screen.user.LoginOrRegisterDialogViewModel;
import de.zendenia.tellero.app.screen.user.LoginOrRegisterDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.user.LogoutDialogViewModel;
import de.zendenia.tellero.app.screen.user.LogoutDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutInteractor;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutInteractor_Factory;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel_Factory;
import de.zendenia.tellero.app.screen.user.login.FacebookLoginInteractor_Factory;
import de.zendenia.tellero.app.screen.user.login.FacebookLoginProxyViewModel;
import de.zendenia.tellero.app.screen.user.login.FacebookLoginProxyViewModel_Factory;
import de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogViewModel;
import de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.user.login.LoginWithMailOrFacebookDialogViewModel;
import de.zendenia.tellero.app.screen.user.login.LoginWithMailOrFacebookDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel;
import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel_Factory;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity_MembersInjector;
import de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel;
import de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel_Factory;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor_Factory;
import de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel_Factory;
import de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel_Factory;
import de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel_Factory;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailOrFacebookDialogViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailOrFacebookDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerInteractor;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerInteractor_Factory;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel_Factory;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailViewModel;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailViewModel_Factory;
import de.zendenia.tellero.app.screen.video.VideoFormatViewModel;
import de.zendenia.tellero.app.screen.video.VideoFormatViewModel_Factory;
import de.zendenia.tellero.app.screen.video.VideoOverviewStripeViewModel;
import de.zendenia.tellero.app.screen.video.VideoOverviewStripeViewModel_Factory;
import de.zendenia.tellero.app.screen.video.VideoOverviewViewModel;
import de.zendenia.tellero.app.screen.video.VideoOverviewViewModel_Factory;
import de.zendenia.tellero.app.screen.video.VideoTileViewModel;
import de.zendenia.tellero.app.screen.video.VideoTileViewModel_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoAdUrlInteractor;
import de.zendenia.tellero.app.screen.video.player.VideoAdUrlInteractor_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoViewModel_Factory;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel_Factory;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanInteractor;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanInteractor_Factory;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTabViewModel;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTabViewModel_Factory;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTrackingInteractor;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanViewModel;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanViewModel_Factory;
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
import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheInteractor_Factory;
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
import de.zendenia.tellero.app.screen.zutatensuche.service.ZutatensucheService;
import de.zendenia.tellero.app.screen.zutatensuche.service.ZutatensucheService_Factory;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ApiService_Factory;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.DatabaseService_Factory;
import de.zendenia.tellero.app.service.DatastoreService;
import de.zendenia.tellero.app.service.DatastoreService_Factory;
import de.zendenia.tellero.app.service.FirebaseService;
import de.zendenia.tellero.app.service.FirebaseService_Factory;
import de.zendenia.tellero.app.service.IabBridgeService;
import de.zendenia.tellero.app.service.IabBridgeService_Factory;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.NetworkService_Factory;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.ResourcesService_Factory;
import de.zendenia.tellero.app.service.RevenueCatService;
import de.zendenia.tellero.app.service.SearchService;
import de.zendenia.tellero.app.service.SearchService_Factory;
import de.zendenia.tellero.app.service.Services;
import de.zendenia.tellero.app.service.Services_Factory;
import de.zendenia.tellero.app.service.TimeProvider;
import de.zendenia.tellero.app.service.ToastService;
import de.zendenia.tellero.app.service.ToastService_Factory;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService_Factory;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.cookbook.CookbookService_Factory;
import de.zendenia.tellero.app.service.cookbook.CookbookSync;
import de.zendenia.tellero.app.service.cookbook.CookbookSync_Factory;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor_Factory;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.favorite.FavoritesService_Factory;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor_Factory;
import de.zendenia.tellero.app.service.offline.IsOfflineAvailableInteractor;
import de.zendenia.tellero.app.service.offline.IsOfflineAvailableInteractor_Factory;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.OfflineService_Factory;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor_Factory;
import de.zendenia.tellero.app.service.offline.delete.RecipeScreenResponseDeleter;
import de.zendenia.tellero.app.service.offline.delete.RecipeScreenResponseDeleter_Factory;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore_Factory;
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncManager;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncManager_Factory;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncRequestReceiver;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncRequestReceiver_MembersInjector;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncWorker;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncWorker_MembersInjector;
import de.zendenia.tellero.app.service.offline.sync.RecipeScreenResponseSyncer;
import de.zendenia.tellero.app.service.offline.sync.RecipeScreenResponseSyncer_Factory;
import de.zendenia.tellero.app.service.recentrecipes.RecentRecipesDataStore;
import de.zendenia.tellero.app.service.shoppinglist.DeviceInfoProvider_Factory;
import de.zendenia.tellero.app.service.shoppinglist.ShareShoppinglistInteractor;
import de.zendenia.tellero.app.service.shoppinglist.ShareShoppinglistInteractor_Factory;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService_Factory;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistSync;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistSync_Factory;
import de.zendenia.tellero.app.service.user.OAuthAuthenticator;
import de.zendenia.tellero.app.service.user.OAuthAuthenticator_Factory;
import de.zendenia.tellero.app.service.user.OAuthRefreshIntercepter;
import de.zendenia.tellero.app.service.user.OAuthRefreshIntercepter_Factory;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.service.user.UserService_Factory;
import de.zendenia.tellero.app.sh24.Shopping24LargeTileViewModel;
import de.zendenia.tellero.app.sh24.Shopping24LargeTileViewModel_Factory;
import de.zendenia.tellero.app.sh24.Shopping24ViewModel;
import de.zendenia.tellero.app.sh24.Shopping24ViewModel_Factory;
import de.zendenia.tellero.app.sh24.service.Shopping24Service;
import de.zendenia.tellero.app.sh24.service.Shopping24Service_Factory;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor_Factory;
import de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotionViewModel;
import de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotionViewModel_Factory;
import de.zendenia.tellero.app.smartlist.dialog.SmartlistPromotionViewModel;
import de.zendenia.tellero.app.smartlist.dialog.SmartlistPromotionViewModel_Factory;
import de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionViewModel;
import de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionViewModel_Factory;
import de.zendenia.tellero.app.test.KtTestViewModel;
import de.zendenia.tellero.app.test.KtTestViewModel_Factory;
import de.zendenia.tellero.app.tracking.RealTrackingService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor_Factory;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsModule;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsModule_Factory;
import de.zendenia.tellero.app.tracking.firebase.FirebaseModule;
import de.zendenia.tellero.app.tracking.firebase.FirebaseModule_Factory;
import de.zendenia.tellero.app.tracking.infonline.InfonlineModule;
import de.zendenia.tellero.app.tracking.infonline.InfonlineModule_Factory;
import de.zendenia.tellero.app.update.AppUpdateInteractor;
import de.zendenia.tellero.app.update.AppUpdateInteractor_Factory;
import de.zendenia.tellero.app.util.CKGDPRUtil;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.util.date.LocalDateProvider_Factory;
import de.zendenia.tellero.app.util.ui.TlsProviderService;
import de.zendenia.tellero.app.util.ui.TlsProviderService_Factory;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureHighlightInteractor;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureHighlightInteractor_Factory;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureInfoViewModel;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureInfoViewModel_Factory;
import de.zendenia.tellero.app.util.ui.web.ChromeCustomTabInteractor;
import de.zendenia.tellero.app.util.ui.web.ChromeCustomTabInteractor_Factory;
import de.zendenia.tellero.app.views.button.icontext.IconTextButtonViewModel;
import de.zendenia.tellero.app.views.button.icontext.IconTextButtonViewModel_Factory;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonViewModel;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialogViewModel;
import de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialogViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedInteractor_Factory;
import de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel;
import de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.pro.ProSalePromoViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProSalePromoViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.pro.ProTeaserViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProTeaserViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel_MembersInjector;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel_Factory;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel_Factory;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel_Factory;
import de.zendenia.tellero.app.views.infotext.InfoTextViewModel;
import de.zendenia.tellero.app.views.infotext.InfoTextViewModel_Factory;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinnerViewModel;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinnerViewModel_Factory;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel_Factory;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel_Factory;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel_Factory;
import de.zendenia.tellero.app.views.recipe.checkable.LargeCheckableRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.checkable.LargeCheckableRecipeTileViewModel_Factory;
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel;
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel_Factory;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTileViewModel_Factory;
import de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel;
import de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel_Factory;
import de.zendenia.tellero.app.widget.TelleroWidgetProvider;
import de.zendenia.tellero.app.widget.TelleroWidgetProvider_MembersInjector;
import de.zendenia.tellero.app.widget.TelleroWidgetService;
import de.zendenia.tellero.app.widget.TelleroWidgetService_Factory;
import de.zendenia.tellero.app.widget.TelleroWidgetWorker;
import de.zendenia.tellero.app.widget.TelleroWidgetWorker_MembersInjector;
import java.util.Map;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

import org.obratra.Store;

/**
 * Implements AppComponent over the provider fields below. The constructor is private, so instances
 * come only from Builder.build(), and every build() produces an independent graph: two components
 * built from the same Builder share module objects but not their DoubleCheck singletons, so each
 * would hold its own EventBus, DatabaseService and store provider instance.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each bind field refers to the same factory as the typed provider field of the same view model
   * declared further down, stored raw as Provider<ViewModel> so it can be a value in the
   * class-to-provider map built in initialize3. Every one of these fields is put into that map
   * exactly once, and none is wrapped in DoubleCheck, so a map lookup yields a provider that still
   * constructs on demand.
   */
  private Provider<ViewModel> bindAllCategoriesViewModelProvider;

  private Provider<ViewModel> bindDevSettingsViewModelProvider;

  private Provider<ViewModel> bindImpressumViewModelProvider;

  private Provider<ViewModel> bindLicensesViewModelProvider;

  private Provider<ViewModel> bindPurPromoDialogViewModelProvider;

  private Provider<ViewModel> bindRecentRecipesActivityViewModelProvider;

  private Provider<ViewModel> bindRecipeCookViewViewModelProvider;

  private Provider<ViewModel> bindRezeptDesTagesArchivFragmentViewModelProvider;

  private Provider<ViewModel> bindRezeptDesTagesArchivViewModelProvider;

  private Provider<ViewModel> bindRezeptKommentarViewModelProvider;

  private Provider<ViewModel> bindRezeptViewModelProvider;

  private Provider<ViewModel> bindShopCheckoutFailureViewModelProvider;

  private Provider<ViewModel> bindShopCheckoutSuccessViewModelProvider;

  private Provider<ViewModel> bindShopHelpViewModelProvider;


  private Provider<ViewModel> bindSimilarRecipesViewModelProvider;

  private Provider<ViewModel> bindWasMacheIchHeuteViewModelProvider;

  /**
   * Unscoped AdFreeInteractor factory assigned in initialize3. In this class its only consumer is
   * WochenplanInteractor; the view model component builds its own field of the same name over the
   * same five parent providers, so the two are separate factories.
   */
  private Provider<AdFreeInteractor> adFreeInteractorProvider;

  /**
   * Provider of the whole class-to-provider map, set in initialize3 while building the shared view
   * model factory. Its values are the raw bind providers, so the map holds recipes for view models
   * rather than ready instances.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so every baseViewModelFactory() call on this component returns one and
   * the same factory, which holds the map provider above.
   */
  private Provider<BaseViewModelFactory> baseViewModelFactoryProvider;

  /**
   * Singleton offline service, created on first get() from the settings store, data store,
   * deleter, sync manager and event bus, then shared by favorites tracking, the offline
   * interactors, the syncer and the recipe loaders.
   */
  private Provider<OfflineService> offlineServiceProvider;

  /**
   * Not cached here: each consumer that resolves it, such as the deleter, the syncer, the recipe
   * loader and the image-load interactors, goes back to its factory over the application context
   * and the image URL interactor.
   */
  private Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  /**
   * Sets the consent manager singleton on an ImpressumViewModel after its constructor runs; the
   * impressum factory takes this injector, and the same pairing of injector and factory repeats
   * for every view model that has a bind field.
   */
  private MembersInjector<ImpressumViewModel> impressumViewModelMembersInjector;

  private Provider<ImpressumViewModel> impressumViewModelProvider;

  private MembersInjector<LicensesViewModel> licensesViewModelMembersInjector;

  private Provider<LicensesViewModel> licensesViewModelProvider;

  /**
   * Dispatcher singleton created from the cached store provider, so every holder of the
   * dispatcher, such as the consent manager, the user mediator, the URL-open interactor and the
   * recipe tile view models, works against the one store of this component.
   */
  private Provider<Dispatcher> createDispatcherProvider;

  private Provider<AppVersionInteractor> appVersionInteractorProvider;

  private Provider<BiddingPartnerService> biddingPartnerServiceProvider;

  private Provider<CategoriesInteractor> categoriesInteractorProvider;

  private Provider<IabTrackingInteractor> iabTrackingInteractorProvider;

  private Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;

  private Provider<CookbookTrackingInteractor> cookbookTrackingInteractorProvider;

  private Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider;

  private Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  private Provider<IndexFeature> indexFeatureProvider;

  private Provider<Store<AppState>> createAppStoreProvider;

  /**
   * Consent manager singleton. It goes to every members injector created in initialize2 and
   * initialize3 and to both AdFreeInteractor factories, so all of them receive the same instance.
   */
  private Provider<GDPRConsentManager> gDPRConsentManagerProvider;

  private Provider<DatastoreService> datastoreServiceProvider;

  private Provider<IabBridgeService> iabBridgeServiceProvider;

  private MembersInjector<DevSettingsViewModel> devSettingsViewModelMembersInjector;

  private Provider<DevSettingsViewModel> devSettingsViewModelProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<CookbookService> cookbookServiceProvider;

  private Provider<FavoritesService> favoritesServiceProvider;

  private Provider<CookbookSync> cookbookSyncProvider;

  private Provider<DatabaseService> databaseServiceProvider;

  private Provider<OfflineSyncManager> offlineSyncManagerProvider;

  private MembersInjector<OfflineSyncRequestReceiver> offlineSyncRequestReceiverMembersInjector;

  private MembersInjector<OfflineSyncWorker> offlineSyncWorkerMembersInjector;

  private Provider<AllCategoriesViewModel> allCategoriesViewModelProvider;

  private MembersInjector<AllCategoriesViewModel> allCategoriesViewModelMembersInjector;

  private Provider<NetworkService> networkServiceProvider;

  /**
   * Returns this component itself; it lets RacletteModule receive the AppComponent as an ordinary
   * provider dependency.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<FileLogTree> fileLogTreeProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FirebaseService> firebaseServiceProvider;

  private Provider<FirebaseModule> firebaseModuleProvider;

  private Provider<OAuthInteractor> oAuthInteractorProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider;

  private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  private MembersInjector<AuthCompletedActivity> authCompletedActivityMembersInjector;

  private Provider<InfonlineModule> infonlineModuleProvider;

  private Provider<IabService> iabServiceProvider;

  /**
   * Entry point into the separate singleton graph, cached by DoubleCheck. The four anonymous
   * factories in this class (revenue cat, IAB service, analytics tracker and OAuth feature) call
   * it on every get() to pull their objects from there.
   */
  private Provider<LegacyGraphEntryPoint> provideLegacyGraphEntryPointProvider;

  private Provider<IOAuthFeature> oAuthFeatureProvider;

  private Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  private Provider<AppVersionFeature> appVersionFeatureProvider;

  private Provider<FavoriteInteractor> favoriteInteractorProvider;

  private Provider<AnalyticsModule> analyticsModuleProvider;

  private Provider<OAuthRefreshIntercepter> oAuthRefreshIntercepterProvider;

  private Provider<TelleroWidgetService> telleroWidgetServiceProvider;

  private MembersInjector<TelleroWidgetProvider> telleroWidgetProviderMembersInjector;

  private MembersInjector<TelleroWidgetWorker> telleroWidgetWorkerMembersInjector;

  private MembersInjector<TelleRoApplication> telleRoApplicationMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so each get() asks AppModule again; whether the same Context comes
   * back is up to that module. A large share of the services below are built from it on first use.
   */
  private javax.inject.Provider<Context> provideApplicationContextProvider;

  private javax.inject.Provider<PreferencesService> preferencesServiceProvider;

  private javax.inject.Provider<UserService> userServiceProvider;

  private javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider;

  private javax.inject.Provider<RevenueCatService> revenueCatServiceProvider;

  private javax.inject.Provider<UserMediator> userMediatorProvider;

  private javax.inject.Provider<PushService> pushServiceProvider;

  private javax.inject.Provider<SearchService> searchServiceProvider;

  private javax.inject.Provider<ToastService> toastServiceProvider;

  private javax.inject.Provider<Services> servicesProvider;

  private javax.inject.Provider<IRxBillingClient> provideBillingClientProvider;

  private javax.inject.Provider<PurchaseBridgeService> purchaseBridgeServiceProvider;

  private javax.inject.Provider<PurPromoDialogViewModel> purPromoDialogViewModelProvider;

  private javax.inject.Provider<CKGDPRUtil> provideCKGDPRUtilProvider;

  private MembersInjector<PurPromoDialogViewModel> purPromoDialogViewModelMembersInjector;

  private javax.inject.Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;

  private javax.inject.Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  private javax.inject.Provider<TimeProvider> timeProvider;

  /**
   * Unscoped; each get() wraps the real tracking service, reached through the DelegateFactory, in
   * a TrackingInteractor. Many interactors and view models in both this class and the child
   * component take this provider.
   */
  private javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  private javax.inject.Provider<RezeptDesTagesArchivViewModel> rezeptDesTagesArchivViewModelProvider;

  private MembersInjector<RezeptDesTagesArchivViewModel> rezeptDesTagesArchivViewModelMembersInjector;

  private javax.inject.Provider<RezeptDesTagesArchivFragmentViewModel> rezeptDesTagesArchivFragmentViewModelProvider;

  private MembersInjector<RezeptDesTagesArchivFragmentViewModel> rezeptDesTagesArchivFragmentViewModelMembersInjector;

  private javax.inject.Provider<RezeptViewModel> rezeptViewModelProvider;

  private MembersInjector<RezeptViewModel> rezeptViewModelMembersInjector;

  private javax.inject.Provider<ShopHelpViewModel> shopHelpViewModelProvider;

  private MembersInjector<ShopHelpViewModel> shopHelpViewModelMembersInjector;

  private javax.inject.Provider<ShopCheckoutSuccessViewModel> shopCheckoutSuccessViewModelProvider;

  private MembersInjector<ShopCheckoutSuccessViewModel> shopCheckoutSuccessViewModelMembersInjector;

  private javax.inject.Provider<ShopCheckoutFailureViewModel> shopCheckoutFailureViewModelProvider;

  private MembersInjector<ShopCheckoutFailureViewModel> shopCheckoutFailureViewModelMembersInjector;



  private javax.inject.Provider<RecipeCookViewViewModel> recipeCookViewViewModelProvider;

  private MembersInjector<RecipeCookViewViewModel> recipeCookViewViewModelMembersInjector;

  private javax.inject.Provider<RecentRecipesActivityViewModel> recentRecipesActivityViewModelProvider;

  private MembersInjector<RecentRecipesActivityViewModel> recentRecipesActivityViewModelMembersInjector;

  private javax.inject.Provider<RezeptKommentarViewModel> rezeptKommentarViewModelProvider;

  private MembersInjector<RezeptKommentarViewModel> rezeptKommentarViewModelMembersInjector;

  private javax.inject.Provider<SimilarRecipesViewModel> similarRecipesViewModelProvider;

  private MembersInjector<SimilarRecipesViewModel> similarRecipesViewModelMembersInjector;

  private javax.inject.Provider<WasMacheIchHeuteViewModel> wasMacheIchHeuteViewModelProvider;

  private MembersInjector<WasMacheIchHeuteViewModel> wasMacheIchHeuteViewModelMembersInjector;

  private javax.inject.Provider<SavedSearchesService> savedSearchesServiceProvider;

  private javax.inject.Provider<Resources> providesResourcesProvider;

  private javax.inject.Provider<AuthorizationServiceConfiguration> provideAuthorizationServiceConfigurationProvider;

  private javax.inject.Provider<AuthorizationService> provideAuthorizationServiceProvider;

  private javax.inject.Provider<Raclette> provideRacletteProvider;

  private javax.inject.Provider<TlsProviderService> tlsProviderServiceProvider;

  private javax.inject.Provider<ContextProvider> provideContextProvider;

  private javax.inject.Provider<CkApiClient> provideApiProvider;

  private javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  private javax.inject.Provider<RecentSearchStore> provideRecentSearchStoreProvider;

  private javax.inject.Provider<ZutatensucheService> zutatensucheServiceProvider;

  private javax.inject.Provider<ZutatensucheInteractor> zutatensucheInteractorProvider;

  /**
   * A DelegateFactory rather than a plain provider: created empty in initialize so dependents can
   * be wired early, and given its DoubleCheck delegate only at the end of initialize3.
   */
  private javax.inject.Provider<RealTrackingService> provideRealTrackingServiceProvider;

  private javax.inject.Provider<RxBillingClient3> rxBillingClient3Provider;

  private javax.inject.Provider<SmartfeedSupport> smartfeedSupportProvider;

  private javax.inject.Provider<RecentRecipesDataStore> provideRecentRecipesDataStoreProvider;

  private javax.inject.Provider<RecentRecipesService> recentRecipesServiceProvider;

  private javax.inject.Provider<SavedSearchTrackingInteractor> savedSearchTrackingInteractorProvider;

  private javax.inject.Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider;

  private javax.inject.Provider<WochenplanInteractor> wochenplanInteractorProvider;

  /**
   * Unscoped coroutine context provider from ReduxModule; the recipe loader and several
   * middlewares built in provideOlderMiddleware take it.
   */
  private javax.inject.Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private javax.inject.Provider<RecipeScreenResponseDeleter> recipeScreenResponseDeleterProvider;

  private javax.inject.Provider<RecipeScreenResponseSyncer> recipeScreenResponseSyncerProvider;

  /**
   * Singleton offline data store shared by the offline service, the deleter, the offline-recipe
   * updater and the offline sync worker injector.
   */
  private javax.inject.Provider<OfflineDataStore> provideDataStoreProvider;

  private javax.inject.Provider<WochenplanTrackingInteractor> wochenplanTrackingInteractorProvider;

  private javax.inject.Provider<OfflineSettingsStore> provideSettingStoreProvider;

  private javax.inject.Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider;

  private javax.inject.Provider<RecipeTrackingInteractor> recipeTrackingInteractorProvider;

  private javax.inject.Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  private javax.inject.Provider<ShoppinglistSync> shoppinglistSyncProvider;

  private javax.inject.Provider<ShoppinglistService> shoppinglistServiceProvider;

  private javax.inject.Provider<FileLogger> fileLoggerProvider;

  /**
   * Singleton log service built over the singleton FileLogger; in this class only
   * RecipeSimilarViewModel takes it.
   */
  private javax.inject.Provider<LogService> provideLogServiceProvider;

  private javax.inject.Provider<Shopping24Service> shopping24ServiceProvider;

  /**
   * Runs the three wiring steps in a fixed order, since each reads provider fields set by the ones
   * before: initialize2 passes apiServiceProvider from initialize to CategoriesInteractor, and
   * initialize3 puts the bind providers from initialize2 into the view model map. Swapping two
   * steps would hand null provider fields to factories. None of the steps calls get() itself, so
   * constructing the component wires the graph without asking any provider for its object.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Starting point for creating a component; a fresh Builder holds no modules, and its build()
   * throws until appModule(...) has been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the core services: context, preferences, event bus, authentication, the API client, user
   * and cookbook services, offline storage and the favorites chain. Each line depends on earlier
   * ones; for example the OAuth interactor needs the authorization service, its configuration,
   * preferences, login tracking, event bus, context and resources providers, so all of those are
   * assigned first.
   */
  private void initialize(final Builder builder) {
    // Unscoped context factory over the AppModule held by the builder; build() guarantees that
    // module is non-null by the time this line runs.
    this.provideApplicationContextProvider = AppModule_ProvideApplicationContextFactory.create(builder.appModule);
    // The program's Hilt singleton component, read on the first get() (the Hilt application is
    // created by then). The providers below that take a program singleton read it from here.
    this.provideLegacyGraphEntryPointProvider = DoubleCheck.provider(AppModule_ProvideLegacyGraphEntryPointFactory.create(builder.appModule));
    // One FileLogTree per component, built from the application context. The no-op members
    // injector means nothing is injected into it after construction; the application members
    // injector later receives this provider.
    this.fileLogTreeProvider = DoubleCheck.provider(FileLogTree_Factory.create(MembersInjectors.<FileLogTree>noOp(), provideApplicationContextProvider));
    // Wraps this still-constructing component as a provider so RacletteModule can take it. Handing
    // out this before the constructor ends works because the raclette singleton only calls its
    // module on its first get(), which none of the wiring steps performs.
    this.appComponentProvider = InstanceFactory.create(this);
    // One Raclette per component. The raclette-based context provider on the next line and direct
    // calls to provideRaclette() both resolve to this same object.
    this.provideRacletteProvider = DoubleCheck.provider(RacletteModule_ProvideRacletteFactory.create(builder.racletteModule, appComponentProvider));
    // Unscoped: each get() goes back to RacletteModule with the cached Raclette provider, so the
    // first get() also creates Raclette. Many services, interactors and view models take this
    // provider rather than the plain application context.
    this.provideContextProvider = RacletteModule_ProvideContextProviderFactory.create(builder.racletteModule, provideRacletteProvider);
    // Unscoped; each get() asks ReduxModule for a coroutine context provider again.
    this.provideCoroutineContextProvider = ReduxModule_ProvideCoroutineContextProviderFactory.create(builder.reduxModule);
    // Both OAuth building blocks are cached, so the OAuth interactor and any later user get a
    // single AuthorizationService and a single configuration for the component.
    this.provideAuthorizationServiceProvider = DoubleCheck.provider(ServicesModule_ProvideAuthorizationServiceFactory.create(builder.servicesModule, provideApplicationContextProvider));
    this.provideAuthorizationServiceConfigurationProvider = DoubleCheck.provider(ServicesModule_ProvideAuthorizationServiceConfigurationFactory.create(builder.servicesModule));
    // One PreferencesService per component; the many consumers of settings in both graphs read and
    // write through this shared instance.
    this.preferencesServiceProvider = DoubleCheck.provider(PreferencesService_Factory.create(provideApplicationContextProvider));
    // One EventBus per component. Publishers and subscribers across services and view models reach
    // each other only because they all receive this same cached bus.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    // Placeholder for the real tracking service. Its real factory needs the analytics, infonline
    // and firebase modules, which are wired in initialize3, yet the tracking interactor must be
    // wired now. Resolving it before setDelegate runs at the end of initialize3 would fail, so no
    // tracking provider may be asked for an object while the constructor is still running.
    this.provideRealTrackingServiceProvider = new DelegateFactory<>();
    // Takes the placeholder, not a finished service; because each get() reads through it,
    // interactors resolved after construction all reach the delegate set later.
    this.trackingInteractorProvider = TrackingInteractor_Factory.create(provideRealTrackingServiceProvider);
    // Unscoped wrapper over the tracking interactor; the OAuth interactor and several login and
    // registration view models take it.
    this.loginTrackingInteractorProvider = LoginTrackingInteractor_Factory.create(trackingInteractorProvider);
    // One ResourcesService per component, built from the application context; it is one of the
    // most widely taken providers in both graphs.
    this.resourcesServiceProvider = DoubleCheck.provider(ResourcesService_Factory.create(provideApplicationContextProvider));
    // Singleton with seven providers; the user service, the API authenticator, the refresh
    // interceptor, the logged-out view models and forced logout all share this one instance.
    this.oAuthInteractorProvider = DoubleCheck.provider(OAuthInteractor_Factory.create(provideAuthorizationServiceProvider, provideAuthorizationServiceConfigurationProvider, preferencesServiceProvider, loginTrackingInteractorProvider, eventBusProvider, provideApplicationContextProvider, resourcesServiceProvider));
    // Unscoped authenticator and, on the next line, refresh interceptor, both over the shared
    // OAuth interactor; they exist as providers so the API client factory can take them.
    this.oAuthAuthenticatorProvider = OAuthAuthenticator_Factory.create(oAuthInteractorProvider);
    this.oAuthRefreshIntercepterProvider = OAuthRefreshIntercepter_Factory.create(preferencesServiceProvider, oAuthInteractorProvider);
    // One CkApiClient per component, configured from the context, the authenticator provider and
    // the refresh interceptor provider. ApiService two lines below wraps it.
    this.provideApiProvider = DoubleCheck.provider(ServicesModule_ProvideApiFactory.create(builder.servicesModule, provideApplicationContextProvider, oAuthAuthenticatorProvider, oAuthRefreshIntercepterProvider));
    // Unscoped; ApiService and the feedback mail interactor each resolve it from resources and
    // context.
    this.appVersionInteractorProvider = AppVersionInteractor_Factory.create(resourcesServiceProvider, provideApplicationContextProvider);
    // ApiService singleton over the API client, preferences and the app version interactor;
    // network-backed services and view models throughout both graphs take this provider.
    this.apiServiceProvider = DoubleCheck.provider(ApiService_Factory.create(provideApiProvider, preferencesServiceProvider, appVersionInteractorProvider));
    // Remote config singleton over the event bus and context; feature flags, interstitial support,
    // ad banner config and many view models build on it, so it is assigned before them.
    this.remoteConfigServiceProvider = DoubleCheck.provider(RemoteConfigService_Factory.create(eventBusProvider, provideApplicationContextProvider));
    // Feature flag singleton over remote config and preferences; it must follow both because it
    // takes their providers.
    this.featureFlagInteractorProvider = DoubleCheck.provider(FeatureFlagInteractor_Factory.create(remoteConfigServiceProvider, preferencesServiceProvider));
    // Singleton user service with seven inputs, including the raclette-based context provider and
    // the OAuth interactor. Cookbook sync, cookbook service, saved searches, shopping lists and
    // many view models depend on it, so it comes early.
    this.userServiceProvider = DoubleCheck.provider(UserService_Factory.create(apiServiceProvider, preferencesServiceProvider, featureFlagInteractorProvider, eventBusProvider, resourcesServiceProvider, provideContextProvider, oAuthInteractorProvider));
    // Unscoped factory that asks the cached entry point for the RevenueCatService on every get();
    // any caching of the service itself is decided by the other graph, and the lookup is deferred
    // until a get() happens.
    this.revenueCatServiceProvider = new Factory<RevenueCatService>() {
      @Override
      public RevenueCatService get() {
        return provideLegacyGraphEntryPointProvider.get().revenueCatService();
      }
    };
    // Injector used by inject(TelleRoApplication); it carries the FileLogTree singleton and the
    // revenue-cat factory defined just above, so both must be assigned before it.
    this.telleRoApplicationMembersInjector = TelleRoApplication_MembersInjector.create(fileLogTreeProvider, revenueCatServiceProvider);
    // Unscoped; resources() calls it each time and AppModule decides what comes back.
    this.providesResourcesProvider = AppModule_ProvidesResourcesFactory.create(builder.appModule);
    // Push service singleton with no inputs.
    this.pushServiceProvider = DoubleCheck.provider(PushService_Factory.create());
    // Billing client singleton built from the context and feature flags. Being cached, it is
    // created once, so anything it reads from the flags at construction is not re-read on later
    // calls.
    this.provideBillingClientProvider = DoubleCheck.provider(ServicesModule_ProvideBillingClientFactory.create(builder.servicesModule, provideApplicationContextProvider, featureFlagInteractorProvider));
    // Unscoped IAB tracking interactor over the tracking interactor, and therefore also bound to
    // the DelegateFactory until initialize3 fills it.
    this.iabTrackingInteractorProvider = IabTrackingInteractor_Factory.create(trackingInteractorProvider);
    // Same lazy pattern as the revenue cat factory: every get() goes to the entry point for the
    // IabService. Services, the IAB bridge, the ad-free, pro-user and IAB shop interactors and the
    // old shop view model take this factory.
    this.iabServiceProvider = new Factory<IabService>() {
      @Override
      public IabService get() {
        return provideLegacyGraphEntryPointProvider.get().iabService();
      }
    };
    // Purchase bridge singleton; the ad-free and pro-user interactors and the nav drawer view
    // model read from this shared instance.
    this.purchaseBridgeServiceProvider = DoubleCheck.provider(PurchaseBridgeService_Factory.create(provideApplicationContextProvider));
    // One DatabaseService per component. Cookbook sync, cookbook service, favorites service and
    // shopping list sync all receive this provider, so they all work with one database object.
    this.databaseServiceProvider = DoubleCheck.provider(DatabaseService_Factory.create(provideApplicationContextProvider, resourcesServiceProvider));
    // Cookbook sync must be assigned before the cookbook service on the next line, which takes it;
    // both are singletons, and both take user service and event bus from above.
    this.cookbookSyncProvider = DoubleCheck.provider(CookbookSync_Factory.create(databaseServiceProvider, apiServiceProvider, userServiceProvider, provideApplicationContextProvider, resourcesServiceProvider, eventBusProvider));
    this.cookbookServiceProvider = DoubleCheck.provider(CookbookService_Factory.create(databaseServiceProvider, cookbookSyncProvider, eventBusProvider, userServiceProvider, resourcesServiceProvider, preferencesServiceProvider));
    this.cookbookTrackingInteractorProvider = CookbookTrackingInteractor_Factory.create(trackingInteractorProvider);
    // Offline settings store and, on the next line, offline data store singletons; both come from
    // ServicesModule and only need the application context.
    this.provideSettingStoreProvider = DoubleCheck.provider(ServicesModule_ProvideSettingStoreFactory.create(builder.servicesModule, provideApplicationContextProvider));
    this.provideDataStoreProvider = DoubleCheck.provider(ServicesModule_ProvideDataStoreFactory.create(builder.servicesModule, provideApplicationContextProvider));
    // Unscoped image URL interactor; it is an input of the offline image file store, so it comes
    // first.
    this.recipeImageUrlInteractorProvider = RecipeImageUrlInteractor_Factory.create(resourcesServiceProvider);
    this.offlineImageFileStoreProvider = OfflineImageFileStore_Factory.create(provideApplicationContextProvider, recipeImageUrlInteractorProvider);
    // Unscoped deleter over the data store singleton and the image store factory; the offline
    // service takes it.
    this.recipeScreenResponseDeleterProvider = RecipeScreenResponseDeleter_Factory.create(provideDataStoreProvider, offlineImageFileStoreProvider);
    // Sync manager singleton; both the offline service and the sync request receiver injector use
    // it.
    this.offlineSyncManagerProvider = DoubleCheck.provider(OfflineSyncManager_Factory.create(provideApplicationContextProvider));
    // The offline service needs the settings store, data store, deleter, sync manager and event
    // bus, all assigned above; being cached, the first get() builds it once.
    this.offlineServiceProvider = DoubleCheck.provider(OfflineService_Factory.create(provideSettingStoreProvider, provideDataStoreProvider, recipeScreenResponseDeleterProvider, offlineSyncManagerProvider, eventBusProvider));
    // Unscoped; favorites tracking reads the offline service as well as the tracking interactor.
    this.favoritesTrackingInteractorProvider = FavoritesTrackingInteractor_Factory.create(trackingInteractorProvider, offlineServiceProvider);
    // Favorites service singleton over the shared database, event bus, preferences and resources.
    this.favoritesServiceProvider = DoubleCheck.provider(FavoritesService_Factory.create(databaseServiceProvider, eventBusProvider, preferencesServiceProvider, resourcesServiceProvider));
    // Cached updater tying cookbook and favorites to the offline stores; the cookbook recipe,
    // collection offline, favorite and cookbook category interactors all share this one instance.
    this.updateOfflineRecipesInteractorProvider = DoubleCheck.provider(UpdateOfflineRecipesInteractor_Factory.create(cookbookServiceProvider, favoritesServiceProvider, provideSettingStoreProvider, provideDataStoreProvider, offlineServiceProvider));
    // Unscoped interactor with eight inputs; the tracking, cookbook tracking and favorites
    // tracking providers it takes are unscoped too, so each resolution gets its own set of those
    // wrappers.
    this.cookbookRecipeInteractorProvider = CookbookRecipeInteractor_Factory.create(cookbookServiceProvider, resourcesServiceProvider, trackingInteractorProvider, cookbookTrackingInteractorProvider, favoritesTrackingInteractorProvider, eventBusProvider, updateOfflineRecipesInteractorProvider, provideApplicationContextProvider);
    // Unscoped; resolves only from resources. The parent view model tiles and RezeptMediator take
    // it.
    this.showUserRecipesInteractorProvider = ShowUserRecipesInteractor_Factory.create(resourcesServiceProvider);
    // Recent recipes data store singleton; the cached recent recipes service on the next line
    // reads it along with the event bus and is later passed to Services and several recipe view
    // models.
    this.provideRecentRecipesDataStoreProvider = DoubleCheck.provider(ServicesModule_ProvideRecentRecipesDataStoreFactory.create(builder.servicesModule, provideApplicationContextProvider));
    this.recentRecipesServiceProvider = DoubleCheck.provider(RecentRecipesService_Factory.create(provideRecentRecipesDataStoreProvider, eventBusProvider, resourcesServiceProvider));
    // Unscoped partner recipe tracking; many search and home tab view models take it.
    this.partnerRecipeTrackingInteractorProvider = PartnerRecipeTrackingInteractor_Factory.create(trackingInteractorProvider);
    // Unscoped; collection offline combines the offline service, the updater singleton, tracking
    // and the event bus.
    this.collectionOfflineInteractorProvider = CollectionOfflineInteractor_Factory.create(offlineServiceProvider, updateOfflineRecipesInteractorProvider, trackingInteractorProvider, eventBusProvider);
    // Unscoped favorite interactor over the favorites service, the updater and a collection
    // offline interactor resolved from the line above.
    this.favoriteInteractorProvider = FavoriteInteractor_Factory.create(favoritesServiceProvider, updateOfflineRecipesInteractorProvider, collectionOfflineInteractorProvider);
    // Unscoped recipe tracking; the favorites middleware and the recipe tile view models take it.
    this.recipeTrackingInteractorProvider = RecipeTrackingInteractor_Factory.create(trackingInteractorProvider);
    // IndexFeature singleton with no inputs; the index middleware, the index interactors in the
    // view model component and provideIndexSupport() all reach this one instance.
    this.indexFeatureProvider = DoubleCheck.provider(IndexFeature_Factory.create());
  }

  // Wires the remaining middlewares, the app store and the view model bindings.
  private void initialize2(final Builder builder) {
    // Singleton categories interactor over the API service, event bus and resources wired in
    // initialize; the categories middleware and the category view models in the child graph share
    // it.
    this.categoriesInteractorProvider =
        DoubleCheck.provider(
            CategoriesInteractor_Factory.create(
                apiServiceProvider, eventBusProvider, resourcesServiceProvider));
    // The store is the program's one, bound by AppModule (ReduxModule's createAppStore is not used
    // by this component). DoubleCheck keeps a single store per component, so the consent manager
    // and every view model below share the same store.
    this.createAppStoreProvider = DoubleCheck.provider(AppModule_ProvideStoreFactory.create(builder.appModule));
    // Dispatcher singleton from ReduxModule over the cached store provider; it must follow the
    // store and precede the consent manager.
    this.createDispatcherProvider = DoubleCheck.provider(ReduxModule_CreateDispatcherFactory.create(builder.reduxModule,
        createAppStoreProvider));
    // The consent manager needs both the dispatcher and the store, so it comes right after them.
    // Being cached, every members injector created from here on receives this one provider.
    this.gDPRConsentManagerProvider =
        DoubleCheck.provider(GDPRConsentManager_Factory.create(createDispatcherProvider, createAppStoreProvider));
    // Members injector that sets the consent manager on an AllCategoriesViewModel after
    // construction. Every view model in this method repeats the same three steps: injector,
    // factory, raw bind field.
    this.allCategoriesViewModelMembersInjector = AllCategoriesViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    // Factory taking the injector and the store provider; a new view model receives its
    // constructor inputs first and its injected consent manager right after.
    this.allCategoriesViewModelProvider = AllCategoriesViewModel_Factory.create(allCategoriesViewModelMembersInjector, createAppStoreProvider);
    // The raw cast is needed because Java generics are invariant, so Provider<AllCategoriesViewModel> is not
    // a Provider<ViewModel>. After erasure this is an unchecked cast of the same object. It adds
    // no wrapping or caching, so each get() through the bind field still builds a new view model.
    this.bindAllCategoriesViewModelProvider = (Provider) allCategoriesViewModelProvider;
    // DevSettings differs from the plain pattern only in also taking feature flags as a
    // constructor input.
    this.devSettingsViewModelMembersInjector = DevSettingsViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.devSettingsViewModelProvider = DevSettingsViewModel_Factory.create(devSettingsViewModelMembersInjector, createAppStoreProvider,
            featureFlagInteractorProvider);
    this.bindDevSettingsViewModelProvider = (Provider) devSettingsViewModelProvider;
    // Impressum, like licenses further down, takes only the store, with the consent manager
    // injected.
    this.impressumViewModelMembersInjector = ImpressumViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.impressumViewModelProvider = ImpressumViewModel_Factory.create(impressumViewModelMembersInjector,
            createAppStoreProvider);
    this.bindImpressumViewModelProvider = (Provider) impressumViewModelProvider;
    // The Rezept view model also takes resources and the favorites service singleton from
    // initialize, so initialize must have run.
    this.rezeptViewModelMembersInjector = RezeptViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.rezeptViewModelProvider = RezeptViewModel_Factory.create(rezeptViewModelMembersInjector, createAppStoreProvider,
            resourcesServiceProvider,
            favoritesServiceProvider);
    this.bindRezeptViewModelProvider = (Provider) rezeptViewModelProvider;
    // WasMacheIchHeute takes the store and resources.
    this.wasMacheIchHeuteViewModelMembersInjector = WasMacheIchHeuteViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.wasMacheIchHeuteViewModelProvider = WasMacheIchHeuteViewModel_Factory.create(wasMacheIchHeuteViewModelMembersInjector,
            createAppStoreProvider,
            resourcesServiceProvider);
    this.bindWasMacheIchHeuteViewModelProvider = (Provider) wasMacheIchHeuteViewModelProvider;
    // PurPromo dialog view model takes only the store.
    this.purPromoDialogViewModelMembersInjector = PurPromoDialogViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.purPromoDialogViewModelProvider = PurPromoDialogViewModel_Factory.create(purPromoDialogViewModelMembersInjector, createAppStoreProvider);
    this.bindPurPromoDialogViewModelProvider = (Provider) purPromoDialogViewModelProvider;
    // Shop help takes only the store, with the consent manager injected.
    this.shopHelpViewModelMembersInjector = ShopHelpViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.shopHelpViewModelProvider = ShopHelpViewModel_Factory.create(shopHelpViewModelMembersInjector, createAppStoreProvider);
    this.bindShopHelpViewModelProvider = (Provider) shopHelpViewModelProvider;
    // SimilarRecipes takes the store and resources.
    this.similarRecipesViewModelMembersInjector = SimilarRecipesViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.similarRecipesViewModelProvider = SimilarRecipesViewModel_Factory.create(similarRecipesViewModelMembersInjector, createAppStoreProvider,
            resourcesServiceProvider);
    this.bindSimilarRecipesViewModelProvider = (Provider) similarRecipesViewModelProvider;
    // RecentRecipesActivity takes only the store.
    this.recentRecipesActivityViewModelMembersInjector = RecentRecipesActivityViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.recentRecipesActivityViewModelProvider = RecentRecipesActivityViewModel_Factory.create(recentRecipesActivityViewModelMembersInjector, createAppStoreProvider);
    this.bindRecentRecipesActivityViewModelProvider = (Provider) recentRecipesActivityViewModelProvider;
    // RezeptKommentar takes the store and resources.
    this.rezeptKommentarViewModelMembersInjector = RezeptKommentarViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.rezeptKommentarViewModelProvider = RezeptKommentarViewModel_Factory.create(rezeptKommentarViewModelMembersInjector, createAppStoreProvider,
            resourcesServiceProvider);
    this.bindRezeptKommentarViewModelProvider = (Provider) rezeptKommentarViewModelProvider;
    // Licenses takes only the store.
    this.licensesViewModelMembersInjector = LicensesViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.licensesViewModelProvider = LicensesViewModel_Factory.create(licensesViewModelMembersInjector, createAppStoreProvider);
    this.bindLicensesViewModelProvider = (Provider) licensesViewModelProvider;
    // The archive view model and its fragment view model are separate bindings with separate
    // injectors, although both receive the same consent manager and store.
    this.rezeptDesTagesArchivViewModelMembersInjector = RezeptDesTagesArchivViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.rezeptDesTagesArchivViewModelProvider = RezeptDesTagesArchivViewModel_Factory.create(rezeptDesTagesArchivViewModelMembersInjector,
            createAppStoreProvider,
            resourcesServiceProvider);
    this.bindRezeptDesTagesArchivViewModelProvider = (Provider) rezeptDesTagesArchivViewModelProvider;
    this.rezeptDesTagesArchivFragmentViewModelMembersInjector = RezeptDesTagesArchivFragmentViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.rezeptDesTagesArchivFragmentViewModelProvider = RezeptDesTagesArchivFragmentViewModel_Factory.create(rezeptDesTagesArchivFragmentViewModelMembersInjector,
            createAppStoreProvider);
    this.bindRezeptDesTagesArchivFragmentViewModelProvider = (Provider) rezeptDesTagesArchivFragmentViewModelProvider;
    // Checkout success and failure view models mirror each other: store only, consent manager
    // injected.
    this.shopCheckoutSuccessViewModelMembersInjector = ShopCheckoutSuccessViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.shopCheckoutSuccessViewModelProvider = ShopCheckoutSuccessViewModel_Factory.create(shopCheckoutSuccessViewModelMembersInjector,
            createAppStoreProvider);
    this.bindShopCheckoutSuccessViewModelProvider = (Provider) shopCheckoutSuccessViewModelProvider;
    this.shopCheckoutFailureViewModelMembersInjector = ShopCheckoutFailureViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.shopCheckoutFailureViewModelProvider = ShopCheckoutFailureViewModel_Factory.create(shopCheckoutFailureViewModelMembersInjector,
            createAppStoreProvider);
    // Last bind field of this step; initialize3 adds the recipe cook view binding before building
    // the map from all of them.
    this.bindShopCheckoutFailureViewModelProvider = (Provider) shopCheckoutFailureViewModelProvider;
    }

  /**
   * Completes the graph: builds the view model map and its factory, the remaining services, the
   * real tracking service behind the DelegateFactory, the members injectors for workers,
   * receivers, widgets and OAuth completion, and the search, shopping list and logging services
   * that the child graph takes.
   */
  private void initialize3(Builder builder) {
    // The raw cast lets a factory of a concrete view model type be stored as a Provider of
    // ViewModel, since generics do not allow that assignment directly. The bind field and the
    // typed field point at the same factory. Without DoubleCheck, every get() builds a new view
    // model.
    // The members injector is created inline, so the consent manager is supplied to each new
    // instance through member injection rather than through its constructor.
    // Needs cookbookRecipeInteractorProvider, resourcesServiceProvider and
    // trackingInteractorProvider to be set already.
    bindRecipeCookViewViewModelProvider = (Provider) (recipeCookViewViewModelProvider = RecipeCookViewViewModel_Factory.create(recipeCookViewViewModelMembersInjector = RecipeCookViewViewModel_MembersInjector.create(gDPRConsentManagerProvider),
        resourcesServiceProvider, trackingInteractorProvider, createAppStoreProvider,
        cookbookRecipeInteractorProvider));

    // Maps each view model class to its provider for the shared view model factory.
    MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> viewModels = MapProviderFactory.builder(26);
    // The builder was presized to 26, which matches the 26 entries put here. Adding or removing a
    // view model means changing that number too. Every bind provider must be non-null at this
    // point, including the one assigned just above.
    viewModels.put(AllCategoriesViewModel.class, bindAllCategoriesViewModelProvider);
    // Keys are Class objects compared by equality, so a lookup finds only the exact class
    // registered here, not a subclass of it.
    viewModels.put(DevSettingsViewModel.class, bindDevSettingsViewModelProvider);
    viewModels.put(ImpressumViewModel.class, bindImpressumViewModelProvider);
    // Rezept's provider carries resources and favorites as well as the store, but the map only
    // sees it as a Provider<ViewModel>.
    viewModels.put(RezeptViewModel.class, bindRezeptViewModelProvider);
    viewModels.put(WasMacheIchHeuteViewModel.class, bindWasMacheIchHeuteViewModelProvider);
    viewModels.put(PurPromoDialogViewModel.class, bindPurPromoDialogViewModelProvider);
    viewModels.put(ShopHelpViewModel.class, bindShopHelpViewModelProvider);
    viewModels.put(SimilarRecipesViewModel.class, bindSimilarRecipesViewModelProvider);
    viewModels.put(RecentRecipesActivityViewModel.class, bindRecentRecipesActivityViewModelProvider);
    viewModels.put(RezeptKommentarViewModel.class, bindRezeptKommentarViewModelProvider);
    viewModels.put(LicensesViewModel.class, bindLicensesViewModelProvider);
    viewModels.put(RezeptDesTagesArchivViewModel.class, bindRezeptDesTagesArchivViewModelProvider);
    viewModels.put(RezeptDesTagesArchivFragmentViewModel.class, bindRezeptDesTagesArchivFragmentViewModelProvider);
    viewModels.put(ShopCheckoutSuccessViewModel.class, bindShopCheckoutSuccessViewModelProvider);
    viewModels.put(ShopCheckoutFailureViewModel.class, bindShopCheckoutFailureViewModelProvider);
    // RecipeCookViewViewModel is the only map entry whose factory also takes tracking and the
    // cookbook recipe interactor.
    viewModels.put(RecipeCookViewViewModel.class, bindRecipeCookViewViewModelProvider);
    // build() turns the entries into a map provider, stored raw in the map field and passed to the
    // factory; BaseViewModelFactory is cached, so one factory per component reads that map.
    baseViewModelFactoryProvider = DoubleCheck.provider(BaseViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = (Provider) viewModels.build()));

    // Network service singleton; Services and the login, favorites, cookbook category, video
    // player and privacy view models take it.
    networkServiceProvider = DoubleCheck.provider(NetworkService_Factory.create(provideApplicationContextProvider));
    // Datastore service singleton over the API service; the teaser interactor and Services share
    // it.
    datastoreServiceProvider = DoubleCheck.provider(DatastoreService_Factory.create(apiServiceProvider));
    // Raw local alias of the search service singleton, reused as an argument to the Services
    // factory below.
    Provider searchService = searchServiceProvider = DoubleCheck.provider(SearchService_Factory.create(apiServiceProvider,
        eventBusProvider));
    // Unscoped Services factory with fifteen inputs in the order its factory expects;
    // provideServices() builds an instance with the same fifteen values directly.
    servicesProvider = Services_Factory.create(apiServiceProvider, eventBusProvider, provideContextProvider,
        networkServiceProvider, userServiceProvider, datastoreServiceProvider, preferencesServiceProvider,
        resourcesServiceProvider, favoritesServiceProvider, trackingInteractorProvider, searchService,
        iabServiceProvider, recentRecipesServiceProvider, cookbookServiceProvider, remoteConfigServiceProvider);
    // Toast service singleton over the raclette context provider and event bus; the quick feedback
    // panel takes it.
    toastServiceProvider = DoubleCheck.provider(ToastService_Factory.create(provideContextProvider,
        eventBusProvider));
    // Firebase service singleton over context and preferences, exposed through
    // provideFirebaseService().
    firebaseServiceProvider = DoubleCheck.provider(FirebaseService_Factory.create(provideApplicationContextProvider,
        preferencesServiceProvider));
    // Unscoped; the analytics module is its only consumer.
    appVersionFeatureProvider = AppVersionFeature_Factory.create(resourcesServiceProvider);
    // Lazy factory for the analytics tracker, read from the entry point on each get(); the
    // analytics module takes it.
    analyticsTrackerProvider = new Factory<CkAnalyticsTracker>() {
      @Override
      public CkAnalyticsTracker get() {
        return provideLegacyGraphEntryPointProvider.get().analyticsTracker();
      }
    };
    // Unscoped, and its only consumer is the cached real tracking service below, so it is resolved
    // when that service is first built.
    analyticsModuleProvider = AnalyticsModule_Factory.create(provideApplicationContextProvider, appVersionFeatureProvider,
        analyticsTrackerProvider);
    // Infonline and, on the next statement, firebase tracking modules, each with a no-op members
    // injector; like the analytics module they feed only the real tracking service.
    infonlineModuleProvider = InfonlineModule_Factory.create(MembersInjectors.noOp(),
        provideApplicationContextProvider, preferencesServiceProvider);
    firebaseModuleProvider = FirebaseModule_Factory.create(MembersInjectors.noOp(),
        provideApplicationContextProvider);
    // Fills the placeholder created in initialize with a cached tracking service over the event
    // bus and the three modules. From now on every tracking interactor, including those wired
    // earlier, reaches this one service; calling setDelegate a second time on the same
    // DelegateFactory throws.
    DelegateFactory.setDelegate(provideRealTrackingServiceProvider, DoubleCheck.provider(ServicesModule_ProvideRealTrackingServiceFactory.create(builder.servicesModule,
        eventBusProvider, analyticsModuleProvider, infonlineModuleProvider, firebaseModuleProvider)));
    // Widget service singleton; the widget worker and widget provider injectors share it.
    telleroWidgetServiceProvider = DoubleCheck.provider(TelleroWidgetService_Factory.create(provideApplicationContextProvider));
    // Bidding partner singleton over context and resources; the home tabs view model takes it.
    biddingPartnerServiceProvider = DoubleCheck.provider(BiddingPartnerService_Factory.create(provideApplicationContextProvider,
        resourcesServiceProvider));
    // Unscoped user mediator factory over the user service and dispatcher.
    userMediatorProvider = UserMediator_Factory.create(userServiceProvider, createDispatcherProvider);
    // Unscoped billing client factory; the IAB bridge singleton on the next line takes it together
    // with the IAB service factory.
    rxBillingClient3Provider = RxBillingClient3_Factory.create(provideApplicationContextProvider);
    iabBridgeServiceProvider = DoubleCheck.provider(IabBridgeService_Factory.create(iabServiceProvider,
        rxBillingClient3Provider));
    // TLS provider singleton with no inputs.
    tlsProviderServiceProvider = DoubleCheck.provider(TlsProviderService_Factory.create());
    // Assigns the unscoped URL-open interactor inline while creating the cached smartfeed support.
    // The field must be set here because the child graph, created later, passes it to many view
    // models.
    smartfeedSupportProvider = DoubleCheck.provider(SmartfeedSupport_Factory.create(urlOpenInteractorProvider = UrlOpenInteractor_Factory.create(createDispatcherProvider,
        UrlToAction_Factory.create()), resourcesServiceProvider));
    // Time provider singleton from ServicesModule.
    timeProvider = DoubleCheck.provider(ServicesModule_TimeProviderFactory.create(builder.servicesModule));
    // Unscoped syncer over the API service, the image store factory and the offline service; cast
    // raw so it can go to the worker injector.
    Factory syncerFactory = (Factory) (recipeScreenResponseSyncerProvider = RecipeScreenResponseSyncer_Factory.create(apiServiceProvider,
        offlineImageFileStoreProvider, offlineServiceProvider));
    // Offline sync worker injection gets the data store singleton and the syncer factory, so each
    // injected worker can resolve its own syncer.
    offlineSyncWorkerMembersInjector = OfflineSyncWorker_MembersInjector.create(provideDataStoreProvider, syncerFactory);
    // The sync request receiver only needs the sync manager singleton.
    offlineSyncRequestReceiverMembersInjector = OfflineSyncRequestReceiver_MembersInjector.create(offlineSyncManagerProvider);
    // Widget worker injection carries the API service and the widget service singletons.
    telleroWidgetWorkerMembersInjector = TelleroWidgetWorker_MembersInjector.create(apiServiceProvider,
        telleroWidgetServiceProvider);
    // The widget provider needs only the widget service singleton.
    telleroWidgetProviderMembersInjector = TelleroWidgetProvider_MembersInjector.create(telleroWidgetServiceProvider);
    // Lazy OAuth feature factory, read from the entry point on each get(); only the auth completed
    // activity injector uses it.
    oAuthFeatureProvider = new Factory<IOAuthFeature>() {
      @Override
      public IOAuthFeature get() {
        return provideLegacyGraphEntryPointProvider.get().oAuthFeature();
      }
    };
    // The auth completed activity receives the OAuth feature factory and the dispatcher singleton.
    authCompletedActivityMembersInjector = AuthCompletedActivity_MembersInjector.create(oAuthFeatureProvider,
        createDispatcherProvider);
    // Recent search store singleton; the child graph's recent search interactor reads it.
    provideRecentSearchStoreProvider = DoubleCheck.provider(ServicesModule_ProvideRecentSearchStoreFactory.create(builder.servicesModule,
        provideApplicationContextProvider));
    // Unscoped saved search tracking, cast raw for the saved searches service; the
    // create-saved-search dialog takes the typed field.
    Factory savedSearchTrackingFactory = (Factory) (savedSearchTrackingInteractorProvider = SavedSearchTrackingInteractor_Factory.create(trackingInteractorProvider));
    // Saved searches singleton with five inputs; its tracking input is the unscoped factory from
    // the previous line.
    savedSearchesServiceProvider = DoubleCheck.provider(SavedSearchesService_Factory.create(eventBusProvider,
        apiServiceProvider, userServiceProvider, resourcesServiceProvider, savedSearchTrackingFactory));
    // CKGDPRUtil singleton; the child graph's video ad URL interactor takes it.
    provideCKGDPRUtilProvider = DoubleCheck.provider(ServicesModule_ProvideCKGDPRUtilFactory.create(builder.servicesModule,
        provideApplicationContextProvider));
    // Unscoped ad-free interactor over user service, IAB, feature flags, purchase bridge and
    // consent manager, all assigned earlier; the raw local feeds the Wochenplan interactor.
    Factory adFreeFactory = (Factory) (adFreeInteractorProvider = AdFreeInteractor_Factory.create(userServiceProvider,
        iabServiceProvider, featureFlagInteractorProvider, purchaseBridgeServiceProvider,
        gDPRConsentManagerProvider));
    // Wochenplan interactor singleton; the tracking interactor on the next line takes this cached
    // provider, so Wochenplan tracking and the Wochenplan view models share one interactor.
    Provider wochenplanInteractor = wochenplanInteractorProvider = DoubleCheck.provider(WochenplanInteractor_Factory.create(apiServiceProvider,
        eventBusProvider, resourcesServiceProvider, adFreeFactory));
    // Cached Wochenplan tracking interactor over tracking and the cached Wochenplan interactor;
    // the Wochenplan tab view model takes it.
    wochenplanTrackingInteractorProvider = DoubleCheck.provider(WochenplanTrackingInteractor_Factory.create(trackingInteractorProvider,
        wochenplanInteractor));
    // Assigns the Zutatensuche service singleton inline while creating the cached interactor that
    // wraps it; the ingredient search view models in the child graph take the interactor.
    zutatensucheInteractorProvider = DoubleCheck.provider(ZutatensucheInteractor_Factory.create(zutatensucheServiceProvider = DoubleCheck.provider(ZutatensucheService_Factory.create())));
    // ShoppinglistSync and ShoppinglistService share the one DatabaseService, as the cookbook pair
    // does in initialize. Shared, so every shopping list view model works against one service.
    shoppinglistSyncProvider = DoubleCheck.provider(ShoppinglistSync_Factory.create(databaseServiceProvider,
        apiServiceProvider, userServiceProvider, DeviceInfoProvider_Factory.create()));
    // The service takes the sync singleton from the previous statement, so the sync must be
    // assigned first.
    shoppinglistServiceProvider = DoubleCheck.provider(ShoppinglistService_Factory.create(userServiceProvider,
        eventBusProvider, databaseServiceProvider, shoppinglistSyncProvider, resourcesServiceProvider));
    // Shared, because each FileLogger opens the log file and runs its own writer. The log service
    // registers this one logger.
    fileLoggerProvider = DoubleCheck.provider(FileLogger_Factory.create(MembersInjectors.<FileLogger>noOp(),
        provideApplicationContextProvider));
    // Log service singleton from ServicesModule over the shared FileLogger.
    provideLogServiceProvider = DoubleCheck.provider(ServicesModule_ProvideLogServiceFactory.create(builder.servicesModule,
        fileLoggerProvider));
    // Shopping24 service singleton with no inputs; only the Shopping24 view model takes it.
    shopping24ServiceProvider = DoubleCheck.provider(Shopping24Service_Factory.create());
  }

  /**
   * Applies the application's members injector, which holds the FileLogTree singleton and the
   * revenue-cat factory.
   */
  @Override
  public void inject(final TelleRoApplication application) {
    telleRoApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Returns whatever the unscoped context provider yields; this component does not cache it.
   */
  @Override
  public Context appContext() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Unscoped; each call asks AppModule for Resources.
   */
  @Override
  public Resources resources() {
    return providesResourcesProvider.get();
  }

  /**
   * The first call creates the one view model factory with the class map; later calls return that
   * same factory.
   */
  @Override
  public BaseViewModelFactory baseViewModelFactory() {
    return baseViewModelFactoryProvider.get();
  }

  /**
   * Builds a new Services object on every call. All arguments come from cached singletons except
   * the context from the raclette context provider, the IAB service read from the entry point, and
   * a new TrackingInteractor over the shared real tracking service. The first call therefore
   * creates every singleton it names, including the API client chain and the database-backed
   * favorites and cookbook services.
   */
  @Override
  public Services provideServices() {
    return new Services(
        apiServiceProvider.get(), 
        eventBusProvider.get(), 
        provideContextProvider.get(), 
        networkServiceProvider.get(), 
        userServiceProvider.get(), 
        datastoreServiceProvider.get(), 
        preferencesServiceProvider.get(), 
        resourcesServiceProvider.get(), 
        favoritesServiceProvider.get(), 
        new TrackingInteractor(provideRealTrackingServiceProvider.get()), 
        searchServiceProvider.get(), 
        iabServiceProvider.get(), 
        recentRecipesServiceProvider.get(), 
        cookbookServiceProvider.get(), 
        remoteConfigServiceProvider.get());
  }

  /**
   * Returns the cached Raclette; the first call builds it from the module with this component.
   */
  @Override
  public Raclette provideRaclette() {
    return provideRacletteProvider.get();
  }

  /**
   * Cached; the same toast service the quick feedback panel receives.
   */
  @Override
  public ToastService provideToastService() {
    return toastServiceProvider.get();
  }

  /**
   * Returns the one EventBus all services and view models were wired with.
   */
  @Override
  public EventBus provideEventBus() {
    return eventBusProvider.get();
  }

  /**
   * Returns the consent manager that the members injectors set on the mapped view models.
   */
  @Override
  public GDPRConsentManager provideGDPRConsentManager() {
    return gDPRConsentManagerProvider.get();
  }

  /**
   * Cached firebase service built on first call from context and preferences.
   */
  @Override
  public FirebaseService provideFirebaseService() {
    return firebaseServiceProvider.get();
  }

  /**
   * Resolves through the DelegateFactory, so it is usable only once construction has finished;
   * returns the cached tracking service.
   */
  @Override
  public RealTrackingService provideRealTrackingService() {
    return provideRealTrackingServiceProvider.get();
  }

  /**
   * Cached preferences, shared by both graphs.
   */
  @Override
  public PreferencesService providePreferences() {
    return preferencesServiceProvider.get();
  }

  /**
   * Cached push service.
   */
  @Override
  public PushService providePushService() {
    return pushServiceProvider.get();
  }

  /**
   * Cached remote config, the same instance the feature flags read.
   */
  @Override
  public RemoteConfigService provideRemoteConfigService() {
    return remoteConfigServiceProvider.get();
  }

  /**
   * Cached feature flags.
   */
  @Override
  public FeatureFlagInteractor provideFeatureFlagInteractor() {
    return featureFlagInteractorProvider.get();
  }

  /**
   * The same offline service instance the favorites and offline interactors use.
   */
  @Override
  public OfflineService provideOfflineService() {
    return offlineServiceProvider.get();
  }

  /**
   * Cached widget service shared with the widget injectors.
   */
  @Override
  public TelleroWidgetService provideTelleroWidgetService() {
    return telleroWidgetServiceProvider.get();
  }

  /**
   * Cached bidding partner service shared with the home tabs view model.
   */
  @Override
  public BiddingPartnerService provideBiddingPartnerService() {
    return biddingPartnerServiceProvider.get();
  }

  /**
   * Returns the same cached store the consent manager, dispatcher and mapped view models receive.
   */
  @Override
  public Store<AppState> provideStore() {
    return createAppStoreProvider.get();
  }

  /**
   * Builds the older version's own middlewares (ReduxModule.createOlderMiddleware) anew on each
   * call; CkApplication calls it once and hands the result to the program's store.
   */
  @Override
  public Function1<Store<AppState>, Function1<Function1<Object, Object>, Function1<Object, Object>>> provideOlderMiddleware() {
    // Local unscoped factory for RezeptMediator; RezeptMiddleware and KochbuchMiddleware both
    // receive this same factory. The share and print interactors here are the ones in the
    // rezeptdetail packages, named in full because the imports bind those simple names to other
    // packages.
    Provider<RezeptMediator> rezeptMediatorProvider = RezeptMediator_Factory.create(cookbookServiceProvider,
        cookbookRecipeInteractorProvider, provideRacletteProvider, provideContextProvider, showUserRecipesInteractorProvider,
        de.zendenia.tellero.app.screen.rezeptdetail.share.RecipeShareInteractor_Factory.create(provideContextProvider,
            apiServiceProvider, eventBusProvider, resourcesServiceProvider),
        de.zendenia.tellero.app.screen.rezeptdetail.print.RecipePrintInteractor_Factory.create(trackingInteractorProvider,
            provideContextProvider, apiServiceProvider, eventBusProvider, resourcesServiceProvider),
        recentRecipesServiceProvider);
    // Calls createOlderMiddleware on a new ReduxModule, not the one given to the builder. Java
    // evaluates the arguments left to right and every middleware factory is resolved with get()
    // right here, so one call creates Raclette first, then each middleware and any singletons they
    // pull in; the middlewares built by one call are not shared with another.
    return new ReduxModule().createOlderMiddleware(provideRacletteProvider.get(),
        SettingsTrackingMiddlware_Factory.create(trackingInteractorProvider).get(),
        EventbusMiddlware_Factory.create(eventBusProvider, resourcesServiceProvider).get(),
        RezeptMiddleware_Factory.create(provideApplicationContextProvider, apiServiceProvider, userServiceProvider,
            rezeptMediatorProvider,
            de.zendenia.tellero.app.screen.rezeptdetail.LoadRecipeInteractor_Factory.create(apiServiceProvider,
                offlineServiceProvider, provideCoroutineContextProvider, offlineImageFileStoreProvider,
                preferencesServiceProvider),
            resourcesServiceProvider, provideCoroutineContextProvider,
            SendReportCommentMailInteractor_Factory.create(provideContextProvider, resourcesServiceProvider)).get(),
        FavoritesMiddleware_Factory.create(favoriteInteractorProvider, recipeTrackingInteractorProvider).get(),
        LocalNotificationMiddleware_Factory.create(provideCoroutineContextProvider,
            LocalNotificationFeature_Factory.create(provideContextProvider), resourcesServiceProvider).get(),
        IndexMiddleware_Factory.create(indexFeatureProvider).get(),
        KochbuchMiddleware_Factory.create(rezeptMediatorProvider, resourcesServiceProvider,
            provideCoroutineContextProvider).get(),
        KochbuchTrackingMiddleware_Factory.create(trackingInteractorProvider).get(),
        CategoriesMiddleware_Factory.create(apiServiceProvider, categoriesInteractorProvider,
            provideCoroutineContextProvider).get(),
        CategoriesTrackingMiddleware_Factory.create(trackingInteractorProvider).get(),
        ConsentTrackingMiddleware_Factory.create(provideApplicationContextProvider, trackingInteractorProvider).get(),
        PromoMiddleware_Factory.create(featureFlagInteractorProvider).get(),
        PromoTrackingMiddleware_Factory.create(trackingInteractorProvider).get());
  }

  /**
   * Builds a new UserMediator on every call from the cached user service and dispatcher.
   */
  @Override
  public UserMediator provideUserMediator() {
    return new UserMediator(userServiceProvider.get(), createDispatcherProvider.get());
  }

  /**
   * Cached IAB bridge over the IAB service factory and the billing client factory.
   */
  @Override
  public IabBridgeService provideIabBridgeService() {
    return iabBridgeServiceProvider.get();
  }

  /**
   * Cached resources service shared by both graphs.
   */
  @Override
  public ResourcesService provideResourcesService() {
    return resourcesServiceProvider.get();
  }

  /**
   * Goes to the entry point on every call, as the revenue cat factory does.
   */
  @Override
  public RevenueCatService provideRevenueCatService() {
    return revenueCatServiceProvider.get();
  }

  /**
   * Cached TLS provider service.
   */
  @Override
  public TlsProviderService provideTlsProviderService() {
    return tlsProviderServiceProvider.get();
  }

  /**
   * Cached smartfeed support, built with the URL-open interactor and resources.
   */
  @Override
  public SmartfeedSupport provideSmartfeedSupport() {
    return smartfeedSupportProvider.get();
  }

  /**
   * Returns the IndexFeature singleton, the same instance the index middleware and index
   * interactors use.
   */
  @Override
  public IndexFeature provideIndexSupport() {
    return indexFeatureProvider.get();
  }

  /**
   * Cached time provider from ServicesModule.
   */
  @Override
  public TimeProvider timeProvider() {
    return timeProvider.get();
  }

  /**
   * Sets the worker's members from the data store singleton and the unscoped syncer factory.
   */
  @Override
  public void inject(final OfflineSyncWorker worker) {
    offlineSyncWorkerMembersInjector.injectMembers(worker);
  }

  /**
   * Sets the receiver's sync manager singleton.
   */
  @Override
  public void inject(final OfflineSyncRequestReceiver receiver) {
    offlineSyncRequestReceiverMembersInjector.injectMembers(receiver);
  }

  /**
   * Sets the widget worker's API service and widget service singletons.
   */
  @Override
  public void inject(final TelleroWidgetWorker worker) {
    telleroWidgetWorkerMembersInjector.injectMembers(worker);
  }

  /**
   * Sets the widget provider's widget service singleton.
   */
  @Override
  public void inject(final TelleroWidgetProvider provider) {
    telleroWidgetProviderMembersInjector.injectMembers(provider);
  }

  /**
   * Sets the activity's OAuth feature factory, which reads the entry point on get(), and the
   * dispatcher singleton.
   */
  @Override
  public void inject(final AuthCompletedActivity activity) {
    authCompletedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns a new child graph on each call. Its own factories are rebuilt every time and cache
   * nothing, while every parent provider it takes, such as the store or the event bus, keeps
   * returning the parent's cached instance.
   */
  @Override
  public ViewModelComponent viewModelComponent() {
    return new ViewModelComponentImpl();
  }

  /**
   * Child graph of view model factories. As an inner class it reads the parent's providers through
   * DaggerAppComponent.this, so parent singletons are shared across all children. None of its own
   * providers is wrapped in DoubleCheck, so each provide method goes to its factory on every call,
   * and interactors declared here are resolved separately for each view model that takes them.
   */
  private final class ViewModelComponentImpl implements ViewModelComponent {
    private Provider<AdBannerRemoteConfigInteractor> adBannerRemoteConfigInteractorProvider;

    /**
     * Separate from the parent's field of the same name; this one is built in initialize and feeds
     * the tile, banner, interstitial, video, home tab and recipe detail view models.
     */
    private Provider<AdFreeInteractor> adFreeInteractorProvider;

    private Provider<AdBannerViewModel> adBannerViewModelProvider;

    private Provider<AdvertisingIdInteractor> advertisingIdInteractorProvider;

    private Provider<AppUpdateInteractor> appUpdateInteractorProvider;

    private Provider<AfterBuyViewModel> afterBuyViewModelProvider;

    private Provider<AuthFailedViewModel> authFailedViewModelProvider;

    private Provider<CampaignBrandboxTileViewModel> campaignBrandboxTileViewModelProvider;

    private Provider<CheckableRecipeTileViewModel> checkableRecipeTileViewModelProvider;

    private Provider<ConfirmDialogViewModel> confirmDialogViewModelProvider;

    private Provider<CookbookViewModel> cookbookViewModelProvider;

    private Provider<CookbookCategoryEditDialogViewModel> cookbookCategoryEditDialogViewModelProvider;

    private Provider<CookbookCategorySelectDialogViewModel> cookbookCategorySelectDialogViewModelProvider;

    private Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider;

    private Provider<CookbookCategoryTileViewModel> cookbookCategoryTileViewModelProvider;

    private Provider<CookbookCategoryViewModel> cookbookCategoryViewModelProvider;

    private Provider<CookbookLoggedOutViewModel> cookbookLoggedOutViewModelProvider;

    private Provider<CreateSavedSearchDialogViewModel> createSavedSearchDialogViewModelProvider;

    private Provider<CreatedNewAccountViewModel> createdNewAccountViewModelProvider;

    private Provider<EditTextDialogViewModel> editTextDialogViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FeatureInfoViewModel> featureInfoViewModelProvider;

    private Provider<FeatureHighlightInteractor> featureHighlightInteractorProvider;

    private Provider<FeatureMovedViewModel> featureMovedViewModelProvider;

    private Provider<FirstAppLaunchInteractor> firstAppLaunchInteractorProvider;

    private Provider<FourTileViewModel> fourTileViewModelProvider;

    private Provider<ForcedLogoutViewModel> forcedLogoutViewModelProvider;

    private Provider<ForcedLogoutInteractor> forcedLogoutInteractorProvider;

    private Provider<HomeTabTopCategoriesViewModel> homeTabTopCategoriesViewModelProvider;

    private Provider<HomeTabAktuellesViewModel> homeTabAktuellesViewModelProvider;

    private Provider<HomeTabRezeptDesTagesViewModel> homeTabRezeptDesTagesViewModelProvider;

    private Provider<HomeTabPartnerRezepteViewModel> homeTabPartnerRezepteViewModelProvider;

    private Provider<HomeTabsViewModel> homeTabsViewModelProvider;

    private Provider<HomeTabsInteractor> homeTabsInteractorProvider;

    private Provider<HomeTabBeliebtViewModel> homeTabBeliebtViewModelProvider;

    private Provider<HomeTabSchnelleGerichteViewModel> homeTabSchnelleGerichteViewModelProvider;

    private Provider<HomeTabVegetarischViewModel> homeTabVegetarischViewModelProvider;

    private Provider<HomeTabLowCarbViewModel> homeTabLowCarbViewModelProvider;

    private Provider<HomeTabNeueRezepteViewModel> homeTabNeueRezepteViewModelProvider;

    private Provider<HomeTabTippsAndTrendsViewModel> homeTabTippsAndTrendsViewModelProvider;

    private Provider<IabShopInteractor> iabShopInteractorProvider;

    private Provider<IconTextButtonViewModel> iconTextButtonViewModelProvider;

    private Provider<IndexInteractor> indexInteractorProvider;

    private Provider<InfoTextViewModel> infoTextViewModelProvider;
		private Provider<SearchInteractor> searchInteractorProvider;
		private Provider<ZutatensucheViewModel> zutatensucheViewModelProvider;
		private Provider<ZutatensuchePromoViewModel> zutatensuchePromoViewModelProvider;
		private Provider<PromoSlideViewModel> promoSlideViewModelProvider;
		private Provider<IngredientSearchTrackingInteractor> ingredientSearchTrackingInteractorProvider;
		/**
		 * Pro user interactor over the IAB service factory, user service, purchase bridge and
		 * flags; resolved separately for each view model that takes it.
		 */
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
		private Provider<MagazineTrackingInteractor> magazineTrackingInteractorProvider;
		private Provider<QuickFeedbackPanelViewModel> quickFeedbackPanelViewModelProvider;
		private Provider<SearchChipsDetailViewModel> searchChipsDetailViewModelProvider;
		private Provider<PopularSearchesChipsViewModel> popularSearchesChipsViewModelProvider;
		private Provider<RecentSearchesChipsViewModel> recentSearchesChipsViewModelProvider;
		private Provider<SearchStartFragmentViewModel> searchStartFragmentViewModelProvider;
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
		 * The fields ending in 2 hold interactors whose simple names clash with imported ones from
		 * other packages; they are assigned in initialize2 and taken by the recipe screen view
		 * models there.
		 */
		private Provider<de.zendenia.tellero.app.screen.recipe.cook.RecipeCookTextSizeInteractor> recipeCookTextSizeInteractorProvider2;
		private Provider<de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageLoadInteractor> recipeImageLoadInteractorProvider2;
		private Provider<de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageUrlInteractor> recipeImageUrlInteractorProvider2;
		private Provider<de.zendenia.tellero.app.screen.recipe.RecipeTrackingInteractor> recipeTrackingInteractorProvider2;
		private Provider<de.zendenia.tellero.app.screen.recipe.ShowUserRecipesInteractor> showUserRecipesInteractorProvider2;
		// Raw, because FacebookLoginInteractor is package-private in its login package.
		private Provider facebookLoginInteractorProvider;
		private Provider<SendFeedbackMailInteractor> sendFeedbackMailInteractorProvider;
		private Provider<ChromeCustomTabInteractor> chromeCustomTabInteractorProvider;
		private Provider<HtmlArchiveInteractor> htmlArchiveInteractorProvider;
		private Provider<LoadRecipeInteractor> loadRecipeInteractorProvider;
		private Provider<LoadRandomRecipeInteractor> loadRandomRecipeInteractorProvider;
		private Provider<RecipeShareInteractor> recipeShareInteractorProvider;
		private Provider<RecipePrintInteractor> recipePrintInteractorProvider;
		private Provider<SmartlistInteractor> smartlistInteractorProvider;
		private Provider<SaveToShoppinglistInteractor> saveToShoppinglistInteractorProvider;
		private Provider<ShareShoppinglistInteractor> shareShoppinglistInteractorProvider;
		private Provider<RdtArchivInteractor> rdtArchivInteractorProvider;
		private Provider<RegisterWithMailPickerInteractor> registerWithMailPickerInteractorProvider;
		private Provider<ActivateSharedShoppingListViewModel> activateSharedShoppingListViewModelProvider;
		private Provider<ConfirmNewTermsOfUseDialogViewModel> confirmNewTermsOfUseDialogViewModelProvider;
		private Provider<ConfirmTermsOfUseDialogViewModel> confirmTermsOfUseDialogViewModelProvider;
		private Provider<FacebookLoginProxyViewModel> facebookLoginProxyViewModelProvider;
		private Provider<FakeGoogleDialogViewModel> fakeGoogleDialogViewModelProvider;
		private Provider<FbNativeAdViewModel> fbNativeAdViewModelProvider;
		private Provider<FeedbackViewModel> feedbackViewModelProvider;
		private Provider<HowToVideoStripeViewModel> howToVideoStripeViewModelProvider;
		private Provider<IngredientsSelectDialogViewModel> ingredientsSelectDialogViewModelProvider;
		private Provider<KtTestViewModel> ktTestViewModelProvider;
		private Provider<LoginOrRegisterDialogViewModel> loginOrRegisterDialogViewModelProvider;
		private Provider<LoginWithMailDialogViewModel> loginWithMailDialogViewModelProvider;
		private Provider<LoginWithMailOrFacebookDialogViewModel> loginWithMailOrFacebookDialogViewModelProvider;
		private Provider<PrivacySettingsViewModel> privacySettingsViewModelProvider;
		private Provider<PrivateRecipeViewModel> privateRecipeViewModelProvider;
		private Provider<ProSalePromoViewModel> proSalePromoViewModelProvider;
		private Provider<ProTeaserViewModel> proTeaserViewModelProvider;
		private Provider<RdsPromotionViewModel> rdsPromotionViewModelProvider;
		private Provider<RdtArchivDateViewModel> rdtArchivDateViewModelProvider;
		private Provider<RdtArchivTabViewModel> rdtArchivTabViewModelProvider;
		private Provider<RdtArchivViewModel> rdtArchivViewModelProvider;
		private Provider<RecipeAdViewModel> recipeAdViewModelProvider;
		private Provider<RecipeAuthorViewModel> recipeAuthorViewModelProvider;
		private Provider<RecipeBrandboxViewModel> recipeBrandboxViewModelProvider;
		private Provider<RecipeButtonsSmartlistShareSaveViewModel> recipeButtonsSmartlistShareSaveViewModelProvider;
		private Provider<RecipeCommentViewModel> recipeCommentViewModelProvider;
		private Provider<RecipeCommentsViewModel> recipeCommentsViewModelProvider;
		private Provider<RecipeCookViewModel> recipeCookViewModelProvider;
		private Provider<RecipeDetailViewModel> recipeDetailViewModelProvider;
		private Provider<RecipeImageAndTitleCustomViewModel> recipeImageAndTitleCustomViewModelProvider;
		private Provider<RecipeImageViewModel> recipeImageViewModelProvider;
		private Provider<RecipeInstructionsViewModel> recipeInstructionsViewModelProvider;
		private Provider<RecipeRatingDialogViewModel> recipeRatingDialogViewModelProvider;
		private Provider<RecipeSimilarViewModel> recipeSimilarViewModelProvider;
		private Provider<RecipeViewModel> recipeViewModelProvider;
		private Provider<RegisterWithFacebookViewModel> registerWithFacebookViewModelProvider;
		private Provider<RegisterWithMailOrFacebookDialogViewModel> registerWithMailOrFacebookDialogViewModelProvider;
		private Provider<RegisterWithMailPickerViewModel> registerWithMailPickerViewModelProvider;
		private Provider<RegisterWithMailViewModel> registerWithMailViewModelProvider;
		private Provider<SaveToSmartlistPromotionViewModel> saveToSmartlistPromotionViewModelProvider;
		private Provider<Shopping24LargeTileViewModel> shopping24LargeTileViewModelProvider;
		private Provider<Shopping24ViewModel> shopping24ViewModelProvider;
		private Provider<ShoppinglistDetailViewModel> shoppinglistDetailViewModelProvider;
		private Provider<ShoppinglistLoggedOutStateViewModel> shoppinglistLoggedOutStateViewModelProvider;
		private Provider<ShoppinglistSelectDialogViewModel> shoppinglistSelectDialogViewModelProvider;
		private Provider<ShoppinglistTileViewModel> shoppinglistTileViewModelProvider;
		private Provider<ShoppinglistViewModel> shoppinglistViewModelProvider;
		private Provider<SmartlistPromotionViewModel> smartlistPromotionViewModelProvider;
		private Provider<TermsOfUseViewModel> termsOfUseViewModelProvider;
		private Provider<VideoFormatViewModel> videoFormatViewModelProvider;
		private Provider<VideoOverviewStripeViewModel> videoOverviewStripeViewModelProvider;
		private Provider<VideoOverviewViewModel> videoOverviewViewModelProvider;
		private Provider<WochenplanViewModel> wochenplanViewModelProvider;

		/**
		 * initialize must run first: initialize2 reads the recent search, pro user, ad-free,
		 * image-load, interstitial, index, IAB shop and brandbox interactor fields, which would
		 * otherwise still be null.
		 */
		private ViewModelComponentImpl() {
			initialize();
			initialize2();
		}

    /**
     * Wires the interactors other view models take, then the view models. The order inside
     * matters: each interactor field is assigned before the first factory that reads it, since a
     * factory keeps the provider reference it is given.
     */
    private void initialize() {
      // Unscoped text size interactor over the preferences singleton; it must precede the
      // ingredients view model, its only consumer here.
      this.recipeCookTextSizeInteractorProvider = RecipeCookTextSizeInteractor_Factory.create(DaggerAppComponent.this.preferencesServiceProvider);

      // No-op members injector: nothing is injected after construction, unlike the mapped view
      // models in the parent. The event bus and resources are parent singletons.
      this.recipeIngredientsViewModelProvider = RecipeIngredientsViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, recipeCookTextSizeInteractorProvider);

      // Image-load interactor over the parent's unscoped offline image file store; the four recipe
      // tile view models and the ingredients tile take it.
      this.recipeImageLoadInteractorProvider = RecipeImageLoadInteractor_Factory.create(DaggerAppComponent.this.offlineImageFileStoreProvider);

      // Ad-free interactor with the same five parent inputs as the parent's own field, assigned
      // before the tile, banner, interstitial and home tab factories that take it.
      this.adFreeInteractorProvider = AdFreeInteractor_Factory.create(DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.iabServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.purchaseBridgeServiceProvider, DaggerAppComponent.this.gDPRConsentManagerProvider);

      // Recipe tile view model with eleven arguments including the no-op injector. The
      // recipe-of-the-day, checkable and ingredients tiles use the same eleven in the same order;
      // the large checkable tile adds the cookbook recipe interactor as a twelfth.
      this.recipeTileViewModelProvider = RecipeTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.recipeTrackingInteractorProvider, DaggerAppComponent.this.showUserRecipesInteractorProvider, recipeImageLoadInteractorProvider, DaggerAppComponent.this.favoriteInteractorProvider, adFreeInteractorProvider, DaggerAppComponent.this.createDispatcherProvider);

      this.recipeOfTheDayTileViewModelProvider = RecipeOfTheDayTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.recipeTrackingInteractorProvider, DaggerAppComponent.this.showUserRecipesInteractorProvider, recipeImageLoadInteractorProvider, DaggerAppComponent.this.favoriteInteractorProvider, adFreeInteractorProvider, DaggerAppComponent.this.createDispatcherProvider);

      this.checkableRecipeTileViewModelProvider = CheckableRecipeTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.recipeTrackingInteractorProvider, DaggerAppComponent.this.showUserRecipesInteractorProvider, recipeImageLoadInteractorProvider, DaggerAppComponent.this.favoriteInteractorProvider, adFreeInteractorProvider, DaggerAppComponent.this.createDispatcherProvider);

      // Interstitial support needs the ad-free interactor above; the search, home search tabs,
      // favorites, private recipe and recipe view models take it.
      this.interstitialSupportProvider = InterstitialSupport_Factory.create(DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.eventBusProvider, adFreeInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider);

      // Index interactor over the parent's IndexFeature singleton, so every index interactor
      // shares that feature.
      this.indexInteractorProvider = IndexInteractor_Factory.create(DaggerAppComponent.this.indexFeatureProvider);

      // Recent search interactor over the parent's store singleton; the search view model and
      // recent search chips reach that store through it.
      this.recentSearchInteractorProvider = RecentSearchInteractor_Factory.create(DaggerAppComponent.this.provideRecentSearchStoreProvider);

      // The search view model needs the interstitial, index and recent search interactors assigned
      // on the three statements before it.
      this.searchViewModelProvider = SearchViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider, recentSearchInteractorProvider, DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.searchServiceProvider);

      // Ad banner config interactor first, because the banner view model on the next statement
      // takes it along with ad-free.
      this.adBannerRemoteConfigInteractorProvider = AdBannerRemoteConfigInteractor_Factory.create(DaggerAppComponent.this.remoteConfigServiceProvider);

      this.adBannerViewModelProvider = AdBannerViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.preferencesServiceProvider, adFreeInteractorProvider, adBannerRemoteConfigInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      // Logged-out state view model over user service and the OAuth interactor singleton.
      this.loggedOutStateViewModelProvider = LoggedOutStateViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.oAuthInteractorProvider);

      // Logout dialog over user service, event bus, tracking and resources.
      this.logoutDialogViewModelProvider = LogoutDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider);

      // Teaser interactor over the API and datastore services; the teaser article and superslider
      // view models take it.
      this.teaserInteractorProvider = TeaserInteractor_Factory.create(DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.datastoreServiceProvider);

      this.teaserArticleViewModelProvider = TeaserArticleViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider, teaserInteractorProvider, DaggerAppComponent.this.apiServiceProvider);

      // Pro user interactor; nav drawer, favorites, cookbook, offline switch, home tab, search
      // start and recipe view models take it.
      this.proUserInteractorProvider = ProUserInteractor_Factory.create(DaggerAppComponent.this.iabServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.purchaseBridgeServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      // The nav drawer view model has ten arguments, including the parent's store and application
      // context.
      this.navDrawerViewModelProvider = NavDrawerViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider, proUserInteractorProvider, DaggerAppComponent.this.purchaseBridgeServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.createAppStoreProvider, DaggerAppComponent.this.provideApplicationContextProvider);

      // Search filter takes the parent's categories interactor singleton.
      this.searchFilterViewModelProvider = SearchFilterViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.categoriesInteractorProvider);

      // The superslider slide reads the parent's URL-open interactor, which the parent assigns in
      // its initialize3, before any child exists.
      this.supersliderSlideViewModelProvider = SupersliderSlideViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.urlOpenInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      // Favorites view model with twelve arguments; interstitial and pro user come from this
      // component, the rest from the parent.
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, interstitialSupportProvider, DaggerAppComponent.this.cookbookRecipeInteractorProvider, DaggerAppComponent.this.networkServiceProvider, DaggerAppComponent.this.favoriteInteractorProvider, DaggerAppComponent.this.favoritesTrackingInteractorProvider, proUserInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider);

      // Saved searches and the saved search stripe both take the parent's saved searches
      // singleton, so they see the same service.
      this.savedSearchesViewModelProvider = SavedSearchesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.savedSearchesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider);

      this.savedSearchStripeViewModelProvider = SavedSearchStripeViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.savedSearchesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider);

      // The edit text dialog takes nothing beyond the no-op injector.
      this.editTextDialogViewModelProvider = EditTextDialogViewModel_Factory.create(MembersInjectors.noOp());

      this.magazineTrackingInteractorProvider = MagazineTrackingInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider);

      this.searchInteractorProvider = SearchInteractor_Factory.create(DaggerAppComponent.this.provideContextProvider);

      this.proShopInteractorProvider = ProShopInteractor_Factory.create(DaggerAppComponent.this.remoteConfigServiceProvider);

      // The shop interactor over remote config is set on the statement before; the old shop view
      // model takes it with the IAB service factory.
      this.shopOldViewModelProvider = ShopOldViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.iabServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, proShopInteractorProvider, DaggerAppComponent.this.eventBusProvider);

      this.featureHighlightInteractorProvider = FeatureHighlightInteractor_Factory.create(DaggerAppComponent.this.preferencesServiceProvider);

      // Cookbook category interactor over the cookbook service, updater and settings store
      // singletons; the cookbook, category tile and category select view models take it.
      this.cookbookCategoryInteractorProvider = CookbookCategoryInteractor_Factory.create(DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.updateOfflineRecipesInteractorProvider, DaggerAppComponent.this.provideSettingStoreProvider);

      // The cookbook view model needs the feature highlight and cookbook category interactors
      // assigned just before it.
      this.cookbookViewModelProvider = CookbookViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.userServiceProvider, featureHighlightInteractorProvider, cookbookCategoryInteractorProvider);

      this.cookbookCategoryTileViewModelProvider = CookbookCategoryTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.collectionOfflineInteractorProvider, cookbookCategoryInteractorProvider, proUserInteractorProvider);

      // Cookbook category view model with ten arguments; unlike the overview it takes the cookbook
      // recipe interactor and the network service.
      this.cookbookCategoryViewModelProvider = CookbookCategoryViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.cookbookRecipeInteractorProvider, proUserInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.networkServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      this.cookbookCategoryEditDialogViewModelProvider = CookbookCategoryEditDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider);

      this.cookbookCategorySelectDialogViewModelProvider = CookbookCategorySelectDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.eventBusProvider, cookbookCategoryInteractorProvider);

      // Advertising id, then video ad URL, then video player: each factory takes the one before
      // it.
      this.advertisingIdInteractorProvider = AdvertisingIdInteractor_Factory.create(DaggerAppComponent.this.provideApplicationContextProvider);

      // The video ad URL interactor reads the parent's CKGDPRUtil singleton along with resources
      // and preferences.
      this.videoAdUrlInteractorProvider = VideoAdUrlInteractor_Factory.create(DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.preferencesServiceProvider, advertisingIdInteractorProvider, DaggerAppComponent.this.provideCKGDPRUtilProvider);

      this.videoPlayerViewModelProvider = VideoPlayerViewModel_Factory.create(MembersInjectors.noOp(), adFreeInteractorProvider, DaggerAppComponent.this.networkServiceProvider, DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, videoAdUrlInteractorProvider);

      this.videoTileViewModelProvider = VideoTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider);

      // The magazine teaser tile needs only tracking and the URL-open interactor.
      this.magazineTeaserTileViewModelProvider = MagazineTeaserTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.urlOpenInteractorProvider);

      this.supersliderTrackingInteractorProvider = SupersliderTrackingInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider);

      // The superslider takes the teaser interactor, pro user, ad-free and its own tracking
      // interactor, which is assigned on the statement before.
      this.supersliderViewModelProvider = SupersliderViewModel_Factory.create(MembersInjectors.noOp(), teaserInteractorProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, proUserInteractorProvider, adFreeInteractorProvider, supersliderTrackingInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.confirmDialogViewModelProvider = ConfirmDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider);

      this.videoInfoStripeViewModelProvider = VideoInfoStripeViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider);

      this.videoRecipesInfoViewModelProvider = VideoRecipesInfoViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider);

      // The image detail and image detail fragment view models differ in that the fragment also
      // takes user service and the OAuth interactor.
      this.recipeImageDetailViewModelProvider = RecipeImageDetailViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider);

      this.recipeImageDetailFragmentViewModelProvider = RecipeImageDetailFragmentViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.oAuthInteractorProvider);

      // The create saved search dialog takes both the parent's saved searches singleton and the
      // parent's saved search tracking factory.
      this.createSavedSearchDialogViewModelProvider = CreateSavedSearchDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.savedSearchesServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.savedSearchTrackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider);

      // Partner recipes tracking precedes the partner campaign recipes view model; the magazine
      // teaser tracking after it feeds the two partner magazine view models.
      this.partnerRecipesTrackingInteractorProvider = PartnerRecipesTrackingInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider);

      this.partnerCampaignRecipesViewModelProvider = PartnerCampaignRecipesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.apiServiceProvider, partnerRecipesTrackingInteractorProvider);

      this.partnerMagazineTeaserTrackingInteractorProvider = PartnerMagazineTeaserTrackingInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider);

      this.partnerMagazineTeaserTileViewModelProvider = PartnerMagazineTeaserTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.urlOpenInteractorProvider, partnerMagazineTeaserTrackingInteractorProvider);

      this.partnerMagazineTeaserViewModelProvider = PartnerMagazineTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, partnerMagazineTeaserTrackingInteractorProvider);

      // Brandbox interactor over tracking and URL-open; the campaign tile here and
      // RecipeBrandboxViewModel in initialize2 both take it.
      this.partnerCampaignBrandboxInteractorProvider = PartnerCampaignBrandboxInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.urlOpenInteractorProvider);

      this.campaignBrandboxTileViewModelProvider = CampaignBrandboxTileViewModel_Factory.create(MembersInjectors.noOp(), partnerCampaignBrandboxInteractorProvider);

      this.registerUrlActivationViewModelProvider = RegisterUrlActivationViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider);

      this.simpleTextDialogViewModelProvider = SimpleTextDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider);

      this.registerManualActivationViewModelProvider = RegisterManualActivationViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider);

      this.requestPermissionInteractorProvider = RequestPermissionInteractor_Factory.create(DaggerAppComponent.this.provideContextProvider);

      // The QR scanner takes the permission interactor from the statement before plus a redirect
      // URL interactor factory created inline.
      this.qRCodeScannerViewModelProvider = QRCodeScannerViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, requestPermissionInteractorProvider, RedirectUrlInteractor_Factory.create(), DaggerAppComponent.this.trackingInteractorProvider);

      // Large checkable tile: the twelve-argument variant of the recipe tile wiring, with the
      // cookbook recipe interactor inserted after feature flags.
      this.largeCheckableRecipeTileViewModelProvider = LargeCheckableRecipeTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.cookbookRecipeInteractorProvider, DaggerAppComponent.this.recipeTrackingInteractorProvider, DaggerAppComponent.this.showUserRecipesInteractorProvider, recipeImageLoadInteractorProvider, DaggerAppComponent.this.favoriteInteractorProvider, adFreeInteractorProvider, DaggerAppComponent.this.createDispatcherProvider);

      this.featureInfoViewModelProvider = FeatureInfoViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.userServiceProvider);

      // Home tabs chain: the first-launch, home tabs, pro promo popup and forced logout
      // interactors come first, then the start dialog interactor, then the app update interactor.
      this.firstAppLaunchInteractorProvider = FirstAppLaunchInteractor_Factory.create(DaggerAppComponent.this.preferencesServiceProvider);

      this.homeTabsInteractorProvider = HomeTabsInteractor_Factory.create(DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, adFreeInteractorProvider);

      this.proPromoPopupInteractorProvider = ProPromoPopupInteractor_Factory.create(DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.preferencesServiceProvider);

      this.forcedLogoutInteractorProvider = ForcedLogoutInteractor_Factory.create(DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.userServiceProvider);

      // The start dialog interactor takes the ad-free, pro user, pro promo popup and forced logout
      // interactors, so all four are assigned above it.
      this.startDialogInteractorProvider = StartDialogInteractor_Factory.create(adFreeInteractorProvider, proUserInteractorProvider, proPromoPopupInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider, forcedLogoutInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.appUpdateInteractorProvider = AppUpdateInteractor_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider);

      // Home tabs view model with ten arguments, including the parent's bidding partner singleton
      // and the app update interactor.
      this.homeTabsViewModelProvider = HomeTabsViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.trackingInteractorProvider, firstAppLaunchInteractorProvider, homeTabsInteractorProvider, startDialogInteractorProvider, interstitialSupportProvider, DaggerAppComponent.this.biddingPartnerServiceProvider, appUpdateInteractorProvider);

      this.homeTabAktuellesViewModelProvider = HomeTabAktuellesViewModel_Factory.create(MembersInjectors.noOp(), proUserInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, adFreeInteractorProvider);

      this.rezeptDesTagesTeaserViewModelProvider = RezeptDesTagesTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.apiServiceProvider);

      // The Vegetarisch, Schnelle Gerichte, Neue Rezepte and Low Carb tabs take the same nine
      // arguments in the same order; Beliebt below drops tracking and interstitial support and
      // puts remote config last.
      this.homeTabVegetarischViewModelProvider = HomeTabVegetarischViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      this.homeTabSchnelleGerichteViewModelProvider = HomeTabSchnelleGerichteViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      this.homeTabBeliebtViewModelProvider = HomeTabBeliebtViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, indexInteractorProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider);

      this.homeTabNeueRezepteViewModelProvider = HomeTabNeueRezepteViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      // The Tipps und Trends teaser and the tipps tab view model take the same five inputs.
      this.tippsUndTrendsTeaserViewModelProvider = TippsUndTrendsTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, adFreeInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.neueRezeptBilderTeaserViewModelProvider = NeueRezeptBilderTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider);

      this.homeTabTippsAndTrendsViewModelProvider = HomeTabTippsAndTrendsViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, adFreeInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.simpleTextButtonViewModelProvider = SimpleTextButtonViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider);

      this.homeTabRezeptDesTagesViewModelProvider = HomeTabRezeptDesTagesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, proUserInteractorProvider);

      this.neueRezepteTeaserViewModelProvider = NeueRezepteTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      // The top categories tab and the top category button both take the parent's categories
      // interactor singleton.
      this.homeTabTopCategoriesViewModelProvider = HomeTabTopCategoriesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.categoriesInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider);

      this.topCategoryButtonViewModelProvider = TopCategoryButtonViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.categoriesInteractorProvider);

      this.partnerRezepteTeaserViewModelProvider = PartnerRezepteTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider, adFreeInteractorProvider);

      this.homeTabPartnerRezepteViewModelProvider = HomeTabPartnerRezepteViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      this.infoTextViewModelProvider = InfoTextViewModel_Factory.create(MembersInjectors.noOp());

      this.homeTabLowCarbViewModelProvider = HomeTabLowCarbViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      // The Wochenplan tab and the Wochenplan view model share the parent's cached Wochenplan
      // interactor; only the tab also takes Wochenplan tracking.
      this.wochenplanTabViewModelProvider = WochenplanTabViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.wochenplanInteractorProvider, DaggerAppComponent.this.wochenplanTrackingInteractorProvider);

      this.wochenplanViewModelProvider = WochenplanViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.wochenplanInteractorProvider);

      // The Wochenplan teaser has no inputs.
      this.wochenplanTeaserViewModelProvider = WochenplanTeaserViewModel_Factory.create(MembersInjectors.noOp());

      // The intent dispatcher gets an ExternalIntentToAction factory created inline rather than a
      // field.
      this.intentDispatcherViewModelProvider = IntentDispatcherViewModel_Factory.create(MembersInjectors.noOp(), ExternalIntentToAction_Factory.create());

      this.videoBannerFreeInfoViewModelProvider = VideoBannerFreeInfoViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      // IAB shop interactor over the IAB service factory; the product tile and
      // ProSalePromoViewModel take it.
      this.iabShopInteractorProvider = IabShopInteractor_Factory.create(DaggerAppComponent.this.iabServiceProvider);

      this.shopItemProductViewModelProvider = ShopItemProductViewModel_Factory.create(MembersInjectors.noOp(), iabShopInteractorProvider);

      this.shopItemActiveAboViewModelProvider = ShopItemActiveAboViewModel_Factory.create(MembersInjectors.noOp(), proUserInteractorProvider);

      this.proPromoDialogViewModelProvider = ProPromoDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.provideContextProvider);

      // Offline availability interactor over the offline service and event bus; the offline switch
      // on the next statement takes it with collection offline and pro user.
      this.isOfflineAvailableInteractorProvider = IsOfflineAvailableInteractor_Factory.create(DaggerAppComponent.this.offlineServiceProvider, DaggerAppComponent.this.eventBusProvider);

      this.offlineAvailableSwitchViewModelProvider = OfflineAvailableSwitchViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.collectionOfflineInteractorProvider, isOfflineAvailableInteractorProvider, proUserInteractorProvider);
    }

        /**
         * Second half of the child wiring. It reads interactors set by initialize and sets up the
         * remaining ones, including those the recipe screens take, ahead of the view models that
         * use them.
         */
        private void initialize2() {
            this.simpleTextViewModelProvider = SimpleTextViewModel_Factory.create(MembersInjectors.noOp());

            this.searchChipsDetailViewModelProvider =
                    SearchChipsDetailViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider);

            // Recent searches chips share the recent search interactor from initialize.
            this.recentSearchesChipsViewModelProvider =
                    RecentSearchesChipsViewModel_Factory.create(
                            MembersInjectors.noOp(), recentSearchInteractorProvider);

            // Search start screen takes pro user from initialize plus tracking, flags and the
            // event bus from the parent.
            this.searchStartScreenViewModelProvider =
                    SearchStartScreenViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            proUserInteractorProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.featureFlagInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider);

            // The seasonal interactor gets a LocalDateProvider factory created inline; the search
            // shortcuts teaser takes it.
            this.seasonalInteractorProvider =
                    SeasonalInteractor_Factory.create(LocalDateProvider_Factory.create());

            this.searchShortcutsTeaserViewModelProvider =
                    SearchShortcutsTeaserViewModel_Factory.create(
                            MembersInjectors.noOp(), seasonalInteractorProvider);

            // Popular searches chips read the parent's API service and event bus.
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

            // Play store interactor over the raclette context provider; shop offline, feedback,
            // smartlist promotion and logged-out shopping list view models take it.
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

            // Ingredient search tracking must exist before the Zutatensuche view model, its only
            // consumer.
            this.ingredientSearchTrackingInteractorProvider =
                    IngredientSearchTrackingInteractor_Factory.create(
                            DaggerAppComponent.this.trackingInteractorProvider);

            // The Zutatensuche, selection and bottom sheet view models all take the parent's
            // cached Zutatensuche interactor, so they share it.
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

            // The quick feedback panel is the only view model in this component that takes the
            // toast service singleton.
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

            // The ingredients recipe tile repeats the eleven-argument recipe tile wiring from
            // initialize.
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

            // Auth failed takes only the parent's login tracking interactor.
            this.authFailedViewModelProvider =
                    AuthFailedViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.loginTrackingInteractorProvider);

            // The feature moved view model gets a FeatureMovedInteractor factory created inline.
            this.featureMovedViewModelProvider =
                    FeatureMovedViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            FeatureMovedInteractor_Factory.create());

            this.zutatensuchePromoViewModelProvider =
                    ZutatensuchePromoViewModel_Factory.create(
                            MembersInjectors.noOp(), DaggerAppComponent.this.provideContextProvider);

            this.promoSlideViewModelProvider = PromoSlideViewModel_Factory.create(MembersInjectors.noOp());

            // Search start fragment reads the parent's search service singleton.
            this.searchStartFragmentViewModelProvider =
                    SearchStartFragmentViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.searchServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            // Forced logout view model over the OAuth interactor, tracking and resources.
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

            // The cookbook logged-out view model uses the same two inputs as the logged-out state
            // view model in initialize.
            this.cookbookLoggedOutViewModelProvider =
                    CookbookLoggedOutViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.oAuthInteractorProvider);

            this.shopErrorViewModelProvider =
                    ShopErrorViewModel_Factory.create(
                            MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider);

            // The older recipe screen and its views take their own variants of these interactors
            // (same names as the ones above, other packages), so they are named in full here.

            this.recipeCookTextSizeInteractorProvider2 =
                    de.zendenia.tellero.app.screen.recipe.cook.RecipeCookTextSizeInteractor_Factory.create(
                            DaggerAppComponent.this.preferencesServiceProvider);

            // Image-load and image-URL interactors for the recipe detail views; the URL one also
            // takes user service, unlike the parent's recipeImageUrlInteractorProvider.
            this.recipeImageLoadInteractorProvider2 =
                    de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageLoadInteractor_Factory.create(
                            DaggerAppComponent.this.offlineImageFileStoreProvider);

            this.recipeImageUrlInteractorProvider2 =
                    de.zendenia.tellero.app.screen.recipe.standard.detail.image.RecipeImageUrlInteractor_Factory.create(
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.userServiceProvider);

            // Recipe tracking and show-user-recipes interactors of the screen.recipe package,
            // built over the parent's tracking interactor and resources.
            this.recipeTrackingInteractorProvider2 =
                    de.zendenia.tellero.app.screen.recipe.RecipeTrackingInteractor_Factory.create(
                            DaggerAppComponent.this.trackingInteractorProvider);

            this.showUserRecipesInteractorProvider2 =
                    de.zendenia.tellero.app.screen.recipe.ShowUserRecipesInteractor_Factory.create(
                            DaggerAppComponent.this.resourcesServiceProvider);

            // Facebook login interactor over the raclette context provider and API service; only
            // the Facebook login proxy view model takes it.
            this.facebookLoginInteractorProvider =
                    FacebookLoginInteractor_Factory.create(
                            DaggerAppComponent.this.provideContextProvider,
                            DaggerAppComponent.this.apiServiceProvider);

            // The feedback mail interactor takes the parent's FileLogger singleton, the same
            // logger the log service wraps.
            this.sendFeedbackMailInteractorProvider =
                    SendFeedbackMailInteractor_Factory.create(
                            DaggerAppComponent.this.provideContextProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.appVersionInteractorProvider,
                            DaggerAppComponent.this.fileLoggerProvider);

            // Chrome custom tab interactor; only the feedback view model takes it here.
            this.chromeCustomTabInteractorProvider =
                    ChromeCustomTabInteractor_Factory.create(
                            DaggerAppComponent.this.provideContextProvider);

            // HTML archive interactor over the application context and resources; the privacy
            // settings view model takes it.
            this.htmlArchiveInteractorProvider =
                    HtmlArchiveInteractor_Factory.create(
                            DaggerAppComponent.this.provideApplicationContextProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            // Recipe loader over the API, user and offline services; the private recipe and recipe
            // view models take it.
            this.loadRecipeInteractorProvider =
                    LoadRecipeInteractor_Factory.create(
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.offlineServiceProvider);

            // Random recipe loader over the API service; only the recipe view model takes it.
            this.loadRandomRecipeInteractorProvider =
                    LoadRandomRecipeInteractor_Factory.create(
                            DaggerAppComponent.this.apiServiceProvider);

            // Share and print interactors of the screen.recipe packages, each with the same five
            // inputs; the recipe view model takes both, the buttons view model takes share.
            this.recipeShareInteractorProvider =
                    RecipeShareInteractor_Factory.create(
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.provideContextProvider,
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            this.recipePrintInteractorProvider =
                    RecipePrintInteractor_Factory.create(
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.provideContextProvider,
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            // Must precede the save-to-shoppinglist interactor and the smartlist view models, which
            // take it.

            this.smartlistInteractorProvider =
                    SmartlistInteractor_Factory.create(
                            DaggerAppComponent.this.remoteConfigServiceProvider,
                            DaggerAppComponent.this.provideContextProvider);

            // The save-to-shoppinglist interactor takes the smartlist interactor assigned just
            // above plus the parent's shopping list service.
            this.saveToShoppinglistInteractorProvider =
                    SaveToShoppinglistInteractor_Factory.create(
                            DaggerAppComponent.this.shoppinglistServiceProvider,
                            smartlistInteractorProvider,
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);

            // Share-shoppinglist interactor; the shopping list detail and tile view models take
            // it.
            this.shareShoppinglistInteractorProvider =
                    ShareShoppinglistInteractor_Factory.create(
                            DaggerAppComponent.this.shoppinglistServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider);

            // The archive interactor has no inputs; the archive view model takes it.
            this.rdtArchivInteractorProvider = RdtArchivInteractor_Factory.create();

            // The mail picker interactor precedes the mail picker view model, which takes it.
            this.registerWithMailPickerInteractorProvider =
                    RegisterWithMailPickerInteractor_Factory.create(DaggerAppComponent.this.provideContextProvider);

            // The activate shared shopping list view model takes five parent singletons and
            // tracking.
            this.activateSharedShoppingListViewModelProvider =
                    ActivateSharedShoppingListViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.shoppinglistServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);

            // The new terms dialog also takes user service; the plain terms dialog and the terms
            // view model take only API, event bus and resources.
            this.confirmNewTermsOfUseDialogViewModelProvider =
                    ConfirmNewTermsOfUseDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.eventBusProvider);

            this.confirmTermsOfUseDialogViewModelProvider =
                    ConfirmTermsOfUseDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            // The Facebook login proxy takes the raw interactor factory from above plus both
            // tracking interactors.
            this.facebookLoginProxyViewModelProvider =
                    FacebookLoginProxyViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            facebookLoginInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.loginTrackingInteractorProvider);

            this.fakeGoogleDialogViewModelProvider =
                    FakeGoogleDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider);

            this.fbNativeAdViewModelProvider =
                    FbNativeAdViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.preferencesServiceProvider,
                            adFreeInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider);

            // The feedback view model takes the play store, feedback mail and custom tab
            // interactors, all assigned earlier in this method.
            this.feedbackViewModelProvider =
                    FeedbackViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            playStoreInteractorProvider,
                            sendFeedbackMailInteractorProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            chromeCustomTabInteractorProvider);

            this.howToVideoStripeViewModelProvider =
                    HowToVideoStripeViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            adFreeInteractorProvider);

            this.ingredientsSelectDialogViewModelProvider =
                    IngredientsSelectDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.userServiceProvider);

            this.ktTestViewModelProvider =
                    KtTestViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.resourcesServiceProvider);

            this.loginOrRegisterDialogViewModelProvider =
                    LoginOrRegisterDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider);

            this.loginWithMailDialogViewModelProvider =
                    LoginWithMailDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.loginTrackingInteractorProvider,
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.networkServiceProvider);

            this.loginWithMailOrFacebookDialogViewModelProvider =
                    LoginWithMailOrFacebookDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);

            // Privacy settings takes the parent's URL-open interactor and the HTML archive
            // interactor.
            this.privacySettingsViewModelProvider =
                    PrivacySettingsViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.preferencesServiceProvider,
                            DaggerAppComponent.this.networkServiceProvider,
                            DaggerAppComponent.this.urlOpenInteractorProvider,
                            htmlArchiveInteractorProvider);

            // Private recipe view model with twelve arguments including the no-op injector; it
            // uses the image-URL interactor of this component, pro user and the recipe loader.
            this.privateRecipeViewModelProvider =
                    PrivateRecipeViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            interstitialSupportProvider,
                            DaggerAppComponent.this.recentRecipesServiceProvider,
                            DaggerAppComponent.this.cookbookRecipeInteractorProvider,
                            DaggerAppComponent.this.preferencesServiceProvider,
                            recipeImageUrlInteractorProvider2,
                            proUserInteractorProvider,
                            loadRecipeInteractorProvider);

            this.proSalePromoViewModelProvider =
                    ProSalePromoViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            iabShopInteractorProvider);

            this.proTeaserViewModelProvider =
                    ProTeaserViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.provideContextProvider);

            // RdsPromotion takes the smartlist interactor and preferences.
            this.rdsPromotionViewModelProvider =
                    RdsPromotionViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            smartlistInteractorProvider,
                            DaggerAppComponent.this.preferencesServiceProvider);

            this.rdtArchivDateViewModelProvider =
                    RdtArchivDateViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider);

            this.rdtArchivTabViewModelProvider =
                    RdtArchivTabViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.preferencesServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            // The archive view model takes the archive interactor from earlier in this method.
            this.rdtArchivViewModelProvider =
                    RdtArchivViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            rdtArchivInteractorProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);

            this.recipeAdViewModelProvider =
                    RecipeAdViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.remoteConfigServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            // Recipe author takes the show-user-recipes interactor of this component rather than
            // the parent's interactor of that name.
            this.recipeAuthorViewModelProvider =
                    RecipeAuthorViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            adFreeInteractorProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            showUserRecipesInteractorProvider2,
                            DaggerAppComponent.this.remoteConfigServiceProvider);

            // Recipe brandbox reuses the brandbox interactor wired in initialize.
            this.recipeBrandboxViewModelProvider =
                    RecipeBrandboxViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            partnerCampaignBrandboxInteractorProvider,
                            DaggerAppComponent.this.remoteConfigServiceProvider,
                            adFreeInteractorProvider);

            // The buttons view model needs the smartlist, save-to-shoppinglist and share
            // interactors, all assigned earlier in this method.
            this.recipeButtonsSmartlistShareSaveViewModelProvider =
                    RecipeButtonsSmartlistShareSaveViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            smartlistInteractorProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            saveToShoppinglistInteractorProvider,
                            DaggerAppComponent.this.cookbookRecipeInteractorProvider,
                            recipeShareInteractorProvider);

            this.recipeCommentViewModelProvider =
                    RecipeCommentViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.provideContextProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            this.recipeCommentsViewModelProvider =
                    RecipeCommentsViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.remoteConfigServiceProvider);

            // The recipe cook view model takes the show-user-recipes and text size interactors
            // assigned at the start of the recipe block.
            this.recipeCookViewModelProvider =
                    RecipeCookViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.preferencesServiceProvider,
                            showUserRecipesInteractorProvider2,
                            DaggerAppComponent.this.cookbookRecipeInteractorProvider,
                            recipeCookTextSizeInteractorProvider2);

            this.recipeDetailViewModelProvider =
                    RecipeDetailViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.urlOpenInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            adFreeInteractorProvider,
                            DaggerAppComponent.this.remoteConfigServiceProvider);

            // Image and title takes the image-URL and recipe tracking interactors of this
            // component plus the parent's favorites service and favorite interactor.
            this.recipeImageAndTitleCustomViewModelProvider =
                    RecipeImageAndTitleCustomViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            recipeImageUrlInteractorProvider2,
                            DaggerAppComponent.this.favoritesServiceProvider,
                            DaggerAppComponent.this.favoriteInteractorProvider,
                            recipeTrackingInteractorProvider2,
                            DaggerAppComponent.this.resourcesServiceProvider);

            this.recipeImageViewModelProvider =
                    RecipeImageViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            recipeImageLoadInteractorProvider2);

            this.recipeInstructionsViewModelProvider =
                    RecipeInstructionsViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.cookbookRecipeInteractorProvider);

            this.recipeRatingDialogViewModelProvider =
                    RecipeRatingDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider);

            // Similar recipes is the only consumer here of the parent's log service singleton.
            this.recipeSimilarViewModelProvider =
                    RecipeSimilarViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.provideLogServiceProvider,
                            DaggerAppComponent.this.remoteConfigServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);

            // Recipe view model with fourteen arguments including the no-op injector;
            // interstitial, index and pro user come from initialize, the print, share and recipe
            // loaders from this method.
            this.recipeViewModelProvider =
                    RecipeViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            recipeTrackingInteractorProvider2,
                            interstitialSupportProvider,
                            DaggerAppComponent.this.recentRecipesServiceProvider,
                            recipePrintInteractorProvider,
                            indexInteractorProvider,
                            DaggerAppComponent.this.preferencesServiceProvider,
                            recipeShareInteractorProvider,
                            DaggerAppComponent.this.cookbookRecipeInteractorProvider,
                            loadRecipeInteractorProvider,
                            loadRandomRecipeInteractorProvider,
                            proUserInteractorProvider);

            this.registerWithFacebookViewModelProvider =
                    RegisterWithFacebookViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider);

            this.registerWithMailOrFacebookDialogViewModelProvider =
                    RegisterWithMailOrFacebookDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);

            this.registerWithMailPickerViewModelProvider =
                    RegisterWithMailPickerViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.resourcesServiceProvider,
                            registerWithMailPickerInteractorProvider,
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.loginTrackingInteractorProvider);

            this.registerWithMailViewModelProvider =
                    RegisterWithMailViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.loginTrackingInteractorProvider);

            this.saveToSmartlistPromotionViewModelProvider =
                    SaveToSmartlistPromotionViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            playStoreInteractorProvider,
                            DaggerAppComponent.this.urlOpenInteractorProvider);

            this.shopping24LargeTileViewModelProvider =
                    Shopping24LargeTileViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.urlOpenInteractorProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.remoteConfigServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);

            // Shopping24 is the only view model taking the parent's Shopping24 service singleton.
            this.shopping24ViewModelProvider =
                    Shopping24ViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.remoteConfigServiceProvider,
                            DaggerAppComponent.this.shopping24ServiceProvider,
                            adFreeInteractorProvider);

            // The shopping list detail, tile and list view models all take the parent's shopping
            // list service singleton, so they see one service.
            this.shoppinglistDetailViewModelProvider =
                    ShoppinglistDetailViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.shoppinglistServiceProvider,
                            shareShoppinglistInteractorProvider,
                            DaggerAppComponent.this.preferencesServiceProvider);

            // The logged-out shopping list view model takes smartlist and play store from this
            // method and the parent's OAuth interactor.
            this.shoppinglistLoggedOutStateViewModelProvider =
                    ShoppinglistLoggedOutStateViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.oAuthInteractorProvider,
                            smartlistInteractorProvider,
                            playStoreInteractorProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.urlOpenInteractorProvider);

            this.shoppinglistSelectDialogViewModelProvider =
                    ShoppinglistSelectDialogViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.shoppinglistServiceProvider,
                            DaggerAppComponent.this.userServiceProvider);

            this.shoppinglistTileViewModelProvider =
                    ShoppinglistTileViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.shoppinglistServiceProvider,
                            shareShoppinglistInteractorProvider);

            this.shoppinglistViewModelProvider =
                    ShoppinglistViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider,
                            DaggerAppComponent.this.userServiceProvider,
                            DaggerAppComponent.this.shoppinglistServiceProvider,
                            smartlistInteractorProvider,
                            DaggerAppComponent.this.preferencesServiceProvider);

            this.smartlistPromotionViewModelProvider =
                    SmartlistPromotionViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider,
                            smartlistInteractorProvider,
                            playStoreInteractorProvider,
                            DaggerAppComponent.this.urlOpenInteractorProvider);

            this.termsOfUseViewModelProvider =
                    TermsOfUseViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider);

            this.videoFormatViewModelProvider =
                    VideoFormatViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);

            this.videoOverviewStripeViewModelProvider =
                    VideoOverviewStripeViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.trackingInteractorProvider);

            // Last factory of the child; every provider field read by the provide methods below is
            // set once the constructor returns.
            this.videoOverviewViewModelProvider =
                    VideoOverviewViewModel_Factory.create(
                            MembersInjectors.noOp(),
                            DaggerAppComponent.this.apiServiceProvider,
                            DaggerAppComponent.this.eventBusProvider,
                            DaggerAppComponent.this.resourcesServiceProvider,
                            DaggerAppComponent.this.trackingInteractorProvider);
        }

        /**
         * Each provide method asks its unscoped factory again, so two calls return two view
         * models; only the parent singletons inside them are shared.
         */
        @Override
        public RecipeIngredientsViewModel provideRecipeIngredientsViewModel() {
            return recipeIngredientsViewModelProvider.get();
        }

        @Override
        public RecipeTileViewModel provideRecipeTileViewModel() {
            // Tile view models are built per call, each resolving its own ad-free and image-load
            // interactors.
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
            // Each search view model resolves its own interstitial, index and recent search
            // interactors, while the recent search store behind them is the parent's singleton.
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
            // Each nav drawer receives the parent's cached store and a pro user interactor of its
            // own.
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
            // Each favorites view model shares the favorites service singleton with the favorites
            // middleware and tiles.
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
        public ShopOldViewModel provideShopOldViewModel() {
            return shopOldViewModelProvider.get();
        }

        @Override
        public CookbookViewModel provideCookbookViewModel() {
            // Each cookbook view model shares the cookbook service singleton with cookbook sync
            // and the cookbook middleware.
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
            // Each video player resolves a new ad URL chain down to the advertising id interactor.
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

        @Override
        public HomeTabsViewModel provideHomeTabsViewModel() {
            // Each home tabs view model resolves its own start dialog chain, while bidding partner
            // and remote config stay parent singletons.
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
            // Each search tab view model resolves its own interstitial and index interactors.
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

    @Override
    public SearchStartFragmentViewModel provideSearchStartFragmentViewModel() {
      return searchStartFragmentViewModelProvider.get();
    }

    @Override
    public RecentRecipesTeaserViewModel provideRecentRecipesTeaserViewModel() {
      return recentRecipesTeaserViewModelProvider.get();
    }

    @Override
    public IngredientsBottomSheetViewModel provideIngredientsBottomSheetViewModel() {
      // Bottom sheet, selection and Zutatensuche view models returned here all share the parent's
      // cached Zutatensuche interactor.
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
      // Wochenplan view models returned here share the parent's cached Wochenplan interactor.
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
      // Each intent dispatcher resolves its own ExternalIntentToAction.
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
      // The ingredients tile follows the same wiring as the recipe tiles.
      return ingredientsRecipeTileViewModelProvider.get();
    }

    @Override
    public ActivateSharedShoppingListViewModel provideActivateSharedShoppingListViewModel() {
      return activateSharedShoppingListViewModelProvider.get();
    }

    @Override
    public ConfirmNewTermsOfUseDialogViewModel provideConfirmNewTermsOfUseDialogViewModel() {
      return confirmNewTermsOfUseDialogViewModelProvider.get();
    }

    @Override
    public ConfirmTermsOfUseDialogViewModel provideConfirmTermsOfUseDialogViewModel() {
      return confirmTermsOfUseDialogViewModelProvider.get();
    }

    @Override
    public FacebookLoginProxyViewModel provideFacebookLoginProxyViewModel() {
      // Each Facebook proxy resolves a new Facebook login interactor.
      return facebookLoginProxyViewModelProvider.get();
    }

    @Override
    public FakeGoogleDialogViewModel provideFakeGoogleDialogViewModel() {
      return fakeGoogleDialogViewModelProvider.get();
    }

    @Override
    public FbNativeAdViewModel provideFbNativeAdViewModel() {
      return fbNativeAdViewModelProvider.get();
    }

    @Override
    public FeedbackViewModel provideFeedbackViewModel() {
      // Each feedback view model resolves its own play store, mail and custom tab interactors.
      return feedbackViewModelProvider.get();
    }

    @Override
    public HowToVideoStripeViewModel provideHowToVideoStripeViewModel() {
      return howToVideoStripeViewModelProvider.get();
    }

    @Override
    public IngredientsSelectDialogViewModel provideIngredientsSelectDialogViewModel() {
      return ingredientsSelectDialogViewModelProvider.get();
    }

    @Override
    public KtTestViewModel provideKtTestViewModel() {
      return ktTestViewModelProvider.get();
    }

    @Override
    public LoginOrRegisterDialogViewModel provideLoginOrRegisterDialogViewModel() {
      return loginOrRegisterDialogViewModelProvider.get();
    }

    @Override
    public LoginWithMailDialogViewModel provideLoginWithMailDialogViewModel() {
      return loginWithMailDialogViewModelProvider.get();
    }

    @Override
    public LoginWithMailOrFacebookDialogViewModel provideLoginWithMailOrFacebookDialogViewModel() {
      return loginWithMailOrFacebookDialogViewModelProvider.get();
    }

    @Override
    public PrivacySettingsViewModel providePrivacySettingsViewModel() {
      return privacySettingsViewModelProvider.get();
    }

    @Override
    public PrivateRecipeViewModel providePrivateRecipeViewModel() {
      // Each private recipe view model resolves its own recipe loader over the shared API, user
      // and offline services.
      return privateRecipeViewModelProvider.get();
    }

    @Override
    public ProSalePromoViewModel provideProSalePromoViewModel() {
      return proSalePromoViewModelProvider.get();
    }

    @Override
    public ProTeaserViewModel provideProTeaserViewModel() {
      return proTeaserViewModelProvider.get();
    }

    @Override
    public RdsPromotionViewModel provideRdsPromotionViewModel() {
      return rdsPromotionViewModelProvider.get();
    }

    @Override
    public RdtArchivDateViewModel provideRdtArchivDateViewModel() {
      return rdtArchivDateViewModelProvider.get();
    }

    @Override
    public RdtArchivTabViewModel provideRdtArchivTabViewModel() {
      return rdtArchivTabViewModelProvider.get();
    }

    @Override
    public RdtArchivViewModel provideRdtArchivViewModel() {
      return rdtArchivViewModelProvider.get();
    }

    @Override
    public RecipeAdViewModel provideRecipeAdViewModel() {
      return recipeAdViewModelProvider.get();
    }

    @Override
    public RecipeAuthorViewModel provideRecipeAuthorViewModel() {
      return recipeAuthorViewModelProvider.get();
    }

    @Override
    public RecipeBrandboxViewModel provideRecipeBrandboxViewModel() {
      return recipeBrandboxViewModelProvider.get();
    }

    @Override
    public RecipeButtonsSmartlistShareSaveViewModel provideRecipeButtonsSmartlistShareSaveViewModel() {
      // Each buttons view model resolves its own smartlist, save-to-shoppinglist and share
      // interactors.
      return recipeButtonsSmartlistShareSaveViewModelProvider.get();
    }

    @Override
    public RecipeCommentViewModel provideRecipeCommentViewModel() {
      return recipeCommentViewModelProvider.get();
    }

    @Override
    public RecipeCommentsViewModel provideRecipeCommentsViewModel() {
      return recipeCommentsViewModelProvider.get();
    }

    @Override
    public RecipeCookViewModel provideRecipeCookViewModel() {
      return recipeCookViewModelProvider.get();
    }

    @Override
    public RecipeDetailViewModel provideRecipeDetailViewModel() {
      return recipeDetailViewModelProvider.get();
    }

    @Override
    public RecipeImageAndTitleCustomViewModel provideRecipeImageAndTitleCustomViewModel() {
      return recipeImageAndTitleCustomViewModelProvider.get();
    }

    @Override
    public RecipeImageViewModel provideRecipeImageViewModel() {
      return recipeImageViewModelProvider.get();
    }

    @Override
    public RecipeInstructionsViewModel provideRecipeInstructionsViewModel() {
      return recipeInstructionsViewModelProvider.get();
    }

    @Override
    public RecipeRatingDialogViewModel provideRecipeRatingDialogViewModel() {
      return recipeRatingDialogViewModelProvider.get();
    }

    @Override
    public RecipeSimilarViewModel provideRecipeSimilarViewModel() {
      return recipeSimilarViewModelProvider.get();
    }

    @Override
    public RecipeViewModel provideRecipeViewModel() {
      // Each recipe view model resolves its own loaders, share and print interactors, while recent
      // recipes and preferences are parent singletons.
      return recipeViewModelProvider.get();
    }

    @Override
    public RegisterWithFacebookViewModel provideRegisterWithFacebookViewModel() {
      return registerWithFacebookViewModelProvider.get();
    }

    @Override
    public RegisterWithMailOrFacebookDialogViewModel provideRegisterWithMailOrFacebookDialogViewModel() {
      return registerWithMailOrFacebookDialogViewModelProvider.get();
    }

    @Override
    public RegisterWithMailPickerViewModel provideRegisterWithMailPickerViewModel() {
      return registerWithMailPickerViewModelProvider.get();
    }

    @Override
    public RegisterWithMailViewModel provideRegisterWithMailViewModel() {
      return registerWithMailViewModelProvider.get();
    }

    @Override
    public SaveToSmartlistPromotionViewModel provideSaveToSmartlistPromotionViewModel() {
      return saveToSmartlistPromotionViewModelProvider.get();
    }

    @Override
    public Shopping24LargeTileViewModel provideShopping24LargeTileViewModel() {
      return shopping24LargeTileViewModelProvider.get();
    }

    @Override
    public Shopping24ViewModel provideShopping24ViewModel() {
      return shopping24ViewModelProvider.get();
    }

    @Override
    public ShoppinglistDetailViewModel provideShoppinglistDetailViewModel() {
      // Shopping list view models returned here share the parent's shopping list service
      // singleton.
      return shoppinglistDetailViewModelProvider.get();
    }

    @Override
    public ShoppinglistLoggedOutStateViewModel provideShoppinglistLoggedOutStateViewModel() {
      return shoppinglistLoggedOutStateViewModelProvider.get();
    }

    @Override
    public ShoppinglistSelectDialogViewModel provideShoppinglistSelectDialogViewModel() {
      return shoppinglistSelectDialogViewModelProvider.get();
    }

    @Override
    public ShoppinglistTileViewModel provideShoppinglistTileViewModel() {
      return shoppinglistTileViewModelProvider.get();
    }

    @Override
    public ShoppinglistViewModel provideShoppinglistViewModel() {
      // Each shopping list view model resolves its own smartlist interactor.
      return shoppinglistViewModelProvider.get();
    }

    @Override
    public SmartlistPromotionViewModel provideSmartlistPromotionViewModel() {
      return smartlistPromotionViewModelProvider.get();
    }

    @Override
    public TermsOfUseViewModel provideTermsOfUseViewModel() {
      return termsOfUseViewModelProvider.get();
    }

    @Override
    public VideoFormatViewModel provideVideoFormatViewModel() {
      return videoFormatViewModelProvider.get();
    }

    @Override
    public VideoOverviewStripeViewModel provideVideoOverviewStripeViewModel() {
      return videoOverviewStripeViewModelProvider.get();
    }

    @Override
    public VideoOverviewViewModel provideVideoOverviewViewModel() {
      // Last provide method; each call returns a new video overview over the parent's API, event
      // bus, resources and tracking.
      return videoOverviewViewModelProvider.get();
    }
  }

  /**
   * Collects modules for build(). Only AppModule is required; the other three fall back to default
   * instances. The constructor is private, so a Builder comes only from
   * DaggerAppComponent.builder().
   */
  public static final class Builder {
    /**
     * Required; build() throws while it is null.
     */
    private AppModule appModule;

    /**
     * Optional; build() creates a default if it is still null.
     */
    private RacletteModule racletteModule;

    private ReduxModule reduxModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    /**
     * Validates and fills in modules, then constructs the component, which runs all three wiring
     * steps. Defaults are stored back into this builder, so a second build() reuses the same
     * module objects while creating a new, independent set of singletons.
     */
    public AppComponent build() {
      // Checked before any default is created, so a missing AppModule fails without side effects
      // on the builder. Because AppModule sits in this package, the message reads
      // "de.zendenia.tellero.app.inject.AppModule must be set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // A module set through its setter is kept; only missing ones are created here.
      if (racletteModule == null) {
        this.racletteModule = new RacletteModule();
      }
      if (reduxModule == null) {
        this.reduxModule = new ReduxModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      // The component reads the modules only while it is constructed; it keeps no reference to the
      // builder.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException at this call for a null module,
      // rather than at build(); calling the setter again replaces the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      // Same null check and replace rule as for AppModule; leaving it unset gives a default
      // ServicesModule.
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder racletteModule(RacletteModule racletteModule) {
      // Same null check and replace rule; leaving it unset gives a default RacletteModule.
      this.racletteModule = Preconditions.checkNotNull(racletteModule);
      return this;
    }

    public Builder reduxModule(ReduxModule reduxModule) {
      // Same null check and replace rule; this module is used for the coroutine context and
      // dispatcher, while provideOlderMiddleware creates a ReduxModule of its own.
      this.reduxModule = Preconditions.checkNotNull(reduxModule);
      return this;
    }
  }
}
