/*
 * Defines the closed set of Redux actions for building or editing a private recipe draft. It
 * covers loading an existing private recipe into the draft, saving the draft by creating or
 * updating it and uploading its images, dismissing coach marks, and setting individual draft
 * fields. Because every group is sealed, a `when` over these types can cover each branch without
 * an else. The Load and Save groups hold request actions alongside their success and failure
 * actions.
 */
package de.zendenia.tellero.app.redux.recipecreate

import android.net.Uri
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardEditMode
import java.io.IOException
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

sealed interface RecipeCreate : CkAction {
    data class LoadPrivateRecipeIntoDraft(
        val recipeId: String,
        val imageCropFormat: ImageCropFormat,
    ) : RecipeCreate

    sealed interface LoadRecipe : RecipeCreate {
        data object Load : LoadRecipe

        /**
         * This is a plain class, not a data class, so two Failure actions compare equal only when
         * they are the same instance, even if they wrap the same throwable.
         */
        class Failure(val throwable: Throwable) : LoadRecipe

        data object Success : LoadRecipe
    }

    sealed interface Save : RecipeCreate {
        /**
         * Every parameter has a default, so `Create()` can be dispatched with no arguments;
         * `hasFailedImages` then is false.
         */
        data class Create(
            val recipeId: String? = null,
            val collectionId: String? = null,
            val hasFailedImages: Boolean = false,
        ) : Save

        data class CreateSuccess(val recipeId: String, val saveInCollectionResult: SaveInCollectionResult) : Save

        data class Update(val recipeId: String, val hasFailedImages: Boolean = false) : Save

        data class UpdateSuccess(val recipeScreen: CookbookPrivateRecipeScreen) : Save

        data class Failure(val throwable: Throwable) : Save

        data object Reset : Save

        data object UploadImages : Save

        /**
         * This throwable carries the recipe id and the images whose upload or deletion failed. Its
         * message embeds both counts: two failed uploads and no failed deletions give
         * "...failedUploadedImages count: 2 & failedDeletedImages count: 0". The cause is always a
         * new IOException.
         */
        class RecipeCreateImageUploadThrowable(
            val recipeId: String,
            val failedUploadedImages: PersistentList<RecipeDraft.Image>,
            val failedDeletedImages: PersistentList<RecipeDraft.Image> = persistentListOf(),
        ) : Throwable(
                message = "Failed to upload images - failedUploadedImages count: ${failedUploadedImages.size} & " +
                    "failedDeletedImages count: ${failedDeletedImages.size}",
                cause = IOException("Failed to upload images"),
            )
    }

    sealed interface CoachMark : RecipeCreate {
        /**
         * Each coach mark has its own Dismiss action, while Reset sits beside Dismiss rather than
         * inside it.
         */
        sealed interface Dismiss : CoachMark {
            data object IngredientsLegacy : Dismiss

            data object Ingredients : Dismiss

            data object Instructions : Dismiss
        }

        data object Reset : CoachMark
    }

    sealed interface DraftSet : RecipeCreate {
        data class Draft(val draft: RecipeDraft) : DraftSet

        data class Title(val title: String) : DraftSet

        data class Subtitle(val subtitle: String) : DraftSet

        data class Servings(val servings: Int) : DraftSet

        data class Difficulty(val difficulty: RecipeDraft.Difficulty) : DraftSet

        sealed interface Source : DraftSet {
            data class Name(val name: String) : Source

            data class Url(val url: String) : Source
        }

        /**
         * Image actions address images by Uri, whereas Ingredients and InstructionsStep address
         * entries by Int position.
         */
        sealed class Image : DraftSet {
            data class Import(val uris: List<Uri>) : Image()

            data class Add(val uri: Uri) : Image()

            data class UpdateImageIds(val images: PersistentList<RecipeDraft.Image>) : Image()

            data class Update(val oldUri: Uri, val newUri: Uri) : Image()

            data class Reorder(val fromUri: Uri, val toUri: Uri) : Image()

            /**
             * The open `uri` on the base lets code read the Uri of any Remove without checking
             * whether it is Local or Remote. Each subclass overrides it with its own constructor
             * property.
             */
            sealed class Remove(open val uri: Uri) : Image() {
                data class Local(override val uri: Uri) : Remove(uri)

                data class Remote(override val uri: Uri) : Remove(uri)
            }
        }

        sealed interface Duration : DraftSet {
            /**
             * `minutes` is nullable, so each duration can be set to null as well as to a number.
             */
            data class Preparation(val minutes: Int?) : Duration

            data class Cooking(val minutes: Int?) : Duration

            data class Resting(val minutes: Int?) : Duration
        }

        sealed interface Ingredients : DraftSet {
            data class Add(val ingredients: List<RecipeDraft.Ingredient>) : Ingredients

            /**
             * Ingredients are addressed by list position, and Update carries a list of ingredients
             * rather than a single one for that index.
             */
            data class Update(val index: Int, val ingredients: List<RecipeDraft.Ingredient>) : Ingredients

            data class Remove(val index: Int) : Ingredients

            data class Reorder(val from: Int, val to: Int) : Ingredients

            /**
             * When no edit mode is given, `editMode` defaults to `WizardEditMode.InActive`.
             */
            data class Parse(val query: String, val editMode: WizardEditMode = WizardEditMode.InActive) : Ingredients

            data class ParseFailure(val throwable: Throwable) : Ingredients
        }

        sealed interface InstructionsStep : DraftSet {
            data class Add(val text: String) : InstructionsStep

            data class Update(val index: Int, val text: String) : InstructionsStep

            data class Remove(val index: Int) : InstructionsStep

            data class Reorder(val from: Int, val to: Int) : InstructionsStep
        }

        sealed interface More : DraftSet {
            data class KCalories(val kCalories: Int?) : More

            data class MiscellaneousText(val miscellaneousText: String) : More
        }
    }

    /**
     * This action carries a `RecipeCreateState.PersistedState` as its payload.
     */
    data class StateRestored(val result: RecipeCreateState.PersistedState) : RecipeCreate

    data object DraftClear : RecipeCreate

    data class SetWizardActionsEnabled(val enabled: Boolean) : RecipeCreate
}
