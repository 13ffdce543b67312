/*
 * Renders an animated benefit section. The shared benefit layout gets a Rive animation view as its
 * content slot, and the view fills the width with bottom padding. isVisibleOnScreen is passed
 * straight through to the animation view.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.tellero.foundation.dsy.animation.CkRiveAnimationView
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun PlusLandingPageAnimationBenefitSection(
	displayModel: PlusLandingPageAnimationBenefitSectionDisplayModel,
	isVisibleOnScreen: Boolean
) {
	PlusLandingPageBenefitSection(displayModel) {
		// Named and positional arguments are mixed here, so the positional values must stay in
		// their current parameter positions to compile and bind correctly.
		CkRiveAnimationView(
			riveResId = displayModel.riveAnimation,
			modifier = Modifier
				.fillMaxWidth()
				.padding(bottom = Dimens.padding_48),
			"default",
			isVisibleOnScreen = isVisibleOnScreen,
			false,
		)
	}
}

@Preview
@Composable
private fun PlusLandingPageBenefitSectionPreview() {
	AppTheme {
	}
}
