/*
 * Assembles a SubStateDataStoreMiddleware from nineteen data store objects (CampaignDataStore,
 * SettingsDataStore, UserDataStore, ShopDataStore, MealPlannerDataStore and the rest) plus a
 * CoroutineContextProvider. Twenty providers are kept in fields in one fixed order. get() asks
 * each provider for its value in that order, casts it to its declared type and passes all twenty
 * to newInstance. The two static methods are shortcuts: create() builds the factory from
 * providers, while newInstance skips providers and takes the resolved values directly.
 */
package de.zendenia.tellero.app.redux.persist;

import dagger.internal.Provider;

import de.tellero.component.ad.ada.redux.AdsDataStore;
import de.tellero.component.ad.brivitro.redux.BrivitroDataStore;
import de.tellero.components.whatsnew.redux.WhatsNewDataStore;
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportDataStore;
import de.tellero.feature.devsettings.redux.DevSettingsDataStore;
import de.tellero.feature.mealplanner.redux.MealPlannerDataStore;
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoDataStore;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.campaign.CampaignDataStore;
import de.zendenia.tellero.app.redux.cookbook.CookbookDataStore;
import de.zendenia.tellero.app.redux.legal.LegalDataStore;
import de.zendenia.tellero.app.redux.recipe.RecipeDataStore;
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeDataStore;
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateDataStore;
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayDataStore;
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigDataStore;
import de.zendenia.tellero.app.redux.search.SearchDataStore;
import de.zendenia.tellero.app.redux.settings.SettingsDataStore;
import de.zendenia.tellero.app.redux.shop.ShopDataStore;
import de.zendenia.tellero.app.redux.user.UserDataStore;

public final class SubStateDataStoreMiddleware_Factory implements Provider {
  /**
   * The twenty fields follow the same order as the parameters of the constructor, create(), get()
   * and newInstance. Keeping that order aligned in all of those places is the only thing that maps
   * each provider to its data store.
   */
  private final javax.inject.Provider campaignDataStoreProvider;

  private final javax.inject.Provider settingsDataStoreProvider;

  private final javax.inject.Provider userDataStoreProvider;

  private final javax.inject.Provider cookbookDataStoreProvider;

  private final javax.inject.Provider brivitroDataStoreProvider;

  private final javax.inject.Provider recipeCreateDataStoreProvider;

  private final javax.inject.Provider recipeImportDataStoreProvider;

  private final javax.inject.Provider recipeOfTheDayDataStoreProvider;

  private final javax.inject.Provider adsDataStoreProvider;

  private final javax.inject.Provider whatsNewDataStoreProvider;

  private final javax.inject.Provider recentRecipeDataStoreProvider;

  private final javax.inject.Provider devSettingsDataStoreProvider;

  private final javax.inject.Provider searchDataStoreProvider;

  private final javax.inject.Provider recipeDataStoreProvider;

  private final javax.inject.Provider shopDataStoreProvider;

  private final javax.inject.Provider legalDataStoreProvider;

  private final javax.inject.Provider remoteConfigDataStoreProvider;

  private final javax.inject.Provider mealPlannerDataStoreProvider;

  private final javax.inject.Provider shortVideoDataStoreProvider;

  /**
   * This is the only dependency that is not a data store, and it sits last in every parameter
   * list, after shortVideoDataStoreProvider.
   */
  private final javax.inject.Provider coroutineContextProvider;

  /**
   * Every parameter is a raw javax.inject.Provider, so the compiler cannot tell them apart.
   * Passing the shop provider where the legal provider belongs still compiles and fails only when
   * get() casts its value, with a ClassCastException. No null check is done here either, so a null
   * provider is stored and fails only at its get() call.
   */
  public SubStateDataStoreMiddleware_Factory(
      javax.inject.Provider campaignDataStoreProvider,
      javax.inject.Provider settingsDataStoreProvider,
      javax.inject.Provider userDataStoreProvider,
      javax.inject.Provider cookbookDataStoreProvider,
      javax.inject.Provider brivitroDataStoreProvider,
      javax.inject.Provider recipeCreateDataStoreProvider,
      javax.inject.Provider recipeImportDataStoreProvider,
      javax.inject.Provider recipeOfTheDayDataStoreProvider,
      javax.inject.Provider adsDataStoreProvider,
      javax.inject.Provider whatsNewDataStoreProvider,
      javax.inject.Provider recentRecipeDataStoreProvider,
      javax.inject.Provider devSettingsDataStoreProvider,
      javax.inject.Provider searchDataStoreProvider,
      javax.inject.Provider recipeDataStoreProvider,
      javax.inject.Provider shopDataStoreProvider,
      javax.inject.Provider legalDataStoreProvider,
      javax.inject.Provider remoteConfigDataStoreProvider,
      javax.inject.Provider mealPlannerDataStoreProvider,
      javax.inject.Provider shortVideoDataStoreProvider,
      javax.inject.Provider coroutineContextProvider) {
    // These lines only assign; no provider is called here, so building the factory does not create
    // any data store.
    this.campaignDataStoreProvider = campaignDataStoreProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.cookbookDataStoreProvider = cookbookDataStoreProvider;
    this.brivitroDataStoreProvider = brivitroDataStoreProvider;
    this.recipeCreateDataStoreProvider = recipeCreateDataStoreProvider;
    this.recipeImportDataStoreProvider = recipeImportDataStoreProvider;
    this.recipeOfTheDayDataStoreProvider = recipeOfTheDayDataStoreProvider;
    this.adsDataStoreProvider = adsDataStoreProvider;
    this.whatsNewDataStoreProvider = whatsNewDataStoreProvider;
    this.recentRecipeDataStoreProvider = recentRecipeDataStoreProvider;
    this.devSettingsDataStoreProvider = devSettingsDataStoreProvider;
    this.searchDataStoreProvider = searchDataStoreProvider;
    this.recipeDataStoreProvider = recipeDataStoreProvider;
    this.shopDataStoreProvider = shopDataStoreProvider;
    this.legalDataStoreProvider = legalDataStoreProvider;
    this.remoteConfigDataStoreProvider = remoteConfigDataStoreProvider;
    this.mealPlannerDataStoreProvider = mealPlannerDataStoreProvider;
    this.shortVideoDataStoreProvider = shortVideoDataStoreProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Each call resolves all twenty providers again and returns a fresh middleware. If one provider
   * throws, the providers after it in the list are not asked and no middleware is built.
   */
  @Override
  public SubStateDataStoreMiddleware get() {
    // Arguments are evaluated left to right, so the campaign store is requested first and the
    // coroutine context provider last. A provider that returns null passes that null on unchanged,
    // because casting null does not fail.
    return newInstance((CampaignDataStore) campaignDataStoreProvider.get(), (SettingsDataStore) settingsDataStoreProvider.get(), (UserDataStore) userDataStoreProvider.get(), (CookbookDataStore) cookbookDataStoreProvider.get(), (BrivitroDataStore) brivitroDataStoreProvider.get(), (RecipeCreateDataStore) recipeCreateDataStoreProvider.get(), (RecipeImportDataStore) recipeImportDataStoreProvider.get(), (RecipeOfTheDayDataStore) recipeOfTheDayDataStoreProvider.get(), (AdsDataStore) adsDataStoreProvider.get(), (WhatsNewDataStore) whatsNewDataStoreProvider.get(), (RecentRecipeDataStore) recentRecipeDataStoreProvider.get(), (DevSettingsDataStore) devSettingsDataStoreProvider.get(), (SearchDataStore) searchDataStoreProvider.get(), (RecipeDataStore) recipeDataStoreProvider.get(), (ShopDataStore) shopDataStoreProvider.get(), (LegalDataStore) legalDataStoreProvider.get(), (RemoteConfigDataStore) remoteConfigDataStoreProvider.get(), (MealPlannerDataStore) mealPlannerDataStoreProvider.get(), (ShortVideoDataStore) shortVideoDataStoreProvider.get(), (CoroutineContextProvider) coroutineContextProvider.get());
  }

  /**
   * Uses the same argument order as the constructor it calls. Adding a data store means adding a
   * parameter at the matching position here, in the constructor, in the fields, in get() and in
   * newInstance.
   */
  public static SubStateDataStoreMiddleware_Factory create(
      javax.inject.Provider campaignDataStoreProvider,
      javax.inject.Provider settingsDataStoreProvider,
      javax.inject.Provider userDataStoreProvider,
      javax.inject.Provider cookbookDataStoreProvider,
      javax.inject.Provider brivitroDataStoreProvider,
      javax.inject.Provider recipeCreateDataStoreProvider,
      javax.inject.Provider recipeImportDataStoreProvider,
      javax.inject.Provider recipeOfTheDayDataStoreProvider,
      javax.inject.Provider adsDataStoreProvider,
      javax.inject.Provider whatsNewDataStoreProvider,
      javax.inject.Provider recentRecipeDataStoreProvider,
      javax.inject.Provider devSettingsDataStoreProvider,
      javax.inject.Provider searchDataStoreProvider,
      javax.inject.Provider recipeDataStoreProvider,
      javax.inject.Provider shopDataStoreProvider,
      javax.inject.Provider legalDataStoreProvider,
      javax.inject.Provider remoteConfigDataStoreProvider,
      javax.inject.Provider mealPlannerDataStoreProvider,
      javax.inject.Provider shortVideoDataStoreProvider,
      javax.inject.Provider coroutineContextProvider) {
    // Passes the providers straight through, without wrapping or checking them.
    return new SubStateDataStoreMiddleware_Factory(campaignDataStoreProvider, settingsDataStoreProvider, userDataStoreProvider, cookbookDataStoreProvider, brivitroDataStoreProvider, recipeCreateDataStoreProvider, recipeImportDataStoreProvider, recipeOfTheDayDataStoreProvider, adsDataStoreProvider, whatsNewDataStoreProvider, recentRecipeDataStoreProvider, devSettingsDataStoreProvider, searchDataStoreProvider, recipeDataStoreProvider, shopDataStoreProvider, legalDataStoreProvider, remoteConfigDataStoreProvider, mealPlannerDataStoreProvider, shortVideoDataStoreProvider, coroutineContextProvider);
  }

  /**
   * Unlike the other entry points, these parameters have distinct types, so a misplaced argument
   * is a compile error here. The call below must still match the parameter order of the
   * SubStateDataStoreMiddleware constructor.
   */
  public static SubStateDataStoreMiddleware newInstance(CampaignDataStore campaignDataStore,
      SettingsDataStore settingsDataStore, UserDataStore userDataStore,
      CookbookDataStore cookbookDataStore, BrivitroDataStore brivitroDataStore,
      RecipeCreateDataStore recipeCreateDataStore, RecipeImportDataStore recipeImportDataStore,
      RecipeOfTheDayDataStore recipeOfTheDayDataStore, AdsDataStore adsDataStore,
      WhatsNewDataStore whatsNewDataStore, RecentRecipeDataStore recentRecipeDataStore,
      DevSettingsDataStore devSettingsDataStore, SearchDataStore searchDataStore,
      RecipeDataStore recipeDataStore, ShopDataStore shopDataStore, LegalDataStore legalDataStore,
      RemoteConfigDataStore remoteConfigDataStore, MealPlannerDataStore mealPlannerDataStore,
      ShortVideoDataStore shortVideoDataStore, CoroutineContextProvider coroutineContextProvider) {
    // Passes twenty arguments, the nineteen stores and then the coroutine context provider, in
    // declaration order. Nothing is cached, so two calls give two separate middleware objects.
    return new SubStateDataStoreMiddleware(campaignDataStore, settingsDataStore, userDataStore, cookbookDataStore, brivitroDataStore, recipeCreateDataStore, recipeImportDataStore, recipeOfTheDayDataStore, adsDataStore, whatsNewDataStore, recentRecipeDataStore, devSettingsDataStore, searchDataStore, recipeDataStore, shopDataStore, legalDataStore, remoteConfigDataStore, mealPlannerDataStore, shortVideoDataStore, coroutineContextProvider);
  }
}
