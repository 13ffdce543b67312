/*
 * Turns recipe-related store actions into analytics events and Algolia search click or conversion
 * reports, then always hands the action on unchanged. Each action reaches `all`, whose `when`
 * picks one private tracking method. That method builds an `AnalyticsAction` or
 * `AnalyticsScreenView`, adds custom dimensions read from the action or from store selectors
 * (OAuth token, plus access, active campaign), and passes the result to `trackingInteractor`.
 * Algolia reports go through the override methods to a single `AlgoliaTrackingDelegate`. The class
 * holds no mutable state of its own, and tracking runs before `next`, so selectors see the state
 * from before this action is reduced.
 */
package de.zendenia.tellero.app.redux.recipe

import com.google.android.gms.analytics.ecommerce.ProductAction

import de.tellero.api.client.CkApiClient
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.search.AlgoliaConversionType
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignRecipe
import de.zendenia.tellero.app.redux.purchases.selectHasPlusRecipesAccess
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailTrackPi
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailTrackVoteInit
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailTrackVoteSuccess
import de.zendenia.tellero.app.redux.recipe.imagedetail.RecipeImageDetailVotePost
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImageTrackUpload
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesTrackPi
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImagesTrackRefresh
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeTrackPi
import de.zendenia.tellero.app.redux.settings.RecipeTextSizeChanged
import de.zendenia.tellero.app.redux.tracking.AlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.tracking.IAlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.tracking.ShareTrack
import de.zendenia.tellero.app.redux.user.selectOAuthToken
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.extensions.toProduct

import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Implements `IAlgoliaTrackingDelegate` only by forwarding both methods to
 * `algoliaTrackingDelegate`, so the middleware and the delegate report through the same path.
 */
class RecipeTrackingMiddleware(private val trackingInteractor: TrackingInteractor, private val api: CkApiClient, private val coroutineContextProvider: CoroutineContextProvider) : IAlgoliaTrackingDelegate {
	
	/**
	 * Built once per middleware instance from the coroutine context provider and the search part
	 * of the API client; every Algolia click and conversion reported here goes through it.
	 */
	private val algoliaTrackingDelegate = AlgoliaTrackingDelegate(coroutineContextProvider, api.search)
	
	/**
	 * Register this value as the middleware. Actions with no branch in the `when` fall through
	 * without tracking. Every action, tracked or not, is passed to `next` exactly once.
	 */
	val all = middleware<AppState> { store, next, action ->
		when (action) {
			is RecipeShare -> trackAlgoliaConversion(action.algoliaTrackingProperties, AlgoliaConversionType.RDS_SHARE, selectOAuthToken(store.state))
			is RecipeTileClickTrack -> trackRecipeTileClick(store.state, action.recipe)
			is RecentRecipeTrackPi -> trackPiRecentRecipe(action)
			is RecipeImageDetailTrackPi -> trackRecipeImageDetailPi(action)
			is RecipeImageDetailTrackVoteInit -> trackRecipeImageDetailRateInit()
			is RecipeImageDetailVotePost -> trackRecipeImageDetailRatePost(action)
			is RecipeImageDetailTrackVoteSuccess -> trackRecipeImageDetailRateSuccess(action)
			is RecipesTrackQuickSave -> trackRecipesQuickSave(store, action)
			is RecipesTrackQuickRemove -> trackRecipeQuickSaveRemove(action)
			is RecipeImagesTrackRefresh -> trackRecipeImagesRefresh()
			is TrackRecipePrint -> trackRecipePrint(store, action)
			is RecipeTrackPi -> trackRecipePi(store, action)
			is ShareRecipeInit -> trackShareRecipeInit(store.state, action)
			is RecipeRateInit -> {
				// Rating start sends two kinds of report: first an Algolia RDS_RATE conversion,
				// then the rating screen view and "rate/init" action.
				trackAlgoliaConversion(action.algoliaTrackingProperties, AlgoliaConversionType.RDS_RATE, selectOAuthToken(store.state))
				trackRecipeRateOpen(action.recipeId)
			}
			is RecipeRatePostSuccess -> trackRecipeRatePostSuccess(action)
			is RecipeTrackCookbookSave -> trackRecipeCookbookSave(store, action)
			is RecipeCommentsTrackPI -> trackRecipeCommentsOpen(store, action)
			is RecipeCommentInit -> trackCommentAction("init")
			is RecipeCommentSave -> trackCommentAction("submit")
			is RecipeCookViewOnResumed -> trackPageImpression(action)
			is RecipeImagesTrackPi -> trackRecipeImagesPi(action)
			is RecipeImageTrackUpload -> trackRecipeImageUpload(action.action, action.context)
			is RecipeTextSizeChanged -> trackRecipeTextSizeChange(action)
			is RecipeRateCancel -> trackRecipeRateCancel()
			is RecipeRatePost -> trackRecipeRatePost(action)
			is ShareTrack -> if (action.resultCodeIdentifier == 1919) {
				// Only `ShareTrack` actions whose `resultCodeIdentifier` equals 1919 produce a
				// share submit event. Any other value tracks nothing but is still passed on.
				trackRecipeShareSubmit(action)
			}
			is RecipeCommentsLoad -> trackRecipeCommentsLoad()
			is RecipeCommentSaveSuccess -> trackCommentAction("success")
			is NewCommentFailure -> trackCommentAction("failure")
			is RecipeCommentUserReport -> trackCommentReportAction("user")
			is RecipeCommentReport -> trackCommentReportAction("comment")
			is RecipeReport -> trackRecipeReportAction(store.state, action.recipeBase)
		}
		// Runs after tracking, so a tracking method that reads `store.state` never sees the
		// changes this action causes.
		next(action)
	}
	
	/**
	 * Print sends an Algolia RDS_PRINT conversion and a "print/init" event that carries the recipe
	 * title in dimension 14.
	 */
	private fun trackRecipePrint(store: TypedStore<AppState, Any>, action: TrackRecipePrint) {
		trackAlgoliaConversion(action.algoliaTrackingProperties, AlgoliaConversionType.RDS_PRINT, selectOAuthToken(store.state))
		trackingInteractor.track(AnalyticsAction
				.create("print", "init")
				.label("recipe")
				.customDimension(14, action.recipe.title)
				.asEvent())
	}
	
	/**
	 * Content type dimension 3 combines "recipe" with the recipe id. Plus dimensions are added
	 * only for plus recipes.
	 */
	private fun trackShareRecipeInit(appState: AppState, action: ShareRecipeInit) {
		val builder = AnalyticsAction
				.create("share", "init")
				.customDimension(3, AnalyticsParameter.ContentType.typeWith("recipe", action.recipeId))
		if (action.isPlus) {
			// In dimension 121, "0" means the user has plus recipe access and "1" means they lack
			// it. `trackRecipePi` and `trackRecipeReportAction` use the same rule.
			builder.customDimension(115, "plus-recipe")
			builder.customDimension(121, if (selectHasPlusRecipesAccess(appState)) "0" else "1")
		}
		trackingInteractor.track(builder.asEvent())
	}
	
	private fun trackRecipeShareSubmit(action: ShareTrack) {
		val builder = AnalyticsAction
				.create("share", "submit")
		// The label is the package name carried by the share result, so each share target is
		// reported separately.
		builder.label(action.packageName)
		trackingInteractor.track(builder.asEvent())
	}
	
	private fun trackPiRecentRecipe(action: RecentRecipeTrackPi) {
		val view = AnalyticsScreenView.create(TrackingEvent.PageId.RECENT_RECIPES)
		// The origin writes its own fields onto the screen view before it is sent.
		action.origin.applyTo(view)
		trackingInteractor.track(view.asEvent())
	}
	
	/**
	 * Sends an ecommerce "click" on the list named by the tile origin's element, with the tile as
	 * the product. It then reports an Algolia click with the recipe's properties and the current
	 * OAuth token.
	 */
	private fun trackRecipeTileClick(appState: AppState, recipeTileDisplayModel: RecipeTileDisplayModel) {
		AnalyticsAction
				.createTeaserClickOnList(recipeTileDisplayModel.origin.element)
				.label("recipe")
				.productAction(ProductAction("click"))
				.productActionClick(recipeTileDisplayModel.origin.element)
				.addProduct(recipeTileDisplayModel.toProduct())
				.asEvent()
				.let { event ->
					trackingInteractor.track(event)
				}
		trackAlgoliaClick(recipeTileDisplayModel.recipeBase.algoliaTrackingProperties, selectOAuthToken(appState))
	}
	
	/**
	 * Page id depends on `isPrivateRecipe`. Title goes in dimension 14 and the content type in
	 * dimension 3.
	 */
	private fun trackRecipePi(store: TypedStore<AppState, Any>, action: RecipeTrackPi) {
		val recipe = action.recipeScreen.recipe
		
		val builder = AnalyticsScreenView
				.create(if (recipe.isPrivateRecipe) TrackingEvent.PageId.RECIPE_PRIVATE else TrackingEvent.PageId.RECIPE)
				.screenNameSuffix(recipe.id)
				.customDimension(14, recipe.title)
				.customDimension(3, AnalyticsParameter.ContentType.typeWith("recipe", recipe.id))
		
		// The owner dimension 19 is added only when both the owner and its id are non-null.
		recipe.owner?.id?.also {
			builder.customDimension(19, it)
		}
		
		action.origin.applyTo(builder)
		
		// Campaign dimension 6 is set only when the store has an active campaign for this recipe
		// id.
		val activeCampaignRecipe = selectActiveCampaignRecipe(store.state, recipe.id)
		if (null != activeCampaignRecipe) {
			builder.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", activeCampaignRecipe.campaignId))
		}
		
		if (!action.recipeScreen.similarRecipes.isEmpty()) {
			// Each similar recipe becomes an impression in list "related_recipes_rds" with a
			// 1-based position, so the third recipe gets position 3. Each carries its own active
			// campaign id, or null if it has none.
			action.recipeScreen.similarRecipes.forEachIndexed { index, recipeBase ->
				val recipeCampaignId = selectActiveCampaignRecipe(store.state, recipeBase.id)?.campaignId
				
				val product = recipeBase.toProduct(recipeCampaignId)
				product.setPosition(index + 1)
				builder.addImpression(product, "related_recipes_rds")
			}
		}

		if (recipe.isPlus) {
			builder.customDimension(115, "plus-recipe")
			builder.customDimension(121, if (selectHasPlusRecipesAccess(store.state)) "0" else "1")
		}
		
		trackingInteractor.track(builder.asEvent())
	}
	
	/**
	 * Emits two events in order: the rating screen view, suffixed with the recipe id, then the
	 * "rate/init" action.
	 */
	private fun trackRecipeRateOpen(recipeId: String) {
		val event = AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_RATE).screenNameSuffix(recipeId).asEvent()
		trackingInteractor.track(event)
		
		val rateEvent = AnalyticsAction.create("rate", "init").label("recipe").asEvent()
		trackingInteractor.track(rateEvent)
	}
	
	private fun trackRecipeRateCancel() {
		trackingInteractor.track(AnalyticsAction.create("rate", "cancel").label("recipe").asEvent())
	}
	
	/**
	 * The vote's rating goes into dimension 49 as text; a rating of 4 becomes "4". The success
	 * event below uses the same layout.
	 */
	private fun trackRecipeRatePost(action: RecipeRatePost) {
		trackingInteractor.track(AnalyticsAction
				.create("rate", "submit")
				.label("recipe")
				.customDimension(49, action.vote.rating.toString())
				.asEvent())
	}
	
	private fun trackRecipeRatePostSuccess(action: RecipeRatePostSuccess) {
		trackingInteractor.track(AnalyticsAction
				.create("rate", "success")
				.label("recipe")
				.customDimension(49, action.vote.rating.toString())
				.asEvent())
	}
	
	/**
	 * Loading comments reports the generic view-refreshed event, with no recipe data.
	 */
	private fun trackRecipeCommentsLoad() {
		trackingInteractor.track(TrackingEvent(TrackingEvent.ActionId.VIEW_REFRESHED))
	}
	
	private fun trackRecipeCommentsOpen(store: TypedStore<AppState, Any>, action: RecipeCommentsTrackPI) {
		// If the store holds no recipe screen result for this id, no page impression is sent.
		val recipeScreen = selectRecipeScreen(store.state, action.recipeId)?.result
		if (null != recipeScreen) {
			val builder = AnalyticsScreenView
					.create(TrackingEvent.PageId.RECIPE_COMMENTS)
					.screenNameSuffix(recipeScreen.recipe.id)
					.customDimension(14, recipeScreen.recipe.title)
			
			// Unlike the other page impressions, the origin here may be null, and then it is
			// skipped.
			action.origin?.applyTo(builder)
			
			// The campaign comes from the loaded screen's campaign, not from the active-campaign
			// selector that `trackRecipePi` uses.
			recipeScreen.campaign?.also {
				builder.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", it.id))
			}
			
			trackingInteractor.track(builder.asEvent())
		}
	}
	
	/**
	 * Shared by comment init, submit, success and failure; only the action name differs.
	 */
	private fun trackCommentAction(trackingAction: String) {
		trackingInteractor.track(AnalyticsAction
				.create("comment", trackingAction)
				.label("recipe")
				.asEvent())
	}
	
	/**
	 * Reports on a user and on a comment both use "report/init"; only the label tells them apart.
	 */
	private fun trackCommentReportAction(trackingLabel: String) {
		trackingInteractor.track(AnalyticsAction
				.create("report", "init")
				.label(trackingLabel)
				.asEvent())
	}
	
	/**
	 * Reporting a recipe adds the recipe content type and, for plus recipes, the same plus
	 * dimensions as the page impression.
	 */
	private fun trackRecipeReportAction(appState: AppState, recipeBase: RecipeBase) {
		val action = AnalyticsAction
				.create("report", "init")
				.label("recipe")
				.customDimension(3, AnalyticsParameter.ContentType.typeWith("recipe", recipeBase.id))
		
		if (recipeBase.isPlus) {
			action.customDimension(115, "plus-recipe")
			action.customDimension(121, if (selectHasPlusRecipesAccess(appState)) "0" else "1")
		}
		
		trackingInteractor.track(action.asEvent())
	}
	
	private fun trackRecipeTextSizeChange(action: RecipeTextSizeChanged) {
		val builder = AnalyticsAction
				.create("font-size", "change")
				.label(action.selectedTextSize.toString())
		
		trackingInteractor.track(builder.asEvent())
	}
	
	private fun trackPageImpression(action: RecipeCookViewOnResumed) {
		val view = AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_COOK)
		action.origin.applyTo(view)
		trackingInteractor.track(view.asEvent())
	}
	
	private fun trackRecipeImageDetailPi(action: RecipeImageDetailTrackPi) {
		// `createWith` takes the origin directly instead of calling `applyTo` afterwards; the
		// gallery impression below works the same way.
		val view = AnalyticsScreenView
				.createWith(TrackingEvent.PageId.RECIPE_IMAGE, action.origin)
				.screenNameSuffix(action.recipeId)
		trackingInteractor.track(view.asEvent())
	}
	
	private fun trackRecipeImageDetailRateInit() {
		trackingInteractor.track(AnalyticsAction.create("rate", "init").label("recipe-image").asEvent())
	}
	
	private fun trackRecipeImageDetailRatePost(action: RecipeImageDetailVotePost) {
		trackingInteractor.track(AnalyticsAction.create("rate", "submit").label("recipe-image").customDimension(49, action.vote.rating.toString()).asEvent())
	}
	
	private fun trackRecipeImageDetailRateSuccess(action: RecipeImageDetailTrackVoteSuccess) {
		trackingInteractor.track(AnalyticsAction.create("rate", "success").label("recipe-image").customDimension(49, action.vote.rating.toString()).asEvent())
	}
	
	/**
	 * Action name and label come from the action itself, and dimension 15 marks the source as
	 * "quick_save".
	 */
	private fun trackRecipesQuickSave(store: TypedStore<AppState, Any>, action: RecipesTrackQuickSave) {
		val builder = AnalyticsAction
				.create("save", action.trackingAction)
				.label(action.trackingLabel)
		
		// The campaign id is read as an Int and turned back into text. Dimension 6 is skipped when
		// the recipe has no active campaign.
		selectActiveCampaignIdAsIntForRecipe(store.state, action.recipeBase.id)?.let {
			builder.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", it.toString()))
		}
		builder.customDimension(3, AnalyticsParameter.ContentType.typeWith("recipe", action.recipeBase.id))
		builder.customDimension(15, "quick_save")
		
		trackingInteractor.track(builder.asEvent())
	}
	
	/**
	 * Unlike saving, removing adds no recipe or campaign dimensions, only the "quick_save" source.
	 */
	private fun trackRecipeQuickSaveRemove(action: RecipesTrackQuickRemove) {
		val builder = AnalyticsAction
				.create("delete", action.trackingAction)
				.label(action.trackingLabel)
		builder.customDimension(15, "quick_save")
		
		trackingInteractor.track(builder.asEvent())
	}
	
	/**
	 * Saving to a cookbook sends only the Algolia RDS_ADD_TO_COOKBOOK conversion, with no
	 * analytics event.
	 */
	private fun trackRecipeCookbookSave(store: TypedStore<AppState, Any>, action: RecipeTrackCookbookSave) {
		trackAlgoliaConversion(action.algoliaTrackingProperties,
				AlgoliaConversionType.RDS_ADD_TO_COOKBOOK,
				selectOAuthToken(store.state))
	}
	
	private fun trackRecipeImagesPi(action: RecipeImagesTrackPi) {
		val view = AnalyticsScreenView
				.createWith(TrackingEvent.PageId.RECIPE_IMAGE_GALLERY, action.origin)
				.screenNameSuffix(action.recipeId)
		trackingInteractor.track(view.asEvent())
	}
	
	private fun trackRecipeImagesRefresh() {
		trackingInteractor.track(AnalyticsAction.create("refresh", "pull-to-refresh").asEvent())
	}
	
	/**
	 * `action` names the upload step. The context goes into dimension 82 only when it is non-null.
	 */
	private fun trackRecipeImageUpload(action: String, context: String?) {
		val builder = AnalyticsAction.create("create", action)
				.label("recipe-image")
		context?.also {
			builder.customDimension(82, it)
		}
		trackingInteractor.track(builder.asEvent())
	}
	
	/**
	 * Passes the nullable properties and token unchanged; the delegate decides what to do when
	 * they are null.
	 */
	override fun trackAlgoliaClick(algoliaTrackingProperties: AlgoliaTrackingProperties?, accessToken: String?) {
		algoliaTrackingDelegate.trackAlgoliaClick(algoliaTrackingProperties, accessToken)
	}
	
	/**
	 * Called with the conversion types RDS_SHARE, RDS_RATE, RDS_PRINT and RDS_ADD_TO_COOKBOOK from
	 * the actions above.
	 */
	override fun trackAlgoliaConversion(algoliaTrackingProperties: AlgoliaTrackingProperties?, conversionType: AlgoliaConversionType, accessToken: String?) {
		algoliaTrackingDelegate.trackAlgoliaConversion(algoliaTrackingProperties, conversionType, accessToken)
	}
}
