/*
 * Models the tracking events for inspiration content as redux actions, each a CkAction so it moves
 * through the same action stream as other actions. A page-impression action carries its own AGF
 * data, derived from the content type. Four nested families describe item-list views and item
 * selections for recipes, logos, brand boxes and ad tiles. Every event carries the
 * InspirationState content type, and only recipe events accept a missing campaign id.
 */
package de.zendenia.tellero.app.redux.inspiration.tracking

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.inspiration.InspirationState

sealed interface InspirationTracking : CkAction {

    data class PI(
        val campaignId: String?,
        val contentType: InspirationState.ContentType
    ) : InspirationTracking, AgfPI {
        /**
         * The when has no else branch, so adding a ContentType value stops compilation here until
         * that value gets its own AGF string pair; the data is fixed once the PI is constructed.
         */
        override val agfData: AgfPI.Data = when (contentType) {
            InspirationState.ContentType.BACKEN -> AgfPI.Data(
                "ckandroid_what-to-bake",
                "inspiration-wbih"
            )

            InspirationState.ContentType.KOCHEN -> AgfPI.Data(
                "ckandroid_what-to-cook",
                "inspiration-wkih"
            )
        }
    }

    /**
     * Recipe events keep campaignId nullable, unlike the advertiser families below; ViewItemList
     * takes the whole list of tiles, SelectItem a single tile.
     */
    sealed interface ECRecipes : InspirationTracking {
        data class ViewItemList(
            val recipes: List<RecipeTileDisplayModel>,
            val campaignId: String?,
            val contentType: InspirationState.ContentType
        ) : ECRecipes

        data class SelectItem(
            val recipe: RecipeTileDisplayModel,
            val campaignId: String?,
            val contentType: InspirationState.ContentType
        ) : ECRecipes
    }

    /**
     * The logo, brand box and ad tile families share identical non-null fields. Their nested names
     * repeat, so callers qualify them, e.g. ECLogo.SelectItem.
     */
    sealed interface ECLogo : InspirationTracking {
        data class ViewItemList(
            val campaignId: String,
            val advertiserName: String,
            val advertiserId: String,
            val contentType: InspirationState.ContentType
        ) : ECLogo

        data class SelectItem(
            val campaignId: String,
            val advertiserName: String,
            val advertiserId: String,
            val contentType: InspirationState.ContentType
        ) : ECLogo
    }

    sealed interface ECBrandbox : InspirationTracking {
        data class ViewItemList(
            val campaignId: String,
            val advertiserName: String,
            val advertiserId: String,
            val contentType: InspirationState.ContentType
        ) : ECBrandbox

        data class SelectItem(
            val campaignId: String,
            val advertiserName: String,
            val advertiserId: String,
            val contentType: InspirationState.ContentType
        ) : ECBrandbox
    }

    sealed interface ECAdTile : InspirationTracking {

        data class ViewItemList(
            val campaignId: String,
            val advertiserName: String,
            val advertiserId: String,
            val contentType: InspirationState.ContentType
        ) : ECAdTile

        data class SelectItem(
            val campaignId: String,
            val advertiserName: String,
            val advertiserId: String,
            val contentType: InspirationState.ContentType
        ) : ECAdTile
    }
}
