/*
 * Common contract for landing-page sections: each exposes its sectionType and a composable top
 * margin that defaults to Dimens.padding_0 unless overridden.
 */
package de.zendenia.tellero.app.screen.landingpage.displaymodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.landingpage.sections.SectionType

interface IPlusLandingPageSection {

	val sectionType: SectionType

	@Composable
	fun getTopMargin(): Dp = Dimens.padding_0
}
