/*
 * Redux action that is also an AgfPI, deriving its tracking data from a TOP or ALL variant.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

internal data class SearchTagsTrackPi(val variant: Variant) : CkAction, AgfPI {

    enum class Variant { TOP, ALL }

    /**
     * Both Data arguments depend on variant, and each when must cover every enum value, so a new
     * variant needs a branch in both.
     */
    override val agfData = AgfPI.Data(
            when (variant) {
                Variant.TOP -> "ckandroid_topkategorien"
                Variant.ALL -> "ckandroid_allekategorien"
            },
            when (variant) {
                Variant.TOP -> "categories-top"
                Variant.ALL -> "categories-all"
            })

}
