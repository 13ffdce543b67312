/*
 * Android resource ID for a boolean value in the ad component.
 */
package de.tellero.component.ad;

public abstract class R$bool {
    public static int showTabletAds = 2131034125;
}
