/*
 * Contract for results that report an Integer count alongside an int result size.
 */
package de.tellero.api.model;

public interface PagingResult {

    Integer getCount();

    int getResultSize();
}
