package de.tellero.raclette;

import android.os.Bundle;

import de.tellero.raclette.routing.NavigationController;

/**
 * Base of all view models. The screen or view that shows it moves it through its
 * {@link ViewModelLifecycleState}s; each state calls the matching hook.
 */
public abstract class ViewModel {
    private NavigationController navigationController;

    /**
     * Navigation from the screen that shows this view model.
     */
    public NavigationController navigate() {
        return navigationController;
    }

    public void setNavigationController(NavigationController navigationController) {
        this.navigationController = navigationController;
    }

    /**
     * Moves this view model to the given state. Opening states are published before their hook
     * runs, closing states after it.
     */
    public final void moveTo(ViewModelLifecycleState state, Bundle savedInstanceState) {
        switch (state) {
            case VIEWMODEL_CREATE:
                onLifecycleState(state);
                onViewModelCreated(savedInstanceState);
                break;
            case CREATE:
                onLifecycleState(state);
                onCreate(savedInstanceState);
                break;
            case START:
                onLifecycleState(state);
                onStart();
                break;
            case RESUME:
                onLifecycleState(state);
                onResume();
                break;
            case PAUSE:
                onPause();
                onLifecycleState(state);
                break;
            case STOP:
                onStop();
                onLifecycleState(state);
                break;
            case DESTROY:
                onDestroy();
                onLifecycleState(state);
                break;
            case VIEWMODEL_DESTROY:
                onViewModelDestroy();
                onLifecycleState(state);
                break;
        }
    }

    protected void onLifecycleState(ViewModelLifecycleState state) {
    }

    protected void onViewModelCreated(Bundle savedInstanceState) {
    }

    protected void onCreate(Bundle savedInstanceState) {
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }

    protected void onViewModelDestroy() {
    }

    /**
     * Navigation parameters travel in a screen's intent extras or fragment arguments under one key.
     */
    public static final class Params {
        public static final String KEY = "raclette:params";

        private Params() {
        }

        /**
         * The parameters inside intent extras or fragment arguments, or null if there are none.
         */
        public static Bundle from(Bundle extrasOrArguments) {
            return extrasOrArguments != null ? extrasOrArguments.getBundle(KEY) : null;
        }
    }
}
