/*
 * A result list item for a promotional tile, whose id comes from its variation. Each variation
 * pairs an id with a drawable and a tracking string, and of() turns a stored id string back into a
 * variation.
 */
package de.zendenia.tellero.app.model.plus

import androidx.annotation.DrawableRes
import de.zendenia.R
import de.zendenia.tellero.app.model.list.ResultListItem

data class PlusAdTileDisplayModel(val variation: PlusAdTileVariation, override val index: Int) : ResultListItem {

    override val id: String
        get() = variation.id

    enum class PlusAdTileVariation(val id: String, @DrawableRes val drawableRes: Int, val trackingId: String) {
        VariationA("plus_ad_tile_1_1", R.drawable.plus_tile_1_1, "plus_ad_tile_1_1"),
        VariationB("plus_ad_tile_1_2", R.drawable.plus_tile_1_2, "plus_ad_tile_1_2"),
        VariationC("plus_ad_tile_1_3", R.drawable.plus_tile_1_3, "plus_ad_tile_1_3"),
        VariationD("plus_ad_tile_1_4", R.drawable.plus_tile_1_4, "plus_ad_tile_1_4");

        companion object {

            /**
             * Returns null for a null or unknown id. For example, "plus_ad_tile_1_3" gives
             * VariationC.
             */
            fun of(id: String?): PlusAdTileVariation? = values().find { it.id == id }
        }
    }
}
