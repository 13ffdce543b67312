/*
 * Navigation parameters carrying one recipe site URL. toBundle writes it under the key
 * "recipeSiteUrl", the Bundle constructor reads it back, and inject copies it into
 * Shopping24ViewModel's package-private field.
 */
package de.zendenia.tellero.app.sh24;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class Shopping24Params extends NavParams implements NavParams.Injector<Shopping24ViewModel> {

    private String recipeSiteUrl;

    public Shopping24Params(Bundle args) {
        // A missing key yields null, which then reaches the view model unchanged.
        recipeSiteUrl = args.getString("recipeSiteUrl");
    }

    public Shopping24Params() {

    }

    public static Shopping24Params from(Bundle args) {
        return new Shopping24Params(args);
    }

    public static Shopping24Params create() {
        return new Shopping24Params();
    }

    @Override
    public void inject(Shopping24ViewModel model) {
        model.recipeSiteUrl = recipeSiteUrl;

    }

    /**
     * Returns this so it can be chained after create().
     */
    public Shopping24Params recipeSiteUrl(String recipeSiteUrl) {
        this.recipeSiteUrl = recipeSiteUrl;
        return this;
    }

    public String recipeSiteUrl() {
        return this.recipeSiteUrl;
    }

    @Override
    public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putString("recipeSiteUrl", this.recipeSiteUrl);
        return args;
    }

}
