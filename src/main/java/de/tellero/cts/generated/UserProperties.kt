package de.tellero.cts.generated

import kotlin.collections.joinToString

// DO NOT EDIT. This is a generated file.

@Suppress("EnumEntryName")
class UserProperties(
    private val activePurchasedProduct: List<UserPropertyActivePurchasedProduct>?,
    private val isPushNotification: Boolean,
    private val userNutrition: UserPropertyUserNutrition?,
    private val loginStatus: UserPropertyLoginStatus?,
    private val userId: String?
) {
    val userPropertyMap: Map<String, String>
        get() = listOf(
            getActivePurchasedProductUserPropertyData(activePurchasedProduct),
            getIsPushNotificationUserPropertyData(isPushNotification),
            getUserNutritionUserPropertyData(userNutrition),
            getLoginStatusUserPropertyData(loginStatus),
            getUserIdUserPropertyData(userId)
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    enum class UserPropertyActivePurchasedProduct(val value: String) {
        Plus12Month("plus_12_month"),
        Plus1Month("plus_1_month"),
        Pur12Month("pur_12_month"),
        Pur1Month("pur_1_month"),
        Pro("pro"),
        Unknown("unknown")
    }
    enum class UserPropertyUserNutrition(val value: String) {
        Alles("Alles"),
        Vegetarisch("Vegetarisch"),
        Vegan("Vegan")
    }
    enum class UserPropertyLoginStatus(val value: String) {
        LoggedIn("logged_in"),
        LoggedOut("logged_out")
    }

    private fun getActivePurchasedProductUserPropertyData(list: List<UserPropertyActivePurchasedProduct>?) =
        "active_purchased_product".take(24) to list?.joinToString(",") { it.value.take(36) }

    private fun getIsPushNotificationUserPropertyData(isPushNotification: Boolean) =
        "push_notification".take(24) to if (isPushNotification) "rdt".take(36) else null

    private fun getUserNutritionUserPropertyData(nutrition: UserPropertyUserNutrition?) =
        "user_nutrition".take(24) to nutrition?.value?.take(36)

    private fun getLoginStatusUserPropertyData(status: UserPropertyLoginStatus?) =
        "login_status".take(24) to status?.value?.take(36)

    private fun getUserIdUserPropertyData(userId: String?) =
        "user_id".take(24) to userId?.take(36)
}
