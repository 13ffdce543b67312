/*
 * Marks a quick-save call made with no provider installed.
 */
package de.tellero.foundation.dsy.compositionlocal

internal class CkQuickSaveProviderNotInitializedException :
    Exception("quick save provider was not initialized correctly")
