/*
 * Previews ErrorState with an image-upload failure for recipe "123" that holds two draft images
 * with empty URIs. The close callback and the two-argument retry callback do nothing, so only the
 * error layout is shown.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate

import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
private fun ErrorPreview() = ErrorState(
    errorThrowable = RecipeCreate.Save.RecipeCreateImageUploadThrowable(
        recipeId = "123",
        images = persistentListOf(
            RecipeDraft.Image(uri = Uri.EMPTY),
            RecipeDraft.Image(uri = Uri.EMPTY),
        )
    ),
    onClose = { },
    onRetry = { _, _ -> },
)
