package de.zendenia.tellero.app.redux.promo

import java.io.Serializable
import java.util.Date

/**
 * Contains state related to promo dialogs.
 */

data class PromoState(

    /**
     * Shows when the last PUR promo dialog was shown to the user.
     */
    val promoDialogLastShownTimestamp: Date? = null

) : Serializable
