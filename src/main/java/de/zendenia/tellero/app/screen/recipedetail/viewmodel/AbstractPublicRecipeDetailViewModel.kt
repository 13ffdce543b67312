/*
 * Turns the app store's state into the view state of a public recipe detail screen and turns the
 * screen's callbacks back into dispatched actions. mapViewState reads the recipe screen, purchase,
 * login, servings, cookbook and config selectors from AppState. It calls buildSections to put the
 * display models into two ordered lists, one shown before the Outbrain widget and one after it.
 * onViewStateChanged then reacts to each mapped state: it loads store products on the first
 * emission and records each newly shown recipe in the recents, requesting an interstitial unless
 * the recipe blocks one. The mutable lastRecipeId ties these emissions together, and reporting and
 * quick-save status requests are forwarded to two delegates.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.ada.interstitial.InterstitialData
import de.tellero.component.ad.ada.redux.InterstitialLoad
import de.tellero.component.ad.outbrain.OutbrainWidgetData
import de.tellero.component.partnerbutton.redux.bring.BringRecipeExport
import de.tellero.component.partnerbutton.redux.rewe.ReweMappingIdLoad
import de.tellero.component.partnerbutton.redux.selectBringDeeplink
import de.tellero.component.partnerbutton.redux.selectReweMappingId
import de.tellero.component.partnerbutton.redux.selectShowBringButton
import de.tellero.component.partnerbutton.redux.selectShowReweButton
import de.tellero.component.partnerbutton.ui.PartnerButtonDisplayModel
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.card.subscription.plus.PlusCardDisplayModel
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.CkAdBannerConfigs
import de.zendenia.tellero.app.ad.banner.RecipeAdUnit
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.model.recipe.ingredients.Ingredient
import de.zendenia.tellero.app.model.recipe.ingredients.IngredientGroup
import de.zendenia.tellero.app.model.recipe.ingredients.mapToCkIngredientDisplayModels
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.IQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.RecipeCookbookInfoLoad
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.purchases.selectHasMealPlanAccess
import de.zendenia.tellero.app.redux.purchases.selectHasPlusRecipesAccess
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipe.RecipeRateInit
import de.zendenia.tellero.app.redux.recipe.RecipeServingsSet
import de.zendenia.tellero.app.redux.recipe.RecipeShare
import de.zendenia.tellero.app.redux.recipe.RecipeState
import de.zendenia.tellero.app.redux.recipe.TrackRecipeServingsSet
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipesAdd
import de.zendenia.tellero.app.redux.recipe.selectRecipeCookbookInfo
import de.zendenia.tellero.app.redux.recipe.selectRecipeScreen
import de.zendenia.tellero.app.redux.recipe.selectServingsByRecipeId
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.redux.remoteconfig.selectIsShortVideosEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectRecipeImportEnabled
import de.zendenia.tellero.app.redux.settings.selectBlockedCommentIds
import de.zendenia.tellero.app.redux.settings.selectBlockedUserIds
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserId
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.recipedetail.IReportContentDelegate
import de.zendenia.tellero.app.screen.recipedetail.ReportContentDelegate
import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAdSection
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAdditionalInfoDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAuthorDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsBrandBoxDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsColumnsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsCookbookButtonDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsIngredientsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsInstructionsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsMediaSourceDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsMiscInfoDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsNutritionDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsPartnerButtonsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsPlusPaywallDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsShortVideoDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsSimilarRecipesDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsTopCommentsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.isBlocked
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.mapToDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.PublicRdsHeaderViewDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.PublicRecipeImagesDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.RdsDifficultyTimeNutritionDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.howTo.HowToVideoTileDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.howTo.RdsHowToVideosViewDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.source.RdsSourceDisplayModel
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.buildPlusCardDisplayModel
import de.zendenia.tellero.app.util.extensions.thisOrNullIfZero
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import org.obratra.TypedStore

/**
 * Base for public recipe detail screens. isRandom is copied unchanged into every ViewState, and
 * subclasses can override getRecipeScreen to choose which store entry backs the screen.
 */
abstract class AbstractPublicRecipeDetailViewModel(
  savedStateHandle: SavedStateHandle,
  store: TypedStore<AppState, Any>,
  private val resourcesService: ResourcesService,
  private val isRandom: Boolean = false
) : AbstractRecipeDetailViewModel<RecipeScreenV4>(savedStateHandle, store, resourcesService),
  IReportContentDelegate,
  IQuickSaveStatusDelegate<AbstractRecipeDetailViewModel.ViewState<RecipeScreenV4>> {
  // region ATTRIBUTES

  private var lastRecipeId: String? = null
  /**
   * Every report call made on this view model ends up here, and the delegate sends its actions
   * straight to the store through dispatch.
   */
  private val reportContentDelegate = ReportContentDelegate { store.dispatch(it) }

  // Collects the ids of the recipe and of all recipes shown in its sections
  private val quickSaveStatusDelegate =
    QuickSaveStatusDelegate<ViewState<RecipeScreenV4>>({ store.dispatch(it) }) { viewState ->
      if (viewState.isLoggedIn.not()) {
        // Logged-out states yield an empty set, so mapRecipeIds reports no ids at all until
        // isLoggedIn becomes true.
        emptySet()
      } else {
        buildSet {
          // recipeBase is null while the screen is loading, so the set holds nullable ids and
          // filterNotNull removes them. Because a set is built, an id found in several sections,
          // such as a similar recipe shown twice, is kept once.
          add(viewState.recipeBase?.id)
          (viewState.sectionsBeforeOutbrain + viewState.sectionsAfterOutbrain)
            .forEach { section -> addAll(section.getRecipeIds()) }
        }
          .filterNotNull()
          .toSet()
      }
    }

  // endregion

  override fun onViewStateChanged(viewState: ViewState<RecipeScreenV4>, isInitial: Boolean) {
    // The inherited handling runs first; this override only adds the dispatches below.
    super.onViewStateChanged(viewState, isInitial)

    // Only the first emission can trigger a product load, and only when products are not yet
    // Success. An initial Loading or Failure still dispatches, but later states never reload,
    // whatever their product state.
    if (isInitial && viewState.storeProducts !is AsyncResult.Success) {
      dispatch(StoreProductsLoad())
    }

    // This runs on every emission that carries a result. The lastRecipeId check inside
    // addToRecentRecipesAndLoadInterstitial keeps repeated emissions of the same recipe from
    // dispatching again.
    viewState.recipeScreen.result?.also { result ->
      addToRecentRecipesAndLoadInterstitial(result)
    }
  }

  /**
   * A pure mapping from AppState. With a null recipeId, getRecipeScreen returns Init, both section
   * lists stay empty and cookbookInfo falls back to Init.
   */
  override fun mapViewState(appState: AppState): ViewState<RecipeScreenV4> {
    val recipeScreen: AsyncResult<RecipeScreenV4> = getRecipeScreen(appState, recipeId)
    val recipeBase: RecipeBase? = recipeScreen.result?.recipe?.asRecipeBase()
    // A missing result counts as non-Plus, so the paywall is never active while the recipe is
    // still loading.
    val isPlusRecipe: Boolean = recipeScreen.result?.recipe?.isPlus ?: false
    val (hasPlusRecipesAccess, plusSalePercentage) =
      appState.run { selectHasPlusRecipesAccess() to selectPlusSaleConfiguration().activeDiscountPercentage }
    // Example: a Plus recipe for a user without Plus access gives true. A Plus recipe with access,
    // or any non-Plus recipe, gives false.
    val isPlusPaywallActive: Boolean = isPlusRecipe && !hasPlusRecipesAccess

    val storeProducts = appState.selectStoreProducts()

    // The servings chosen by the user for this recipe. They drive both the scaled ingredient
    // amounts and the quantities sent to the partner exports.
    val servings: Int = appState.selectServingsByRecipeId(recipeId)

    // Without a result, both lists are empty persistent lists, so the screen renders no sections
    // and only the flags below are meaningful.
    val (sectionsBefore: PersistentList<IRdsSection>, sectionsAfter: PersistentList<IRdsSection>) =
      recipeScreen.result?.let { data ->
        appState.buildSections(
          data,
          isPlusPaywallActive,
          plusSalePercentage,
          servings
        )
      } ?: (persistentListOf<IRdsSection>() to persistentListOf<IRdsSection>())

    // A widget is created only when the user is not ad-free, the recipe is not Plus, and either
    // the recipe is not an active campaign recipe or its campaign allows Outbrain.
    val outbrainWidgetData: OutbrainWidgetData? = recipeScreen.result?.let { result ->
      val isAdFree: Boolean = appState.selectIsAdfree()
      // A missing campaign counts as not allowing Outbrain. That only matters when the recipe is
      // still reported as an active campaign recipe.
      val isOutbrainAllowed = result.campaign?.isOutbrainAllowed ?: false
      // Example: for an ad-supported user viewing a free recipe of an active campaign whose
      // isOutbrainAllowed is false, every branch fails and the widget data is null.
      if (!isAdFree && !result.recipe.isPlus && (!result.isActiveCampaignRecipe() || isOutbrainAllowed)) {
        OutbrainWidgetData(result.recipe.siteUrl)
      } else {
        null
      }
    }

    // hasRecipeDraft is true whenever the stored create-draft is non-empty, and isRandom comes
    // from the constructor unchanged.
    return ViewState(
      recipeBase = recipeBase,
      recipeScreen = recipeScreen,
      storeProducts = storeProducts,
      userInputServings = servings,
      isPaywallActive = isPlusPaywallActive,
      hasMealPlannerAccess = appState.selectHasMealPlanAccess(),
      isRandom = isRandom,
      sectionsBeforeOutbrain = sectionsBefore,
      sectionsAfterOutbrain = sectionsAfter,
      isLoggedIn = appState.selectIsUserLoggedIn(),
      cookbookInfo = recipeId?.let { appState.selectRecipeCookbookInfo(it) } ?: AsyncResult.Init(),
      outbrainWidgetData = outbrainWidgetData,
      hasRecipeDraft = appState.selectRecipeCreateDraft().isNotEmpty()
    )
  }

  //region BUILD SECTIONS

  // region BUILD RDS MODELS

  /**
   * Builds the sections shown before and after the Outbrain widget from the recipe screen data.
   */
  private fun AppState.buildSections(
    recipeScreen: RecipeScreenV4,
    isPaywallActive: Boolean,
    plusSalePercentage: Int?,
    servings: Int
  ): Pair<PersistentList<IRdsSection>, PersistentList<IRdsSection>> {
    // The ad-free flag is read once here and reused for the ingredient sponsoring links, the
    // similar recipe tiles and all three ad placeholders.
    val isAdFree: Boolean = selectIsAdfree()
    val recipeId: String = recipeScreen.recipe.id
    val isPlusRecipe: Boolean = recipeScreen.recipe.isPlus
    // The same cookbook snapshot feeds the header's cookbook button and the instructions'
    // isInCookbook and note, so both always show one state.
    val cookbookInfo: AsyncResult<RecipeState.CookbookInfo?> = selectRecipeCookbookInfo(recipeId)
    val rdsCookbookButtonDisplayModel: RdsCookbookButtonDisplayModel = getCookbookButtonDisplayModel(cookbookInfo)

    val imageDisplayModel = getImageDisplayModel(recipeScreen, imageFormat)

    // The instructions model is built unconditionally. On phones it appears as its own section,
    // and on wider layouts it goes into the right column or behind the paywall.
    val instructionDisplayModel: RdsInstructionsDisplayModel = getInstructionsDisplayModel(recipeScreen, cookbookInfo)
    val sourceDisplayModel: RdsSourceDisplayModel? = buildSourceDisplayModel(recipeScreen)
    val miscInfoDisplayModel: RdsMiscInfoDisplayModel? = buildMiscInfoDisplayModel(recipeScreen)
    val headerViewDisplayModel = getHeaderViewDisplayModel(
      recipeScreen = recipeScreen,
      imagesDisplayModel = imageDisplayModel,
      rdsCookbookButtonDisplayModel = rdsCookbookButtonDisplayModel,
      isPaywallActive = isPaywallActive
    )
    val additionalInfoViewDisplayModel: RdsAdditionalInfoDisplayModel? = getAdditionalInfoViewDisplayModel(recipeScreen)
    val mediaSourceDisplayModel: RdsMediaSourceDisplayModel? = getMediaSourceDisplayModel(recipeScreen)
    // Both partner requests are looked up per recipe id. Only their Loading state is used below,
    // to show a spinner on the matching button.
    val bringDeeplink = selectBringDeeplink(recipeId)
    val reweMappingId = selectReweMappingId(recipeId)

    // Bring is shown only when its selector allows it, the paywall is off, and there is either no
    // campaign or a campaign whose isBringAllowed is exactly true. A campaign with false or null
    // for that flag hides the button.
    val showBringButton =
      selectShowBringButton() && !isPaywallActive && (recipeScreen.campaign == null || recipeScreen.campaign?.isBringAllowed == true)
    // The button is always enabled. isLoading mirrors whether this recipe's Bring deeplink is in
    // the Loading state, and a click routes to clickBringButton.
    val bringModel = if (showBringButton) {
      PartnerButtonDisplayModel.Bring(
        isLoading = bringDeeplink is AsyncResult.Loading,
        enabled = true,
        onClick = ::clickBringButton
      )
    } else {
      null
    }
    // This is the same rule as for Bring, using the Rewe selector and the campaign's isReweAllowed
    // flag.
    val showReweButton =
      selectShowReweButton() && !isPaywallActive && (recipeScreen.campaign == null || recipeScreen.campaign?.isReweAllowed == true)
    // isLoading reflects this recipe's Rewe mapping id lookup, and a click routes to
    // clickReweButton.
    val reweModel = if (showReweButton) {
      PartnerButtonDisplayModel.Rewe(
        isLoading = reweMappingId is AsyncResult.Loading,
        enabled = true,
        onClick = ::clickReweButton
      )
    } else {
      null
    }
    // The container exists only when at least one button does. With both buttons null the section
    // is null, and persistentListOfNotNull drops it from the layout.
    val partnerButtons = if (bringModel != null || reweModel != null) {
      RdsPartnerButtonsDisplayModel(
        recipeId = recipeId,
        bringButton = bringModel,
        reweButton = reweModel,
        onTrackImpression = ::trackPartnerButtonImpression
      )
    } else {
      null
    }

    // Ingredient amounts are scaled from the recipe's servings to the user's servings, and
    // changing the servings calls setServings.
    val ingredientsDisplayModel: RdsIngredientsDisplayModel =
      getIngredientsDisplayModel(recipeScreen, isAdFree, servings)
    val nutritionDisplayModel: RdsNutritionDisplayModel? = getNutritionDisplayModel(recipeScreen)
    val authorDisplayModel: RdsAuthorDisplayModel? = getAuthorDisplayModel(recipeScreen)
    val howtoDisplayModel: RdsHowToVideosViewDisplayModel? = getHowToVideoDisplayModel(recipeScreen)
    // The two lambdas capture this AppState, so cookbook status and campaign id are looked up
    // separately for each similar recipe while its tile is built.
    val rdsSimilarRecipesDisplayModel: RdsSimilarRecipesDisplayModel? = getSimilarRecipesDisplayModel(
      recipeScreen = recipeScreen,
      isAdFree = isAdFree,
      isInCookbook = { recipeId -> selectRecipeIsInCookbook(recipeId) },
      activeCampaignId = { recipe -> selectActiveCampaignIdAsIntForRecipe(recipe.id) },
      isLoggedIn = selectIsUserLoggedIn(),
    )

    // Blocked comment and user ids come from the settings state, so comments the user has reported
    // never reach the top comments section.
    val topCommentsDisplayModel: RdsTopCommentsDisplayModel = getTopCommentsDisplayModel(
      recipeScreen = recipeScreen,
      currentUserId = selectUserId(),
      reportedCommentIds = selectBlockedCommentIds(this),
      reportedUserIds = selectBlockedUserIds(this)
    )
    val brandBoxDisplayModel: RdsBrandBoxDisplayModel? = getBrandBoxDisplayModel(recipeScreen)
    val difficultyTimeNutritionDisplayModel: RdsDifficultyTimeNutritionDisplayModel =
      getDifficultyTimeNutritionDisplayModel(recipeScreen)

    // The remote-config flag is passed in here; getShortVideosDisplayModel applies the remaining
    // conditions.
    val shortVideoDisplayModel: RdsShortVideoDisplayModel? =
      getShortVideosDisplayModel(recipeScreen, selectIsShortVideosEnabled(this))

    // Ad placeholders
    val keywords = recipeScreen.recipe.findKeywords()
    // Each of the three placeholders tests shouldShowAds(isAdFree) on its own, so for a given
    // recipe and user they are either all present or all null.
    val adTopPlaceholder: RdsAdSection? = if (recipeScreen.shouldShowAds(isAdFree)) {
      CkAdBannerConfigs.Recipe.top(
        isPhone = resourcesService.isPhone(),
        keywords = keywords,
        plusDiscountPercentage = plusSalePercentage
      ).let { RdsAdSection(it) }
    } else {
      null
    }
    val adMid1Placeholder: RdsAdSection? = if (recipeScreen.shouldShowAds(isAdFree)) {
      CkAdBannerConfigs.Recipe.mid1(keywords, plusSalePercentage).let { RdsAdSection(it) }
    } else {
      null
    }
    val adBottomPlaceholder: RdsAdSection? = if (recipeScreen.shouldShowAds(isAdFree)) {
      CkAdBannerConfigs.Recipe.bottom(
        isPhone = resourcesService.isPhone(),
        keywords = keywords,
        plusDiscountPercentage = plusSalePercentage
      ).let { RdsAdSection(it) }
    } else {
      null
    }

    // On phones only the ingredients sit behind the paywall. On other devices the paywall covers a
    // two-column block with ingredients on the left and instructions on the right.
    val ingredientsInstructions: IRdsSection = if (resourcesService.isPhone()) {
      ingredientsDisplayModel
    } else {
      RdsColumnsDisplayModel(
        leftColumn = persistentListOf(ingredientsDisplayModel),
        rightColumn = persistentListOf(instructionDisplayModel)
      )
    }

    // The paywall model is built on every call, but it is only placed in introElements, so it
    // appears only while the paywall is active.
    val rdsPlusPaywallDisplayModel = RdsPlusPaywallDisplayModel(
      recipeId = recipeScreen.recipe.id,
      plusCardDisplayModel = buildPlusCardDisplayModel(
        this,
        benefits = PlusCardDisplayModel.getBenefits(selectRecipeImportEnabled()),
        shouldShowPricing = true,
        title = R.string.plus_paywall_rds_title,
        subtitle = R.string.plus_paywall_rds_subtitle,
      ),
      isLoggedIn = selectIsUserLoggedIn(),
      contentBehindPaywall = ingredientsInstructions,
      onLoginClick = ::login
    )

    // region ELEMENT ORDER LOGIC

    // Elements shown while the plus paywall is active
    val introElements: PersistentList<IRdsSection> = persistentListOfNotNull(
      headerViewDisplayModel,
      authorDisplayModel,
      additionalInfoViewDisplayModel,
      mediaSourceDisplayModel,
      difficultyTimeNutritionDisplayModel,
      brandBoxDisplayModel,
      rdsPlusPaywallDisplayModel
    )

    // Elements shown before the outbrain widget
    val mainElements: PersistentList<IRdsSection> = if (resourcesService.isPhone()) {
      // On phones, author, additional info and media source sit right under the header for Plus
      // recipes. For non-Plus recipes, author and media source move below the source section and
      // additional info is left out. Short videos appear only for non-Plus recipes that are not
      // active campaign recipes.
      persistentListOfNotNull(
        adTopPlaceholder,
        headerViewDisplayModel,
        authorDisplayModel.takeIf { isPlusRecipe },
        additionalInfoViewDisplayModel.takeIf { isPlusRecipe },
        mediaSourceDisplayModel.takeIf { isPlusRecipe },
        difficultyTimeNutritionDisplayModel,
        adMid1Placeholder,
        brandBoxDisplayModel,
        ingredientsDisplayModel,
        partnerButtons,
        nutritionDisplayModel,
        howtoDisplayModel,
        instructionDisplayModel,
        miscInfoDisplayModel,
        sourceDisplayModel,
        authorDisplayModel.takeIf { isPlusRecipe.not() },
        mediaSourceDisplayModel.takeIf { isPlusRecipe.not() },
        shortVideoDisplayModel.takeIf { isPlusRecipe.not() && recipeScreen.isActiveCampaignRecipe().not() },
        rdsSimilarRecipesDisplayModel,
      )
    } else {
      // Column layout
      val left = persistentListOfNotNull<IRdsSection>(
        ingredientsDisplayModel,
        partnerButtons,
        nutritionDisplayModel
      )
      // The right column holds instructions, miscellaneous info and source. Any null entries are
      // dropped, so the column may be shorter than three.
      val right = persistentListOfNotNull<IRdsSection>(
        instructionDisplayModel,
        miscInfoDisplayModel,
        sourceDisplayModel
      )
      // This follows the same order as the phone layout, with the ingredient block collapsed into
      // one columns section and the how-to videos placed after it.
      persistentListOfNotNull(
        adTopPlaceholder,
        headerViewDisplayModel,
        authorDisplayModel.takeIf { isPlusRecipe },
        additionalInfoViewDisplayModel.takeIf { isPlusRecipe },
        mediaSourceDisplayModel.takeIf { isPlusRecipe },
        difficultyTimeNutritionDisplayModel,
        adMid1Placeholder,
        brandBoxDisplayModel,
        RdsColumnsDisplayModel(left, right),
        howtoDisplayModel,
        authorDisplayModel.takeIf { !isPlusRecipe },
        mediaSourceDisplayModel.takeIf { !isPlusRecipe },
        shortVideoDisplayModel.takeIf { isPlusRecipe.not() && recipeScreen.isActiveCampaignRecipe().not() },
        rdsSimilarRecipesDisplayModel,
      )
    }

    // endregion

    // build sections before/after outbrain
    return if (isPaywallActive) {
      // While the paywall is active the intro elements replace the main layout, and nothing is
      // shown after Outbrain, so comments and the bottom ad are hidden.
      introElements to persistentListOf()
    } else {
      // Without a paywall, the top comments always follow Outbrain, with the bottom ad after them
      // whenever ads are shown.
      mainElements to persistentListOfNotNull(
        topCommentsDisplayModel,
        adBottomPlaceholder
      )
    }
  }

  // endregion

  private fun getImageDisplayModel(
    recipeScreen: RecipeScreenV4,
    imageFormat: ImageCropFormat
  ): PublicRecipeImagesDisplayModel {
    // Image selection and cropping are left to the factory; this only passes the recipe screen and
    // the inherited crop format.
    return PublicRecipeImagesDisplayModel.Factory.fromRecipeScreen(
      recipeScreen = recipeScreen,
      imageFormat = imageFormat
    )
  }

  private fun getCookbookButtonDisplayModel(
    info: AsyncResult<RecipeState.CookbookInfo?>
  ): RdsCookbookButtonDisplayModel {
    // The button only wraps the AsyncResult, so its loading and error states come straight from
    // the cookbook info.
    return RdsCookbookButtonDisplayModel(
      cookbookInfo = info
    )
  }

  private fun getAdditionalInfoViewDisplayModel(recipeScreen: RecipeScreenV4): RdsAdditionalInfoDisplayModel? {
    // The section is skipped only when both texts are null or blank. Example: subtitle "x" with a
    // null description builds a model whose description is "".
    return if (recipeScreen.recipe.subtitle.isNullOrBlank() && recipeScreen.recipe.additionalDescription.isNullOrBlank()) {
      null
    } else {
      RdsAdditionalInfoDisplayModel(
        recipeId = recipeScreen.recipe.id,
        subtitle = recipeScreen.recipe.subtitle.orEmpty(),
        additionalDescription = recipeScreen.recipe.additionalDescription.orEmpty()
      )
    }
  }

  private fun getHeaderViewDisplayModel(
    recipeScreen: RecipeScreenV4,
    imagesDisplayModel: PublicRecipeImagesDisplayModel,
    rdsCookbookButtonDisplayModel: RdsCookbookButtonDisplayModel,
    isPaywallActive: Boolean
  ): PublicRdsHeaderViewDisplayModel {
    // The paywall flag and the campaign flag are passed on so the header can adapt to both.
    return PublicRdsHeaderViewDisplayModel(
      recipe = recipeScreen.recipe,
      commentsCount = recipeScreen.commentsCount(),
      imagesDisplayModel = imagesDisplayModel,
      cookbookButtonDisplayModel = rdsCookbookButtonDisplayModel,
      isPaywallActive = isPaywallActive,
      isCampaignRecipe = recipeScreen.isActiveCampaignRecipe()
    )
  }

  private fun getIngredientsDisplayModel(
    recipeScreen: RecipeScreenV4,
    isAdFree: Boolean,
    userInputServings: Int
  ): RdsIngredientsDisplayModel {
    // servings is the user's value, while recipeServings is the recipe's own base. The ingredient
    // mapper needs both to scale each amount.
    return RdsIngredientsDisplayModel(
      recipeId = recipeScreen.recipe.id,
      servings = userInputServings,
      ingredients = recipeScreen.recipe.ingredientGroups.mapToCkIngredientDisplayModels(
        recipeServings = recipeScreen.recipe.servings,
        userInputServings = userInputServings,
        shouldShowAds = recipeScreen.shouldShowAds(isAdFree),
        trackSponsoringLinkClick = { trackSponsoredIngredientClick(it as CkIngredientItemDisplayModel.Item) }
      ),
      ingredientsText = recipeScreen.recipe.ingredientsText,
      onServingsChanged = { newValue: Int ->
        setServings(recipeScreen.recipe.id, newValue, recipeScreen.recipe.isPlus)
      }
    )
  }

  private fun getInstructionsDisplayModel(
    recipeScreen: RecipeScreenV4,
    cookbookInfo: AsyncResult<RecipeState.CookbookInfo?>
  ): RdsInstructionsDisplayModel {
    // Times are shown only when totalTime is above zero. A zero or negative total drops the whole
    // times block, including any separate preparation, cooking or resting time.
    val times: CkPreparationTimesDisplayModel? =
      if (recipeScreen.recipe.totalTime > 0) {
        CkPreparationTimesDisplayModel(
          totalTime = recipeScreen.recipe.formattedTotalTime(mode = 2),
          preparationTime = recipeScreen.recipe.formattedPreparationTimeOrNull(mode = 2),
          cookingTime = recipeScreen.recipe.formattedCookingTimeOrNull(mode = 2),
          restingTime = recipeScreen.recipe.formattedRestingTimeOrNull(mode = 2)
        )
      } else {
        null
      }
    // Public recipes are always shown with the plain instruction text, an empty step list and
    // isPrivate false. isInCookbook stays false until the cookbook info has a result.
    return RdsInstructionsDisplayModel(
      preparationTimes = times,
      oldInstructionText = recipeScreen.recipe.instructions,
      recipeInstructionSteps = persistentListOf(),
      isInCookbook = cookbookInfo.result?.isInCookbook ?: false,
      showCookView = true,
      recipeNote = cookbookInfo.result?.note,
      recipeId = recipeScreen.recipe.id,
      isPlus = recipeScreen.recipe.isPlus,
      isPrivate = false
    )
  }

  private fun buildSourceDisplayModel(recipeScreen: RecipeScreenV4): RdsSourceDisplayModel? {
    // A missing source yields no section. A source whose name and url are both null or blank
    // yields none either.
    val source = recipeScreen.recipe.source ?: return null
    return if (source.name.isNullOrBlank() && source.url.isNullOrBlank()) {
      null
    } else {
      RdsSourceDisplayModel(
        recipeId = recipeScreen.recipe.id,
        name = source.name.orEmpty(),
        url = source.url.orEmpty()
      )
    }
  }

  private fun buildMiscInfoDisplayModel(recipeScreen: RecipeScreenV4): RdsMiscInfoDisplayModel? {
    // Empty miscellaneous text yields no section, while whitespace-only text still builds one.
    return if (recipeScreen.recipe.miscellaneousText.isNotEmpty()) {
      RdsMiscInfoDisplayModel(recipeScreen.recipe.miscellaneousText)
    } else {
      null
    }
  }

  private fun getNutritionDisplayModel(recipeScreen: RecipeScreenV4): RdsNutritionDisplayModel? {
    // The nutrition section exists only when the recipe carries nutrition data.
    return recipeScreen.recipe.nutrition?.let { nutrition ->
      RdsNutritionDisplayModel.from(recipeScreen.recipe.id, nutrition)
    }
  }

  private fun getAuthorDisplayModel(recipeScreen: RecipeScreenV4): RdsAuthorDisplayModel? {
    // A recipe without an owner gets no author section in either layout.
    val owner: User? = recipeScreen.recipe.owner
    return owner?.let { user ->
      RdsAuthorDisplayModel(
        isPlusAuthor = recipeScreen.recipe.isPlus,
        createdAt = recipeScreen.recipe.createdAt,
        owner = user,
        isActiveCampaignRecipe = recipeScreen.isActiveCampaignRecipe(),
        advertiserUserId = recipeScreen.campaign?.advertiserUserId
      )
    }
  }

  private fun getHowToVideoDisplayModel(recipeScreen: RecipeScreenV4): RdsHowToVideosViewDisplayModel? {
    // Each video keeps the recipe id, the campaign id and the Plus flag in its player metadata.
    // trackHowToVideoClick reads those values back later.
    return if (recipeScreen.howToVideos.isEmpty()) {
      null
    } else {
      RdsHowToVideosViewDisplayModel(
        recipeId = recipeScreen.recipe.id,
        videos = recipeScreen.howToVideos.map { video ->
          HowToVideoTileDisplayModel(
            title = video.title,
            metaData = VideoPlayerMetaData(
              videoId = video.id,
              duration = video.duration,
              recipeId = recipeScreen.recipe.id,
              campaignId = recipeScreen.campaign?.id,
              isPlusRecipe = recipeScreen.recipe.isPlus,
              adServerKeywords = video.adserverKeywords
            )
          )
        }.toPersistentList()
      )
    }
  }

  private fun getSimilarRecipesDisplayModel(
    recipeScreen: RecipeScreenV4,
    isAdFree: Boolean,
    isInCookbook: (recipeId: String) -> AsyncResult<Boolean>,
    activeCampaignId: (recipe: RecipeBase) -> Int?,
    isLoggedIn: Boolean,
  ): RdsSimilarRecipesDisplayModel? {
    // With no similar recipes the section is null and is dropped from both layouts.
    return if (recipeScreen.similarRecipes.isNotEmpty()) {
      RdsSimilarRecipesDisplayModel(
        recipeId = recipeScreen.recipe.id,
        recipes = recipeScreen.similarRecipes.mapIndexed { index, recipe ->
          recipe.mapToRecipeTileDisplayModel(
            index = index,
            isInCookbook = isInCookbook(recipe.id),
            isAdfree = isAdFree,
            activeCampaignId = activeCampaignId(recipe),
            origin = QuickSaveOrigin.Recipe,
            onTrackQuickSaveUndo = { _, _ -> trackQuickSaveUndo(recipe.id, recipe.isPlus) }
        )
        }.toPersistentList(),
        trackRecipeTileClick = { recipeTileDisplayModel: RecipeTileDisplayModel ->
          dispatch(
            RecipeTracking.ECRelatedRecipes.SelectItem(
              contentRecipeId = recipeScreen.recipe.id,
              contentRecipeIsPlus = recipeScreen.recipe.isPlus,
              contentRecipeIsPrivate = false,
              targetRecipeId = recipeTileDisplayModel.id,
              targetRecipeTitle = recipeTileDisplayModel.title,
              targetRecipeIsPlus = recipeTileDisplayModel.isPlus,
              targetRecipeIndex = recipeTileDisplayModel.index,
            )
          )
        },
        trackToggleQuickSave = { tile, isInCookbook ->
          val targetRecipeId = tile.id
          if (isLoggedIn.not()) {
            // A logged-out toggle is tracked only as Init, since no save completes.
            dispatch(
              RecipeTracking.QuickSave.Init(
                contentRecipeId = recipeScreen.recipe.id,
                targetRecipeId = targetRecipeId,
                contentIsPlus = recipeScreen.recipe.isPlus,
                targetIsPlus = tile.isPlus,
                contentIsPrivate = false,
              )
            )
          } else if (isInCookbook) {
            // A logged-in toggle that leaves the tile in the cookbook is tracked as Init followed
            // by Success, in that order.
            dispatch(
              RecipeTracking.QuickSave.Init(
                contentRecipeId = recipeScreen.recipe.id,
                targetRecipeId = targetRecipeId,
                contentIsPlus = recipeScreen.recipe.isPlus,
                targetIsPlus = tile.isPlus,
                contentIsPrivate = false,
              )
            )

            dispatch(
              RecipeTracking.QuickSave.Success(
                contentRecipeId = recipeScreen.recipe.id,
                targetRecipeId = targetRecipeId,
                contentIsPlus = recipeScreen.recipe.isPlus,
                targetIsPlus = tile.isPlus,
                contentIsPrivate = false,
              )
            )
          } else {
            // The remaining case, logged in and not in the cookbook, is tracked as a deletion.
            dispatch(
              RecipeTracking.QuickSave.Delete(
                contentRecipeId = recipeScreen.recipe.id,
                targetRecipeId = targetRecipeId,
                contentIsPlus = recipeScreen.recipe.isPlus,
                targetIsPlus = tile.isPlus,
                contentIsPrivate = false,
              )
            )
          }
        },
      )
    } else {
      null
    }
  }

  private fun getTopCommentsDisplayModel(
    recipeScreen: RecipeScreenV4,
    currentUserId: String?,
    reportedCommentIds: Set<String>,
    reportedUserIds: Set<String>
  ): RdsTopCommentsDisplayModel {
    // Blocked comments are filtered out before mapping. The report callbacks point back to this
    // view model, so reports made from a comment go through reportContentDelegate.
    return RdsTopCommentsDisplayModel(
      recipeBase = recipeScreen.recipe.asRecipeBase(),
      topComments = recipeScreen.topComments
        .filterNot { it.isBlocked(reportedCommentIds, reportedUserIds) }
        .map { comment ->
          comment.mapToDisplayModel(
            recipeId = recipeScreen.recipe.id,
            currentUserId = currentUserId,
            isActiveCampaignRecipe = recipeScreen.isActiveCampaignRecipe(),
            advertiserUserId = recipeScreen.campaign?.advertiserUserId,
            onReportComment = ::reportComment,
            onReportUser = ::reportUser
          )
        }
        .toPersistentList()
    )
  }

  private fun getBrandBoxDisplayModel(recipeScreen: RecipeScreenV4): RdsBrandBoxDisplayModel? {
    return if (recipeScreen.isActiveCampaignRecipe()) {
      // This relies on an active campaign recipe always carrying a campaign. If the campaign is
      // null while isActiveCampaignRecipe() is true, the non-null assertion throws.
      RdsBrandBoxDisplayModel(
        campaign = recipeScreen.campaign!!,
        recipeBase = recipeScreen.recipe.asRecipeBase(),
        owner = recipeScreen.recipe.owner
      )
    } else {
      null
    }
  }

  private fun getMediaSourceDisplayModel(recipeScreen: RecipeScreenV4): RdsMediaSourceDisplayModel? {
    // The safe calls make a missing source read as null, so both checks pass and no section is
    // built. A source with either an image or a text produces one.
    return if (recipeScreen.recipe.source?.image.isNullOrBlank() && recipeScreen.recipe.source?.text.isNullOrBlank()) {
      null
    } else {
      RdsMediaSourceDisplayModel(
        recipeId = recipeScreen.recipe.id,
        imageUrl = recipeScreen.recipe.source?.image,
        text = recipeScreen.recipe.source?.text
      )
    }
  }

  private fun getDifficultyTimeNutritionDisplayModel(recipeScreen: RecipeScreenV4): RdsDifficultyTimeNutritionDisplayModel {
    // A recipe without a preparation time shows an empty time string.
    return RdsDifficultyTimeNutritionDisplayModel(
      recipeId = recipeScreen.recipe.id,
      difficulty = recipeScreen.recipe.difficultyAsString(),
      time = recipeScreen.recipe.formattedPreparationTimeOrNull() ?: "",
      timeContentDescription = recipeScreen.recipe.formattedPreparationTime(false),
      nutrition = recipeScreen.recipe.kCalories.thisOrNullIfZero()
    )
  }

  private fun getShortVideosDisplayModel(
    recipeScreen: RecipeScreenV4,
    featureFlagEnabled: Boolean,
  ): RdsShortVideoDisplayModel? {
    // All three conditions must hold. `== true` treats a null video list like an empty one, and
    // the last check compares shouldHideShortVideos with that literal exactly.
    return if (featureFlagEnabled && recipeScreen.shortVideos?.isNotEmpty() == true && shouldHideShortVideos != "active") {
      RdsShortVideoDisplayModel(
        recipeId = recipeScreen.recipe.id,
        videos = recipeScreen.shortVideos.toImmutableList()
      )
    } else {
      null
    }
  }

  protected open fun getRecipeScreen(appState: AppState, recipeId: String?): AsyncResult<RecipeScreenV4> {
    // A null recipeId, or a store with no entry for it, both give Init. Subclasses can override
    // this to choose another entry.
    return recipeId?.let { appState.selectRecipeScreen(it) ?: AsyncResult.Init() } ?: AsyncResult.Init()
  }

  // endregion

  protected fun loadCookbookInfo(recipeId: String) {
    // This reads the latest mapped view state, so a user who is not logged in at that moment
    // triggers no load, and nothing retries it later.
    if (viewState.value.isLoggedIn) {
      dispatch(RecipeCookbookInfoLoad(recipeId))
    }
  }

  // region RDS ACTIONS

  fun login() {
    // Opening the login screen is left entirely to the store's handling of UserLoginOpen.
    dispatch(UserLoginOpen())
  }

  /**
   * A null id makes this a no-op. Otherwise the store update is dispatched first and the two
   * tracking actions follow.
   */
  private fun setServings(recipeId: String?, servings: Int, isPlus: Boolean) {
    recipeId?.also { id ->
      dispatch(RecipeServingsSet(id, servings))
      dispatch(TrackRecipeServingsSet(id, servings, isPlus))
      dispatch(
        RecipeTracking.PortionSizeAdjust(
          servings = servings,
          recipeId = id,
          isPlus = isPlus,
          isPrivate = false
        )
      )
    }
  }

  fun clickBringButton() {
    // With no loaded recipe nothing is dispatched. The export sends the recipe's base servings
    // together with the user's chosen servings, so the receiving side can scale the amounts.
    viewState.value.recipeScreen.result?.recipe?.also { recipe ->
      dispatch(
        BringRecipeExport.Rds.Init(
          recipeId = recipe.id,
          recipeSiteUrl = recipe.siteUrl,
          baseQuantity = recipe.servings,
          requestedQuantity = viewState.value.userInputServings
        )
      )

      dispatch(
        RecipeTracking.ECIngredientsTransfer.SelectItem(
          recipeId = recipe.id,
          isPlus = recipe.isPlus,
          isPrivate = false,
          partner = RecipeTracking.ECIngredientsTransfer.Partner.Bring,
        )
      )
    }
  }

  fun clickReweButton() {
    // Rewe receives the title, the scaled ingredient lines and a 420x280 preview image url. As
    // with Bring, nothing happens before a recipe is loaded.
    viewState.value.recipeScreen.result?.recipe?.also { recipe ->
      dispatch(
        ReweMappingIdLoad.Init(
          recipeId = recipe.id,
          name = recipe.title,
          recipeIngredient = getIngredientsInReweFormat(
            recipe.ingredientGroups,
            recipe.servings,
            viewState.value.userInputServings
          ),
          image = ImageProcessorUtil.getRecipeImageUrl(
            recipe.id,
            recipe.previewImageUrlTemplate,
            recipe.previewImageId,
            ImageCropFormat.IMAGE_FORMAT_CROP_420X280
          )
        )
      )
      // Tracking follows the request and uses the same event type as Bring, with the partner set
      // to Rewe.
      dispatch(
        RecipeTracking.ECIngredientsTransfer.SelectItem(
          recipeId = recipe.id,
          isPlus = recipe.isPlus,
          isPrivate = false,
          partner = RecipeTracking.ECIngredientsTransfer.Partner.Rewe,
        )
      )
    }
  }

  private fun getIngredientsInReweFormat(
    ingredientsGroup: List<IngredientGroup>, baseServings: Int, actualServings: Int
  ): List<String> {
    // create one list
    val ingredients = mutableListOf<Ingredient>()
    // Groups are flattened in order. Example: group A with ingredients x and y and group B with z
    // give the lines for x, y and z in that order.
    ingredientsGroup.forEach { group ->
      ingredients += group.ingredients
    }
    // Each line joins amount-and-unit, name and usage info with single spaces, scaled from
    // baseServings to actualServings.
    return ingredients.map {
      "${it.getAmountAndUnit(baseServings, actualServings)} ${it.name} ${it.formattedUsageInfo}"
    }.toPersistentList()
  }

  // endregion

  private fun addToRecentRecipesAndLoadInterstitial(data: RecipeScreenV4) {
    // The guard makes each new recipe id count once. Re-emissions for the same recipe change
    // nothing, while switching to another recipe and back counts again.
    if (data.recipe.id != lastRecipeId) {
      lastRecipeId = data.recipe.id
      // The recipe is added to the recents before the interstitial check, so blocked recipes are
      // still recorded; the return below only skips the ad request.
      dispatch(RecentRecipesAdd(data.recipe.asRecipeBase()))
      if (data.blockInterstitial()) {
        return
      }
      dispatch(InterstitialLoad.Init(buildInterstitialRequest(data)))
    }
  }

  /**
   * Tracks a quick save undo
   */
  fun trackQuickSaveUndo(
    recipeId: String,
    isPlus: Boolean,
  ) {
    // The current screen's recipe is the content, and the undone tile is the target. Before a
    // result exists nothing is tracked.
    viewState.value.recipeScreen.result?.also { data ->
      dispatch(
        RecipeTracking.QuickSave.UndoDelete(
          contentRecipeId = data.recipe.id,
          targetRecipeId = recipeId,
          contentIsPlus = data.recipe.isPlus,
          targetIsPlus = isPlus,
          contentIsPrivate = false,
        )
      )
    }
  }

  private fun buildInterstitialRequest(data: RecipeScreenV4): InterstitialData.Request {
    // The request always uses the recipes ad unit, with keywords taken from the recipe.
    return InterstitialData.Request(
      adUnit = RecipeAdUnit.Recipes.value,
      keywords = data.recipe.findKeywordsAsStringList()
    )
  }

  // -------------------------------------------------------------------------------------------------------------------
  // OPERATIONS
  // -------------------------------------------------------------------------------------------------------------------

  override fun clickRecipeReport() {
    // Reporting does nothing until recipeBase has been mapped.
    viewState.value.recipeBase?.also { reportRecipe(it) }
  }

  override fun shareRecipe(recipeBase: RecipeBase) {
    // Sharing passes the inherited Algolia tracking properties along with the recipe.
    dispatch(RecipeShare(recipeBase, algoliaTrackingProperties))
  }

  override fun addFirstComment(openDialog: (String) -> Unit) {
    // Logged-in users get the tracking event and then the dialog for the current recipe id, and a
    // null id skips both. Logged-out users instead get a warning snackbar whose action opens
    // login.
    if (viewState.value.isLoggedIn) {
      recipeId?.also { id ->
        dispatch(
          RecipeTracking.CommentNew.Init(
            recipeId = id,
            isPlus = viewState.value.recipeBase?.isPlus ?: false,
            isPrivate = false,
          )
        )
        openDialog(id)
      }
    } else {
      dispatch(
        ShowSnackbar(
          CkSnackbarDisplayModel.StringResource(
            id = R.string.recipe_comment_send_not_logged_in_message,
            category = CkSnackbarDisplayModel.Category.Warning,
            action = CkSnackbarDisplayModel.Action(
              name = R.string.common_login,
              action = {
                dispatch(UserLoginOpen())
              }
            )
          )
        )
      )
    }
  }

  override fun trackBrandBoxClick(campaign: Campaign?, recipeBase: RecipeBase) {
    // Brand box clicks without a campaign are not tracked.
    campaign ?: return
    dispatch(
      RecipeTracking.BrandBox.SelectItem(
        recipeId = recipeBase.id,
        campaign = campaign,
        isPlus = recipeBase.isPlus
      )
    )
  }

  override fun trackRecipePrintClick() {
    viewState.value.recipeBase?.also { recipe ->
      dispatch(RecipeTracking.Print.Init(recipe.id, recipe.isPlus, isPrivate = false))
    }
  }

  override fun trackRateRecipeOpen(recipeId: String, isPlus: Boolean) {
    // Opening the rating sends two actions: the rating start with the Algolia properties, then its
    // tracking event.
    dispatch(RecipeRateInit(recipeId, algoliaTrackingProperties))
    dispatch(RecipeTracking.Rate.Init(recipeId = recipeId, isPlus = isPlus))
  }

  override fun trackHowToVideoClick(
    metaData: VideoPlayerMetaData,
    videoTitle: String,
    videoIndex: Int
  ) {
    // The content recipe fields come from the video's own metadata, not from the current view
    // state.
    dispatch(
      RecipeTracking.ECHowToVideos.SelectItem(
        contentRecipeId = metaData.recipeId,
        contentRecipeIsPlus = metaData.isPlusRecipe,
        contentRecipeIsPrivate = false,
        videoId = metaData.videoId,
        videoTitle = videoTitle,
        videoIndex = videoIndex
      )
    )
  }

  override fun trackSponsoredIngredientClick(ingredient: CkIngredientItemDisplayModel.Item) {
    // Missing values fall back to an index of -1 and to empty strings for the ingredient id and
    // campaign id. A null recipeId skips tracking altogether.
    recipeId?.also { recipeId ->
      dispatch(
        RecipeTracking.SponsoredIngredient.SelectItem(
          recipeId = recipeId,
          isPlusRecipe = viewState.value.recipeBase?.isPlus ?: false,
          isPrivateRecipe = false,
          index = ingredient.index?.toInt() ?: -1,
          ingredientId = ingredient.id ?: "",
          ingredientName = ingredient.food,
          ingredientCampaignId = ingredient.sponsoring?.let { it.campaignId.toString() } ?: ""
        )
      )
    }
  }

  /**
   * Track both, [PartnerButtonDisplayModel.Bring] and [PartnerButtonDisplayModel.Rewe] impressions.
   */
  fun trackPartnerButtonImpression() {
    // Both partners' impressions are sent on every call, whichever buttons are actually shown, as
    // long as recipeId is set.
    recipeId?.also { recipeId ->
      dispatch(
        RecipeTracking.ECIngredientsTransfer.ViewItemList(
          recipeId = recipeId,
          isPlus = viewState.value.recipeBase?.isPlus ?: false,
          isPrivate = false,
          partner = RecipeTracking.ECIngredientsTransfer.Partner.Bring
        )
      )

      dispatch(
        RecipeTracking.ECIngredientsTransfer.ViewItemList(
          recipeId = recipeId,
          isPlus = viewState.value.recipeBase?.isPlus ?: false,
          isPrivate = false,
          partner = RecipeTracking.ECIngredientsTransfer.Partner.Rewe
        )
      )
    }
  }

  // -------------------------------------------------------------------------------------------------------------------
  // IReportContentDelegate / IQuickSaveStatusDelegate
  // -------------------------------------------------------------------------------------------------------------------

  override fun mapRecipeIds(viewState: ViewState<RecipeScreenV4>): Set<String> =
    quickSaveStatusDelegate.mapRecipeIds(viewState)

  /**
   * Comment reports go to reportContentDelegate, which dispatches them to the store.
   */
  override fun reportComment(
    recipeId: String,
    commentId: String,
    userId: String,
    text: String
  ) {
    reportContentDelegate.reportComment(recipeId, commentId, userId, text)
  }

  override fun reportRecipe(recipeBase: RecipeBase) {
    reportContentDelegate.reportRecipe(recipeBase)
  }

  override fun reportUser(recipeId: String, commentId: String, userId: String, text: String) {
    reportContentDelegate.reportUser(recipeId, commentId, userId, text)
  }

  /**
   * The ids passed in here are handed to quickSaveStatusDelegate unchanged.
   */
  override fun requestQuickSaveStatus(data: Set<String>) {
    quickSaveStatusDelegate.requestQuickSaveStatus(data)
  }
}
