/*
 * Holds static int identifiers of two array resources: portion quantities and recipe difficulties.
 */
package de.tellero.foundation.dsy;

public abstract class R$array {
  public static int quantity_for_portion = 2130903044;

  public static int recipe_difficulties = 2130903045;
}
