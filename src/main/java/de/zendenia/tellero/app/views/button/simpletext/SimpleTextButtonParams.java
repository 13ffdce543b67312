/*
 * Carries the screen-context string for a text-only button between a Bundle and its view model.
 * toBundle stores it under "screenContext", the Bundle constructor reads the same key back, and
 * SimpleTextButtonView writes that key too. inject hands the value to the view model's public
 * field.
 */
package de.zendenia.tellero.app.views.button.simpletext;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class SimpleTextButtonParams extends NavParams implements NavParams.Injector<SimpleTextButtonViewModel> {

    private String screenContext;

    public SimpleTextButtonParams(Bundle savedInstanceState) {
        // A missing key gives null here, and the view model then drops clicks.
        screenContext = savedInstanceState.getString("screenContext");
    }

    public static SimpleTextButtonParams from(Bundle savedInstanceState) {
        return new SimpleTextButtonParams(savedInstanceState);
    }

    public static SimpleTextButtonParams create() {
        return new SimpleTextButtonParams();
    }

    public SimpleTextButtonParams() {
        super();
    }

    @Override
    public void inject(SimpleTextButtonViewModel viewModel) {
        viewModel.screenContext = this.screenContext;
    }

    public SimpleTextButtonParams screenContext(String screenContext) {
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
