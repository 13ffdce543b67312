package de.tellero.component.analytics.adjust

interface AdjustTracking {
    /**
     * adjustData is typed Any; each sub-interface nests the Data shape that belongs to it.
     */
    val adjustData: Any

    interface Page : AdjustTracking {
        data class Data(val page: AdjustEventToken.Page)
    }

    interface Action : AdjustTracking {
        data class Data(val action: AdjustEventToken.Action)
    }

    interface PurchaseSuccess : AdjustTracking {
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
