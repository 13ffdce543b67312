/*
 * Acts as a Redux middleware that turns three shop-related actions into background loads from the
 * RevenueCat service and reports their results back to the store as new actions. Offering ids and
 * store products are each fetched in a coroutine launched on this class's own scope, fetched on
 * the IO context, and collected back in the scope's main context, where success, failure or
 * snackbar actions are dispatched. Products are built from the active offering's packages, with
 * the default offering's annual plus package supplying the regular price while a sale is active. A
 * remote config update reloads the products only when the configured offering id changes.
 */
package de.zendenia.tellero.app.redux.shop

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.models.Price
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.shop.model.PlusSaleConfiguration
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.feature.shop.model.SubscriptionType
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.models.shop.ConfigurationStoreException
import de.zendenia.tellero.app.redux.models.shop.CustomerInfoException
import de.zendenia.tellero.app.redux.models.shop.EmptyEmptySubscriberAttributesException
import de.zendenia.tellero.app.redux.models.shop.IneligibleStoreException
import de.zendenia.tellero.app.redux.models.shop.InsufficientPermissionsStoreException
import de.zendenia.tellero.app.redux.models.shop.InvalidAppUserIdStoreException
import de.zendenia.tellero.app.redux.models.shop.InvalidAppleSubscriptionKeyStoreException
import de.zendenia.tellero.app.redux.models.shop.InvalidCredentialsStoreException
import de.zendenia.tellero.app.redux.models.shop.InvalidReceiptStoreException
import de.zendenia.tellero.app.redux.models.shop.InvalidSubscriberAttributesStoreException
import de.zendenia.tellero.app.redux.models.shop.LogOutWithAnonymousUserStoreException
import de.zendenia.tellero.app.redux.models.shop.MissingReceiptFileStoreException
import de.zendenia.tellero.app.redux.models.shop.NetworkStoreException
import de.zendenia.tellero.app.redux.models.shop.OfferingNotAvailableStoreException
import de.zendenia.tellero.app.redux.models.shop.OperationAlreadyInProgressStoreException
import de.zendenia.tellero.app.redux.models.shop.PaymentPendingStoreException
import de.zendenia.tellero.app.redux.models.shop.ProductAlreadyPurchasedStoreException
import de.zendenia.tellero.app.redux.models.shop.ProductNotAvailableForPurchaseStoreException
import de.zendenia.tellero.app.redux.models.shop.PurchaseCancelledStoreException
import de.zendenia.tellero.app.redux.models.shop.PurchaseInvalidStoreException
import de.zendenia.tellero.app.redux.models.shop.PurchaseNotAllowedStoreException
import de.zendenia.tellero.app.redux.models.shop.ReceiptAlreadyInUseStoreException
import de.zendenia.tellero.app.redux.models.shop.SignatureVerificationError
import de.zendenia.tellero.app.redux.models.shop.StoreException
import de.zendenia.tellero.app.redux.models.shop.StoreProblemStoreException
import de.zendenia.tellero.app.redux.models.shop.UnexpectedBackendResponseStoreException
import de.zendenia.tellero.app.redux.models.shop.UnknownBackendStoreException
import de.zendenia.tellero.app.redux.models.shop.UnknownStoreException
import de.zendenia.tellero.app.redux.models.shop.UnsupportedStoreException
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated
import de.zendenia.tellero.app.redux.settings.selectActiveOffering
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.service.RevenueCatService
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * The scope runs on the main context with a SupervisorJob, so a load coroutine that fails does not
 * cancel the scope or other loads that are running at the same time.
 */
class ShopMiddleware(
    val coroutineContextProvider: CoroutineContextProvider,
    private val revenueCatService: RevenueCatService,
    private val resourcesService: ResourcesService,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * Handlers only start coroutines and return at once, so the action is forwarded to the next
     * middleware before any load finishes; actions that match no branch are forwarded unchanged.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is StoreProductsLoad -> loadStoreProducts(store)
            is ShopOfferingIdsLoad -> loadOfferingIds(store)
            is RemoteConfigStateUpdated -> updateStoreProducts(store, action)
        }
        next(action)
    }

    private fun updateStoreProducts(
        store: TypedStore<AppState, Any>,
        action: RemoteConfigStateUpdated
    ) {
        // Updates flagged as default are ignored, so only values that are not flagged as defaults
        // can trigger a product reload.
        if (action.isDefault) return
        val currentPlusSaleConfiguration = store.state.selectPlusSaleConfiguration()
        val newPlusSaleConfiguration = action.values.objectFromJson(
            RemoteConfig.PlusSaleConfiguration.key(),
            PlusSaleConfiguration::class.java
        )
        // If the new configuration is missing or fails to parse, the right side is null, and that
        // differs from any non-null current id, so the products are reloaded as well.
        if (currentPlusSaleConfiguration.revenueCatOfferingId != newPlusSaleConfiguration?.revenueCatOfferingId) {
            // The reload is dispatched from a coroutine of this scope, not from inside the
            // middleware call, and it goes through the StoreProductsLoad branch above like any
            // other load request.
            launch {
                store.dispatch(StoreProductsLoad())
            }
        }
    }

    private fun loadOfferingIds(
        store: TypedStore<AppState, Any>
    ) {
        launch {
            flow {
                // flowOn below moves this call and the emit onto the IO context, while catch and
                // collect stay on the scope's main context.
                emit(revenueCatService.getOfferingIds())
            }.flowOn(coroutineContextProvider.io)
                .catch { throwable ->
                    Firebase.crashlytics.recordException(throwable)
                    val logger = CkLogger.instance
                    if (logger.isLoggable(CkLogPriority.Error)) {
                        // The priority check comes first, so the log message is only built when
                        // error logging is enabled.
                        logger.log(CkLogPriority.Error, this.className(), null.plusError(throwable))
                    }
                    // On failure no success action is dispatched, so the offering ids already in
                    // the state stay as they are, and the user only sees a danger snackbar.
                    store.dispatch(
                        ShowSnackbar(
                            model = CkSnackbarDisplayModel.StringResource(
                                id = R.string.shop_offerings_load_error,
                                category = CkSnackbarDisplayModel.Category.Danger,
                            )
                        )
                    )
                }
                .collect { offeringIds ->
                    store.dispatch(ShopOfferingIdsLoadSuccess(offeringIds = offeringIds))
                }
        }
    }

    private fun loadStoreProducts(
        store: TypedStore<AppState, Any>
    ) {

        // Both values are read from the state when the action arrives, before the launch, so the
        // flow works on that snapshot even if the state changes while it runs.
        val plusSaleConfiguration = store.state.selectPlusSaleConfiguration()
        val activeOfferingId = store.state.selectActiveOffering()
        launch {
            flow {
                val offering = revenueCatService.getAndroidOffering(customOffering = activeOfferingId)
                // The annual plus package of the default offering supplies the regular price during a sale
                val defaultPackageIdentifier = "plus|annual"
                // Called without a custom offering, this fetches the default offering. Its
                // "plus|annual" package is needed even when no sale is active, because the check
                // below fails the whole load without it.
                val defaultPackage = revenueCatService.getAndroidOffering()
                    ?.availablePackages
                    ?.find { it.identifier == defaultPackageIdentifier }
                if (offering == null || defaultPackage == null) {
                    throw OfferingNotAvailableStoreException()
                }
                // Any package whose identifier contains "sale" anywhere is dropped before mapping.
                val storeProducts = offering.availablePackages
                    .filter { !it.identifier.contains("sale") }
                    .map { pack ->
                        val itemType = pack.getItemType()
                        // Both helpers throw for an identifier they do not know, so a single
                        // package such as "plus|weekly" aborts the whole list with
                        // OfferingNotAvailableStoreException.
                        val subscriptionType = pack.getSubscriptionType()
                        val price = pack.product.price.amountMicrosToDouble()
                        // The per-month price can be null, and it is shown only for annual
                        // subscriptions; a monthly package always gets a null per-month text.
                        val pricePerMonth = pack.product.pricePerMonth()
                        val pricePerMonthFormatted =
                            if (subscriptionType == SubscriptionType.ANNUAL) pricePerMonth?.formatted else null
                        // A null at any step of this chain means there is no free trial, and
                        // hasFreeTrialPeriod then becomes false.
                        val freeTrialDuration = pack.product.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod
                        // A free period of four weeks and two days is labelled as a one month trial
                        val freeTrialDurationLabel = when {
                            // This is an exact string match on the ISO 8601 period. Any other
                            // trial, such as "P7D", gets a null label, but hasFreeTrialPeriod is
                            // still true.
                            freeTrialDuration?.iso8601 == "P4W2D" ->
                                resourcesService.string(R.string.shop_one_month_trial_text)

                            else -> null
                        }
                        // The result is non-null only while the sale is active and only for the
                        // package whose identifier equals the default package's.
                        val (nonSalePrice, nonSalePriceFormatted) = pack.getNonSalePrice(
                            saleIsActive = plusSaleConfiguration.isActive,
                            defaultPackage = defaultPackage
                        )
                        // isSaleProduct is derived from the regular price pair, so it is true only
                        // for the package that got a price from getNonSalePrice above.
                        StoreProduct(
                            packageId = pack.identifier,
                            productSku = pack.product.id,
                            shopItemType = itemType,
                            subscriptionType = subscriptionType,
                            price = price,
                            priceText = pack.product.price.formatted,
                            priceAmountMicros = pack.product.price.amountMicros,
                            currencyCode = pack.product.price.currencyCode,
                            priceNonSale = nonSalePrice,
                            priceNonSaleText = nonSalePriceFormatted,
                            priceTextPerMonth = pricePerMonthFormatted,
                            hasFreeTrialPeriod = freeTrialDuration != null,
                            freeTrialText = freeTrialDurationLabel,
                            isSaleProduct = nonSalePrice != null && nonSalePriceFormatted != null,
                        )
                    }
                // The list can be empty even when the offering exists, for example when every
                // package was filtered out as a sale package; this is reported as a missing
                // offering.
                if (storeProducts.isEmpty()) {
                    throw OfferingNotAvailableStoreException()
                } else {
                    emit(storeProducts.toImmutableList())
                }
            }.flowOn(coroutineContextProvider.io)
                .catch { e ->
                    if (e is PurchasesException) {
                        // RevenueCat errors are mapped by their error code to this app's
                        // StoreException types before they reach the state.
                        val exceptionType = getStoreExceptionType(e)
                        store.dispatch(
                            StoreProductsReceiveFailure(error = exceptionType)
                        )
                    } else if (e is StoreException) {
                        // Exceptions that are already StoreException instances are forwarded
                        // unchanged. A throwable of any other type is caught here and dropped,
                        // with no action dispatched.
                        store.dispatch(
                            StoreProductsReceiveFailure(error = e)
                        )
                    }
                }
                .collect { storeProducts ->
                    store.dispatch(
                        StoreProductsReceiveSuccess(storeProducts = storeProducts)
                    )
                }
        }
    }

    /**
     * The method call binds tighter than the division, so the Long micros are divided by a Double.
     * For example, 4_990_000 micros gives 4.99.
     */
    private fun Price.amountMicrosToDouble() = amountMicros / 1_000_000.toDouble()

    /**
     * The identifier prefix before the first "|" picks the item type. For example, "plus|annual"
     * splits into ["plus", "annual"] and gives PLUS, while an identifier without "|" yields its
     * whole text here.
     */
    private fun Package.getItemType() =
        when (identifier.split("|").getOrNull(0)) {
            "plus" -> ShopItemType.PLUS
            "pur" -> ShopItemType.PUR
            else -> throw OfferingNotAvailableStoreException()
        }

    /**
     * The second segment picks the period. An identifier with no "|", such as "plus", has no index
     * 1, so getOrNull returns null and the method throws.
     */
    private fun Package.getSubscriptionType() =
        when (identifier.split("|").getOrNull(1)) {
            "monthly" -> SubscriptionType.MONTHLY
            "annual" -> SubscriptionType.ANNUAL
            else -> throw OfferingNotAvailableStoreException()
        }

    private fun Package.getNonSalePrice(
        saleIsActive: Boolean,
        defaultPackage: Package
    ): Pair<Double?, String?> {
        return when {
            // For example, if a sale offering's "plus|annual" costs 29.99 and the default
            // offering's costs 49.99, that package gets (49.99, its formatted text) as the regular
            // price; every other package gets (null, null).
            saleIsActive && identifier == defaultPackage.identifier -> Pair(
                defaultPackage.product.price.amountMicrosToDouble(),
                defaultPackage.product.price.formatted
            )
            else -> Pair(null, null)
        }
    }


    /**
     * The when is used as an expression over the enum, so it must cover every PurchasesErrorCode
     * constant, and each code maps to a fresh instance of its own exception type.
     */
    private fun getStoreExceptionType(
        purchaseException: PurchasesException
    ): StoreException =
        when (purchaseException.error.code) {
            PurchasesErrorCode.UnknownError -> UnknownStoreException()
            PurchasesErrorCode.UnsupportedError -> UnsupportedStoreException()
            PurchasesErrorCode.PurchaseCancelledError -> PurchaseCancelledStoreException()
            PurchasesErrorCode.StoreProblemError -> StoreProblemStoreException()
            PurchasesErrorCode.PurchaseNotAllowedError -> PurchaseNotAllowedStoreException()
            PurchasesErrorCode.PurchaseInvalidError -> PurchaseInvalidStoreException()
            PurchasesErrorCode.ProductNotAvailableForPurchaseError -> ProductNotAvailableForPurchaseStoreException()
            PurchasesErrorCode.ProductAlreadyPurchasedError -> ProductAlreadyPurchasedStoreException()
            PurchasesErrorCode.ReceiptAlreadyInUseError -> ReceiptAlreadyInUseStoreException()
            PurchasesErrorCode.InvalidReceiptError -> InvalidReceiptStoreException()
            PurchasesErrorCode.MissingReceiptFileError -> MissingReceiptFileStoreException()
            PurchasesErrorCode.NetworkError -> NetworkStoreException()
            PurchasesErrorCode.InvalidCredentialsError -> InvalidCredentialsStoreException()
            PurchasesErrorCode.UnexpectedBackendResponseError -> UnexpectedBackendResponseStoreException()
            PurchasesErrorCode.InvalidAppUserIdError -> InvalidAppUserIdStoreException()
            PurchasesErrorCode.OperationAlreadyInProgressError -> OperationAlreadyInProgressStoreException()
            PurchasesErrorCode.UnknownBackendError -> UnknownBackendStoreException()
            PurchasesErrorCode.InvalidAppleSubscriptionKeyError -> InvalidAppleSubscriptionKeyStoreException()
            PurchasesErrorCode.IneligibleError -> IneligibleStoreException()
            PurchasesErrorCode.InsufficientPermissionsError -> InsufficientPermissionsStoreException()
            PurchasesErrorCode.PaymentPendingError -> PaymentPendingStoreException()
            PurchasesErrorCode.InvalidSubscriberAttributesError -> InvalidSubscriberAttributesStoreException()
            PurchasesErrorCode.LogOutWithAnonymousUserError -> LogOutWithAnonymousUserStoreException()
            PurchasesErrorCode.ConfigurationError -> ConfigurationStoreException()
            PurchasesErrorCode.EmptySubscriberAttributesError -> EmptyEmptySubscriberAttributesException()
            PurchasesErrorCode.CustomerInfoError -> CustomerInfoException()
            PurchasesErrorCode.SignatureVerificationError -> SignatureVerificationError()
        }
}
