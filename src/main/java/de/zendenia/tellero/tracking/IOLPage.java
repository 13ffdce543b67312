/*
 * Defines the page codes reported to one tracking counter as string constants, plus a small
 * mutable holder that carries one such code. Callers pick a constant and wrap it in an instance.
 * The holder only stores the string and returns it.
 */
package de.zendenia.tellero.tracking;

public class IOLPage {

    public static final String CATEGORY = "ckandroid_allekategorien";

    public static final String COOKBOOK = "ckandroid_kochbuch";

    public static final String FAVORITES = "ckandroid_merkzettel";

    public static final String FEEDBACK = "ckandroid_feedback";

    public static final String HOME = "ckandroid_startseite";

    public static final String LATEST_RECIPE_IMAGES = "ckandroid_neuerezeptbilder";

    public static final String LOGIN = "ckandroid_login";

    public static final String MAGAZINE_ARTICLE = "ckandroid_magazin";

    public static final String MENU = "ckandroid_menu";

    /**
     * Same value as COOKBOOK, so the migration screen and the cookbook are reported as one page.
     */
    public static final String MIGRATION = "ckandroid_kochbuch";

    public static final String RECENT_RECIPES = "ckandroid_letzterezepte";

    public static final String RECENT_SEARCHES = "ckandroid_letztesuchen";

    public static final String RECIPE = "ckandroid_rezeptanzeige";

    public static final String RECIPE_CAMPAGNE = "ckandroid_rezeptpartner";

    public static final String RECIPE_COMMENTS = "ckandroid_kommentare";

    public static final String RECIPE_IMAGE = "ckandroid_rezeptbild";

    public static final String RECIPE_RATE = "ckandroid_rezeptbewertung";

    /**
     * Shares its value with SEARCH, SEARCH_FILTER and SEARCH_ORDER, so all four report the same
     * code and the counter cannot tell those screens apart.
     */
    public static final String RECIPE_SIMILAR = "ckandroid_rezeptsuche";

    public static final String RECIPE_SUBMIT = "ckandroid_rezepteingabe";

    public static final String RECIPE_VIDEO = "ckandroid_rezeptvideo";

    public static final String RECIPE_VIDEO_FORMAT = "ckandroid_rezeptvideoformat";

    public static final String RECIPE_VIDEO_HOME = "ckandroid_rezeptvideohome";

    public static final String REGISTER = "ckandroid_registrierung";

    public static final String SAVED_SEARCHES = "ckandroid_meinesuchen";

    /**
     * Identical to SAVED_SEARCHES, so creating a saved search counts toward that page.
     */
    public static final String SAVED_SEARCHES_CREATE = "ckandroid_meinesuchen";

    public static final String SCANNER = "ckandroid_barcodescanner";

    public static final String SEARCH = "ckandroid_rezeptsuche";

    public static final String SEARCH_FILTER = "ckandroid_rezeptsuche";

    public static final String SEARCH_ORDER = "ckandroid_rezeptsuche";

    public static final String SHOP = "ckandroid_shop";

    public static final String SHOPPING_LIST = "ckandroid_einkaufsliste";

    public static final String SHOPPING_LIST_CREATE = "ckandroid_einkaufsliste";

    /**
     * Like SHOPPING_LIST_CREATE and SHOPPING_LIST_SAVE_INGREDIENTS, this reuses the SHOPPING_LIST
     * value, so all four shopping list screens produce one code.
     */
    public static final String SHOPPING_LIST_INGREDIENT_CREATE = "ckandroid_einkaufsliste";

    public static final String SHOPPING_LIST_SAVE_INGREDIENTS = "ckandroid_einkaufsliste";

    private String IolPageId;

    /**
     * Stores the code exactly as passed, with no check, so a null or a string outside the
     * constants above is kept and returned as is.
     */
    public IOLPage(String iolPageId) {
        IolPageId = iolPageId;
    }

    public String getIolPageId() {
        return IolPageId;
    }

    public void setIolPageId(String iolPageId) {
        IolPageId = iolPageId;
    }
}
