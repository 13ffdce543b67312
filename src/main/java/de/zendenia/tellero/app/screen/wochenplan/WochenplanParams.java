/*
 * Carries the origin and the requested path for the Wochenplan screen. Callers build it with
 * create() and the fluent setters, and toBundle() writes both values under fixed keys. The Bundle
 * constructor or from() reads them back under the same keys, and inject() copies them onto
 * WochenplanViewModel fields.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class WochenplanParams extends NavParams implements NavParams.Injector<WochenplanViewModel> {
    private Origin origin;
    private String requestedPath;

    /**
     * The keys must match those used in toBundle(); a missing key leaves the field null.
     */
    public WochenplanParams(Bundle args) {
        origin = args.getParcelable("origin");
        requestedPath = args.getString("requestedPath");
    }

    public WochenplanParams() {
    }

    public static WochenplanParams from(Bundle args) {
        return new WochenplanParams(args);
    }

    public static WochenplanParams create() {
        return new WochenplanParams();
    }

    @Override
    public void inject(WochenplanViewModel model) {
        // These are plain assignments, so a null held here overwrites whatever the model already
        // had.
        model.origin = origin;
        model.requestedPath = requestedPath;
    }

    public WochenplanParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public WochenplanParams requestedPath(String requestedPath) {
        this.requestedPath = requestedPath;
        return this;
    }

    public Origin origin() {
        return origin;
    }

    public String requestedPath() {
        return requestedPath;
    }

    @Override
    public Bundle toBundle() {
        final Bundle args = new Bundle();
        args.putParcelable("origin", origin);
        args.putString("requestedPath", requestedPath);
        return args;
    }
}
