/*
 * Carries the optional navigation origin for the recipes-of-the-day tab, writes it to a Bundle and
 * reads it back from one, and hands it to the view model through inject.
 */
package de.zendenia.tellero.app.screen.hometabs.recipesoftheday;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

@SuppressWarnings("ALL")

public final class HomeTabRezeptDesTagesParams extends NavParams implements
    NavParams.Injector<HomeTabRezeptDesTagesViewModel> {

    private Origin origin;

    public HomeTabRezeptDesTagesParams(Bundle bundle) {
        // The key must match the one used in toBundle; if the bundle has no entry under it, origin
        // stays null.
        origin = bundle.getParcelable("origin");
    }

    // Construct via HomeTabRezeptDesTagesParams.create()
    public HomeTabRezeptDesTagesParams() { }

    // Restore HomeTabRezeptDesTagesParams from Bundle
    public static HomeTabRezeptDesTagesParams from(Bundle bundle) {
        return new HomeTabRezeptDesTagesParams(bundle);
    }

    public static HomeTabRezeptDesTagesParams create() {
        return new HomeTabRezeptDesTagesParams();
    }

    @Override
    public void inject(HomeTabRezeptDesTagesViewModel viewModel) {
        // Writes straight into the view model's package-private field, so the origin becomes
        // visible to it only after this call.
        viewModel.origin = origin;
    }

    public HomeTabRezeptDesTagesParams origin(final Origin origin) {
        this.origin = origin;
        return this;
    }

    public Origin origin() {
        return origin;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
