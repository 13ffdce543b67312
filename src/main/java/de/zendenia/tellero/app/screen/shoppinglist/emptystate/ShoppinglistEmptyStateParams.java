/*
 * Carries a ScreenContext into the shopping-list empty-state view model. It is written to a Bundle
 * under "screenContext", read back from one, and injected directly into the view model's public
 * field.
 */
package de.zendenia.tellero.app.screen.shoppinglist.emptystate;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public final class ShoppinglistEmptyStateParams extends NavParams implements NavParams.Injector<ShoppinglistEmptyStateViewModel> {
    private ScreenContext screenContext;

    public ShoppinglistEmptyStateParams(Bundle rawBundle) {
        // An absent key yields null, and the view model then builds no Origin, so its tracking
        // events go out without origin data.
        screenContext = (ScreenContext) rawBundle.getSerializable("screenContext");
    }

    public ShoppinglistEmptyStateParams() {
    }

    public static ShoppinglistEmptyStateParams from(Bundle rawBundle) {
        return new ShoppinglistEmptyStateParams(rawBundle);
    }

    public static ShoppinglistEmptyStateParams create() {
        return new ShoppinglistEmptyStateParams();
    }

    public void inject(ShoppinglistEmptyStateViewModel injectable) {
        // This sets the field directly and bypasses setScreenContext, so origin is derived later
        // in onViewModelCreated, and only when the field is non-null.
        injectable.screenContext = this.screenContext;
    }

    public ShoppinglistEmptyStateParams screenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public ScreenContext screenContext() {
        return this.screenContext;
    }

    @Override
    public Bundle toBundle() {

        Bundle bundle = new Bundle();
        // ShoppinglistEmptyStateView.setScreenContext writes the same key, so its Bundle can be
        // read by the Bundle constructor above.
        bundle.putSerializable("screenContext", this.screenContext);
        return bundle;
    }
}
