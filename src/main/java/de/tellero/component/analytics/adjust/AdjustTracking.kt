/*
 * Declares contracts for objects that carry Adjust tracking payloads. The base interface exposes
 * adjustData as Any, and each nested interface narrows it to its own Data type. Page and Action
 * data wrap a single token from AdjustEventToken, while PurchaseSuccess data describes a completed
 * store purchase and its product.
 */
package de.tellero.component.analytics.adjust

interface AdjustTracking {
    /**
     * Each sub-interface narrows adjustData to the Data shape nested in it.
     */
    val adjustData: Any

    interface Page : AdjustTracking {
        override val adjustData: Data
        data class Data(val page: AdjustEventToken.Page)
    }

    interface Action : AdjustTracking {
        override val adjustData: Data
        data class Data(val action: AdjustEventToken.Action)
    }

    interface PurchaseSuccess : AdjustTracking {
        override val adjustData: Data
        /**
         * orderId and signature are nullable, so purchaseToken is the only purchase identifier
         * guaranteed to be present.
         */
        data class Data(
            val storeProduct: Product,
            val orderId: String?,
            val signature: String?,
            val purchaseToken: String,
            val purchaseTime: Long,
        ) {
            data class Product(
                val productSku: String,
                val subscriptionType: SubscriptionType,
                val type: Type,
                val priceAmountMicros: Long,
                val currencyCode: String,
                val hasFreeTrialPeriod: Boolean,
            ) {
                enum class SubscriptionType {
                    ANNUAL,
                    MONTHLY,
                }

                enum class Type {
                    PLUS,
                    PUR,
                }
            }
        }
    }
}
