/*
 * Declares the shop's tracking actions as a sealed hierarchy of `CkAction` types, grouped into
 * checkout, product selection, payment and thank-you steps. Some actions also implement `AgfPI` or
 * `AdjustTracking` interfaces and build their analytics payload once, at construction, from the
 * values passed in. Consumers can then read `agfData` or `adjustData` straight off the action.
 * Start and Done pairs share `origin` and related fields through sealed base classes, so handlers
 * can match on the base type to reach them.
 */
package de.zendenia.tellero.app.redux.shop.tracking

import com.revenuecat.purchases.models.StoreTransaction

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.feature.shop.model.SubscriptionType
import de.tellero.foundation.redux.CkAction

/**
 * Being sealed, every `when` over these actions must cover every subtype listed here, so adding a
 * subtype breaks exhaustive matches elsewhere.
 */
sealed interface ShopTracking : CkAction {
    sealed interface Checkout : ShopTracking {
        data class PI(val origin: ShopOrigin) : Checkout,
            AgfPI {
            /**
             * Both AGF values are fixed strings, so the impression payload is identical whatever
             * `origin` the action carries.
             */
            override val agfData = AgfPI.Data(
                "ckandroid_shop",
                "shop",
            )
        }

        data object PurPaywallShown : Checkout, AdjustTracking.Action {
            override val adjustData = AdjustTracking.Action.Data(
                AdjustEventToken.Action.PurPaywallViewed,
            )
        }
    }

    sealed class SelectProduct(
        open val origin: ShopOrigin,
        open val product: StoreProduct?,
    ) : ShopTracking {
        /**
         * Start passes `null` as `product` to the base class, so code reading
         * `SelectProduct.product` must handle null for this case.
         */
        data class Start(override val origin: ShopOrigin) : SelectProduct(origin, null)

        data class Done(
            override val origin: ShopOrigin,
            override val product: StoreProduct,
            private val isUpgrade: Boolean,
        ) : SelectProduct(origin, product), AdjustTracking.Action {
            override val adjustData: AdjustTracking.Action.Data

            init {
                // Upgrade is checked first and wins over the item type: an upgrade of a PUR item
                // with `isUpgrade = true` still yields `PlusUpgrade`, not `Pur`. Without an
                // upgrade, PLUS maps to `Plus` and PUR to `Pur`.
                val token = when {
                    isUpgrade -> {
                        AdjustEventToken.Action.PurchaseInit.PlusUpgrade
                    }

                    else -> when (product.shopItemType) {
                        ShopItemType.PLUS -> {
                            AdjustEventToken.Action.PurchaseInit.Plus
                        }

                        ShopItemType.PUR -> {
                            AdjustEventToken.Action.PurchaseInit.Pur
                        }
                    }
                }

                adjustData = AdjustTracking.Action.Data(token)
            }
        }
    }

    sealed class Payment(
        open val origin: ShopOrigin,
        open val packageId: String,
        open val hasFreeTrialPeriod: Boolean,
    ) : ShopTracking {
        data class Start(
            override val packageId: String,
            override val origin: ShopOrigin,
            override val hasFreeTrialPeriod: Boolean,
        ) : Payment(
            origin = origin,
            packageId = packageId,
            hasFreeTrialPeriod = hasFreeTrialPeriod,
        )

        data class Done(
            override val packageId: String,
            override val origin: ShopOrigin,
            private val product: StoreProduct,
            private val transaction: StoreTransaction,
        ) : Payment(
            origin = origin,
            packageId = packageId,
            hasFreeTrialPeriod = product.hasFreeTrialPeriod,
        ),
            AdjustTracking.PurchaseSuccess {
            override val adjustData: AdjustTracking.PurchaseSuccess.Data

            /**
             * Runs during construction, so `adjustData` is always set before the object can be
             * read. Any failure here, such as a new enum value, surfaces when the action is
             * created.
             */
            init {
                val sku = product.productSku
                val priceMicroAmounts = product.priceAmountMicros
                val currencyCode = product.currencyCode
                val isFreeTrial = product.hasFreeTrialPeriod
                // Exhaustive mapping with no `else`: a new `SubscriptionType` value stops
                // compilation until it is mapped here, and the same holds for `ShopItemType`
                // below.
                val subscriptionType = when (product.subscriptionType) {
                    SubscriptionType.MONTHLY -> {
                        AdjustTracking.PurchaseSuccess.Data.Product.SubscriptionType.MONTHLY
                    }

                    SubscriptionType.ANNUAL -> {
                        AdjustTracking.PurchaseSuccess.Data.Product.SubscriptionType.ANNUAL
                    }
                }

                val type = when (product.shopItemType) {
                    ShopItemType.PLUS -> {
                        AdjustTracking.PurchaseSuccess.Data.Product.Type.PLUS
                    }

                    ShopItemType.PUR -> {
                        AdjustTracking.PurchaseSuccess.Data.Product.Type.PUR
                    }
                }

                // This local `product` shadows the constructor property for the rest of `init`, so
                // from here on `product` means the Adjust product, not the `StoreProduct`.
                val product = AdjustTracking.PurchaseSuccess.Data.Product(
                    sku,
                    subscriptionType,
                    type,
                    priceMicroAmounts,
                    currencyCode,
                    isFreeTrial,
                )

                // Transaction fields are passed through unchanged; only the product data above is
                // translated into Adjust types.
                val transactionOrderId = transaction.orderId
                val transactionSignature = transaction.signature
                val transactionPurchaseToken = transaction.purchaseToken
                val transactionPurchaseTime = transaction.purchaseTime

                adjustData = AdjustTracking.PurchaseSuccess.Data(
                    product,
                    transactionOrderId,
                    transactionSignature,
                    transactionPurchaseToken,
                    transactionPurchaseTime,
                )
            }
        }
    }

    /**
     * Thank-you actions implement no analytics interface, so they carry no Adjust or AGF payload
     * of their own.
     */
    sealed interface ThankYou : ShopTracking {
        data class PI(
            val isUpgrade: Boolean,
            val origin: ShopOrigin,
        ) : ThankYou

        data class Transaction(
            val packageId: String,
            val origin: ShopOrigin,
            val hasFreeTrialPeriod: Boolean,
        ) : ThankYou
    }
}
