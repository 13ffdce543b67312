package de.tellero.raclette;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Keeps the context of the screen that started last. Held weakly, so a closed screen is not kept
 * alive.
 */
public class ContextManager implements ContextProvider {
    private WeakReference<Context> currentContext = new WeakReference<>(null);

    public void setCurrentContext(Context context) {
        currentContext = new WeakReference<>(context);
    }

    @Override
    public Context getCurrentContext() {
        return currentContext.get();
    }
}
