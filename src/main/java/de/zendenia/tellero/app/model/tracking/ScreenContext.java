/*
 * Defines a fixed set of screen contexts, each with a registered name and optionally a tracking
 * name and a page id. Every instance adds itself to a static map keyed by that name while it is
 * being constructed. Callers look contexts up by name through from. They should check
 * hasTrackingName and hasPageId before reading trackingName or pageId, since either may be null.
 */
package de.zendenia.tellero.app.model.tracking;

import de.zendenia.tellero.app.tracking.TrackingEvent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * List of ScreenContexts to track
 */
public class ScreenContext implements Serializable {

    /**
     * This must stay declared above the constants. Static fields initialise in textual order, and
     * each constructor writes into this map, so declaring it later would leave it null when the
     * first constant is built. Keys are the name argument, not the field name, and a repeated name
     * would replace the earlier entry.
     */
    private static final Map<String, ScreenContext> REGISTRY = new HashMap<>();

    public static ScreenContext SEARCH = new ScreenContext("SEARCH", "search");

    public static ScreenContext HOMETAB_AKTUELLES = new ScreenContext("HOMETAB_AKTUELLES", "homescreen-tab-aktuelles");
    public static ScreenContext HOMETAB_TOPCATEGORIES = new ScreenContext("HOMETAB_TOPCATEGORIES", "homescreen-tab-topkategorien");

    /**
     * This is registered under KOCHBUCH, so from("KOCHBUCH") returns this constant while
     * from("COOKBOOK") returns null.
     */
    public static ScreenContext COOKBOOK = new ScreenContext("KOCHBUCH", "cookbook", TrackingEvent.PageId.COOKBOOK);
    public static ScreenContext COOKBOOK_SELECT = new ScreenContext("COOKBOOK_SELECT", "cookbook-category-create", TrackingEvent.PageId.COOKBOOK_CATEGORY_CREATE);
    public static ScreenContext COOKBOOK_CATEGORIES = new ScreenContext("KOCHBUCH_KATEGORIEN", "cookbook-category", TrackingEvent.PageId.COOKBOOK_CATEGORY);
    public static ScreenContext COOKBOOK_ALL_RECIPES = new ScreenContext("KOCHBUCH_ALLE_REZEPTE", "all-recipes-cookbook", TrackingEvent.PageId.COOKBOOK_ALL_RECIPES);

    /**
     * Built with neither a tracking name nor a page id, so hasTrackingName and hasPageId both
     * return false for it.
     */
    public static ScreenContext QUICK_SAVE = new ScreenContext("QUICK_SAVE");

    public static ScreenContext LATEST_RECIPE_IMAGES = new ScreenContext("NEUSTE_REZEPT_BILDER", "recipe-images-latest", TrackingEvent.PageId.LATEST_RECIPE_IMAGES);

    public static ScreenContext RECIPE = new ScreenContext("RECIPE", "recipe", TrackingEvent.PageId.RECIPE);
    public static ScreenContext RECIPE_COMMENTS = new ScreenContext("RECIPE_COMMENTS", "recipe-comments", TrackingEvent.PageId.RECIPE_COMMENTS);
    public static ScreenContext RECIPE_RATE = new ScreenContext("RECIPE_RATING", "recipe-rate", TrackingEvent.PageId.RECIPE_RATE);
    public static ScreenContext RECIPE_ARCHIVE = new ScreenContext("RECIPE_OF_THE_DAY_ARCHIVE", "recipe-archive", TrackingEvent.PageId.RECIPE_OF_THE_DAY_ARCHIVE);
    public static ScreenContext RECIPE_IMAGE_GALLERY = new ScreenContext("RECIPE_IMAGE_GALLERY", "image_gallery_rds", TrackingEvent.PageId.RECIPE_IMAGE_GALLERY);

    public static ScreenContext SHOP = new ScreenContext("SHOP", "shop");

    public static ScreenContext WASKOCHEICHHEUTE = new ScreenContext("WASKOCHEICHHEUTE", "inspiration-wkih");
    public static ScreenContext WASBACKEICHHEUTE = new ScreenContext("WASBACKEICHHEUTE", "inspiration-wbih");

    private final String name;
    private final String trackingName;
    private final TrackingEvent.PageId pageId;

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

    private ScreenContext(String name, String trackingName, TrackingEvent.PageId pageId) {
        this.name = name;
        this.trackingName = trackingName;
        this.pageId = pageId;

        REGISTRY.put(name, this);
    }


    public String trackingName() {
        return trackingName;
    }

    public TrackingEvent.PageId pageId() {
        return pageId;
    }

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
     * Compares by registered name, so it also holds for a deserialized copy that is a different
     * object from the constant; a null argument yields false.
     */
    public boolean matches(String name) {
        return this.name.equals(name);
    }

    /**
     * Returns null for any unregistered name, including a field name that differs from its
     * registered name, such as COOKBOOK.
     */
    public static ScreenContext from(String name) {
        return REGISTRY.get(name);
    }

}
