/*
 * Renders CkDynamicTagCheckboxList at full width. It uses the fixed heading "test", four
 * hard-coded FilterTag values and isScrollable turned off.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.model.search.filter.FilterTag
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun CkDynamicTagCheckboxListLambda1() {
    // The four tags differ in their numbers and two flags: Tag 3 sets the first flag, and Tag 4
    // sets the second and carries 0 in the third place.
    CkDynamicTagCheckboxList(
        modifier = Modifier.fillMaxWidth(),
        heading = "test",
        tags = persistentListOf(
            FilterTag(1, "Tag 1", 1, false, false),
            FilterTag(2, "Tag 2", 2, false, false),
            FilterTag(3, "Tag 3", 3, true, false),
            FilterTag(4, "Tag 4", 0, false, true),
        ),
        isScrollable = false,
    )
}
