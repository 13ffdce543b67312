package de.tellero.raclette;

/**
 * The states a view model goes through. VIEWMODEL_CREATE and VIEWMODEL_DESTROY enclose the states
 * of the screen or view that shows it.
 */
public enum ViewModelLifecycleState {
    VIEWMODEL_CREATE,
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
    VIEWMODEL_DESTROY
}
