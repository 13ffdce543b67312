/*
 * Builds the application's Store<AppState> for Dagger by holding one javax.inject.Provider per
 * middleware or feature object and, on each get(), resolving all of them and passing the results
 * positionally to ReduxModule.createAppStore. Instances come either from the public constructor or
 * from the static create() method, which forwards its 48 arguments unchanged. The only state is
 * the module reference plus the provider fields, all final and set once in the constructor.
 * Nothing is cached here, so every get() call runs createAppStore again, and its result is checked
 * for null before it is handed back.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.component.ad.ada.redux.AdsMiddleware;
import de.tellero.component.partnerbutton.redux.bring.BringMiddleware;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.apprating.AppReviewInfoMiddleware;
import de.zendenia.tellero.app.redux.bring.BringTrackingMiddleware;
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware;
import de.zendenia.tellero.app.redux.campaign.CampaignTrackingMiddleware;
import de.zendenia.tellero.app.redux.categories.CategoriesMiddleware;
import de.zendenia.tellero.app.redux.categories.CategoriesTrackingMiddleware;
import de.zendenia.tellero.app.redux.consent.ConsentMiddleware;
import de.zendenia.tellero.app.redux.consent.ConsentTrackingMiddleware;
import de.zendenia.tellero.app.redux.cookbook.CookbookMiddleware;
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTrackingMiddleware;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportTrackingMiddleware;
import de.zendenia.tellero.app.redux.inspiration.InspirationMiddleware;
import de.zendenia.tellero.app.redux.inspiration.tracking.InspirationTrackingMiddleware;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesMiddleware;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTrackingMiddleware;
import de.zendenia.tellero.app.redux.legal.LegalMiddleware;
import de.zendenia.tellero.app.redux.legal.LegalTrackingMiddleware;
import de.zendenia.tellero.app.redux.navigation.NavigationMiddlewareOld;
import de.zendenia.tellero.app.redux.persist.SubStateDataStoreMiddleware;
import de.zendenia.tellero.app.redux.promo.PromoMiddleware;
import de.zendenia.tellero.app.redux.promo.PromoTrackingMiddleware;
import de.zendenia.tellero.app.redux.purchases.PurchasesMiddleware;
import de.zendenia.tellero.app.redux.push.PushMiddleware;
import de.zendenia.tellero.app.redux.recipe.RecipeMiddleware;
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTrackingMiddleware;
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayArchiveTrackingMiddleware;
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayMiddleware;
import de.zendenia.tellero.app.redux.recipeoftheday.notification.RecipeOfTheDayNotificationMiddleware;
import de.zendenia.tellero.app.redux.rewe.ReweMiddleware;
import de.zendenia.tellero.app.redux.rewe.ReweTrackingMiddleware;
import de.zendenia.tellero.app.redux.rezept.favorites.FavoritesMiddleware;
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipeMiddleware;
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipesDatabaseBridgeMiddleware;
import de.zendenia.tellero.app.redux.settings.SettingsMiddleware;
import de.zendenia.tellero.app.redux.settings.SettingsTrackingMiddlware;
import de.zendenia.tellero.app.redux.shared.EventbusMiddlware;
import de.zendenia.tellero.app.redux.shared.LoggingMiddleware;
import de.zendenia.tellero.app.redux.shared.features.AppVersionFeature;
import de.zendenia.tellero.app.redux.shared.index.IndexMiddleware;
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationMiddleware;
import de.zendenia.tellero.app.redux.shared.migration.SharedPreferenceMigrationMiddleware;
import de.zendenia.tellero.app.redux.shop.ShopMiddleware;
import de.zendenia.tellero.app.redux.shop.tracking.ShopTrackingMiddleware;
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsTrackingMiddleware;

import javax.inject.Provider;

import org.obratra.Store;

/**
 * Implements Dagger's Factory, which extends Provider, so the object graph can ask this object for
 * a Store<AppState> through get() exactly as it would ask any other provider.
 */
public final class ReduxModule_CreateAppStoreFactory implements Factory<Store<AppState>> {
  /**
   * The module whose createAppStore does the real construction. Every get() goes through this one
   * object, so it is shared by all stores this factory produces. A null module is accepted at
   * construction and only fails with a NullPointerException once get() tries to call
   * createAppStore on it.
   */
  private final ReduxModule module;

  /**
   * There are 47 provider fields, and they follow the exact parameter order of createAppStore.
   * Adding, removing or reordering a dependency means changing the field list, both parameter
   * lists, the constructor assignments, the argument list in get() and the call in create()
   * together, keeping one order throughout.
   */
  private final Provider<SharedPreferenceMigrationMiddleware>
      sharedPreferenceMigrationMiddlewareProvider;

  /**
   * Second argument to createAppStore, resolved right after the shared-preference migration
   * provider. Its type, AppVersionFeature, is the only provided type here whose name does not end
   * in Middleware or Middlware.
   */
  private final Provider<AppVersionFeature> appVersionFeatureProvider;

  /**
   * The field name is shorter than its type, but it holds the RecipeOfTheDayNotificationMiddleware
   * provider. The name must still match the parameter names in the constructor and create().
   */
  private final Provider<RecipeOfTheDayNotificationMiddleware> notificationMiddlewareProvider;

  private final Provider<EventbusMiddlware> eventbusMiddlwareProvider;

  private final Provider<LoggingMiddleware> loggingMiddlewareProvider;

  /**
   * Holds a provider of NavigationMiddlewareOld although the field name leaves out the Old suffix.
   * As with every field, only the sixth position in get() ties it to a createAppStore parameter,
   * not the name.
   */
  private final Provider<NavigationMiddlewareOld> navigationMiddlewareProvider;

  /**
   * Typed on RecipeOfTheDayMiddleware and resolved seventh. The next field, typed on
   * RecipeOfTheDayArchiveTrackingMiddleware, is resolved eighth, so the pair stays adjacent in the
   * call order.
   */
  private final Provider<RecipeOfTheDayMiddleware> rezeptDesTagesMiddlwareProvider;

  private final Provider<RecipeOfTheDayArchiveTrackingMiddleware>
      rezeptDesTagesTrackingMiddlewareProvider;

  /**
   * The ninth and tenth positions hold InspirationMiddleware and InspirationTrackingMiddleware
   * providers under field names that do not mention those types, so searching by type is the
   * reliable way to find them.
   */
  private final Provider<InspirationMiddleware> wasMacheIchHeuteMiddlewareProvider;

  private final Provider<InspirationTrackingMiddleware> wasMacheIchHeuteTrackingMiddlewareProvider;

  /**
   * LatestRecipeImagesMiddleware (11th) and its tracking provider (12th) are the last adjacent
   * base-then-tracking pair before the feedback, legal and settings group begins.
   */
  private final Provider<LatestRecipeImagesMiddleware> latestRecipeImagesMiddlewareProvider;

  private final Provider<LatestRecipeImagesTrackingMiddleware>
      latestRecipeImagesTrackingMiddlewareProvider;

  /**
   * FeedbackSupportMiddleware is resolved 13th, while its tracking counterpart sits at 18th. The
   * legal pair and the settings pair come between them, so these two are not adjacent in the call
   * order.
   */
  private final Provider<FeedbackSupportMiddleware> feedbackSupportMiddlewareProvider;

  private final Provider<LegalMiddleware> legalMiddlewareProvider;

  private final Provider<LegalTrackingMiddleware> legalTrackingMiddlewareProvider;

  /**
   * Here the tracking provider comes before its base one. SettingsTrackingMiddlware is resolved
   * 16th and SettingsMiddleware 17th, the reverse of the base-then-tracking order most other
   * feature pairs follow.
   */
  private final Provider<SettingsTrackingMiddlware> settingsTrackingMiddlwareProvider;

  private final Provider<SettingsMiddleware> settingsMiddlewareProvider;

  private final Provider<FeedbackSupportTrackingMiddleware>
      feedbackSupportTrackingMiddlewareProvider;

  /**
   * RecipeMiddleware (19th) and RecipeTrackingMiddleware (20th) providers, again stored under
   * names that differ from their types.
   */
  private final Provider<RecipeMiddleware> rezeptMiddlewareProvider;

  private final Provider<RecipeTrackingMiddleware> rezeptTrackingMiddlewareProvider;

  private final Provider<FavoritesMiddleware> favoritesMiddlewareProvider;

  private final Provider<LocalNotificationMiddleware> localNotificationMiddlewareProvider;

  /**
   * The CampaignTrackingMiddleware provider is resolved 23rd, three places before
   * CampaignMiddleware at 26th. The index and ads providers sit between them, so this is a second
   * pair in tracking-first order.
   */
  private final Provider<CampaignTrackingMiddleware> partnerCampaignTrackingMiddlewareProvider;

  private final Provider<IndexMiddleware> indexMiddlewareProvider;

  /**
   * One of only two provided types imported from a de.tellero.component package rather than from
   * de.zendenia.tellero.app. The other is BringMiddleware, while BringTrackingMiddleware comes
   * from the app's own redux.bring package.
   */
  private final Provider<AdsMiddleware> adsMiddlewareProvider;

  private final Provider<CampaignMiddleware> campaignMiddlewareProvider;

  private final Provider<PushMiddleware> pushMiddlewareProvider;

  private final Provider<BringMiddleware> bringMiddlewareProvider;

  private final Provider<BringTrackingMiddleware> bringTrackingMiddlewareProvider;

  /**
   * CookbookMiddleware and CookbookTrackingMiddleware providers, resolved 30th and 31st, again
   * under field names that do not match their types.
   */
  private final Provider<CookbookMiddleware> kochbuchMiddlewareProvider;

  private final Provider<CookbookTrackingMiddleware> kochbuchTrackingMiddlewareProvider;

  private final Provider<ReweMiddleware> reweMiddlewareProvider;

  private final Provider<ReweTrackingMiddleware> reweTrackingMiddlewareProvider;

  /**
   * PurchasesMiddleware is resolved 34th, directly ahead of the shop pair at 35th and 36th.
   */
  private final Provider<PurchasesMiddleware> purchasesMiddlewareProvider;

  private final Provider<ShopMiddleware> shopMiddlewareProvider;

  private final Provider<ShopTrackingMiddleware> shopTrackingMiddlewareProvider;

  private final Provider<CategoriesMiddleware> categoriesMiddlewareProvider;

  private final Provider<CategoriesTrackingMiddleware> categoriesTrackingMiddlewareProvider;

  /**
   * RecentRecipesDatabaseBridgeMiddleware (39th) is resolved immediately before
   * RecentRecipeMiddleware (40th). Both types come from the same recent_recipe package.
   */
  private final Provider<RecentRecipesDatabaseBridgeMiddleware>
      recentRecipesDatabaseBridgeMiddlewareProvider;

  private final Provider<RecentRecipeMiddleware> recentRecipeMiddlewareProvider;

  /**
   * ConsentMiddleware (41st) and ConsentTrackingMiddleware (42nd) follow the recent-recipe pair
   * and precede AppReviewInfoMiddleware at 43rd.
   */
  private final Provider<ConsentMiddleware> consentMiddlewareProvider;

  private final Provider<ConsentTrackingMiddleware> consentTrackingMiddlewareProvider;

  private final Provider<AppReviewInfoMiddleware> appReviewInfoMiddlewareProvider;

  /**
   * GoogleAnalyticsTrackingMiddleware is resolved 44th, ahead of the promo pair at 45th and 46th.
   */
  private final Provider<GoogleAnalyticsTrackingMiddleware>
      googleAnalyticsTrackingMiddlewareProvider;

  private final Provider<PromoMiddleware> promoMiddlewareProvider;

  private final Provider<PromoTrackingMiddleware> promoTrackingMiddlewareProvider;

  /**
   * The 47th and last provider, so its get() is the final lookup before createAppStore runs. It is
   * only requested once all 46 earlier lookups have returned normally.
   */
  private final Provider<SubStateDataStoreMiddleware> subStateDataStoreMiddlewareProvider;

  /**
   * Accepts the module plus 47 providers and stores them without calling any of them. Constructing
   * the factory therefore never creates a middleware or a store; all resolution is deferred to
   * get().
   */
  public ReduxModule_CreateAppStoreFactory(ReduxModule module,
      Provider<SharedPreferenceMigrationMiddleware> sharedPreferenceMigrationMiddlewareProvider,
      Provider<AppVersionFeature> appVersionFeatureProvider,
      Provider<RecipeOfTheDayNotificationMiddleware> notificationMiddlewareProvider,
      Provider<EventbusMiddlware> eventbusMiddlwareProvider,
      Provider<LoggingMiddleware> loggingMiddlewareProvider,
      Provider<NavigationMiddlewareOld> navigationMiddlewareProvider,
      Provider<RecipeOfTheDayMiddleware> rezeptDesTagesMiddlwareProvider,
      Provider<RecipeOfTheDayArchiveTrackingMiddleware> rezeptDesTagesTrackingMiddlewareProvider,
      Provider<InspirationMiddleware> wasMacheIchHeuteMiddlewareProvider,
      Provider<InspirationTrackingMiddleware> wasMacheIchHeuteTrackingMiddlewareProvider,
      Provider<LatestRecipeImagesMiddleware> latestRecipeImagesMiddlewareProvider,
      Provider<LatestRecipeImagesTrackingMiddleware> latestRecipeImagesTrackingMiddlewareProvider,
      Provider<FeedbackSupportMiddleware> feedbackSupportMiddlewareProvider,
      Provider<LegalMiddleware> legalMiddlewareProvider,
      Provider<LegalTrackingMiddleware> legalTrackingMiddlewareProvider,
      Provider<SettingsTrackingMiddlware> settingsTrackingMiddlwareProvider,
      Provider<SettingsMiddleware> settingsMiddlewareProvider,
      Provider<FeedbackSupportTrackingMiddleware> feedbackSupportTrackingMiddlewareProvider,
      Provider<RecipeMiddleware> rezeptMiddlewareProvider,
      Provider<RecipeTrackingMiddleware> rezeptTrackingMiddlewareProvider,
      Provider<FavoritesMiddleware> favoritesMiddlewareProvider,
      Provider<LocalNotificationMiddleware> localNotificationMiddlewareProvider,
      Provider<CampaignTrackingMiddleware> partnerCampaignTrackingMiddlewareProvider,
      Provider<IndexMiddleware> indexMiddlewareProvider,
      Provider<AdsMiddleware> adsMiddlewareProvider,
      Provider<CampaignMiddleware> campaignMiddlewareProvider,
      Provider<PushMiddleware> pushMiddlewareProvider,
      Provider<BringMiddleware> bringMiddlewareProvider,
      Provider<BringTrackingMiddleware> bringTrackingMiddlewareProvider,
      Provider<CookbookMiddleware> kochbuchMiddlewareProvider,
      Provider<CookbookTrackingMiddleware> kochbuchTrackingMiddlewareProvider,
      Provider<ReweMiddleware> reweMiddlewareProvider,
      Provider<ReweTrackingMiddleware> reweTrackingMiddlewareProvider,
      Provider<PurchasesMiddleware> purchasesMiddlewareProvider,
      Provider<ShopMiddleware> shopMiddlewareProvider,
      Provider<ShopTrackingMiddleware> shopTrackingMiddlewareProvider,
      Provider<CategoriesMiddleware> categoriesMiddlewareProvider,
      Provider<CategoriesTrackingMiddleware> categoriesTrackingMiddlewareProvider,
      Provider<RecentRecipesDatabaseBridgeMiddleware> recentRecipesDatabaseBridgeMiddlewareProvider,
      Provider<RecentRecipeMiddleware> recentRecipeMiddlewareProvider,
      Provider<ConsentMiddleware> consentMiddlewareProvider,
      Provider<ConsentTrackingMiddleware> consentTrackingMiddlewareProvider,
      Provider<AppReviewInfoMiddleware> appReviewInfoMiddlewareProvider,
      Provider<GoogleAnalyticsTrackingMiddleware> googleAnalyticsTrackingMiddlewareProvider,
      Provider<PromoMiddleware> promoMiddlewareProvider,
      Provider<PromoTrackingMiddleware> promoTrackingMiddlewareProvider,
      Provider<SubStateDataStoreMiddleware> subStateDataStoreMiddlewareProvider) {
    // Plain reference assignments with no null checks. A null module or provider is accepted here
    // and only fails with a NullPointerException when get() dereferences it.
    this.module = module;
    this.sharedPreferenceMigrationMiddlewareProvider = sharedPreferenceMigrationMiddlewareProvider;
    this.appVersionFeatureProvider = appVersionFeatureProvider;
    this.notificationMiddlewareProvider = notificationMiddlewareProvider;
    this.eventbusMiddlwareProvider = eventbusMiddlwareProvider;
    this.loggingMiddlewareProvider = loggingMiddlewareProvider;
    this.navigationMiddlewareProvider = navigationMiddlewareProvider;
    this.rezeptDesTagesMiddlwareProvider = rezeptDesTagesMiddlwareProvider;
    this.rezeptDesTagesTrackingMiddlewareProvider = rezeptDesTagesTrackingMiddlewareProvider;
    this.wasMacheIchHeuteMiddlewareProvider = wasMacheIchHeuteMiddlewareProvider;
    this.wasMacheIchHeuteTrackingMiddlewareProvider = wasMacheIchHeuteTrackingMiddlewareProvider;
    this.latestRecipeImagesMiddlewareProvider = latestRecipeImagesMiddlewareProvider;
    this.latestRecipeImagesTrackingMiddlewareProvider =
        latestRecipeImagesTrackingMiddlewareProvider;
    this.feedbackSupportMiddlewareProvider = feedbackSupportMiddlewareProvider;
    this.legalMiddlewareProvider = legalMiddlewareProvider;
    this.legalTrackingMiddlewareProvider = legalTrackingMiddlewareProvider;
    this.settingsTrackingMiddlwareProvider = settingsTrackingMiddlwareProvider;
    this.settingsMiddlewareProvider = settingsMiddlewareProvider;
    this.feedbackSupportTrackingMiddlewareProvider = feedbackSupportTrackingMiddlewareProvider;
    this.rezeptMiddlewareProvider = rezeptMiddlewareProvider;
    this.rezeptTrackingMiddlewareProvider = rezeptTrackingMiddlewareProvider;
    this.favoritesMiddlewareProvider = favoritesMiddlewareProvider;
    this.localNotificationMiddlewareProvider = localNotificationMiddlewareProvider;
    this.partnerCampaignTrackingMiddlewareProvider = partnerCampaignTrackingMiddlewareProvider;
    this.indexMiddlewareProvider = indexMiddlewareProvider;
    this.adsMiddlewareProvider = adsMiddlewareProvider;
    this.campaignMiddlewareProvider = campaignMiddlewareProvider;
    this.pushMiddlewareProvider = pushMiddlewareProvider;
    this.bringMiddlewareProvider = bringMiddlewareProvider;
    this.bringTrackingMiddlewareProvider = bringTrackingMiddlewareProvider;
    this.kochbuchMiddlewareProvider = kochbuchMiddlewareProvider;
    this.kochbuchTrackingMiddlewareProvider = kochbuchTrackingMiddlewareProvider;
    this.reweMiddlewareProvider = reweMiddlewareProvider;
    this.reweTrackingMiddlewareProvider = reweTrackingMiddlewareProvider;
    this.purchasesMiddlewareProvider = purchasesMiddlewareProvider;
    this.shopMiddlewareProvider = shopMiddlewareProvider;
    this.shopTrackingMiddlewareProvider = shopTrackingMiddlewareProvider;
    this.categoriesMiddlewareProvider = categoriesMiddlewareProvider;
    this.categoriesTrackingMiddlewareProvider = categoriesTrackingMiddlewareProvider;
    this.recentRecipesDatabaseBridgeMiddlewareProvider =
        recentRecipesDatabaseBridgeMiddlewareProvider;
    this.recentRecipeMiddlewareProvider = recentRecipeMiddlewareProvider;
    this.consentMiddlewareProvider = consentMiddlewareProvider;
    this.consentTrackingMiddlewareProvider = consentTrackingMiddlewareProvider;
    this.appReviewInfoMiddlewareProvider = appReviewInfoMiddlewareProvider;
    this.googleAnalyticsTrackingMiddlewareProvider = googleAnalyticsTrackingMiddlewareProvider;
    this.promoMiddlewareProvider = promoMiddlewareProvider;
    this.promoTrackingMiddlewareProvider = promoTrackingMiddlewareProvider;
    // Last assignment. Every field is final, so the set of providers a given factory uses cannot
    // change after the constructor returns.
    this.subStateDataStoreMiddlewareProvider = subStateDataStoreMiddlewareProvider;
  }

  /**
   * Each call invokes get() on all 47 providers and then createAppStore once. Whether those
   * lookups return new or shared instances depends on how each provider is bound, not on this
   * method. If any provider throws, createAppStore is never reached and the exception propagates
   * unchanged to the caller.
   */
  @Override
  public Store<AppState> get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly the order
    // written, from the shared-preference migration provider first to the sub-state data store
    // provider 47th. Any side effects of a provider's get() happen in that order. Reordering these
    // lines changes which object is created first as well as which createAppStore parameter
    // receives it.
    Store<AppState> instance =
        module.createAppStore(
            sharedPreferenceMigrationMiddlewareProvider.get(),
            appVersionFeatureProvider.get(),
            notificationMiddlewareProvider.get(),
            eventbusMiddlwareProvider.get(),
            loggingMiddlewareProvider.get(),
            navigationMiddlewareProvider.get(),
            rezeptDesTagesMiddlwareProvider.get(),
            rezeptDesTagesTrackingMiddlewareProvider.get(),
            wasMacheIchHeuteMiddlewareProvider.get(),
            wasMacheIchHeuteTrackingMiddlewareProvider.get(),
            latestRecipeImagesMiddlewareProvider.get(),
            latestRecipeImagesTrackingMiddlewareProvider.get(),
            feedbackSupportMiddlewareProvider.get(),
            legalMiddlewareProvider.get(),
            legalTrackingMiddlewareProvider.get(),
            settingsTrackingMiddlwareProvider.get(),
            settingsMiddlewareProvider.get(),
            feedbackSupportTrackingMiddlewareProvider.get(),
            rezeptMiddlewareProvider.get(),
            rezeptTrackingMiddlewareProvider.get(),
            favoritesMiddlewareProvider.get(),
            localNotificationMiddlewareProvider.get(),
            partnerCampaignTrackingMiddlewareProvider.get(),
            indexMiddlewareProvider.get(),
            adsMiddlewareProvider.get(),
            campaignMiddlewareProvider.get(),
            pushMiddlewareProvider.get(),
            bringMiddlewareProvider.get(),
            bringTrackingMiddlewareProvider.get(),
            kochbuchMiddlewareProvider.get(),
            kochbuchTrackingMiddlewareProvider.get(),
            reweMiddlewareProvider.get(),
            reweTrackingMiddlewareProvider.get(),
            purchasesMiddlewareProvider.get(),
            shopMiddlewareProvider.get(),
            shopTrackingMiddlewareProvider.get(),
            categoriesMiddlewareProvider.get(),
            categoriesTrackingMiddlewareProvider.get(),
            recentRecipesDatabaseBridgeMiddlewareProvider.get(),
            recentRecipeMiddlewareProvider.get(),
            consentMiddlewareProvider.get(),
            consentTrackingMiddlewareProvider.get(),
            appReviewInfoMiddlewareProvider.get(),
            googleAnalyticsTrackingMiddlewareProvider.get(),
            promoMiddlewareProvider.get(),
            promoTrackingMiddlewareProvider.get(),
            subStateDataStoreMiddlewareProvider.get());
    // If createAppStore returns null, Dagger's Preconditions.checkNotNull throws a
    // NullPointerException carrying this message rather than letting a null store reach the
    // caller. A non-null store is returned as the same reference, unchanged.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, except that the object is returned typed as
   * Factory<Store<AppState>>, so callers depend on the interface rather than this class. Each call
   * builds a new factory. Two factories built from the same providers still share whatever those
   * providers themselves share.
   */
  public static Factory<Store<AppState>> create(ReduxModule module,
      Provider<SharedPreferenceMigrationMiddleware> sharedPreferenceMigrationMiddlewareProvider,
      Provider<AppVersionFeature> appVersionFeatureProvider,
      Provider<RecipeOfTheDayNotificationMiddleware> notificationMiddlewareProvider,
      Provider<EventbusMiddlware> eventbusMiddlwareProvider,
      Provider<LoggingMiddleware> loggingMiddlewareProvider,
      Provider<NavigationMiddlewareOld> navigationMiddlewareProvider,
      Provider<RecipeOfTheDayMiddleware> rezeptDesTagesMiddlwareProvider,
      Provider<RecipeOfTheDayArchiveTrackingMiddleware> rezeptDesTagesTrackingMiddlewareProvider,
      Provider<InspirationMiddleware> wasMacheIchHeuteMiddlewareProvider,
      Provider<InspirationTrackingMiddleware> wasMacheIchHeuteTrackingMiddlewareProvider,
      Provider<LatestRecipeImagesMiddleware> latestRecipeImagesMiddlewareProvider,
      Provider<LatestRecipeImagesTrackingMiddleware> latestRecipeImagesTrackingMiddlewareProvider,
      Provider<FeedbackSupportMiddleware> feedbackSupportMiddlewareProvider,
      Provider<LegalMiddleware> legalMiddlewareProvider,
      Provider<LegalTrackingMiddleware> legalTrackingMiddlewareProvider,
      Provider<SettingsTrackingMiddlware> settingsTrackingMiddlwareProvider,
      Provider<SettingsMiddleware> settingsMiddlewareProvider,
      Provider<FeedbackSupportTrackingMiddleware> feedbackSupportTrackingMiddlewareProvider,
      Provider<RecipeMiddleware> rezeptMiddlewareProvider,
      Provider<RecipeTrackingMiddleware> rezeptTrackingMiddlewareProvider,
      Provider<FavoritesMiddleware> favoritesMiddlewareProvider,
      Provider<LocalNotificationMiddleware> localNotificationMiddlewareProvider,
      Provider<CampaignTrackingMiddleware> partnerCampaignTrackingMiddlewareProvider,
      Provider<IndexMiddleware> indexMiddlewareProvider,
      Provider<AdsMiddleware> adsMiddlewareProvider,
      Provider<CampaignMiddleware> campaignMiddlewareProvider,
      Provider<PushMiddleware> pushMiddlewareProvider,
      Provider<BringMiddleware> bringMiddlewareProvider,
      Provider<BringTrackingMiddleware> bringTrackingMiddlewareProvider,
      Provider<CookbookMiddleware> kochbuchMiddlewareProvider,
      Provider<CookbookTrackingMiddleware> kochbuchTrackingMiddlewareProvider,
      Provider<ReweMiddleware> reweMiddlewareProvider,
      Provider<ReweTrackingMiddleware> reweTrackingMiddlewareProvider,
      Provider<PurchasesMiddleware> purchasesMiddlewareProvider,
      Provider<ShopMiddleware> shopMiddlewareProvider,
      Provider<ShopTrackingMiddleware> shopTrackingMiddlewareProvider,
      Provider<CategoriesMiddleware> categoriesMiddlewareProvider,
      Provider<CategoriesTrackingMiddleware> categoriesTrackingMiddlewareProvider,
      Provider<RecentRecipesDatabaseBridgeMiddleware> recentRecipesDatabaseBridgeMiddlewareProvider,
      Provider<RecentRecipeMiddleware> recentRecipeMiddlewareProvider,
      Provider<ConsentMiddleware> consentMiddlewareProvider,
      Provider<ConsentTrackingMiddleware> consentTrackingMiddlewareProvider,
      Provider<AppReviewInfoMiddleware> appReviewInfoMiddlewareProvider,
      Provider<GoogleAnalyticsTrackingMiddleware> googleAnalyticsTrackingMiddlewareProvider,
      Provider<PromoMiddleware> promoMiddlewareProvider,
      Provider<PromoTrackingMiddleware> promoTrackingMiddlewareProvider,
      Provider<SubStateDataStoreMiddleware> subStateDataStoreMiddlewareProvider) {
    // Positional pass-through of all 48 arguments to the constructor, module first, then the
    // providers in field order. Because the parameter types all differ, a swapped pair is caught
    // at compile time.
    return new ReduxModule_CreateAppStoreFactory(module, sharedPreferenceMigrationMiddlewareProvider, appVersionFeatureProvider, notificationMiddlewareProvider, eventbusMiddlwareProvider, loggingMiddlewareProvider, navigationMiddlewareProvider, rezeptDesTagesMiddlwareProvider, rezeptDesTagesTrackingMiddlewareProvider, wasMacheIchHeuteMiddlewareProvider, wasMacheIchHeuteTrackingMiddlewareProvider, latestRecipeImagesMiddlewareProvider, latestRecipeImagesTrackingMiddlewareProvider, feedbackSupportMiddlewareProvider, legalMiddlewareProvider, legalTrackingMiddlewareProvider, settingsTrackingMiddlwareProvider, settingsMiddlewareProvider, feedbackSupportTrackingMiddlewareProvider, rezeptMiddlewareProvider, rezeptTrackingMiddlewareProvider, favoritesMiddlewareProvider, localNotificationMiddlewareProvider, partnerCampaignTrackingMiddlewareProvider, indexMiddlewareProvider, adsMiddlewareProvider, campaignMiddlewareProvider, pushMiddlewareProvider, bringMiddlewareProvider, bringTrackingMiddlewareProvider, kochbuchMiddlewareProvider, kochbuchTrackingMiddlewareProvider, reweMiddlewareProvider, reweTrackingMiddlewareProvider, purchasesMiddlewareProvider, shopMiddlewareProvider, shopTrackingMiddlewareProvider, categoriesMiddlewareProvider, categoriesTrackingMiddlewareProvider, recentRecipesDatabaseBridgeMiddlewareProvider, recentRecipeMiddlewareProvider, consentMiddlewareProvider, consentTrackingMiddlewareProvider, appReviewInfoMiddlewareProvider, googleAnalyticsTrackingMiddlewareProvider, promoMiddlewareProvider, promoTrackingMiddlewareProvider, subStateDataStoreMiddlewareProvider);
  }
}
