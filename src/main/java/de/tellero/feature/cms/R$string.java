/*
 * Maps two string resource names to integer identifiers.
 */
package de.tellero.feature.cms;

public abstract class R$string {
    public static int cms_title = 2131951746;
    public static int error_general_toast = 2131952043;
}
