/*
 * Passes an Origin to the vegetarian tab: toBundle() puts it into a new Bundle under "origin",
 * from() or the Bundle constructor reads it back, and inject() writes it to the view model's
 * origin field. Use create().origin(value) to build one for navigation.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class HomeTabVegetarischParams extends NavParams implements NavParams.Injector<HomeTabVegetarischViewModel> {
    private Origin origin;
    public HomeTabVegetarischParams(Bundle bundle) {
        origin = bundle.getParcelable("origin");
    }
    
    public HomeTabVegetarischParams() {
    }
    
    public static HomeTabVegetarischParams from(Bundle bundle) {
        return new HomeTabVegetarischParams(bundle);
    }
    
    public static HomeTabVegetarischParams create() {
        return new HomeTabVegetarischParams();
    }
    
    public void inject(HomeTabVegetarischViewModel target) {
        // The target's origin field must be reachable from this package for this assignment to
        // compile.
        target.origin = this.origin;
    }
    
    public HomeTabVegetarischParams origin(Origin origin) {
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
