/*
 * Builds the CkAdBannerConfig for each banner slot on the home screen and on recipe screens. Every
 * factory fixes the slot position, the ad unit and that screen's tracking name, and passes the
 * discount percentage through as given. The recipe factories also forward the caller's keyword set
 * into the config.
 */
package de.zendenia.tellero.app.ad.banner

import de.tellero.component.ad.ada.ui.banner.config.CkAdBannerConfig
import de.tellero.component.ad.ada.ui.banner.config.CkAdBannerPosition

internal object CkAdBannerConfigs {

    internal object HomeScreen {

        /**
         * The top, mid and bottom home banners all share this name, so their tracking is grouped
         * under one label.
         */
        private const val TrackingName = "homescreen-tab-aktuelles"

        /**
         * plusDiscountPercentage may be null and is forwarded unchanged.
         */
        fun top(
            isPhone: Boolean,
            plusDiscountPercentage: Int?
        ) = CkAdBannerConfig(
            position = CkAdBannerPosition.TOP,
            adUnit = HomeAdUnit.Home,
            trackingName = TrackingName,
            plusDiscountPercentage = plusDiscountPercentage,
        )

        /**
         * The middle slot uses position MIDDLE1 with the same home ad unit as the top and bottom
         * slots.
         */
        fun mid(
            plusDiscountPercentage: Int?
        ) = CkAdBannerConfig(
            position = CkAdBannerPosition.MIDDLE1,
            adUnit = HomeAdUnit.Home,
            trackingName = TrackingName,
            plusDiscountPercentage = plusDiscountPercentage
        )

        fun bottom(
            isPhone: Boolean,
            plusDiscountPercentage: Int?
        ) = CkAdBannerConfig(
            position = CkAdBannerPosition.BOTTOM,
            adUnit = HomeAdUnit.Home,
            trackingName = TrackingName,
            plusDiscountPercentage = plusDiscountPercentage,
        )
    }

    internal object Recipe {

        /**
         * All three recipe banners share this tracking name.
         */
        private const val TrackingName = "recipe"

        /**
         * The top recipe banner passes keywords unchanged into the config, next to the recipes ad
         * unit.
         */
        fun top(
            isPhone: Boolean,
            keywords: Set<String>,
            plusDiscountPercentage: Int?
        ) = CkAdBannerConfig(
            position = CkAdBannerPosition.TOP,
            adUnit = RecipeAdUnit.Recipes,
            keywords = keywords,
            trackingName = TrackingName,
            plusDiscountPercentage = plusDiscountPercentage,
        )

        /**
         * The first middle slot on recipe screens sits at MIDDLE1 and uses the same keywords and
         * ad unit as the other recipe banners.
         */
        fun mid1(
            keywords: Set<String>,
            plusDiscountPercentage: Int?,
        ) = CkAdBannerConfig(
            position = CkAdBannerPosition.MIDDLE1,
            adUnit = RecipeAdUnit.Recipes,
            keywords = keywords,
            trackingName = TrackingName,
            plusDiscountPercentage = plusDiscountPercentage
        )

        fun bottom(
            isPhone: Boolean,
            keywords: Set<String>,
            plusDiscountPercentage: Int?
        ): CkAdBannerConfig = CkAdBannerConfig(
            position = CkAdBannerPosition.BOTTOM,
            adUnit = RecipeAdUnit.Recipes,
            keywords = keywords,
            trackingName = TrackingName,
            plusDiscountPercentage = plusDiscountPercentage,
        )
    }
}
