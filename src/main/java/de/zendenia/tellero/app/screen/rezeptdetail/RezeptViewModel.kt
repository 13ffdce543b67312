/*
 * Turns the Redux app state into the item list, favorite flag and privacy flag for a recipe detail
 * screen, and turns the user's taps into dispatched actions. mapViewState picks the recipe id and
 * reads the per-recipe async values, servings, button flags and ad configs from AppState into a
 * RezeptViewState. The init block maps each view state to a RezeptViewData whose widgets depend on
 * load progress and error type. The build functions create display models and pass them private
 * methods as click callbacks, and those callbacks read the newest view state through the private
 * getters before they dispatch. init(origin, recipeId, isRandom) must run before onResume, which
 * reads the lateinit origin; until init runs, mapViewState sees a null initialRecipeId and
 * isRandom false, so no recipe is selected.
 */
package de.zendenia.tellero.app.screen.rezeptdetail

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import de.tellero.api.model.recipe.RecipeBase
import de.tellero.api.model.user.User
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.AdBannerConfig
import de.zendenia.tellero.app.ad.banner.AdBannerConfigs
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.error.DefaultErrorMapping
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.bring.BringRezeptAdd
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.kochbuch.KochbuchState
import de.zendenia.tellero.app.redux.kochbuch.selectKochbuchSammlungenForRezept
import de.zendenia.tellero.app.redux.navigation.ImageGalleryOpen
import de.zendenia.tellero.app.redux.navigation.PartnerCampaignRecipesOpen
import de.zendenia.tellero.app.redux.navigation.UrlOpen
import de.zendenia.tellero.app.redux.navigation.VideoOpen
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.rewe.ReweMappingIdLoad
import de.zendenia.tellero.app.redux.rezept.BrandboxInRecipeClick
import de.zendenia.tellero.app.redux.rezept.OwnerInfoOpen
import de.zendenia.tellero.app.redux.rezept.RecipeCookViewOpen
import de.zendenia.tellero.app.redux.rezept.RezeptAddServing
import de.zendenia.tellero.app.redux.rezept.RezeptKochbuchBottomSheetOpen
import de.zendenia.tellero.app.redux.rezept.RezeptKommentarWrite
import de.zendenia.tellero.app.redux.rezept.RezeptKommentareOpen
import de.zendenia.tellero.app.redux.rezept.RezeptLoad
import de.zendenia.tellero.app.redux.rezept.RezeptNotizOpen
import de.zendenia.tellero.app.redux.rezept.RezeptPrint
import de.zendenia.tellero.app.redux.rezept.RezeptRateOpen
import de.zendenia.tellero.app.redux.rezept.RezeptRemoveServing
import de.zendenia.tellero.app.redux.rezept.RezeptSave
import de.zendenia.tellero.app.redux.rezept.RezeptScreenVisible
import de.zendenia.tellero.app.redux.rezept.RezeptShare
import de.zendenia.tellero.app.redux.rezept.SimilarRecipeClickTrack
import de.zendenia.tellero.app.redux.rezept.ZufallsrezeptIdLoad
import de.zendenia.tellero.app.redux.rezept.favorites.FavoritesToggle
import de.zendenia.tellero.app.redux.rezept.isShowBringButton
import de.zendenia.tellero.app.redux.rezept.isShowReweButton
import de.zendenia.tellero.app.redux.rezept.selectBringDeeplink
import de.zendenia.tellero.app.redux.rezept.selectRecipeBase
import de.zendenia.tellero.app.redux.rezept.selectRecipeLoadResult
import de.zendenia.tellero.app.redux.rezept.selectReweMappingId
import de.zendenia.tellero.app.redux.rezept.selectServingsByRecipeId
import de.zendenia.tellero.app.redux.rezept.selectZufallsRezeptId
import de.zendenia.tellero.app.redux.shared.index.StopIndex
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationAction
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationDuration
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationShow
import de.zendenia.tellero.app.redux.user.UserState
import de.zendenia.tellero.app.redux.user.selectUserLoginStateResult
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesParams
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryParams
import de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsErrorStateDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderViewDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsKochbuchButtonDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNutritionDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsReweButtonDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsTopCommentsDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.RdsHowToVideosViewDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewDisplayModel
import de.zendenia.tellero.app.screen.video.player.VideoInfo
import de.zendenia.tellero.app.screen.video.player.VideoPlayerParams
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.service.cookbook.RecipeNote
import de.zendenia.tellero.app.service.favorite.FavoritesService
import de.zendenia.tellero.app.util.recipe.ActiveCampaignForRecipe
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.loadingspinner.SimpleLoadingSpinner

import org.obratra.Store

import rx.Subscription

import timber.log.Timber

/**
 * ViewModel für den Rezept Screen.
 * Für jede Art von Ansicht ist eine eigene "build" Funktion vorhanden.
 * Beispiel:
 * - buildErrorScreen (Funktion)
 */
class RezeptViewModel(
        store: Store<AppState>,
        private val resourcesService: ResourcesService,
        private val favoritesService: FavoritesService

) : ReduxViewModel<RezeptViewState>(store) {

    /**
     * Id given to init. mapViewState uses it as the recipe id only when isRandom is false;
     * otherwise the loaded random id takes its place.
     */
    var initialRecipeId: String? = null
    /**
     * Holds the current favorite stream subscription, so bindFavorites can drop the old one before
     * subscribing again and onCleared can end it.
     */
    private var isFavoriteSubscription: Subscription? = null

    /**
     * When true, the recipe id comes from the random-recipe selector, and the widget mapping shows
     * only a spinner while that id is loading.
     */
    var isRandom = false
    /**
     * Assigned only in init; reading it earlier, as onResume does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var origin: Origin
    /**
     * Widget list plus optional smartfeed data, rebuilt from every view state in the init block;
     * distinctUntilChanged keeps an equal result from being emitted again.
     */
    val recipeWidgets: LiveData<RezeptViewData>
    /**
     * Filled from the favorites service with postValue, which lets the subscription deliver values
     * from a background thread.
     */
    val isFavorite = MutableLiveData<Boolean>()
    /**
     * False while no recipe base is loaded, so observers treat the recipe as not private until
     * data arrives.
     */
    val isPrivateRecipe: LiveData<Boolean>
    /**
     * Not wrapped in distinctUntilChanged, so it emits on every view state change, even when the
     * id is the same.
     */
    val observableRecipeId: LiveData<String?>

    /**
     * The getters below read the latest mapped view state. Before the first state exists they fall
     * back to neutral values: null, the init async state, false, one serving or an empty string.
     * Click callbacks use them so that they act on current data rather than on values captured
     * when the widget was built.
     */
    private val recipeId: String?
        get() = viewState.value?.recipeId

    private val recipeLoadResult: AsyncValue<RezeptLoadResult>
        get() = viewState.value?.recipeLoadResult ?: AsyncValue.Factory.init()

    private val recipeBase: AsyncValue<RecipeBase>
        get() = viewState.value?.recipeBase ?: AsyncValue.Factory.init()

    /**
     * One serving is the default and also the lower limit that removeServing keeps.
     */
    private val actualServings: Int
        get() = viewState.value?.actualServings ?: 1

    private val imageformatString: String
        get() = viewState.value?.imageformatString ?: ""

    private val kochbuchSammlungen: AsyncValue<List<KochbuchState.Sammlung>>
        get() = viewState.value?.kochbuchSammlungen ?: AsyncValue.Factory.init()

    /**
     * The three ad slot configs. buildRecipeScreen adds a slot only when its config is non-null
     * and the user is not ad-free.
     */
    private val adBannerConfigTop: AdBannerConfig?
        get() = viewState.value?.adBannerConfigTop

    private val adBannerConfigMid: AdBannerConfig?
        get() = viewState.value?.adBannerConfigMid

    private val adBannerConfigMid2: AdBannerConfig?
        get() = viewState.value?.adBannerConfigMid2

    /**
     * Loading state of the Bring deeplink; the Bring button shows a loading state while it is
     * loading.
     */
    private val bringButtonDeeplink: AsyncValue<String>
        get() = viewState.value?.bringButtonDeeplink ?: AsyncValue.Factory.init()
    private val reweMappingId: AsyncValue<String>
        get() = viewState.value?.reweMappingId ?: AsyncValue.Factory.init()


    /**
     * Raw flag from the app state. showBringButton() also hides the button for private recipes,
     * and showReweButton() does the same for the Rewe flag below.
     */
    private val showBringButton: Boolean
        get() = viewState.value?.showBringButton
                ?: false

    private val showReweButton: Boolean
        get() = viewState.value?.showReweButton
                ?: false

    init {
        // Each view state produces one widget list. The when branches are checked in order, so a
        // random screen whose id is still loading shows only a spinner, even if an earlier recipe
        // load had failed.
        recipeWidgets = viewState.map { state ->
            val widgets = when {
                // Example: isRandom is true and zufallsRezeptId is loading, which gives a list
                // holding just the loading spinner item.
                this.isRandom && state.zufallsRezeptId.isLoading() -> buildEmptyScreen()

                // A failed random-id load, a failed recipe load, or a successful load whose result
                // reports failure all lead to an error screen.
                state.zufallsRezeptId.isFailure() || state.recipeLoadResult.isFailure() || state.recipeLoadResult.result?.hasFailed() == true -> {
                    // The cause is the failure value's cause when that value is an Exception with
                    // a cause. Otherwise it is the load result's throwable, and it can stay null.
                    val cause = state.run {
                        (recipeLoadResult.failureValue as? Exception)?.cause
                                ?: recipeLoadResult.result?.throwable
                    }
                    when {
                        // A not-available error gets a single message widget without a retry
                        // button. Every other error gets the header (when a base is loaded) and a
                        // typed error widget.
                        DefaultErrorMapping.isNotAvailableError(cause) -> listOf(buildNotAvailableWidget())
                        else -> buildErrorScreen(state.recipeBase.result, cause)
                    }
                }

                // Checked before the regular recipe branch, so a loaded result marked as an active
                // campaign recipe gets the partner layout instead of the regular one.
                state.recipeLoadResult.isSuccess() && state.recipeLoadResult.result?.hasResult() == true && state.recipeLoadResult.result?.recipeScreen?.isActiveCampaignRecipe == true -> {
                    buildPartnerRecipeScreen(state.recipeLoadResult.result!!)
                }
                // state.isAdfree is passed as isPro, which keeps all three ad banners out of the
                // list.
                state.recipeLoadResult.isSuccess() && state.recipeLoadResult.result?.hasResult() == true -> buildRecipeScreen(state.recipeLoadResult.result!!, state.isAdfree)

                // When only the lighter base is loaded, the header is shown above a spinner while
                // the full load goes on; a null base falls back to the spinner alone.
                state.recipeBase.isSuccess() -> state.recipeBase.result?.let { buildBaseScreen(it) } ?: buildEmptyScreen()

                else -> buildEmptyScreen()
            }

            // Smartfeed data is attached only when showSmartfeed is set and the load succeeded;
            // otherwise it stays null.
            var smartfeedModel: SmartfeedViewData? = null

            if (state.showSmartfeed && state.recipeLoadResult.isSuccess()) {
                this.recipeLoadResult.result?.recipeScreen?.let {
                    smartfeedModel =
                        SmartfeedViewData(recipeId = it.recipe.id, recipeUrl = it.recipe.siteUrl)
                }
            }

            RezeptViewData(
                widgets = widgets,
                smartfeed = smartfeedModel
            )

        }.distinctUntilChanged()

        // A missing base maps to false, so the flag reads as not private until the base is loaded.
        isPrivateRecipe = viewState.map { it.recipeBase.result?.isPrivateRecipe ?: false }.distinctUntilChanged()
        observableRecipeId = viewState.map { it.recipeId }
    }


    /**
     * Derives the whole screen state from AppState. The per-recipe selectors are keyed by the
     * chosen recipe id, and most of them fall back to the init async state when that id is null.
     */
    override fun mapViewState(appState: AppState): RezeptViewState {

        val zufallsrezeptId = selectZufallsRezeptId(appState)?.result
        // Example: isRandom is true and no random id has loaded yet, so recipeId is null and the
        // load result, base, deeplink, Rewe mapping id and cookbook collections all become init
        // states.
        val recipeId = when (isRandom) {
            true -> zufallsrezeptId
            false -> this.initialRecipeId
        }

        val recipeLoadResultAsync =
            recipeId?.run { selectRecipeLoadResult(appState, this) } ?: AsyncValue.Factory.init()

        // Called even when the id is null; the result becomes actualServings in the view state.
        val servings = selectServingsByRecipeId(appState, recipeId)

        val recipeBaseAsync =
            recipeId?.run { selectRecipeBase(appState, this) } ?: AsyncValue.Factory.init()

        // Markiert Rezept und ähnliche Rezepte, wenn sie zu einer aktiven Kampagne gehören
        recipeBaseAsync.result?.apply {
            ActiveCampaignForRecipe.apply(this, appState)
        }

        // The loaded recipe and each of its similar recipes go through the same campaign marking
        // as the base above.
        recipeLoadResultAsync.result?.recipeScreen?.apply {
            ActiveCampaignForRecipe.apply(this.recipe, appState)
            this.similarRecipes.forEach { ActiveCampaignForRecipe.apply(it, appState) }
        }

        // The loaded recipe's keywords go into all three ad banner configs; the list stays empty
        // until the full recipe has loaded.
        val keywords = recipeLoadResultAsync.result?.recipeScreen?.recipe?.findKeywords() ?: emptyList()

        // Read again rather than reusing zufallsrezeptId, because the widget mapping needs the
        // whole async value, including its loading and failure states.
        val zufallsRezeptIdState = selectZufallsRezeptId(appState) ?: AsyncValue.Factory.init()
        val isAdfree = selectIsAdfree(appState)

        // The button flags are read without the recipe id; privacy is checked later in
        // showBringButton() and showReweButton().
        val showBringButton = isShowBringButton(appState)
        val deeplinkAsync =
            recipeId?.run { selectBringDeeplink(appState, this) } ?: AsyncValue.Factory.init()

        val showReweButton = isShowReweButton(appState)
        val reweMappingIdAsync =
            recipeId?.run { selectReweMappingId(appState, this) } ?: AsyncValue.Factory.init()

        val kochbuchSammlungenAsync =
            recipeId?.run { selectKochbuchSammlungenForRezept(appState, this) }
                    ?: AsyncValue.Factory.init()


        // Only LoggedIn counts as logged in; every other login state gives false.
        val loggedIn = when (selectUserLoginStateResult(appState)) {
            UserState.LoginState.LoggedIn -> true
            else -> false
        }

        val isCampaignRecipe = recipeLoadResultAsync.result?.recipeScreen?.isActiveCampaignRecipe ?: false
        // Ads stay off for campaign recipes, for ad-free users and while the recipe is loading.
        // Example: campaign false, ad-free false and not loading gives showSmartfeed true; if any
        // one of them is true, the result is false.
        val showAds = when (isCampaignRecipe || isAdfree || recipeLoadResultAsync.isLoading()) {
            true -> false
            false -> true
        }

        // Read from resources on every mapping and passed to the image display models as their
        // image format.
        val imageformatString =
            resourcesService.string(R.string.imageformat_recipe_detail)

        // The banner configs are built for every state, even when the id is null or the user is
        // ad-free; buildRecipeScreen decides whether to show them.
        val adBannerConfigTop = AdBannerConfigs.Rezept.Top(
            recipeId,
            resourcesService,
            keywords
        )

        val adBannerConfigMid = AdBannerConfigs.Rezept.Mid(
                recipeId,
            resourcesService,
            keywords
        )

        val adBannerConfigMid2 = AdBannerConfigs.Rezept.Mid2(
                recipeId,
            resourcesService,
            keywords
        )

        return RezeptViewState(
                recipeId = recipeId,
                recipeBase = recipeBaseAsync,
                recipeLoadResult = recipeLoadResultAsync,
                zufallsRezeptId = zufallsRezeptIdState,
                actualServings = servings,
                kochbuchSammlungen = kochbuchSammlungenAsync,
                isAdfree = isAdfree,
                isUserLoggedIn = loggedIn,
                showSmartfeed = showAds,
                showBringButton = showBringButton,
                bringButtonDeeplink = deeplinkAsync,
                imageformatString = imageformatString,
                adBannerConfigTop = adBannerConfigTop,
                adBannerConfigMid = adBannerConfigMid,
                adBannerConfigMid2 = adBannerConfigMid2,
                showReweButton = showReweButton,
                reweMappingId = reweMappingIdAsync
        )
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen as visible on each resume once a recipe id is known. It needs origin
        // to have been set by init.
        recipeId?.run { dispatch(RezeptScreenVisible(this, origin)) }
    }

    /**
     * Ends the favorite subscription, and dispatches StopIndex only when a full recipe result had
     * been loaded; super.onCleared runs last.
     */
    override fun onCleared() {
        isFavoriteSubscription?.unsubscribe()
        if (recipeLoadResult.isSuccess() && recipeLoadResult.result?.hasResult() == true) {
            dispatch(StopIndex())
        }
        super.onCleared()
    }

    /**
     * Starts loading. A random screen first asks for a random id, and the recipe load follows in
     * onViewStateChanged once that id arrives. A fixed id is loaded directly unless the state
     * already holds a result for it.
     */
    override fun onInitialViewState(viewState: RezeptViewState) {
        if (isRandom) {
            dispatch(ZufallsrezeptIdLoad())
        } else {
            if (recipeLoadResult.result?.hasResult() != true) {
                this.recipeId?.run { dispatch(RezeptLoad(this)) }
            }
        }
    }

    /**
     * Runs for each new view state. When an id is known, it starts the random recipe load while
     * the load result is still in its init state, and it rebinds the favorite stream.
     */
    override fun onViewStateChanged(viewState: RezeptViewState) {
        super.onViewStateChanged(viewState)
        this.recipeId?.run {
            // The isInit check stops this from dispatching again once the load for the current
            // random id is running or finished.
            if (isRandom && recipeLoadResult.isInit()) {
                dispatch(RezeptLoad(this))
            }

            // Because this runs on every state change, the favorite subscription is replaced each
            // time, even when the recipe id stays the same.
            bindFavorites(this)
        }


    }

    /**
     * Unsubscribes before replacing the subscription, so only one favorite stream feeds isFavorite
     * at a time.
     */
    private fun bindFavorites(recipeId: String) {
        isFavoriteSubscription?.unsubscribe()
        isFavoriteSubscription = favoritesService.isFavorite(recipeId)
                .subscribe { isFav ->
                    isFavorite.postValue(isFav)
                }

    }

    /**
     * Opens rating only when a recipe id is known.
     */
    fun rateRecipe() {
        this.recipeId?.run { dispatch(RezeptRateOpen(this)) }
    }

    /**
     * Ignored until the recipe base has loaded successfully; the given flag is passed on in the
     * toggle action.
     */
    fun toggleFavorite(isFavorite: Boolean) {
        if (recipeBase.isSuccess()) {
            recipeBase.result?.run {
                dispatch(FavoritesToggle(this, isFavorite))
            }
        }
    }

    /**
     * Prints with the current serving count. Without a successfully loaded base, the user gets an
     * error notification instead.
     */
    fun printRecipe() {
        if (recipeBase.isSuccess()) {
            recipeBase.result?.run {
                dispatch(RezeptPrint(this, actualServings))
            }
        } else {
            dispatch(LocalNotificationShow(R.string.print_recipe_error_message))
        }
    }

    /**
     * Sharing needs a successful load, a base and a recipe screen. When those are present but the
     * image list is null, nothing is dispatched and no error is shown.
     */
    fun shareRecipe() {
        if (recipeLoadResult.isSuccess() && recipeBase.result != null && recipeLoadResult.result?.recipeScreen != null) {
            recipeBase.result?.apply {
                recipeLoadResult.result?.recipeScreen?.recipeImages?.let {
                    dispatch(RezeptShare(this, it))
                }
            }
        } else {
            dispatch(LocalNotificationShow(R.string.share_recipe_error_message))
        }

    }

    /**
     * Each tap asks for a new random id. onViewStateChanged then starts the recipe load while the
     * load state for the new id is still init.
     */
    fun zufallsRezeptFabClick() {
        dispatch(ZufallsrezeptIdLoad())
    }


    /**
     * Retry action behind the error widgets. A random screen without an id asks for a new random
     * id; otherwise the current id is loaded again. With no id on a fixed screen, nothing happens.
     */
    private fun reloadRecipe() {
        when {
            isRandom && recipeId == null -> dispatch(ZufallsrezeptIdLoad())
            else -> recipeId
                    ?.run {
                        dispatch(RezeptLoad(this))
                    }
        }

    }

    /**
     * Saves only after the base has loaded successfully; before that the tap does nothing.
     */
    private fun saveToCookbook() {
        if (recipeBase.isSuccess()) {
            recipeBase.result?.run {
                dispatch(RezeptSave(this))
            }
        }
    }

    /**
     * Needs a successfully loaded base with a non-null id; otherwise the bottom sheet is not
     * opened.
     */
    private fun openKochbuchBottomSheet() {
        if (recipeBase.isSuccess()) {
            recipeBase.result?.run {
                this.id?.let {
                    dispatch(RezeptKochbuchBottomSheetOpen(it))
                }
            }
        }
    }

    private fun kochansichtOpen() {
        recipeLoadResult.result?.recipeScreen?.run {
            // Opens the cooking view with the current servings and an origin built from the recipe
            // id. For example, recipe id 42 gives the origin "recipe-42".
            dispatch(RecipeCookViewOpen(recipe, actualServings, Origin.from("recipe-${recipe.id}")))
        }
    }

    /**
     * For campaign recipes, an author tap opens the campaign's partner recipe list instead of the
     * owner's profile. Without a loaded recipe screen, the tap does nothing.
     */
    private fun openUserInfo(user: User) {
        recipeLoadResult.result?.recipeScreen?.let {
            if (it.isActiveCampaignRecipe) {

                val campaignRecipeParams = PartnerCampaignRecipesParams
                        .create()
                        .campaign(it.campaign)

                dispatch(PartnerCampaignRecipesOpen(campaignRecipeParams))
            } else {
                dispatch(OwnerInfoOpen(user))
            }


        }
    }

    /**
     * Acts only after a successful load. A recipe that is not in the cookbook gets a long snackbar
     * whose save action dispatches RezeptSave for the loaded base. Any other note is opened for
     * editing with its text.
     */
    private fun editNote(note: RecipeNote) {
        if (recipeLoadResult.isSuccess()) {
            if (note == RecipeNote.NOT_IN_COOKBOOK) {
                dispatch(
                        LocalNotificationShow(
                                R.string.cookbook_recipe_note_error_notincookbook,
                                LocalNotificationDuration.LONG
                        )
                                .withAction(LocalNotificationAction(R.string.common_save) {
                                    recipeBase.result?.run {
                                        dispatch(RezeptSave(this))
                                    }
                                })
                                .asSnackbar()
                )
            } else {
                recipeId?.run { dispatch(RezeptNotizOpen(this, note.text)) }
            }
        }
    }

    private fun openSource() {
        val url = recipeLoadResult.result?.recipeScreen?.recipe?.source?.url
        // Errors from parsing or dispatching are caught as RuntimeException and only logged, so
        // the tap then has no visible effect.
        try {
            val uri = Uri.parse(url)
            dispatch(UrlOpen(uri))
        } catch (e: RuntimeException) {
            Timber.e("source url is invalid: %s", e.localizedMessage)
        }

    }

    /**
     * Servings are capped at 100. At 99 the action carries 100; at 100 nothing is dispatched.
     */
    private fun addServing() {
        recipeId?.let { recipeId ->
            if (actualServings < 100) {
                dispatch(RezeptAddServing(recipeId, actualServings + 1))
            }
        }
    }

    /**
     * Servings never go below 1. At 2 the action carries 1; at 1 nothing is dispatched.
     */
    private fun removeServing() {
        recipeId?.let { recipeId ->
            if (actualServings > 1) {
                dispatch(RezeptRemoveServing(recipeId, actualServings - 1))
            }
        }
    }

    /**
     * A null url is ignored; otherwise the parsed Uri is opened.
     */
    private fun openIngredientUrl(url: String?) {
        url?.let { Uri.parse(it) }?.let {
            dispatch(UrlOpen(it))
        }
    }

    /**
     * Plays the main recipe video described by the loaded recipe; the tap is ignored until the
     * load succeeds.
     */
    private fun playRecipeVideo() {
        if (recipeLoadResult.isSuccess()) {
            recipeLoadResult.result?.recipeScreen?.recipe?.run {
                val params = VideoPlayerParams
                        .create()
                        .video(VideoInfo.from(this))

                dispatch(VideoOpen(params))
            }
        }
    }

    /**
     * Recipes marked private get no gallery, so for them the tap is ignored.
     */
    private fun openImageGallery() {
        if (recipeLoadResult.isSuccess()) {
            recipeLoadResult.result?.recipeScreen?.recipe?.run {
                // Rezepte mit Image-Upload-Verbot sind Rezepte die als privat markiert sind
                if (!isPrivateRecipe) {
                    val params = ImageGalleryParams
                            .create()
                            .origin(Origin.from(ScreenContext.RECIPE.trackingName()))
                            .recipeId(recipeId)

                    dispatch(ImageGalleryOpen(params))
                }
            }
        }
    }

    /**
     * Works like openImageGallery but starts the image upload right away. It backs the placeholder
     * shown when a recipe has no image.
     */
    private fun noImageClick() {
        if (recipeLoadResult.isSuccess()) {
            recipeLoadResult.result?.recipeScreen?.recipe?.run {
                // Rezepte mit Image-Upload-Verbot sind Rezepte die als privat markiert sind
                if (!isPrivateRecipe) {
                    val params = ImageGalleryParams
                            .create()
                            .origin(Origin.from(ScreenContext.RECIPE.trackingName()))
                            .recipeId(recipeId)
                            .startUploadImmediately(true)

                    dispatch(ImageGalleryOpen(params))
                }
            }
        }
    }

    /**
     * The video id may be null and is passed on as it is.
     */
    private fun playHowToVideo(videoId: String?) {
        val params = VideoPlayerParams
                .create()
                .video(VideoInfo(videoId))

        dispatch(VideoOpen(params))
    }

    /**
     * Only records the click with its list position; no navigation is dispatched here.
     */
    private fun clickSimilarRecipe(position: Int, similarRecipe: RecipeBase) {
        dispatch(SimilarRecipeClickTrack(position, similarRecipe))
    }



    /**
     * The origin comes from the calling widget, so the comment list can tell whether it was opened
     * from the header or from the top comments.
     */
    private fun openAllComments(origin: Origin) {
        recipeId?.run { dispatch(RezeptKommentareOpen(this, origin)) }
    }

    private fun addFirstComment() {
        recipeId?.run { dispatch(RezeptKommentarWrite(this)) }
    }

    private fun brandboxClick() {
        recipeLoadResult.result?.recipeScreen?.run {
            dispatch(BrandboxInRecipeClick(this))
        }
    }

    /**
     * Sends Bring the recipe's own serving count as the base and the user's current servings as
     * the requested quantity, for example base 4 and requested 6. servings is converted with
     * toInt().
     */
    private fun bringButtonClick() {
        recipeId?.let { id ->
            if (recipeLoadResult.isSuccess()) {
                recipeLoadResult.result?.recipeScreen?.recipe?.apply {
                    dispatch(
                            BringRezeptAdd(
                                    recipeId = id,
                                    recipeSiteUrl = siteUrl,
                                    baseQuantity = servings.toInt(),
                                    requestedQuantity = actualServings
                            )
                    )
                }
            }
        }
    }

    /**
     * Loads the Rewe mapping id for the current servings; isPlus follows the ad-free flag of the
     * current view state.
     */
    private fun clickReweButton() {
        recipeId?.let { id ->
            if (recipeLoadResult.isSuccess()) {
                dispatch(ReweMappingIdLoad(recipeId = id, actualServings = actualServings, isPlus = viewState.value?.isAdfree == true))
            }
        }
    }

    /**
     * A single loading spinner item, used whenever nothing displayable has loaded yet.
     */
    private fun buildEmptyScreen(): List<KListItemN> {
        return mutableListOf<KListItemN>().apply {
            add(KListItemN.of(SimpleLoadingSpinner.DisplayModel))
        }
    }

    /**
     * The connection, server and general error widgets all connect their button to reloadRecipe;
     * the not-available widget below has no button.
     */
    private fun buildConnectionErrorWidget(): KListItemN {
        return KListItemN.of(
                RdsErrorStateDisplayModel(
                        imageRes = R.drawable.error_no_connection,
                        headline = resourcesService.string(R.string.error_no_connection_title),
                        description = resourcesService.string(R.string.error_no_connection_description),
                        buttonClick = ::reloadRecipe
                )
        )
    }

    private fun buildNotAvailableWidget(): KListItemN {
        return KListItemN.of(
                RdsErrorStateDisplayModel(
                        imageRes = R.drawable.ic_rds_loading_failure,
                        headline = resourcesService.string(R.string.error_recipe_not_available),
                        description = ""
                )
        )
    }



    private fun buildServerErrorWidget(): KListItemN {
        return KListItemN.of(
                RdsErrorStateDisplayModel(
                        imageRes = R.drawable.error_cooking_pot,
                        headline = resourcesService.string(R.string.error_server_error_title),
                        description = resourcesService.string(R.string.error_server_error_description),
                        buttonClick = ::reloadRecipe
                )
        )
    }

    private fun buildGeneralErrorWidget(): KListItemN {
        return KListItemN.of(
                RdsErrorStateDisplayModel(
                        imageRes = R.drawable.error_hoppala,
                        headline = resourcesService.string(R.string.rds_loading_failure_title),
                        description = resourcesService.string(R.string.rds_loading_failure_info),
                        buttonClick = ::reloadRecipe
                )
        )
    }


    /**
     * The header is added only when a base is available. The error widget is chosen as a
     * connection, server or general error, checked in that order.
     */
    private fun buildErrorScreen(base: RecipeBase?, error: Throwable?): MutableList<KListItemN> {
        return mutableListOf<KListItemN>().apply {
            base?.run {
                val rzbModel = RezeptBilderViewDisplayModel.Factory.fromRecipeBase(
                    recipeBase = this,
                    imageClick = ::openImageGallery,
                    videoIconClick = ::playRecipeVideo,
                    favoriteClick = ::toggleFavorite,
                    noImageClick = ::noImageClick,
                    imageFormatString = imageformatString
                )

                val kbdModel =
                    RdsKochbuchButtonDisplayModel.from(isPrivateRecipe, kochbuchSammlungen, ::saveToCookbook, ::openKochbuchBottomSheet)

                val headerModel = RdsHeaderViewDisplayModel.from(
                        recipeBase = this,
                        showComments = false,
                        openCommentsTitle = null,
                        rateCallback = ::rateRecipe,
                        openCommentsCallback = ::openAllComments,
                        kochbuchButtonDisplayModel = kbdModel
                )

                add(
                    KListItemN.of(
                            RdsImageAndHeaderDisplayModel.fromDisplayModels(
                                    rzbModel,
                                    headerModel
                            )
                    )
                )
            }

            // Example: an error that is both a connection and a server error shows the connection
            // widget, because that check comes first.
            add(
                when {
                    DefaultErrorMapping.isNotConnected(error) -> buildConnectionErrorWidget()
                    DefaultErrorMapping.isServerError(error) -> buildServerErrorWidget()

                    else -> buildGeneralErrorWidget()
                }
            )
        }
    }


    /**
     * Header built from the base alone, followed by a spinner for the part of the detail that is
     * still loading.
     */
    private fun buildBaseScreen(base: RecipeBase) =
        mutableListOf<KListItemN>().apply {
            val rzbModel = RezeptBilderViewDisplayModel.Factory.fromRecipeBase(
                recipeBase = base,
                imageClick = ::openImageGallery,
                videoIconClick = ::playRecipeVideo,
                favoriteClick = ::toggleFavorite,
                noImageClick = ::noImageClick,
                imageFormatString = imageformatString
            )

            val kbdModel =
                RdsKochbuchButtonDisplayModel.from(base.isPrivateRecipe, kochbuchSammlungen, ::saveToCookbook, ::openKochbuchBottomSheet)

            val headerModel = RdsHeaderViewDisplayModel.from(
                    recipeBase = base,
                    showComments = false,
                    openCommentsTitle = null,
                    rateCallback = ::rateRecipe,
                    openCommentsCallback = ::openAllComments,
                    kochbuchButtonDisplayModel = kbdModel
            )

            add(KListItemN.of(RdsImageAndHeaderDisplayModel(rzbModel, headerModel)))
            add(KListItemN.of(SimpleLoadingSpinner.DisplayModel))
        }

    /**
     * Item order: top banner, image and header, mid banner, ingredient and instruction container,
     * similar recipes (online only), second mid banner, top comments (non-private only). Each
     * banner also needs a non-null config and isPro false.
     */
    private fun buildRecipeScreen(rezeptLoadResult: RezeptLoadResult, isPro: Boolean): MutableList<KListItemN> {
        return mutableListOf<KListItemN>().apply {

            val recipeScreen = rezeptLoadResult.recipeScreen!!

            // Copied into a local val so the null check smart-casts; a property with a custom
            // getter cannot be smart-cast between two reads.
            val adBannerConfigTop = adBannerConfigTop

            if (adBannerConfigTop != null && !isPro) {
                add(KListItemN.of(adBannerConfigTop))
            }


            // Offline results use the stored offline image, without gallery or video callbacks.
            // Online results get the full image interaction and the image format.
            val rzbModel =
                    if (rezeptLoadResult.isOfflineResult) {
                        RezeptBilderViewDisplayModel.Factory.fromOfflineImage(
                                recipeId = recipeScreen.recipe.id,
                                offlineImage = rezeptLoadResult.offlineImage,
                                favoriteClick = ::toggleFavorite,
                                noImageClick = ::noImageClick
                        )
                    } else {
                        RezeptBilderViewDisplayModel.Factory.fromRecipeScreen(
                            recipeScreen = recipeScreen,
                            imageClick = ::openImageGallery,
                            videoIconClick = ::playRecipeVideo,
                            favoriteClick = ::toggleFavorite,
                            noImageClick = ::noImageClick,
                            imageFormatString = imageformatString
                        )
                    }

            val kbdModel = RdsKochbuchButtonDisplayModel.from(
                privateRecipe = recipeScreen.recipe.isPrivateRecipe,
                categories = kochbuchSammlungen,
                saveToCookbook = ::saveToCookbook,
                interactWithCookbook = ::openKochbuchBottomSheet
            )

            // Example: 5 comments on a public recipe gives the open-comments title for 5 and
            // showComments true; 0 comments gives the no-comments title and false.
            val headerModel = RdsHeaderViewDisplayModel.from(
                    recipeBase = recipeScreen.recipe,
                    openCommentsTitle = buildOpenCommentsTitle(recipeScreen.commentsCount),
                    showComments = showComments(recipeScreen.commentsCount, recipeScreen.recipe.isPrivateRecipe),
                    rateCallback = ::rateRecipe,
                    openCommentsCallback = ::openAllComments,
                    kochbuchButtonDisplayModel = kbdModel
            )

            add(KListItemN.of(RdsImageAndHeaderDisplayModel(rzbModel, headerModel)))

            val adBannerConfigMid = adBannerConfigMid

            if (adBannerConfigMid != null && !isPro) {
                add(KListItemN.of(adBannerConfigMid))
            }

            val ingredientsModel =
                    RdsIngredientsDisplayModel.fromRecipe(
                            recipe = recipeScreen.recipe,
                            actualServings = actualServings,
                            addServing = ::addServing,
                            removeServing = ::removeServing,
                            openIngredientUrl = ::openIngredientUrl
                    )

            // The Bring and Rewe buttons show a loading state while their async value loads, and
            // their helper functions hide them for private recipes.
            val bringModel = RdsBringButtonDisplayModel.from(
                    show = showBringButton(),
                    isLoading = bringButtonDeeplink.isLoading(),
                    click = ::bringButtonClick
            )

            val reweModel = RdsReweButtonDisplayModel.from(
                show = showReweButton(),
                isLoading = reweMappingId.isLoading(),
                click = ::clickReweButton
            )


            val instructionsModel =
                    RdsInstructionsDisplayModel.fromRecipe(
                            recipe = recipeScreen.recipe,
                            editNote = ::editNote,
                            openSource = ::openSource
                    )

            // Private recipes get no cooking-view button; further down they also get no author
            // block and no top comments.
            val kochansichtButtonModel =
                    if (recipeScreen.recipe.isPrivateRecipe.not()) {
                        KochansichtButtonDisplayModel(click = ::kochansichtOpen)
                    } else {
                        null
                    }

            // Nutrition is built from the nutrition object when one is present.
            val nutrition =
                    if (recipeScreen.recipe.nutrition != null) {
                        RdsNutritionDisplayModel.from(recipeScreen.recipe.nutrition!!)
                    } else {
                        null
                    }

            // A private recipe with a calorie value instead gets nutrition built from the recipe
            // itself, which replaces the value above.
            val nutritionDisplayModel =
                    if (recipeScreen.recipe.isPrivateRecipe && recipeScreen.recipe.getkCalories() != null) {
                        RdsNutritionDisplayModel.from(recipeScreen.recipe)
                    } else {
                        nutrition
                    }

            val showAuthor = if (recipeScreen.recipe.isPrivateRecipe) {
                null
            } else {
                RdsAuthorDisplayModel(
                    createdAt = recipeScreen.recipe.createdAt,
                    owner = recipeScreen.recipe.getOwner(),
                    openOwnerInfo = ::openUserInfo
                )
            }

            // How-to videos appear only when the list is non-empty and the result is not offline.
            val showHowToVideos =
                    if (recipeScreen.howToVideos != null && recipeScreen.howToVideos.isNotEmpty() && rezeptLoadResult.isOfflineResult.not()) {
                        RdsHowToVideosViewDisplayModel.from(
                                videos = recipeScreen.howToVideos,
                                openVideoClick = ::playHowToVideo
                        )
                    } else {
                        null
                    }

            add(
                    KListItemN.of(
                            RdsResponsiveContainerDisplayModel(
                                    rdsIngredientsDisplayModel = ingredientsModel,
                                    rdsBringButtonDisplayModel = bringModel,
                                    rdsReweButtonDisplayModel = reweModel,
                                    rdsInstructionsDisplayModel = instructionsModel,
                                    nutritionDisplayModel = nutritionDisplayModel,
                                    kochansichtButtonDisplayModel = kochansichtButtonModel,
                                    rdsAuthorDisplayModel = showAuthor,
                                    rdsHowToVideosViewDisplayModel = showHowToVideos

                            )
                    )
            )

            // Similar recipes are left out for offline results.
            if (!rezeptLoadResult.isOfflineResult) {
                add(
                        KListItemN.of(
                                SimilarRecipesViewDisplayModel(
                                        recipes = recipeScreen.similarRecipes,
                                        clickRecipe = ::clickSimilarRecipe
                                )
                        )
                )
            }

            val adBannerConfigMid2 = adBannerConfigMid2

            if (adBannerConfigMid2 != null && !isPro) {
                add(
                        KListItemN.of(adBannerConfigMid2)
                )
            }

            if (!recipeScreen.recipe.isPrivateRecipe) {
                add(
                        KListItemN.of(
                                RdsTopCommentsDisplayModel.from(
                                        comments = recipeScreen.topComments,
                                        showAllComments = ::openAllComments,
                                        openAuthorInfo = ::openUserInfo,
                                        addFirstComment = ::addFirstComment
                                )
                        )
                )
            }

        }
    }

    /**
     * Example: 3 comments gives the open-comments string formatted with 3; 0 comments gives the
     * no-comments string.
     */
    private fun buildOpenCommentsTitle(totalComments: Int): String? {
        return if (totalComments > 0) {
            resourcesService.string(R.string.recipeDetail_open_comments, totalComments)
        } else {
            resourcesService.string(R.string.recipeDetail_no_comments)
        }
    }

    /**
     * Differs from buildRecipeScreen: there are no ad banners, the image model is always the
     * online one, a brand box follows the header, every recipe gets the cooking button, and how-to
     * videos and similar recipes do not depend on the offline flag.
     */
    private fun buildPartnerRecipeScreen(rezeptLoadResult: RezeptLoadResult): List<KListItemN> {
        return mutableListOf<KListItemN>().apply {

            val recipeScreen = rezeptLoadResult.recipeScreen!!

            // Header
            val rzbModel = RezeptBilderViewDisplayModel.Factory.fromRecipeScreen(
                recipeScreen = recipeScreen,
                imageClick = ::openImageGallery,
                videoIconClick = ::playRecipeVideo,
                favoriteClick = ::toggleFavorite,
                noImageClick = ::noImageClick,
                imageFormatString = imageformatString
            )

            val kbdModel = RdsKochbuchButtonDisplayModel.from(
                privateRecipe = recipeScreen.recipe.isPrivateRecipe,
                categories = kochbuchSammlungen,
                saveToCookbook = ::saveToCookbook,
                interactWithCookbook = ::openKochbuchBottomSheet
            )

            val headerModel = RdsHeaderViewDisplayModel.from(
                recipeBase = recipeScreen.recipe,
                openCommentsTitle = buildOpenCommentsTitle(recipeScreen.commentsCount),
                showComments = showComments(recipeScreen.commentsCount, recipeScreen.recipe.isPrivateRecipe),
                rateCallback = ::rateRecipe,
                openCommentsCallback = ::openAllComments,
                kochbuchButtonDisplayModel = kbdModel
            )

            add(KListItemN.of(RdsImageAndHeaderDisplayModel(rzbModel, headerModel)))

            // Brandbox
            add(KListItemN.of(RdsBrandBoxDisplayModel(recipeScreen.campaign, ::brandboxClick)))

            // Inhaltsview
            val ingredientsModel =
                RdsIngredientsDisplayModel.fromRecipe(
                    recipe = recipeScreen.recipe,
                    actualServings = actualServings,
                    addServing = ::addServing,
                    removeServing = ::removeServing,
                    openIngredientUrl = ::openIngredientUrl
                )

            val bringModel = RdsBringButtonDisplayModel.from(
                show = showBringButton(),
                isLoading = bringButtonDeeplink.isLoading(),
                click = ::bringButtonClick
            )

            val reweModel = RdsReweButtonDisplayModel.from(
                show = showReweButton(),
                isLoading = reweMappingId.isLoading(),
                click = ::clickReweButton
            )

            val instructionsModel =
                RdsInstructionsDisplayModel.fromRecipe(
                    recipe = recipeScreen.recipe,
                    editNote = ::editNote,
                    openSource = ::openSource
                )

            val nutritionModel =
                if (recipeScreen.recipe.nutrition != null) {
                    RdsNutritionDisplayModel.from(recipeScreen.recipe.nutrition!!)
                } else {
                    null
                }

            val nutritionDisplayModel =
                if (recipeScreen.recipe.isPrivateRecipe && recipeScreen.recipe.getkCalories() != null) {
                    RdsNutritionDisplayModel.from(recipeScreen.recipe)
                } else {
                    nutritionModel
                }

            // Unlike the regular layout, the cooking-view button is added even for private
            // recipes.
            val kochansichtModel = KochansichtButtonDisplayModel(click = ::kochansichtOpen)

            val authorModel = if (recipeScreen.recipe.isPrivateRecipe) {
                null
            } else {
                RdsAuthorDisplayModel(
                    createdAt = recipeScreen.recipe.createdAt,
                    owner = recipeScreen.recipe.getOwner(),
                    openOwnerInfo = ::openUserInfo
                )
            }

            // Shown whenever the video list is non-empty, with no offline check.
            val showHowToVideos =
                if (recipeScreen.howToVideos != null && recipeScreen.howToVideos.isNotEmpty()) {
                    RdsHowToVideosViewDisplayModel.from(
                        videos = recipeScreen.howToVideos,
                        openVideoClick = ::playHowToVideo
                    )
                } else {
                    null
                }

            add(
                KListItemN.of(
                    RdsResponsiveContainerDisplayModel(
                        rdsIngredientsDisplayModel = ingredientsModel,
                        rdsBringButtonDisplayModel = bringModel,
                        rdsReweButtonDisplayModel = reweModel,
                        rdsInstructionsDisplayModel = instructionsModel,
                        nutritionDisplayModel = nutritionDisplayModel,
                        kochansichtButtonDisplayModel = kochansichtModel,
                        rdsAuthorDisplayModel = authorModel,
                        rdsHowToVideosViewDisplayModel = showHowToVideos
                    )
                )
            )

            // Similar recipes are always added here, with no offline check.
            add(
                KListItemN.of(
                    SimilarRecipesViewDisplayModel(
                        recipes = recipeScreen.similarRecipes,
                        clickRecipe = ::clickSimilarRecipe
                    )
                )
            )

            if (!recipeScreen.recipe.isPrivateRecipe) {
                add(
                    KListItemN.of(
                        RdsTopCommentsDisplayModel.from(
                            comments = recipeScreen.topComments,
                            showAllComments = ::openAllComments,
                            openAuthorInfo = ::openUserInfo,
                            addFirstComment = ::addFirstComment
                        )
                    )
                )
            }
        }
    }

    /**
     * Example: flag true and a private recipe gives false. Flag true with no recipe loaded gives
     * true, because privacy then defaults to false. Flag false always gives false.
     */
    private fun showBringButton(): Boolean {
        return if (this.showBringButton) {
            val isPrivate = recipeLoadResult.result?.recipeScreen?.recipe?.asRecipeBase()?.isPrivateRecipe
                    ?: false
            !isPrivate
        } else {
            false
        }
    }

    /**
     * Same rule as showBringButton(), applied to the Rewe flag.
     */
    private fun showReweButton(): Boolean {
        return if (this.showReweButton) {
            val isPrivate = recipeLoadResult.result?.recipeScreen?.recipe?.asRecipeBase()?.isPrivateRecipe
                ?: false
            !isPrivate
        } else {
            false
        }
    }

    /**
     * Sets the values that mapViewState and onResume read; a null origin becomes Origin.Empty().
     */
    fun init(origin: Origin?, recipeId: String?, isRandom: Boolean) {
        this.origin = origin ?: Origin.Empty()
        this.initialRecipeId = recipeId
        this.isRandom = isRandom
    }

    /**
     * Example: (3, false) gives true; (0, false) or (3, true) gives false.
     */
    private fun showComments(totalComments: Int, isPrivate: Boolean) = totalComments > 0 && isPrivate.not()

}
