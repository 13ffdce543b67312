/*
 * Display model for a benefit section that shows a Rive animation, given by a raw resource id,
 * along with its icon, title and description. hasIconBackground defaults to true. Its top margin
 * depends on the device class.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import androidx.compose.ui.graphics.Color

class PlusLandingPageAnimationBenefitSectionDisplayModel(
	override val sectionType: SectionType,
	@DrawableRes override val icon: Int,
	override val hasIconBackground: Boolean = true,
	@StringRes override val title: Int,
	@StringRes override val description: Int,
	@RawRes val riveAnimation: Int,
	override val imageFollowsText: Boolean,
	override val getBackgroundColor: @Composable () -> Color,
) : IPlusLandingPageBenefitSectionDisplayModel {

	/**
	 * Overrides the padding_0 default: padding_24 when isPhone() is true, otherwise padding_32.
	 */
	@Composable
	override fun getTopMargin(): Dp = if (isPhone()) Dimens.padding_24 else Dimens.padding_32
}
