/*
 * Maps a fallback and a placeholder drawable name to consecutive integer identifiers.
 */
package de.tellero.component.whatsnew;

public abstract class R$drawable {
    public static int recipe_create_and_import_fallback = 2131231318;
    public static int recipe_create_and_import_placeholder = 2131231319;
}
