package de.tellero.raclette;

import android.content.Context;

/**
 * Gives the context of the screen that is currently shown.
 */
public interface ContextProvider {
    Context getCurrentContext();
}
