/*
 * Defines a fixed set of named screen contexts as static instances. Each one puts itself into a
 * static name-keyed map while it is constructed, so from(name) can turn a string back into the
 * instance. Besides its name, a context may carry a tracking name and a page id, and the has*
 * methods report whether those are set. filter() builds an Rx predicate that keeps only objects
 * whose screen context string equals this context's name. The map is filled only while the class
 * initializes its static fields, in declaration order.
 */
package de.zendenia.tellero.app.common.screencontext;

import de.zendenia.tellero.app.common.HasScreenContext;
import de.zendenia.tellero.app.tracking.TrackingEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Func1;

/**
 * POJO - Registry for {@link ScreenContext}. Every instance registers itself by name and can be looked up
 * again with {@link #from(String)}.
 */
public class ScreenContext implements Serializable {

    // -- Static Constants

    public static final String SCREEN_CONTEXT_BUNDLE_KEY = "screenContext";

    /**
     * Must be declared before the instances below. Static initializers run top to bottom, so the
     * constructors would otherwise call put on a still-null map and fail.
     */
    private static final Map<String, ScreenContext> REGISTRY = new HashMap<>();

    /**
     * Each initializer registers its instance under the first argument. A context built with a
     * name alone has no tracking name and no page id.
     */
    public static ScreenContext NIRVANA         = new ScreenContext("NIRVANA");
    public static ScreenContext SEARCH          = new ScreenContext("SEARCH");
    public static ScreenContext SEARCH_START    = new ScreenContext("SEARCH_START", "search-start");
    public static ScreenContext VIDEO_HOME      = new ScreenContext("VIDEO_HOME");

    public static ScreenContext INGREDIENTS_SEARCH = new ScreenContext("INGREDIENTS_SEARCH", "ingredients-search");

    /**
     * The registry key is the string argument, not the field name: from("HOME_RECIPE_OF_THE_DAY")
     * finds this instance, while from("HOME_TEASER_RECIPE_OF_THE_DAY") returns null.
     */
    public static ScreenContext HOME_TEASER_RECIPE_OF_THE_DAY = new ScreenContext("HOME_RECIPE_OF_THE_DAY");
    public static ScreenContext HOME_TEASER_VIDEO = new ScreenContext("HOME_TEASER_VIDEO");
    public static ScreenContext HOME_TEASER_PARTNER_RECIPES = new ScreenContext("HOME_PARTNER_RECIPES");
    public static ScreenContext HOME_BAKING = new ScreenContext("HOME_BAKING");
    public static ScreenContext HOME_TEASER_NEUEREZEPTE = new ScreenContext("HOME_TEASER_NEUEREZEPTE");
    public static ScreenContext HOME_TOP_RECIPES = new ScreenContext("HOME_TOP_RECIPES");

    public static ScreenContext HOMETAB_VIDEOS = new ScreenContext("HOMETAB_VIDEOS", "homescreen-tab-video");
    public static ScreenContext HOMETAB_AKTUELLES = new ScreenContext("HOMETAB_AKTUELLES", "homescreen-tab-aktuelles");
    public static ScreenContext HOMETAB_NEUEREZEPTE = new ScreenContext("HOMETAB_NEUEREZEPTE", "homescreen-tab-neuerezepte");
    public static ScreenContext HOMETAB_BELIEBT = new ScreenContext("HOMETAB_BELIEBT", "homescreen-tab-beliebt");
    public static ScreenContext HOMETAB_SCHNELLEGERICHTE = new ScreenContext("HOMETAB_SCHNELLEGERICHTE", "homescreen-tab-schnellegerichte");
    public static ScreenContext HOMETAB_VEGETARISCH = new ScreenContext("HOMETAB_VEGETARISCH", "homescreen-tab-vegetarisch");
    public static ScreenContext HOMETAB_REZEPTEDESTAGES = new ScreenContext("HOMETAB_REZEPTEDESTAGES", "homescreen-tab-rezeptederwoche");
    public static ScreenContext HOMETAB_PARTNERREZEPTE = new ScreenContext("HOMETAB_PARTNERREZEPTE", "homescreen-tab-partnerrezepte");
    public static ScreenContext HOMETAB_TIPPSUNDTRENDS = new ScreenContext("HOMETAB_TIPPSUNDTRENDS", "homescreen-tab-tippstrends");
    public static ScreenContext HOMETAB_TOPCATEGORIES = new ScreenContext("HOMETAB_TOPCATEGORIES", "homescreen-tab-topkategorien");

    public static ScreenContext HOMETAB_LECKERBACKEN = new ScreenContext("HOMETAB_LECKERBACKEN", "homescreen-tab-leckerbacken");
    public static ScreenContext HOMETAB_LOWCARB = new ScreenContext("HOMETAB_LOWCARB", "homescreen-tab-lowcarb");
    /**
     * The three-argument form also sets a page id, so hasPageId() is true here, unlike the
     * two-argument tabs above.
     */
    public static ScreenContext HOMETAB_WASKOCHEICHHEUTE = new ScreenContext("HOMETAB_WASKOCHEICHHEUTE", "homescreen-tab-waskocheichheute", TrackingEvent.PageId.HOME_TAB_WAS_KOCHE_ICH_HEUTE);
    public static ScreenContext HOMETAB_WASBACKEICHHEUTE = new ScreenContext("HOMETAB_WASBACKEICHHEUTE", "homescreen-tab-wasbackeichheute", TrackingEvent.PageId.HOME_TAB_WAS_BACKE_ICH_HEUTE);

    public static ScreenContext WOCHENPLAN_SPONSORED = new ScreenContext("WOCHENPLAN_SPONSORED", "weekly-recipes-sponsored", TrackingEvent.PageId.WOCHENPLAN_TAB_SPONSORED);
    public static ScreenContext WOCHENPLAN_SCHNELLE_ALLTAGSKUECHE = new ScreenContext("WOCHENPLAN_SCHNELLE_ALLTAGSKUECHE", "weekly-recipes-schnelle-alltagskueche", TrackingEvent.PageId.WOCHENPLAN_TAB_SCHNELLE_ALLTAGSKUECHE);
    public static ScreenContext WOCHENPLAN_GESUNDE_ERNAEHRUNG = new ScreenContext("WOCHENPLAN_GESUNDE_ERNAEHRUNG", "weekly-recipes-gesunde-ernaehrung", TrackingEvent.PageId.WOCHENPLAN_TAB_GESUNDE_ERNAEHRUNG);
    public static ScreenContext WOCHENPLAN_VEGETARISCHE_VIELFALT = new ScreenContext("WOCHENPLAN_VEGETARISCHE_VIELFALT", "weekly-recipes-vegetarische-vielfalt", TrackingEvent.PageId.WOCHENPLAN_TAB_VEGETARISCHE_VIELFALT);
    public static ScreenContext WOCHENPLAN_LOW_CARB = new ScreenContext("WOCHENPLAN_LOW_CARB", "weekly-recipes-low-carb", TrackingEvent.PageId.WOCHENPLAN_TAB_LOW_CARB);

    /**
     * Registered as "KOCHBUCH", so from("COOKBOOK") finds nothing while from("KOCHBUCH") returns
     * this context.
     */
    public static ScreenContext COOKBOOK = new ScreenContext("KOCHBUCH", "cookbook", TrackingEvent.PageId.COOKBOOK);
    public static ScreenContext COOKBOOK_SELECT = new ScreenContext("COOKBOOK_SELECT", "cookbook-category-create", TrackingEvent.PageId.COOKBOOK_CATEGORY_CREATE);
    public static ScreenContext COOKBOOK_CATEGORIES =  new ScreenContext("KOCHBUCH_KATEGORIEN", "cookbook-category", TrackingEvent.PageId.COOKBOOK_CATEGORY);
    public static ScreenContext FAVORITES = new ScreenContext("MERKZETTEL", "recipe-favorites", TrackingEvent.PageId.FAVORITES);
    public static ScreenContext LATEST_RECIPE_IMAGES = new ScreenContext("NEUSTE_REZEPT_BILDER", "recipe-images-latest", TrackingEvent.PageId.LATEST_RECIPE_IMAGES);

    public static ScreenContext RECIPE = new ScreenContext("RECIPE", "recipe", TrackingEvent.PageId.RECIPE);
    public static ScreenContext RECIPE_PRIVATE = new ScreenContext("RECIPE_PRIVATE", "recipe-private", TrackingEvent.PageId.RECIPE_PRIVATE);
    public static ScreenContext RECIPE_DETAIL_HOWTOS = new ScreenContext("RECIPE_DETAIL_HOWTOS");
    public static ScreenContext RECIPE_COMMENTS = new ScreenContext("RECIPE_COMMENTS", "recipe-comments", TrackingEvent.PageId.RECIPE_COMMENTS);
    public static ScreenContext RECIPE_SIMILAR = new ScreenContext("RECIPE_SIMILAR");
    public static ScreenContext PARTNER_RECIPES = new ScreenContext("PARTNER_RECIPES");
    public static ScreenContext RECIPE_RATE = new ScreenContext("RECIPE_RATING", "recipe-rate", TrackingEvent.PageId.RECIPE_RATE);
    public static ScreenContext RECIPE_ARCHIVE = new ScreenContext("RECIPE_OF_THE_DAY_ARCHIVE", "recipe-archive", TrackingEvent.PageId.RECIPE_OF_THE_DAY_ARCHIVE);
    public static ScreenContext RECIPE_IMAGE_GALLERY = new ScreenContext("RECIPE_IMAGE_GALLERY", "image_gallery_rds", TrackingEvent.PageId.RECIPE_IMAGE_GALLERY);

    public static ScreenContext SEARCH_START_AKTUELL_BELIEBTE_REZEPTE = new ScreenContext("SEARCH_START_AKTUELL_BELIEBTE_REZEPTE");
    public static ScreenContext SEARCH_START_LETZTE_REZEPTE = new ScreenContext("SEARCH_START_LETZTE_REZEPTE");

    public static ScreenContext SAVED_SEARCH_CREATE = new ScreenContext("SAVED_SEARCH_CREATE", "savedsearches-create", TrackingEvent.PageId.SAVED_SEARCHES_CREATE);
    public static ScreenContext SAVED_SEARCH = new ScreenContext("SAVED_SEARCH", "savedsearches", TrackingEvent.PageId.SAVED_SEARCHES);

    public static ScreenContext SHOP = new ScreenContext("SHOP");

    public static ScreenContext SHOPPINGLIST = new ScreenContext("SHOPPINGLIST", "shoppinglist", TrackingEvent.PageId.SHOPPING_LIST);

    public static ScreenContext TIPPS_AND_TRENDS_TAB = new ScreenContext("TIPPS_UND_TRENDS_TAB");

    public static ScreenContext MAGAZINE_RELATED_RECIPE = new ScreenContext("MAGAZINE_RELATED_RECIPE");
    public static ScreenContext VIDEO_PLAYER = new ScreenContext("VIDEO_PLAYER");
    public static ScreenContext WASKOCHEICHHEUTE = new ScreenContext("WASKOCHEICHHEUTE", "inspiration-wkih");
    public static ScreenContext WASBACKEICHHEUTE = new ScreenContext("WASBACKEICHHEUTE", "inspiration-wbih");

    // -- Member Fields

    private final String name;
    /**
     * Null for contexts built with the one-argument constructor.
     */
    private final String trackingName;
    /**
     * Null unless the three-argument constructor was used.
     */
    private final TrackingEvent.PageId pageId;

    /**
     * put is the last step, so the registered instance already has its fields set. A later context
     * with the same name would replace this entry; the names declared above are all distinct.
     */
    private ScreenContext(String name) {
        this.name = name;
        this.trackingName = null;
        this.pageId = null;
        REGISTRY.put(name, this);
    }

    private ScreenContext(String name, String trackingName) {
        this.name = name;
        this.trackingName = trackingName;
        this.pageId = null;
        REGISTRY.put(name, this);
    }

    private ScreenContext(String name, String trackingName, TrackingEvent.PageId identifier) {
        this.name = name;
        this.trackingName = trackingName;
        this.pageId = identifier;
        REGISTRY.put(name, this);
    }

    public String trackingName() {
        return trackingName;
    }

    public TrackingEvent.PageId pageId() {
        return pageId;
    }

    /**
     * False for contexts built with only a name, such as SEARCH.
     */
    public boolean hasTrackingName() {
        return trackingName != null;
    }

    public boolean hasPageId() {
        return pageId != null;
    }

    public String name() {
        return name;
    }

    /**
     * Exact, case-sensitive comparison; a null argument gives false. Use this or name() rather
     * than ==, because a Java-deserialized copy is a separate instance and is not added to the
     * registry, since its constructor does not run.
     */
    public boolean matches(String name) {
        return this.name.equals(name);
    }

    // -- Static Utils

    public static ScreenContext from(String name) {
        // Returns null for any name no instance was built with, including null.
        return REGISTRY.get(name);
    }

    // -- Rx - Factories

    public Func1<HasScreenContext, Boolean> filter() {
        // The lambda captures this context's name. An object whose getScreenContext() returns null
        // is filtered out. For example, COOKBOOK.filter() passes an object reporting "KOCHBUCH"
        // but not one reporting "COOKBOOK".
        return hasScreenContext -> name.equals(hasScreenContext.getScreenContext());
    }
}
