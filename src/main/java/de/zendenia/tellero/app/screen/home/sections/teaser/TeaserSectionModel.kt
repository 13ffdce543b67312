/*
 * Turns AppState into the view state for three teaser subsections: main slider, promo and tips and
 * trends. When the user is ad-free, ad entries are dropped from the slider and tips lists. The
 * promo list is never filtered. A teaser result still in Init triggers a TeasersLoad, and
 * pull-to-refresh dispatches the same load. Clicks and list views are reported by dispatching
 * HomeTracking actions.
 */
package de.zendenia.tellero.app.screen.home.sections.teaser

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.settings.selectIsSpecialEffectsEnabled
import de.zendenia.tellero.app.redux.teaser.Teaser
import de.zendenia.tellero.app.redux.teaser.selectTeaser
import de.zendenia.tellero.app.redux.teaser.TeasersLoad
import de.zendenia.tellero.app.screen.home.HomeSectionTracker
import de.zendenia.tellero.app.screen.home.sections.AbstractHomeSectionModel
import de.zendenia.tellero.app.screen.home.sections.teaser.mainslider.MainSliderSectionState
import de.zendenia.tellero.app.screen.home.sections.teaser.promo.PromoTeaserSectionState
import de.zendenia.tellero.app.screen.home.sections.teaser.tipsandtrends.TipsAndTrendsSectionState
import de.zendenia.tellero.app.screen.home.sections.map
import kotlinx.collections.immutable.toImmutableList
import de.zendenia.tellero.app.model.teaser.Teaser as TeaserData

class TeaserSectionModel(
    private val dispatch: (Any) -> Any?
) : AbstractHomeSectionModel<TeaserViewState, Teaser>(dispatch) {

    /**
     * The teaser result, special-effects flag and ad-free flag are each read once. Every
     * subsection list is then derived from the same teaser result through the section package's
     * map helper.
     */
    override fun mapSectionState(appState: AppState): TeaserViewState {
        val teaser = appState.selectTeaser()
        val enableSpecialEffects = appState.selectIsSpecialEffectsEnabled()
        val isAdFree = appState.selectIsAdfree()

        return TeaserViewState(
            teaser = teaser,
            mainSlider = MainSliderSectionState(
                teaserList = teaser.map { teaser ->
                    if (isAdFree) {
                        // With isAdFree set, any entry whose isAd is true is removed. For example,
                        // slider [ad, a, b] becomes [a, b], while the promo list below is passed
                        // through as is.
                        teaser.mainSlider
                            .filter { !it.isAd }
                            .toImmutableList()
                    } else {
                        teaser.mainSlider.toImmutableList()
                    }
                },
                enableSpecialEffects = enableSpecialEffects,
                onTrackTeaserClick = ::onTrackMainSliderClick
            ),
            promo = PromoTeaserSectionState(
                teaserList = teaser.map { it.promo.toImmutableList() },
                enableSpecialEffects = enableSpecialEffects,
                onTrackTeaserClick = ::onTrackPromoTeaserClick
            ),
            tipsAndTrends = TipsAndTrendsSectionState(
                teaserList = teaser.map { teaser ->
                    if(isAdFree) {
                        teaser.tipsAndTrends
                            .filter { !it.isAd }
                            .toImmutableList()
                    } else {
                        teaser.tipsAndTrends.toImmutableList()
                    }
                },
                enableSpecialEffects = enableSpecialEffects,
                onTrackTeaserClick = ::onTrackMagazineTeaserClick
            )
        )
    }

    /**
     * super runs first. A load is dispatched only while the result is still Init, so a state that
     * is Loading, failed or already filled does not dispatch it here.
     */
    override fun onSectionStateChanged(sectionState: TeaserViewState) {
        super.onSectionStateChanged(sectionState)
        if (sectionState.teaser is AsyncResult.Init) {
            dispatch(TeasersLoad())
        }
    }

    /**
     * These click callbacks are handed to the subsection states. Each one dispatches a SelectItem
     * for its own slot, carrying the clicked teaser and its position.
     */
    private fun onTrackMainSliderClick(teaser: TeaserData, position: Int) =
        dispatch(HomeTracking.MainSlider.SelectItem(teaser, position))

    private fun onTrackPromoTeaserClick(teaser: TeaserData, position: Int) =
        dispatch(HomeTracking.PromotionTeaser.SelectItem(teaser, position))

    private fun onTrackMagazineTeaserClick(teaser: TeaserData, position: Int) =
        dispatch(HomeTracking.MagazineTeaser.SelectItem(teaser, position))

    /**
     * Only a Failure result yields a throwable. Init, Loading and a loaded result all return null.
     */
    override fun getExceptionOnFailure(sectionState: TeaserViewState): Throwable? {
        return (sectionState.teaser as? AsyncResult.Failure<*>)?.throwable
    }

    /**
     * Unlike onSectionStateChanged, this dispatches TeasersLoad whatever state the teaser result
     * is in.
     */
    override fun reloadOnPullToRefresh() {
        dispatch(TeasersLoad())
    }

    override val tracker = object : HomeSectionTracker<Teaser>() {
        // Returns null until a section state exists or while the teaser result holds no value.
        override fun getTrackingData() = sectionState?.teaser?.result

        override fun areEquivalent(teaser: Teaser?, previous: Teaser?): Boolean {
            // Two Teasers count as equivalent when they carry the same ids in the same order per
            // slot, even as different objects. Two nulls also match.
            return teaser.equalityKey() == previous.equalityKey()
        }

        // Built from the ids of all teasers in every slot
        private fun Teaser?.equalityKey(): String? {
            // A null teaser gets a null key, so it matches only another null.
            if (this == null) {
                return null
            }

            // Each slot's ids are joined with ", " and the slots are separated by "|".
            // Slider ids 1, 2, promo id 3 and no tips give "1, 2|3|".
            return mainSlider.joinToString { it.id.toString() } + "|" +
                    promo.joinToString { it.id.toString() } + "|" +
                    tipsAndTrends.joinToString { it.id.toString() }
        }

        // One ViewItemList is dispatched per slot, in slider, promo, tips order. Each one carries
        // that slot's list taken straight from the Teaser passed in.
        override fun track(data: Teaser) {
            dispatch(HomeTracking.MainSlider.ViewItemList(data.mainSlider))
            dispatch(HomeTracking.PromotionTeaser.ViewItemList(data.promo))
            dispatch(HomeTracking.MagazineTeaser.ViewItemList(data.tipsAndTrends))
        }
    }
}

