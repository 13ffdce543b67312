/*
 * Wraps the RevenueCat Purchases singleton for the app: setup, user login and logout, purchases,
 * and offering and product lookups. init must run first, because Purchases.configure sets up
 * Purchases.sharedInstance, which every other method reads. The callback-style methods report
 * customer info, or null, through onReceive. The suspend methods switch to the main coroutine
 * context for each SDK call and return its result without catching, so any exception from an
 * awaited call reaches the caller.
 */
package de.zendenia.tellero.app.service

import android.content.Context
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.PurchaseResult
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitGetProducts
import com.revenuecat.purchases.awaitLogIn
import com.revenuecat.purchases.awaitOfferings
import com.revenuecat.purchases.awaitPurchase
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.model.user.UserPaymentInfo
import de.zendenia.tellero.app.redux.purchases.CkSkuInformation
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.withContext

class RevenueCatService(
  private val context: Context,
  private val activityProvider: CkActivityProvider,
  private val coroutineContextProvider: CoroutineContextProvider,
) {

  /**
   * Configures the SDK and installs onReceive as the customer info update listener; the other
   * methods rely on this having run.
   */
  fun init(onReceive: (CustomerInfo?) -> Unit) {
    initRevenueCat(onReceive)
  }

  fun identifyUser(
    userPaymentInfo: UserPaymentInfo?,
    onReceive: (CustomerInfo?) -> Unit,
  ) {
    // A null payment info means there is no app user, so the SDK is logged out; onReceive is not
    // called on this path.
    if (userPaymentInfo == null) {
      Purchases.sharedInstance.logOut()
    } else {
      identifyUser(
        paymentInfoAppUserId = userPaymentInfo.appUserId,
        onReceive = onReceive,
      )
    }
  }

  private fun initRevenueCat(onReceive: (CustomerInfo?) -> Unit) {
    // Only the context and API key are set, so every other configuration option keeps the SDK
    // default.
    val builder = PurchasesConfiguration.Builder(
      context = context,
      apiKey = "REVENUECAT_API_KEY",
    )
    Purchases.configure(
      builder.build(),
    )
    // Assigning the listener replaces any earlier one, so only the onReceive from the latest init
    // call receives updates.
    Purchases.sharedInstance.updatedCustomerInfoListener = UpdatedCustomerInfoListener {
      onReceive.invoke(it)
    }
  }

  /**
   * Maps a login to onReceive, ignoring the created flag; any error arrives as null, so the caller
   * cannot tell which error occurred.
   */
  private fun identifyUser(
    paymentInfoAppUserId: String,
    onReceive: (CustomerInfo?) -> Unit,
  ) {
    Purchases.sharedInstance.logIn(
      paymentInfoAppUserId,
      object : LogInCallback {
        override fun onReceived(
          customerInfo: CustomerInfo,
          created: Boolean,
        ) {
          onReceive.invoke(customerInfo)
        }

        override fun onError(error: PurchasesError) {
          onReceive.invoke(null)
        }
      },
    )
  }

  /**
   * Suspending login that returns only the customer info from the login result and drops the
   * created flag.
   */
  suspend fun identifyUser(paymentInfoAppUserId: String): CustomerInfo {
    return withContext(coroutineContextProvider.main) {
      Purchases.sharedInstance.awaitLogIn(paymentInfoAppUserId).customerInfo
    }
  }

  suspend fun getCustomerInfo(
    invalidateCustomerInfoCache: Boolean = false,
  ): CustomerInfo {
    return withContext(coroutineContextProvider.main) {
      // Clearing the SDK's cached customer info first makes the following call fetch fresh data
      // instead of returning the cached copy.
      if (invalidateCustomerInfoCache) {
        Purchases.sharedInstance.invalidateCustomerInfoCache()
      }
      Purchases.sharedInstance.awaitCustomerInfo()
    }
  }

  suspend fun purchasePackage(
    purchasedPackage: Package,
    currentProductSku: String?,
  ): PurchaseResult {
    // The activity is resolved before switching context, so a missing activity fails with
    // NullPointerException before any SDK call is made.
    val activity = activityProvider.activity ?: throw NullPointerException("MainActivity not available")

    return withContext(coroutineContextProvider.main) {
      // Without a current SKU this is a plain new purchase; otherwise the new package replaces
      // oldProductId using the charge-full-price replacement mode.
      if (currentProductSku == null) {
        Purchases.sharedInstance.awaitPurchase(
          purchaseParams = PurchaseParams.Builder(activity, purchasedPackage).build(),
        )
      } else {
        Purchases.sharedInstance.awaitPurchase(
          purchaseParams = PurchaseParams.Builder(activity, purchasedPackage)
            .oldProductId(currentProductSku)
            .googleReplacementMode(GoogleReplacementMode.CHARGE_FULL_PRICE)
            .build(),
        )
      }
    }
  }

  suspend fun getAndroidOffering(customOffering: String? = null): Offering? {
    return withContext(coroutineContextProvider.main) {
      // Example: with customOffering null, the lookup key is "default_android"; a key missing from
      // offerings.all logs an error and yields null instead of throwing.
      val correctAndroidOffering = customOffering ?: DEFAULT_ANDROID_OFFERING_IDENTIFIER
      val offerings = Purchases.sharedInstance.awaitOfferings()
      if (offerings.all.containsKey(correctAndroidOffering)) {
        offerings[correctAndroidOffering]
      } else {
        val logger = CkLogger.instance
        // The isLoggable check skips building the log call when the Error priority is filtered
        // out.
        if (logger.isLoggable(CkLogPriority.Error)) {
          logger.log(CkLogPriority.Error, this@RevenueCatService.className(), "No android offering was found")
        }
        null
      }
    }
  }

  suspend fun getOfferingIds(): PersistentList<String> {
    return withContext(coroutineContextProvider.main) {
      // Returns every offering identifier, in the order the SDK map's keys iterate.
      Purchases.sharedInstance.awaitOfferings().all.keys.toPersistentList()
    }
  }

  suspend fun getSubscriptionSkus(
    skus: List<CkSkuInformation>,
  ): List<StoreProduct> {
    return withContext(coroutineContextProvider.main) {
      // Example: two CkSkuInformation entries yield a list of their two subscriptionId values,
      // which are passed as they are, duplicates included.
      val productIds = skus.map { it.subscriptionId }
      Purchases.sharedInstance.awaitGetProducts(productIds)
    }
  }

  /**
   * Only DEFAULT_ANDROID_OFFERING_IDENTIFIER is read inside this class; the entitlement
   * identifiers are public constants for other code to use.
   */
  companion object {
    const val DEFAULT_ANDROID_OFFERING_IDENTIFIER = "default_android"

    const val ADFREE_ENTITLEMENT_IDENTIFIER = "adfree"
    const val INGREDIENTS_SEARCH_ENTITLEMENT_IDENTIFIER = "ingredient-search"
    const val RECIPE_IMPORT_ENTITLEMENT_IDENTIFIER = "cookbook-external-recipes"
    const val MEALPLAN_ENTITLEMENT_IDENTIFIER = "meal-planner"
    const val PLUS_RECIPES_ENTITLEMENT_IDENTIFIER = "plus-recipes"

    const val PUR_META_ENTITLEMENT_IDENTIFIER = "display_name:Tellero PUR"
    const val PLUS_META_ENTITLEMENT_IDENTIFIER = "display_name:Tellero PLUS"

    const val OLD_INGREDIENTS_SEARCH_ENTITLEMENT_IDENTIFIER = "ingredient-search-old-pro"
    const val RECIPE_OF_THE_DAY_ARCHIVE_ENTITLEMENT_IDENTIFIER = "recipe-of-the-day-archive-old-pro"
  }
}
