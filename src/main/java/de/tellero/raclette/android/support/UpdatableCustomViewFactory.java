package de.tellero.raclette.android.support;

import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;

/**
 * Creates the custom view an adapter shows items of type T with; it must be a View.
 */
public interface UpdatableCustomViewFactory<T> {
    UpdatableCustomView<T, ? extends UpdatableViewModel<? extends T>, ?> create();
}
