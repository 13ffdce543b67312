package de.zendenia.oauth.connectivity;

/**
 * Interface for creating instances in this package.
 *
 * @see DefaultConnectionBuilder#INSTANCE
 */
public interface ConnectionBuilder {


}
