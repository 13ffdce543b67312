/*
 * Carries the screen context for the recent-search chips view model through a Bundle under
 * "screenContext". This is the key BaseSearchesChipsView.setScreenContext writes before its view
 * model exists. inject copies the stored value into the view model's public screenContext field.
 * The no-argument form starts empty and is filled through the chainable screenContext(value)
 * setter.
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public final class RecentSearchesChipsParams extends NavParams implements
        NavParams.Injector<RecentSearchesChipsViewModel> {

    private ScreenContext screenContext;

    public RecentSearchesChipsParams(Bundle bundle) {
        // getSerializable returns null when the key is absent, so a Bundle without it leaves
        // screenContext null.
        screenContext = (ScreenContext) bundle.getSerializable("screenContext");
    }

    public RecentSearchesChipsParams() {
    }

    public static RecentSearchesChipsParams from(Bundle bundle) {
        return new RecentSearchesChipsParams(bundle);
    }

    public static RecentSearchesChipsParams create() {
        return new RecentSearchesChipsParams();
    }

    @Override
    public void inject(RecentSearchesChipsViewModel viewModel) {
        viewModel.screenContext = screenContext;
    }

    public RecentSearchesChipsParams screenContext(ScreenContext value) {
        screenContext = value;
        return this;
    }

    public ScreenContext screenContext() {
        return screenContext;
    }

    @Override
    public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putSerializable("screenContext", screenContext);
        return args;
    }
}
