/*
 * Turns a URL string into a RoutingAction by testing cases in a fixed order. A forced intent comes
 * first. Then the exact privacy URL, then any magazine or video path, then a recipe path carrying
 * a numeric id. Anything else becomes a generic view Intent, and a recipe path without an id falls
 * back to that same Intent.
 */
package de.zendenia.tellero.app.redux.navigation;

import android.content.Intent;
import android.net.Uri;

import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class UrlToAction {

    public static final String DATENSCHUTZ_URL = "https://www.tellero.de/magazin/datenschutz.html";
    public static final String AD_FREE_MAGAZIN_URL = "magazin/artikel/7815/Tellero/werbefreiheit-android.html";

    private final static String MagazineUrl = "tellero.de/magazin";
    private final static String MagazineVideoUrl = "tellero.de/video";
    private final static String RezepteUrl = "tellero.de/rezepte";
    private final static String TelleroDomain = "tellero.de";

    // recipe ids are numbers with at least ten digits
    private static final Pattern RezeptIdPattern = Pattern.compile("[0-9]{10,}");

    @Inject
    public UrlToAction() {
    }

    /**
     * Convenience overload with no origin. A recipe URL then gets Origin.Empty(), and a magazine
     * URL gets a null origin.
     */
    public RoutingAction parse(String urlString, Boolean openAsIntent) {
        return parse(urlString, null, openAsIntent);
    }

    public RoutingAction parse(String urlString, Origin origin, Boolean openAsIntent) {
        // openAsIntent is unboxed here, so passing null throws NullPointerException. When true,
        // every URL, even a recipe one, becomes an IntentOpen.
        if (openAsIntent) {
            return new IntentOpen(asIntent(urlString));
        }

        // Exact match only. An http variant or one with a query string still contains
        // "tellero.de/magazin" and opens as magazine.
        if (urlString.equals(DATENSCHUTZ_URL)) {
            return new PrivacyOpen();
        }

        // Checked before the recipe path, so a URL containing both "tellero.de/magazin" and
        // "tellero.de/rezepte" opens as magazine. The origin is passed on as given, possibly null.
        final boolean isMagazineOrVideo = urlString.contains(MagazineUrl) || urlString.contains(MagazineVideoUrl);
        if (isMagazineOrVideo) {
            return new MagazinOpen(urlString, origin);
        } else if (urlString.contains(RezepteUrl)) {
            Matcher matcher = RezeptIdPattern.matcher(urlString);
            // find takes the first run of ten or more digits anywhere in the string.
            // "tellero.de/rezepte/12345678901-x" yields "12345678901". A nine-digit id does not
            // match and the URL falls through to IntentOpen.
            if (matcher.find()) {
                String rezeptId = matcher.group();
                // Only recipe actions replace a null origin with Origin.Empty().
                final Origin resolvedOrigin = origin == null ? Origin.Empty() : origin;
                return new RezeptOpen(rezeptId, resolvedOrigin);
            } else {
                return new IntentOpen(asIntent(urlString));
            }
        } else {
            return new IntentOpen(asIntent(urlString));
        }
    }

    public Intent asIntent(String urlString) {
        // Builds an ACTION_VIEW intent. Which app handles it is left to the system.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
    }

}
