package de.zendenia.tellero.app.screen.cookbook.loggedout;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

/**
 * Screen parameters that carry nothing. The bundle constructor ignores its argument, and toBundle
 * always returns an empty Bundle.
 */
public final class CookbookLoggedOutParams extends NavParams implements NavParams.Injector<CookbookLoggedOutViewModel> {

    @Override
    public void inject(final CookbookLoggedOutViewModel viewModel) {
    }

    public CookbookLoggedOutParams(final Bundle args) {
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
        return new Bundle();
    }
}
