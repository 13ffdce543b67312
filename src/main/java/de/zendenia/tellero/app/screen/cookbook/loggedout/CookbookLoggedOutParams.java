/*
 * Moves a ScreenContext from navigation arguments into CookbookLoggedOutViewModel: the Bundle
 * constructor reads it, inject copies it onto the view model, and toBundle writes it back for the
 * next hop.
 */
package de.zendenia.tellero.app.screen.cookbook.loggedout;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

/**
 * Carries the screen context between a Bundle and the view model, under the "screenContext" key
 * that CookbookLoggedOutView.setScreenContext writes before its view model exists.
 */
public final class CookbookLoggedOutParams extends NavParams implements NavParams.Injector<CookbookLoggedOutViewModel> {

    /**
     * Null after create() or when the Bundle holds no entry for the key, and inject then passes
     * that null on.
     */
    private ScreenContext screenContext;

    @Override
    public void inject(final CookbookLoggedOutViewModel viewModel) {
        // Sets the field directly, without going through the view model's setScreenContext.
        viewModel.screenContext = screenContext;
    }

    public CookbookLoggedOutParams(final Bundle args) {
        screenContext = (ScreenContext) args.getSerializable("screenContext");
    }

    public static CookbookLoggedOutParams from(Bundle bundle) {
        return new CookbookLoggedOutParams(bundle);
    }

    public static CookbookLoggedOutParams create() {
        return new CookbookLoggedOutParams();
    }

    public CookbookLoggedOutParams() {}

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("screenContext", screenContext);
        return bundle;
    }
}
