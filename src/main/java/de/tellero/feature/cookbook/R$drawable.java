/*
 * Holds one drawable resource ID as a non-final static int field.
 */
package de.tellero.feature.cookbook;

public abstract class R$drawable {
    public static int recipe_import_paywall_visual = 2131231320;
}
