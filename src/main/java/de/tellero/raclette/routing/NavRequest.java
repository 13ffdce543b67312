package de.tellero.raclette.routing;

import android.content.Intent;
import android.os.Bundle;

import de.tellero.raclette.ViewModel;

/**
 * A request to open the screen of a route with parameters.
 */
public class NavRequest<P> {
    static final String ROUTE_PATH_KEY = "raclette:routePath";

    private final String routePath;
    private final Bundle params;
    private final boolean external;

    NavRequest(String routePath, Bundle params, boolean external) {
        this.routePath = routePath;
        this.params = params;
        this.external = external;
    }

    /**
     * The request an intent carries. An intent from outside, e.g. a link, gives an external request
     * without a route path, whose parameters are the intent's extras.
     */
    public static NavRequest<?> from(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        Bundle params = ViewModel.Params.from(extras);
        if (params != null) {
            return new NavRequest<>(extras.getString(ROUTE_PATH_KEY), params, false);
        }
        return new NavRequest<>(null, extras != null ? extras : new Bundle(), true);
    }

    public String getRoutePath() {
        return routePath;
    }

    /**
     * The parameters; changes to this Bundle reach the opened screen.
     */
    public Bundle getParams() {
        return params;
    }

    public boolean isExternal() {
        return external;
    }

    /**
     * Intent extras or fragment arguments holding this request.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(ROUTE_PATH_KEY, routePath);
        bundle.putBundle(ViewModel.Params.KEY, params);
        return bundle;
    }
}
