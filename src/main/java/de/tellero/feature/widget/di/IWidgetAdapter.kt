/*
 * Declares how the widget gets date formatting and recipe deeplinks.
 */
package de.tellero.feature.widget.di

import java.time.format.DateTimeFormatter

interface IWidgetAdapter {
    fun formatDateDdMMyyyy(): DateTimeFormatter
    fun createWidgetDeeplink(recipeId: String): String
}
