/*
 * Builds AnalyticsEvent values for the shop select-product screen: screenView for the screen
 * itself and checkout for each checkout step. Both attach the same fixed screen_name, content_id
 * and content_type plus a funnel_type. Both build their parameters with listOfNotNull, so a null
 * optional argument drops its parameter instead of sending an empty one. The enums map each choice
 * to the lowercase string that is sent.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsShopSelectProductTracking {

    /**
     * Separate from CheckoutFunnelType despite equal values, so a value of one cannot be passed to
     * the other function.
     */
    enum class ScreenViewFunnelType(val value: String) {
        New("new"),
        Upgrade("upgrade"),
    }

    /**
     * The three ck_ arguments have no defaults, so callers must pass null explicitly to omit them.
     */
    fun screenView(
        funnelType: ScreenViewFunnelType,
        ckSource: String?,
        ckElement: String?,
        ckOrigin: String?,
    ) = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "shop_select_product"),
            AnalyticsEvent.Param("content_id", "shop_select_product"),
            AnalyticsEvent.Param("content_type", "shop"),
            AnalyticsEvent.Param("funnel_type", funnelType.value),
            ckSource?.let { AnalyticsEvent.Param("ck_source", it) },
            ckElement?.let { AnalyticsEvent.Param("ck_element", it) },
            ckOrigin?.let { AnalyticsEvent.Param("ck_origin", it) },
        )
    )

    enum class CheckoutFunnelType(val value: String) {
        New("new"),
        Upgrade("upgrade"),
    }

    enum class CheckoutEventStep(val value: String) {
        SelectProductStart("select_product_start"),
        SelectProductDone("select_product_done"),
        PaymentStart("payment_start"),
        PaymentDone("payment_done"),
    }

    enum class CheckoutEventProductName(val value: String) {
        Plus12Month("plus_12_month"),
        Plus1Month("plus_1_month"),
        Pur12Month("pur_12_month"),
        Pur1Month("pur_1_month"),
    }

    enum class CheckoutEventPeriodType(val value: String) {
        Trial("trial"),
        NonTrial("non_trial"),
    }

    /**
     * Only eventStep and funnelType are required; since funnelType follows defaulted parameters,
     * callers skipping those must name it. Example: checkout(SelectProductStart, funnelType = New)
     * yields five params: event_step=select_product_start, the three screen constants and
     * funnel_type=new.
     */
    fun checkout(
        eventStep: CheckoutEventStep,
        eventPrice: Double? = null,
        eventCurrency: String? = null,
        eventProductName: CheckoutEventProductName? = null,
        eventPeriodType: CheckoutEventPeriodType? = null,
        funnelType: CheckoutFunnelType,
        ckSource: String? = null,
        ckElement: String? = null,
        ckOrigin: String? = null,
    ) = AnalyticsEvent(
        name = "checkout",
        params = listOfNotNull(
            AnalyticsEvent.Param("event_step", eventStep.value),
            eventPrice?.let { AnalyticsEvent.Param("event_price", it) },
            eventCurrency?.let { AnalyticsEvent.Param("event_currency", it) },
            eventProductName?.let { AnalyticsEvent.Param("event_product_name", it.value) },
            eventPeriodType?.let { AnalyticsEvent.Param("event_period_type", it.value) },
            AnalyticsEvent.Param("screen_name", "shop_select_product"),
            AnalyticsEvent.Param("content_id", "shop_select_product"),
            AnalyticsEvent.Param("content_type", "shop"),
            AnalyticsEvent.Param("funnel_type", funnelType.value),
            ckSource?.let { AnalyticsEvent.Param("ck_source", it) },
            ckElement?.let { AnalyticsEvent.Param("ck_element", it) },
            ckOrigin?.let { AnalyticsEvent.Param("ck_origin", it) },
        )
    )

}
