/*
 * Models ingredient list rows as either items or section headers, each carrying a key for a lazy
 * column. An item may carry a sponsoring that builds a caption-styled string and, when
 * highlighted, colours and bolds the link text and attaches its url as an annotation.
 */
package de.tellero.foundation.dsy.element.ingredient

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import de.tellero.foundation.dsy.res.interactionActive

import java.util.UUID
import androidx.compose.ui.text.ExperimentalTextApi

/**
 * lazyColumnKey is the item id or header key, falling back to a fresh random UUID, which also
 * happens again on copy when the id is null.
 */
sealed class CkIngredientItemDisplayModel constructor(val lazyColumnKey: String) {
    data class Item(
        val id: String?,
        val amountAndUnit: String,
        val food: String,
        val properties: String,
        private val url: String? = null,
        val index: Int? = null,
        val sponsoring: Sponsoring? = null
    ) : CkIngredientItemDisplayModel(id ?: UUID.randomUUID().toString()) {

        // Blank urls are treated as no link at all
        val linkUrl = if (url.isNullOrBlank()) null else url

        data class Sponsoring(
            val campaignId: Int,
            val linkUrl: String,
            private val linkText: String,
            val formattedLinkText: String,
            val trackLinkClick: (gtmEvent: Any) -> Unit
        ) {
            /**
             * The opt-in is for UrlAnnotation and addUrlAnnotation.
             */
            @OptIn(ExperimentalTextApi::class)
            @Composable
            fun getAnnotatedSponsoringString(highlight: Boolean): AnnotatedString {
                return buildAnnotatedString {
                    // For example, "Sponsored by Shop" with linkText "Shop" gives startIndex 13
                    // and endIndex 17, so exactly "Shop" is styled and linked.
                    val startIndex = formattedLinkText.indexOf(linkText)
                    val endIndex = startIndex + linkText.length

                    val defaultStyle = MaterialTheme.typography.caption.toSpanStyle()

                    // The whole text gets caption style first, and the highlight style is layered
                    // on top of that range.
                    append(formattedLinkText)
                    addStyle(
                        style = defaultStyle,
                        start = 0,
                        end = formattedLinkText.length
                    )

                    // Without highlight, the link text stays plain caption and carries no url
                    // annotation.
                    if (highlight) {
                        addStyle(
                            style = defaultStyle.copy(
                                color = MaterialTheme.colors.interactionActive,
                                fontWeight = FontWeight.Bold
                            ),
                            start = startIndex,
                            end = endIndex
                        )
                        addUrlAnnotation(
                            urlAnnotation = UrlAnnotation(linkUrl),
                            start = startIndex,
                            end = endIndex
                        )
                    }
                }
            }
        }
    }

    /**
     * The default key is a new UUID per instance, so headers with the same label still get
     * distinct lazy column keys.
     */
    data class SectionHeader(
        val label: String,
        private val key: String = UUID.randomUUID().toString()
    ) : CkIngredientItemDisplayModel(key)
}
