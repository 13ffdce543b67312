/*
 * Holds the values shown in the header section, where the price and the discount percentage may be
 * null.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection

data class PlusLandingPageHeaderSectionDisplayModel(
    val plusPrice: String?,
    val isSaleActive: Boolean,
    val shopButtonText: Int,
    val hasPlusSubscription: Boolean,
    val discountPercentage: Int?
) : IPlusLandingPageSection
