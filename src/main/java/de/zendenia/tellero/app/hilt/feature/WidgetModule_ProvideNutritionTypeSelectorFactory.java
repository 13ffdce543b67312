/*
 * Provides the widget feature's IWidgetSelectorAdapter, built by
 * WidgetModule.INSTANCE.provideNutritionTypeSelector from a TypedStore that get() fetches from the
 * wrapped provider on every call.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.redux.IWidgetSelectorAdapter;

import org.obratra.TypedStore;

public final class WidgetModule_ProvideNutritionTypeSelectorFactory implements Provider {
  private final javax.inject.Provider storeProvider;


  public WidgetModule_ProvideNutritionTypeSelectorFactory(
      javax.inject.Provider storeProvider) {
        this.storeProvider = storeProvider;
  }

  @Override
  public final IWidgetSelectorAdapter get() {
    return provideNutritionTypeSelector((TypedStore) storeProvider.get());
  }

  public static WidgetModule_ProvideNutritionTypeSelectorFactory create(
      javax.inject.Provider storeProvider) {
    return new WidgetModule_ProvideNutritionTypeSelectorFactory(storeProvider);
  }

  public static IWidgetSelectorAdapter provideNutritionTypeSelector(TypedStore store) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing selector fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(
        WidgetModule.INSTANCE.provideNutritionTypeSelector(store));
  }
}
