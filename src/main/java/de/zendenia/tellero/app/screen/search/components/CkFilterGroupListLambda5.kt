/*
 * Renders CkFilterGroupList at full width over the same four filters and values as
 * CkFilterGroupListLambda3. Every group's isEnabled is set to true through named arguments.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun CkFilterGroupListLambda5() {
    // Only isEnabled differs from CkFilterGroupListLambda3. The other values repeat it: true for
    // PlusFilter, two ingredient names, 4.0 for MinRating and 30 for MaxPreparationTime.
    val filterGroups = persistentListOf(
        FilterGroupDisplayModel(
            groupName = "",
            filterType = FilterType.PlusFilter(true),
            isEnabled = true
        ),
        FilterGroupDisplayModel(
            groupName = "",
            filterType = FilterType.RequiredIngredients(
                persistentListOf("Käse", "Weintrauben")
            ),
            isEnabled = true
        ),
        FilterGroupDisplayModel(
            groupName = "",
            filterType = FilterType.MinRating(4.0),
            isEnabled = true
        ),
        FilterGroupDisplayModel(
            groupName = "",
            filterType = FilterType.MaxPreparationTime(30),
            isEnabled = true
        )
    )
    // CkFilterGroupListLambda6 calls this function inside a Surface.
    CkFilterGroupList(filterGroups = filterGroups, {}, modifier = Modifier.fillMaxWidth())
}
