/*
 * Defines the app's fixed text styles as a sealed hierarchy, where each object carries one
 * ready-built Compose TextStyle in its style property. Plain objects pass a literal style straight
 * to the base constructor. The nested sealed classes H1, H2, H3 and LandingPageQuote hold the
 * values their variants share and take only the parts that differ as constructor arguments.
 * Caption stands outside the hierarchy, because its colour has to be read from the theme at
 * composition time. Each object's TextStyle is built once, when the object is first used.
 */
package de.tellero.foundation.dsy.res

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * None of these styles sets a colour, so colour is left to wherever the style is applied. A `when`
 * over CkTextStyle must cover every object and nested variant.
 */
sealed class CkTextStyle(val style: TextStyle) {
    data object Body1 : CkTextStyle(
        TextStyle(
            fontSize = 18.sp,
            lineHeight = 27.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = SourceSans,
            textAlign = TextAlign.Start,
            hyphens = Hyphens.Auto,
        )
    )

    /**
     * Unlike the other styles, Button is centred and leaves hyphens at the TextStyle default.
     */
    data object Button : CkTextStyle(
        TextStyle(
            fontSize = 18.sp,
            lineHeight = 27.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = SourceSans,
            textAlign = TextAlign.Center,
        )
    )

    // The colour comes from the current theme, so the style is read in a composable context.
    data object Caption {
        /**
         * Builds a new TextStyle on every read, so it follows theme changes. Caption is not a
         * CkTextStyle, so it cannot be passed where one is expected and does not appear in a
         * `when` over the hierarchy.
         */
        val style: TextStyle
            @Composable get() = TextStyle(
                fontSize = 14.sp,
                lineHeight = 19.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = SourceSans,
                color = MaterialTheme.colors.secondaryText,
                textAlign = TextAlign.Start,
                hyphens = Hyphens.Auto,
            )
    }

    /**
     * Category is the only style with extra letter spacing.
     */
    data object Category : CkTextStyle(
        TextStyle(
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = SourceSans,
            letterSpacing = 3.sp,
            textAlign = TextAlign.Start,
            hyphens = Hyphens.Auto,
        )
    )

    /**
     * Every H1 variant uses 32sp text on a 36sp line; variants differ only in family and weight.
     * For example, SansBold is SourceSans in Bold.
     */
    sealed class H1(fontFamily: FontFamily, fontWeight: FontWeight): CkTextStyle(
        TextStyle(
            fontSize = 32.sp,
            lineHeight = 36.sp,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            hyphens = Hyphens.Auto,
        )
    ) {
        data object Serif : H1(SourceSerif, FontWeight.SemiBold)
        data object Sans : H1(SourceSans, FontWeight.SemiBold)
        data object SansBold : H1(SourceSans, FontWeight.Bold)
    }

    /**
     * Weight is fixed at SemiBold here, so each variant chooses only the font family.
     */
    sealed class H2(fontFamily: FontFamily) : CkTextStyle(
        TextStyle(
            fontSize = 24.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            hyphens = Hyphens.Auto,
        )
    ) {
        data object Serif : H2(SourceSerif)
        data object Sans : H2(SourceSans)
    }

    /**
     * Same pattern as H2, one step smaller: 20sp text on a 24sp line.
     */
    sealed class H3(fontFamily: FontFamily) : CkTextStyle(
        TextStyle(
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            hyphens = Hyphens.Auto,
        )
    ) {
        data object Serif : H3(SourceSerif)
        data object Sans : H3(SourceSans)
    }

    data object H4 : CkTextStyle(
        TextStyle(
            fontSize = 18.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = SourceSans,
            textAlign = TextAlign.Start,
            hyphens = Hyphens.Auto,
        )
    )

    /**
     * Holds the same values as H4, but as a separate object it is still distinguishable when code
     * branches on the object.
     */
    data object H5 : CkTextStyle(
        TextStyle(
            fontSize = 18.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = SourceSans,
            textAlign = TextAlign.Start,
            hyphens = Hyphens.Auto,
        )
    )

    /**
     * The family defaults to Caveat. Only Author overrides it, with SourceSans. All variants are
     * centred.
     */
    sealed class LandingPageQuote(
        fontSize: TextUnit,
        lineHeight: TextUnit,
        fontWeight: FontWeight,
        fontFamily: FontFamily = Caveat,
    ) : CkTextStyle(
        TextStyle(
            fontSize = fontSize,
            lineHeight = lineHeight,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            hyphens = Hyphens.Auto,
        )
    ) {
        data object Text : LandingPageQuote(fontSize = 30.sp, lineHeight = 27.sp, fontWeight = FontWeight.Normal)
        data object Author : LandingPageQuote(fontSize = 18.sp, lineHeight = 27.sp, fontWeight = FontWeight.SemiBold, fontFamily = SourceSans)
        /**
         * The phone testimonial is the larger of the two: 32sp on 36sp, against 24sp on 28sp for
         * the tablet.
         */
        data object TestimonialPhone : LandingPageQuote(fontSize = 32.sp, lineHeight = 36.sp, fontWeight = FontWeight.Bold)
        data object TestimonialTablet : LandingPageQuote(fontSize = 24.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * 12sp text on a 22sp line leaves 10sp of extra line height, much more than the other styles
     * have.
     */
    data object Subtitle2 : CkTextStyle(
        TextStyle(
            fontSize = 12.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = SourceSans,
            textAlign = TextAlign.Start,
            hyphens = Hyphens.Auto,
        )
    )
}
