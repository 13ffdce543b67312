/*
 * Builds the home shortcut section from a fixed list of four tiles that never depends on app
 * state. Clicks and list views are reported by dispatching HomeTracking.Inspiration actions. The
 * tracker reads the shortcuts from the current section state. It treats two lists as equivalent
 * when their ids match in the same order. Pull-to-refresh does nothing here, and the section never
 * reports a failure.
 */
package de.zendenia.tellero.app.screen.home.sections.shortcuts

import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking
import de.zendenia.tellero.app.screen.home.HomeSectionTracker
import de.zendenia.tellero.app.screen.home.sections.AbstractHomeSectionModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class ShortcutSectionModel(private val dispatch: (Any) -> Any?) : AbstractHomeSectionModel<ShortcutSectionState, List<HomeShortCutDisplayModel>>(dispatch) {
    /**
     * The appState argument is ignored. Each call builds a fresh list and passes
     * trackShortcutClick as the click callback.
     */
    override fun mapSectionState(appState: AppState) = ShortcutSectionState(shortcutDisplayModels(), ::trackShortcutClick)

    internal fun trackShortcutClick(shortcut: HomeShortCutDisplayModel) {
        dispatch(HomeTracking.Inspiration.SelectItem(shortcut))
    }

    /**
     * Index values follow list order, with random recipe at 2 and new images at 3, which differs
     * from the enum order. The ids are what the tracker compares, so renaming one makes the list
     * count as changed.
     */
    private fun shortcutDisplayModels() = persistentListOf(
        HomeShortCutDisplayModel(
            titleRes = R.string.shortcut_wkih,
            drawableRes = R.drawable.illu_shortcut_wkih,
            backgroundColorRes = R.color.backgroundColor,
            shortCutType = ShortCutType.WKIH,
            index = 0,
            id = "wkih",
        ),
        HomeShortCutDisplayModel(
            titleRes = R.string.shortcut_wbih,
            drawableRes = R.drawable.illu_shortcut_wbih,
            backgroundColorRes = R.color.backgroundColor,
            shortCutType = ShortCutType.WBIH,
            index = 1,
            id = "wbih",
        ),
        HomeShortCutDisplayModel(
            titleRes = R.string.shortcut_random_recipes,
            drawableRes = R.drawable.illu_shortcut_random_recipe,
            backgroundColorRes = R.color.backgroundColor,
            index = 2,
            shortCutType = ShortCutType.RandomRecipe,
            id = "randomRecipe"
        ),

        HomeShortCutDisplayModel(
            titleRes = R.string.shortcut_new_recipe_images,
            drawableRes = R.drawable.illu_shortcut_new_recipe_images,
            backgroundColorRes = R.color.backgroundColor,
            index = 3,
            shortCutType = ShortCutType.LatestRecipeImages,
            id = "newImages"
        ),
    )

    /**
     * Nothing is loaded remotely, so there is nothing to reload.
     */
    override fun reloadOnPullToRefresh() = Unit

    override val tracker: HomeSectionTracker<List<HomeShortCutDisplayModel>> =
        object : HomeSectionTracker<List<HomeShortCutDisplayModel>>() {
            override fun track(data: List<HomeShortCutDisplayModel>) {
                dispatch(HomeTracking.Inspiration.ViewItemList(data))
            }

            // Joined ids are compared as strings. For example, the first two tiles give "wkih,
            // wbih". Two null lists compare equal, while a null list and a non-null list do not.
            override fun areEquivalent(current: List<HomeShortCutDisplayModel>?, previous: List<HomeShortCutDisplayModel>?) =
                current?.joinToString { it.id } == previous?.joinToString { it.id }

            // This stays null until a section state exists, so there is no shortcut data to track
            // before that.
            override fun getTrackingData(): ImmutableList<HomeShortCutDisplayModel>? = sectionState?.shortcuts
        }

    /**
     * The state is built locally and never fails, so there is no exception to report.
     */
    override fun getExceptionOnFailure(sectionState: ShortcutSectionState): Exception? = null
}
