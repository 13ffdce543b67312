/*
 * Renders a single TestimonialImageQuote that pairs testimonial image 5 with the quote string of
 * the same number.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.feature.shop.R

internal object PlusLandingPageTestimonialLambda2 {
  @Composable
  operator fun invoke() {
    TestimonialImageQuote(
        imageRes = R.drawable.landingpage_testimonial_5,
        quoteRes = R.string.landing_page_testimonial_5,
        modifier = Modifier.fillMaxWidth())
  }
}
