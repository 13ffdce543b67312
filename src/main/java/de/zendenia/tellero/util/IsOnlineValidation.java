/*
 * Checks network connectivity before an online-only feature runs and tells the user with a long
 * toast when there is none.
 */
package de.zendenia.tellero.util;

import android.content.Context;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class IsOnlineValidation {

    @Bean
    ConnectionSingleton connectionSingleton;

    /**
     * Returns false and shows the toast when offline, and true otherwise. The context is used only
     * to show the toast.
     */
    public boolean validate(Context context) {
        boolean successfullyValidated = true;

        if (!connectionSingleton.isConnected()) {
            Toast.makeText(context, R.string.inet_requiered_for_feature, Toast.LENGTH_LONG).show();
            successfullyValidated = false;
        }

        return successfullyValidated;
    }

}
