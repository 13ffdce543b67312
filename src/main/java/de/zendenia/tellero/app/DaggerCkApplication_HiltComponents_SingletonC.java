/*
 * Wires the application's object graph for Hilt. SingletonCImpl is the root; nested components for
 * retained activities, activities, fragments, views, view models and services hang off it, each
 * made by a builder that refuses to build until its required instance is set. Every child keeps
 * references to its ancestors and asks SingletonCImpl for anything app-wide. Scoped bindings sit
 * behind memoizing providers created in SingletonCImpl.initialize and are built on first get,
 * while the other bindings are private methods that build anew on each call. View models come from
 * id-switched providers that ViewModelCImpl registers under their class names.
 */
package de.zendenia.tellero.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import de.tellero.api.client.CkApiClient;
import de.tellero.component.ad.ada.bidding.BiddingPartnerService;
import de.tellero.component.ad.ada.bridge.IAdsPreferencesBridge;
import de.tellero.component.ad.ada.di.AdModule_ProvideInterstitialBridgeFactory;
import de.tellero.component.ad.ada.di.IAdActivityProvider;
import de.tellero.component.ad.ada.interstitial.IInterstitialBridge;
import de.tellero.component.ad.ada.redux.AdsDataStore;
import de.tellero.component.ad.ada.redux.AdsMiddleware;
import de.tellero.component.ad.ada.redux.adapter.IAdsSelectorAdapter;
import de.tellero.component.ad.brivitro.bridge.IGeocoderBridge;
import de.tellero.component.ad.brivitro.di.BrivitroModule;
import de.tellero.component.ad.brivitro.di.BrivitroModule_ProvideGeocoderBridgeFactory;
import de.tellero.component.ad.brivitro.redux.BrivitroDataStore;
import de.tellero.component.ad.brivitro.redux.BrivitroMiddleware;
import de.tellero.component.analytics.adjust.ICkAdjustTracker;
import de.tellero.component.analytics.adjust.di.CkAdjustTrackerModule;
import de.tellero.component.analytics.adjust.di.CkAdjustTrackerModule_ProvideAdjustTrackerFactory;
import de.tellero.component.analytics.adjust.redux.AdjustMiddleware;
import de.tellero.component.analytics.agf.ICkAgfTracker;
import de.tellero.component.analytics.agf.di.CkAGFTrackerModule;
import de.tellero.component.analytics.agf.di.CkAGFTrackerModule_ProvideAGFTrackerFactory;
import de.tellero.component.analytics.agf.redux.AgfTrackingMiddleware;
import de.tellero.component.consent.redux.ConsentMiddleware;
import de.tellero.component.consent.redux.adapter.IConsentActionAdapter;
import de.tellero.component.navigation.adapter.IActivityProviderAdapter;
import de.tellero.component.navigation.bridge.INavigationBridge;
import de.tellero.component.navigation.di.NavigationModule_ProvideNavigationBridgeFactory;
import de.tellero.component.navigation.redux.NavigationMiddleware;
import de.tellero.component.navigation.redux.adapter.INavigationDispatcherAdapter;
import de.tellero.component.partnerbutton.api.BringApi;
import de.tellero.component.partnerbutton.api.ReweApi;
import de.tellero.component.partnerbutton.bridge.IAdvertisingIdBridge;
import de.tellero.component.partnerbutton.di.PartnerButtonModule_ProvideAdvertisingIdBridgeFactory;
import de.tellero.component.partnerbutton.di.PartnerButtonModule_ProvideBringApiFactory;
import de.tellero.component.partnerbutton.di.PartnerButtonModule_ProvideBringMiddlewareFactory;
import de.tellero.component.partnerbutton.di.PartnerButtonModule_ProvideReweApiFactory;
import de.tellero.component.partnerbutton.di.PartnerButtonModule_ProvideReweMiddlewareFactory;
import de.tellero.component.partnerbutton.redux.adapter.PartnerButtonActionAdapter;
import de.tellero.component.partnerbutton.redux.bring.BringMiddleware;
import de.tellero.component.partnerbutton.redux.rewe.ReweMiddleware;
import de.tellero.components.whatsnew.redux.IWhatsNewSelectorAdapter;
import de.tellero.components.whatsnew.redux.WhatsNewDataStore;
import de.tellero.components.whatsnew.ui.WhatsNewDialogViewModel;
import de.tellero.feature.cms.api.ICmsApi;
import de.tellero.feature.cms.di.CmsModule;
import de.tellero.feature.cms.di.CmsModule_ProvideCmsApiFactory;
import de.tellero.feature.cms.di.CmsModule_ProvideMarkdownParserFactory;
import de.tellero.feature.cms.markdown.ICkMarkdownParser;
import de.tellero.feature.cms.redux.CmsMiddleware;
import de.tellero.feature.cms.ui.imprint.CmsImprintViewModel;
import de.tellero.feature.cookbook.recipeimport.adapter.RecipeImportDispatcherAdapter;
import de.tellero.feature.cookbook.recipeimport.adapter.RecipeImportSelectorAdapter;
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportDataStore;
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportMiddleware;
import de.tellero.feature.cookbook.recipeimport.redux.tracking.RecipeImportTrackingMiddleware;
import de.tellero.feature.cookbook.recipeimport.ui.RecipeImportViewModel;
import de.tellero.feature.devsettings.redux.DevSettingsDataStore;
import de.tellero.feature.mealplanner.bridge.MealPlannerAssetBridge;
import de.tellero.feature.mealplanner.bridge.MealPlannerPrintingBridge;
import de.tellero.feature.mealplanner.bridge.MealPlannerQrCodeBridge;
import de.tellero.feature.mealplanner.bridge.MealPlannerResourceBridge;
import de.tellero.feature.mealplanner.bridge.MealPlannerSharingBridge;
import de.tellero.feature.mealplanner.di.MealPlannerModule_ProvideMealPlannerMiddlewareFactory;
import de.tellero.feature.mealplanner.di.MealPlannerModule_ProvideMealPlannerTrackingMiddlewareFactory;
import de.tellero.feature.mealplanner.redux.MealPlannerDataStore;
import de.tellero.feature.mealplanner.redux.MealPlannerMiddleware;
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerActionAdapter;
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter;
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTrackingMiddleware;
import de.tellero.feature.mealplanner.ui.screen.benefits.MealPlannerBenefitsViewModel;
import de.tellero.feature.mealplanner.ui.screen.deleterecipe.MealPlannerDeleteRecipeViewModel;
import de.tellero.feature.mealplanner.ui.screen.editweek.MealPlannerEditWeekViewModel;
import de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerViewModel;
import de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport.MealPlannerExportPrivateRecipesToBringDialogViewModel;
import de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote.MealPlannerDeleteNoteViewModel;
import de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote.MealPlannerEditNoteDialogViewModel;
import de.tellero.feature.mealplanner.ui.screen.mealplanner.old.MealPlannerViewModelOld;
import de.tellero.feature.mealplanner.ui.screen.recipeselection.MealPlannerRecipeSelectionViewModel;
import de.tellero.feature.mealplanner.ui.screen.shoppinglist.MealPlannerShoppingListViewModel;
import de.tellero.feature.recipedetail.api.IVideoApi;
import de.tellero.feature.recipedetail.bridge.ISharingBridge;
import de.tellero.feature.recipedetail.bridge.IVideoAdUrlBridge;
import de.tellero.feature.recipedetail.di.VideoModule;
import de.tellero.feature.recipedetail.di.VideoModule_ProvideVideoAdUrlBridgeFactory;
import de.tellero.feature.recipedetail.di.VideoModule_ProvideVideoApiFactory;
import de.tellero.feature.recipedetail.redux.adapter.IShortVideoDispatcherAdapter;
import de.tellero.feature.recipedetail.redux.adapter.IShortVideoSelectorAdapter;
import de.tellero.feature.recipedetail.redux.adapter.IVideoPlayerSelectorAdapter;
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoDataStore;
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoMiddleware;
import de.tellero.feature.recipedetail.redux.video.VideoPlayerMiddleware;
import de.tellero.feature.recipedetail.redux.video.tracking.VideoPlayerTrackingMiddleware;
import de.tellero.feature.recipedetail.shortvideo.ShortVideoViewModel;
import de.tellero.feature.recipedetail.shortvideo.player.ShortVideoPlayerPool;
import de.tellero.feature.recipedetail.video.VideoPlayerViewModel;
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchMatchViewModel;
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchViewModel;
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageMealPlannerViewModel;
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageRecipeImportViewModel;
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageViewModel;
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageDispatcherAdapter;
import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageSelectorAdapter;
import de.tellero.feature.widget.WidgetWorker;
import de.tellero.feature.widget.bridge.IFileStorageBridge;
import de.tellero.feature.widget.bridge.IWidgetBridge;
import de.tellero.feature.widget.di.IWidgetAdapter;
import de.tellero.feature.widget.di.WidgetModule;
import de.tellero.feature.widget.di.WidgetModule_ProvideFileStorageBridgeFactory;
import de.tellero.feature.widget.di.WidgetModule_ProvideWidgetBridgeFactory;
import de.tellero.feature.widget.redux.IWidgetActionAdapter;
import de.tellero.feature.widget.redux.IWidgetDispatcher;
import de.tellero.feature.widget.redux.IWidgetSelectorAdapter;
import de.tellero.feature.widget.redux.WidgetMiddleware;
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;
import de.tellero.foundation.analytics.firebase.di.FirebaseAnalyticsModule;
import de.tellero.foundation.analytics.firebase.di.FirebaseAnalyticsModule_ProvideAnalyticsTrackerFactory;
import de.tellero.foundation.logging.androidlogger.CkAndroidLogger;
import de.tellero.foundation.logging.androidlogger.ICkLogWriter;
import de.tellero.foundation.logging.androidlogger.di.CkAndroidLoggingModule;
import de.tellero.foundation.logging.androidlogger.di.CkAndroidLoggingModule_ProvideCkLogWriterFactory;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.billing.IRxBillingClient;
import de.zendenia.tellero.app.billing.RxBillingClient3;
import de.zendenia.tellero.app.billing.RxBillingClient3_Factory;
import de.zendenia.tellero.app.hilt.CkActivityProvider;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideAssetFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideConnectivityFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideCookbookSyncCleanupFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideCurrentSeasonFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideEmailFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideFileStorageFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideNavigationFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideOAuthFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvidePreferencesFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvidePrintingFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideQrCodeFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideRecipeOfTheDayNotificationFeatureFactory;
import de.zendenia.tellero.app.hilt.MiddlewareFeaturesModule_ProvideSharingFeatureFactory;
import de.zendenia.tellero.app.hilt.ReduxModule;
import de.zendenia.tellero.app.hilt.ReduxModule_CreateDispatcherFactory;
import de.zendenia.tellero.app.hilt.ReduxModule_ProvideActivityProviderFactory;
import de.zendenia.tellero.app.hilt.ReduxModule_ProvideCkAppStoreFactory;
import de.zendenia.tellero.app.hilt.ServicesModule_ProvideApiFactory;
import de.zendenia.tellero.app.hilt.ServicesModule_ProvideAuthorizationServiceFactory;
import de.zendenia.tellero.app.hilt.ServicesModule_ProvideBillingClientFactory;
import de.zendenia.tellero.app.hilt.ServicesModule_ProvideJsonFactory;
import de.zendenia.tellero.app.hilt.ServicesModule_ProvideRemoteConfigFactory;
import de.zendenia.tellero.app.hilt.component.AdModule;
import de.zendenia.tellero.app.hilt.component.ConsentModule;
import de.zendenia.tellero.app.hilt.component.NavigationModule;
import de.zendenia.tellero.app.hilt.component.PartnerButtonModule;
import de.zendenia.tellero.app.hilt.component.WhatsNewModule;
import de.zendenia.tellero.app.hilt.feature.CookbookModule;
import de.zendenia.tellero.app.hilt.feature.MealPlannerModule;
import de.zendenia.tellero.app.hilt.feature.MealPlannerModule_ProvideSharingBridgeFactory;
import de.zendenia.tellero.app.hilt.feature.RecipeDetailModule_ProvideSharingBridgeFactory;
import de.zendenia.tellero.app.hilt.feature.RecipeDetailModule_ProvideVideoDispatcherAdapterFactory;
import de.zendenia.tellero.app.hilt.feature.RecipeDetailModule_ProvideVideoPlayerSelectorsFactory;
import de.zendenia.tellero.app.hilt.feature.RecipeDetailModule_ProvideVideoSelectorsFactory;
import de.zendenia.tellero.app.hilt.feature.ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory;
import de.zendenia.tellero.app.hilt.feature.ShopModule_ProvidePlusLandingPageSelectorAdapterFactory;
import de.zendenia.tellero.app.hilt.feature.WidgetModule_ProvideNutritionTypeSelectorFactory;
import de.zendenia.tellero.app.hilt.feature.WidgetModule_ProvideWidgetActionAdapterFactory;
import de.zendenia.tellero.app.hilt.feature.WidgetModule_ProvideWidgetAdapterFactory;
import de.zendenia.tellero.app.hilt.feature.WidgetModule_ProvideWidgetDispatcherFactory;
import de.zendenia.tellero.app.hilt.foundation.CoroutineModule_ProvideCoroutineContextProviderFactory;
import de.zendenia.tellero.app.hilt.foundation.KtorModule_ProvideKtorClientFactory;
import de.zendenia.tellero.app.network.coil.CoilRequestInterceptor;
import de.zendenia.tellero.app.network.coil.CoilRequestInterceptor_Factory;
import de.zendenia.tellero.app.network.oauth.OAuthAuthenticator;
import de.zendenia.tellero.app.network.oauth.OAuthAuthenticator_Factory;
import de.zendenia.tellero.app.network.oauth.OAuthRefreshInterceptor;
import de.zendenia.tellero.app.network.oauth.OAuthRefreshInterceptor_Factory;
import de.zendenia.tellero.app.push.CkFirebaseMessagingService;
import de.zendenia.tellero.app.push.CkFirebaseMessagingService_MembersInjector;
import de.zendenia.tellero.app.push.PushService;
import de.zendenia.tellero.app.push.PushService_Factory;
import de.zendenia.tellero.app.redux.algolia.AlgoliaTrackingMiddleware;
import de.zendenia.tellero.app.redux.algolia.AlgoliaTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.app.startup.StartUpMiddleware;
import de.zendenia.tellero.app.redux.app.startup.StartUpMiddleware_Factory;
import de.zendenia.tellero.app.redux.apprating.AppReviewInfoMiddleware;
import de.zendenia.tellero.app.redux.apprating.AppReviewInfoMiddleware_Factory;
import de.zendenia.tellero.app.redux.apprating.CKAppReviewManager;
import de.zendenia.tellero.app.redux.apprating.CKAppReviewManager_Factory;
import de.zendenia.tellero.app.redux.campaign.CampaignDataStore;
import de.zendenia.tellero.app.redux.campaign.CampaignDataStore_Factory;
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware;
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware_Factory;
import de.zendenia.tellero.app.redux.campaign.CampaignTrackingMiddleware;
import de.zendenia.tellero.app.redux.campaign.CampaignTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.cookbook.CookbookDataStore;
import de.zendenia.tellero.app.redux.cookbook.CookbookDataStore_Factory;
import de.zendenia.tellero.app.redux.cookbook.CookbookMiddleware;
import de.zendenia.tellero.app.redux.cookbook.CookbookMiddleware_Factory;
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.CookbookPrivateRecipesMiddleware;
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.CookbookPrivateRecipesMiddleware_Factory;
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTrackingMiddleware;
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.features.FileStorageFeature;
import de.zendenia.tellero.app.redux.features.FileStorageFeature_Factory;
import de.zendenia.tellero.app.redux.features.SharingFeature;
import de.zendenia.tellero.app.redux.features.SharingFeature_Factory;
import de.zendenia.tellero.app.redux.features.interfaces.IAssetFeature;
import de.zendenia.tellero.app.redux.features.interfaces.ICookbookSyncCleanupFeature;
import de.zendenia.tellero.app.redux.features.interfaces.ICurrentSeasonFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IEmailFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature;
import de.zendenia.tellero.app.redux.features.interfaces.INavigationFeature;
import de.zendenia.tellero.app.redux.features.interfaces.INetworkConnectivityFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IPrintingFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IQrCodeFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IRecipeOfTheDayNotificationFeature;
import de.zendenia.tellero.app.redux.features.interfaces.ISharingFeature;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware_Factory;
import de.zendenia.tellero.app.redux.home.tracking.HomeTrackingMiddleware;
import de.zendenia.tellero.app.redux.home.tracking.HomeTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.inspiration.InspirationMiddleware;
import de.zendenia.tellero.app.redux.inspiration.InspirationMiddleware_Factory;
import de.zendenia.tellero.app.redux.inspiration.tracking.InspirationTrackingMiddleware;
import de.zendenia.tellero.app.redux.inspiration.tracking.InspirationTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesMiddleware;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesMiddleware_Factory;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTrackingMiddleware;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.legal.LegalDataStore;
import de.zendenia.tellero.app.redux.legal.LegalDataStore_Factory;
import de.zendenia.tellero.app.redux.legal.LegalMiddleware;
import de.zendenia.tellero.app.redux.legal.LegalMiddleware_Factory;
import de.zendenia.tellero.app.redux.magazine.MagazineMiddleware;
import de.zendenia.tellero.app.redux.magazine.MagazineMiddleware_Factory;
import de.zendenia.tellero.app.redux.magazine.tracking.MagazineTrackingMiddleware;
import de.zendenia.tellero.app.redux.magazine.tracking.MagazineTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.navigation.NavigationMiddlewareOld;
import de.zendenia.tellero.app.redux.navigation.NavigationMiddlewareOld_Factory;
import de.zendenia.tellero.app.redux.networkconnectivity.NetworkConnectivityMiddleware;
import de.zendenia.tellero.app.redux.networkconnectivity.NetworkConnectivityMiddleware_Factory;
import de.zendenia.tellero.app.redux.persist.SubStateDataStoreMiddleware;
import de.zendenia.tellero.app.redux.persist.SubStateDataStoreMiddleware_Factory;
import de.zendenia.tellero.app.redux.profile.ProfileMiddleware;
import de.zendenia.tellero.app.redux.profile.ProfileMiddleware_Factory;
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTrackingMiddleware;
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.purchases.PurchaseMediator;
import de.zendenia.tellero.app.redux.purchases.PurchaseMediator_Factory;
import de.zendenia.tellero.app.redux.purchases.PurchasesMiddleware;
import de.zendenia.tellero.app.redux.purchases.PurchasesMiddleware_Factory;
import de.zendenia.tellero.app.redux.push.PushMiddleware;
import de.zendenia.tellero.app.redux.push.PushMiddleware_Factory;
import de.zendenia.tellero.app.redux.recipe.RecipeDataStore;
import de.zendenia.tellero.app.redux.recipe.RecipeDataStore_Factory;
import de.zendenia.tellero.app.redux.recipe.RecipeMiddleware;
import de.zendenia.tellero.app.redux.recipe.RecipeMiddleware_Factory;
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeDataStore;
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeDataStore_Factory;
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTrackingMiddleware;
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateDataStore;
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateDataStore_Factory;
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateMiddleware;
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateMiddleware_Factory;
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTrackingMiddleware;
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayArchiveTrackingMiddleware;
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayArchiveTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayDataStore;
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayDataStore_Factory;
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayMiddleware;
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayMiddleware_Factory;
import de.zendenia.tellero.app.redux.recipeoftheday.notification.RecipeOfTheDayNotificationMiddleware;
import de.zendenia.tellero.app.redux.recipeoftheday.notification.RecipeOfTheDayNotificationMiddleware_Factory;
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigDataStore;
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigDataStore_Factory;
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigMiddleware;
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigMiddleware_Factory;
import de.zendenia.tellero.app.redux.search.SearchDataStore;
import de.zendenia.tellero.app.redux.search.SearchDataStore_Factory;
import de.zendenia.tellero.app.redux.search.SearchMiddleware;
import de.zendenia.tellero.app.redux.search.SearchMiddleware_Factory;
import de.zendenia.tellero.app.redux.search.tracking.ingredient.IngredientSearchTrackingMiddleware;
import de.zendenia.tellero.app.redux.search.tracking.ingredient.IngredientSearchTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.search.tracking.recipe.SearchTrackingMiddleware;
import de.zendenia.tellero.app.redux.search.tracking.recipe.SearchTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.settings.SettingsDataStore;
import de.zendenia.tellero.app.redux.settings.SettingsDataStore_Factory;
import de.zendenia.tellero.app.redux.shared.LoggingMiddleware;
import de.zendenia.tellero.app.redux.shared.LoggingMiddleware_Factory;
import de.zendenia.tellero.app.redux.shop.ShopDataStore;
import de.zendenia.tellero.app.redux.shop.ShopDataStore_Factory;
import de.zendenia.tellero.app.redux.shop.ShopMiddleware;
import de.zendenia.tellero.app.redux.shop.ShopMiddleware_Factory;
import de.zendenia.tellero.app.redux.shop.tracking.ShopTrackingMiddleware;
import de.zendenia.tellero.app.redux.shop.tracking.ShopTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.teaser.TeaserMiddleware;
import de.zendenia.tellero.app.redux.teaser.TeaserMiddleware_Factory;
import de.zendenia.tellero.app.redux.tracking.AppTrackingMiddleware;
import de.zendenia.tellero.app.redux.tracking.AppTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.user.UserDataStore;
import de.zendenia.tellero.app.redux.user.UserDataStore_Factory;
import de.zendenia.tellero.app.redux.user.UserMiddleware;
import de.zendenia.tellero.app.redux.user.UserMiddleware_Factory;
import de.zendenia.tellero.app.screen.MainActivity;
import de.zendenia.tellero.app.screen.MainActivity_MembersInjector;
import de.zendenia.tellero.app.screen.MainViewModel;
import de.zendenia.tellero.app.screen.MainViewModel_Factory;
import de.zendenia.tellero.app.screen.MainViewModel_HiltModules;
import de.zendenia.tellero.app.screen.cookbook.benefits.CookbookBenefitsDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.benefits.CookbookBenefitsDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.benefits.CookbookBenefitsDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionsViewModel;
import de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionsViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.cookbook.collections.delete.CookbookDeleteCollectionViewModel;
import de.zendenia.tellero.app.screen.cookbook.collections.delete.CookbookDeleteCollectionViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.collections.delete.CookbookDeleteCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.cookbook.collections.edit.CookbookEditCollectionViewModel;
import de.zendenia.tellero.app.screen.cookbook.collections.edit.CookbookEditCollectionViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.collections.edit.CookbookEditCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.cookbook.manage.CookbookManageRecipeDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.manage.CookbookManageRecipeDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.manage.CookbookManageRecipeDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipesViewModel;
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipesViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipesViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.cookbook.recipes.delete.CookbookDeleteRecipeViewModel;
import de.zendenia.tellero.app.screen.cookbook.recipes.delete.CookbookDeleteRecipeViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.recipes.delete.CookbookDeleteRecipeViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportRepairDialogViewModel;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportRepairDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportRepairDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel_Factory;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.home.HomeViewModel;
import de.zendenia.tellero.app.screen.home.HomeViewModel_Factory;
import de.zendenia.tellero.app.screen.home.HomeViewModel_HiltModules;
import de.zendenia.tellero.app.screen.home.dialogs.PlusPromoDialogViewModel;
import de.zendenia.tellero.app.screen.home.dialogs.PlusPromoDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.home.dialogs.PlusPromoDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.inspiration.InspirationBakingViewModel;
import de.zendenia.tellero.app.screen.inspiration.InspirationBakingViewModel_Factory;
import de.zendenia.tellero.app.screen.inspiration.InspirationBakingViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.inspiration.InspirationCookingViewModel;
import de.zendenia.tellero.app.screen.inspiration.InspirationCookingViewModel_Factory;
import de.zendenia.tellero.app.screen.inspiration.InspirationCookingViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel;
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel_Factory;
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel;
import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel;
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel;
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.legal.imprint.ImprintViewModel;
import de.zendenia.tellero.app.screen.legal.imprint.ImprintViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.imprint.ImprintViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel;
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel;
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel_Factory;
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.partnercampaignrecipes.PartnerCampaignRecipesViewModel;
import de.zendenia.tellero.app.screen.partnercampaignrecipes.PartnerCampaignRecipesViewModel_Factory;
import de.zendenia.tellero.app.screen.partnercampaignrecipes.PartnerCampaignRecipesViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel_Factory;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecookview.RecipeCookViewViewModel;
import de.zendenia.tellero.app.screen.recipecookview.RecipeCookViewViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecookview.RecipeCookViewViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.RecipeCreateViewModel;
import de.zendenia.tellero.app.screen.recipecreate.RecipeCreateViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.RecipeCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogViewModel;
import de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.dialog.save.RecipeCreateSaveDialogViewModel;
import de.zendenia.tellero.app.screen.recipecreate.dialog.save.RecipeCreateSaveDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.dialog.save.RecipeCreateSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog.WizardDurationPickerDialogViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog.WizardDurationPickerDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog.WizardDurationPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete.WizardImageConfirmDeleteViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete.WizardImageConfirmDeleteViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete.WizardImageConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog.WizardImagePickerDialogViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog.WizardImagePickerDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog.WizardImagePickerDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients.WizardIngredientsViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients.WizardIngredientsViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients.WizardIngredientsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.WizardInstructionsViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.WizardInstructionsViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.WizardInstructionsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete.WizardInstructionsConfirmDeleteViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete.WizardInstructionsConfirmDeleteViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete.WizardInstructionsConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.more.WizardMoreViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.more.WizardMoreViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.more.WizardMoreViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.source.WizardSourceViewModel;
import de.zendenia.tellero.app.screen.recipecreate.wizard.source.WizardSourceViewModel_Factory;
import de.zendenia.tellero.app.screen.recipecreate.wizard.source.WizardSourceViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipedetail.printpreview.RecipePrintPreviewViewModel;
import de.zendenia.tellero.app.screen.recipedetail.printpreview.RecipePrintPreviewViewModel_Factory;
import de.zendenia.tellero.app.screen.recipedetail.printpreview.RecipePrintPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddViewModel;
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddViewModel_Factory;
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsViewModel;
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsViewModel_Factory;
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipedetail.ui.rate.RecipeRatingDialogViewModel;
import de.zendenia.tellero.app.screen.recipedetail.ui.rate.RecipeRatingDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.recipedetail.ui.rate.RecipeRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.PrivateRecipeDetailViewModel;
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.PrivateRecipeDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.PrivateRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.RandomRecipeDetailViewModel;
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.RandomRecipeDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.RandomRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.RecipeDetailViewModel;
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.RecipeDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.RecipeDetailViewModel_HiltModules;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipeimage.image.GalleryImageDetailViewModel;
import de.zendenia.tellero.app.screen.recipeimage.image.GalleryImageDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeimage.image.GalleryImageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipeimage.image.LatestImageDetailViewModel;
import de.zendenia.tellero.app.screen.recipeimage.image.LatestImageDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeimage.image.LatestImageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDialogViewModel;
import de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RecipeOfTheDayArchiveViewModel;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RecipeOfTheDayArchiveViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RecipeOfTheDayArchiveViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.search.filter.SearchFilterViewModel;
import de.zendenia.tellero.app.screen.search.filter.SearchFilterViewModel_Factory;
import de.zendenia.tellero.app.screen.search.filter.SearchFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.search.popularsearches.PopularSearchesViewModel;
import de.zendenia.tellero.app.screen.search.popularsearches.PopularSearchesViewModel_Factory;
import de.zendenia.tellero.app.screen.search.popularsearches.PopularSearchesViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.search.result.ingredients.IngredientsSearchResultViewModel;
import de.zendenia.tellero.app.screen.search.result.ingredients.IngredientsSearchResultViewModel_Factory;
import de.zendenia.tellero.app.screen.search.result.ingredients.IngredientsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultViewModel;
import de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultViewModel_Factory;
import de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.search.result.user.UserRecipesViewModel;
import de.zendenia.tellero.app.screen.search.result.user.UserRecipesViewModel_Factory;
import de.zendenia.tellero.app.screen.search.result.user.UserRecipesViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.search.start.SearchStartViewModel;
import de.zendenia.tellero.app.screen.search.start.SearchStartViewModel_Factory;
import de.zendenia.tellero.app.screen.search.start.SearchStartViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.search.tags.all.AllSearchTagsViewModel;
import de.zendenia.tellero.app.screen.search.tags.all.AllSearchTagsViewModel_Factory;
import de.zendenia.tellero.app.screen.search.tags.all.AllSearchTagsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.search.tags.top.TopSearchTagsViewModel;
import de.zendenia.tellero.app.screen.search.tags.top.TopSearchTagsViewModel_Factory;
import de.zendenia.tellero.app.screen.search.tags.top.TopSearchTagsViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDialogViewModel;
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDoneDialogViewModel;
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDoneDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.settings.account.AccountDeletionDoneDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.settings.account.MyAccountViewModel;
import de.zendenia.tellero.app.screen.settings.account.MyAccountViewModel_Factory;
import de.zendenia.tellero.app.screen.settings.account.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel;
import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel_Factory;
import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel_HiltModules;
import de.zendenia.tellero.app.screen.settings.profile.ProfileViewModel;
import de.zendenia.tellero.app.screen.settings.profile.ProfileViewModel_Factory;
import de.zendenia.tellero.app.screen.settings.profile.ProfileViewModel_HiltModules;
import de.zendenia.tellero.app.screen.settings.user.UserNutritionFormViewModel;
import de.zendenia.tellero.app.screen.settings.user.UserNutritionFormViewModel_Factory;
import de.zendenia.tellero.app.screen.settings.user.UserNutritionFormViewModel_HiltModules_KeyModule_ProvideFactory;
import de.zendenia.tellero.app.screen.shop.ShopViewModel;
import de.zendenia.tellero.app.screen.shop.ShopViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopViewModel_HiltModules;
import de.zendenia.tellero.app.screen.user.oauth.AuthCanceledActivity;
import de.zendenia.tellero.app.screen.user.oauth.AuthCanceledActivity_MembersInjector;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity_MembersInjector;
import de.zendenia.tellero.app.service.IabBridgeService;
import de.zendenia.tellero.app.service.IabBridgeService_Factory;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.IabService_Factory;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.ResourcesService_Factory;
import de.zendenia.tellero.app.service.RevenueCatService;
import de.zendenia.tellero.app.service.RevenueCatService_Factory;

import io.ktor.client.HttpClient;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;

import net.openid.appauth.AuthorizationService;

import org.obratra.TypedStore;

/**
 * The component tree that CkApplication_HiltComponents describes, in the form of the code Dagger
 * generates for it (the tree's modules and injected classes carry no annotations for Dagger's
 * processor). Only the bindings reached from the entry points, the members injectors and the view
 * models are here. Singleton-scoped: the store, the activity provider, the logger, the data stores
 * and the services; everything else is unscoped, as its module says.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DaggerCkApplication_HiltComponents_SingletonC {
  // No instance is ever made; the graph is reached only through builder().
  private DaggerCkApplication_HiltComponents_SingletonC() {
  }

  // Each call starts a separate Builder; two builds would give two independent singleton graphs,
  // each with its own store.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules before SingletonCImpl is constructed. Only the application-context module
  // can be supplied from outside; the nine others have no setter and are created in build.
  public static final class Builder {
    /**
     * Required: build throws if it was never set, because most bindings below read the application
     * Context through it.
     */
    private ApplicationContextModule applicationContextModule;
    /**
     * This and the eight fields below stay null until build fills them with new instances;
     * SingletonCImpl then keeps those instances and passes them to the provider factories that
     * need module state.
     */
    private de.tellero.component.ad.ada.di.AdModule adModule;
    private BrivitroModule brivitroModule;
    private CkAdjustTrackerModule ckAdjustTrackerModule;
    private CkAGFTrackerModule ckAGFTrackerModule;
    private CmsModule cmsModule;
    private VideoModule videoModule;
    private WidgetModule widgetModule;
    private FirebaseAnalyticsModule firebaseAnalyticsModule;
    private CkAndroidLoggingModule ckAndroidLoggingModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws on null right away, so a missing context fails here
      // rather than later in build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Produces the root component in this order: the context module is checked, each of the nine
     * optional modules is created if still null, and SingletonCImpl receives all ten. No binding
     * is built yet, since SingletonCImpl.initialize only wraps providers.
     */
    public CkApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (adModule == null) {
        this.adModule = new de.tellero.component.ad.ada.di.AdModule();
      }
      if (brivitroModule == null) {
        this.brivitroModule = new BrivitroModule();
      }
      if (ckAdjustTrackerModule == null) {
        this.ckAdjustTrackerModule = new CkAdjustTrackerModule();
      }
      if (ckAGFTrackerModule == null) {
        this.ckAGFTrackerModule = new CkAGFTrackerModule();
      }
      if (cmsModule == null) {
        this.cmsModule = new CmsModule();
      }
      if (videoModule == null) {
        this.videoModule = new VideoModule();
      }
      if (widgetModule == null) {
        this.widgetModule = new WidgetModule();
      }
      if (firebaseAnalyticsModule == null) {
        this.firebaseAnalyticsModule = new FirebaseAnalyticsModule();
      }
      if (ckAndroidLoggingModule == null) {
        this.ckAndroidLoggingModule = new CkAndroidLoggingModule();
      }
      // Arguments are positional and follow the SingletonCImpl constructor's parameter order.
      return new SingletonCImpl(applicationContextModule, adModule, brivitroModule, ckAdjustTrackerModule, ckAGFTrackerModule, cmsModule, videoModule, widgetModule, firebaseAnalyticsModule, ckAndroidLoggingModule);
    }
  }

  // Builds the activity-retained component for one SavedStateHandleHolder, keeping the singleton
  // component so the retained component and everything below it can reach app-wide bindings.
  private static final class ActivityRetainedCBuilder implements CkApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here; never calling this is caught by build.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CkApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds the activity component from the singleton and retained components it was created with
  // plus the Activity passed in.
  private static final class ActivityCBuilder implements CkApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CkApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity was never set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component; it carries three ancestors so it can pass them on to the view
  // components it creates.
  private static final class FragmentCBuilder implements CkApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CkApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view inside a fragment; it carries all four ancestors so the new
  // component keeps the same chain.
  private static final class ViewWithFragmentCBuilder implements CkApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CkApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for a view attached directly to an activity, without a fragment in
  // between.
  private static final class ViewCBuilder implements CkApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CkApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a view-model component from a SavedStateHandle and a ViewModelLifecycle; the handle
  // becomes the one every view model from that component receives.
  private static final class ViewModelCBuilder implements CkApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CkApplication_HiltComponents.ViewModelC build() {
      // Both checks run before construction, so a builder missing either value throws
      // IllegalStateException instead of producing view models with a null handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds the service component; services only need the singleton component.
  private static final class ServiceCBuilder implements CkApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CkApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for fragment-hosted views. It declares no bindings of its own and only keeps its
  // ancestors.
  private static final class ViewWithFragmentCImpl extends CkApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment component. It has no view-model factory of its own but forwards to its activity, so a
  // fragment and its activity resolve view models through the same key set.
  private static final class FragmentCImpl extends CkApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory a fragment gets is therefore built from the activity's view-model keys and a
      // new ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passing fragmentCImpl as the fourth ancestor is what makes the new view component
      // fragment-hosted rather than activity-hosted.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for views attached to an activity; like the fragment-view component it only keeps
  // its ancestors.
  private static final class ViewCImpl extends CkApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Activity component: it injects the three activities that request members and hands out the
  // builders for fragments, views and view models.
  private static final class ActivityCImpl extends CkApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectAuthCanceledActivity(AuthCanceledActivity authCanceledActivity) {
      injectAuthCanceledActivity2(authCanceledActivity);
    }

    @Override
    public void injectAuthCompletedActivity(AuthCompletedActivity authCompletedActivity) {
      injectAuthCompletedActivity2(authCompletedActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the full key map with a new ViewModelCBuilder tied to this activity's
      // retained component, so view-model components built through it share that retained parent.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the 85 view-model classes of this graph, keyed by class name. The first twenty, from
     * the de.tellero packages, are marked true directly; the other sixty-five take their value
     * from each view model's own key module. Both this map and getHiltViewModelMap use the same
     * LazyClassKeyProvider names in the same order, so each key here has a provider there.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The size hint of 85 equals the number of put calls below; MapBuilder only uses it to size
      // the map, so a wrong hint would not drop entries.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(85)
          .put(LazyClassKeyProvider.de_tellero_components_whatsnew_ui_WhatsNewDialogViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_cms_ui_imprint_CmsImprintViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_cookbook_recipeimport_ui_RecipeImportViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_benefits_MealPlannerBenefitsViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_deleterecipe_MealPlannerDeleteRecipeViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_editweek_MealPlannerEditWeekViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_MealPlannerViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_bringexport_MealPlannerExportPrivateRecipesToBringDialogViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_deletenote_MealPlannerDeleteNoteViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_editnote_MealPlannerEditNoteDialogViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_old_MealPlannerViewModelOld, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_recipeselection_MealPlannerRecipeSelectionViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_shoppinglist_MealPlannerShoppingListViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_recipedetail_shortvideo_ShortVideoViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_recipedetail_video_VideoPlayerViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageIngredientSearchMatchViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageIngredientSearchViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageMealPlannerViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageRecipeImportViewModel, true)
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageViewModel, true)
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_MainViewModel, MainViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_benefits_CookbookBenefitsDialogViewModel, CookbookBenefitsDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_collections_CookbookCollectionsViewModel, CookbookCollectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_collections_delete_CookbookDeleteCollectionViewModel, CookbookDeleteCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_collections_edit_CookbookEditCollectionViewModel, CookbookEditCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_manage_CookbookManageRecipeDialogViewModel, CookbookManageRecipeDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_recipes_CookbookRecipesViewModel, CookbookRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_recipes_delete_CookbookDeleteRecipeViewModel, CookbookDeleteRecipeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_feedbacksupport_FeedbackAndSupportRepairDialogViewModel, FeedbackAndSupportRepairDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_feedbacksupport_FeedbackAndSupportViewModel, FeedbackAndSupportViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_home_dialogs_PlusPromoDialogViewModel, PlusPromoDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_inspiration_InspirationBakingViewModel, InspirationBakingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_inspiration_InspirationCookingViewModel, InspirationCookingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_latestrecipeimages_LatestRecipeImagesViewModel, LatestRecipeImagesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_agb_AgbViewModel, AgbViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_agb_pdf_AgbPdfWebViewViewModel, AgbPdfWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_agb_updatedialog_AgbUpdateInfoViewModel, AgbUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_imprint_ImprintViewModel, ImprintViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_privacy_DataPrivacyViewModel, DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_mysubscription_MySubscriptionViewModel, MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_partnercampaignrecipes_PartnerCampaignRecipesViewModel, PartnerCampaignRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recentrecipes_RecentRecipesViewModel, RecentRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecookview_RecipeCookViewViewModel, RecipeCookViewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_RecipeCreateViewModel, RecipeCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_dialog_delete_RecipeCreateDeleteDraftDialogViewModel, RecipeCreateDeleteDraftDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_dialog_save_RecipeCreateSaveDialogViewModel, RecipeCreateSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_RecipeCreateWizardViewModel, RecipeCreateWizardViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_duration_WizardDurationViewModel, WizardDurationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_duration_pickerdialog_WizardDurationPickerDialogViewModel, WizardDurationPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_image_WizardImageViewModel, WizardImageViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_image_confirmdelete_WizardImageConfirmDeleteViewModel, WizardImageConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_image_pickerdialog_WizardImagePickerDialogViewModel, WizardImagePickerDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_ingredients_WizardIngredientsViewModel, WizardIngredientsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_instructions_WizardInstructionsViewModel, WizardInstructionsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_instructions_confirmdelete_WizardInstructionsConfirmDeleteViewModel, WizardInstructionsConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_more_WizardMoreViewModel, WizardMoreViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_source_WizardSourceViewModel, WizardSourceViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_printpreview_RecipePrintPreviewViewModel, RecipePrintPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_ui_comments_RecipeCommentsAddViewModel, RecipeCommentsAddViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_ui_comments_RecipeCommentsViewModel, RecipeCommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_ui_rate_RecipeRatingDialogViewModel, RecipeRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_viewmodel_PrivateRecipeDetailViewModel, PrivateRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_viewmodel_RandomRecipeDetailViewModel, RandomRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_viewmodel_RecipeDetailViewModel, RecipeDetailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipeimage_gallery_ImageGalleryViewModel, ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipeimage_image_GalleryImageDetailViewModel, GalleryImageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipeimage_image_LatestImageDetailViewModel, LatestImageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipenotedialog_RecipeNoteDialogViewModel, RecipeNoteDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipeofthedayarchive_RecipeOfTheDayArchiveViewModel, RecipeOfTheDayArchiveViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_filter_SearchFilterViewModel, SearchFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_popularsearches_PopularSearchesViewModel, PopularSearchesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_result_ingredients_IngredientsSearchResultViewModel, IngredientsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_result_recipes_RecipeSearchResultViewModel, RecipeSearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_result_user_UserRecipesViewModel, UserRecipesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_start_SearchStartViewModel, SearchStartViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_tags_all_AllSearchTagsViewModel, AllSearchTagsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_tags_top_TopSearchTagsViewModel, TopSearchTagsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_account_AccountDeletionDialogViewModel, AccountDeletionDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_account_AccountDeletionDoneDialogViewModel, AccountDeletionDoneDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_account_MyAccountViewModel, MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_app_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_user_UserNutritionFormViewModel, UserNutritionFormViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_shop_ShopViewModel, ShopViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The builder is tied to the retained component rather than to this activity, so view models
      // built through it survive activity recreation along with that parent.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own FragmentCBuilder carrying this activity component as parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity receives the singleton activity provider, the same instance the ad, navigation,
     * sharing, printing, e-mail and review bindings read.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectActivityProvider(instance, singletonCImpl.provideActivityProviderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthCanceledActivity injectAuthCanceledActivity2(AuthCanceledActivity instance) {
      // Reading createAppStoreProvider here builds the store and all its middlewares if nothing
      // has asked for it yet.
      AuthCanceledActivity_MembersInjector.injectStore(instance, singletonCImpl.createAppStoreProvider.get());
      return instance;
    }

    /**
     * Both values are unscoped: the activity gets a new OAuth feature, with its own
     * AuthorizationService, and a new Dispatcher built from the shared store.
     */
    @CanIgnoreReturnValue
    private AuthCompletedActivity injectAuthCompletedActivity2(AuthCompletedActivity instance) {
      AuthCompletedActivity_MembersInjector.injectOAuthFeature(instance, singletonCImpl.provideOAuthFeature());
      AuthCompletedActivity_MembersInjector.injectDispatcher(instance, singletonCImpl.createDispatcher());
      return instance;
    }
  }

  // View-model component. It owns one SavedStateHandle and one provider per view model, and its
  // map lets Hilt's factory find the provider for a requested class.
  private static final class ViewModelCImpl extends CkApplication_HiltComponents.ViewModelC {
    /**
     * Shared by every view model this component creates; the switch cases read the field directly
     * instead of through a provider.
     */
    private final SavedStateHandle savedStateHandle;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * Unscoped providers: each get builds a new view model, and the ViewModelStore that requested
     * it keeps that instance for later requests.
     */
    Provider<WhatsNewDialogViewModel> whatsNewDialogViewModelProvider;
    Provider<CmsImprintViewModel> cmsImprintViewModelProvider;
    Provider<RecipeImportViewModel> recipeImportViewModelProvider;
    Provider<MealPlannerBenefitsViewModel> mealPlannerBenefitsViewModelProvider;
    Provider<MealPlannerDeleteRecipeViewModel> mealPlannerDeleteRecipeViewModelProvider;
    Provider<MealPlannerEditWeekViewModel> mealPlannerEditWeekViewModelProvider;
    Provider<MealPlannerViewModel> mealPlannerViewModelProvider;
    Provider<MealPlannerExportPrivateRecipesToBringDialogViewModel> mealPlannerExportPrivateRecipesToBringDialogViewModelProvider;
    Provider<MealPlannerDeleteNoteViewModel> mealPlannerDeleteNoteViewModelProvider;
    Provider<MealPlannerEditNoteDialogViewModel> mealPlannerEditNoteDialogViewModelProvider;
    Provider<MealPlannerViewModelOld> mealPlannerViewModelOldProvider;
    Provider<MealPlannerRecipeSelectionViewModel> mealPlannerRecipeSelectionViewModelProvider;
    Provider<MealPlannerShoppingListViewModel> mealPlannerShoppingListViewModelProvider;
    Provider<ShortVideoViewModel> shortVideoViewModelProvider;
    Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;
    Provider<PlusLandingPageIngredientSearchMatchViewModel> plusLandingPageIngredientSearchMatchViewModelProvider;
    Provider<PlusLandingPageIngredientSearchViewModel> plusLandingPageIngredientSearchViewModelProvider;
    Provider<PlusLandingPageMealPlannerViewModel> plusLandingPageMealPlannerViewModelProvider;
    Provider<PlusLandingPageRecipeImportViewModel> plusLandingPageRecipeImportViewModelProvider;
    Provider<PlusLandingPageViewModel> plusLandingPageViewModelProvider;
    Provider<MainViewModel> mainViewModelProvider;
    Provider<CookbookBenefitsDialogViewModel> cookbookBenefitsDialogViewModelProvider;
    Provider<CookbookCollectionsViewModel> cookbookCollectionsViewModelProvider;
    Provider<CookbookDeleteCollectionViewModel> cookbookDeleteCollectionViewModelProvider;
    Provider<CookbookEditCollectionViewModel> cookbookEditCollectionViewModelProvider;
    Provider<CookbookManageRecipeDialogViewModel> cookbookManageRecipeDialogViewModelProvider;
    Provider<CookbookRecipesViewModel> cookbookRecipesViewModelProvider;
    Provider<CookbookDeleteRecipeViewModel> cookbookDeleteRecipeViewModelProvider;
    Provider<FeedbackAndSupportRepairDialogViewModel> feedbackAndSupportRepairDialogViewModelProvider;
    Provider<FeedbackAndSupportViewModel> feedbackAndSupportViewModelProvider;
    Provider<HomeViewModel> homeViewModelProvider;
    Provider<PlusPromoDialogViewModel> plusPromoDialogViewModelProvider;
    Provider<InspirationBakingViewModel> inspirationBakingViewModelProvider;
    Provider<InspirationCookingViewModel> inspirationCookingViewModelProvider;
    Provider<LatestRecipeImagesViewModel> latestRecipeImagesViewModelProvider;
    Provider<AgbViewModel> agbViewModelProvider;
    Provider<AgbPdfWebViewViewModel> agbPdfWebViewViewModelProvider;
    Provider<AgbUpdateInfoViewModel> agbUpdateInfoViewModelProvider;
    Provider<ImprintViewModel> imprintViewModelProvider;
    Provider<DataPrivacyViewModel> dataPrivacyViewModelProvider;
    Provider<MySubscriptionViewModel> mySubscriptionViewModelProvider;
    Provider<PartnerCampaignRecipesViewModel> partnerCampaignRecipesViewModelProvider;
    Provider<RecentRecipesViewModel> recentRecipesViewModelProvider;
    Provider<RecipeCookViewViewModel> recipeCookViewViewModelProvider;
    Provider<RecipeCreateViewModel> recipeCreateViewModelProvider;
    Provider<RecipeCreateDeleteDraftDialogViewModel> recipeCreateDeleteDraftDialogViewModelProvider;
    Provider<RecipeCreateSaveDialogViewModel> recipeCreateSaveDialogViewModelProvider;
    Provider<RecipeCreateWizardViewModel> recipeCreateWizardViewModelProvider;
    Provider<WizardDurationViewModel> wizardDurationViewModelProvider;
    Provider<WizardDurationPickerDialogViewModel> wizardDurationPickerDialogViewModelProvider;
    Provider<WizardImageViewModel> wizardImageViewModelProvider;
    Provider<WizardImageConfirmDeleteViewModel> wizardImageConfirmDeleteViewModelProvider;
    Provider<WizardImagePickerDialogViewModel> wizardImagePickerDialogViewModelProvider;
    Provider<WizardIngredientsViewModel> wizardIngredientsViewModelProvider;
    Provider<WizardInstructionsViewModel> wizardInstructionsViewModelProvider;
    Provider<WizardInstructionsConfirmDeleteViewModel> wizardInstructionsConfirmDeleteViewModelProvider;
    Provider<WizardMoreViewModel> wizardMoreViewModelProvider;
    Provider<WizardSourceViewModel> wizardSourceViewModelProvider;
    Provider<RecipePrintPreviewViewModel> recipePrintPreviewViewModelProvider;
    Provider<RecipeCommentsAddViewModel> recipeCommentsAddViewModelProvider;
    Provider<RecipeCommentsViewModel> recipeCommentsViewModelProvider;
    Provider<RecipeRatingDialogViewModel> recipeRatingDialogViewModelProvider;
    Provider<PrivateRecipeDetailViewModel> privateRecipeDetailViewModelProvider;
    Provider<RandomRecipeDetailViewModel> randomRecipeDetailViewModelProvider;
    Provider<RecipeDetailViewModel> recipeDetailViewModelProvider;
    Provider<ImageGalleryViewModel> imageGalleryViewModelProvider;
    Provider<GalleryImageDetailViewModel> galleryImageDetailViewModelProvider;
    Provider<LatestImageDetailViewModel> latestImageDetailViewModelProvider;
    Provider<RecipeNoteDialogViewModel> recipeNoteDialogViewModelProvider;
    Provider<RecipeOfTheDayArchiveViewModel> recipeOfTheDayArchiveViewModelProvider;
    Provider<SearchFilterViewModel> searchFilterViewModelProvider;
    Provider<PopularSearchesViewModel> popularSearchesViewModelProvider;
    Provider<IngredientsSearchResultViewModel> ingredientsSearchResultViewModelProvider;
    Provider<RecipeSearchResultViewModel> recipeSearchResultViewModelProvider;
    Provider<UserRecipesViewModel> userRecipesViewModelProvider;
    Provider<SearchStartViewModel> searchStartViewModelProvider;
    Provider<AllSearchTagsViewModel> allSearchTagsViewModelProvider;
    Provider<TopSearchTagsViewModel> topSearchTagsViewModelProvider;
    Provider<AccountDeletionDialogViewModel> accountDeletionDialogViewModelProvider;
    Provider<AccountDeletionDoneDialogViewModel> accountDeletionDoneDialogViewModelProvider;
    Provider<MyAccountViewModel> myAccountViewModelProvider;
    Provider<SettingsViewModel> settingsViewModelProvider;
    Provider<ProfileViewModel> profileViewModelProvider;
    Provider<UserNutritionFormViewModel> userNutritionFormViewModelProvider;
    Provider<ShopViewModel> shopViewModelProvider;

    /**
     * savedStateHandle is assigned before initialize; the providers only read it when get runs,
     * but it must be set by then.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Creates one SwitchingProvider per view model, with ids 0 to 84. The id given here is what
     * the switch in SwitchingProvider.get dispatches on, so each id must match the case that
     * builds the field's type; the unchecked cast would otherwise let a wrong type through until
     * the caller uses it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 19 cover the view models from the de.tellero packages, whose cases construct them
      // with new.
      this.whatsNewDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cmsImprintViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.recipeImportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.mealPlannerBenefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.mealPlannerDeleteRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mealPlannerEditWeekViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.mealPlannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.mealPlannerExportPrivateRecipesToBringDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mealPlannerDeleteNoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mealPlannerEditNoteDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mealPlannerViewModelOldProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mealPlannerRecipeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mealPlannerShoppingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.shortVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.plusLandingPageIngredientSearchMatchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.plusLandingPageIngredientSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.plusLandingPageMealPlannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.plusLandingPageRecipeImportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.plusLandingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      // From id 20 on, the view models come from de.zendenia.tellero.app and are created through
      // their _Factory.newInstance methods.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.cookbookBenefitsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.cookbookCollectionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.cookbookDeleteCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.cookbookEditCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.cookbookManageRecipeDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.cookbookRecipesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.cookbookDeleteRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.feedbackAndSupportRepairDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.feedbackAndSupportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.plusPromoDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.inspirationBakingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.inspirationCookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.latestRecipeImagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.agbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.agbPdfWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.agbUpdateInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.imprintViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.dataPrivacyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.mySubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.partnerCampaignRecipesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.recentRecipesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.recipeCookViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.recipeCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.recipeCreateDeleteDraftDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.recipeCreateSaveDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.recipeCreateWizardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.wizardDurationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.wizardDurationPickerDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.wizardImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.wizardImageConfirmDeleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.wizardImagePickerDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.wizardIngredientsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.wizardInstructionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.wizardInstructionsConfirmDeleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.wizardMoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.wizardSourceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.recipePrintPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.recipeCommentsAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.recipeCommentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.recipeRatingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.privateRecipeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.randomRecipeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.recipeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.imageGalleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.galleryImageDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.latestImageDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.recipeNoteDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.recipeOfTheDayArchiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.searchFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.popularSearchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.ingredientsSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.recipeSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.userRecipesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.searchStartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.allSearchTagsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.topSearchTagsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.accountDeletionDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.accountDeletionDoneDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.userNutritionFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      // 84 is the highest id; the switch's default throws AssertionError for anything beyond it.
      this.shopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
    }

    /**
     * Maps each of the 85 class-name keys to its provider; Hilt's factory calls get on the entry
     * for the class a screen asks for.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each typed provider is cast to a raw Provider to fit the Provider<ViewModel> value type;
      // the class key alone decides which one a request gets, so a provider put under the wrong
      // key would hand out an instance of another class.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(85)
          .put(LazyClassKeyProvider.de_tellero_components_whatsnew_ui_WhatsNewDialogViewModel, ((Provider) whatsNewDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_cms_ui_imprint_CmsImprintViewModel, ((Provider) cmsImprintViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_cookbook_recipeimport_ui_RecipeImportViewModel, ((Provider) recipeImportViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_benefits_MealPlannerBenefitsViewModel, ((Provider) mealPlannerBenefitsViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_deleterecipe_MealPlannerDeleteRecipeViewModel, ((Provider) mealPlannerDeleteRecipeViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_editweek_MealPlannerEditWeekViewModel, ((Provider) mealPlannerEditWeekViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_MealPlannerViewModel, ((Provider) mealPlannerViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_bringexport_MealPlannerExportPrivateRecipesToBringDialogViewModel, ((Provider) mealPlannerExportPrivateRecipesToBringDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_deletenote_MealPlannerDeleteNoteViewModel, ((Provider) mealPlannerDeleteNoteViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_editnote_MealPlannerEditNoteDialogViewModel, ((Provider) mealPlannerEditNoteDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_mealplanner_old_MealPlannerViewModelOld, ((Provider) mealPlannerViewModelOldProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_recipeselection_MealPlannerRecipeSelectionViewModel, ((Provider) mealPlannerRecipeSelectionViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_mealplanner_ui_screen_shoppinglist_MealPlannerShoppingListViewModel, ((Provider) mealPlannerShoppingListViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_recipedetail_shortvideo_ShortVideoViewModel, ((Provider) shortVideoViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_recipedetail_video_VideoPlayerViewModel, ((Provider) videoPlayerViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageIngredientSearchMatchViewModel, ((Provider) plusLandingPageIngredientSearchMatchViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageIngredientSearchViewModel, ((Provider) plusLandingPageIngredientSearchViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageMealPlannerViewModel, ((Provider) plusLandingPageMealPlannerViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageRecipeImportViewModel, ((Provider) plusLandingPageRecipeImportViewModelProvider))
          .put(LazyClassKeyProvider.de_tellero_feature_shop_plus_landingpage_PlusLandingPageViewModel, ((Provider) plusLandingPageViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_MainViewModel, ((Provider) mainViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_benefits_CookbookBenefitsDialogViewModel, ((Provider) cookbookBenefitsDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_collections_CookbookCollectionsViewModel, ((Provider) cookbookCollectionsViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_collections_delete_CookbookDeleteCollectionViewModel, ((Provider) cookbookDeleteCollectionViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_collections_edit_CookbookEditCollectionViewModel, ((Provider) cookbookEditCollectionViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_manage_CookbookManageRecipeDialogViewModel, ((Provider) cookbookManageRecipeDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_recipes_CookbookRecipesViewModel, ((Provider) cookbookRecipesViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_cookbook_recipes_delete_CookbookDeleteRecipeViewModel, ((Provider) cookbookDeleteRecipeViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_feedbacksupport_FeedbackAndSupportRepairDialogViewModel, ((Provider) feedbackAndSupportRepairDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_feedbacksupport_FeedbackAndSupportViewModel, ((Provider) feedbackAndSupportViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_home_HomeViewModel, ((Provider) homeViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_home_dialogs_PlusPromoDialogViewModel, ((Provider) plusPromoDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_inspiration_InspirationBakingViewModel, ((Provider) inspirationBakingViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_inspiration_InspirationCookingViewModel, ((Provider) inspirationCookingViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_latestrecipeimages_LatestRecipeImagesViewModel, ((Provider) latestRecipeImagesViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_agb_AgbViewModel, ((Provider) agbViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_agb_pdf_AgbPdfWebViewViewModel, ((Provider) agbPdfWebViewViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_agb_updatedialog_AgbUpdateInfoViewModel, ((Provider) agbUpdateInfoViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_imprint_ImprintViewModel, ((Provider) imprintViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_legal_privacy_DataPrivacyViewModel, ((Provider) dataPrivacyViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_mysubscription_MySubscriptionViewModel, ((Provider) mySubscriptionViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_partnercampaignrecipes_PartnerCampaignRecipesViewModel, ((Provider) partnerCampaignRecipesViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recentrecipes_RecentRecipesViewModel, ((Provider) recentRecipesViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecookview_RecipeCookViewViewModel, ((Provider) recipeCookViewViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_RecipeCreateViewModel, ((Provider) recipeCreateViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_dialog_delete_RecipeCreateDeleteDraftDialogViewModel, ((Provider) recipeCreateDeleteDraftDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_dialog_save_RecipeCreateSaveDialogViewModel, ((Provider) recipeCreateSaveDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_RecipeCreateWizardViewModel, ((Provider) recipeCreateWizardViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_duration_WizardDurationViewModel, ((Provider) wizardDurationViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_duration_pickerdialog_WizardDurationPickerDialogViewModel, ((Provider) wizardDurationPickerDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_image_WizardImageViewModel, ((Provider) wizardImageViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_image_confirmdelete_WizardImageConfirmDeleteViewModel, ((Provider) wizardImageConfirmDeleteViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_image_pickerdialog_WizardImagePickerDialogViewModel, ((Provider) wizardImagePickerDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_ingredients_WizardIngredientsViewModel, ((Provider) wizardIngredientsViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_instructions_WizardInstructionsViewModel, ((Provider) wizardInstructionsViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_instructions_confirmdelete_WizardInstructionsConfirmDeleteViewModel, ((Provider) wizardInstructionsConfirmDeleteViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_more_WizardMoreViewModel, ((Provider) wizardMoreViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipecreate_wizard_source_WizardSourceViewModel, ((Provider) wizardSourceViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_printpreview_RecipePrintPreviewViewModel, ((Provider) recipePrintPreviewViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_ui_comments_RecipeCommentsAddViewModel, ((Provider) recipeCommentsAddViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_ui_comments_RecipeCommentsViewModel, ((Provider) recipeCommentsViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_ui_rate_RecipeRatingDialogViewModel, ((Provider) recipeRatingDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_viewmodel_PrivateRecipeDetailViewModel, ((Provider) privateRecipeDetailViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_viewmodel_RandomRecipeDetailViewModel, ((Provider) randomRecipeDetailViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipedetail_viewmodel_RecipeDetailViewModel, ((Provider) recipeDetailViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipeimage_gallery_ImageGalleryViewModel, ((Provider) imageGalleryViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipeimage_image_GalleryImageDetailViewModel, ((Provider) galleryImageDetailViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipeimage_image_LatestImageDetailViewModel, ((Provider) latestImageDetailViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipenotedialog_RecipeNoteDialogViewModel, ((Provider) recipeNoteDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_recipeofthedayarchive_RecipeOfTheDayArchiveViewModel, ((Provider) recipeOfTheDayArchiveViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_filter_SearchFilterViewModel, ((Provider) searchFilterViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_popularsearches_PopularSearchesViewModel, ((Provider) popularSearchesViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_result_ingredients_IngredientsSearchResultViewModel, ((Provider) ingredientsSearchResultViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_result_recipes_RecipeSearchResultViewModel, ((Provider) recipeSearchResultViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_result_user_UserRecipesViewModel, ((Provider) userRecipesViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_start_SearchStartViewModel, ((Provider) searchStartViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_tags_all_AllSearchTagsViewModel, ((Provider) allSearchTagsViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_search_tags_top_TopSearchTagsViewModel, ((Provider) topSearchTagsViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_account_AccountDeletionDialogViewModel, ((Provider) accountDeletionDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_account_AccountDeletionDoneDialogViewModel, ((Provider) accountDeletionDoneDialogViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_account_MyAccountViewModel, ((Provider) myAccountViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_app_SettingsViewModel, ((Provider) settingsViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_profile_ProfileViewModel, ((Provider) profileViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_settings_user_UserNutritionFormViewModel, ((Provider) userNutritionFormViewModelProvider))
          .put(LazyClassKeyProvider.de_zendenia_tellero_app_screen_shop_ShopViewModel, ((Provider) shopViewModelProvider))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so the assisted-factory map is empty.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves all 85 view-model bindings: it keeps the three components and an id, and
     * get builds the matching view model on every call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * Fixed at construction and never changed; it alone selects the switch case.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case reads the store through singletonCImpl.createAppStoreProvider, so all view
        // models share one store; other arguments come from unscoped SingletonCImpl methods and
        // are new per view model unless they go through a provider field.
        switch (id) {
          case 0: // de.tellero.components.whatsnew.ui.WhatsNewDialogViewModel
          // The selector adapter is built from that same store, so the view model and its
          // selectors work on one state.
          return (T) new WhatsNewDialogViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideWhatsNewSelectors());

          case 1: // de.tellero.feature.cms.ui.imprint.CmsImprintViewModel
          // As in ids 0 to 19 generally, the store passes through ReduxModule's provideCkAppStore
          // before reaching the constructor, whereas the app's view models from id 20 on take the
          // TypedStore as it is.
          return (T) new CmsImprintViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle);

          case 2: // de.tellero.feature.cookbook.recipeimport.ui.RecipeImportViewModel
          // The dispatcher adapter wraps a new Dispatcher built from the store; the selector
          // adapter takes no store.
          return (T) new RecipeImportViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideRecipeImportFeatureDispatcherAdapter(), singletonCImpl.provideRecipeImportFeatureSelectorAdapter());

          // Takes the selector adapter but no dispatcher adapter, unlike ids 5, 6 and 10.
          case 3: // de.tellero.feature.mealplanner.ui.screen.benefits.MealPlannerBenefitsViewModel
          return (T) new MealPlannerBenefitsViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideMealPlannerSelectorAdapter());

          // Ids 4, 8 and 9 need nothing beyond the store and the handle.
          case 4: // de.tellero.feature.mealplanner.ui.screen.deleterecipe.MealPlannerDeleteRecipeViewModel
          return (T) new MealPlannerDeleteRecipeViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle);

          // Ids 5, 6 and 10 take the same four arguments: store, handle, and new selector and
          // dispatcher adapters from the meal-planner module.
          case 5: // de.tellero.feature.mealplanner.ui.screen.editweek.MealPlannerEditWeekViewModel
          return (T) new MealPlannerEditWeekViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideMealPlannerSelectorAdapter(), singletonCImpl.provideMealPlannerDispatcherAdapter());

          case 6: // de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerViewModel
          return (T) new MealPlannerViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideMealPlannerSelectorAdapter(), singletonCImpl.provideMealPlannerDispatcherAdapter());

          // Ids 7, 11 and 12 add the meal-planner resource bridge, built from the application
          // Context on each creation.
          case 7: // de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport.MealPlannerExportPrivateRecipesToBringDialogViewModel
          return (T) new MealPlannerExportPrivateRecipesToBringDialogViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideResourceBridge());

          case 8: // de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote.MealPlannerDeleteNoteViewModel
          return (T) new MealPlannerDeleteNoteViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle);

          case 9: // de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote.MealPlannerEditNoteDialogViewModel
          return (T) new MealPlannerEditNoteDialogViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle);

          case 10: // de.tellero.feature.mealplanner.ui.screen.mealplanner.old.MealPlannerViewModelOld
          return (T) new MealPlannerViewModelOld(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideMealPlannerSelectorAdapter(), singletonCImpl.provideMealPlannerDispatcherAdapter());

          case 11: // de.tellero.feature.mealplanner.ui.screen.recipeselection.MealPlannerRecipeSelectionViewModel
          return (T) new MealPlannerRecipeSelectionViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideResourceBridge(), singletonCImpl.provideMealPlannerSelectorAdapter());

          case 12: // de.tellero.feature.mealplanner.ui.screen.shoppinglist.MealPlannerShoppingListViewModel
          return (T) new MealPlannerShoppingListViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideResourceBridge(), singletonCImpl.provideMealPlannerSelectorAdapter());

          // Each ShortVideoViewModel gets its own ShortVideoPlayerPool, because
          // shortVideoPlayerPool is unscoped; the pool, the player selectors and the dispatcher
          // adapter all read the same singleton store.
          case 13: // de.tellero.feature.recipedetail.shortvideo.ShortVideoViewModel
          return (T) new ShortVideoViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.provideCoroutineContextProvider(), singletonCImpl.shortVideoPlayerPool(), singletonCImpl.provideVideoPlayerSelectors(), singletonCImpl.provideVideoDispatcherAdapter());

          // The SavedStateHandle comes last here, matching VideoPlayerViewModel's constructor,
          // unlike id 13.
          case 14: // de.tellero.feature.recipedetail.video.VideoPlayerViewModel
          return (T) new VideoPlayerViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), singletonCImpl.provideCoroutineContextProvider(), singletonCImpl.provideVideoPlayerSelectors(), viewModelCImpl.savedStateHandle);

          // Ids 15 to 19 share one argument list: store, handle, and the landing-page dispatcher
          // and selector adapters, the first wrapping a new Dispatcher and the second reading the
          // store.
          case 15: // de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchMatchViewModel
          return (T) new PlusLandingPageIngredientSearchMatchViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.providePlusLandingPageDispatcherAdapter(), singletonCImpl.providePlusLandingPageSelectorAdapter());

          case 16: // de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchViewModel
          return (T) new PlusLandingPageIngredientSearchViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.providePlusLandingPageDispatcherAdapter(), singletonCImpl.providePlusLandingPageSelectorAdapter());

          case 17: // de.tellero.feature.shop.plus.landingpage.PlusLandingPageMealPlannerViewModel
          return (T) new PlusLandingPageMealPlannerViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.providePlusLandingPageDispatcherAdapter(), singletonCImpl.providePlusLandingPageSelectorAdapter());

          case 18: // de.tellero.feature.shop.plus.landingpage.PlusLandingPageRecipeImportViewModel
          return (T) new PlusLandingPageRecipeImportViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.providePlusLandingPageDispatcherAdapter(), singletonCImpl.providePlusLandingPageSelectorAdapter());

          case 19: // de.tellero.feature.shop.plus.landingpage.PlusLandingPageViewModel
          return (T) new PlusLandingPageViewModel(ReduxModule_ProvideCkAppStoreFactory.provideCkAppStore(singletonCImpl.createAppStoreProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.providePlusLandingPageDispatcherAdapter(), singletonCImpl.providePlusLandingPageSelectorAdapter());

          // MainViewModel is the only view model here that receives no SavedStateHandle; it gets
          // the store and the resources service.
          case 20: // de.zendenia.tellero.app.screen.MainViewModel
          return (T) MainViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), singletonCImpl.resourcesServiceProvider.get());

          // Many cases from here to id 84 need only the store and the handle.
          case 21: // de.zendenia.tellero.app.screen.cookbook.benefits.CookbookBenefitsDialogViewModel
          return (T) CookbookBenefitsDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          // Cases that take ResourcesService get the singleton through resourcesServiceProvider,
          // so every view model shares one.
          case 22: // de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionsViewModel
          return (T) CookbookCollectionsViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          case 23: // de.zendenia.tellero.app.screen.cookbook.collections.delete.CookbookDeleteCollectionViewModel
          return (T) CookbookDeleteCollectionViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 24: // de.zendenia.tellero.app.screen.cookbook.collections.edit.CookbookEditCollectionViewModel
          return (T) CookbookEditCollectionViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 25: // de.zendenia.tellero.app.screen.cookbook.manage.CookbookManageRecipeDialogViewModel
          return (T) CookbookManageRecipeDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 26: // de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipesViewModel
          return (T) CookbookRecipesViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          case 27: // de.zendenia.tellero.app.screen.cookbook.recipes.delete.CookbookDeleteRecipeViewModel
          return (T) CookbookDeleteRecipeViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 28: // de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportRepairDialogViewModel
          return (T) FeedbackAndSupportRepairDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 29: // de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel
          return (T) FeedbackAndSupportViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 30: // de.zendenia.tellero.app.screen.home.HomeViewModel
          return (T) HomeViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          case 31: // de.zendenia.tellero.app.screen.home.dialogs.PlusPromoDialogViewModel
          return (T) PlusPromoDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 32: // de.zendenia.tellero.app.screen.inspiration.InspirationBakingViewModel
          return (T) InspirationBakingViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          case 33: // de.zendenia.tellero.app.screen.inspiration.InspirationCookingViewModel
          return (T) InspirationCookingViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          case 34: // de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel
          return (T) LatestRecipeImagesViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          // Argument order follows each _Factory.newInstance signature: here resources come before
          // the handle, in id 43 they come first, and in ids 62 and 64 the handle does. The types
          // differ, so a swap would not compile.
          case 35: // de.zendenia.tellero.app.screen.legal.agb.AgbViewModel
          return (T) AgbViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), singletonCImpl.resourcesServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 36: // de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel
          return (T) AgbPdfWebViewViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 37: // de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel
          return (T) AgbUpdateInfoViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 38: // de.zendenia.tellero.app.screen.legal.imprint.ImprintViewModel
          return (T) ImprintViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 39: // de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel
          return (T) DataPrivacyViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 40: // de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel
          return (T) MySubscriptionViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          case 41: // de.zendenia.tellero.app.screen.partnercampaignrecipes.PartnerCampaignRecipesViewModel
          return (T) PartnerCampaignRecipesViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 42: // de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel
          return (T) RecentRecipesViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 43: // de.zendenia.tellero.app.screen.recipecookview.RecipeCookViewViewModel
          return (T) RecipeCookViewViewModel_Factory.newInstance(singletonCImpl.resourcesServiceProvider.get(), singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 44: // de.zendenia.tellero.app.screen.recipecreate.RecipeCreateViewModel
          return (T) RecipeCreateViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), singletonCImpl.resourcesServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 45: // de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogViewModel
          return (T) RecipeCreateDeleteDraftDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 46: // de.zendenia.tellero.app.screen.recipecreate.dialog.save.RecipeCreateSaveDialogViewModel
          return (T) RecipeCreateSaveDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 47: // de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardViewModel
          return (T) RecipeCreateWizardViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 48: // de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationViewModel
          return (T) WizardDurationViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 49: // de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog.WizardDurationPickerDialogViewModel
          return (T) WizardDurationPickerDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          // Ids 50 and 52 get provideFileStorageFeature, the interface binding built from the
          // application Context; id 65 gets the concrete FileStorageFeature instead.
          case 50: // de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageViewModel
          return (T) WizardImageViewModel_Factory.newInstance(singletonCImpl.provideFileStorageFeature(), singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 51: // de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete.WizardImageConfirmDeleteViewModel
          return (T) WizardImageConfirmDeleteViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 52: // de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog.WizardImagePickerDialogViewModel
          return (T) WizardImagePickerDialogViewModel_Factory.newInstance(singletonCImpl.provideFileStorageFeature(), singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 53: // de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients.WizardIngredientsViewModel
          return (T) WizardIngredientsViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 54: // de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.WizardInstructionsViewModel
          return (T) WizardInstructionsViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 55: // de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete.WizardInstructionsConfirmDeleteViewModel
          return (T) WizardInstructionsConfirmDeleteViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 56: // de.zendenia.tellero.app.screen.recipecreate.wizard.more.WizardMoreViewModel
          return (T) WizardMoreViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 57: // de.zendenia.tellero.app.screen.recipecreate.wizard.source.WizardSourceViewModel
          return (T) WizardSourceViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          // The print preview takes three features besides the store, handle and resources: QR
          // code, asset and printing. The printing feature wraps the singleton activity provider,
          // the asset feature the application Context, and the QR-code feature takes no input.
          case 58: // de.zendenia.tellero.app.screen.recipedetail.printpreview.RecipePrintPreviewViewModel
          return (T) RecipePrintPreviewViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get(), singletonCImpl.provideQrCodeFeature(), singletonCImpl.provideAssetFeature(), singletonCImpl.providePrintingFeature());

          case 59: // de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddViewModel
          return (T) RecipeCommentsAddViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 60: // de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsViewModel
          return (T) RecipeCommentsViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), singletonCImpl.resourcesServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 61: // de.zendenia.tellero.app.screen.recipedetail.ui.rate.RecipeRatingDialogViewModel
          return (T) RecipeRatingDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          // The SavedStateHandle comes first here and in id 64, following those factories'
          // signatures.
          case 62: // de.zendenia.tellero.app.screen.recipedetail.viewmodel.PrivateRecipeDetailViewModel
          return (T) PrivateRecipeDetailViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get(), singletonCImpl.createAppStoreProvider.get());

          case 63: // de.zendenia.tellero.app.screen.recipedetail.viewmodel.RandomRecipeDetailViewModel
          return (T) RandomRecipeDetailViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          case 64: // de.zendenia.tellero.app.screen.recipedetail.viewmodel.RecipeDetailViewModel
          return (T) RecipeDetailViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.createAppStoreProvider.get(), singletonCImpl.resourcesServiceProvider.get());

          // Uses fileStorageFeature(), which builds the concrete FileStorageFeature class, a
          // different binding from the IFileStorageFeature of ids 50 and 52.
          case 65: // de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel
          return (T) ImageGalleryViewModel_Factory.newInstance(singletonCImpl.fileStorageFeature(), singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 66: // de.zendenia.tellero.app.screen.recipeimage.image.GalleryImageDetailViewModel
          return (T) GalleryImageDetailViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 67: // de.zendenia.tellero.app.screen.recipeimage.image.LatestImageDetailViewModel
          return (T) LatestImageDetailViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 68: // de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDialogViewModel
          return (T) RecipeNoteDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 69: // de.zendenia.tellero.app.screen.recipeofthedayarchive.RecipeOfTheDayArchiveViewModel
          return (T) RecipeOfTheDayArchiveViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 70: // de.zendenia.tellero.app.screen.search.filter.SearchFilterViewModel
          return (T) SearchFilterViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 71: // de.zendenia.tellero.app.screen.search.popularsearches.PopularSearchesViewModel
          return (T) PopularSearchesViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 72: // de.zendenia.tellero.app.screen.search.result.ingredients.IngredientsSearchResultViewModel
          return (T) IngredientsSearchResultViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          case 73: // de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultViewModel
          return (T) RecipeSearchResultViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), singletonCImpl.resourcesServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 74: // de.zendenia.tellero.app.screen.search.result.user.UserRecipesViewModel
          return (T) UserRecipesViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), singletonCImpl.resourcesServiceProvider.get(), viewModelCImpl.savedStateHandle);

          // The current-season feature is built on each creation from the singleton
          // ResourcesService.
          case 75: // de.zendenia.tellero.app.screen.search.start.SearchStartViewModel
          return (T) SearchStartViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideCurrentSeasonFeature(), singletonCImpl.resourcesServiceProvider.get());

          case 76: // de.zendenia.tellero.app.screen.search.tags.all.AllSearchTagsViewModel
          return (T) AllSearchTagsViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 77: // de.zendenia.tellero.app.screen.search.tags.top.TopSearchTagsViewModel
          return (T) TopSearchTagsViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 78: // de.zendenia.tellero.app.screen.settings.account.AccountDeletionDialogViewModel
          return (T) AccountDeletionDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 79: // de.zendenia.tellero.app.screen.settings.account.AccountDeletionDoneDialogViewModel
          return (T) AccountDeletionDoneDialogViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 80: // de.zendenia.tellero.app.screen.settings.account.MyAccountViewModel
          return (T) MyAccountViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 81: // de.zendenia.tellero.app.screen.settings.app.SettingsViewModel
          return (T) SettingsViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 82: // de.zendenia.tellero.app.screen.settings.profile.ProfileViewModel
          return (T) ProfileViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 83: // de.zendenia.tellero.app.screen.settings.user.UserNutritionFormViewModel
          return (T) UserNutritionFormViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 84: // de.zendenia.tellero.app.screen.shop.ShopViewModel
          return (T) ShopViewModel_Factory.newInstance(singletonCImpl.createAppStoreProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.resourcesServiceProvider.get());

          // Reached only if this class was given an id outside 0 to 84.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-retained component: the parent of activity and view-model components, holding one
  // lazily built ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends CkApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    /**
     * Wrapped in DoubleCheck by initialize, so every caller of getActivityRetainedLifecycle on
     * this component gets the same object.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built from here share this retained component, which is how a
      // recreated activity reaches the same lifecycle and view-model parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same pattern as the other switching providers, with a single id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle comes from Hilt's own module; DoubleCheck keeps it to one per retained
          // component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component; its one task here is injecting the messaging service.
  private static final class ServiceCImpl extends CkApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectCkFirebaseMessagingService(CkFirebaseMessagingService ckFirebaseMessagingService) {
      injectCkFirebaseMessagingService2(ckFirebaseMessagingService);
    }

    @CanIgnoreReturnValue
    private CkFirebaseMessagingService injectCkFirebaseMessagingService2(CkFirebaseMessagingService instance) {
      // The service gets a new Dispatcher on each injection, built from the shared store; creating
      // it builds the store first if needed.
      CkFirebaseMessagingService_MembersInjector.injectDispatcher(instance, singletonCImpl.createDispatcher());
      return instance;
    }
  }

  // Root component. It keeps the ten modules, wraps its 31 scoped bindings in memoizing providers,
  // and builds everything else on demand in private methods that the components below reach
  // through their singletonCImpl reference.
  private static final class SingletonCImpl extends CkApplication_HiltComponents.SingletonC {
    /**
     * The ten module instances from the Builder, kept so that provider factories taking a module
     * argument always get the same instance.
     */
    private final ApplicationContextModule applicationContextModule;
    private final de.tellero.component.ad.ada.di.AdModule adModule;
    private final BrivitroModule brivitroModule;
    private final CkAdjustTrackerModule ckAdjustTrackerModule;
    private final CkAGFTrackerModule ckAGFTrackerModule;
    private final CmsModule cmsModule;
    private final VideoModule videoModule;
    private final WidgetModule widgetModule;
    private final FirebaseAnalyticsModule firebaseAnalyticsModule;
    private final CkAndroidLoggingModule ckAndroidLoggingModule;
    /**
     * Self-reference handed to the switching providers and child builders so they call back into
     * this instance.
     */
    private final SingletonCImpl singletonCImpl = this;
    /**
     * Thirty of these fields get DoubleCheck providers and one a SingleCheck provider in
     * initialize; all are null before that, which is why initialize runs last in the constructor.
     */
    Provider<BiddingPartnerService> biddingPartnerServiceProvider;
    Provider<AdsDataStore> adsDataStoreProvider;
    Provider<BrivitroDataStore> brivitroDataStoreProvider;
    Provider<WhatsNewDataStore> whatsNewDataStoreProvider;
    Provider<RecipeImportDataStore> recipeImportDataStoreProvider;
    Provider<DevSettingsDataStore> devSettingsDataStoreProvider;
    Provider<MealPlannerDataStore> mealPlannerDataStoreProvider;
    Provider<ShortVideoDataStore> shortVideoDataStoreProvider;
    Provider<CkAndroidLogger> ckAndroidLoggerProvider;
    /**
     * The activity-provider singleton: MainActivity receives it, and the ad, navigation, sharing,
     * printing, e-mail, review and billing bindings read it from here.
     */
    Provider<CkActivityProvider> provideActivityProviderProvider;
    Provider<PushService> pushServiceProvider;
    Provider<CKAppReviewManager> cKAppReviewManagerProvider;
    Provider<CampaignDataStore> campaignDataStoreProvider;
    Provider<CookbookDataStore> cookbookDataStoreProvider;
    Provider<LegalDataStore> legalDataStoreProvider;
    Provider<PurchaseMediator> purchaseMediatorProvider;
    Provider<RecipeDataStore> recipeDataStoreProvider;
    Provider<RecentRecipeDataStore> recentRecipeDataStoreProvider;
    Provider<RecipeCreateDataStore> recipeCreateDataStoreProvider;
    Provider<RecipeOfTheDayDataStore> recipeOfTheDayDataStoreProvider;
    Provider<RemoteConfigDataStore> remoteConfigDataStoreProvider;
    Provider<SearchDataStore> searchDataStoreProvider;
    Provider<SettingsDataStore> settingsDataStoreProvider;
    Provider<ShopDataStore> shopDataStoreProvider;
    Provider<UserDataStore> userDataStoreProvider;
    Provider<IabBridgeService> iabBridgeServiceProvider;
    Provider<IabService> iabServiceProvider;
    /**
     * Shared by many view models and middlewares and by the current-season, e-mail and
     * recipe-of-the-day notification features.
     */
    Provider<ResourcesService> resourcesServiceProvider;
    Provider<RevenueCatService> revenueCatServiceProvider;
    /**
     * Raw TypedStore: its case returns whatever ReduxModule.createAppStore returns, and the
     * application injector and the store() entry point both read it here.
     */
    Provider<TypedStore> createAppStoreProvider;
    /**
     * The widget worker's assisted factory, kept under SingleCheck rather than DoubleCheck.
     */
    Provider<WorkerAssistedFactory<WidgetWorker>> widgetWorkerAssistedFactoryProvider;

    /**
     * Modules are stored before initialize so that providers created there can reach them through
     * singletonCImpl when they first run.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam, de.tellero.component.ad.ada.di.AdModule adModuleParam, BrivitroModule brivitroModuleParam, CkAdjustTrackerModule ckAdjustTrackerModuleParam, CkAGFTrackerModule ckAGFTrackerModuleParam, CmsModule cmsModuleParam, VideoModule videoModuleParam, WidgetModule widgetModuleParam, FirebaseAnalyticsModule firebaseAnalyticsModuleParam, CkAndroidLoggingModule ckAndroidLoggingModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.adModule = adModuleParam;
      this.brivitroModule = brivitroModuleParam;
      this.ckAdjustTrackerModule = ckAdjustTrackerModuleParam;
      this.ckAGFTrackerModule = ckAGFTrackerModuleParam;
      this.cmsModule = cmsModuleParam;
      this.videoModule = videoModuleParam;
      this.widgetModule = widgetModuleParam;
      this.firebaseAnalyticsModule = firebaseAnalyticsModuleParam;
      this.ckAndroidLoggingModule = ckAndroidLoggingModuleParam;
      initialize();
    }

    private FirebaseRemoteConfig provideRemoteConfig() {
      // Only remoteConfigMiddleware calls this; nothing in this class stores the result.
      return ServicesModule_ProvideRemoteConfigFactory.provideRemoteConfig();
    }

    private CkApiClient provideApi() {
      // Each call asks the services module again, passing a newly built OAuthAuthenticator and
      // OAuthRefreshInterceptor, each with its own OAuth feature. Twenty middleware methods and
      // the widget worker factory call it; nothing in this class caches the result.
      return ServicesModule_ProvideApiFactory.provideApi(oAuthAuthenticator(), oAuthRefreshInterceptor());
    }

    private IAdsPreferencesBridge provideAdPreferencesBridge() {
      // Wraps a new preferences feature; the ads data store's case calls it, so that data store
      // keeps the bridge it got then.
      return AdModule.INSTANCE.provideAdPreferencesBridge(providePreferencesFeature());
    }

    private IAdActivityProvider provideAdActivityProvider() {
      // Adapts the shared activity provider to the ad module's interface.
      return AdModule.INSTANCE.provideAdActivityProvider(provideActivityProviderProvider.get());
    }

    private IInterstitialBridge provideInterstitialBridge() {
      // Two different AdModule classes meet here: the one reached through its INSTANCE field
      // supplies the preferences bridge, activity provider and selectors, while the instance of
      // de.tellero.component.ad.ada.di.AdModule held in adModule is needed for this bridge, which
      // is why the Builder creates one.
      return AdModule_ProvideInterstitialBridgeFactory.provideInterstitialBridge(adModule, provideAdActivityProvider());
    }

    private AdsMiddleware adsMiddleware() {
      // Built once, inside the store's case; its interstitial bridge reads the activity provider
      // and its bidding service is the singleton from biddingPartnerServiceProvider.
      return new AdsMiddleware(provideCoroutineContextProvider(), provideInterstitialBridge(), biddingPartnerServiceProvider.get(), provideAdSelectors());
    }

    private IAdsSelectorAdapter provideAdSelectors() {
      return AdModule.INSTANCE.provideAdSelectors();
    }

    private IGeocoderBridge provideGeocoderBridge() {
      // Built from the module instance and the application Context; only the middleware below uses
      // it.
      return BrivitroModule_ProvideGeocoderBridgeFactory.provideGeocoderBridge(brivitroModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private BrivitroMiddleware brivitroMiddleware() {
      return new BrivitroMiddleware(provideGeocoderBridge(), provideCoroutineContextProvider());
    }

    private ICkAdjustTracker provideAdjustTracker() {
      // The tracker is created from its module instance and the application Context, and only the
      // middleware below receives it.
      return CkAdjustTrackerModule_ProvideAdjustTrackerFactory.provideAdjustTracker(ckAdjustTrackerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AdjustMiddleware adjustMiddleware() {
      return new AdjustMiddleware(provideAdjustTracker());
    }

    private ICkAgfTracker provideAGFTracker() {
      // Same shape as the tracker above, for the other tracking middleware that does not use the
      // analytics tracker.
      return CkAGFTrackerModule_ProvideAGFTrackerFactory.provideAGFTracker(ckAGFTrackerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AgfTrackingMiddleware agfTrackingMiddleware() {
      return new AgfTrackingMiddleware(provideAGFTracker());
    }

    private ConsentMiddleware consentMiddleware() {
      // The consent middleware gets an action adapter from ConsentModule and nothing else.
      return new ConsentMiddleware(provideConsentDispatcherAdapter());
    }

    private IConsentActionAdapter provideConsentDispatcherAdapter() {
      return ConsentModule.INSTANCE.provideConsentDispatcherAdapter();
    }

    private IActivityProviderAdapter provideActivityProviderAdapter() {
      return NavigationModule.INSTANCE.provideActivityProviderAdapter(provideActivityProviderProvider.get());
    }

    private INavigationBridge provideNavigationBridge() {
      // Chain: activity-provider singleton, then the navigation module's adapter, then the bridge;
      // the middleware below pairs it with a dispatcher adapter that takes no store.
      return NavigationModule_ProvideNavigationBridgeFactory.provideNavigationBridge(provideActivityProviderAdapter());
    }

    private NavigationMiddleware navigationMiddleware() {
      return new NavigationMiddleware(provideNavigationBridge(), provideDispatcherAdapter());
    }

    private INavigationDispatcherAdapter provideDispatcherAdapter() {
      return NavigationModule.INSTANCE.provideDispatcherAdapter();
    }

    private BringApi provideBringApi() {
      // The two partner APIs are built without arguments.
      return PartnerButtonModule_ProvideBringApiFactory.provideBringApi();
    }

    private ReweApi provideReweApi() {
      return PartnerButtonModule_ProvideReweApiFactory.provideReweApi();
    }

    private IAdvertisingIdBridge provideAdvertisingIdBridge() {
      // Built from the application Context; only the first partner middleware receives it.
      return PartnerButtonModule_ProvideAdvertisingIdBridgeFactory.provideAdvertisingIdBridge(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PartnerButtonActionAdapter providePartnerButtonActionAdapter() {
      return PartnerButtonModule.INSTANCE.providePartnerButtonActionAdapter();
    }

    private BringMiddleware provideBringMiddleware() {
      // Both partner middlewares get their own action adapter from PartnerButtonModule and a
      // coroutine context provider; only this one also gets the advertising-id bridge.
      return PartnerButtonModule_ProvideBringMiddlewareFactory.provideBringMiddleware(provideBringApi(), provideAdvertisingIdBridge(), provideCoroutineContextProvider(), providePartnerButtonActionAdapter());
    }

    private ReweMiddleware provideReweMiddleware() {
      return PartnerButtonModule_ProvideReweMiddlewareFactory.provideReweMiddleware(provideReweApi(), provideCoroutineContextProvider(), providePartnerButtonActionAdapter());
    }

    private IWhatsNewSelectorAdapter provideWhatsNewSelectors() {
      // Reads the store, so it must not be called while the store is being built; only the view
      // model with id 0 uses it.
      return WhatsNewModule.INSTANCE.provideWhatsNewSelectors(createAppStoreProvider.get());
    }

    private ICmsApi provideCmsApi() {
      // ICmsApi is built on the HttpClient from provideKtorClient, which is asked for again on
      // each call; the video API below does the same.
      return CmsModule_ProvideCmsApiFactory.provideCmsApi(cmsModule, provideKtorClient());
    }

    private ICkMarkdownParser provideMarkdownParser() {
      return CmsModule_ProvideMarkdownParserFactory.provideMarkdownParser(cmsModule);
    }

    private CmsMiddleware cmsMiddleware() {
      // Combines the API, the coroutine context provider and the markdown parser, the last coming
      // from the module instance.
      return new CmsMiddleware(provideCmsApi(), provideCoroutineContextProvider(), provideMarkdownParser());
    }

    private RecipeImportDispatcherAdapter provideRecipeImportFeatureDispatcherAdapter() {
      // Builds a Dispatcher from the store; only the recipe-import view model calls this, while
      // the recipe-import middleware uses the store-free selector adapter, which keeps the store's
      // construction independent of the store.
      return CookbookModule.INSTANCE.provideRecipeImportFeatureDispatcherAdapter(createDispatcher());
    }

    private RecipeImportSelectorAdapter provideRecipeImportFeatureSelectorAdapter() {
      return CookbookModule.INSTANCE.provideRecipeImportFeatureSelectorAdapter();
    }

    private RecipeImportMiddleware recipeImportMiddleware() {
      // Receives its own API client and the selector adapter that takes no store.
      return new RecipeImportMiddleware(provideApi(), provideCoroutineContextProvider(), provideRecipeImportFeatureSelectorAdapter());
    }

    private RecipeImportTrackingMiddleware recipeImportTrackingMiddleware() {
      return new RecipeImportTrackingMiddleware(provideCoroutineContextProvider(), provideAnalyticsTracker());
    }

    private MealPlannerAssetBridge provideAssetBridge() {
      // The asset, printing and QR-code bridges each wrap a feature built on this call.
      return MealPlannerModule.INSTANCE.provideAssetBridge(provideAssetFeature());
    }

    private MealPlannerPrintingBridge providePrintingBridge() {
      return MealPlannerModule.INSTANCE.providePrintingBridge(providePrintingFeature());
    }

    private MealPlannerQrCodeBridge provideQrCodeBridge() {
      return MealPlannerModule.INSTANCE.provideQrCodeBridge(provideQrCodeFeature());
    }

    private MealPlannerResourceBridge provideResourceBridge() {
      // Built from the application Context; used by the meal-planner middleware and by the view
      // models with ids 7, 11 and 12.
      return MealPlannerModule.INSTANCE.provideResourceBridge(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MealPlannerSharingBridge provideSharingBridge() {
      // Named without a suffix because the recipe-detail ISharingBridge gets
      // provideSharingBridge2; the two names return different types.
      return MealPlannerModule_ProvideSharingBridgeFactory.provideSharingBridge(provideSharingFeature());
    }

    private MealPlannerMiddleware provideMealPlannerMiddleware() {
      // Gets eight arguments, each built in this call: the API client, five bridges, the selector
      // adapter and the coroutine context provider.
      return MealPlannerModule_ProvideMealPlannerMiddlewareFactory.provideMealPlannerMiddleware(provideApi(), provideSharingBridge(), providePrintingBridge(), provideQrCodeBridge(), provideAssetBridge(), provideResourceBridge(), provideMealPlannerSelectorAdapter(), provideCoroutineContextProvider());
    }

    private MealPlannerActionAdapter provideMealPlannerDispatcherAdapter() {
      // Both meal-planner adapters come from the module without any store; the meal-planner view
      // models call them on each creation.
      return MealPlannerModule.INSTANCE.provideMealPlannerDispatcherAdapter();
    }

    private MealPlannerSelectorAdapter provideMealPlannerSelectorAdapter() {
      return MealPlannerModule.INSTANCE.provideMealPlannerSelectorAdapter();
    }

    private MealPlannerTrackingMiddleware provideMealPlannerTrackingMiddleware() {
      // The tracking middlewares that use analytics each receive a tracker obtained from the
      // analytics module at their own build.
      return MealPlannerModule_ProvideMealPlannerTrackingMiddlewareFactory.provideMealPlannerTrackingMiddleware(provideAnalyticsTracker());
    }

    private IVideoApi provideVideoApi() {
      return VideoModule_ProvideVideoApiFactory.provideVideoApi(videoModule, provideKtorClient());
    }

    private ISharingBridge provideSharingBridge2() {
      // Wraps sharingFeature(), the concrete SharingFeature, whereas provideSharingBridge wraps
      // the ISharingFeature binding.
      return RecipeDetailModule_ProvideSharingBridgeFactory.provideSharingBridge(sharingFeature());
    }

    private IVideoAdUrlBridge provideVideoAdUrlBridge() {
      // Needs the videoModule instance and the application Context.
      return VideoModule_ProvideVideoAdUrlBridgeFactory.provideVideoAdUrlBridge(videoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IShortVideoDispatcherAdapter provideVideoDispatcherAdapter() {
      // Wraps a new Dispatcher on the store; only the short-video view model with id 13 calls it.
      return RecipeDetailModule_ProvideVideoDispatcherAdapterFactory.provideVideoDispatcherAdapter(createDispatcher());
    }

    private IShortVideoSelectorAdapter provideVideoSelectors() {
      // These selectors take no store, so the video-player middlewares can use them while the
      // store is being built; the player selectors below do read the store and only view models 13
      // and 14 use them.
      return RecipeDetailModule_ProvideVideoSelectorsFactory.provideVideoSelectors();
    }

    private IVideoPlayerSelectorAdapter provideVideoPlayerSelectors() {
      return RecipeDetailModule_ProvideVideoPlayerSelectorsFactory.provideVideoPlayerSelectors(createAppStoreProvider.get());
    }

    private ShortVideoMiddleware shortVideoMiddleware() {
      // Combines the video API and the recipe-detail sharing bridge with the coroutine provider.
      return new ShortVideoMiddleware(provideCoroutineContextProvider(), provideVideoApi(), provideSharingBridge2());
    }

    private VideoPlayerMiddleware videoPlayerMiddleware() {
      return new VideoPlayerMiddleware(provideCoroutineContextProvider(), provideVideoAdUrlBridge(), provideVideoSelectors());
    }

    private VideoPlayerTrackingMiddleware videoPlayerTrackingMiddleware() {
      return new VideoPlayerTrackingMiddleware(provideVideoSelectors(), provideAnalyticsTracker());
    }

    private ShortVideoPlayerPool shortVideoPlayerPool() {
      // A new pool per call, built from the application Context and the shared store.
      return new ShortVideoPlayerPool(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createAppStoreProvider.get());
    }

    private IPlusLandingPageDispatcherAdapter providePlusLandingPageDispatcherAdapter() {
      // Both landing-page adapters depend on the store: this one through a new Dispatcher, the
      // next one directly.
      return ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory.providePlusLandingPageDispatcherAdapter(createDispatcher());
    }

    private IPlusLandingPageSelectorAdapter providePlusLandingPageSelectorAdapter() {
      return ShopModule_ProvidePlusLandingPageSelectorAdapterFactory.providePlusLandingPageSelectorAdapter(createAppStoreProvider.get());
    }

    private IFileStorageBridge provideFileStorageBridge() {
      // The file-storage and widget bridges both need the widgetModule instance and the
      // application Context; the worker uses this one, the widget middleware the next.
      return WidgetModule_ProvideFileStorageBridgeFactory.provideFileStorageBridge(widgetModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IWidgetBridge provideWidgetBridge() {
      return WidgetModule_ProvideWidgetBridgeFactory.provideWidgetBridge(widgetModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IWidgetAdapter provideWidgetAdapter() {
      return WidgetModule_ProvideWidgetAdapterFactory.provideWidgetAdapter();
    }

    private IWidgetActionAdapter provideWidgetActionAdapter() {
      return WidgetModule_ProvideWidgetActionAdapterFactory.provideWidgetActionAdapter();
    }

    private IWidgetDispatcher provideWidgetDispatcher() {
      // Backs the dispatcher() entry point; each call wraps a new Dispatcher on the store.
      return WidgetModule_ProvideWidgetDispatcherFactory.provideWidgetDispatcher(createDispatcher());
    }

    private IWidgetSelectorAdapter provideNutritionTypeSelector() {
      // Reads the store; built for each WidgetWorker the assisted factory creates.
      return WidgetModule_ProvideNutritionTypeSelectorFactory.provideNutritionTypeSelector(createAppStoreProvider.get());
    }

    private WidgetMiddleware widgetMiddleware() {
      // Needs no store: the widget bridge and an action adapter from the widget module.
      return new WidgetMiddleware(provideCoroutineContextProvider(), provideWidgetBridge(), provideWidgetActionAdapter());
    }

    private CkAnalyticsTracker provideAnalyticsTracker() {
      // Called by the tracking middlewares that use analytics, by the OAuth feature and by the
      // analyticsTracker entry point; each call asks the module again.
      return FirebaseAnalyticsModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(firebaseAnalyticsModule);
    }

    private ICkLogWriter provideCkLogWriter() {
      // Used by the logger singleton and the e-mail feature; the logger's writer is fixed once
      // that singleton is built, while the e-mail feature gets a new one each time.
      return CkAndroidLoggingModule_ProvideCkLogWriterFactory.provideCkLogWriter(ckAndroidLoggingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CoroutineContextProvider provideCoroutineContextProvider() {
      // Nothing in this class stores the result, so each consumer gets whatever the coroutine
      // module returns for that call.
      return CoroutineModule_ProvideCoroutineContextProviderFactory.provideCoroutineContextProvider();
    }

    private IRxBillingClient provideBillingClient() {
      // Two billing clients exist side by side: this interface binding, used by IabService, and
      // RxBillingClient3 from the next method, used by the purchase mediator and the bridge
      // service.
      return ServicesModule_ProvideBillingClientFactory.provideBillingClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RxBillingClient3 rxBillingClient3() {
      // Each call creates one through its factory, so the mediator (id 15) and the bridge service
      // (id 25) do not share it.
      return RxBillingClient3_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CoilRequestInterceptor coilRequestInterceptor() {
      // Only the start-up middleware uses this image-request interceptor.
      return CoilRequestInterceptor_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCoroutineContextProvider());
    }

    private OAuthAuthenticator oAuthAuthenticator() {
      // The authenticator and the refresh interceptor are built per API client, and each builds
      // its own OAuth feature.
      return OAuthAuthenticator_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideOAuthFeature(), provideCoroutineContextProvider());
    }

    private OAuthRefreshInterceptor oAuthRefreshInterceptor() {
      return OAuthRefreshInterceptor_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideOAuthFeature(), provideCoroutineContextProvider());
    }

    private AlgoliaTrackingMiddleware algoliaTrackingMiddleware() {
      // Built from a new API client and the coroutine provider.
      return AlgoliaTrackingMiddleware_Factory.newInstance(provideApi(), provideCoroutineContextProvider());
    }

    private StartUpMiddleware startUpMiddleware() {
      // The start-up middleware takes the push service, the image interceptor and the bridge
      // service together; building it forces the bridge service and, through it, the IabService
      // singleton.
      return StartUpMiddleware_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), pushServiceProvider.get(), coilRequestInterceptor(), provideCoroutineContextProvider(), iabBridgeServiceProvider.get(), providePreferencesFeature());
    }

    private AppReviewInfoMiddleware appReviewInfoMiddleware() {
      // Wraps the singleton review manager, which holds the shared activity provider.
      return AppReviewInfoMiddleware_Factory.newInstance(cKAppReviewManagerProvider.get());
    }

    private CampaignMiddleware campaignMiddleware() {
      // Shares the push-service singleton with the start-up middleware and the recipe-of-the-day
      // notification feature.
      return CampaignMiddleware_Factory.newInstance(provideApi(), pushServiceProvider.get(), provideCoroutineContextProvider());
    }

    private CampaignTrackingMiddleware campaignTrackingMiddleware() {
      return CampaignTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private Dispatcher createDispatcher() {
      // Wraps the shared store in a new Dispatcher on every call; creating one before the store
      // exists builds the store first, so no middleware may depend on it.
      return ReduxModule_CreateDispatcherFactory.createDispatcher(createAppStoreProvider.get());
    }

    private CookbookMiddleware cookbookMiddleware() {
      // The cookbook sync-cleanup feature comes from the application Context.
      return CookbookMiddleware_Factory.newInstance(provideApi(), provideCoroutineContextProvider(), provideCookbookSyncCleanupFeature());
    }

    private CookbookPrivateRecipesMiddleware cookbookPrivateRecipesMiddleware() {
      return CookbookPrivateRecipesMiddleware_Factory.newInstance(provideApi(), provideCoroutineContextProvider());
    }

    private CookbookTrackingMiddleware cookbookTrackingMiddleware() {
      return CookbookTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker(), provideCoroutineContextProvider(), provideApi());
    }

    private FileStorageFeature fileStorageFeature() {
      // Concrete FileStorageFeature, used only by the image-gallery view model; the interface
      // binding provideFileStorageFeature is a separate method.
      return FileStorageFeature_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SharingFeature sharingFeature() {
      // Concrete SharingFeature, used by the magazine and recipe middlewares and the recipe-detail
      // sharing bridge; provideSharingFeature builds the ISharingFeature binding used elsewhere.
      return SharingFeature_Factory.newInstance(provideActivityProviderProvider.get());
    }

    private IAssetFeature provideAssetFeature() {
      // Built from the application Context for the legal middleware, the meal-planner asset bridge
      // and the print preview.
      return MiddlewareFeaturesModule_ProvideAssetFeatureFactory.provideAssetFeature(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ICookbookSyncCleanupFeature provideCookbookSyncCleanupFeature() {
      return MiddlewareFeaturesModule_ProvideCookbookSyncCleanupFeatureFactory.provideCookbookSyncCleanupFeature(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ICurrentSeasonFeature provideCurrentSeasonFeature() {
      // Depends on the singleton ResourcesService; the search middleware and the search-start view
      // model use it.
      return MiddlewareFeaturesModule_ProvideCurrentSeasonFeatureFactory.provideCurrentSeasonFeature(resourcesServiceProvider.get());
    }

    private IEmailFeature provideEmailFeature() {
      // Five inputs, among them the shared activity provider and a fresh log writer and
      // file-storage feature; the feedback-support and recipe middlewares each get their own.
      return MiddlewareFeaturesModule_ProvideEmailFeatureFactory.provideEmailFeature(provideActivityProviderProvider.get(), provideCoroutineContextProvider(), resourcesServiceProvider.get(), provideCkLogWriter(), provideFileStorageFeature());
    }

    private IFileStorageFeature provideFileStorageFeature() {
      return MiddlewareFeaturesModule_ProvideFileStorageFeatureFactory.provideFileStorageFeature(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private INavigationFeature provideNavigationFeature() {
      // Only the older navigation middleware uses this feature; the newer one goes through the
      // bridge built from the activity-provider adapter.
      return MiddlewareFeaturesModule_ProvideNavigationFeatureFactory.provideNavigationFeature(provideActivityProviderProvider.get());
    }

    private INetworkConnectivityFeature provideConnectivityFeature() {
      // Application Context only; the network-connectivity middleware is its one user.
      return MiddlewareFeaturesModule_ProvideConnectivityFeatureFactory.provideConnectivityFeature(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IOAuthFeature provideOAuthFeature() {
      // Every call builds a new AuthorizationService from the application Context and asks for a
      // new analytics tracker; callers include both OAuth network pieces, the user middleware,
      // AuthCompletedActivity and the oAuthFeature entry point.
      return MiddlewareFeaturesModule_ProvideOAuthFeatureFactory.provideOAuthFeature(provideAuthorizationService(), provideAnalyticsTracker(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IPreferencesFeature providePreferencesFeature() {
      // Built from the application Context; the data stores with ids 12 to 14, 16, 17 and 19 to
      // 23, the ads data store through its bridge, and the start-up middleware each receive their
      // own.
      return MiddlewareFeaturesModule_ProvidePreferencesFeatureFactory.providePreferencesFeature(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IPrintingFeature providePrintingFeature() {
      // The printing feature, like the sharing feature below, wraps the shared activity provider.
      return MiddlewareFeaturesModule_ProvidePrintingFeatureFactory.providePrintingFeature(provideActivityProviderProvider.get());
    }

    private IQrCodeFeature provideQrCodeFeature() {
      return MiddlewareFeaturesModule_ProvideQrCodeFeatureFactory.provideQrCodeFeature();
    }

    private IRecipeOfTheDayNotificationFeature provideRecipeOfTheDayNotificationFeature() {
      // Needs the Context, the push-service singleton and resources; the push middleware and the
      // recipe-of-the-day notification middleware each get their own.
      return MiddlewareFeaturesModule_ProvideRecipeOfTheDayNotificationFeatureFactory.provideRecipeOfTheDayNotificationFeature(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), pushServiceProvider.get(), resourcesServiceProvider.get());
    }

    private ISharingFeature provideSharingFeature() {
      return MiddlewareFeaturesModule_ProvideSharingFeatureFactory.provideSharingFeature(provideActivityProviderProvider.get());
    }

    private FeedbackSupportMiddleware feedbackSupportMiddleware() {
      return FeedbackSupportMiddleware_Factory.newInstance(resourcesServiceProvider.get(), provideEmailFeature());
    }

    private HomeTrackingMiddleware homeTrackingMiddleware() {
      return HomeTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private InspirationMiddleware inspirationMiddleware() {
      return InspirationMiddleware_Factory.newInstance(provideApi(), provideCoroutineContextProvider());
    }

    private InspirationTrackingMiddleware inspirationTrackingMiddleware() {
      return InspirationTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private LatestRecipeImagesMiddleware latestRecipeImagesMiddleware() {
      return LatestRecipeImagesMiddleware_Factory.newInstance(provideApi(), provideCoroutineContextProvider());
    }

    private LatestRecipeImagesTrackingMiddleware latestRecipeImagesTrackingMiddleware() {
      return LatestRecipeImagesTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private LegalMiddleware legalMiddleware() {
      // The legal middleware combines an API client, the asset feature and resources.
      return LegalMiddleware_Factory.newInstance(provideApi(), provideAssetFeature(), provideCoroutineContextProvider(), resourcesServiceProvider.get());
    }

    private MagazineMiddleware magazineMiddleware() {
      return MagazineMiddleware_Factory.newInstance(provideCoroutineContextProvider(), sharingFeature(), provideApi());
    }

    private MagazineTrackingMiddleware magazineTrackingMiddleware() {
      // The only middleware given the Json instance, which the data stores also use.
      return MagazineTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker(), provideJson());
    }

    private NavigationMiddlewareOld navigationMiddlewareOld() {
      return NavigationMiddlewareOld_Factory.newInstance(provideNavigationFeature());
    }

    private NetworkConnectivityMiddleware networkConnectivityMiddleware() {
      return NetworkConnectivityMiddleware_Factory.newInstance(provideConnectivityFeature(), provideCoroutineContextProvider());
    }

    private SubStateDataStoreMiddleware subStateDataStoreMiddleware() {
      // Receives the 19 data-store singletons plus the coroutine provider. Calling it forces every
      // one of those data stores to be built, each reading the application Context and some a
      // preferences feature.
      return SubStateDataStoreMiddleware_Factory.newInstance(campaignDataStoreProvider.get(), settingsDataStoreProvider.get(), userDataStoreProvider.get(), cookbookDataStoreProvider.get(), brivitroDataStoreProvider.get(), recipeCreateDataStoreProvider.get(), recipeImportDataStoreProvider.get(), recipeOfTheDayDataStoreProvider.get(), adsDataStoreProvider.get(), whatsNewDataStoreProvider.get(), recentRecipeDataStoreProvider.get(), devSettingsDataStoreProvider.get(), searchDataStoreProvider.get(), recipeDataStoreProvider.get(), shopDataStoreProvider.get(), legalDataStoreProvider.get(), remoteConfigDataStoreProvider.get(), mealPlannerDataStoreProvider.get(), shortVideoDataStoreProvider.get(), provideCoroutineContextProvider());
    }

    private ProfileMiddleware profileMiddleware() {
      return ProfileMiddleware_Factory.newInstance(provideSharingFeature());
    }

    private ProfileTrackingMiddleware profileTrackingMiddleware() {
      return ProfileTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private PurchasesMiddleware purchasesMiddleware() {
      // Takes the purchase mediator, two service singletons and the IabService along with an API
      // client.
      return PurchasesMiddleware_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), purchaseMediatorProvider.get(), revenueCatServiceProvider.get(), provideCoroutineContextProvider(), provideApi(), iabServiceProvider.get());
    }

    private PushMiddleware pushMiddleware() {
      return PushMiddleware_Factory.newInstance(provideRecipeOfTheDayNotificationFeature());
    }

    private RecipeMiddleware recipeMiddleware() {
      // Gets a new e-mail feature and the concrete sharing feature.
      return RecipeMiddleware_Factory.newInstance(provideApi(), resourcesServiceProvider.get(), provideCoroutineContextProvider(), provideEmailFeature(), sharingFeature());
    }

    private RecipeTrackingMiddleware recipeTrackingMiddleware() {
      return RecipeTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker(), provideApi(), provideCoroutineContextProvider());
    }

    private RecipeCreateMiddleware recipeCreateMiddleware() {
      return RecipeCreateMiddleware_Factory.newInstance(provideApi(), provideCoroutineContextProvider(), provideFileStorageFeature());
    }

    private RecipeCreateTrackingMiddleware recipeCreateTrackingMiddleware() {
      return RecipeCreateTrackingMiddleware_Factory.newInstance(provideCoroutineContextProvider(), provideAnalyticsTracker());
    }

    private RecipeOfTheDayArchiveTrackingMiddleware recipeOfTheDayArchiveTrackingMiddleware() {
      return RecipeOfTheDayArchiveTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private RecipeOfTheDayMiddleware recipeOfTheDayMiddleware() {
      return RecipeOfTheDayMiddleware_Factory.newInstance(provideApi(), provideCoroutineContextProvider());
    }

    private RecipeOfTheDayNotificationMiddleware recipeOfTheDayNotificationMiddleware() {
      return RecipeOfTheDayNotificationMiddleware_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideRecipeOfTheDayNotificationFeature(), provideApi(), provideCoroutineContextProvider());
    }

    private RemoteConfigMiddleware remoteConfigMiddleware() {
      // The only user of provideRemoteConfig.
      return RemoteConfigMiddleware_Factory.newInstance(provideRemoteConfig());
    }

    private SearchMiddleware searchMiddleware() {
      // Combines an API client, resources and the current-season feature.
      return SearchMiddleware_Factory.newInstance(provideCoroutineContextProvider(), provideApi(), resourcesServiceProvider.get(), provideCurrentSeasonFeature());
    }

    private IngredientSearchTrackingMiddleware ingredientSearchTrackingMiddleware() {
      return IngredientSearchTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private SearchTrackingMiddleware searchTrackingMiddleware() {
      return SearchTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private LoggingMiddleware loggingMiddleware() {
      // The logging middleware takes no arguments.
      return LoggingMiddleware_Factory.newInstance();
    }

    private ShopMiddleware shopMiddleware() {
      // Coroutine provider and two service singletons; no API client.
      return ShopMiddleware_Factory.newInstance(provideCoroutineContextProvider(), revenueCatServiceProvider.get(), resourcesServiceProvider.get());
    }

    private ShopTrackingMiddleware shopTrackingMiddleware() {
      return ShopTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private TeaserMiddleware teaserMiddleware() {
      return TeaserMiddleware_Factory.newInstance(provideCoroutineContextProvider(), provideApi());
    }

    private AppTrackingMiddleware appTrackingMiddleware() {
      return AppTrackingMiddleware_Factory.newInstance(provideAnalyticsTracker());
    }

    private UserMiddleware userMiddleware() {
      // Receives its own OAuth feature in addition to the one inside its API client's
      // authenticator.
      return UserMiddleware_Factory.newInstance(provideApi(), provideCoroutineContextProvider(), resourcesServiceProvider.get(), provideOAuthFeature());
    }

    private HttpClient provideKtorClient() {
      // Ktor HttpClient for ICmsApi and IVideoApi; asked for again on each call.
      return KtorModule_ProvideKtorClientFactory.provideKtorClient();
    }

    private Json provideJson() {
      return ServicesModule_ProvideJsonFactory.provideJson();
    }

    private AuthorizationService provideAuthorizationService() {
      // Each OAuth feature gets the AuthorizationService built by its own call here.
      return ServicesModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck builds the value once under a lock and returns that instance to all later
      // callers.
      this.biddingPartnerServiceProvider = DoubleCheck.provider(new SwitchingProvider<BiddingPartnerService>(singletonCImpl, 0));
      this.adsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AdsDataStore>(singletonCImpl, 1));
      this.brivitroDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<BrivitroDataStore>(singletonCImpl, 2));
      this.whatsNewDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<WhatsNewDataStore>(singletonCImpl, 3));
      this.recipeImportDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RecipeImportDataStore>(singletonCImpl, 4));
      this.devSettingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DevSettingsDataStore>(singletonCImpl, 5));
      this.mealPlannerDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<MealPlannerDataStore>(singletonCImpl, 6));
      this.shortVideoDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<ShortVideoDataStore>(singletonCImpl, 7));
      this.ckAndroidLoggerProvider = DoubleCheck.provider(new SwitchingProvider<CkAndroidLogger>(singletonCImpl, 8));
      this.provideActivityProviderProvider = DoubleCheck.provider(new SwitchingProvider<CkActivityProvider>(singletonCImpl, 9));
      this.pushServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushService>(singletonCImpl, 10));
      this.cKAppReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<CKAppReviewManager>(singletonCImpl, 11));
      this.campaignDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<CampaignDataStore>(singletonCImpl, 12));
      this.cookbookDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<CookbookDataStore>(singletonCImpl, 13));
      this.legalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<LegalDataStore>(singletonCImpl, 14));
      this.purchaseMediatorProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseMediator>(singletonCImpl, 15));
      this.recipeDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RecipeDataStore>(singletonCImpl, 16));
      this.recentRecipeDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RecentRecipeDataStore>(singletonCImpl, 17));
      this.recipeCreateDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RecipeCreateDataStore>(singletonCImpl, 18));
      this.recipeOfTheDayDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RecipeOfTheDayDataStore>(singletonCImpl, 19));
      this.remoteConfigDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigDataStore>(singletonCImpl, 20));
      this.searchDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<SearchDataStore>(singletonCImpl, 21));
      this.settingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<SettingsDataStore>(singletonCImpl, 22));
      this.shopDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<ShopDataStore>(singletonCImpl, 23));
      this.userDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<UserDataStore>(singletonCImpl, 24));
      this.iabBridgeServiceProvider = DoubleCheck.provider(new SwitchingProvider<IabBridgeService>(singletonCImpl, 25));
      this.iabServiceProvider = DoubleCheck.provider(new SwitchingProvider<IabService>(singletonCImpl, 26));
      this.resourcesServiceProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesService>(singletonCImpl, 27));
      this.revenueCatServiceProvider = DoubleCheck.provider(new SwitchingProvider<RevenueCatService>(singletonCImpl, 28));
      // Id 29 builds the store; DoubleCheck keeps the 58 middlewares of that case to a single
      // build.
      this.createAppStoreProvider = DoubleCheck.provider(new SwitchingProvider<TypedStore>(singletonCImpl, 29));
      // SingleCheck also caches the first result, without locking; the factory it holds keeps no
      // state beyond singletonCImpl.
      this.widgetWorkerAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<WidgetWorker>>(singletonCImpl, 30));
    }

    /**
     * Maps the worker class name to its assisted-factory provider; HiltWorkerFactory finds workers
     * by this string, so it must equal WidgetWorker's fully qualified class name.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return Collections.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("de.tellero.feature.widget.WidgetWorker", ((Provider) widgetWorkerAssistedFactoryProvider));
    }

    @Override
    public void injectCkApplication(CkApplication ckApplication) {
      // Hilt calls this while the application starts; see injectCkApplication2.
      injectCkApplication2(ckApplication);
    }

    @Override
    public CkAndroidLogger ckAndroidLoggingHandler() {
      // Entry point for the logger singleton.
      return ckAndroidLoggerProvider.get();
    }

    @Override
    public IWidgetDispatcher dispatcher() {
      // Returns a new widget dispatcher on the shared store each time.
      return provideWidgetDispatcher();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's fragment getContext option at its default.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public HiltWorkerFactory hiltWorkerFactory() {
      // A new HiltWorkerFactory on each call, over a one-entry map whose factory comes from the
      // SingleCheck provider.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @Override
    public TypedStore store() {
      // Always the one store; the first call anywhere builds it.
      return createAppStoreProvider.get();
    }

    /**
     * This and the next method are entry points for two service singletons.
     */
    @Override
    public IabService iabService() {
      return iabServiceProvider.get();
    }

    @Override
    public RevenueCatService revenueCatService() {
      return revenueCatServiceProvider.get();
    }

    @Override
    public IOAuthFeature oAuthFeature() {
      // Unlike the store, each call returns a new OAuth feature with its own AuthorizationService.
      return provideOAuthFeature();
    }

    @Override
    public CkAnalyticsTracker analyticsTracker() {
      return provideAnalyticsTracker();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per request.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private CkApplication injectCkApplication2(CkApplication instance) {
      // Reads the store, building it along with its middlewares if no earlier request has.
      CkApplication_MembersInjector.injectStore(instance, createAppStoreProvider.get());
      return instance;
    }

    /**
     * Switch-based provider for the 31 scoped bindings; the wrapping DoubleCheck or SingleCheck
     * decides how often get runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds one binding; dependencies on other scoped bindings go through their
        // provider fields, so building id 25 first builds id 26 if that has not happened yet.
        switch (id) {
          case 0: // de.tellero.component.ad.ada.bidding.BiddingPartnerService
          // Ids 0 to 7 are the data stores and services from the de.tellero modules, each built
          // from the application Context.
          return (T) new BiddingPartnerService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // de.tellero.component.ad.ada.redux.AdsDataStore
          // The ads data store is the only one of ids 0 to 7 that also takes a bridge, built from
          // a new preferences feature.
          return (T) new AdsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAdPreferencesBridge());

          case 2: // de.tellero.component.ad.brivitro.redux.BrivitroDataStore
          return (T) new BrivitroDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // de.tellero.components.whatsnew.redux.WhatsNewDataStore
          return (T) new WhatsNewDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // de.tellero.feature.cookbook.recipeimport.redux.RecipeImportDataStore
          return (T) new RecipeImportDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // de.tellero.feature.devsettings.redux.DevSettingsDataStore
          return (T) new DevSettingsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // de.tellero.feature.mealplanner.redux.MealPlannerDataStore
          return (T) new MealPlannerDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoDataStore
          return (T) new ShortVideoDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // de.tellero.foundation.logging.androidlogger.CkAndroidLogger
          // Built once, with the log writer created in this call.
          return (T) new CkAndroidLogger(singletonCImpl.provideCkLogWriter());

          case 9: // de.zendenia.tellero.app.hilt.CkActivityProvider
          // The activity provider comes from ReduxModule with no arguments.
          return (T) ReduxModule_ProvideActivityProviderFactory.provideActivityProvider();

          case 10: // de.zendenia.tellero.app.push.PushService
          return (T) PushService_Factory.newInstance();

          case 11: // de.zendenia.tellero.app.redux.apprating.CKAppReviewManager
          // Depends on id 9; each DoubleCheck has its own lock, so asking for the activity
          // provider while this one is being built is allowed.
          return (T) CKAppReviewManager_Factory.newInstance(singletonCImpl.provideActivityProviderProvider.get());

          case 12: // de.zendenia.tellero.app.redux.campaign.CampaignDataStore
          // Ids 12 to 24 are the app's data stores: all take the application Context, most a
          // preferences feature, and seven (13, 16, 17, 20 to 23) also take Json.
          return (T) CampaignDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature());

          case 13: // de.zendenia.tellero.app.redux.cookbook.CookbookDataStore
          return (T) CookbookDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature(), singletonCImpl.provideJson());

          case 14: // de.zendenia.tellero.app.redux.legal.LegalDataStore
          return (T) LegalDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature());

          case 15: // de.zendenia.tellero.app.redux.purchases.PurchaseMediator
          // The purchase mediator gets its own RxBillingClient3.
          return (T) PurchaseMediator_Factory.newInstance(singletonCImpl.rxBillingClient3());

          case 16: // de.zendenia.tellero.app.redux.recipe.RecipeDataStore
          return (T) RecipeDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature(), singletonCImpl.provideJson());

          case 17: // de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeDataStore
          return (T) RecentRecipeDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature(), singletonCImpl.provideJson());

          case 18: // de.zendenia.tellero.app.redux.recipecreate.RecipeCreateDataStore
          return (T) RecipeCreateDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayDataStore
          return (T) RecipeOfTheDayDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature());

          case 20: // de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigDataStore
          return (T) RemoteConfigDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature(), singletonCImpl.provideJson());

          case 21: // de.zendenia.tellero.app.redux.search.SearchDataStore
          return (T) SearchDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature(), singletonCImpl.provideJson());

          case 22: // de.zendenia.tellero.app.redux.settings.SettingsDataStore
          return (T) SettingsDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature(), singletonCImpl.provideJson());

          case 23: // de.zendenia.tellero.app.redux.shop.ShopDataStore
          return (T) ShopDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesFeature(), singletonCImpl.provideJson());

          case 24: // de.zendenia.tellero.app.redux.user.UserDataStore
          return (T) UserDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // de.zendenia.tellero.app.service.IabBridgeService
          // Needs id 26 first; the bridge and the mediator each hold a separate RxBillingClient3.
          return (T) IabBridgeService_Factory.newInstance(singletonCImpl.iabServiceProvider.get(), singletonCImpl.rxBillingClient3());

          case 26: // de.zendenia.tellero.app.service.IabService
          // Takes the activity provider and the interface billing client.
          return (T) IabService_Factory.newInstance(singletonCImpl.provideActivityProviderProvider.get(), singletonCImpl.provideBillingClient());

          case 27: // de.zendenia.tellero.app.service.ResourcesService
          // Reads only the application Context.
          return (T) ResourcesService_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // de.zendenia.tellero.app.service.RevenueCatService
          // Id 28 takes the Context, the activity provider and a coroutine provider.
          return (T) RevenueCatService_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideActivityProviderProvider.get(), singletonCImpl.provideCoroutineContextProvider());

          case 29: // org.obratra.TypedStore
          // Builds the store from 58 middlewares, passed positionally in the order createAppStore
          // declares. None of them reads createAppStoreProvider, and that must stay so: a
          // middleware asking for the store would re-enter this provider before it has a value.
          return (T) ReduxModule.INSTANCE.createAppStore(singletonCImpl.recipeOfTheDayNotificationMiddleware(), singletonCImpl.loggingMiddleware(), singletonCImpl.navigationMiddleware(), singletonCImpl.navigationMiddlewareOld(), singletonCImpl.recipeOfTheDayMiddleware(), singletonCImpl.recipeOfTheDayArchiveTrackingMiddleware(), singletonCImpl.inspirationMiddleware(), singletonCImpl.inspirationTrackingMiddleware(), singletonCImpl.latestRecipeImagesMiddleware(), singletonCImpl.latestRecipeImagesTrackingMiddleware(), singletonCImpl.feedbackSupportMiddleware(), singletonCImpl.legalMiddleware(), singletonCImpl.profileTrackingMiddleware(), singletonCImpl.profileMiddleware(), singletonCImpl.recipeMiddleware(), singletonCImpl.recipeTrackingMiddleware(), singletonCImpl.widgetMiddleware(), singletonCImpl.campaignTrackingMiddleware(), singletonCImpl.adsMiddleware(), singletonCImpl.campaignMiddleware(), singletonCImpl.teaserMiddleware(), singletonCImpl.pushMiddleware(), singletonCImpl.provideBringMiddleware(), singletonCImpl.brivitroMiddleware(), singletonCImpl.cookbookMiddleware(), singletonCImpl.cookbookPrivateRecipesMiddleware(), singletonCImpl.provideMealPlannerMiddleware(), singletonCImpl.provideMealPlannerTrackingMiddleware(), singletonCImpl.cookbookTrackingMiddleware(), singletonCImpl.provideReweMiddleware(), singletonCImpl.purchasesMiddleware(), singletonCImpl.shopMiddleware(), singletonCImpl.shopTrackingMiddleware(), singletonCImpl.consentMiddleware(), singletonCImpl.appReviewInfoMiddleware(), singletonCImpl.appTrackingMiddleware(), singletonCImpl.adjustMiddleware(), singletonCImpl.searchMiddleware(), singletonCImpl.searchTrackingMiddleware(), singletonCImpl.ingredientSearchTrackingMiddleware(), singletonCImpl.networkConnectivityMiddleware(), singletonCImpl.homeTrackingMiddleware(), singletonCImpl.userMiddleware(), singletonCImpl.remoteConfigMiddleware(), singletonCImpl.magazineMiddleware(), singletonCImpl.magazineTrackingMiddleware(), singletonCImpl.startUpMiddleware(), singletonCImpl.subStateDataStoreMiddleware(), singletonCImpl.videoPlayerMiddleware(), singletonCImpl.videoPlayerTrackingMiddleware(), singletonCImpl.cmsMiddleware(), singletonCImpl.recipeCreateMiddleware(), singletonCImpl.recipeCreateTrackingMiddleware(), singletonCImpl.recipeImportMiddleware(), singletonCImpl.recipeImportTrackingMiddleware(), singletonCImpl.shortVideoMiddleware(), singletonCImpl.agfTrackingMiddleware(), singletonCImpl.algoliaTrackingMiddleware());

          case 30: // de.tellero.feature.widget.WidgetWorker_AssistedFactory
          // The assisted factory holds only singletonCImpl; everything else is built per worker.
          return (T) new WorkerAssistedFactory<WidgetWorker>() {
            @Override
            public WidgetWorker create(Context context, WorkerParameters workerParams) {
              // Each worker gets a new API client, widget adapter, nutrition-type selector on the
              // shared store and file-storage bridge, while the context and worker parameters come
              // from WorkManager.
              return new WidgetWorker(context, workerParams, singletonCImpl.provideApi(), singletonCImpl.provideWidgetAdapter(), singletonCImpl.provideNutritionTypeSelector(), singletonCImpl.provideFileStorageBridge());
            }
          };

          // Reached only for ids outside 0 to 30.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  @IdentifierNameString
  private static final class LazyClassKeyProvider {
    /**
     * Names from the de.tellero packages come first, in the same order as ids 0 to 19.
     */
    static String de_tellero_components_whatsnew_ui_WhatsNewDialogViewModel = "de.tellero.components.whatsnew.ui.WhatsNewDialogViewModel";
    static String de_tellero_feature_cms_ui_imprint_CmsImprintViewModel = "de.tellero.feature.cms.ui.imprint.CmsImprintViewModel";
    static String de_tellero_feature_cookbook_recipeimport_ui_RecipeImportViewModel = "de.tellero.feature.cookbook.recipeimport.ui.RecipeImportViewModel";
    static String de_tellero_feature_mealplanner_ui_screen_benefits_MealPlannerBenefitsViewModel = "de.tellero.feature.mealplanner.ui.screen.benefits.MealPlannerBenefitsViewModel";
    static String de_tellero_feature_mealplanner_ui_screen_deleterecipe_MealPlannerDeleteRecipeViewModel = "de.tellero.feature.mealplanner.ui.screen.deleterecipe.MealPlannerDeleteRecipeViewModel";
    static String de_tellero_feature_mealplanner_ui_screen_editweek_MealPlannerEditWeekViewModel = "de.tellero.feature.mealplanner.ui.screen.editweek.MealPlannerEditWeekViewModel";
    static String de_tellero_feature_mealplanner_ui_screen_mealplanner_MealPlannerViewModel = "de.tellero.feature.mealplanner.ui.screen.mealplanner.MealPlannerViewModel";
    static String de_tellero_feature_mealplanner_ui_screen_mealplanner_bringexport_MealPlannerExportPrivateRecipesToBringDialogViewModel = "de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport.MealPlannerExportPrivateRecipesToBringDialogViewModel";
    static String de_tellero_feature_mealplanner_ui_screen_mealplanner_deletenote_MealPlannerDeleteNoteViewModel = "de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote.MealPlannerDeleteNoteViewModel";
    static String de_tellero_feature_mealplanner_ui_screen_mealplanner_editnote_MealPlannerEditNoteDialogViewModel = "de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote.MealPlannerEditNoteDialogViewModel";
    static String de_tellero_feature_mealplanner_ui_screen_mealplanner_old_MealPlannerViewModelOld = "de.tellero.feature.mealplanner.ui.screen.mealplanner.old.MealPlannerViewModelOld";
    static String de_tellero_feature_mealplanner_ui_screen_recipeselection_MealPlannerRecipeSelectionViewModel = "de.tellero.feature.mealplanner.ui.screen.recipeselection.MealPlannerRecipeSelectionViewModel";
    static String de_tellero_feature_mealplanner_ui_screen_shoppinglist_MealPlannerShoppingListViewModel = "de.tellero.feature.mealplanner.ui.screen.shoppinglist.MealPlannerShoppingListViewModel";
    static String de_tellero_feature_recipedetail_shortvideo_ShortVideoViewModel = "de.tellero.feature.recipedetail.shortvideo.ShortVideoViewModel";
    static String de_tellero_feature_recipedetail_video_VideoPlayerViewModel = "de.tellero.feature.recipedetail.video.VideoPlayerViewModel";
    static String de_tellero_feature_shop_plus_landingpage_PlusLandingPageIngredientSearchMatchViewModel = "de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchMatchViewModel";
    static String de_tellero_feature_shop_plus_landingpage_PlusLandingPageIngredientSearchViewModel = "de.tellero.feature.shop.plus.landingpage.PlusLandingPageIngredientSearchViewModel";
    static String de_tellero_feature_shop_plus_landingpage_PlusLandingPageMealPlannerViewModel = "de.tellero.feature.shop.plus.landingpage.PlusLandingPageMealPlannerViewModel";
    static String de_tellero_feature_shop_plus_landingpage_PlusLandingPageRecipeImportViewModel = "de.tellero.feature.shop.plus.landingpage.PlusLandingPageRecipeImportViewModel";
    static String de_tellero_feature_shop_plus_landingpage_PlusLandingPageViewModel = "de.tellero.feature.shop.plus.landingpage.PlusLandingPageViewModel";
    /**
     * From here on the names belong to de.zendenia.tellero.app, matching ids 20 to 84.
     */
    static String de_zendenia_tellero_app_screen_MainViewModel = "de.zendenia.tellero.app.screen.MainViewModel";
    static String de_zendenia_tellero_app_screen_cookbook_benefits_CookbookBenefitsDialogViewModel = "de.zendenia.tellero.app.screen.cookbook.benefits.CookbookBenefitsDialogViewModel";
    static String de_zendenia_tellero_app_screen_cookbook_collections_CookbookCollectionsViewModel = "de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionsViewModel";
    static String de_zendenia_tellero_app_screen_cookbook_collections_delete_CookbookDeleteCollectionViewModel = "de.zendenia.tellero.app.screen.cookbook.collections.delete.CookbookDeleteCollectionViewModel";
    static String de_zendenia_tellero_app_screen_cookbook_collections_edit_CookbookEditCollectionViewModel = "de.zendenia.tellero.app.screen.cookbook.collections.edit.CookbookEditCollectionViewModel";
    static String de_zendenia_tellero_app_screen_cookbook_manage_CookbookManageRecipeDialogViewModel = "de.zendenia.tellero.app.screen.cookbook.manage.CookbookManageRecipeDialogViewModel";
    static String de_zendenia_tellero_app_screen_cookbook_recipes_CookbookRecipesViewModel = "de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipesViewModel";
    static String de_zendenia_tellero_app_screen_cookbook_recipes_delete_CookbookDeleteRecipeViewModel = "de.zendenia.tellero.app.screen.cookbook.recipes.delete.CookbookDeleteRecipeViewModel";
    static String de_zendenia_tellero_app_screen_feedbacksupport_FeedbackAndSupportRepairDialogViewModel = "de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportRepairDialogViewModel";
    static String de_zendenia_tellero_app_screen_feedbacksupport_FeedbackAndSupportViewModel = "de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel";
    static String de_zendenia_tellero_app_screen_home_HomeViewModel = "de.zendenia.tellero.app.screen.home.HomeViewModel";
    static String de_zendenia_tellero_app_screen_home_dialogs_PlusPromoDialogViewModel = "de.zendenia.tellero.app.screen.home.dialogs.PlusPromoDialogViewModel";
    static String de_zendenia_tellero_app_screen_inspiration_InspirationBakingViewModel = "de.zendenia.tellero.app.screen.inspiration.InspirationBakingViewModel";
    static String de_zendenia_tellero_app_screen_inspiration_InspirationCookingViewModel = "de.zendenia.tellero.app.screen.inspiration.InspirationCookingViewModel";
    static String de_zendenia_tellero_app_screen_latestrecipeimages_LatestRecipeImagesViewModel = "de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel";
    static String de_zendenia_tellero_app_screen_legal_agb_AgbViewModel = "de.zendenia.tellero.app.screen.legal.agb.AgbViewModel";
    static String de_zendenia_tellero_app_screen_legal_agb_pdf_AgbPdfWebViewViewModel = "de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel";
    static String de_zendenia_tellero_app_screen_legal_agb_updatedialog_AgbUpdateInfoViewModel = "de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel";
    static String de_zendenia_tellero_app_screen_legal_imprint_ImprintViewModel = "de.zendenia.tellero.app.screen.legal.imprint.ImprintViewModel";
    static String de_zendenia_tellero_app_screen_legal_privacy_DataPrivacyViewModel = "de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel";
    static String de_zendenia_tellero_app_screen_mysubscription_MySubscriptionViewModel = "de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel";
    static String de_zendenia_tellero_app_screen_partnercampaignrecipes_PartnerCampaignRecipesViewModel = "de.zendenia.tellero.app.screen.partnercampaignrecipes.PartnerCampaignRecipesViewModel";
    static String de_zendenia_tellero_app_screen_recentrecipes_RecentRecipesViewModel = "de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel";
    static String de_zendenia_tellero_app_screen_recipecookview_RecipeCookViewViewModel = "de.zendenia.tellero.app.screen.recipecookview.RecipeCookViewViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_RecipeCreateViewModel = "de.zendenia.tellero.app.screen.recipecreate.RecipeCreateViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_dialog_delete_RecipeCreateDeleteDraftDialogViewModel = "de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_dialog_save_RecipeCreateSaveDialogViewModel = "de.zendenia.tellero.app.screen.recipecreate.dialog.save.RecipeCreateSaveDialogViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_RecipeCreateWizardViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_duration_WizardDurationViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_duration_pickerdialog_WizardDurationPickerDialogViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog.WizardDurationPickerDialogViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_image_WizardImageViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.image.WizardImageViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_image_confirmdelete_WizardImageConfirmDeleteViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete.WizardImageConfirmDeleteViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_image_pickerdialog_WizardImagePickerDialogViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog.WizardImagePickerDialogViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_ingredients_WizardIngredientsViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients.WizardIngredientsViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_instructions_WizardInstructionsViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.WizardInstructionsViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_instructions_confirmdelete_WizardInstructionsConfirmDeleteViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete.WizardInstructionsConfirmDeleteViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_more_WizardMoreViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.more.WizardMoreViewModel";
    static String de_zendenia_tellero_app_screen_recipecreate_wizard_source_WizardSourceViewModel = "de.zendenia.tellero.app.screen.recipecreate.wizard.source.WizardSourceViewModel";
    static String de_zendenia_tellero_app_screen_recipedetail_printpreview_RecipePrintPreviewViewModel = "de.zendenia.tellero.app.screen.recipedetail.printpreview.RecipePrintPreviewViewModel";
    static String de_zendenia_tellero_app_screen_recipedetail_ui_comments_RecipeCommentsAddViewModel = "de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddViewModel";
    static String de_zendenia_tellero_app_screen_recipedetail_ui_comments_RecipeCommentsViewModel = "de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsViewModel";
    static String de_zendenia_tellero_app_screen_recipedetail_ui_rate_RecipeRatingDialogViewModel = "de.zendenia.tellero.app.screen.recipedetail.ui.rate.RecipeRatingDialogViewModel";
    static String de_zendenia_tellero_app_screen_recipedetail_viewmodel_PrivateRecipeDetailViewModel = "de.zendenia.tellero.app.screen.recipedetail.viewmodel.PrivateRecipeDetailViewModel";
    static String de_zendenia_tellero_app_screen_recipedetail_viewmodel_RandomRecipeDetailViewModel = "de.zendenia.tellero.app.screen.recipedetail.viewmodel.RandomRecipeDetailViewModel";
    static String de_zendenia_tellero_app_screen_recipedetail_viewmodel_RecipeDetailViewModel = "de.zendenia.tellero.app.screen.recipedetail.viewmodel.RecipeDetailViewModel";
    static String de_zendenia_tellero_app_screen_recipeimage_gallery_ImageGalleryViewModel = "de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel";
    static String de_zendenia_tellero_app_screen_recipeimage_image_GalleryImageDetailViewModel = "de.zendenia.tellero.app.screen.recipeimage.image.GalleryImageDetailViewModel";
    static String de_zendenia_tellero_app_screen_recipeimage_image_LatestImageDetailViewModel = "de.zendenia.tellero.app.screen.recipeimage.image.LatestImageDetailViewModel";
    static String de_zendenia_tellero_app_screen_recipenotedialog_RecipeNoteDialogViewModel = "de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDialogViewModel";
    static String de_zendenia_tellero_app_screen_recipeofthedayarchive_RecipeOfTheDayArchiveViewModel = "de.zendenia.tellero.app.screen.recipeofthedayarchive.RecipeOfTheDayArchiveViewModel";
    static String de_zendenia_tellero_app_screen_search_filter_SearchFilterViewModel = "de.zendenia.tellero.app.screen.search.filter.SearchFilterViewModel";
    static String de_zendenia_tellero_app_screen_search_popularsearches_PopularSearchesViewModel = "de.zendenia.tellero.app.screen.search.popularsearches.PopularSearchesViewModel";
    static String de_zendenia_tellero_app_screen_search_result_ingredients_IngredientsSearchResultViewModel = "de.zendenia.tellero.app.screen.search.result.ingredients.IngredientsSearchResultViewModel";
    static String de_zendenia_tellero_app_screen_search_result_recipes_RecipeSearchResultViewModel = "de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultViewModel";
    static String de_zendenia_tellero_app_screen_search_result_user_UserRecipesViewModel = "de.zendenia.tellero.app.screen.search.result.user.UserRecipesViewModel";
    static String de_zendenia_tellero_app_screen_search_start_SearchStartViewModel = "de.zendenia.tellero.app.screen.search.start.SearchStartViewModel";
    static String de_zendenia_tellero_app_screen_search_tags_all_AllSearchTagsViewModel = "de.zendenia.tellero.app.screen.search.tags.all.AllSearchTagsViewModel";
    static String de_zendenia_tellero_app_screen_search_tags_top_TopSearchTagsViewModel = "de.zendenia.tellero.app.screen.search.tags.top.TopSearchTagsViewModel";
    static String de_zendenia_tellero_app_screen_settings_account_AccountDeletionDialogViewModel = "de.zendenia.tellero.app.screen.settings.account.AccountDeletionDialogViewModel";
    static String de_zendenia_tellero_app_screen_settings_account_AccountDeletionDoneDialogViewModel = "de.zendenia.tellero.app.screen.settings.account.AccountDeletionDoneDialogViewModel";
    static String de_zendenia_tellero_app_screen_settings_account_MyAccountViewModel = "de.zendenia.tellero.app.screen.settings.account.MyAccountViewModel";
    static String de_zendenia_tellero_app_screen_settings_app_SettingsViewModel = "de.zendenia.tellero.app.screen.settings.app.SettingsViewModel";
    static String de_zendenia_tellero_app_screen_settings_profile_ProfileViewModel = "de.zendenia.tellero.app.screen.settings.profile.ProfileViewModel";
    static String de_zendenia_tellero_app_screen_settings_user_UserNutritionFormViewModel = "de.zendenia.tellero.app.screen.settings.user.UserNutritionFormViewModel";
    /**
     * Last key, for the view model with id 84.
     */
    static String de_zendenia_tellero_app_screen_shop_ShopViewModel = "de.zendenia.tellero.app.screen.shop.ShopViewModel";
  }
}
