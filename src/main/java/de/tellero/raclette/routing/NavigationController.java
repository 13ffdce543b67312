package de.tellero.raclette.routing;

import android.content.Intent;

/**
 * Opens screens and returns results.
 */
public interface NavigationController {
    void to(NavRequest<?> request);

    void to(Intent intent);

    void toForResult(NavRequest<?> request, ResultCallback callback);

    void toForResult(Intent intent, ResultCallback callback);

    /**
     * Closes the current screen; a result set before reaches the screen that opened it.
     */
    void back();

    void returnResult(ResultValue result);

    void cancelResult();
}
