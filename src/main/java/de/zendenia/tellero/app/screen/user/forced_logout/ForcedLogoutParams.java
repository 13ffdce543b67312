/*
 * Navigation parameters for the forced-logout dialog. It carries one userEmail value, set
 * fluently, written to and read from a Bundle under the key userEmail, and copied into the view
 * model by inject.
 */
package de.zendenia.tellero.app.screen.user.forced_logout;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class ForcedLogoutParams extends NavParams implements NavParams.Injector<ForcedLogoutViewModel> {
    private String userEmail;

    public ForcedLogoutParams(final Bundle bundle) {
        // A bundle without the key leaves userEmail null.
        userEmail = bundle.getString("userEmail");
    }

    public ForcedLogoutParams() {
    }

    public static ForcedLogoutParams from(final Bundle bundle) {
        return new ForcedLogoutParams(bundle);
    }

    public static ForcedLogoutParams create() {
        return new ForcedLogoutParams();
    }

    @Override
    public void inject(ForcedLogoutViewModel viewModel) {
        // Writes the package-private field directly, so this class must stay in the view model's
        // package.
        viewModel.userEmail = userEmail;
    }

    public ForcedLogoutParams userEmail(String value) {
        this.userEmail = value;
        return this;
    }

    public String userEmail() {
        return this.userEmail;
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // The key must match the one read in the Bundle constructor for the value to survive a
        // round trip.
        bundle.putString("userEmail", this.userEmail);
        return bundle;
    }
}
