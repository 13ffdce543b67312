/*
 * Integer constants for sort direction: ascending 1, descending 0.
 */
package de.tellero.api.client;

public class Order {
    public static final int ASC = 1;
    public static final int DESC = 0;
}
