/*
 * Navigation parameters for the top categories screen, carrying a single Origin. The origin is
 * written to and read from a Bundle under the key "origin", and it can be set fluently through
 * create().origin(...). inject copies it into the view model's package-private field.
 */
package de.zendenia.tellero.app.screen.hometabs.categories;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class HomeTabTopCategoriesParams extends NavParams implements NavParams.Injector<HomeTabTopCategoriesViewModel> {

    private Origin origin;

    public HomeTabTopCategoriesParams(final Bundle bundle) {
        // If the bundle has no "origin" entry, getParcelable returns null and origin stays null.
        origin = bundle.getParcelable("origin");
    }

    public HomeTabTopCategoriesParams() {
    }

    public static HomeTabTopCategoriesParams from(final Bundle arguments) {
        return new HomeTabTopCategoriesParams(arguments);
    }

    public static HomeTabTopCategoriesParams create() {
        return new HomeTabTopCategoriesParams();
    }

    public HomeTabTopCategoriesParams origin(final Origin origin) {
        this.origin = origin;
        return this;
    }

    public Origin origin() {
        return origin;
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // Uses the same key the Bundle constructor reads, so the origin survives the round trip.
        bundle.putParcelable("origin", origin);
        return bundle;
    }

    @Override
    public void inject(final HomeTabTopCategoriesViewModel viewModel) {
        viewModel.origin = origin;
    }
}
