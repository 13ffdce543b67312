/*
 * Navigation parameters for the archive screen, carrying the Origin it was opened from. toBundle
 * writes the value under the key "origin", and the Bundle constructor reads it back under the same
 * key. inject copies the value into the view model's origin field.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RdtArchivParams extends NavParams implements NavParams.Injector<RdtArchivViewModel> {

    private Origin origin;

    public RdtArchivParams(Bundle bundle) {
        origin = bundle.getParcelable("origin");
    }

    public RdtArchivParams() {
    }

    public static RdtArchivParams from(Bundle bundle) {
        return new RdtArchivParams(bundle);
    }

    public static RdtArchivParams create() {
        return new RdtArchivParams();
    }

    @Override public void inject(RdtArchivViewModel target) {
        target.origin = origin;
    }

    /**
     * Fluent setter that returns this, so it chains after create.
     */
    public RdtArchivParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public Origin origin() {
        return origin;
    }

    @Override public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putParcelable("origin", origin);
        return args;
    }
}
