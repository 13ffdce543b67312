/*
 * Holds this package's single raw resource id as a non-final static int.
 */
package de.tellero.feature.shop;

public abstract class R$raw {
  public static int adfree = 2131886080;
}
