/*
 * Builds the view state for a private cookbook recipe's detail screen from the Redux AppState and
 * dispatches the loads that screen needs. mapViewState reads the recipe screen result, access
 * restriction, servings, store products and cookbook info from the store. It calls buildSections,
 * which returns one pair of section lists: the first goes before the Outbrain widget and the
 * second after it. onViewStateChanged starts loads on the first state and reloads the recipe
 * whenever its result drops back to Init. The section builders are extensions on
 * CookbookPrivateRecipeScreen, and their callbacks dispatch actions back into the store. The
 * sharing, comment, report and tracking hooks of the base class do nothing on this screen.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.outbrain.OutbrainWidgetData
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.dsy.element.accordion.AccordionItem
import de.tellero.foundation.dsy.element.card.subscription.plus.PlusCardDisplayModel
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.tellero.foundation.util.date.DateTimeFormatter
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.CkAdBannerConfigs
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipe
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.RecipeCookbookInfoLoad
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.selectCookbookPrivateRecipeConvertIngredientsResult
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.selectCookbookPrivateRecipeScreen
import de.zendenia.tellero.app.redux.purchases.selectHasMealPlanAccess
import de.zendenia.tellero.app.redux.recipe.RecipeState
import de.zendenia.tellero.app.redux.recipe.selectRecipeCookbookInfo
import de.zendenia.tellero.app.redux.recipe.selectServingsByRecipeId
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.redux.remoteconfig.selectEditOldPrivateRecipesEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectRecipeImportEnabled
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.recipedetail.PrivateRecipeDetailDestination
import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAdSection
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsColumnsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsIngredientsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsInstructionsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsPlusPaywallDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.PrivateRdsHeaderDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.PrivateRdsImagesDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.RdsActionButtonsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.RdsDifficultyTimeNutritionDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.RdsHeaderInformationDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.more.RdsMoreDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.source.RdsSourceDisplayModel
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.buildPlusCardDisplayModel
import de.zendenia.tellero.app.util.extensions.thisOrNullIfZero
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.CookbookPrivateRecipe as CookbookPrivateRecipeAction
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree as selectIsAdfreeAlias
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import org.obratra.TypedStore
import java.time.LocalDateTime

/**
 * Extends the shared recipe detail view model with private-recipe data. It keeps the
 * SavedStateHandle to read the recipe id and uses ResourcesService for the phone-versus-tablet
 * layout and phone ad choices.
 */
class PrivateRecipeDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val resourcesService: ResourcesService,
    store: TypedStore<AppState, Any>
) : AbstractRecipeDetailViewModel<CookbookPrivateRecipeScreen>(savedStateHandle, store, resourcesService) {

    /**
     * Read from the navigation arguments on each access. The non-null cast throws if the handle
     * holds no value under the destination's argument name, so this screen must always be opened
     * with a recipe id.
     */
    override val recipeId
        get() = savedStateHandle.get<String>(PrivateRecipeDetailDestination.recipeIdArg.name) as String

    /**
     * Called with each AppState to derive the screen state. Every field that depends on the recipe
     * result falls back to null, empty lists or false while that result is missing, for example
     * during loading or after a failure.
     */
    override fun mapViewState(appState: AppState): ViewState<CookbookPrivateRecipeScreen> {

        val recipeScreenState = appState.selectCookbookPrivateRecipeScreen(recipeId)
        // Only the RestrictedEntitlementExpired access type counts as restricted. A missing result
        // compares null against that constant and yields false, so no paywall shows before the
        // recipe arrives.
        val isRecipeRestricted =
            recipeScreenState.result?.recipe?.access == CookbookPrivateRecipe.AccessType.RestrictedEntitlementExpired
        val plusSaleConfiguration = appState.selectPlusSaleConfiguration()
        val storeProducts = appState.selectStoreProducts()
        val servings = appState.selectServingsByRecipeId(recipeId)
        // With no result yet, both halves of the pair are empty, so nothing renders on either side
        // of the Outbrain slot.
        val sections = recipeScreenState.result?.buildSections(
            appState,
            plusSaleConfiguration.activeDiscountPercentage,
            isRecipeRestricted
        ) ?: (persistentListOf<IRdsSection>() to persistentListOf<IRdsSection>())
        // The widget needs a loaded recipe, an account without the ad-free entitlement and an
        // unrestricted recipe. For example, a restricted recipe on a non-ad-free account still
        // gets null, so no Outbrain widget appears below the paywall.
        val outbrainWidgetData = recipeScreenState.result?.let {
            if (!appState.selectIsAdfreeAlias() && !isRecipeRestricted) OutbrainWidgetData(it.recipe.siteUrl) else null
        }

        // canBeEdited is called on a nullable receiver, so it yields false while no recipe is
        // loaded. hasRecipeDraft is true as soon as any create draft exists, whichever recipe it
        // belongs to.
        return ViewState(
            recipeScreenState.result?.asRecipeBase(),
            recipeScreenState,
            storeProducts,
            servings,
            isRecipeRestricted,
            appState.selectHasMealPlanAccess(),
            false,
            sectionsBeforeOutbrain = sections.first,
            sectionsAfterOutbrain = sections.second,
            isLoggedIn = appState.selectIsUserLoggedIn(),
            cookbookInfo = appState.selectRecipeCookbookInfo(recipeId),
            outbrainWidgetData = outbrainWidgetData,
            canBeEdited = recipeScreenState.result?.canBeEdited(appState) ?: false,
            hasRecipeDraft = appState.selectRecipeCreateDraft().isNotEmpty(),
        )
    }

    /**
     * The base class handles its own work first. After that, the first state starts the
     * cookbook-info, store-product and recipe loads, and every later state only restarts the
     * recipe load when its result is back at Init.
     */
    override fun onViewStateChanged(viewState: ViewState<CookbookPrivateRecipeScreen>, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)

        if (isInitial) {
            dispatch(RecipeCookbookInfoLoad(recipeId))

            // Products already loaded successfully in the store are not fetched again. Init,
            // Loading and Failure states all dispatch StoreProductsLoad.
            if (viewState.storeProducts !is AsyncResult.Success) {
                dispatch(StoreProductsLoad())
            }

            // On the first state, a cached Failure or an untouched Init triggers a load, while a
            // result that is Loading or Success is reused. A later Failure does not dispatch again
            // here, so a failed load does not repeat on every state change;
            // onRetryFailedRecipeLoad handles the retry instead.
            if (viewState.recipeScreen is AsyncResult.Failure || viewState.recipeScreen is AsyncResult.Init) {
                dispatch(CookbookPrivateRecipeAction.GetRecipe.Load(recipeId))
            }
        } else {
            if (viewState.recipeScreen is AsyncResult.Init) {
                dispatch(CookbookPrivateRecipeAction.GetRecipe.Load(recipeId))
            }
        }
    }

    /**
     * Called by the base screen's retry action. It dispatches the same load as the first state,
     * with no check on the current result.
     */
    override fun onRetryFailedRecipeLoad() {
        dispatch(CookbookPrivateRecipeAction.GetRecipe.Load(recipeId))
    }

    /**
     * Returns the sections before and after the Outbrain widget. When the paywall is active, the
     * header and paywall card form the whole first list and the second list is empty. Otherwise,
     * the full content is the first list and the bottom banner is the second.
     */
    private fun CookbookPrivateRecipeScreen.buildSections(
        appState: AppState,
        plusSalePercentage: Int?,
        isPaywallActive: Boolean
    ): Pair<ImmutableList<IRdsSection>, ImmutableList<IRdsSection>> {

        // Ad-free status is read once here and decides all three banner slots below.
        val isAdfree = appState.selectIsAdfreeAlias()
        val cookbookInfo = appState.selectRecipeCookbookInfo(recipeId)
        val convertIngredients = appState.selectCookbookPrivateRecipeConvertIngredientsResult(recipeId)
        val isEditOldPrivateRecipesEnabled = appState.selectEditOldPrivateRecipesEnabled()

        // All three banners get the same recipe keywords and the same Plus sale percentage. Only
        // the top and bottom banners also depend on whether phone ads apply.
        val keywords = recipe.findKeywords()
        val topAdSection = if (!isAdfree) {
            RdsAdSection(
                CkAdBannerConfigs.Recipe.top(
                    resourcesService.showPhoneAds(),
                    keywords,
                    plusSalePercentage
                )
            )
        } else {
            null
        }
        val midAdSection = if (!isAdfree) {
            RdsAdSection(CkAdBannerConfigs.Recipe.mid1(keywords, plusSalePercentage))
        } else {
            null
        }
        val bottomAdSection = if (!isAdfree) {
            RdsAdSection(
                CkAdBannerConfigs.Recipe.bottom(
                    resourcesService.showPhoneAds(),
                    keywords,
                    plusSalePercentage
                )
            )
        } else {
            null
        }

        // Source and more can be null; ingredients and instructions are always built.
        val header = buildHeaderDisplayModel()
        val source = buildSourceDisplayModel()
        val more = buildMoreDisplayModel()
        val ingredients = buildIngredientsDisplayModel(
            recipe.servings,
            convertIngredients,
            isEditOldPrivateRecipesEnabled,
            appState.selectRecipeCreateDraft().isNotEmpty(),
        )
        val instructions = buildInstructionDisplayModel(
            cookbookInfo,
            isEditOldPrivateRecipesEnabled,
            appState.selectRecipeCreateDraft().isNotEmpty(),
        )

        // On phones, only the ingredients go behind the paywall. On larger screens, ingredients
        // and instructions go behind it side by side as two columns.
        val ingredientsAndInstructions = if (resourcesService.isPhone()) {
            ingredients
        } else {
            RdsColumnsDisplayModel(
                leftColumn = persistentListOfNotNull(ingredients),
                rightColumn = persistentListOfNotNull(instructions),
            )
        }

        // The restricted layout has no ads. The paywall card shows pricing, includes the
        // recipe-import benefit only when that remote flag is on, and routes its login button to
        // login on this view model.
        val basicContent = persistentListOfNotNull<IRdsSection>(
            header,
            RdsPlusPaywallDisplayModel(
                recipeId = recipe.id,
                plusCardDisplayModel = buildPlusCardDisplayModel(
                    appState,
                    benefits = PlusCardDisplayModel.getBenefits(
                        includeRecipeImport = appState.selectRecipeImportEnabled()
                    ),
                    shouldShowPricing = true,
                    title = R.string.plus_paywall_prds_title,
                    subtitle = R.string.plus_paywall_prds_subtitle,
                    customCtaText = R.string.plus_paywall_prds_cta,
                ),
                contentBehindPaywall = ingredientsAndInstructions,
                isLoggedIn = appState.selectIsUserLoggedIn(),
                onLoginClick = this@PrivateRecipeDetailViewModel::login,
            ),
        )
        // Phones stack the sections vertically. Other devices put ingredients in the left column
        // and instructions, more and source in the right column, between the top and middle ads.
        val advancedContent = if (resourcesService.isPhone()) {
            persistentListOfNotNull(
                topAdSection,
                header,
                midAdSection,
                ingredients,
                instructions,
                more,
                source,
            )
        } else {
            persistentListOfNotNull(
                topAdSection,
                header,
                midAdSection,
                RdsColumnsDisplayModel(
                    leftColumn = persistentListOf(ingredients),
                    rightColumn = persistentListOfNotNull(instructions, more, source),
                )
            )
        }
        // The bottom banner goes after the Outbrain widget. For an ad-free account this list holds
        // no sections.
        val advancedBottomSection = persistentListOfNotNull<IRdsSection>(bottomAdSection)

        // For example, a restricted recipe gives (header plus paywall, empty list). An
        // unrestricted one on a phone gives (top ad, header, mid ad, ingredients, instructions,
        // more, source) and (bottom ad).
        return if (isPaywallActive) basicContent to persistentListOf()
        else advancedContent to advancedBottomSection
    }

    /**
     * Difficulty and time text come from the RecipeBase form of the screen, while the title,
     * images and calories come straight from the recipe.
     */
    private fun CookbookPrivateRecipeScreen.buildHeaderDisplayModel(): PrivateRdsHeaderDisplayModel {
        val recipeBase = asRecipeBase()
        return PrivateRdsHeaderDisplayModel(
            recipeId = recipe.id,
            headerInformationDisplayModel = RdsHeaderInformationDisplayModel(
                recipeId = recipe.id,
                title = recipe.title,
                subtitle = recipe.subtitle,
            ),
            imagesDisplayModel = PrivateRdsImagesDisplayModel(
                recipeId = recipe.id,
                images = images.results.mapNotNull { image ->
                    ImageProcessorUtil.getRecipeImageUrl(
                        recipeId = recipe.id,
                        previewImageUrl = image.imageUrlTemplate,
                        recipePreviewImageId = image.id,
                        format = imageFormat
                    )
                },
                previewImageUrlTemplate = recipe.previewImageUrlTemplate,
                isExternalRecipe = recipe.isExternalRecipe,
            ),
            actionButtonsDisplayModel = RdsActionButtonsDisplayModel(
                recipeId = recipe.id,
                showAddToCookbookButton = false,
            ),
            difficultyTimeNutritionDisplayModel = RdsDifficultyTimeNutritionDisplayModel(
                recipeId = recipe.id,
                difficulty = recipeBase.difficultyAsString(),
                time = recipeBase.formattedPreparationTimeOrNull() ?: "",
                timeContentDescription = recipeBase.formattedPreparationTime(withAbbreviations = false),
                nutrition = recipe.kCalories.thisOrNullIfZero(),
            ),
        )
    }

    /**
     * The section is left out only when both name and URL are null or blank. With a name and no
     * URL, the URL becomes an empty string and the section still shows.
     */
    private fun CookbookPrivateRecipeScreen.buildSourceDisplayModel(): RdsSourceDisplayModel? {
        if (recipe.source?.name.isNullOrBlank() && recipe.source?.url.isNullOrBlank()) {
            return null
        }

        return recipe.source?.let { source ->
            RdsSourceDisplayModel(
                recipeId = recipe.id,
                name = source.name ?: "",
                url = source.url ?: "",
            )
        }
    }

    /**
     * Free-form notes get their own section only when the text has content other than whitespace.
     */
    private fun CookbookPrivateRecipeScreen.buildMoreDisplayModel(): RdsMoreDisplayModel? {
        if (recipe.miscellaneousText.isNullOrBlank()) {
            return null
        }

        return RdsMoreDisplayModel(
            recipeId = recipe.id,
            miscellaneousText = recipe.miscellaneousText,
        )
    }

    /**
     * Passed as the paywall card's login callback.
     */
    private fun login() {
        dispatch(UserLoginOpen())
    }

    /**
     * Editing needs Full access. It also needs either extended data, or the remote flag that
     * allows editing old private recipes. For example, a Full-access recipe without extended data
     * is editable only while that flag is on.
     */
    private fun CookbookPrivateRecipeScreen?.canBeEdited(appState: AppState): Boolean {
        return this?.recipe?.let {
            it.access == CookbookPrivateRecipe.AccessType.Full &&
                (it.hasExtendedData || appState.selectEditOldPrivateRecipesEnabled())
        } ?: false
    }

    /**
     * Ingredient groups are flattened into one list. Each group adds a section header first, but
     * only when its header text is not blank, followed by one item per ingredient.
     */
    private fun CookbookPrivateRecipeScreen.buildIngredientsDisplayModel(
        servings: Int,
        convert: AsyncResult<*>?,
        isEditOldPrivateRecipesEnabled: Boolean,
        hasRecipeDraft: Boolean,
    ): RdsIngredientsDisplayModel {
        // The coach mark targets old recipes that have plain ingredient text and whose hint was
        // never dismissed. Dismissing it stores a timestamp, which makes
        // dataMigrationIngredientsHintRemovedAt non-null and hides the mark on later states.
        val showCoachMark =
            isEditOldPrivateRecipesEnabled &&
                    !recipe.hasExtendedData &&
                    recipe.dataMigrationIngredientsHintRemovedAt == null &&
                    recipe.ingredientsText.isNotBlank()
        return RdsIngredientsDisplayModel(
            recipeId = recipe.id,
            servings = servings,
            ingredients = persistentListOfNotNull(
                *recipe.recipeIngredientGroups.flatMap { group ->
                    listOfNotNull(
                        when {
                            !group.header.isNullOrBlank() -> CkIngredientItemDisplayModel.SectionHeader(group.header)
                            else -> null
                        },
                        *group.ingredients.map {
                            // The amount and unit are joined with one space, so an amount of 200
                            // and a unit of g show as 200 g.
                            CkIngredientItemDisplayModel.Item(
                                id = it.id.toString(),
                                amountAndUnit = "${it.display.amount} ${it.display.unit}",
                                food = it.display.food,
                                properties = it.display.properties
                            )
                        }.toTypedArray()
                    )
                }.toTypedArray()
            ),
            ingredientsText = recipe.ingredientsText,
            onServingsChanged = { newServings: Int ->
                val servings = newServings
                dispatch(RecipeTracking.PortionSizeAdjust(servings, recipeId, isPlus = false, isPrivate = true))
                dispatch(CookbookPrivateRecipeAction.GetIngredients.Load(recipeId, servings = servings))
            },
            legacyIngredientsAccordionItems = persistentListOfNotNull(
                when {
                    // The legacy ingredient text appears as one collapsible text item only when it
                    // is not blank; otherwise the accordion list is empty.
                    !recipe.ingredientsTextLegacy.isNullOrBlank() -> AccordionItem.Text(
                        titleId = R.string.cookbook_create_recipe_ingredients_legacy_title,
                        textString = recipe.ingredientsTextLegacy,
                    )
                    else -> null
                }
            ),
            isLoading = convert.isLoading(),
            enableServingsQuantityControlForOldPrivateRecipes = !recipe.hasExtendedData && isEditOldPrivateRecipesEnabled && recipe.ingredientsText.isNotBlank(),
            hasRecipeDraft = hasRecipeDraft,
            editOldPrivateRecipeFeatureEnabled = isEditOldPrivateRecipesEnabled,
            showIngredientsCoachMark = showCoachMark,
            onHideIngredientsCoachMark = {
                val currentTimeStamp = LocalDateTime.now().toString()
                dispatch(
                    CookbookPrivateRecipeAction.CoachMark.Dismiss.Ingredients(
                        recipeId = recipeId,
                        timestamp = currentTimeStamp,
                    )
                )
            },
        )
    }

    /**
     * Arguments are passed by position, so their order must match the RdsInstructionsDisplayModel
     * constructor. The hint flag and the dismissal callback here mirror the ingredients coach
     * mark, using the instructions hint timestamp instead.
     */
    private fun CookbookPrivateRecipeScreen.buildInstructionDisplayModel(
        cookbookInfo: AsyncResult<RecipeState.CookbookInfo?>,
        isEditOldPrivateRecipesEnabled: Boolean,
        hasRecipeDraft: Boolean,
    ): RdsInstructionsDisplayModel {
        val recipe = this.recipe

        val showOldPrivateRecipeMigrationHint =
            isEditOldPrivateRecipesEnabled &&
                    !recipe.hasExtendedData &&
                    recipe.dataMigrationInstructionsHintRemovedAt == null

        return RdsInstructionsDisplayModel(
            if (recipe.totalTime > 0) {
                CkPreparationTimesDisplayModel(
                    totalTime = DateTimeFormatter.getFormattedTime(
                        recipe.totalTime,
                        level = 2,
                    ),
                    preparationTime = DateTimeFormatter.getFormattedTimeOrNull(
                        recipe.preparationTime,
                        level = 2,
                    ),
                    cookingTime = DateTimeFormatter.getFormattedTimeOrNull(
                        recipe.cookingTime,
                        level = 2,
                    ),
                    restingTime = DateTimeFormatter.getFormattedTimeOrNull(
                        recipe.restingTime,
                        level = 2,
                    ),
                )
            } else {
                null
            },
            recipe.instructions,
            recipe.recipeInstructions.flatMap { it.steps }.map { it.text }
                .toPersistentList(),
            true,
            false,
            cookbookInfo.result?.note,
            recipeId,
            false,
            isEditOldPrivateRecipesEnabled,
            showOldPrivateRecipeMigrationHint,
            {
                // Called when the instructions migration hint is dismissed. The dispatched
                // timestamp feeds dataMigrationInstructionsHintRemovedAt, which turns the hint
                // off.
                val currentTimeStamp = LocalDateTime.now().toString()
                dispatch(
                    CookbookPrivateRecipeAction.CoachMark.Dismiss.Instructions(
                        recipeId = recipeId,
                        timestamp = currentTimeStamp
                    )
                )
            },
            true,
            hasRecipeDraft,
        )
    }

    override fun shareRecipe(recipeBase: RecipeBase) {
        // share not supported within this screen
    }

    override fun addFirstComment(openDialog: (String) -> Unit) {
        // comments not supported within this screen
    }

    /**
     * This and the tracking overrides below intentionally do nothing for private recipes.
     */
    override fun clickRecipeReport() {
    }

    override fun trackBrandBoxClick(campaign: Campaign?, recipeBase: RecipeBase) {
    }

    override fun trackHowToVideoClick(metaData: VideoPlayerMetaData, videoTitle: String, videoIndex: Int) {
    }

    override fun trackRateRecipeOpen(recipeId: String, isPlus: Boolean) {
    }

    override fun trackRecipePrintClick() {
    }

    override fun trackSponsoredIngredientClick(ingredient: CkIngredientItemDisplayModel.Item) {
    }

    /**
     * Private recipes are not reached from search here, so no search tracking properties are
     * attached.
     */
    override val algoliaTrackingProperties: AlgoliaTrackingProperties?
        get() = null
}
