/*
 * Navigation parameters that carry an Origin for the HomeTabLowCarb screen through a Bundle under
 * the key origin. Build them with create().origin(...), write them with toBundle, and read them
 * back with from; inject copies the value into the view model.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class HomeTabLowCarbParams extends NavParams implements NavParams.Injector<HomeTabLowCarbViewModel> {

    private Origin origin;

    public HomeTabLowCarbParams(Bundle bundle) {
        // A missing key yields null, so origin stays null.
        this.origin = bundle.getParcelable("origin");
    }

    public HomeTabLowCarbParams() {
    }

    public static HomeTabLowCarbParams from(Bundle bundle) {
        return new HomeTabLowCarbParams(bundle);
    }

    public static HomeTabLowCarbParams create() {
        return new HomeTabLowCarbParams();
    }

    @Override
    public void inject(HomeTabLowCarbViewModel viewModel) {
        viewModel.origin = origin;
    }

    public HomeTabLowCarbParams origin(Origin origin) {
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
