/*
 * Exposes a screen context name as a string, which ScreenContext.filter compares against a
 * context's name.
 */
package de.zendenia.tellero.app.common;

public interface HasScreenContext {

    public String getScreenContext();
}
