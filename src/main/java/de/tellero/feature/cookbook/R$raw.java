/*
 * Holds one raw resource ID as a non-final static int field.
 */
package de.tellero.feature.cookbook;

public abstract class R$raw {
    public static int loading_egg = 2131886089;
}
