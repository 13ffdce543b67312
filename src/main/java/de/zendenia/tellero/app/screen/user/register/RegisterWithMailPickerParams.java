/*
 * Carries only the origin to the email picker screen. toBundle stores the origin as a parcelable
 * under "origin", the Bundle constructor reads it back under that same key, and inject copies it
 * onto the view model's origin field. The origin(Origin) setter returns this, so it can be chained
 * after create().
 */
package de.zendenia.tellero.app.screen.user.register;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RegisterWithMailPickerParams extends NavParams implements NavParams.Injector<RegisterWithMailPickerViewModel> {

private Origin origin;


    public RegisterWithMailPickerParams(Bundle bundle) {
        // Null when the key is absent, which the view model then receives as its origin.
        origin = bundle.getParcelable("origin");

    }

    public RegisterWithMailPickerParams() {
    }

    public static RegisterWithMailPickerParams from(Bundle bundle) {
        return new RegisterWithMailPickerParams(bundle);
    }

    public static RegisterWithMailPickerParams create() {
        return new RegisterWithMailPickerParams();
    }

    @Override
    public void inject(RegisterWithMailPickerViewModel viewModel) {
        viewModel.origin = origin;
    }

    public RegisterWithMailPickerParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }


    public Origin origin() {
        return origin;
    }


    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
