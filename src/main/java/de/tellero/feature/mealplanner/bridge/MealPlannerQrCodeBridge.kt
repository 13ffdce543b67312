/*
 * Abstracts turning a URL into a QR code returned as a Base64 string.
 */
package de.tellero.feature.mealplanner.bridge

interface MealPlannerQrCodeBridge {
    fun generateBase64QrCodeForUrl(url: String): String
}
