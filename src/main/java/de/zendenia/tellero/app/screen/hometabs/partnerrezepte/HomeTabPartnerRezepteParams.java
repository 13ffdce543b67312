/*
 * Carries the screen origin into the partner recipe tab. The origin can be read from a Bundle, set
 * fluently, written back to a Bundle under the "origin" key, and copied into the view model's
 * package-private origin field through inject.
 */
package de.zendenia.tellero.app.screen.hometabs.partnerrezepte;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class HomeTabPartnerRezepteParams extends NavParams implements NavParams.Injector<HomeTabPartnerRezepteViewModel> {
    private Origin origin;

    public HomeTabPartnerRezepteParams(Bundle bundle) {
        // The key must match the one in toBundle; if the bundle lacks it, origin ends up null.
        origin = bundle.getParcelable("origin");
    }

    public static HomeTabPartnerRezepteParams from(Bundle bundle) {
        return new HomeTabPartnerRezepteParams(bundle);
    }

    public static HomeTabPartnerRezepteParams create() {
        return new HomeTabPartnerRezepteParams();
    }

    public HomeTabPartnerRezepteParams() {
    }

    @Override
    public void inject(HomeTabPartnerRezepteViewModel viewModel) {
        // Copies whatever is set, including null, over the view model's current origin.
        viewModel.origin = origin;
    }

    public HomeTabPartnerRezepteParams origin(final Origin origin) {
        this.origin = origin;
        return this;
    }

    public Origin origin() {
        return origin;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Origin is stored as a Parcelable, so the bundle round-trips through the Bundle
        // constructor above.
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
