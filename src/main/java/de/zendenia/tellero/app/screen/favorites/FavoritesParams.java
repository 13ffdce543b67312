/*
 * Navigation parameters for the favorites screen that carry no data: toBundle yields an empty
 * Bundle, the Bundle constructor ignores its input, and inject leaves the view model unchanged.
 */
package de.zendenia.tellero.app.screen.favorites;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class FavoritesParams extends NavParams implements NavParams.Injector<FavoritesViewModel> {

    public static FavoritesParams from(Bundle bundle) {
        return new FavoritesParams(bundle);
    }

    public static FavoritesParams create() {
        return new FavoritesParams();
    }

    public FavoritesParams(Bundle bundle) {
    }

    public FavoritesParams() {
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public void inject(FavoritesViewModel viewModel) {

    }
}
