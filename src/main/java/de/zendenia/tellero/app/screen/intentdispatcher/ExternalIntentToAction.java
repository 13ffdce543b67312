/*
 * Turns an incoming external Intent into one RoutingAction. An ACTION_VIEW activation link with a
 * token is checked first. After that the encoded URI path is tested in a fixed order: the privacy
 * page, any magazine path, the two "what to cook/bake today" paths and the random recipe path.
 * Only then is the URL parsed as a recipe link, which opens a numeric recipe id or the
 * "kategorien" overview. Any other URL falls back to HomeOpen with an error origin, and null is
 * returned only when the intent has no data URI.
 */
package de.zendenia.tellero.app.screen.intentdispatcher;

import android.content.Intent;
import android.net.Uri;

import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.redux.navigation.AllCategoriesOpen;
import de.zendenia.tellero.app.redux.navigation.HomeOpen;
import de.zendenia.tellero.app.redux.navigation.MagazinOpen;
import de.zendenia.tellero.app.redux.navigation.PrivacyOpen;
import de.zendenia.tellero.app.redux.navigation.RegisterUrlActivationOpen;
import de.zendenia.tellero.app.redux.navigation.RoutingAction;
import de.zendenia.tellero.app.redux.navigation.WasMacheIchHeuteOpen;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;
import de.zendenia.tellero.app.redux.rezept.ZufallsrezeptOpen;
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.app.util.StringUtil;

import timber.log.Timber;

public class ExternalIntentToAction {

    /**
     * The three /rezepte paths are compared with pathEquals, which ignores one trailing slash. The
     * magazine paths are matched with contains instead.
     */
    public static final String PATH_WAS_KOCHE_ICH_HEUTE = "/rezepte/was-koche-ich-heute";
    public static final String PATH_WAS_BACKE_ICH_HEUTE = "/rezepte/was-backe-ich-heute";
    public static final String PATH_MAGAZINE_BASE = "/magazin/";
    public static final String PATH_MAGAZINE_PRIVACY = PATH_MAGAZINE_BASE + "datenschutz.html";
    public static final String PATH_RANDOM_RECIPE = "/rezepte/zufallsrezept";

    public RoutingAction dispatch(Intent externalIntent) {

        // first check if we need to activate url activation
        if (isUrlActivationIntent(externalIntent)) {

            String activateToken = parseActivationToken(externalIntent);

            // Without a token the activation branch only logs a warning and falls through, so the
            // same link is still routed by the path checks below.
            if (activateToken != null) {
                return new RegisterUrlActivationOpen(activateToken);
            } else {
                Timber.tag(ExternalIntentToAction.class.getSimpleName()).w("activateToken => null, activity won't be launched");
            }
        }

        // from here on, only routing actions are relevant
        if (externalIntent.getData() == null) {
            return null;
        }

        String encodedPath = externalIntent.getData().getEncodedPath();

        // Replaced by Origin.Empty when parsing fails, so every action built from it gets a
        // non-null origin.
        Origin origin = Origin.fromDeeplink(externalIntent.getDataString());

        if (origin == null) {
            origin = Origin.Empty();
        }

        // Must come before the magazine check, because the privacy path itself contains
        // "/magazin/". In the other order, "/magazin/datenschutz.html" would open MagazinOpen.
        if (!encodedPath.isEmpty() && encodedPath.contains(PATH_MAGAZINE_PRIVACY)) {
            return new PrivacyOpen();
        }

        if (!encodedPath.isEmpty() && encodedPath.contains(PATH_MAGAZINE_BASE)) {
            return new MagazinOpen(externalIntent.getData().toString(), origin);
        }

        // Exact match apart from a trailing slash: "/rezepte/was-koche-ich-heute/" matches,
        // "/rezepte/was-koche-ich-heute/x" does not. These actions use fixed origins rather than
        // the deeplink origin.
        if (pathEquals(PATH_WAS_KOCHE_ICH_HEUTE, encodedPath)) {
            return new WasMacheIchHeuteOpen(WasMacheIchHeuteState.ContentTypes.KOCHEN, Origin.from("search-start", "waskocheichheute-teaser"));
        }

        if (pathEquals(PATH_WAS_BACKE_ICH_HEUTE, encodedPath)) {
            return new WasMacheIchHeuteOpen(WasMacheIchHeuteState.ContentTypes.BACKEN, Origin.from("search-start", "wasbackeichheute-teaser"));
        }

        if (pathEquals(PATH_RANDOM_RECIPE, encodedPath)) {
            return new ZufallsrezeptOpen(origin);
        }

        // Classified on the full URI string, not just the path, since the parser works on whole
        // URLs.
        int urlType = ExternalUrlParser.urlType(externalIntent.getData().toString());

        // 5: recipe url
        if (urlType != ExternalUrlParser.URL_RECIPE) {
            return new HomeOpen(Origin.fromDeeplinkAsError(externalIntent.getDataString()));
        }

        String idOrKey = ExternalUrlParser.parseRecipeId(externalIntent.getData().toString());

        // A null or empty id makes both flags false and ends in HomeOpen. "12345" opens
        // RezeptOpen("12345"), while "kategorien" opens AllCategoriesOpen.
        boolean hasValidRecipeId = idOrKey != null && !idOrKey.isEmpty();
        boolean isNumeric = hasValidRecipeId && StringUtil.isNumeric(idOrKey);
        boolean isCategory = hasValidRecipeId && "kategorien".equals(idOrKey);

        if (isNumeric) {
            return new RezeptOpen(idOrKey, origin);
        }

        if (isCategory) {
            return new AllCategoriesOpen(origin);
        }

        return new HomeOpen(Origin.fromDeeplinkAsError(externalIntent.getDataString()));
    }

    private String parseActivationToken(Intent externalIntent) {
        Uri uri = externalIntent.getData();
        // A missing data URI yields a null token instead of parsing.
        return uri != null ? ExternalUrlParser.parseActivateToken(uri.toString()) : null;
    }

    /**
     * The checks short-circuit left to right, so a null intent, action or data returns false
     * rather than throwing.
     */
    private boolean isUrlActivationIntent(Intent externalIntent) {

        // 2: activation url
        return (externalIntent != null)
                && (externalIntent.getAction() != null)
                && externalIntent.getAction().equals(Intent.ACTION_VIEW)
                && (externalIntent.getData() != null)
                && (ExternalUrlParser.urlType(externalIntent.getData().toString()) == ExternalUrlParser.URL_ACTIVATE);
    }

    private boolean pathEquals(String path1, String path2) {

        return removeLastSlash(path1).equals(removeLastSlash(path2));
    }

    private String removeLastSlash(String path) {

        // Drops only one trailing slash, because lastIndexOf finds the final character here.
        // "/a//" becomes "/a/", and an empty path stays empty.
        return path.endsWith("/") ? path.substring(0, path.lastIndexOf("/")) : path;
    }
}
