package de.tellero.raclette.routing;

/**
 * A screen that sees the request that opens it, or reaches it again while it is open, before its
 * view model gets the parameters. It may change the parameters; returning false keeps them from
 * the view model.
 */
public interface NavRequestInterceptor {
    boolean onHandle(NavRequest<?> request);
}
