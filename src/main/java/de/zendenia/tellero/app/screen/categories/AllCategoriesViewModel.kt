/*
 * Turns the store's recipe category state into ordered list rows for the categories screen and
 * dispatches the screen's actions. mapViewState builds each view state from the store. categories
 * then maps that state to display models, reorders them into parent-then-children order and wraps
 * each one in a KListItemN. onCreate dispatches a page-view tracking action before the load
 * action. Row taps come back through searchCategory as a CategorySearch action.
 */
package de.zendenia.tellero.app.screen.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import de.tellero.api.model.recipe.RecipeCategory
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.categories.AllCategoriesLoad
import de.zendenia.tellero.app.redux.categories.CategoriesTrackPi
import de.zendenia.tellero.app.redux.categories.CategorySearch
import de.zendenia.tellero.app.redux.categories.selectRecipeCategories
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import org.obratra.Store

class AllCategoriesViewModel(store: Store<AppState>)
  : ReduxViewModel<AllCategoriesViewState>(store) {

  override fun mapViewState(appState: AppState): AllCategoriesViewState {
    return AllCategoriesViewState(
      appState.selectRecipeCategories(),
    )
  }

  val categories: LiveData<List<KListItemN>> = viewState.map { state ->
    val categories: List<RecipeCategoryDisplayModel> =
      (state.recipeCategories.result ?: emptyList<RecipeCategory>())
        .map { RecipeCategoryDisplayModel(it.id, it.title, it.parentId, it.level) }
    val sortedCategories = categories.sortCategoryModels()
    sortedCategories.map { KListItemN.of(it) }
  }

  /**
   * Emits only when the loading flag flips, not on every state change.
   */
  val isLoading: LiveData<Boolean> = viewState.map { it.recipeCategories.isLoading() }.distinctUntilChanged()

  /**
   * Reading this before init throws UninitializedPropertyAccessException.
   */
  lateinit var origin: Origin
  fun init(origin: Origin) {
    this.origin = origin
  }

  override fun onCreate() {
    super.onCreate()
    trackPi()
    loadCategories()
  }

  fun searchCategory(recipeCategoryDisplayModel: RecipeCategoryDisplayModel) {
    dispatch(CategorySearch(recipeCategoryDisplayModel))
  }

  // Each top-level category is followed by all of its descendants, depth first.
  private fun List<RecipeCategoryDisplayModel>.sortCategoryModels(): ArrayList<RecipeCategoryDisplayModel> {
    val sortedCategoryList = ArrayList<RecipeCategoryDisplayModel>()
    for (category in this) {
      // Only level 1 entries start a group. Other entries appear only if their parentId chain
      // reaches a level 1 entry, so unreachable ones are dropped. For example, A(level 1),
      // B(parent A), C(parent B) sorts as A, B, C.
      if (category.level == 1) {
        sortedCategoryList.add(category)
        sortedCategoryList.addAll(groupCategoriesWithSameParentId(category, this, ArrayList()))
      }
    }
    return sortedCategoryList
  }

  /**
   * Appends each direct child of parentCategory in input order, each followed at once by its own
   * descendants. Results go into the shared accumulator, which is also returned. Every call
   * rescans the whole list.
   */
  private fun groupCategoriesWithSameParentId(parentCategory: RecipeCategoryDisplayModel,
                                              unsortedCategory: List<RecipeCategoryDisplayModel>,
                                              categoriesWithSameParentId: ArrayList<RecipeCategoryDisplayModel>): ArrayList<RecipeCategoryDisplayModel> {
    for (category in unsortedCategory) {
      if (parentCategory.id == category.parentId) {
        categoriesWithSameParentId.add(category)
        groupCategoriesWithSameParentId(category, unsortedCategory, categoriesWithSameParentId)
      }
    }
    return categoriesWithSameParentId
  }

  private fun loadCategories() {
    dispatch(AllCategoriesLoad())
  }

  private fun trackPi() {
    val trackingEvent: TrackingEvent = AnalyticsScreenView.create(TrackingEvent.PageId.ALL_CATEGORY).asEvent()
    dispatch(CategoriesTrackPi(trackingEvent))
  }
}
