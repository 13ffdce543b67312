/*
 * Builds AnalyticsEvent values for the shop thank-you screen: screenView when it is shown and
 * transaction for the completed purchase. Both tag the event with fixed screen_name and content_id
 * shop_thank_you, content_type shop and a funnel_type. Both use listOfNotNull, so each null
 * optional argument is left out rather than sent. The enums hold the strings sent for each choice.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsShopThankYouTracking {

    enum class ScreenViewFunnelType(val value: String) {
        New("new"),
        Upgrade("upgrade"),
    }

    fun screenView(
        funnelType: ScreenViewFunnelType,
        ckSource: String?,
        ckElement: String?,
        ckOrigin: String?,
    ) = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "shop_thank_you"),
            AnalyticsEvent.Param("content_id", "shop_thank_you"),
            AnalyticsEvent.Param("content_type", "shop"),
            AnalyticsEvent.Param("funnel_type", funnelType.value),
            ckSource?.let { AnalyticsEvent.Param("ck_source", it) },
            ckElement?.let { AnalyticsEvent.Param("ck_element", it) },
            ckOrigin?.let { AnalyticsEvent.Param("ck_origin", it) },
        )
    )

    /**
     * Same values as ScreenViewFunnelType but a distinct type, so the two are not interchangeable.
     */
    enum class TransactionFunnelType(val value: String) {
        New("new"),
        Upgrade("upgrade"),
    }

    enum class TransactionEventProductName(val value: String) {
        Plus12Month("plus_12_month"),
        Plus1Month("plus_1_month"),
        Pur12Month("pur_12_month"),
        Pur1Month("pur_1_month"),
    }

    enum class TransactionEventPeriodType(val value: String) {
        Trial("trial"),
        NonTrial("non_trial"),
    }

    /**
     * Unlike checkout on the select-product screen, no parameter has a default and there is no
     * event_step, so every argument, nulls included, must be given. Example: price 9.99 with every
     * other optional argument null and funnel New gives event_price, the three screen constants
     * and funnel_type=new.
     */
    fun transaction(
        eventPrice: Double?,
        eventCurrency: String?,
        eventProductName: TransactionEventProductName?,
        eventPeriodType: TransactionEventPeriodType?,
        funnelType: TransactionFunnelType,
        ckSource: String?,
        ckElement: String?,
        ckOrigin: String?,
    ) = AnalyticsEvent(
        name = "transaction",
        params = listOfNotNull(
            eventPrice?.let { AnalyticsEvent.Param("event_price", it) },
            eventCurrency?.let { AnalyticsEvent.Param("event_currency", it) },
            eventProductName?.let { AnalyticsEvent.Param("event_product_name", it.value) },
            eventPeriodType?.let { AnalyticsEvent.Param("event_period_type", it.value) },
            AnalyticsEvent.Param("screen_name", "shop_thank_you"),
            AnalyticsEvent.Param("content_id", "shop_thank_you"),
            AnalyticsEvent.Param("content_type", "shop"),
            AnalyticsEvent.Param("funnel_type", funnelType.value),
            ckSource?.let { AnalyticsEvent.Param("ck_source", it) },
            ckElement?.let { AnalyticsEvent.Param("ck_element", it) },
            ckOrigin?.let { AnalyticsEvent.Param("ck_origin", it) },
        )
    )

}
