package de.tellero.raclette.routing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All known routes by path.
 */
public final class RoutesDict {
    private static final Map<String, Route<?>> ROUTES = new ConcurrentHashMap<>();

    private RoutesDict() {
    }

    /**
     * A route registered later under the same path replaces the earlier one.
     */
    public static void register(Route<?> route) {
        ROUTES.put(route.getPath(), route);
    }

    /**
     * The route for the path, or null if none is registered.
     */
    public static Route<?> findBy(String path) {
        return path != null ? ROUTES.get(path) : null;
    }
}
