package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;

public class RecipeOfflineFeedbackViewModel extends BaseUpdatableViewModel<RecipeOfflineFeedback.RecipeOfflineFeedbackDisplayModel> {

    boolean isOfflineMode;

    public final Value<Boolean> isOfflineModeValue = Value.create(false);

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);
        // Copies the injected flag into the observable once, at creation. A later update() changes
        // the field and the observable.
        isOfflineModeValue.set(isOfflineMode);
    }

    @Override
    public void update(RecipeOfflineFeedback.RecipeOfflineFeedbackDisplayModel displayModel) {
        this.isOfflineMode = displayModel.isOfflineMode;
        isOfflineModeValue.set(isOfflineMode);
    }
}
