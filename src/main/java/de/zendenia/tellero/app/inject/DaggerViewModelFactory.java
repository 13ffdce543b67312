package de.zendenia.tellero.app.inject;

import de.tellero.raclette.ViewModel;
import de.tellero.raclette.ViewModelFactory;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DaggerViewModelFactory implements ViewModelFactory {

    private final ViewModelComponent viewModelComponent;
    private final Map<String, Method> methodCache = new HashMap<>();

    public DaggerViewModelFactory(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    /**
     * Resolves "provide" plus the simple class name, e.g. class Foo maps to a no-argument method
     * provideFoo. Without such a method it yields null, so Raclette falls back to the no-argument
     * constructor. Any other failure, including one thrown inside that method, is rethrown as an
     * unchecked exception carrying the original cause.
     */
    @Override
    public ViewModel create(Class modelClass) {
        try {
            Method method = findMethod("provide" + modelClass.getSimpleName());
            return (ViewModel) method.invoke(viewModelComponent);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (Exception e) {
            throw new RuntimeException("Cannot create view model " + modelClass.getName(), e);
        }
    }

    /**
     * Only methods declared on the component's concrete class are found. Failed lookups are not
     * cached and are retried on the next call.
     */
    private Method findMethod(String name) throws Exception {
        Method method = methodCache.get(name);
        if(method == null) {
            method = viewModelComponent.getClass().getDeclaredMethod(name);
            methodCache.put(name, method);
        }
        return method;
    }
}
