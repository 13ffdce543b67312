/*
 * Holds the identifier of the plurals resource for portion quantities.
 */
package de.tellero.foundation.dsy;

public abstract class R$plurals {
  public static int quantity_portions = 2131820552;
}
