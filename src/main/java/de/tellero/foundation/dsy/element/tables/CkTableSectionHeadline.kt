package de.tellero.foundation.dsy.element.tables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import de.tellero.foundation.dsy.res.CkTextStyle

/**
 * Headline of a section in a table-like list, e.g. an ingredient group; announced as a heading.
 */
@Composable
fun CkTableSectionHeadline(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier.semantics { heading() },
        color = MaterialTheme.colors.onBackground,
        style = CkTextStyle.H4.style,
    )
}
