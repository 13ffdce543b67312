/*
 * Carries the dialog's inputs through navigation: an optional prefilled username or email, and an
 * origin. Builder setters fill it, and toBundle writes both values under the keys
 * "usernameOrEmail" and "origin". The Bundle constructor reads them back under the same keys, and
 * inject copies them into the view model's package-private fields. Changing a key on only one side
 * would silently drop that value.
 */
package de.zendenia.tellero.app.screen.user.login;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class LoginWithMailDialogParams extends NavParams
        implements NavParams.Injector<LoginWithMailDialogViewModel> {

    private String usernameOrEmail;
    private Origin origin;

    public LoginWithMailDialogParams(Bundle bundle) {
        usernameOrEmail = bundle.getString("usernameOrEmail");
        origin = bundle.getParcelable("origin");
    }

    public LoginWithMailDialogParams() {
    }

    public static LoginWithMailDialogParams from(Bundle bundle) {
        return new LoginWithMailDialogParams(bundle);
    }

    public static LoginWithMailDialogParams create() {
        return new LoginWithMailDialogParams();
    }

    @Override
    public void inject(LoginWithMailDialogViewModel viewModel) {
        // Values are copied as they are, so a key missing from the bundle arrives as null. The
        // view model's onViewModelCreated checks usernameOrEmail for null.
        viewModel.usernameOrEmail = usernameOrEmail;
        viewModel.origin = origin;
    }

    public LoginWithMailDialogParams usernameOrEmail(String usernameOrEmail) {
        this.usernameOrEmail = usernameOrEmail;
        return this;
    }

    public LoginWithMailDialogParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public String usernameOrEmail() {
        return usernameOrEmail;
    }

    public Origin origin() {
        return origin;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("usernameOrEmail", usernameOrEmail);
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
