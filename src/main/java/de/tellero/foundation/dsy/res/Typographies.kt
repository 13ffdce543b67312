package de.tellero.foundation.dsy.res

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import de.tellero.foundation.dsy.R

/**
 * Alias for family source-sans-pro
 */
internal val SourceSans =
    FontFamily(
        Font(R.font.source_sans_pro, FontWeight.Normal),
        Font(R.font.source_sans_pro_semibold, FontWeight.SemiBold),
        Font(R.font.source_sans_pro_bold, FontWeight.Bold)
    )

/**
 * Alias for family source-serif-pro
 */
internal val SourceSerif =
    FontFamily(
        Font(R.font.source_serif_pro, FontWeight.Normal),
        Font(R.font.source_serif_pro_semibold, FontWeight.SemiBold)
    )

/**
 * Alias for family caveat
 */
internal val Caveat =
    FontFamily(
        Font(R.font.caveat_regular)
    )
