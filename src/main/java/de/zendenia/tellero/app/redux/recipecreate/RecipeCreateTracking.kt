/*
 * Defines the closed set of analytics actions raised around creating and editing a recipe, each a
 * CkAction so it can be dispatched like any other action. They are grouped into nested sealed
 * families covering finish or cancel, save, wizard steps, and the start of a create or edit
 * session. Every wizard step except the ingredient-edit event also implements AgfPI and carries a
 * fixed AgfPI.Data pair. The start families record the collection id, a RecipeCreateOrigin and,
 * for create Init only, a source element.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement
import de.tellero.foundation.redux.CkAction

/**
 * Being sealed, a when over these actions can be exhaustive, so adding a subtype forces every such
 * when to handle it.
 */
sealed interface RecipeCreateTracking : CkAction {

    /**
     * Each data subclass redeclares isNewRecipe in its own constructor, so equals, hashCode and
     * copy take it into account.
     */
    sealed class RecipeCreate(open val isNewRecipe: Boolean) : RecipeCreateTracking {
        data class Success(override val isNewRecipe: Boolean) : RecipeCreate(isNewRecipe)
        data class Cancel(override val isNewRecipe: Boolean) : RecipeCreate(isNewRecipe)
    }

    /**
     * Both subtypes carry only the recipe id, so Init and Success for the same id differ only by
     * type.
     */
    sealed class RecipeSave(open val recipeId: String) : RecipeCreateTracking {
        data class Init(override val recipeId: String) : RecipeSave(recipeId)
        data class Success(override val recipeId: String) : RecipeSave(recipeId)
    }

    sealed class Wizard(open val isNewRecipe: Boolean) : RecipeCreateTracking {
        data class HomePI(override val isNewRecipe: Boolean) : Wizard(isNewRecipe), AgfPI {
            /**
             * The AgfPI data is fixed per class and ignores isNewRecipe, so creating and editing
             * report the same pair.
             */
            override val agfData = AgfPI.Data("ckandroid_rezepterstellen", "recipe-create")
        }

        data class SourceTabPI(override val isNewRecipe: Boolean) : Wizard(isNewRecipe), AgfPI {
            override val agfData = AgfPI.Data("ckandroid_rezepterstellen_wizard", "recipe-create-source")
        }

        data class ImageTabPI(override val isNewRecipe: Boolean) : Wizard(isNewRecipe), AgfPI {
            override val agfData = AgfPI.Data("ckandroid_rezepterstellen_wizard", "recipe-create-image")
        }

        data class DurationTabPI(override val isNewRecipe: Boolean) : Wizard(isNewRecipe), AgfPI {
            override val agfData = AgfPI.Data("ckandroid_rezepterstellen_wizard", "recipe-create-duration")
        }

        data class IngredientsTabPI(override val isNewRecipe: Boolean) : Wizard(isNewRecipe), AgfPI {
            override val agfData = AgfPI.Data("ckandroid_rezepterstellen_wizard", "recipe-create-ingredients")
        }

        /**
         * This is the only Wizard subtype without AgfPI, so it carries no agfData.
         */
        data class IngredientsTabEditIngredient(override val isNewRecipe: Boolean) : Wizard(isNewRecipe)

        data class InstructionsTabPI(override val isNewRecipe: Boolean) : Wizard(isNewRecipe), AgfPI {
            override val agfData = AgfPI.Data("ckandroid_rezepterstellen_wizard", "recipe-create-instructions")
        }

        data class MoreTabPI(override val isNewRecipe: Boolean) : Wizard(isNewRecipe), AgfPI {
            override val agfData = AgfPI.Data("ckandroid_rezepterstellen_wizard", "recipe-create-more")
        }
    }

    /**
     * The sourceElement default of null is kept by New, DiscardDraft and ResumeDraft, which never
     * pass it on.
     */
    sealed class CreateRecipeStart(
        open val collectionId: String?,
        open val origin: RecipeCreateOrigin,
        open val sourceElement: CookbookRecipeAddSourceElement? = null,
    ) : RecipeCreateTracking {
        data class New(override val collectionId: String?, override val origin: RecipeCreateOrigin) : CreateRecipeStart(collectionId, origin)
        data class DiscardDraft(override val collectionId: String?, override val origin: RecipeCreateOrigin) : CreateRecipeStart(collectionId, origin)
        data class ResumeDraft(override val collectionId: String?, override val origin: RecipeCreateOrigin) : CreateRecipeStart(collectionId, origin)
        /**
         * Unlike its siblings, Init requires a non-null sourceElement and passes it to the base.
         */
        data class Init(
            override val collectionId: String?,
            override val origin: RecipeCreateOrigin,
            override val sourceElement: CookbookRecipeAddSourceElement,
        ) : CreateRecipeStart(collectionId, origin, sourceElement)
    }

    /**
     * Unlike CreateRecipeStart, every edit start needs a non-null recipeId and has no
     * sourceElement.
     */
    sealed class EditRecipeStart(
        open val collectionId: String?,
        open val recipeId: String,
        open val origin: RecipeCreateOrigin,
    ) : RecipeCreateTracking {

        data class Edit(
            override val collectionId: String?,
            override val recipeId: String,
            override val origin: RecipeCreateOrigin,
        ) : EditRecipeStart(collectionId, recipeId, origin)

        data class DiscardDraft(
            override val collectionId: String?,
            override val recipeId: String,
            override val origin: RecipeCreateOrigin,
        ) : EditRecipeStart(collectionId, recipeId, origin)

        data class ResumeDraft(
            override val collectionId: String?,
            override val recipeId: String,
            override val origin: RecipeCreateOrigin,
        ) : EditRecipeStart(collectionId, recipeId, origin)

        data class Init(
            override val collectionId: String?,
            override val recipeId: String,
            override val origin: RecipeCreateOrigin,
        ) : EditRecipeStart(collectionId, recipeId, origin)
    }

    /**
     * Both start families share these four origin values.
     */
    enum class RecipeCreateOrigin {
        Cookbook,
        CookbookCategory,
        CookbookSearch,
        Recipe,
    }
}
