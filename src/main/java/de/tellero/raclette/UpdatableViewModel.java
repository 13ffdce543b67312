package de.tellero.raclette;

/**
 * A view model that a list cell or custom view updates with the item it shows.
 */
public interface UpdatableViewModel<T> extends Updatable<T> {
}
