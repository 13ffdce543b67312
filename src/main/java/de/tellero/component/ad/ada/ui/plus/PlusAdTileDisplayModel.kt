/*
 * Describes one ad tile for a result list by pairing a fixed variation with a position index. The
 * variation supplies the image, the list id and the tracking id, and a lookup turns a stored id
 * string back into a variation.
 */
package de.tellero.component.ad.ada.ui.plus

import androidx.annotation.DrawableRes
import de.tellero.component.ad.ada.R
import de.tellero.foundation.data.listitem.ResultListItem

data class PlusAdTileDisplayModel(
    val variation: PlusAdTileVariation,
    private val index: Int  // part of equality, so tiles with the same variation stay distinct
) : ResultListItem {

    /**
     * The id comes from the variation alone, so two tiles with the same variation but different
     * indexes are unequal yet report the same id.
     */
    override val id: String
        get() = variation.id

    /**
     * In every entry the id and trackingId hold the same string.
     */
    enum class PlusAdTileVariation(
        val id: String,
        @DrawableRes val drawableRes: Int,
        val trackingId: String,
    ) {
        VariationA(
            id = "plus_ad_tile_1_1",
            drawableRes = R.drawable.plus_tile_1_1,
            trackingId = "plus_ad_tile_1_1",
        ),
        VariationB(
            id = "plus_ad_tile_1_2",
            drawableRes = R.drawable.plus_tile_1_2,
            trackingId = "plus_ad_tile_1_2",
        ),
        VariationC(
            id = "plus_ad_tile_1_3",
            drawableRes = R.drawable.plus_tile_1_3,
            trackingId = "plus_ad_tile_1_3",
        ),
        VariationD(
            id = "plus_ad_tile_1_4",
            drawableRes = R.drawable.plus_tile_1_4,
            trackingId = "plus_ad_tile_1_4",
        );

        companion object {
            /**
             * Returns null when the id is null or matches no entry; for example,
             * "plus_ad_tile_1_3" gives VariationC.
             */
            fun of(id: String?): PlusAdTileVariation? {
                return PlusAdTileVariation.entries.find { it.id == id }
            }
        }
    }
}
