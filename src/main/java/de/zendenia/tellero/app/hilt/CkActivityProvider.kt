/*
 * Holds a mutable, nullable `MainActivity` reference, so every reader must handle null.
 */
package de.zendenia.tellero.app.hilt

import de.zendenia.tellero.app.screen.MainActivity

class CkActivityProvider(var activity: MainActivity?)
