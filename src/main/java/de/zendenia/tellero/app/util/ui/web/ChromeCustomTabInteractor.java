package de.zendenia.tellero.app.util.ui.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import de.tellero.raclette.ContextProvider;

import javax.inject.Inject;

/**
 * Opens web links in a Chrome Custom Tab on top of the current screen; without a browser that
 * supports custom tabs, the link goes to any app that views it.
 */
public class ChromeCustomTabInteractor {

    private final ContextProvider contextProvider;

    @Inject
    public ChromeCustomTabInteractor(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void openUrl(String url) {
        final Context context = contextProvider.getCurrentContext();
        if (context == null || url == null) return;
        final Uri uri = Uri.parse(url);
        try {
            final CustomTabsIntent intent = new CustomTabsIntent.Builder().setShowTitle(true).build();
            intent.launchUrl(context, uri);
        } catch (ActivityNotFoundException e) {
            final Intent view = new Intent(Intent.ACTION_VIEW, uri);
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(view);
            } catch (ActivityNotFoundException ignored) {
                // Nothing on the device views web links.
            }
        }
    }
}
