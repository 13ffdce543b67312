/*
 * Exposes a static provide method that always returns the constant true.
 */
package de.tellero.feature.cms.ui.imprint;

public abstract class CmsImprintViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
