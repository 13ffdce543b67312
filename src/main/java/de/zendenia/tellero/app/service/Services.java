/*
 * Bundles the app's services into one object, so a caller takes a single dependency and reaches
 * each service through an accessor. All fifteen references are set once in the constructor and
 * never change. The class creates nothing itself and only hands back the instances it was given.
 * Most accessor names are shorter than the field names; for example, network() returns
 * networkService.
 */
package de.zendenia.tellero.app.service;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

/**
 * This service provides the public API for all other services
 */
public class Services {

    /**
     * The fields are package-private, so classes in this package can read them without going
     * through the accessors.
     */
    final ApiService apiService;
    final EventBus eventBus;
    final ContextProvider contextProvider;
    final NetworkService networkService;
    final UserService userService;
    final DatastoreService datastoreService;
    final PreferencesService preferencesService;
    final ResourcesService resourcesService;
    final TrackingInteractor trackingInteractor;
    final FavoritesService favoritesService;
    final SearchService searchService;
    final IabService iabService;
    final RecentRecipesService recentRecipesService;
    final CookbookService cookbookService;
    final RemoteConfigService remoteConfigService;

    /**
     * The parameter order differs from the field order: favoritesService comes before
     * trackingInteractor. Services_Factory.get() passes its providers in exactly this order, so a
     * reordering here must be mirrored there.
     */
    public Services(
        ApiService apiService,
        EventBus eventBus,
        ContextProvider contextProvider,
        NetworkService networkService,
        UserService userService,
        DatastoreService datastoreService,
        PreferencesService preferencesService,
        ResourcesService resourcesService,
        FavoritesService favoritesService,
        TrackingInteractor trackingInteractor,
        SearchService searchService,
        IabService iabService,
        RecentRecipesService recentRecipesService,
        CookbookService cookbookService,
        RemoteConfigService remoteConfigService
    ) {
        // No argument is checked. Whatever is passed in, including null, is returned unchanged by
        // the matching accessor.
        this.apiService = apiService;
        this.eventBus = eventBus;
        this.contextProvider = contextProvider;
        this.userService = userService;
        this.networkService = networkService;
        this.datastoreService = datastoreService;
        this.preferencesService = preferencesService;
        this.resourcesService = resourcesService;
        this.trackingInteractor = trackingInteractor;
        this.favoritesService = favoritesService;
        this.searchService = searchService;
        this.iabService = iabService;
        this.recentRecipesService = recentRecipesService;
        this.cookbookService = cookbookService;
        this.remoteConfigService = remoteConfigService;
    }

    public ApiService api() {
        return apiService;
    }

    public EventBus event() {
        return eventBus;
    }

    /**
     * Returns the ContextProvider, not an Android Context.
     */
    public ContextProvider context() {
        return contextProvider;
    }

    public NetworkService network() {
        return networkService;
    }

    public UserService user() {
        return userService;
    }

    public DatastoreService datastore() {
        return datastoreService;
    }

    public PreferencesService preferences() {
        return preferencesService;
    }

    public ResourcesService resources() {
        return resourcesService;
    }

    public TrackingInteractor tracking() {
        return trackingInteractor;
    }

    public FavoritesService favorites() {
        return favoritesService;
    }

    public SearchService search() {
        return searchService;
    }

    /**
     * Unlike the first eleven accessors, this one and the three after it keep the Service suffix
     * in their names.
     */
    public IabService iabService() {
        return iabService;
    }

    public RecentRecipesService recentRecipesService() {
        return recentRecipesService;
    }

    public CookbookService cookbookService() {
        return cookbookService;
    }

    public RemoteConfigService remoteConfigService() {
        return remoteConfigService;
    }
}
