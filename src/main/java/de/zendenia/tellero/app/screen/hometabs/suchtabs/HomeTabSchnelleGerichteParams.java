/*
 * Moves an Origin to the fast-dishes tab through a Bundle: toBundle() stores it under "origin",
 * from() or the Bundle constructor restores it, and inject() assigns it to the view model.
 * create() starts an empty instance whose origin is null until origin(value) sets it.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class HomeTabSchnelleGerichteParams extends NavParams implements NavParams.Injector<HomeTabSchnelleGerichteViewModel> {
    private Origin origin;
    public HomeTabSchnelleGerichteParams(Bundle bundle) {
        // A missing key gives null here rather than an error.
        origin = bundle.getParcelable("origin");
    }
    
    public HomeTabSchnelleGerichteParams() {
    }
    
    public static HomeTabSchnelleGerichteParams from(Bundle bundle) {
        return new HomeTabSchnelleGerichteParams(bundle);
    }
    
    public static HomeTabSchnelleGerichteParams create() {
        return new HomeTabSchnelleGerichteParams();
    }
    
    public void inject(HomeTabSchnelleGerichteViewModel target) {
        target.origin = this.origin;
    }
    
    public HomeTabSchnelleGerichteParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }
    
    public Origin origin() {
        return origin;
    }
    
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
