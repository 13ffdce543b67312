/*
 * Draws a toolbar whose title sits in an always-visible animated container and shows the annotated
 * title text, with its inline content map, when a title is given.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.element.toolbar.CkToolbarTitle

import kotlinx.collections.immutable.PersistentMap

@Composable
private fun TopAppBar(
	titleString: AnnotatedString?,
	inlineContent: PersistentMap<String, InlineTextContent>
) {
	CkToolbar(
		title = {
			CkAnimatedVisibility(
				visible = true
			) {
				// A null title leaves the toolbar with no title text.
				if (titleString != null) {
					CkToolbarTitle(
						text = titleString,
						inlineContent = inlineContent
					)
				}
			}
		}
	)
}
