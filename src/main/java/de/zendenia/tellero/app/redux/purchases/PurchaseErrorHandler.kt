/*
 * Turns a failure from a purchase flow into store actions that update checkout state and show
 * user-facing errors. Non-cancelled RevenueCat transaction errors are first reported to
 * Crashlytics and logged. The exception type, and for transaction errors the RevenueCat error
 * code, then picks one outcome: nothing, a permanent checkout failure, or a danger snackbar. Some
 * actions go through the receiver's emit and others through store.dispatch directly; when the
 * receiver is a PurchaseActionCollector both reach the same store. A final emit always resets the
 * checkout state to Initial, so the loading state clears whatever the error was.
 */
package de.zendenia.tellero.app.redux.purchases

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesTransactionException
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.Category.Danger
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.JoinedStringResources
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.StringResource
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.models.shop.OfferingNotAvailableStoreException
import de.zendenia.tellero.app.redux.models.shop.ProductNotAvailableForPurchaseStoreException
import de.zendenia.tellero.app.redux.shop.AgbConfirmationException
import de.zendenia.tellero.app.redux.shop.DifferentPlatformPurchaseException
import de.zendenia.tellero.app.redux.shop.PermanentPurchaseErrors
import de.zendenia.tellero.app.redux.shop.ShopCheckoutPurchaseFailedSet
import de.zendenia.tellero.app.redux.shop.ShopCheckoutState
import de.zendenia.tellero.app.redux.shop.ShopCheckoutStateSet
import de.zendenia.tellero.app.redux.user.InitialTokenLoadException
import de.zendenia.tellero.app.redux.user.LoginCanceledException
import de.zendenia.tellero.app.redux.user.UserInfoLoadException
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

/**
 * Suspends because emit on the receiving collector is a suspend call.
 */
internal suspend fun FlowCollector<CkAction>.handlePurchaseError(store: TypedStore<AppState, Any>, e: Throwable) {
    when {
        // Only transaction errors the user did not cancel are reported; other exception types and
        // user cancellations skip Crashlytics and logging.
        e is PurchasesTransactionException && !e.userCancelled -> {
            Firebase.crashlytics.recordException(e)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(e))
            }
        }
    }

    // Exactly one branch runs per throwable; the first matching type wins.
    when (e) {
        is PurchasesTransactionException -> {
            // Every transaction exception emits this failure action, cancelled or not, before any
            // code-specific handling.
            emit(PackagePurchaseFailure(e.error, e.userCancelled))

            // Codes not listed below match no branch, so they add no action beyond the failure
            // action and the final reset.
            when (e.error.code) {
                // A user cancellation shows nothing; the checkout is still reset at the end.
                PurchasesErrorCode.PurchaseCancelledError -> {}

                // These codes are recorded as a permanent checkout failure in state instead of a
                // transient snackbar.
                PurchasesErrorCode.ProductAlreadyPurchasedError,
                PurchasesErrorCode.ReceiptAlreadyInUseError,
                PurchasesErrorCode.InvalidSubscriberAttributesError,
                -> {
                    // Purchased with different Tellero Id
                    store.dispatch(ShopCheckoutPurchaseFailedSet(PermanentPurchaseErrors.PURCHASED_WITH_DIFFERENT_USER_ERROR))
                }

                // Every one of these codes, network or configuration problems alike, ends in the
                // same generic message.
                PurchasesErrorCode.UnknownError,
                PurchasesErrorCode.NetworkError,
                PurchasesErrorCode.UnexpectedBackendResponseError,
                PurchasesErrorCode.UnknownBackendError,
                PurchasesErrorCode.StoreProblemError,
                PurchasesErrorCode.PurchaseInvalidError,
                PurchasesErrorCode.ProductNotAvailableForPurchaseError,
                PurchasesErrorCode.PurchaseNotAllowedError,
                PurchasesErrorCode.InvalidReceiptError,
                PurchasesErrorCode.MissingReceiptFileError,
                PurchasesErrorCode.InvalidCredentialsError,
                PurchasesErrorCode.InvalidAppUserIdError,
                PurchasesErrorCode.OperationAlreadyInProgressError,
                PurchasesErrorCode.InvalidAppleSubscriptionKeyError,
                PurchasesErrorCode.IneligibleError,
                PurchasesErrorCode.InsufficientPermissionsError,
                PurchasesErrorCode.PaymentPendingError,
                PurchasesErrorCode.LogOutWithAnonymousUserError,
                PurchasesErrorCode.ConfigurationError,
                PurchasesErrorCode.UnsupportedError,
                PurchasesErrorCode.EmptySubscriberAttributesError,
                PurchasesErrorCode.CustomerInfoError,
                PurchasesErrorCode.SignatureVerificationError,
                -> {
                    // The snackbar joins two string resources, the purchase-error prefix followed
                    // by the common unknown-error text, in the danger style.
                    store.dispatch(
                        ShowSnackbar(
                            model = JoinedStringResources(
                                listOf(R.string.purchase_error_prefix, R.string.error_common_unknown_error),
                                Danger,
                            ),
                        ),
                    )
                }
            }
        }

        is LoginCanceledException -> {}

        is OfferingNotAvailableStoreException,
        is ProductNotAvailableForPurchaseStoreException,
        -> {
            // Missing offerings or products from the store side get the same generic purchase
            // message as unknown transaction errors.
            store.dispatch(
                ShowSnackbar(
                    model = JoinedStringResources(
                        listOf(R.string.purchase_error_prefix, R.string.error_common_unknown_error),
                        Danger,
                    ),
                ),
            )
        }

        is InitialTokenLoadException,
        is UserInfoLoadException,
        -> {
            // Failures loading the initial token or user info show a login error rather than a
            // purchase error.
            store.dispatch(
                ShowSnackbar(
                    model = StringResource(R.string.error_logging_in, Danger),
                ),
            )
        }

        is AgbConfirmationException -> {
            // A failed terms confirmation shows its own dedicated message.
            store.dispatch(
                ShowSnackbar(
                    model = StringResource(R.string.agb_confirm_error_message, Danger),
                ),
            )
        }

        is DifferentPlatformPurchaseException -> {
            // Purchased on different platform
            store.dispatch(ShopCheckoutPurchaseFailedSet(PermanentPurchaseErrors.PURCHASED_ON_DIFFERENT_PLATFORM_ERROR))
        }

        else -> {
            // Any other throwable falls back to the generic purchase error snackbar.
            store.dispatch(
                ShowSnackbar(
                    model = JoinedStringResources(
                        listOf(R.string.purchase_error_prefix, R.string.error_common_unknown_error),
                        Danger,
                    ),
                ),
            )
        }
    }

    // reset loading state
    emit(ShopCheckoutStateSet(ShopCheckoutState.Initial))
}
