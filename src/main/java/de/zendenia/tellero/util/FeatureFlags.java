package de.zendenia.tellero.util;

/**
 * Global switches to enable or disable specific features of the app.
 */
public class FeatureFlags {

    /**
     * Enables the campaigns feature.
     */
    public static boolean Campaigns = false;

}
