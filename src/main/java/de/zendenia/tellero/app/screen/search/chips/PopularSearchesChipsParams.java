/*
 * Carries the screen context for the popular-search chips view model through a Bundle under the
 * key "screenContext". The Bundle constructor and toBundle read and write that key. inject copies
 * the value into the view model's public screenContext field, where getOrigin later reads it for
 * tracking. The fluent screenContext(value) setter returns this so calls can be chained after
 * create().
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public final class PopularSearchesChipsParams extends NavParams implements
        NavParams.Injector<PopularSearchesChipsViewModel> {

    private ScreenContext screenContext;

    public PopularSearchesChipsParams(Bundle bundle) {
        // A Bundle without the key yields null, and inject then clears the view model's context.
        screenContext = (ScreenContext) bundle.getSerializable("screenContext");
    }

    public PopularSearchesChipsParams() {
    }

    public static PopularSearchesChipsParams from(Bundle bundle) {
        return new PopularSearchesChipsParams(bundle);
    }

    public static PopularSearchesChipsParams create() {
        return new PopularSearchesChipsParams();
    }

    @Override
    public void inject(PopularSearchesChipsViewModel viewModel) {
        viewModel.screenContext = screenContext;
    }

    public PopularSearchesChipsParams screenContext(ScreenContext value) {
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
