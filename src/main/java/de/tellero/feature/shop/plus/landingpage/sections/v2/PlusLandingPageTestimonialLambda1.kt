/*
 * Renders one TestimonialPhoneRow that shows testimonial drawables 8 and 7 side by side, in that
 * order.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.runtime.Composable

import de.tellero.feature.shop.R

internal object PlusLandingPageTestimonialLambda1 {
  @Composable
  operator fun invoke() {
    TestimonialPhoneRow(
        imageRes1 = R.drawable.landingpage_testimonial_8,
        imageRes2 = R.drawable.landingpage_testimonial_7,
    )
  }
}
