/*
 * Wraps the shared API client and adds User-Agent and app-version headers to it at construction.
 * It also keeps the client's module base URLs and the authorization token in step with user
 * preferences. The constructor subscribes to the selected endpoint preference and to the OAuth
 * token preference. Each new endpoint selection rewrites the base URLs, and each token change
 * updates the cached Bearer value read by the getters.
 */
package de.zendenia.tellero.app.service;

import static de.zendenia.tellero.app.screen.settings.dev.EndpointMappings.getEndpoints;

import de.tellero.api.client.CkApiClient;
import de.tellero.api.client.SuspendedModules;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;
import de.zendenia.tellero.app.screen.settings.dev.EndpointMappings.EndpointMapping;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class ApiService {

    private final CkApiClient apiClient;
    private final PreferencesService preferences;
    /**
     * Holds the token already prefixed with "Bearer ", or null when no access token is stored.
     */
    private final Value<String> authToken = Value.create();

    public ApiService(CkApiClient apiClient, PreferencesService preferences, AppVersionInteractor appVersionInteractor) {
        this.apiClient = apiClient;
        this.preferences = preferences;
        bindToPreferences();
        apiClient.addHeader("User-Agent", "Tellero Android-App " + appVersionInteractor.getVersionNameAndCodeAsString());
        apiClient.addHeader("ANDROID-APP-VERSION", appVersionInteractor.getVersionCodeAsString());
    }

    private void bindToPreferences() {
        // The stored key is a position in the endpoint list, and skip(pos).first() picks that
        // element, so 0 picks the first mapping and 2 picks the third; a position past the end
        // makes first() signal an error instead of a mapping.
        preferences.selectedEndpointMappingKey().asObservable()
                .flatMap(pos -> getEndpoints().skip(pos).first())
                .subscribe(new SubscriberAdapter<EndpointMapping>() {
                    @Override
                    public void onNext(EndpointMapping endpointMapping) {
                        setEndpointModi(endpointMapping);
                    }
                });

        preferences.oauthAccessToken().asObservable().subscribe(new SubscriberAdapter<String>() {
            @Override
            public void onNext(String token) {
                // Null is passed through without the prefix, so getAuthToken returns null rather
                // than the string "Bearer null".
                if (token != null) {
                    token = "Bearer " + token;
                }
                authToken.set(token);
            }
        });
    }

    public CkApiClient client() {
        return apiClient;
    }

    public SuspendedModules klient() {
        return apiClient.suspended();
    }

    /**
     * @return the current authToken or null if user has no access token
     */
    public String getAuthToken() {
        return authToken.get();
    }

    /**
     * For conditional authorization
     *
     * @return authToken only if an identifier contains resource type 'user' or 'draft'
     * else give null
     */
    public String getAuthTokenIfRequired(String identifier) {
        // Plain substring check anywhere in the identifier: "user-12" and "draft-3" get the token,
        // "recipe-5" gets null, and a null identifier throws.
        boolean requiresToken = identifier.contains("user-") || identifier.contains("draft-");
        return requiresToken ? authToken.get() : null;
    }

    public void setEndpointModi(EndpointMapping modus) {
        apiClient.recipe().updateBaseUrl(modus.recipe);
        apiClient.user().updateBaseUrl(modus.user);
        apiClient.campaign().updateBaseUrl(modus.campaign);
        apiClient.cookbook().updateBaseUrl(modus.cookbook);
        apiClient.datastore().updateBaseUrl(modus.datastore);
        apiClient.howToVideo().updateBaseUrl(modus.how2videos);
        apiClient.intent().updateBaseUrl(modus.intent);
        apiClient.magazine().updateBaseUrl(modus.magazine);
        apiClient.video().updateBaseUrl(modus.video);

        // Only intent, recipe, user and campaign are updated on the suspended modules, so those
        // four get the same URL on both sides.
        apiClient.suspended().intent().updateBaseUrl(modus.intent);
        apiClient.suspended().recipe().updateBaseUrl(modus.recipe);
        apiClient.suspended().user().updateBaseUrl(modus.user);
        apiClient.suspended().campaign().updateBaseUrl(modus.campaign);
    }
}
