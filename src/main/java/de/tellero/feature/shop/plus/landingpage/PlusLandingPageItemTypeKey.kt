/*
 * Returns the runtime class of the section at an index, so sections of one type share a key.
 */
package de.tellero.feature.shop.plus.landingpage

import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection

class PlusLandingPageItemTypeKey(private val items: List<IPlusLandingPageSection>) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index]::class
}
