/*
 * Carries the screen-context string for an icon-text button between a Bundle and its view model.
 * toBundle writes the value under the key "screenContext" and the Bundle constructor reads it back
 * from that key, which is the same key the view uses in setScreenContext. inject then copies the
 * value into the view model's public field.
 */
package de.zendenia.tellero.app.views.button.icontext;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class IconTextButtonParams extends NavParams implements NavParams.Injector<IconTextButtonViewModel> {

    private String screenContext;

    public IconTextButtonParams(Bundle savedInstanceState) {
        // getString yields null when the key is absent, and the view model then ignores clicks.
        screenContext = savedInstanceState.getString("screenContext");
    }

    public static IconTextButtonParams from(Bundle savedInstanceState) {
        return new IconTextButtonParams(savedInstanceState);
    }

    public static IconTextButtonParams create() {
        return new IconTextButtonParams();
    }

    public IconTextButtonParams() {
        super();
    }

    @Override
    public void inject(IconTextButtonViewModel viewModel) {
        viewModel.screenContext = this.screenContext;
    }

    public IconTextButtonParams screenContext(String screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public String screenContext() {
        return screenContext;
    }

    @Override
    public Bundle toBundle() {
        Bundle savedInstanceState = new Bundle();
        savedInstanceState.putString("screenContext", this.screenContext);
        return savedInstanceState;
    }
}
