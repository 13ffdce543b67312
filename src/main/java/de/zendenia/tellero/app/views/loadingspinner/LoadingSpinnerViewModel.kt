package de.zendenia.tellero.app.views.loadingspinner

import de.zendenia.tellero.app.base.BaseUpdatableViewModel

/**
 * View model of a loading spinner tile in a list; the spinner shows nothing of its item.
 */
class LoadingSpinnerViewModel : BaseUpdatableViewModel<PagingLoadingSpinnerDisplayModel>() {
    override fun update(state: PagingLoadingSpinnerDisplayModel) = Unit
}
