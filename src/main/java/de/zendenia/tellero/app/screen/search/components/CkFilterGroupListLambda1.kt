/*
 * Renders CkFilterGroupList at full width over four groups, one for each FilterType used here.
 * Each group has an empty name and a filter built entirely from default arguments.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun CkFilterGroupListLambda1() {
    val filterGroups = persistentListOf(
        FilterGroupDisplayModel("", FilterType.PlusFilter()),
        FilterGroupDisplayModel("", FilterType.RequiredIngredients()),
        FilterGroupDisplayModel("", FilterType.MinRating()),
        FilterGroupDisplayModel("", FilterType.MaxPreparationTime())
    )
    // The no-op lambda is passed positionally after the named filterGroups argument. Kotlin allows
    // this only because filterGroups sits in its own declared position.
    CkFilterGroupList(filterGroups = filterGroups, {}, modifier = Modifier.fillMaxWidth())
}
