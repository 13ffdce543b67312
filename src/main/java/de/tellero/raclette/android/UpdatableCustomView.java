package de.tellero.raclette.android;

import de.tellero.raclette.Updatable;

/**
 * A custom view that shows the item it is updated with, through its view model V bound to B.
 */
public interface UpdatableCustomView<T, V, B> extends Updatable<T> {
}
