/*
 * Carries the email and origin to the mail registration screen. The builder methods fill the two
 * fields, and toBundle writes them under the keys "email" and "origin". The Bundle constructor
 * reads the same keys back, and inject copies both values onto the view model's fields. The keys
 * in toBundle and in the Bundle constructor must stay identical or values are lost on the way.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RegisterWithMailParams extends NavParams implements NavParams.Injector<RegisterWithMailViewModel> {

private String email;

private Origin origin;


    public RegisterWithMailParams(Bundle bundle) {
        // A missing key gives null, so either field can arrive unset.
        email = bundle.getString("email");

        origin = bundle.getParcelable("origin");

    }

    public RegisterWithMailParams() {
    }

    public static RegisterWithMailParams from(Bundle bundle) {
        return new RegisterWithMailParams(bundle);
    }

    public static RegisterWithMailParams create() {
        return new RegisterWithMailParams();
    }

    @Override
    public void inject(RegisterWithMailViewModel viewModel) {
        viewModel.email = email;
        viewModel.origin = origin;
    }

    public RegisterWithMailParams email(String email) {
        this.email = email;
        return this;
    }

    public RegisterWithMailParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public String email() {
        return email;
    }


    public Origin origin() {
        return origin;
    }


    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
