package de.tellero.raclette.routing;

import android.os.Bundle;

/**
 * A typed result that a screen returns as a Bundle.
 */
public abstract class BaseResult<T> {
    private final T value;

    protected BaseResult(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public abstract void writeValue(T value, Bundle bundle);

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        writeValue(value, bundle);
        return bundle;
    }
}
