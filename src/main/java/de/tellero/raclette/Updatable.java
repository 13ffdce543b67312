package de.tellero.raclette;

/**
 * Something that shows the data it is given.
 */
public interface Updatable<T> {
    void update(T data);
}
