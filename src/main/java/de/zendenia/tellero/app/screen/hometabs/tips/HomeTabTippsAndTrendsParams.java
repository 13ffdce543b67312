/*
 * Carries the navigation origin for the tips and trends tab. It can be built empty or read from a
 * Bundle, written back to a Bundle, and copied into the view model through inject().
 */
package de.zendenia.tellero.app.screen.hometabs.tips;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class HomeTabTippsAndTrendsParams extends NavParams implements NavParams.Injector<HomeTabTippsAndTrendsViewModel> {

    private Origin origin;

    public HomeTabTippsAndTrendsParams(Bundle bundle) {
        // The key must equal the one written in toBundle. If the bundle lacks it, origin stays
        // null.
        this.origin = bundle.getParcelable("origin");
    }

    public HomeTabTippsAndTrendsParams() {
    }

    public static HomeTabTippsAndTrendsParams from(Bundle bundle) {
        return new HomeTabTippsAndTrendsParams(bundle);
    }

    public static HomeTabTippsAndTrendsParams create() {
        return new HomeTabTippsAndTrendsParams();
    }

    @Override
    public void inject(HomeTabTippsAndTrendsViewModel target) {
        // Writes the view model's package-private origin field. The view model does not read it in
        // its own code.
        target.origin = this.origin;
    }

    public HomeTabTippsAndTrendsParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public Origin origin() {
        return origin;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("origin", this.origin);
        return bundle;
    }
}
