/*
 * Integer resource ID under which the showTabletAds boolean value is looked up.
 */
package de.tellero.component.ad.ada;

public abstract class R$bool {
    public static int showTabletAds = 0x7f05000d;
}
