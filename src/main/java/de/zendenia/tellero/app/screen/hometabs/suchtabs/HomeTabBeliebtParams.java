/*
 * Navigation parameters that carry an Origin for the HomeTabBeliebt screen through a Bundle under
 * the key origin. Build them with create().origin(...), write them with toBundle, and read them
 * back with from; inject copies the value into the view model.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class HomeTabBeliebtParams extends NavParams implements NavParams.Injector<HomeTabBeliebtViewModel> {

    private Origin origin;

    public HomeTabBeliebtParams(Bundle bundle) {
        // A missing key yields null, so origin stays null.
        this.origin = bundle.getParcelable("origin");
    }

    public HomeTabBeliebtParams() {
    }

    public static HomeTabBeliebtParams from(Bundle bundle) {
        return new HomeTabBeliebtParams(bundle);
    }

    public static HomeTabBeliebtParams create() {
        return new HomeTabBeliebtParams();
    }

    @Override
    public void inject(HomeTabBeliebtViewModel viewModel) {
        viewModel.origin = origin;
    }

    public HomeTabBeliebtParams origin(Origin origin) {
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
