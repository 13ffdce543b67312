/*
 * Hooks a test can call to reach the shared VolleySingleton and open or close the drawer.
 */
package de.zendenia.tellero.util;

import de.zendenia.tellero.util.singleton.VolleySingleton;

/**
 * Wrapper for testing Purposes.
 */
public interface DrawerTesting {

    VolleySingleton getVolleySingleton();

    void closeDrawerForTesting();

    void openDrawerForTesting();

}
