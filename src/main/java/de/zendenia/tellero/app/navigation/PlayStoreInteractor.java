package de.zendenia.tellero.app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.tellero.raclette.ContextProvider;

/**
 * Opens an app's page in the Play Store app, or on the Play Store website where no store app is
 * installed.
 */
public class PlayStoreInteractor {
    private final ContextProvider contextProvider;

    public PlayStoreInteractor(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Opens the page of this app.
     */
    public void openPlayStore() {
        showAppInPlaystore(contextProvider.getCurrentContext().getPackageName());
    }

    public void showAppInPlaystore(String packageName) {
        final Context context = contextProvider.getCurrentContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
