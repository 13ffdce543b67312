package de.tellero.foundation.dsy.element.accordion

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

import de.tellero.foundation.dsy.res.strings.annotatedStringResource

/**
 * Items to be presented in an expandable accordion.
 */
sealed class AccordionItem(
    @StringRes val itemTitleId: Int,
    @StringRes private val itemTextId: Int?,
    private val itemText: String?,
    val isItemExpanded: Boolean
) {
    /**
     * Accordion with string-based text.
     */
    data class Text(
        @StringRes val titleId: Int,
        val textString: String,
        val isExpanded: Boolean = false
    ) : AccordionItem(itemTitleId = titleId, itemTextId = null, itemText = textString, isExpanded)

    /**
     * Accordion with R.string-based text.
     */
    data class StringResource(
        @StringRes val titleId: Int,
        @StringRes val textId: Int,
        val isExpanded: Boolean = false
    ) : AccordionItem(itemTitleId = titleId, itemTextId = textId, itemText = null, isExpanded)

    /**
     * The string to be rendered beneath the expandable title.
     */
    val text: AnnotatedString
        /**
         * Only composable code can read this, because the resource lookup needs composition. A
         * resource id wins over the plain string. Text never sets an id and StringResource never
         * sets a string, so the empty fallback only guards against null.
         */
        @Composable
        get() = itemTextId?.let { annotatedStringResource(it) } ?: buildAnnotatedString { append(itemText ?: "") }
}
