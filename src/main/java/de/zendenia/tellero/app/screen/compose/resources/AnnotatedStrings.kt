package de.zendenia.tellero.app.screen.compose.resources

import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import de.tellero.foundation.dsy.res.strings.annotatedStringResource as dsyAnnotatedStringResource

/** A string resource with simple HTML tags (bold, links, ...) as an AnnotatedString; links take [linkColor]. */
@Composable
fun annotatedStringResource(
    @StringRes id: Int,
    linkColor: Color = MaterialTheme.colors.primary,
): AnnotatedString = dsyAnnotatedStringResource(id, linkColor)

