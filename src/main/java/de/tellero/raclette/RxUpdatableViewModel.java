/*
 * Base for view models that publish their lifecycle and take update items.
 */
package de.tellero.raclette;

public abstract class RxUpdatableViewModel<T> extends RxViewModel implements UpdatableViewModel<T> {
}
