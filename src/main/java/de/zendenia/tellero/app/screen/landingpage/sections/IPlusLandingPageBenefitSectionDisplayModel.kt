/*
 * Sealed contract for benefit sections. It adds resource ids for the icon, title and description,
 * flags for the icon background and layout order, and a composable background-colour lambda.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.zendenia.tellero.app.screen.landingpage.displaymodels.IPlusLandingPageSection

sealed interface IPlusLandingPageBenefitSectionDisplayModel : IPlusLandingPageSection {

	override val sectionType: SectionType

	val icon: Int

	val hasIconBackground: Boolean

	val title: Int

	val description: Int

	val imageFollowsText: Boolean

	/**
	 * Held as a composable lambda so the colour is resolved during composition rather than when
	 * the model is built.
	 */
	val getBackgroundColor: @Composable () -> Color

	/**
	 * A call written as getBackgroundColor() resolves to this member function, which then invokes
	 * the property of the same name.
	 */
	@Composable
	fun getBackgroundColor() = getBackgroundColor.invoke()

}
