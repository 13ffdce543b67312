/*
 * Carries a refresh button's screen context between a Bundle, a fluent builder and the view model.
 * toBundle and the Bundle constructor share the key "screenContext", so a bundle written by one
 * round-trips through the other.
 */
package de.zendenia.tellero.app.views.button.refresh;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RefreshButtonParams extends NavParams implements NavParams.Injector<RefreshButtonViewModel> {

    private String screenContext;

    public RefreshButtonParams(Bundle bundle) {
        // getString yields null when the key is absent, which leaves the view model unable to fire
        // refresh events.
        this.screenContext = bundle.getString("screenContext");
    }

    public RefreshButtonParams() {

    }

    public static RefreshButtonParams from(Bundle bundle) {
        return new RefreshButtonParams(bundle);
    }

    public static RefreshButtonParams create() {
        return new RefreshButtonParams();
    }

    public RefreshButtonParams screenContext(final String screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public String screenContext() {
        return this.screenContext;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("screenContext", screenContext);
        return bundle;
    }

    @Override
    public void inject(RefreshButtonViewModel viewModel) {
        viewModel.screenContext = this.screenContext;
    }
}
