/*
 * Exposes a static provide method that always returns the constant true.
 */
package de.tellero.components.whatsnew.ui;

public abstract class WhatsNewDialogViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
