/*
 * Maps one string resource name to its integer identifier.
 */
package de.tellero.component.navigation;

public abstract class R$string {
    public static int no_browser_error = 2131952532;
}
