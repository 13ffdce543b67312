package de.tellero.raclette.routing;

import android.os.Bundle;

/**
 * Ties a path to the screen that opens for it, an activity or a dialog fragment, which gets its
 * parameters of type P.
 */
public class Route<P> {
    public enum TargetType {
        Activity,
        SupportDialogFragment
    }

    private final String path;
    private final Class<?> targetClass;
    private final TargetType targetType;

    public Route(String path, Class<?> targetClass, TargetType targetType) {
        this.path = path;
        this.targetClass = targetClass;
        this.targetType = targetType;
    }

    public String getPath() {
        return path;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public TargetType getTargetType() {
        return targetType;
    }

    /**
     * A request without parameters.
     */
    public NavRequest<P> request() {
        return new NavRequest<>(path, new Bundle(), false);
    }

    public NavRequest<P> requestWith(P params) {
        if (params instanceof NavParams) {
            return new NavRequest<>(path, ((NavParams) params).toBundle(), false);
        }
        return request();
    }
}
