/*
 * Maps one raw resource name to its integer identifier.
 */
package de.tellero.component.whatsnew;

public abstract class R$raw {
    public static int recipe_create_and_import_animation = 2131886095;
}
