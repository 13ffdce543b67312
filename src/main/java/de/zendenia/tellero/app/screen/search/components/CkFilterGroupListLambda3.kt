/*
 * Renders CkFilterGroupList at full width over the same four filter types as
 * CkFilterGroupListLambda1. Here each filter carries a value, passed positionally.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun CkFilterGroupListLambda3() {
    // The values are true for PlusFilter, two names for RequiredIngredients, 4.0 for MinRating and
    // 30 for MaxPreparationTime. isEnabled stays at its default for every group.
    val filterGroups = persistentListOf(
        FilterGroupDisplayModel("", FilterType.PlusFilter(true)),
        FilterGroupDisplayModel(
            "",
            FilterType.RequiredIngredients(persistentListOf("Käse", "Weintrauben"))
        ),
        FilterGroupDisplayModel("", FilterType.MinRating(4.0)),
        FilterGroupDisplayModel("", FilterType.MaxPreparationTime(30))
    )
    CkFilterGroupList(filterGroups = filterGroups, {}, modifier = Modifier.fillMaxWidth())
}
