/*
 * Supplies the meal planner feature's bridge and adapter interfaces to Hilt's singleton component,
 * backing each one with the app's own features, Android resources, redux selectors or action
 * constructors. Each provider returns an anonymous object that only forwards calls, so the feature
 * module never depends on app types directly. The selector adapter casts the CkAppState it
 * receives to AppState before calling any selector, so a state object of another type makes the
 * cast throw. The action adapter only builds action objects; dispatching them is up to its caller.
 */
package de.zendenia.tellero.app.hilt.feature

import android.content.Context

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import de.tellero.feature.mealplanner.bridge.MealPlannerAssetBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerPrintingBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerQrCodeBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerResourceBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerSharingBridge
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerActionAdapter
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallInfo
import de.tellero.feature.shop.extensions.plusPricePerYear
import de.tellero.feature.shop.extensions.plusPricePerYearNonSale
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.SharingFeature
import de.zendenia.tellero.app.redux.features.interfaces.IAssetFeature
import de.zendenia.tellero.app.redux.features.interfaces.IPrintingFeature
import de.zendenia.tellero.app.redux.features.interfaces.IQrCodeFeature
import de.zendenia.tellero.app.redux.features.interfaces.ISharingFeature
import de.zendenia.tellero.app.redux.mealplanner.mapToMealPlannerTileDisplayModel
import de.zendenia.tellero.app.redux.purchases.selectHasMealPlanAccess
import de.zendenia.tellero.app.redux.recipe.RecipeLoad
import de.zendenia.tellero.app.redux.recipe.selectRecipeBase
import de.zendenia.tellero.app.redux.remoteconfig.selectIsBringInMealPlannerEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsDiscountTestEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsMealPlannerPaywallBEnabled
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectCustomServingSize
import de.zendenia.tellero.app.redux.user.selectIsCustomServingsActive
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlin.coroutines.CoroutineContext

@Module
@InstallIn(SingletonComponent::class)
object MealPlannerModule {
  @Provides
  fun provideSharingBridge(sharingFeature: ISharingFeature) = object : MealPlannerSharingBridge {
    // The boolean chooses which sharing identifier goes with the text: the shopping list
    // identifier when true, the meal planner identifier otherwise.
    override fun shareText(headline: String, text: String, isShoppingList: Boolean) =
      sharingFeature.shareText(
        headline, text, if (isShoppingList) {
          SharingFeature.SHARE_SHOPPING_LIST_IDENTIFIER
        } else {
          SharingFeature.SHARE_MEALPLANNER_IDENTIFIER
        }
      )
  }

  @Provides
  fun providePrintingBridge(printingFeature: IPrintingFeature) =
    object : MealPlannerPrintingBridge {
      override fun doWebTemplatePrint(htmlTemplate: String, jobTitle: String) =
        printingFeature.doWebTemplatePrint(htmlTemplate, jobTitle)
    }

  @Provides
  fun provideQrCodeBridge(qrCodeFeature: IQrCodeFeature) = object : MealPlannerQrCodeBridge {
    override fun generateBase64QrCodeForUrl(qrCodeContent: String) =
      qrCodeFeature.generateBase64QrCodeForUrl(qrCodeContent)
  }

  @Provides
  fun provideAssetBridge(assetFeature: IAssetFeature) = object : MealPlannerAssetBridge {
    override fun readFileFromAsset(path: String): String = assetFeature.readFileFromAsset(path)
  }

  /**
   * Uses the application context, so lookups need no activity and keep working after any screen is
   * gone.
   */
  @Provides
  fun provideResourceBridge(@ApplicationContext context: Context) =
    object : MealPlannerResourceBridge {
      // The varargs are spread into the format arguments, so string(id, 3) fills a single %d
      // placeholder in the resource with 3.
      override fun string(@StringRes resId: Int, vararg args: Any): String =
        context.getString(resId, *args)

      override fun stringArray(@ArrayRes resId: Int): Array<String> =
        context.resources.getStringArray(resId)
    }

  @Provides
  fun provideMealPlannerSelectorAdapter() = object : MealPlannerSelectorAdapter {
    // Strips the product payload down to Unit so the feature sees only loading progress and no
    // shop types. Loading keeps whether a previous result existed: a non-null result becomes
    // Loading(Unit), a null one stays Loading(null). Failure is returned as the original object,
    // so its error is kept.
    override fun storeProductsLoadingState(state: CkAppState): AsyncResult<*>? =
      when (val products = selectStoreProducts(state as AppState)) {
        is AsyncResult.Init -> AsyncResult.Init<Unit>()
        is AsyncResult.Loading -> AsyncResult.Loading(products.result?.run { Unit })
        is AsyncResult.Success -> AsyncResult.Success(Unit)
        is AsyncResult.Failure -> products
      }

    // Passes the caller's main coroutine context through unchanged to the thread-safe token
    // selector.
    override suspend fun oAuthTokenThreadSafe(mainContext: CoroutineContext, state: CkAppState) =
      selectOAuthTokenThreadSafe(mainContext, state as AppState)

    override fun isCustomServingsActive(state: CkAppState): Boolean =
      selectIsCustomServingsActive(state as AppState)

    override fun customServingSize(state: CkAppState): Float =
      selectCustomServingSize(state as AppState)

    override fun isBringInMealPlannerEnabled(state: CkAppState): Boolean =
      selectIsBringInMealPlannerEnabled(state as AppState)

    override fun isPaywallBEnabled(state: CkAppState): Boolean =
      selectIsMealPlannerPaywallBEnabled(state as AppState)

    override fun isUserLoggedIn(state: CkAppState): Boolean =
      selectIsUserLoggedIn(state as AppState)

    override fun hasMealPlanAccess(state: CkAppState): Boolean =
      selectHasMealPlanAccess(state as AppState)

    // Gives null when the selector finds no entry for the id or the entry has no result yet;
    // otherwise the loaded recipe is mapped to the tile model.
    override fun deeplinkRecipe(state: CkAppState, recipeId: String) =
      selectRecipeBase(state as AppState, recipeId)?.result?.run { mapToMealPlannerTileDisplayModel() }

    override fun paywallInfo(state: CkAppState): MealPlannerPaywallInfo {
      // Smart-casts state to AppState for every selector call below.
      state as AppState
      val productConfig = selectPlusSaleConfiguration(state)
      // With the sale configuration inactive, the paywall gets only the login status and both
      // prices stay null, without reading store products.
      if (!productConfig.isActive) {
        return MealPlannerPaywallInfo(
          isLoggedIn = selectIsUserLoggedIn(state),
          salePrice = null,
          defaultPrice = null,
        )
      }
      val plusProducts = selectStoreProducts(state)
      val activeSale = productConfig.activeDiscountPercentage
      val isDiscountTestEnabled = selectIsDiscountTestEnabled(state)
      // The active discount percentage is passed on only while the discount test is enabled;
      // otherwise plusPricePerYear receives null. For example, an active sale of 30 with the test
      // off still yields a salePrice computed with null.
      val salePercentage = when (isDiscountTestEnabled) {
        true -> activeSale
        false -> null
      }
      // Both prices are null while the store products have no result yet, such as in the Init
      // state.
      return MealPlannerPaywallInfo(
        isLoggedIn = selectIsUserLoggedIn(state),
        salePrice = plusProducts.result?.plusPricePerYear(salePercentage),
        defaultPrice = plusProducts.result?.plusPricePerYearNonSale(),
      )
    }
  }

  /**
   * Each method only builds a new action instance, for example recipeLoad("abc") returns
   * RecipeLoad("abc").
   */
  @Provides
  fun provideMealPlannerDispatcherAdapter() = object : MealPlannerActionAdapter {
    override fun recipeLoad(recipeId: String): RecipeLoad = RecipeLoad(recipeId)

    override fun userLoginOpen(): UserLoginOpen = UserLoginOpen()

    override fun storeProductsLoad(): StoreProductsLoad = StoreProductsLoad()
  }
}
