/*
 * Data model for the FAQ section: title and subtitle string resources, an immutable list of
 * entries and a callback that takes a URL string.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.tellero.app.screen.landingpage.displaymodels.IPlusLandingPageSection
import kotlinx.collections.immutable.ImmutableList

/**
 * Because this is a data class, equality also compares onOpenUrl, so two models holding different
 * lambda instances are unequal.
 */
data class PlusLandingPageFAQSectionDisplayModel(
	override val sectionType: SectionType,
	@StringRes val title: Int,
	@StringRes val subtitle: Int,
	val faqs: ImmutableList<PlusFAQ>,
	val onOpenUrl: (String) -> Unit
) : IPlusLandingPageSection {

	/**
	 * Uses padding_80 when isPhone() is true, otherwise padding_104.
	 */
	@Composable
	override fun getTopMargin(): Dp = if (isPhone()) Dimens.padding_80 else Dimens.padding_104
}
