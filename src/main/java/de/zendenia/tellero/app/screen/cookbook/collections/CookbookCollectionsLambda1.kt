package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.button.CkDropDownButton
import de.zendenia.R

// Drop-down button used to edit a collection
internal val CookbookCollectionsLambda1: @Composable (Boolean, () -> Unit) -> Unit = { expanded, onClick ->
    CkDropDownButton(expanded = expanded, onClick = onClick, contentDescription = stringResource(id =
        R.string.cookbook_content_description_edit_collection))
}
