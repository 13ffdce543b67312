/*
 * View model of the loading spinner. update does nothing, because the display model holds no data.
 */
package de.zendenia.tellero.app.views.loadingspinner;

import de.zendenia.tellero.app.base.BaseUpdatableViewModel;

public class LoadingSpinnerViewModel extends BaseUpdatableViewModel<LoadingSpinnerDisplayModel> {

    @Override
    public void update(LoadingSpinnerDisplayModel model) {
    }
}
