/*
 * Renders one TestimonialPhoneRow that shows testimonial drawables 2 and 4, passed in that order.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.runtime.Composable

import de.tellero.feature.shop.R

internal object PlusLandingPageTestimonialLambda3 {
  @Composable
  operator fun invoke() {
    TestimonialPhoneRow(
        imageRes1 = R.drawable.landingpage_testimonial_2,
        imageRes2 = R.drawable.landingpage_testimonial_4,
    )
  }
}
