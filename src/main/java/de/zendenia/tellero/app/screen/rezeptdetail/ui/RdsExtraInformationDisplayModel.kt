/*
 * The icon, title string resource and text for one info row.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import androidx.annotation.StringRes

class RdsExtraInformationDisplayModel(val iconRes: Int, @StringRes val title: Int, val info: String)
