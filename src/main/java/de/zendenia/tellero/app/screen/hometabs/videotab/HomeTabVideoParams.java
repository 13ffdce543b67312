/*
 * Carries the navigation Origin into the video tab view model. A caller sets it with origin(...)
 * on a create() instance, and toBundle writes it under the key "origin". from(Bundle) reads it
 * back, and inject copies it into the view model's package-private field.
 */
package de.zendenia.tellero.app.screen.hometabs.videotab;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class HomeTabVideoParams extends NavParams
        implements NavParams.Injector<HomeTabVideoViewModel> {

    private Origin origin;

    public HomeTabVideoParams(final Bundle savedInstanceState) {
        // The key must match the one used in toBundle; a bundle without it leaves origin null.
        origin = savedInstanceState.getParcelable("origin");
    }

    public HomeTabVideoParams() {
    }

    public static HomeTabVideoParams from(Bundle savedInstanceState) {
        return new HomeTabVideoParams(savedInstanceState);
    }

    public static HomeTabVideoParams create() {
        return new HomeTabVideoParams();
    }

    @Override
    public void inject(final HomeTabVideoViewModel viewModel) {
        viewModel.origin = origin;
    }

    public  HomeTabVideoParams origin(final Origin origin) {
        this.origin = origin;
        return this;
    }

    public  Origin origin() {
        return origin;
    }

    @Override
    public Bundle toBundle() {
        final Bundle args = new Bundle();
        args.putParcelable("origin", origin);
        return args;
    }
}
