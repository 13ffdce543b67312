/*
 * Defines the recipe-screen tracking events, which are dispatched as redux actions (CkAction).
 * Each event is an immutable value carrying the recipe id, the plus and private flags, and
 * sometimes a target, an index or a list. Types that also implement AgfPI or an AdjustTracking
 * interface build their own agfData or adjustData once at construction from their fields, so a
 * consumer reads the payload straight off the action. Flows with several steps sit under a sealed
 * parent, so handlers can match the whole flow or its Init, Success, Submit, Delete or SelectItem
 * steps one by one.
 */
package de.zendenia.tellero.app.redux.recipe.tracking

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.HowToVideo
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.vote.Vote
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

/**
 * Root of the hierarchy. Because it is sealed, every subtype is declared in this file, and any
 * exhaustive when over RecipeTracking must be extended whenever a subtype is added.
 */
sealed interface RecipeTracking : CkAction {

    /**
     * Cook-view events, kept apart from the top-level PI and Save so handlers can tell from the
     * type alone which screen sent them.
     */
    sealed interface CookView : RecipeTracking {

        /**
         * Cook-view page impression. Its asset and section are constant, so recipeId and the two
         * flags never change agfData.
         */
        data class PI(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean
        ) : CookView, AgfPI {
            override val agfData = AgfPI.Data(
                assetId = "ckandroid_kochansicht",
                section = "recipe-cookview"
            )
        }

        /**
         * Shared base for the cook-view save steps. The open properties let a handler read the
         * recipe fields from any RecipeSave without knowing the step, while each data subclass
         * overrides them so that equals, hashCode and copy include them. Subclasses pass their
         * values up positionally, so their argument order must keep matching this constructor.
         */
        sealed class RecipeSave(
            open val contentRecipeId: String,
            open val contentIsPlus: Boolean,
            open val contentIsPrivate: Boolean
        ) : CookView {
            data class Init(
                override val contentRecipeId: String,
                override val contentIsPlus: Boolean,
                override val contentIsPrivate: Boolean
            ) : RecipeSave(
                contentRecipeId, contentIsPlus, contentIsPrivate
            )

            data class Success(
                override val contentRecipeId: String,
                override val contentIsPlus: Boolean,
                override val contentIsPrivate: Boolean
            ) : RecipeSave(
                contentRecipeId, contentIsPlus, contentIsPrivate
            )
        }
    }

    /**
     * Recipe page impression, reported both as an AGF PI and as an Adjust page. hasPaywall is
     * private because it only feeds the Adjust page token, but as a data class constructor
     * property it still takes part in equals, hashCode and toString.
     */
    data class PI(
        val recipeId: String,
        val campaignId: String?,
        val isPlus: Boolean,
        val isPrivate: Boolean,
        private val hasPaywall: Boolean
    ) : RecipeTracking, AgfPI, AdjustTracking.Page {
        /**
         * The section is chosen from isPrivate: true gives recipe-private and false gives recipe,
         * while the asset id stays the same.
         */
        override val agfData = AgfPI.Data(
            assetId = "ckandroid_rezeptanzeige",
            section = if (isPrivate) "recipe-private" else "recipe"
        )

        /**
         * Evaluated once when the action is created; hasPaywall is a val, so the token cannot
         * drift afterwards.
         */
        override val adjustData = AdjustTracking.Page.Data(
            page = AdjustEventToken.Page.Recipe(hasPaywall)
        )
    }

    /**
     * Carries only the recipe identity and implements no AGF or Adjust interface, so it yields
     * neither payload.
     */
    data class Schedule(
        val recipeId: String,
        val isPlus: Boolean,
        val isPrivate: Boolean
    ) : RecipeTracking

    // Analytics
    sealed interface ECRelatedRecipes : RecipeTracking {
        /**
         * Impression of the related-recipes list. The content fields describe the recipe on
         * screen, and relatedRecipes holds the items that were displayed.
         */
        data class ViewItemList(
            val contentRecipeId: String,
            val contentRecipeIsPlus: Boolean,
            val contentRecipeIsPrivate: Boolean,

            val relatedRecipes: List<RecipeBase>
        ) : ECRelatedRecipes

        /**
         * Selection of one related recipe. The target fields copy the chosen item, so the event
         * can be handled without the list, and targetRecipeIndex gives the item's position in that
         * list.
         */
        data class SelectItem(
            val contentRecipeId: String,
            val contentRecipeIsPlus: Boolean,
            val contentRecipeIsPrivate: Boolean,

            val targetRecipeId: String,
            val targetRecipeTitle: String,
            val targetRecipeIsPlus: Boolean,
            val targetRecipeIndex: Int
        ) : ECRelatedRecipes
    }

    /**
     * The same view-and-select pair as ECRelatedRecipes, applied to how-to videos; the selected
     * video is identified by id, title and index.
     */
    sealed interface ECHowToVideos : RecipeTracking {
        data class ViewItemList(
            val contentRecipeId: String,
            val contentRecipeIsPlus: Boolean,
            val contentRecipeIsPrivate: Boolean,

            val howToVideos: List<HowToVideo>
        ) : ECHowToVideos

        data class SelectItem(
            val contentRecipeId: String,
            val contentRecipeIsPlus: Boolean,
            val contentRecipeIsPrivate: Boolean,

            val videoId: String,
            val videoTitle: String,
            val videoIndex: Int
        ) : ECHowToVideos
    }

    /**
     * Unlike the other view-and-select groups, both steps here carry only the recipe fields and a
     * partner, with no item list or index.
     */
    sealed interface ECIngredientsTransfer : RecipeTracking {
        data class ViewItemList(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean,

            val partner: Partner
        ) : ECIngredientsTransfer

        data class SelectItem(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean,

            val partner: Partner
        ) : ECIngredientsTransfer

        /**
         * A closed set of two partners. Adding a value affects every exhaustive when over Partner.
         */
        enum class Partner {
            Rewe, Bring
        }
    }

    /**
     * Reports the chosen servings count together with the recipe. The shown code puts no bounds on
     * servings, so zero or negative values pass through unchanged.
     */
    data class PortionSizeAdjust(
        val servings: Int,

        val recipeId: String,
        val isPlus: Boolean,
        val isPrivate: Boolean
    ) : RecipeTracking

    /**
     * Quick-save flow between two recipes. The content side is the recipe on screen and the target
     * side is the one acted on; each side has its own plus flag, but only the content side has a
     * private flag. All four subclasses pass their values positionally, so their argument order
     * must keep matching this constructor.
     */
    sealed class QuickSave(
        open val contentRecipeId: String,
        open val targetRecipeId: String,
        open val contentIsPlus: Boolean,
        open val targetIsPlus: Boolean,
        open val contentIsPrivate: Boolean
    ) : RecipeTracking {
        data class Init(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean
        ) : QuickSave(
            contentRecipeId, targetRecipeId, contentIsPlus, targetIsPlus
        , contentIsPrivate)

        data class Success(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean
        ) : QuickSave(
            contentRecipeId, targetRecipeId, contentIsPlus, targetIsPlus
        , contentIsPrivate)

        data class Delete(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean
        ) : QuickSave(
            contentRecipeId, targetRecipeId, contentIsPlus, targetIsPlus
        , contentIsPrivate)

        /**
         * Carries the same five fields as Delete, so a handler can report the reversal for the
         * same pair of recipes.
         */
        data class UndoDelete(
            override val contentRecipeId: String,
            override val targetRecipeId: String,
            override val contentIsPlus: Boolean,
            override val targetIsPlus: Boolean,
            override val contentIsPrivate: Boolean
        ) : QuickSave(
            contentRecipeId, targetRecipeId, contentIsPlus, targetIsPlus
        , contentIsPrivate)
    }


    /**
     * Save flow for the recipe on screen. Only Success adds an Adjust payload, so Init and Delete
     * carry the recipe fields alone.
     */
    sealed class Save(
        open val recipeId: String,
        open val isPlus: Boolean,
        open val isPrivate: Boolean
    ): RecipeTracking {

        data class Init(
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean
        ) : Save(recipeId, isPlus, isPrivate)

        data class Success(
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean
        ) : Save(recipeId, isPlus, isPrivate), AdjustTracking.Action {

            /**
             * A fixed token: every successful save maps to the same Adjust action, whatever recipe
             * or flags it carries.
             */
            override val adjustData = AdjustTracking.Action.Data(
                action = AdjustEventToken.Action.SaveRecipe
            )
        }

        data class Delete(
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean
        ) : Save(recipeId, isPlus, isPrivate)
    }

    /**
     * Init and Submit hold identical fields and differ only in type, so handlers tell the two
     * steps apart by matching the subclass.
     */
    sealed class DeleteFromCookbook(
        open val recipeId: String,
        open val isPlus: Boolean,
        open val isPrivate: Boolean
    ): RecipeTracking {

        data class Init(
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean
        ) : DeleteFromCookbook(recipeId, isPlus, isPrivate)

        data class Submit(
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean
        ) : DeleteFromCookbook(recipeId, isPlus, isPrivate)
    }

    /**
     * origin holds a QuickSaveOrigin value, and both steps pass it through unchanged alongside the
     * recipe fields.
     */
    sealed class RecipeNoteAdd(
        open val origin: QuickSaveOrigin,
        open val recipeId: String,
        open val isPlus: Boolean,
        open val isPrivate: Boolean
    ): RecipeTracking {
        data class Init(
            override val origin: QuickSaveOrigin,
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean
        ) : RecipeNoteAdd(origin, recipeId, isPlus, isPrivate)

        data class Submit(
            override val origin: QuickSaveOrigin,
            override val recipeId: String,
            override val isPlus: Boolean,
            override val isPrivate: Boolean
        ) : RecipeNoteAdd(origin, recipeId, isPlus, isPrivate)
    }

    /**
     * Rating flow without a private flag. Only Init reports a page impression, and Success adds
     * the Vote that was given.
     */
    sealed class Rate(
        open val recipeId: String,
        open val isPlus: Boolean
    ) : RecipeTracking {
        data class Init(
            override val recipeId: String,
            override val isPlus: Boolean
        ) : Rate(recipeId, isPlus), AgfPI {
            override val agfData = AgfPI.Data(
                assetId = "ckandroid_rezeptbewertung",
                section = "recipe-rate"
            )
        }

        data class Success(
            override val recipeId: String,
            override val isPlus: Boolean,
            val rating: Vote
        ) : Rate(recipeId, isPlus)
    }

    // Share

    sealed interface Share : RecipeTracking {
        data class Init(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean
        ) : Share
    }

    /**
     * Only Init carries isPrivate; PI and Submit carry just the recipe id and the plus flag.
     */
    sealed interface Print: RecipeTracking {
        data class PI(
            val recipeId: String,
            val isPlus: Boolean
        ): Print, AgfPI {
            override val agfData = AgfPI.Data(
                assetId =  "ckandroid_rezeptdrucken",
                section = "recipe-print"
            )
        }

        data class Init(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean
        ): Print

        data class Submit(
            val recipeId: String,
            val isPlus: Boolean
        ): Print
    }

    sealed interface CommentNew : RecipeTracking {
        data class Init(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean
        ): CommentNew
    }

    sealed interface RecipeComments: RecipeTracking {
        /**
         * Like the recipe PI, this impression carries a nullable campaignId, but its agfData is
         * constant and ignores it.
         */
        data class PI(
            val recipeId: String,
            val campaignId: String?,
            val isPlus: Boolean
        ): RecipeComments, AgfPI {
            override val agfData = AgfPI.Data(
                assetId = "ckandroid_kommentare",
                section = "recipe-comments"
            )
        }

        /**
         * Follows the same base-plus-override pattern as the other sealed flows, here with only
         * the recipe id and plus flag, passed up in declaration order.
         */
        sealed class CommentAdd(
            open val recipeId: String,
            open val isPlus: Boolean
        ): RecipeComments {
            data class Init(
                override val recipeId: String,
                override val isPlus: Boolean
            ): CommentAdd(recipeId, isPlus)

            data class Submit(
                override val recipeId: String,
                override val isPlus: Boolean
            ): CommentAdd(recipeId, isPlus)
        }
    }

    /**
     * Sponsored-ingredient events. ViewItemList takes ready-made items of the generated
     * CtsRecipeDetailTracking type, while SelectItem holds the chosen ingredient's index, id, name
     * and campaign id directly.
     */
    sealed interface SponsoredIngredient: RecipeTracking {
        data class ViewItemList(
            val recipeId: String,
            val isPlusRecipe: Boolean,
            val isPrivateRecipe: Boolean,
            val trackingIngredients: List<CtsRecipeDetailTracking.SponsoredIngredientsEcommerceSimpleItem>
        ): SponsoredIngredient

        data class SelectItem(
            val recipeId: String,
            val isPlusRecipe: Boolean,
            val isPrivateRecipe: Boolean,
            val index: Int,
            val ingredientId: String,
            val ingredientName: String,
            val ingredientCampaignId: String
        ): SponsoredIngredient
    }

    sealed interface ImageFullScreen : RecipeTracking {
        data class PI(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean
        ) : ImageFullScreen, AgfPI {
            override val agfData = AgfPI.Data(
                assetId = "ckandroid_rezeptbild",
                section = "recipe-image"
            )
        }

        /**
         * Rating from the full-screen image view. starCount is nullable, so a handler must accept
         * a rating event with no star count; isLoginShown is reported alongside it.
         */
        data class Rate(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean,
            val isLoginShown: Boolean,
            val starCount: Int?
        ) : ImageFullScreen
    }

    sealed interface ImageGallery : RecipeTracking {
        data class PI(
            val recipeId: String,
            val isPlus: Boolean,
            val isPrivate: Boolean
        ) : ImageGallery, AgfPI {
            override val agfData = AgfPI.Data(
                assetId = "ckandroid_rezeptbildgallerie",
                section = "image_gallery_rds"
            )
        }

        /**
         * The upload event carries only the recipe identity and produces no AGF payload.
         */
        data class Upload(val recipeId: String, val isPlus: Boolean, val isPrivate: Boolean) : ImageGallery
    }

    /**
     * Brand-box events carry the whole Campaign rather than an id, so a consumer can read campaign
     * details straight from the action.
     */
    sealed interface BrandBox : RecipeTracking {
        data class ViewItemList(
            val recipeId: String,
            val campaign: Campaign,
            val isPlus: Boolean
        ) : BrandBox

        data class SelectItem(
            val recipeId: String,
            val campaign: Campaign,
            val isPlus: Boolean
        ) : BrandBox
    }
}
