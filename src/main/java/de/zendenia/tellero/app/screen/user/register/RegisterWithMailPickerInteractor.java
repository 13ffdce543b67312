/*
 * Opens the system hint picker so the user can choose an email address from a Google account. It
 * builds an API client with the sign-in and credentials APIs. It then asks for a hint picker
 * intent with a cancel button and email identifiers, and starts that intent for a result from the
 * current context. The reply arrives in the activity's onActivityResult under request code 111,
 * which the picker view model checks.
 */
package de.zendenia.tellero.app.screen.user.register;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.common.api.GoogleApiClient;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.log.Logging;

public class RegisterWithMailPickerInteractor {

    private final ContextProvider contextProvider;


    RegisterWithMailPickerInteractor(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Pick an account e.g. for registration
     */
    void pickEmailAccount() {

        // A new client is built on each call, from whatever context is current at that moment.
        GoogleApiClient mGoogleApiClient = new GoogleApiClient
                .Builder(contextProvider.getCurrentContext())
                .addApi(Auth.GOOGLE_SIGN_IN_API)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setEmailAddressIdentifierSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE)
                .build();

        PendingIntent mIntent = Auth.CredentialsApi.getHintPickerIntent(mGoogleApiClient, hintRequest);

        try {
            // startIntentSenderForResult exists only on Activity; with any other context the
            // picker is not shown and only an error is logged.
            if (contextProvider.getCurrentContext() instanceof Activity) {
                ((Activity) contextProvider.getCurrentContext())
                        .startIntentSenderForResult(mIntent.getIntentSender(), 111, null, 0, 0, 0);
            } else {
                Logging.e("Cannot startIntentSenderForResult to pick email account.");
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
