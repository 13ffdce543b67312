/*
 * Holds the values shown in the Plus landing page header section, as one entry of the landing
 * page's sections.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.annotation.StringRes
import de.zendenia.tellero.app.screen.landingpage.displaymodels.IPlusLandingPageSection

/**
 * Data class equality compares all six properties, including the nullable price and discount.
 */
data class PlusLandingPageHeaderSectionDisplayModel(
    override val sectionType: SectionType,
    val plusPrice: String?,
    val isSaleActive: Boolean,
    @StringRes val shopButtonText: Int,
    val hasPlusSubscription: Boolean,
    val discountPercentage: Int?
) : IPlusLandingPageSection
