/*
 * Signals a recipe tile click read without an installed provider.
 */
package de.tellero.foundation.dsy.compositionlocal

internal class CkRecipeTileProviderNotInitializedException :
    Exception("recipe tile provider was not correctly initialized")
