/*
 * Fills the injectable fields of an AllCategoriesActivity with a BaseViewModelFactory and a
 * Raclette instance. Both come from providers that are read at injection time. The fields are
 * assigned directly, so they must stay visible to this package.
 */
package de.zendenia.tellero.app.screen.categories;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class AllCategoriesActivity_MembersInjector implements MembersInjector<AllCategoriesActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public AllCategoriesActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<AllCategoriesActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new AllCategoriesActivity_MembersInjector(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(AllCategoriesActivity instance) {
    // A null activity fails fast with this message instead of throwing a bare NullPointerException
    // on the first field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The view model factory is set before the Raclette field. Each injectMembers call fetches
    // both values again from their providers.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
