/*
 * Defines a closed set of CkAction values, each carrying one change to a recipe draft. The sealed
 * nesting groups them by the part of the draft they touch, so a when over the hierarchy can be
 * checked for exhaustiveness. Every leaf is a data class, so two actions with equal payloads
 * compare equal.
 */
package de.zendenia.tellero.app.redux.recipecreate

import android.net.Uri
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardEditMode
import kotlinx.collections.immutable.PersistentList

sealed class RecipeCreateDraftSet : CkAction {
    /**
     * Carries a whole RecipeDraft rather than a single field.
     */
    data class Draft(
        val draft: RecipeDraft
    ) : RecipeCreateDraftSet()

    data class Title(val title: String) : RecipeCreateDraftSet()

    data class Servings(val servings: Int) : RecipeCreateDraftSet()

    data class Difficulty(val difficulty: RecipeDraft.Difficulty) : RecipeCreateDraftSet()

    sealed class Image : RecipeCreateDraftSet() {
        /**
         * Image actions identify images by Uri, not by list position.
         */
        data class Import(val uris: List<Uri>) : Image()
        data class Add(val uri: Uri) : Image()
        /**
         * The element type is left open as out Any, so a PersistentList of any element type fits
         * here.
         */
        data class UpdateImageIds(val images: PersistentList<out Any>) : Image()
        data class Reorder(val fromUri: Uri, val toUri: Uri) : Image()
        data class Update(val oldUri: Uri, val newUri: Uri) : Image()
        /**
         * Both subtypes override uri and pass it up, so code holding a Remove can read uri without
         * checking whether it is Local or Remote.
         */
        sealed class Remove(open val uri: Uri) : Image() {
            data class Local(override val uri: Uri) : Remove(uri)
            data class Remote(override val uri: Uri) : Remove(uri)
        }
    }

    sealed class Ingredients : RecipeCreateDraftSet() {
        /**
         * editMode defaults to WizardEditMode.InActive when it is omitted.
         */
        data class Parse(
            val query: String,
            val editMode: WizardEditMode = WizardEditMode.InActive
        ) : Ingredients()

        data class ParseFailure(val throwable: Throwable) : Ingredients()

        data class Add(val ingredients: List<RecipeDraft.Ingredient>) : Ingredients()

        /**
         * Carries an index together with a whole ingredient list rather than a single ingredient.
         */
        data class Update(val index: Int, val ingredients: List<RecipeDraft.Ingredient>): Ingredients()
        data class Remove(val index: Int) : Ingredients()
        /**
         * Ingredient and step actions address entries by Int index, unlike image actions, which
         * use Uri.
         */
        data class Reorder(val from: Int, val to: Int) : Ingredients()
    }

    sealed class InstructionsStep : RecipeCreateDraftSet() {
        data class Add(val text: String) : InstructionsStep()
        data class Update(val index: Int, val text: String) : InstructionsStep()
        data class Remove(val index: Int) : InstructionsStep()
        data class Reorder(val from: Int, val to: Int) : InstructionsStep()
    }

    sealed class Duration : RecipeCreateDraftSet() {
        /**
         * minutes is nullable, so null stays distinct from 0.
         */
        data class Preparation(val minutes: Int?) : Duration()
        data class Cooking(val minutes: Int?) : Duration()
        data class Resting(val minutes: Int?) : Duration()
    }

    sealed class Source : RecipeCreateDraftSet() {
        data class Name(val name: String): Source()
        data class Url(val url: String): Source()
    }

    sealed class More : RecipeCreateDraftSet() {
        data class Subtitle(val subtitle: String) : More()
        /**
         * kCalories is nullable, like the duration minutes.
         */
        data class KCalories(val kCalories: Int?) : More()
    }
}
