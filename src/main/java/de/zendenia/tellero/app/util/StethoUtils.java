/*
 * Static install hook taking the Application; its body performs no work.
 */
package de.zendenia.tellero.app.util;

import android.app.Application;

public class StethoUtils {

    public static void install(final Application application) {
    }

}
