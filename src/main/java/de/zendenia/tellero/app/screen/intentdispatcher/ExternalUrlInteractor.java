/*
 * Turns an incoming Android intent into a navigation request. An account activation link is tried
 * first. Then an intent without data yields null, and a fixed list of magazine and recipe-tab
 * paths is checked. Recipe URLs are parsed last, either for a numeric recipe id or for the
 * categories segment. Anything else opens the home tabs with an error origin built from the
 * deeplink.
 */
package de.zendenia.tellero.app.screen.intentdispatcher;

import android.content.Intent;
import android.net.Uri;

import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.Routes;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.screen.categories.AllCategoriesParams;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsParams;
import de.zendenia.tellero.app.screen.hometabs.wasmachichheute.WasBackeIchHeuteParams;
import de.zendenia.tellero.app.screen.hometabs.wasmachichheute.WasKocheIchHeuteParams;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeParams;
import de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationParams;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.app.util.StringUtil;

public class ExternalUrlInteractor {

    public static final String PATH_MAGAZINE_BASE = "/magazin/";
    public static final String PATH_MAGAZINE_PRIVACY = "/magazin/datenschutz.html";
    public static final String PATH_WAS_KOCHE_ICH_HEUTE = "/rezepte/was-koche-ich-heute";
    public static final String PATH_WAS_BACKE_ICH_HEUTE = "/rezepte/was-backe-ich-heute";
    public static final String PATH_RANDOM_RECIPE = "/rezepte/zufallsrezept";

    public NavRequest dispatch(Intent intent) {
        // When no token can be parsed, the method only logs and carries on with the path rules
        // instead of returning.
        if (isUrlActivationIntent(intent)) {
            String token = parseActivationToken(intent);
            if (token != null) {
                RegisterUrlActivationParams params = RegisterUrlActivationParams.create().activationToken(token);
                return Routes.registerUrlActivation().requestWith(params);
            } else {
                Logging.w(ExternalUrlInteractor.class.getSimpleName(), "activateToken => null, activity won't be launched");
            }
        }

        // Without a data URI no route can be derived, so the caller receives null.
        if (intent.getData() == null)
            return null;

        String path = intent.getData().getEncodedPath();
        Origin origin = Origin.fromDeeplink(intent.getDataString());
        // The privacy check uses contains, so it matches anywhere in the path. Other magazine
        // links (PATH_MAGAZINE_BASE) have no screen in this build and fall through to the rules
        // below.
        if (!path.isEmpty() && path.contains(PATH_MAGAZINE_PRIVACY)) {
            return Routes.settingsPrivacy().request();
        } else if (pathEquals(PATH_WAS_KOCHE_ICH_HEUTE, path)) {
            return Routes.homeWasKocheIchHeute().requestWith(WasKocheIchHeuteParams.create().origin(origin));
        } else if (pathEquals(PATH_WAS_BACKE_ICH_HEUTE, path)) {
            return Routes.homeWasBackeIchHeute().requestWith(WasBackeIchHeuteParams.create().origin(origin));
        } else if (pathEquals(PATH_RANDOM_RECIPE, path)) {
            return Routes.recipe().requestWith(RecipeParams.create().isRandom(true).origin(origin));
        }

        boolean isRecipeId = false;
        boolean isCategoryList = false;
        String segments = null;
        // Only URLs the parser classifies as recipe URLs are examined for an id or the categories
        // segment.
        if(ExternalUrlParser.urlType(intent.getData().toString()) == ExternalUrlParser.URL_RECIPE) {
            segments = ExternalUrlParser.parseRecipeId(intent.getData().toString());
            if(segments != null && !segments.isEmpty()) {
                // A numeric segment such as "12345" is taken as a recipe id and opens that recipe.
                isRecipeId = segments != null && StringUtil.isNumeric(segments);
                isCategoryList = "kategorien".equals(segments);           // "/kategorien/.../" as segment
            }
        }

        if(isRecipeId)
            return Routes.recipe().requestWith(RecipeParams.create().recipeId(segments).origin(origin));
        else if(isCategoryList)
            return  Routes.allCategories().requestWith(AllCategoriesParams.create().origin(origin));
        else
            return Routes.home().requestWith(HomeTabsParams.create().origin(Origin.fromDeeplinkAsError(intent.getDataString())));
    }

    private String parseActivationToken(Intent intent) {
        Uri uri = intent.getData();
        return uri != null ? ExternalUrlParser.parseActivateToken(uri.toString()) : null;
    }

    private boolean isUrlActivationIntent(Intent intent)
    {
        // Needs a non-null intent with ACTION_VIEW and a data URI that the parser classifies as an
        // activation URL.
        return intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW) &&
                intent.getData() != null && ExternalUrlParser.urlType(intent.getData().toString()) == ExternalUrlParser.URL_ACTIVATE;
    }

    /**
     * Exact, case-sensitive comparison once a single trailing slash has been stripped from both
     * sides.
     */
    private boolean pathEquals(String src, String path2) {
        String path1 = removeLastSlash(src);
        path2 = removeLastSlash(path2);
        return path1.equals(path2);
    }

    private String removeLastSlash(String path) {
        // Strips only one slash: "/a//" becomes "/a/".
        return (path.endsWith("/") ? path.substring(0, path.lastIndexOf("/")) : path);
    }
}
