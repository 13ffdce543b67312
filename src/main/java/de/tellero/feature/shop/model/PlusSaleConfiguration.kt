package de.tellero.feature.shop.model

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The Plus sale campaign, read from the remote config value "plus_sale_configuration". start and
 * end are local times in the format "1.6.2022 00:00"; the defaults give an empty sale window.
 */
data class PlusSaleConfiguration(
    val start: String = "01.01.1970 00:00",
    val end: String = "01.01.1970 00:00",
    val name: String = "",
    val promoSnackbarText: String = "",
    val showCountDown: Boolean = false,
    val revenueCatOfferingId: String? = null,
    val discountPercentage: Int? = null,
    val payWallSaleText: String = "",
    val promoDialog: PlusSalePromoDialogConfiguration? = null,
) {
    /** True while the current time lies between start and end; unreadable dates count as inactive. */
    val isActive: Boolean
        get() {
            val now = System.currentTimeMillis()
            val startMillis = start.toEpochMillis() ?: return false
            val endMillis = end.toEpochMillis() ?: return false
            return now in startMillis until endMillis
        }

    /** Time left until end, not below 0; 0 when end is unreadable. */
    val remainingTimeInMillis: Long
        get() = ((end.toEpochMillis() ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L)

    /** The discount of an active sale, null outside the sale window. */
    val activeDiscountPercentage: Int?
        get() = discountPercentage.takeIf { isActive }

    /** The promo banner shows again for each sale unless it was dismissed after the sale started. */
    fun shouldShowPromoBanner(dismissedTimestamp: Long): Boolean =
        start.toEpochMillis()?.let { dismissedTimestamp < it } ?: false

    private fun String?.toEpochMillis(): Long? = runCatching {
        LocalDateTime.parse(this?.trim(), DateTimeFormatter.ofPattern("d.M.yyyy H:mm"))
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }.getOrNull()
}
