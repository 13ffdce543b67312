/*
 * Builds the Raclette instance with the viewModel binding id and a DaggerViewModelFactory backed
 * by the AppComponent's ViewModelComponent. It also exposes Raclette's context manager as the
 * ContextProvider.
 */
package de.zendenia.tellero.app.inject;

import dagger.Module;
import dagger.Provides;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.Raclette;
import de.zendenia.BR;

@Module
public class RacletteModule {

    @Provides
    Raclette provideRaclette(AppComponent appComponent) {
        Raclette.Builder builder = Raclette.builder();
        builder.viewModelBindingId(BR.viewModel);
        builder.viewModelFactory(new DaggerViewModelFactory(appComponent.viewModelComponent()));
        return builder.build();
    }

    @Provides
    ContextProvider provideContextProvider(Raclette raclette) {
        return raclette.getContextManager();
    }
}
