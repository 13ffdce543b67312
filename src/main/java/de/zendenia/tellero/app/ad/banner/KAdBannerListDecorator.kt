package de.zendenia.tellero.app.ad.banner

import de.zendenia.tellero.app.service.ResourcesService
import java.util.concurrent.atomic.AtomicBoolean

class KAdBannerListDecorator(private val rowsBetweenAds: Int = 7,
                                                  private val adUnit: String = "_default",
                                                  private val baseCacheKey: String = "",
                                                  private val resources: ResourcesService,
                                                  private val preFixedHeight: Boolean = false) : Decorator<Any> {

    /**
     * rowsBetweenAds must be positive: index modulo zero throws once a page has a second item.
     */
    override fun decorate(page: Iterable<Any>, totalCount: Int): List<Any> {
        // Starts false, so Mid1 comes first, then Mid2, alternating.
        val toggleMid2 = AtomicBoolean()
        val result = mutableListOf<Any>()
        // insert ad where necessary
        page.forEachIndexed {
            index, any ->
            // top of the list
            if (index == 0) {
                // index restarts at zero for each page, so every page opens with a Top ad.
                result.add(AdBannerConfigs.GenericList.Top(resources, adUnit, baseCacheKey + "row" + index, preFixedHeight))
            } else {
                // middle of the list

                // put an ad every rowsBetweenAds rows,
                // except where fewer than rowsBetweenAds rows remain
                if (index % rowsBetweenAds == 0 && totalCount - index >= rowsBetweenAds) {

                    // alternate between the two mid ad types
                    if (toggleMid2.get()) {
                        result.add(AdBannerConfigs.GenericList.Mid2(resources, adUnit, baseCacheKey + "row" + index, preFixedHeight))
                        toggleMid2.set(false)
                    } else {
                        // E.g. 7 rows, totalCount 20: an ad before index 7 only; index 14 leaves 6
                        // rows.
                        result.add(AdBannerConfigs.GenericList.Mid1(resources, adUnit, baseCacheKey + "row" + index, preFixedHeight))
                        toggleMid2.set(true)
                    }

                }
            }
            result.add(any)

            // add the bottom ad if the list was long enough
            // index is zero based, so add one for true size
            val actualIndex = index + 1
            // Bottom follows the item whose position reaches totalCount; lists shorter than
            // rowsBetweenAds get none.
            if (totalCount >= rowsBetweenAds && actualIndex >= totalCount) {
                result.add(AdBannerConfigs.GenericList.Bottom(resources, adUnit, baseCacheKey + "row" + index, preFixedHeight))
            }
        }
        return result
    }
}
