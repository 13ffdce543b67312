/*
 * Declares the closed set of recipe tracking actions, each an immutable data value that is a
 * CkAction through the RecipeTracking root. Families whose steps share fields (Rate, QuickSave,
 * Save, DeleteFromCookbook, RecipeNoteAdd, IngredientsTransfer, CookView.RecipeSave,
 * RecipeComments.CommentAdd) are sealed classes whose open properties every data subclass
 * overrides, so code holding the base type reads those fields without casting. The other families
 * are sealed interfaces that only group data classes with unrelated fields. Because every level is
 * sealed, a when over a family can be exhaustive, and adding a subclass makes such a when stop
 * compiling until it covers the new case. No type here holds logic or shared state.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.HowToVideo
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.vote.Vote

/**
 * Being sealed, every direct implementation must sit in this package and module, so the types
 * below are all a when on RecipeTracking can match.
 */
sealed interface RecipeTracking : CkAction {
    /**
     * The name PI recurs inside Print, ImageGallery, ImageFullScreen, CookView and RecipeComments,
     * so code must qualify it, as RecipeTracking.PI versus Print.PI; campaignId here may be null.
     */
    data class PI(
        val recipeId: String,
        val campaignId: String?,
        val isPlus: Boolean,
        val isPrivate: Boolean,
    ) : RecipeTracking

    /**
     * Share has a single step, Init, while Print adds PI and Submit.
     */
    sealed interface Share : RecipeTracking {
        data class Init(val recipeId: String, val isPlus: Boolean, val isPrivate: Boolean) : Share
    }

    sealed interface Print : RecipeTracking {
        data class Init(val recipeId: String, val isPlus: Boolean, val isPrivate: Boolean) : Print
        /**
         * Print.PI and Print.Submit carry no isPrivate flag, so only a Print.Init can supply
         * privacy for a print flow.
         */
        data class PI(val recipeId: String, val isPlus: Boolean) : Print
        data class Submit(val recipeId: String, val isPlus: Boolean) : Print
    }

    sealed interface ImageGallery : RecipeTracking {
        data class PI(val recipeId: String, val isPlus: Boolean, val isPrivate: Boolean) : ImageGallery
        data class Upload(val recipeId: String, val isPlus: Boolean, val isPrivate: Boolean) : ImageGallery
    }

    sealed interface ImageFullScreen : RecipeTracking {
        data class PI(val recipeId: String, val isPlus: Boolean, val isPrivate: Boolean) : ImageFullScreen
    }

    /**
     * servings is stored as given with no range check, so zero or negative counts pass through
     * unchanged.
     */
    data class PortionSizeAdjust(
        val servings: Int,
        val recipeId: String,
        val isPlus: Boolean,
        val isPrivate: Boolean,
    ) : RecipeTracking

    /**
     * The base constructor only stores these values; an init block added here that read recipeId
     * would call the subclass getter before the subclass field is set and see null.
     */
    sealed class Rate(
        open val recipeId: String,
        open val isPlus: Boolean,
    ) : RecipeTracking {
        /**
         * Init("r1", false) never equals Success("r1", false, vote): the generated equals also
         * checks the class, and Success compares rating too.
         */
        data class Init(override val recipeId: String, override val isPlus: Boolean) : Rate(recipeId, isPlus)
        data class Success(
            override val recipeId: String,
            override val isPlus: Boolean,
            val rating: Vote,
        ) : Rate(recipeId, isPlus)
    }

    /**
     * content and target each name a recipe; unlike Save, QuickSave keeps no privacy flag for the
     * target.
     */
    sealed class QuickSave(
        open val contentRecipeId: String,
        open val targetRecipeId: String,
        open val contentIsPlus: Boolean,
        open val targetIsPlus: Boolean,
        open val contentIsPrivate: Boolean,
    ) : RecipeTracking {

        /**
         * Init, Success, Delete and UndoDelete take the same five fields in the same order, so
         * only the subclass tells the steps apart.
         */
        data class Init(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean,
        ) : QuickSave(
            contentRecipeId,
            targetRecipeId,
            contentIsPlus,
            targetIsPlus,
            contentIsPrivate
        )

        data class Success(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean,
        ) : QuickSave(
            contentRecipeId,
            targetRecipeId,
            contentIsPlus,
            targetIsPlus,
            contentIsPrivate,
        )

        /**
         * Because the fields are all String or Boolean, swapping contentRecipeId with
         * targetRecipeId, or two flags, still compiles; named arguments at call sites keep them
         * straight.
         */
        data class Delete(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean,
        ) : QuickSave(
            contentRecipeId,
            targetRecipeId,
            contentIsPlus,
            targetIsPlus,
            contentIsPrivate,
        )

        data class UndoDelete(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean,
        ) : QuickSave(
            contentRecipeId,
            targetRecipeId,
            contentIsPlus,
            targetIsPlus,
            contentIsPrivate,
        )
    }

    data class Schedule(val recipeId: String, val isPlus: Boolean, val isPrivate: Boolean) : RecipeTracking

    /**
     * Init and Submit share identical fields, so a when on DeleteFromCookbook needs the subclass
     * to know which step occurred.
     */
    sealed class DeleteFromCookbook(
        open val recipeId: String,
        open val isPlus: Boolean,
        open val isPrivate: Boolean,
    ) : RecipeTracking {
        data class Init(override val recipeId: String, override val isPlus: Boolean, override val isPrivate: Boolean) : DeleteFromCookbook(
            recipeId,
            isPlus,
            isPrivate
        )
        data class Submit(override val recipeId: String, override val isPlus: Boolean, override val isPrivate: Boolean) : DeleteFromCookbook(
            recipeId,
            isPlus,
            isPrivate
        )
    }

    /**
     * Save extends the QuickSave field set with targetIsPrivate as a sixth property, passed last
     * to the base constructor.
     */
    sealed class Save(
        open val contentRecipeId: String,
        open val targetRecipeId: String,
        open val contentIsPlus: Boolean,
        open val targetIsPlus: Boolean,
        open val contentIsPrivate: Boolean,
        open val targetIsPrivate: Boolean,
    ) : RecipeTracking {
        /**
         * A copy() on any Save step keeps the class, so turning an Init into a Success means
         * building a new Success from the same six values.
         */
        data class Init(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean,
            override val targetIsPrivate: Boolean
        ) :
            Save(
                contentRecipeId,
                targetRecipeId,
                contentIsPlus,
                targetIsPlus,
                contentIsPrivate,
                targetIsPrivate
            )


        data class Success(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean,
            override val targetIsPrivate: Boolean
        ) :
            Save(
                contentRecipeId,
                targetRecipeId,
                contentIsPlus,
                targetIsPlus,
                contentIsPrivate,
                targetIsPrivate
            )

        data class Delete(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean,
            override val targetIsPrivate: Boolean
        ) :
            Save(
                contentRecipeId,
                targetRecipeId,
                contentIsPlus,
                targetIsPlus,
                contentIsPrivate,
                targetIsPrivate
            )
    }

    /**
     * Members nested here, including RecipeSave subclasses, are both CookView and RecipeTracking,
     * so a when on the root must place the CookView branch before a broader check if both appear.
     */
    sealed interface CookView : RecipeTracking {
        data class PI(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean,
        ) : CookView

        /**
         * RecipeSave records only the content recipe, with no target fields as in Save.
         */
        sealed class RecipeSave constructor(
            open val contentRecipeId: String,
            open val contentIsPlus: Boolean,
            open val contentIsPrivate: Boolean,
        ) : CookView {
            data class Init(
                override val contentRecipeId: String,
                override val contentIsPlus: Boolean,
                override val contentIsPrivate: Boolean,
            ) : RecipeSave(contentRecipeId, contentIsPlus, contentIsPrivate)

            data class Success(
                override val contentRecipeId: String,
                override val contentIsPlus: Boolean,
                override val contentIsPrivate: Boolean,
            ) : RecipeSave(contentRecipeId, contentIsPlus, contentIsPrivate)
        }
    }

    /**
     * origin comes first in every constructor of this family, ahead of the recipe fields.
     */
    sealed class RecipeNoteAdd(
        open val origin: Origin,
        open val recipeId: String,
        open val isPlus: Boolean,
        open val isPrivate: Boolean,
    ) : RecipeTracking {
        data class Init(
            override val origin: Origin,
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean
        ) : RecipeNoteAdd(
            origin,
            recipeId,
            isPlus,
            isPrivate
        )

        data class Submit(
            override val origin: Origin,
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean
        ) : RecipeNoteAdd(
            origin,
            recipeId,
            isPlus,
            isPrivate
        )
    }

    /**
     * Both subclasses carry the same three fields; the subclass alone tells the two transfers
     * apart.
     */
    sealed class IngredientsTransfer(
        open val recipeId: String,
        open val isPlus: Boolean,
        open val isPrivate: Boolean,
    ) : RecipeTracking {
        data class Bring(
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean,
        ) : IngredientsTransfer(recipeId, isPlus, isPrivate)

        data class Rewe(
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean,
        ) : IngredientsTransfer(recipeId, isPlus, isPrivate)
    }

    /**
     * CommentNew.Init is a distinct type from RecipeComments.CommentAdd.Init, and only CommentNew
     * carries isPrivate.
     */
    sealed interface CommentNew : RecipeTracking {
        data class Init(val recipeId: String, val isPlus: Boolean, val isPrivate: Boolean) : CommentNew
    }

    sealed interface RecipeComments : RecipeTracking {
        /**
         * CommentAdd has no isPrivate property, unlike most recipe families in this file.
         */
        sealed class CommentAdd(
            open val recipeId: String,
            open val isPlus: Boolean,
        ) : RecipeComments {
            data class Init(
                override val recipeId: String,
                override val isPlus: Boolean,
            ) : CommentAdd(recipeId, isPlus)

            data class Submit(
                override val recipeId: String,
                override val isPlus: Boolean,
            ) : CommentAdd(recipeId, isPlus)
        }

        /**
         * Like the root PI this one allows a null campaignId, but it has no isPrivate flag.
         */
        data class PI(
            val recipeId: String,
            val campaignId: String?,
            val isPlus: Boolean,
        ) : RecipeComments
    }

    sealed interface ECRelatedRecipes : RecipeTracking {
        /**
         * Equality compares relatedRecipes by list contents, so two actions built from equal lists
         * of equal RecipeBase values are equal.
         */
        data class ViewItemList(
            val contentRecipeId: String,
            val contentRecipeIsPlus: Boolean,
            val contentRecipeIsPrivate: Boolean,
            val relatedRecipes: List<RecipeBase>,
        ) : ECRelatedRecipes

        /**
         * targetRecipeIndex is not checked against any list here; any Int, including negatives, is
         * stored as given.
         */
        data class SelectItem(
            val contentRecipeId: String,
            val contentRecipeIsPlus: Boolean,
            val contentRecipeIsPrivate: Boolean,
            val targetRecipe: RecipeBase,
            val targetRecipeIndex: Int,
        ) : ECRelatedRecipes
    }

    sealed interface ECHowToVideos : RecipeTracking {
        data class ViewItemList(
            val contentRecipeId: String,
            val contentRecipeIsPlus: Boolean,
            val contentRecipeIsPrivate: Boolean,
            val howToVideos: List<HowToVideo>,
        ) : ECHowToVideos

        /**
         * SelectItem flattens the chosen video into videoId and videoTitle instead of holding a
         * HowToVideo, unlike ECRelatedRecipes.SelectItem, which holds the RecipeBase itself.
         */
        data class SelectItem(
            val contentRecipeId: String,
            val contentRecipeIsPlus: Boolean,
            val contentRecipeIsPrivate: Boolean,
            val videoId: String,
            val videoTitle: String,
            val videoIndex: Int,
        ) : ECHowToVideos
    }

    /**
     * BrandBox holds the whole Campaign rather than an id, and has isPlus without an isPrivate
     * flag.
     */
    sealed interface BrandBox : RecipeTracking {
        data class ViewItemList(
            val recipeId: String,
            val campaign: Campaign,
            val isPlus: Boolean,
        ) : BrandBox

        data class SelectItem(
            val recipeId: String,
            val campaign: Campaign,
            val isPlus: Boolean,
        ) : BrandBox
    }

    sealed interface SponsoredIngredient : RecipeTracking {
        /**
         * trackingIngredients already uses the generated CtsRecipeDetailTracking item type, so
         * this list is passed through as built rather than derived from model types.
         */
        data class ViewItemList(
            val recipeId: String,
            val isPlusRecipe: Boolean,
            val isPrivateRecipe: Boolean,
            val trackingIngredients: List<CtsRecipeDetailTracking.SponsoredIngredientsEcommerceSimpleItem>,
        ) : SponsoredIngredient

        /**
         * Unlike ViewItemList, SelectItem holds flat fields, and ingredientCampaignId is a
         * non-null String.
         */
        data class SelectItem(
            val recipeId: String,
            val isPlusRecipe: Boolean,
            val isPrivateRecipe: Boolean,
            val index: Int,
            val ingredientId: String,
            val ingredientName: String,
            val ingredientCampaignId: String,
        ) : SponsoredIngredient
    }

    /**
     * Snackies actions carry only recipeId, with no plus or privacy flags.
     */
    sealed interface Snackies : RecipeTracking {
        data class ViewItemList(val recipeId: String, val thumbnailUrls: List<String>) : Snackies
        /**
         * index is the position of the selected thumbnail and is not checked against any list
         * here.
         */
        data class SelectItem(val recipeId: String, val thumbnailUrl: String, val index: Int) : Snackies
        /**
         * OpenSurvey identifies the thumbnail by thumbnailName, while SelectItem uses
         * thumbnailUrl.
         */
        data class OpenSurvey(
            val recipeId: String,
            val thumbnailName: String,
            val index: Int,
        ) : Snackies
    }
}
