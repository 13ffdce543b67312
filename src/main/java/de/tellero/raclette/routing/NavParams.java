package de.tellero.raclette.routing;

import android.os.Bundle;

import de.tellero.raclette.RacletteException;
import de.tellero.raclette.ViewModel;

/**
 * Parameters of a screen. They travel as a Bundle and are written into the screen's view model by
 * the {@link Injector} named like the view model, e.g. FooParams for FooViewModel.
 */
public abstract class NavParams {

    public abstract Bundle toBundle();

    /**
     * Fragment arguments holding these parameters.
     */
    public Bundle toArgumentsBundle() {
        Bundle arguments = new Bundle();
        arguments.putBundle(ViewModel.Params.KEY, toBundle());
        return arguments;
    }

    /**
     * Writes the parameters into the view model, if its package has a matching Params class.
     */
    @SuppressWarnings("unchecked")
    public static void inject(Object viewModel, Bundle params) {
        String name = viewModel.getClass().getName();
        if (params == null || !name.endsWith("ViewModel")) {
            return;
        }
        Class<?> paramsClass;
        try {
            paramsClass = Class.forName(name.substring(0, name.length() - "ViewModel".length()) + "Params",
                    true, viewModel.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        if (!Injector.class.isAssignableFrom(paramsClass)) {
            return;
        }
        try {
            ((Injector<Object>) paramsClass.getConstructor(Bundle.class).newInstance(params)).inject(viewModel);
        } catch (Exception e) {
            throw new RacletteException(e);
        }
    }

    public interface Injector<V> {
        void inject(V viewModel);
    }
}
