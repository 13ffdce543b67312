/*
 * Holds the offline-mode flag for the smartlist promo and exposes it as an observable Value that
 * starts at false. Each update copies the flag from the incoming display model into a plain field
 * and then pushes it to the Value, so the field and the Value match after every update.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import javax.inject.Inject;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;

public class RecipeSmartlistPromoViewModel extends BaseUpdatableViewModel<RecipeSmartlistPromo.RecipeSmartlistPromoDisplayModel> {

    public final Value<Boolean> isOfflineModeValue = Value.create(false);

    /**
     * Plain copy of the last flag received; it is read again in onViewModelCreated, so a value set
     * before creation is still published.
     */
    boolean isOfflineMode;

    @Inject
    public RecipeSmartlistPromoViewModel() {
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);

        // The observable value is filled from the field here and again on every update().
        isOfflineModeValue.set(isOfflineMode);
    }

    @Override
    public void update(RecipeSmartlistPromo.RecipeSmartlistPromoDisplayModel recipeSmartlistPromoDisplayModel) {
        isOfflineMode = recipeSmartlistPromoDisplayModel.isOfflineMode;
        isOfflineModeValue.set(isOfflineMode);
    }

}
