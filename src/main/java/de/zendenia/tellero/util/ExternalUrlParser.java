package de.zendenia.tellero.util;

import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.search.Search;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * parses external urls and tells the type of the url. The following url types are validated:
 * - register URL
 * - activation token
 * - login URL
 * - search url
 * - recipe url
 * - magazine article url
 * - cookbook url
 * - shopping list url
 * - home url
 * - shop url
 */
public class ExternalUrlParser {

    /**
     * Anchored at the end with an optional trailing slash, so "/register/activate.php?rct=..."
     * never counts as a register URL and falls through to the activation check.
     */
    private static final String URL_REGISTER_HTTP_PATTERN = "\\/register[\\/]?$";
    /**
     * The token takes only uppercase letters and digits, so capture stops at the first lowercase
     * letter or other character.
     */
    private static final String URL_ACTIVATE_HTTP_PATTERN = "\\/register\\/activate\\.php\\?rct=([A-Z0-9]*)";
    private static final String URL_LOGIN_HTTP_PATTERN = "\\/login\\.php";
    /**
     * Unanchored, so "rs/" or "ms/" can match anywhere in the string. Group 1 holds the digits
     * after a "g" in the first segment (categories). Group 2 holds the next segment, captured only
     * if a slash follows it. Example: "rs/s0g12/pasta/" gives categories "12" and query "pasta".
     */
    private static final String URL_SEARCH_HTTP_PATTERN = "(?:rs|ms){1}\\/(?:[^\\/]*(?:g([0-9]+))[^\\/]*|[^\\/]*)\\/(?:([^\\/]*)\\/)?";
    /**
     * A leading "m" on the id is dropped, so "/rezepte/m123/x" and "/rezepte/123/x" both give
     * "123".
     */
    private static final String URL_RECIPE_HTTP_PATTERN = "\\/rezepte\\/[m]?([^\\/]*)";
    private static final String URL_MAGAZINE_HTTP_PATTERN = "magazin\\/artikel\\/([a-zA-Z0-9-]*)";
    private static final String URL_COOKBOOK_HTTP_PATTERN = "\\/mychefkoch\\/kochbuch";
    private static final String URL_SHOPPING_LIST_HTTP_PATTERN = "\\/mychefkoch\\/einkaufsliste";
    /**
     * Must match the whole string: the http scheme, one subdomain, the host and at most a trailing
     * slash. Any path or query string fails.
     */
    private static final String URL_HOME_HTTP_PATTERN = "^http:\\/\\/[^\\.]*\\.recipes\\.example[\\/]?$";

    private static final String URL_REGISTER_TELLERO_PATTERN = "tellero:\\/\\/register";
    private static final String URL_ACTIVATE_TELLERO_PATTERN = "chefkoch:\\/\\/activate\\/([A-Z0-9]*)";
    private static final String URL_LOGIN_TELLERO_PATTERN = "chefkoch:\\/\\/login";
    /**
     * Group 1 is the category and group 2 the query. Each stops at the next slash.
     */
    private static final String URL_SEARCH_TELLERO_PATTERN = "chefkoch:\\/\\/search\\/([^\\/]*)\\/([^\\/]*)";
    private static final String URL_RECIPE_TELLERO_PATTERN = "chefkoch:\\/\\/rezepte\\/([^\\/]*)";
    private static final String URL_MAGAZINE_TELLERO_PATTERN = "chefkoch:\\/\\/article\\/([a-zA-Z0-9-]*)";
    private static final String URL_COOKBOOK_TELLERO_PATTERN = "tellero:\\/\\/cookbook";
    private static final String URL_SHOPPING_LIST_TELLERO_PATTERN = "tellero:\\/\\/shoppinglist";
    private static final String URL_HOME_TELLERO_PATTERN = "chefkoch:\\/\\/home";
    private static final String URL_IABSHOP_REFERRER_TELLERO_PATTERN = "chefkoch:\\/\\/iabshop\\/([a-zA-Z0-9-]*)";

    /**
     * Codes returned by urlType. URL_INVALID means no pattern matched.
     */
    public static final int URL_INVALID = 0;
    public static final int URL_REGISTER = 1;
    public static final int URL_ACTIVATE = 2;
    public static final int URL_LOGIN = 3;
    public static final int URL_SEARCH = 4;
    public static final int URL_RECIPE = 5;
    public static final int URL_MAGAZINE_ARTICLE = 6;
    public static final int URL_COOKBOOK = 7;
    public static final int URL_SHOPPING_LIST = 8;
    public static final int URL_HOME = 9;
    public static final int URL_SHOP = 10;

    /**
     * parses the given url string and tries to assign the proper url type.
     * the url is checked against the known patterns in a fixed order and gets the type of the first match.
     *
     * @param url an url
     * @return the url type
     */
    public static int urlType(String url) {

        return
                isRegisterUrl(url) ? URL_REGISTER
                        : parseActivateToken(url) != null ? URL_ACTIVATE
                        : isLoginUrl(url) ? URL_LOGIN
                        : parseSearch(url) != null ? URL_SEARCH
                        : parseRecipeId(url) != null ? URL_RECIPE
                        : parseMagazineArticleUrl(url) != null ? URL_MAGAZINE_ARTICLE
                        : isCookbookUrl(url) ? URL_COOKBOOK
                        : isShoppingListUrl(url) ? URL_SHOPPING_LIST
                        : isHomeUrl(url) ? URL_HOME
                        : isShopUrl(url) ? URL_SHOP
                        : URL_INVALID;
    }

    /**
     * checks if the given url is a register url
     *
     * @param url
     * @return true if it is a register url and false otherwise
     */
    public static boolean isRegisterUrl(String url) {
        Matcher m = Pattern.compile(URL_REGISTER_HTTP_PATTERN).matcher(url);
        return m.find() || Pattern.compile(URL_REGISTER_TELLERO_PATTERN).matcher(url).find();
    }

    /**
     * Returns the activation token, or null when neither scheme matches. An empty token counts as
     * no match.
     */
    public static String parseActivateToken(String url) {

        String activationToken;
        Matcher m = Pattern.compile(URL_ACTIVATE_HTTP_PATTERN).matcher(url);
        // found with http scheme
        if (m.find() && !m.group(1).isEmpty()) {
            activationToken = m.group(1);
        } else {
            m = Pattern.compile(URL_ACTIVATE_TELLERO_PATTERN).matcher(url);
            // found with tellero scheme
            if (m.find() && !m.group(1).isEmpty()) {
                activationToken = m.group(1);
            } else {
                activationToken = null;
            }
        }

        return activationToken;
    }

    /**
     * checks if the given url points to the login endpoint
     *
     * @param url
     * @return true: it is a login url<br>
     * false: otherwise
     */
    public static boolean isLoginUrl(String url) {
        Matcher m = Pattern.compile(URL_LOGIN_HTTP_PATTERN).matcher(url);
        return m.find() || Pattern.compile(URL_LOGIN_TELLERO_PATTERN).matcher(url).find();
    }

    /**
     * parses the given search url into a search object, which can be used to start a search
     *
     * @param url a search url
     * @return Search only containing query and categories
     */
    public static Search parseSearch(String url) {

        // Returns null only when neither pattern matches. A match without captured groups returns
        // a Search with no query and no categories.
        Search instantSearch = new Search();

        Matcher m = Pattern.compile(URL_SEARCH_HTTP_PATTERN).matcher(url);
        // found with http scheme
        if (m.find()) {
            if (m.group(1) != null) {
                instantSearch.getParameters().setCategories(m.group(1));
            }
            if (m.group(2) != null) {
                try {
                    // "+" becomes a space and %xx escapes are read as UTF-8. A malformed escape is
                    // logged and leaves the query unset.
                    instantSearch.getParameters().setQuery(URLDecoder.decode(m.group(2), "UTF-8"));
                } catch (Exception e) {
                    Logging.e("CK", "Error while decoding search query string", e);
                }
            }
        } else {
            m = Pattern.compile(URL_SEARCH_TELLERO_PATTERN).matcher(url);
            // found with tellero scheme
            if (m.find()) {
                // The category segment must be numeric and fit an int. Empty, non-numeric or
                // out-of-range text leaves the categories unset. "0" means no
                // category.
                try {
                    if (m.group(1) != null && Integer.valueOf(m.group(1)) > 0) {
                        instantSearch.getParameters().setCategories(m.group(1));
                    }
                } catch (NumberFormatException e) {
                    Logging.e("CK", "Error while parsing search category", e);
                }
                if (m.group(2) != null) {
                    try {
                        instantSearch.getParameters().setQuery(URLDecoder.decode(m.group(2), "UTF-8"));
                    } catch (Exception e) {
                        Logging.e("CK", "Error while decoding search query string", e);
                    }
                }
            } else {
                instantSearch = null;
            }
        }
        return instantSearch;
    }

    /**
     * parseRecipeId based on the recipe url
     *
     * @param url
     * @return the recipe id
     */
    public static String parseRecipeId(String url) {

        String recipeId;
        Matcher m = Pattern.compile(URL_RECIPE_HTTP_PATTERN).matcher(url);
        // found with http scheme
        if (m.find() && !m.group(1).isEmpty()) {
            recipeId = m.group(1);
        } else {
            // Also tried when the http pattern matched with an empty id.
            m = Pattern.compile(URL_RECIPE_TELLERO_PATTERN).matcher(url);
            // found with tellero scheme
            if (m.find() && !m.group(1).isEmpty()) {
                recipeId = m.group(1);
            } else {
                recipeId = null;
            }
        }

        return recipeId;
    }

    /**
     * parsed the magazine id out of an endpoint url
     *
     * @param url
     * @return id of the magazine
     */
    public static String parseMagazineArticleUrl(String url) {
        String articleId;
        Matcher m = Pattern.compile(URL_MAGAZINE_HTTP_PATTERN).matcher(url);
        // found with http scheme
        if (m.find() && !m.group(1).isEmpty()) {
            articleId = m.group(1);
        } else {
            m = Pattern.compile(URL_MAGAZINE_TELLERO_PATTERN).matcher(url);
            // found with tellero scheme
            if (m.find() && !m.group(1).isEmpty()) {
                articleId = m.group(1);
            } else {
                articleId = null;
            }
        }

        return articleId;
    }

    /**
     * parses the external referrer as used in the iabshop
     *
     * @param url
     * @return Referrer String
     */
    public static String parseIabShopReferrerId(String url) {
        // Only the tellero scheme carries a referrer.
        String referrer;
        Matcher m = Pattern.compile(URL_IABSHOP_REFERRER_TELLERO_PATTERN).matcher(url);
        // found with tellero scheme
        if (m.find() && !m.group(1).isEmpty()) {
            referrer = m.group(1);
        } else {
            referrer = null;
        }

        return referrer;
    }

    /**
     * checks if the given url points to the cookbook endpoint
     *
     * @param url
     * @return true: it is a cookbook url<br>
     * false: otherwise
     */
    public static boolean isCookbookUrl(String url) {
        Matcher m = Pattern.compile(URL_COOKBOOK_HTTP_PATTERN).matcher(url);
        return m.find() || Pattern.compile(URL_COOKBOOK_TELLERO_PATTERN).matcher(url).find();
    }

    /**
     * checks if the given url points to the shopping list endpoint
     *
     * @param url
     * @return true: it is a shopping list url<br>
     * false: otherwise
     */
    public static boolean isShoppingListUrl(String url) {
        Matcher m = Pattern.compile(URL_SHOPPING_LIST_HTTP_PATTERN).matcher(url);
        return m.find() || Pattern.compile(URL_SHOPPING_LIST_TELLERO_PATTERN).matcher(url).find();
    }

    /**
     * checks if the given url points to the home page
     *
     * @param url
     * @return true: it is a home url<br>
     * false: otherwise
     */
    public static boolean isHomeUrl(String url) {
        Matcher m = Pattern.compile(URL_HOME_HTTP_PATTERN).matcher(url);
        return m.find() || Pattern.compile(URL_HOME_TELLERO_PATTERN).matcher(url).find();
    }

    /**
     * checks if the given url points to the shop url from intents
     *
     * @param url
     * @return true: it is a shop url<br>
     * false: otherwise
     */
    public static boolean isShopUrl(String url) {
        // Matches even with an empty referrer, where parseIabShopReferrerId returns null.
        Matcher m = Pattern.compile(URL_IABSHOP_REFERRER_TELLERO_PATTERN).matcher(url);
        return m.find();
    }
}
