/*
 * Converts Android Spanned text, from a string resource or an HTML string, into a Compose
 * AnnotatedString. The two composable entry points read composition locals and cache the result
 * with remember, then pass the char sequence to spannableStringToAnnotatedString. That function
 * copies the plain text once, then maps each recognised span type to a SpanStyle over the same
 * start and end offsets. URL spans also get a "URL" string annotation, which is the tag
 * buildCustomAccessibilityHyperlinkActions looks up. Input without spans becomes a plain
 * AnnotatedString.
 */
package de.tellero.foundation.dsy.res.strings

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.em
import androidx.core.text.HtmlCompat

/**
 * Returns a formatted annotated string, loaded from the application's resources.
 * This can be a string resource that contains simple HTML tags with escaped characters.
 */
@Composable
fun annotatedStringResource(
    @StringRes id: Int,
    linkColor: Color = MaterialTheme.colors.primary
): AnnotatedString {
    // The locals are read here, outside remember, because remember's calculation lambda does not
    // allow composable calls.
    val resources = resources()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    // Keyed on id, configuration, density and linkColor, so a change of any of them rebuilds the
    // result.
    return remember(id, configuration, density, linkColor) {
        // getText, unlike getString, keeps the styling spans that the resource's HTML tags
        // produce, so the converter gets a Spanned to walk.
        val charSequence: CharSequence = resources.getText(id)
        spannableStringToAnnotatedString(
            charSequence,
            density,
            linkColor
        )
    }
}

/**
 * Returns a formatted annotated string, of the receiver String
 * This can be a String that contains simple HTML tags with escaped characters.
 */
@Composable
fun String.asAnnotatedString(): AnnotatedString {
    val density = LocalDensity.current
    // The primary color is captured here and used as the link color, because MaterialTheme cannot
    // be read inside the remember block.
    val primary = MaterialTheme.colors.primary

    // Keyed on the receiver, density and primary color, so a change of any of them rebuilds the
    // result.
    return remember(this, density, primary) {
        // Legacy mode turns tags such as b, i and a into Spanned spans and unescapes entities, so
        // the result carries the spans the converter maps.
        val charSequence: CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
        spannableStringToAnnotatedString(charSequence, density, primary)
    }
}

@Composable
@ReadOnlyComposable
private fun resources(): Resources {
    // The value is discarded on purpose: reading it makes callers recompose on a configuration
    // change such as a locale switch, so resources are re-read.
    LocalConfiguration.current
    return LocalContext.current.resources
}

private fun spannableStringToAnnotatedString(
    charSequence: CharSequence,
    density: Density,
    linkColor: Color
): AnnotatedString {
    // Only Spanned input carries spans; any other CharSequence is kept as unstyled text.
    return if (charSequence is Spanned) {
        buildAnnotatedString {
            // The text is appended once before any style is added, so every span offset taken from
            // charSequence indexes the same characters in the builder.
            append(charSequence.toString())
            // Asking for Any returns every span whatever its type; each one is handled on its own
            // with its own start and end.
            charSequence.getSpans(0, charSequence.length, Any::class.java).forEach { span ->
                val spanStart = charSequence.getSpanStart(span)
                val spanEnd = charSequence.getSpanEnd(span)

                // Every branch reuses the span's original range unchanged; only the kind of
                // SpanStyle differs.
                when (span) {
                    is StyleSpan ->
                        when (span.style) {
                            // NORMAL sets weight and style explicitly. StyleSpan values outside
                            // the four handled cases add no style at all.
                            Typeface.NORMAL -> {
                                addStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.Normal,
                                        fontStyle = FontStyle.Normal
                                    ),
                                    start = spanStart,
                                    end = spanEnd
                                )
                            }

                            // fontStyle stays null, so an italic span over the same text can still
                            // take effect when the styles merge.
                            Typeface.BOLD -> {
                                addStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = null
                                    ),
                                    start = spanStart,
                                    end = spanEnd
                                )
                            }

                            Typeface.ITALIC -> {
                                addStyle(
                                    style = SpanStyle(
                                        fontWeight = null,
                                        fontStyle = FontStyle.Italic
                                    ),
                                    start = spanStart,
                                    end = spanEnd
                                )
                            }

                            // For example, <b><i>x</i></b> may arrive as two separate spans, while
                            // a single BOLD_ITALIC span sets both fields at once.
                            Typeface.BOLD_ITALIC -> {
                                addStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = FontStyle.Italic
                                    ),
                                    start = spanStart,
                                    end = spanEnd
                                )
                            }
                        }

                    is TypefaceSpan -> {
                        // Matching is by family name. A span named "monospace" selects
                        // FontFamily.Monospace. Any other name, including a custom font name,
                        // falls back to FontFamily.Default.
                        val fontFamily = when (span.family) {
                            FontFamily.SansSerif.name -> FontFamily.SansSerif
                            FontFamily.Serif.name -> FontFamily.Serif
                            FontFamily.Monospace.name -> FontFamily.Monospace
                            FontFamily.Cursive.name -> FontFamily.Cursive
                            else -> FontFamily.Default
                        }

                        addStyle(
                            style = SpanStyle(fontFamily = fontFamily),
                            start = spanStart,
                            end = spanEnd
                        )
                    }

                    is BulletSpan -> {
                        // The bullet adds only an empty style over its range, so the text shows no
                        // marker.
                        addStyle(
                            style = SpanStyle(),
                            start = spanStart,
                            end = spanEnd
                        )
                    }

                    is AbsoluteSizeSpan -> {
                        // Density is in scope so pixel and dp sizes can become sp. For example, a
                        // non-dip size of 32 px at density 2 and font scale 1 gives 16.sp, and a
                        // dip size of 16 gives 16.dp converted to sp.
                        with(density) {
                            val fontSize =
                                if (span.dip) Dp(span.size.toFloat()).toSp()
                                else span.size.toSp()
                            addStyle(
                                style = SpanStyle(fontSize = fontSize),
                                start = spanStart,
                                end = spanEnd
                            )
                        }
                    }

                    is RelativeSizeSpan -> {
                        // The factor becomes em relative to the surrounding font size. For
                        // example, sizeChange 1.5f gives 1.5.em, which is half again as large.
                        addStyle(
                            style = SpanStyle(fontSize = span.sizeChange.em),
                            start = spanStart,
                            end = spanEnd
                        )
                    }

                    is StrikethroughSpan -> {
                        addStyle(
                            style = SpanStyle(textDecoration = TextDecoration.LineThrough),
                            start = spanStart,
                            end = spanEnd
                        )
                    }

                    is UnderlineSpan -> {
                        addStyle(
                            style = SpanStyle(textDecoration = TextDecoration.Underline),
                            start = spanStart,
                            end = spanEnd
                        )
                    }

                    is SuperscriptSpan -> {
                        addStyle(
                            style = SpanStyle(baselineShift = BaselineShift.Superscript),
                            start = spanStart,
                            end = spanEnd
                        )
                    }

                    is SubscriptSpan -> {
                        addStyle(
                            style = SpanStyle(baselineShift = BaselineShift.Subscript),
                            start = spanStart,
                            end = spanEnd
                        )
                    }

                    is ForegroundColorSpan -> {
                        // foregroundColor is a packed ARGB int, which is the form the Color(Int)
                        // constructor takes.
                        addStyle(
                            style = SpanStyle(color = Color(span.foregroundColor)),
                            start = spanStart,
                            end = spanEnd
                        )
                    }

                    is URLSpan -> {
                        // The link is drawn in linkColor and underlined. The caller's value takes
                        // the place of any color the HTML itself set for the link.
                        addStyle(
                            style = SpanStyle(
                                color = linkColor,
                                textDecoration = TextDecoration.Underline
                            ),
                            start = spanStart,
                            end = spanEnd
                        )

                        // The tag "URL" must stay as is: getStringAnnotations("URL", ...) in
                        // buildCustomAccessibilityHyperlinkActions finds links only by this tag.
                        // The annotation is the raw href, for example "mailto:..." for mail links.
                        addStringAnnotation(
                            tag = "URL",
                            annotation = span.url,
                            start = spanStart,
                            end = spanEnd
                        )
                    }

                    else -> {
                        // Unrecognised span types add an empty style, so their text shows no
                        // visible change.
                        addStyle(
                            style = SpanStyle(),
                            start = spanStart,
                            end = spanEnd
                        )
                    }
                }
            }
        }
    } else AnnotatedString(charSequence.toString())
}
