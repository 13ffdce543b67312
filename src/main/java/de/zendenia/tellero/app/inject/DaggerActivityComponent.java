/*
 * Supplies activity screens with their dependencies, all drawn from one AppComponent. Builder
 * collects that AppComponent, and build() refuses to proceed without it. The constructor then runs
 * initialize, which wraps three AppComponent accessors in providers and hands them to one members
 * injector per activity type. Each inject overload later passes its activity to the matching
 * injector, which fills the activity's fields from those providers. The providers call back into
 * AppComponent on every get(), so nothing is fetched until an activity is injected. A null from
 * AppComponent therefore surfaces as a NullPointerException at injection time, not at build time.
 */
package de.zendenia.tellero.app.inject;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.categories.AllCategoriesActivity;
import de.zendenia.tellero.app.screen.categories.AllCategoriesActivity_MembersInjector;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewActivity;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewActivity_MembersInjector;
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumActivity;
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumActivity_MembersInjector;
import de.zendenia.tellero.app.screen.legal.licenses.LicensesActivity;
import de.zendenia.tellero.app.screen.legal.licenses.LicensesActivity_MembersInjector;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivity;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivity_MembersInjector;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivActivity;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivActivity_MembersInjector;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptActivity;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptActivity_MembersInjector;
import de.zendenia.tellero.app.screen.rezeptdetail.smartfeed.SmartfeedSupport;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarActivity;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarActivity_MembersInjector;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesActivity;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesActivity_MembersInjector;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsActivity;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsActivity_MembersInjector;
import de.zendenia.tellero.app.screen.shop.ShopHelpActivity;
import de.zendenia.tellero.app.screen.shop.ShopHelpActivity_MembersInjector;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureActivity;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureActivity_MembersInjector;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessActivity;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessActivity_MembersInjector;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteActivity;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Shared by every members injector below. Each get() asks AppComponent.baseViewModelFactory()
     * again, so whether injected activities share one factory instance is up to AppComponent.
     */
    private Provider<BaseViewModelFactory> baseViewModelFactoryProvider;
    /**
     * Passed to every members injector in this class as its second provider.
     */
    private Provider<Raclette> provideRacletteProvider;
    /**
     * One injector per activity type, each created once in initialize and reused for every inject
     * call of that type.
     */
    private MembersInjector<AllCategoriesActivity> allCategoriesActivityMembersInjector;
    private MembersInjector<DevSettingsActivity> devSettingsActivityMembersInjector;
    private MembersInjector<ImpressumActivity> impressumActivityMembersInjector;
    /**
     * Used only by RezeptActivity's injector; the other activities receive just the first two
     * providers.
     */
    private Provider<SmartfeedSupport> provideSmartfeedSupportProvider;
    private MembersInjector<RezeptActivity> rezeptActivityMembersInjector;
    private MembersInjector<WasMacheIchHeuteActivity> wasMacheIchHeuteActivityMembersInjector;
    private MembersInjector<ShopHelpActivity> shopHelpActivityMembersInjector;
    private MembersInjector<SimilarRecipesActivity> similarRecipesActivityMembersInjector;
    private MembersInjector<RecentRecipesActivity> recentRecipesActivityMembersInjector;
    private MembersInjector<RezeptKommentarActivity> rezeptKommentarActivityMembersInjector;
    private MembersInjector<LicensesActivity> licensesActivityMembersInjector;
    private MembersInjector<RezeptDesTagesArchivActivity> rezeptDesTagesArchivActivityMembersInjector;
    private MembersInjector<ShopCheckoutSuccessActivity> shopCheckoutSuccessActivityMembersInjector;
    private MembersInjector<ShopCheckoutFailureActivity> shopCheckoutFailureActivityMembersInjector;
    private MembersInjector<RecipeCookViewActivity> recipeCookViewActivityMembersInjector;

    /**
     * Private so that only Builder.build(), after its null check, can create instances; all fields
     * are set in initialize before the constructor returns.
     */
    private DaggerActivityComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Callers chain appComponent(...) and then build(); because the Builder constructor is
     * private, this method is the only way to get a builder.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters: each create call receives the current value of the provider fields, so a
     * provider must be assigned before any injector that takes it. Moving the SmartfeedSupport
     * provider below RezeptActivity's injector would pass null there.
     */
    private void initialize(final Builder builder) {

        this.baseViewModelFactoryProvider = new Factory<BaseViewModelFactory>() {
            // Copies the builder's reference when this factory is created, so a later
            // appComponent(...) call on the same builder does not change an already built
            // component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public BaseViewModelFactory get() {
                BaseViewModelFactory returnedFactory = appComponent.baseViewModelFactory();
                // A null from AppComponent becomes a NullPointerException with this message when
                // an activity is injected, not when the component is built.
                Preconditions.checkNotNull(returnedFactory, "Cannot return null from a non-@Nullable component method");
                return returnedFactory;
            }
        };

        // Same delegation pattern as above, for the Raclette instance, fetched from AppComponent
        // on each get() call.
        this.provideRacletteProvider = new Factory<Raclette>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Raclette get() {
                Raclette returnedRaclette = appComponent.provideRaclette();
                Preconditions.checkNotNull(returnedRaclette, "Cannot return null from a non-@Nullable component method");
                return returnedRaclette;
            }
        };

        // Every injector except RezeptActivity's takes the same two providers, in the order view
        // model factory, then Raclette.
        this.allCategoriesActivityMembersInjector = AllCategoriesActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.devSettingsActivityMembersInjector = DevSettingsActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.impressumActivityMembersInjector = ImpressumActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        // Only RezeptActivity's injector, created right after this, takes this provider.
        this.provideSmartfeedSupportProvider = new Factory<SmartfeedSupport>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SmartfeedSupport get() {
                SmartfeedSupport returnedSmartfeedSupport = appComponent.provideSmartfeedSupport();
                Preconditions.checkNotNull(returnedSmartfeedSupport, "Cannot return null from a non-@Nullable component method");
                return returnedSmartfeedSupport;
            }
        };

        // Takes a third provider for SmartfeedSupport, so that provider must already be assigned
        // above.
        this.rezeptActivityMembersInjector = RezeptActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider, provideSmartfeedSupportProvider);

        this.wasMacheIchHeuteActivityMembersInjector = WasMacheIchHeuteActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.shopHelpActivityMembersInjector = ShopHelpActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.similarRecipesActivityMembersInjector = SimilarRecipesActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.recentRecipesActivityMembersInjector = RecentRecipesActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.rezeptKommentarActivityMembersInjector = RezeptKommentarActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.licensesActivityMembersInjector = LicensesActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.rezeptDesTagesArchivActivityMembersInjector = RezeptDesTagesArchivActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.shopCheckoutSuccessActivityMembersInjector = ShopCheckoutSuccessActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);

        this.shopCheckoutFailureActivityMembersInjector = ShopCheckoutFailureActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);


        // Like the others, this injector gets only the two shared providers, without
        // SmartfeedSupport.
        this.recipeCookViewActivityMembersInjector = RecipeCookViewActivity_MembersInjector.create(baseViewModelFactoryProvider, provideRacletteProvider);
    }

    /**
     * Like every inject overload here, this only delegates to the injector built in initialize;
     * which fields get set is up to that injector.
     */
    @Override
    public void inject(AllCategoriesActivity allCategoriesActivity) {
        allCategoriesActivityMembersInjector.injectMembers(allCategoriesActivity);
    }

    @Override
    public void inject(DevSettingsActivity devSettingsActivity) {
        devSettingsActivityMembersInjector.injectMembers(devSettingsActivity);
    }

    @Override
    public void inject(ImpressumActivity impressumActivity) {
        impressumActivityMembersInjector.injectMembers(impressumActivity);
    }

    /**
     * RezeptActivity is the one screen whose injector also holds the SmartfeedSupport provider.
     */
    @Override
    public void inject(RezeptActivity rezeptActivity) {
        rezeptActivityMembersInjector.injectMembers(rezeptActivity);
    }

    @Override
    public void inject(WasMacheIchHeuteActivity wasMacheIchHeuteActivity) {
        wasMacheIchHeuteActivityMembersInjector.injectMembers(wasMacheIchHeuteActivity);
    }

    @Override
    public void inject(ShopHelpActivity shopHelpActivity) {
        shopHelpActivityMembersInjector.injectMembers(shopHelpActivity);
    }

    @Override
    public void inject(SimilarRecipesActivity similarRecipesActivity) {
        similarRecipesActivityMembersInjector.injectMembers(similarRecipesActivity);
    }

    @Override
    public void inject(RecentRecipesActivity recentRecipesActivity) {
        recentRecipesActivityMembersInjector.injectMembers(recentRecipesActivity);
    }

    @Override
    public void inject(RezeptKommentarActivity rezeptKommentarActivity) {
        rezeptKommentarActivityMembersInjector.injectMembers(rezeptKommentarActivity);
    }

    @Override
    public void inject(LicensesActivity licensesActivity) {
        licensesActivityMembersInjector.injectMembers(licensesActivity);
    }

    @Override
    public void inject(RezeptDesTagesArchivActivity rezeptDesTagesArchivActivity) {
        rezeptDesTagesArchivActivityMembersInjector.injectMembers(rezeptDesTagesArchivActivity);
    }

    @Override
    public void inject(ShopCheckoutSuccessActivity shopCheckoutSuccessActivity) {
        shopCheckoutSuccessActivityMembersInjector.injectMembers(shopCheckoutSuccessActivity);
    }

    @Override
    public void inject(ShopCheckoutFailureActivity shopCheckoutFailureActivity) {
        shopCheckoutFailureActivityMembersInjector.injectMembers(shopCheckoutFailureActivity);
    }

    @Override
    public void inject(RecipeCookViewActivity recipeCookViewActivity) {
        recipeCookViewActivityMembersInjector.injectMembers(recipeCookViewActivity);
    }

    /**
     * Holds the only input, which must be set before build(). One builder can build several
     * components, each capturing the AppComponent set at that moment.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Returns the interface type. Throws IllegalStateException naming AppComponent's class if
         * appComponent(...) was never called.
         */
        public ActivityComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with a NullPointerException, so build() only has to catch the
            // case where this setter was never called; returns this for chaining.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
