/*
 * Supplies a MealPlannerPersistor by passing a Context and a CoroutineContextProvider to
 * ReduxModule.provideMealPlannerPersistor. get() pulls both inputs from the stored providers and
 * then routes through the static provideMealPlannerPersistor, which makes the module call and
 * rejects a null result. No instance is kept here, so every get() call runs the module method
 * again and may return a new object.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerPersistor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReduxModule_ProvideMealPlannerPersistorFactory implements Provider<MealPlannerPersistor> {
  private final ReduxModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReduxModule_ProvideMealPlannerPersistorFactory(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MealPlannerPersistor get() {
    // Both providers are queried on every call, context first, before the module method runs.
    return provideMealPlannerPersistor(module, contextProvider.get(), coroutineContextProvider.get());
  }

  public static ReduxModule_ProvideMealPlannerPersistorFactory create(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ReduxModule_ProvideMealPlannerPersistorFactory(module, contextProvider, coroutineContextProvider);
  }

  public static MealPlannerPersistor provideMealPlannerPersistor(ReduxModule instance,
      Context context, CoroutineContextProvider coroutineContextProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMealPlannerPersistor(context, coroutineContextProvider));
  }
}
