/*
 * Injects two fragment-level types, RezeptDesTagesArchivFragment and PurPromoDialog, from an
 * AppComponent. It uses the same builder, provider and injector wiring as the activity component,
 * but its only dependency is the view model factory. build() throws IllegalStateException when no
 * AppComponent was set. initialize assigns the provider before the two injectors that take it.
 * Each get() asks AppComponent again and turns a null result into a NullPointerException when a
 * fragment is injected.
 */
package de.zendenia.tellero.app.inject;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragment;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragment_MembersInjector;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialog;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialog_MembersInjector;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
    private Provider<BaseViewModelFactory> baseViewModelFactoryProvider;
    private MembersInjector<RezeptDesTagesArchivFragment> rezeptDesTagesArchivFragmentMembersInjector;
    private MembersInjector<PurPromoDialog> purPromoDialogMembersInjector;

    private DaggerFragmentComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * The provider must be assigned first, since both create calls receive its current value.
     */
    private void initialize(final Builder builder) {

        this.baseViewModelFactoryProvider = new Factory<BaseViewModelFactory>() {
            // Captures the builder's AppComponent when the factory is created; later changes on
            // the builder do not reach this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public BaseViewModelFactory get() {
                BaseViewModelFactory returnedFactory = appComponent.baseViewModelFactory();
                Preconditions.checkNotNull(returnedFactory, "Cannot return null from a non-@Nullable component method");
                return returnedFactory;
            }
        };

        this.rezeptDesTagesArchivFragmentMembersInjector = RezeptDesTagesArchivFragment_MembersInjector.create(baseViewModelFactoryProvider);

        this.purPromoDialogMembersInjector = PurPromoDialog_MembersInjector.create(baseViewModelFactoryProvider);
    }

    @Override
    public void inject(RezeptDesTagesArchivFragment rezeptDesTagesArchivFragment) {
        rezeptDesTagesArchivFragmentMembersInjector.injectMembers(rezeptDesTagesArchivFragment);
    }

    @Override
    public void inject(PurPromoDialog purPromoDialog) {
        purPromoDialogMembersInjector.injectMembers(purPromoDialog);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException if appComponent(...) was never called; a null argument
         * is already rejected by the setter.
         */
        public FragmentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
