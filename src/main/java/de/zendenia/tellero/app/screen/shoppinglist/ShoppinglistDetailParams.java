/*
 * Passes the shopping list id to the detail screen. It is written to a Bundle under
 * "shoppingListId", read back from one, and copied into the view model's shoppingListId field by
 * inject.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class ShoppinglistDetailParams extends NavParams
        implements NavParams.Injector<ShoppinglistDetailViewModel> {
    private long shoppingListId;

    public ShoppinglistDetailParams(Bundle savedState) {
        // getLong gives 0 when the key is absent; savedState is used directly, so it must not be
        // null.
        shoppingListId = savedState.getLong("shoppingListId");

    }

    public ShoppinglistDetailParams() {
    }

    public static ShoppinglistDetailParams from(Bundle bundle) {
        return new ShoppinglistDetailParams(bundle);
    }

    public static ShoppinglistDetailParams create() {
        return new ShoppinglistDetailParams();
    }

    @Override
    public void inject(ShoppinglistDetailViewModel viewModel) {
        viewModel.shoppingListId = shoppingListId;
    }

    /**
     * Fluent setter; for example, create().shoppingListId(42).toBundle() gives a bundle holding
     * 42.
     */
    public ShoppinglistDetailParams shoppingListId(long shoppingListId)  {
        this.shoppingListId = shoppingListId;
        return this;
    }

    public long shoppingListId()  {
        return shoppingListId;
    }

    @Override
     public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("shoppingListId", shoppingListId);
        return bundle;
    }
}
