/*
 * Builds the print preview for one recipe. mapViewState reads the recipe screen, servings,
 * cookbook note, text size and include-images setting from the store. Once the recipe has loaded,
 * it turns it into a RecipePrintDisplayModel, serializes that with Gson and puts the JSON into an
 * HTML template read from assets, which the view receives in ViewState. User choices (font size,
 * images, servings) go out only as dispatched actions and come back through the store into
 * mapViewState. print hands a WebView to the printing feature and then dispatches two tracking
 * actions.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.Recipe
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.model.recipe.ingredients.mapToCkIngredientDisplayModels
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.RecipeCookbookInfoLoad
import de.zendenia.tellero.app.redux.features.interfaces.IAssetFeature
import de.zendenia.tellero.app.redux.features.interfaces.IPrintingFeature
import de.zendenia.tellero.app.redux.features.interfaces.IQrCodeFeature
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption
import de.zendenia.tellero.app.redux.recipe.RecipeLoad
import de.zendenia.tellero.app.redux.recipe.RecipeServingsSet
import de.zendenia.tellero.app.redux.recipe.TrackRecipePrint
import de.zendenia.tellero.app.redux.recipe.selectRecipeCookbookInfo
import de.zendenia.tellero.app.redux.recipe.selectRecipeScreen
import de.zendenia.tellero.app.redux.recipe.selectServingsByRecipeId
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.redux.settings.RecipePrintIncludeImagesSet
import de.zendenia.tellero.app.redux.settings.RecipeTextSizeChanged
import de.zendenia.tellero.app.redux.settings.selectAllTextSizes
import de.zendenia.tellero.app.redux.settings.selectCookViewTextSize
import de.zendenia.tellero.app.redux.settings.selectRecipePrintIncludeImages
import de.zendenia.tellero.app.service.ResourcesService
import org.obratra.TypedStore
import kotlinx.collections.immutable.ImmutableList

/**
 * Takes the store and saved state for the base view model, plus services for strings, QR codes,
 * asset files and printing.
 */
class RecipePrintPreviewViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resourcesService: ResourcesService,
    private val qrCodeFeature: IQrCodeFeature,
    private val assetFeature: IAssetFeature,
    private val printingFeature: IPrintingFeature
) : CkViewModel<AppState, RecipePrintPreviewViewModel.ViewState>(store, savedStateHandle) {
    /**
     * Read from the navigation arguments; the !! throws if the argument is absent, so this view
     * model cannot be built without a recipe id.
     */
    private val recipeId: String =
        savedStateHandle.get<String>(RecipePrintPreviewDestination.recipeIdArg.name)!!

    /**
     * May be null; it is only passed through unchanged to TrackRecipePrint in print.
     */
    private val algoliaTrackingProperties: AlgoliaTrackingProperties? =
        savedStateHandle.get<AlgoliaTrackingProperties>(RecipePrintPreviewDestination.algoliaTrackingPropertiesArg.name)

    /**
     * Set the first time mapViewState sees a loaded recipe and reused afterwards, so the QR code
     * for the recipe's site URL is generated once even though mapViewState runs on every state
     * change.
     */
    private lateinit var base64QrCode: String

    /**
     * The asset is read on first access, which happens only once a recipe result exists, and the
     * text is then kept for later states.
     */
    private val htmlTemplate by lazy {
        assetFeature.readFileFromAsset(RECIPE_PRINT_TEMPLATE)
    }

    override fun mapViewState(appState: AppState): ViewState {
        // A missing screen entry is treated as Init, so the view always gets a non-null load
        // result from this method.
        val recipeScreenLoadResult = selectRecipeScreen(appState, recipeId) ?: AsyncResult.Init()
        val recipeServings = selectServingsByRecipeId(appState, recipeId)
        // The note stays null until the cookbook info has loaded.
        val recipeNote = selectRecipeCookbookInfo(appState, recipeId).result?.note
        val activeTextSize = selectCookViewTextSize(appState) ?: TextSizeMenuOption.DEFAULT
        val includeImages = selectRecipePrintIncludeImages(appState)

        // Stays null while the recipe has not loaded, which in turn leaves the ViewState HTML
        // null.
        val template = recipeScreenLoadResult.result?.let { result ->
            val recipe = result.recipe
            val recipeImages = result.recipeImages
            if (!::base64QrCode.isInitialized) {
                base64QrCode = qrCodeFeature.generateBase64QrCodeForUrl(recipe.siteUrl)
            }
            RecipePrintDisplayModel(
                title = recipe.title,
                subtitle = recipe.subtitle,
                instructions = recipe.instructions,
                preparationTime = recipe.formattedPreparationTime(false),
                difficulty = recipe.difficultyAsString(),
                servings = recipeServings,
                ingredients = recipe.ingredientGroups.mapToCkIngredientDisplayModels(
                    recipeServings = recipe.servings,
                    userInputServings = recipeServings,
                    shouldShowAds = false
                ),
                source = recipe.source,
                nutritions = recipe.nutrition,
                cookingTime = recipe.formattedCookingTime(false),
                totalTime = recipe.formattedTotalTime(false),
                username = if (recipe.owner?.isDeleted == true) {
                    // Deleted owners get no username, so no name is printed for them.
                    null
                } else {
                    recipe.owner?.usernameDisplay
                },
                userProfileImageUrl = recipe.owner?.avatarImageUrlTemplate?.let {
                    // The avatar URL is built only when the owner has an avatar template;
                    // otherwise the field stays null.
                    ImageProcessorUtil.getImageUrl(
                        previewImageUrl = it,
                        format = ImageCropFormat.AVATAR_FORMAT_CROP_80X80
                    )
                },
                previewImageCredits = recipeImages.firstOrNull { it.id == recipe.previewImageId }?.credits?.let {
                    // Credits appear only when an image in recipeImages has the preview image's id
                    // and carries credits; they are formatted through a string resource.
                    resourcesService.string(R.string.recipe_image_credits, it)
                },
                previewImageUrl = ImageProcessorUtil.getRecipeImageUrl(
                    recipeId = recipe.id,
                    previewImageUrl = recipe.previewImageUrlTemplate,
                    recipePreviewImageId = recipe.previewImageId,
                    format = ImageCropFormat.IMAGE_FORMAT_CROP_360X240
                ),
                qrCode = base64QrCode,
                fontSizes = RecipePrintDisplayModel.PrintFontSizes(
                    headerTextSize = activeTextSize.printHeaderTextSize,
                    headerLineHeight = activeTextSize.printHeaderLineHeight,
                    textSize = activeTextSize.printTextSize,
                    textLineHeight = activeTextSize.printTextLineHeight,
                    smallTextSize = activeTextSize.printSmallTextSize,
                    smallTextLineHeight = activeTextSize.printSmallTextLineHeight
                ),
                note = recipeNote,
                orientation = if (activeTextSize == TextSizeMenuOption.DEFAULT) {
                    // The DEFAULT text size uses the row layout; any larger or smaller size
                    // switches to the column layout.
                    RecipePrintDisplayModel.Orientation.Row.value
                } else {
                    RecipePrintDisplayModel.Orientation.Column.value
                },
                includeImages = includeImages
            )
        }

        // Only the first occurrence of the placeholder is replaced. A template without the
        // placeholder is returned unchanged.
        val htmlTemplate = template?.let {
            val jsonModel = Gson().toJson(template)
            this.htmlTemplate.replaceFirst(JSON_PLACEHOLDER, jsonModel)
        }

        // showServingsOption is true only when the recipe has loaded and has at least one
        // ingredient group.
        return ViewState(
            loadResult = recipeScreenLoadResult,
            htmlTemplate = htmlTemplate,
            activeTextSize = activeTextSize,
            allTextSizes = appState.selectAllTextSizes(),
            includeImages = includeImages,
            showServingsOption = !recipeScreenLoadResult.result?.recipe?.ingredientGroups.isNullOrEmpty(),
            servings = recipeServings
        )
    }

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)

        // The load is dispatched only for the first state and only while nothing has started. If
        // the store already holds a loading or finished result for this recipe, no second load is
        // dispatched.
        if (isInitial && (viewState.loadResult == null || viewState.loadResult is AsyncResult.Init)) {
            loadRecipe()
        }
    }

    /**
     * The WebView is expected to already show the generated HTML; the print job is named after the
     * recipe title. Tracking is dispatched after the print job is created.
     */
    fun print(webView: WebView, recipe: Recipe) {
        printingFeature.createWebPrintJob(webView, recipe.title)
        dispatch(
            TrackRecipePrint(
                algoliaTrackingProperties = algoliaTrackingProperties
            )
        )
        dispatch(
            RecipeTracking.Print.Submit(
                recipeId = recipe.id,
                isPlus = recipe.isPlus
            )
        )
    }

    /**
     * Both loads are needed: the recipe for the display model and the cookbook info for the
     * printed note.
     */
    fun loadRecipe() {
        dispatch(RecipeLoad(recipeId))
        dispatch(RecipeCookbookInfoLoad(recipeId))
    }

    fun onSetIncludeImages(include: Boolean) {
        dispatch(RecipePrintIncludeImagesSet(include))
    }

    fun onFontSizeChanged(selectedTextSize: TextSizeMenuOption) {
        dispatch(RecipeTextSizeChanged(selectedTextSize))
    }

    /**
     * The float from the picker is truncated, not rounded; for example, 2.7 becomes 2 servings.
     */
    fun setServings(servings: Float) {
        dispatch(RecipeServingsSet(recipeId, servings.toInt()))
    }

    /**
     * Uses this view model's recipeId rather than a passed recipe; the caller supplies only the
     * plus flag.
     */
    fun trackPi(isPlus: Boolean) {
        dispatch(
            RecipeTracking.Print.PI(
                recipeId = recipeId,
                isPlus = isPlus
            )
        )
    }

    /**
     * htmlTemplate is null until a recipe has loaded; servings is the store's current value for
     * this recipe.
     */
    data class ViewState(
        val loadResult: AsyncResult<RecipeScreenV4>?,
        val htmlTemplate: String?,
        val activeTextSize: TextSizeMenuOption,
        val allTextSizes: ImmutableList<TextSizeMenuOption>,
        val includeImages: Boolean,
        val showServingsOption: Boolean,
        val servings: Int
    ) : CkViewState

    /**
     * Holds the placeholder token replaced in the HTML and the asset path of the print template.
     */
    private companion object {
        @Deprecated("Not used")
        const val JSON_PLACEHOLDER = "TEMPLATE_JSON"
        @Deprecated("Not used")
        const val RECIPE_PRINT_TEMPLATE = "templates/recipe_print_template.html"
    }
}
