/*
 * Reads and writes three tile-related extras, campaign id, origin and list position, as named
 * properties on a RecipeBase. Every method goes through the recipe's property map, using the fixed
 * keys declared here.
 */
package de.zendenia.tellero.app.views.recipe;

import de.tellero.api.model.recipe.RecipeBase;

/**
 * Gets and sets some properties from a Recipe. Not final but well defined place for all those properties
 *
 */
public class RecipeProperties {

    private static final String CAMPAIGNID = "campaignId";
    private static final String ORIGIN = "origin";
    private static final String LIST_POSITION = "ListPosition";

    public static boolean hasCampaignId(final RecipeBase item) {
        return item.hasProperty(CAMPAIGNID);
    }

    public static boolean hasOrigin(final RecipeBase item) {
        return item.hasProperty(ORIGIN);
    }

    public static boolean hasListPosition(final RecipeBase item) {
        return item.hasProperty(LIST_POSITION);
    }

    /**
     * Accepts Integer, Double or Float and truncates to int, so 12.0 gives 12. Any other type or a
     * missing key gives null.
     */
    public static Integer getCampaignId(final RecipeBase item) {
        final Object campaignId = item.getProperty(CAMPAIGNID);
        if (campaignId instanceof Integer) {
            return (Integer) campaignId;
        }
        if (campaignId instanceof Double) {
            return ((Double) campaignId).intValue();
        }
        if (campaignId instanceof Float) {
            return ((Float) campaignId).intValue();
        }
        return null;
    }

    /**
     * Casts without checking, so a value stored under this key must be a String.
     */
    public static String getOrigin(final RecipeBase item) {
        return (String) item.getProperty(ORIGIN);
    }

    /**
     * Unboxes to int, so the property must be present and hold an Integer, as putListPosition
     * stores it.
     */
    public static int getListPosition(final RecipeBase item) {
        return (int) item.getProperty(LIST_POSITION);
    }

    public static void putCampaignId(final RecipeBase item, final int campaignId) {
        item.putProperty(CAMPAIGNID, campaignId);
    }

    public static void putOrigin(final RecipeBase item, final String value) {
        item.putProperty(ORIGIN, value);
    }

    public static void putListPosition(final RecipeBase item, final int position) {
        item.putProperty(LIST_POSITION, position);
    }

}
