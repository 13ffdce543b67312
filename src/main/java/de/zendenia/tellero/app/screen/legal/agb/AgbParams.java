/*
 * Carries the single Origin navigation argument for the screen. It is built fluently through
 * create().origin(...) or read from a Bundle, written back by toBundle under the same "origin"
 * key, and copied onto an AgbViewModel by inject.
 */
package de.zendenia.tellero.app.screen.legal.agb;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class AgbParams extends NavParams implements NavParams.Injector<AgbViewModel> {
    public AgbParams(Bundle bundle) {
        // Reads the key that toBundle writes, so the two stay symmetric; if the Bundle lacks the
        // key, origin stays null.
        this.origin = bundle.getParcelable("origin");
    }

    public AgbParams() {
    }

    public static AgbParams from(Bundle bundle) {
        return new AgbParams(bundle);
    }

    public static AgbParams create() {
        return new AgbParams();
    }

    @Override
    public void inject(AgbViewModel target) {
        target.origin = this.origin;
    }

    private Origin origin;

    public AgbParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public Origin origin() {
        return origin;
    }


    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
