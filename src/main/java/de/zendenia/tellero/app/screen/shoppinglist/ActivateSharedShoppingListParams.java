/*
 * Navigation params for the activation screen, carrying one list id through a Bundle under the key
 * sharedShoppingListId. toBundle writes the id and the Bundle constructor reads it back. inject
 * copies it into the view model's package-private field, which the view model reads when it starts
 * its share request.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class ActivateSharedShoppingListParams extends NavParams
        implements NavParams.Injector<ActivateSharedShoppingListViewModel> {
    private String sharedShoppingListId;

    public ActivateSharedShoppingListParams(Bundle bundle) {
        // A Bundle without the key leaves the id null, and inject passes that null on unchanged.
        this.sharedShoppingListId = bundle.getString("sharedShoppingListId");
    }

    public ActivateSharedShoppingListParams() {
    }

    public static ActivateSharedShoppingListParams from(Bundle bundle) {
        return new ActivateSharedShoppingListParams(bundle);
    }

    public static ActivateSharedShoppingListParams create() {
        return new ActivateSharedShoppingListParams();
    }

    @Override
    public void inject(ActivateSharedShoppingListViewModel viewModel) {
        viewModel.sharedShoppingListId = this.sharedShoppingListId;
    }

    /**
     * Fluent setter that returns this, so it can be chained after create().
     */
    public ActivateSharedShoppingListParams sharedShoppingListId(String sharedShoppingListId) {
        this.sharedShoppingListId = sharedShoppingListId;
        return this;
    }

    public String sharedShoppingListId() {
        return sharedShoppingListId;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("sharedShoppingListId", this.sharedShoppingListId);
        return bundle;
    }
}
