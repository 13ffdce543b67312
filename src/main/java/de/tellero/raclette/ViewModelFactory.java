package de.tellero.raclette;

/**
 * Creates the view model a screen names in its {@link Bind}.
 */
public interface ViewModelFactory {
    ViewModel create(Class<? extends ViewModel> modelClass);
}
