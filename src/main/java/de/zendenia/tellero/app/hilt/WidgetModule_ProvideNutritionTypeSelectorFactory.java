/*
 * Supplies the widget selector adapter through WidgetModule.provideNutritionTypeSelector, which
 * receives a TypedStore. Each get() pulls a store from its provider and routes it through the
 * static method, which checks the module's result for null before returning it.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.redux.IWidgetSelectorAdapter;

import org.obratra.TypedStore;

public final class WidgetModule_ProvideNutritionTypeSelectorFactory implements Provider<IWidgetSelectorAdapter> {
  private final WidgetModule module;

  private final javax.inject.Provider<TypedStore> storeProvider;

  public WidgetModule_ProvideNutritionTypeSelectorFactory(WidgetModule module,
      javax.inject.Provider<TypedStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IWidgetSelectorAdapter get() {
    // The module method's name differs from the returned type, but this factory serves requests
    // for IWidgetSelectorAdapter.
    return provideNutritionTypeSelector(module, storeProvider.get());
  }

  public static WidgetModule_ProvideNutritionTypeSelectorFactory create(WidgetModule module,
      javax.inject.Provider<TypedStore> storeProvider) {
    return new WidgetModule_ProvideNutritionTypeSelectorFactory(module, storeProvider);
  }

  public static IWidgetSelectorAdapter provideNutritionTypeSelector(WidgetModule module,
      TypedStore store) {
    return Preconditions.checkNotNullFromProvides(module.provideNutritionTypeSelector(store));
  }
}
