/*
 * Holds a fixed, ordered table of backend endpoint sets for the developer settings screen and
 * exposes it as RxJava observables. Each EndpointMapping bundles one URL per service under a
 * display key. The list is filled once in a static initializer with three entries, in the order
 * Default, HTTP, AppAdmin Preview. Both accessors hand out that same list instance.
 */
package de.zendenia.tellero.app.screen.settings.dev;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static de.tellero.foundation.ktor.CkKtorApiClientKtKt.backendUrl;

public class EndpointMappings {

  /**
   * The fields are public and mutable. The constructor takes datastore before how2videos, which
   * differs from the field declaration order, so positional arguments must follow the
   * constructor's order.
   */
  public static class EndpointMapping {
    public String key;
    public String base;
    public String recipe;
    public String user;
    public String facebook;
    public String campaign;
    public String how2videos;
    public String datastore;
    public String intent;
    public String magazine;
    public String video;
    public String cookbook;

    public EndpointMapping(String key, String base, String recipe, String user, String facebook,
        String campaign, String datastore, String how2videos, String intent, String magazine,
        String video, String cookbook) {
      this.key = key;
      this.base = base;
      this.recipe = recipe;
      this.user = user;
      this.facebook = facebook;
      this.campaign = campaign;
      this.datastore = datastore;
      this.how2videos = how2videos;
      this.intent = intent;
      this.magazine = magazine;
      this.video = video;
      this.cookbook = cookbook;
    }

    /**
     * Returning only the key lets adapters that render items through toString, such as
     * ArrayAdapter, show the mapping's name.
     */
    @Override public String toString() {
      return key;
    }

  }

  /**
   * The default base comes from backendUrl, given a full URL and a relative path. The HTTP base is
   * a plain constant.
   */
  private static final String DEFAULT_BASE_URL = backendUrl("https://api.recipe-portal.example/v2/", "v2/");
  private static final String DEFAULT_HTTP_BASE_URL = "http://api.recipe-portal.example/v2/";

  /**
   * The anonymous ArrayList subclass with an instance initializer fills the list when the class is
   * initialised.
   */
  private static final List<EndpointMapping> endpoints = new ArrayList<EndpointMapping>() {{
    // Following constructor order, the www how2videos URL lands in how2videos and the aggregations
    // URL lands in intent. Every other service uses the default base.
    add(new EndpointMapping("Default",
        DEFAULT_BASE_URL,
        DEFAULT_BASE_URL,
        DEFAULT_BASE_URL,
        DEFAULT_BASE_URL,
        DEFAULT_BASE_URL,
        DEFAULT_BASE_URL,
        "https://www.recipe-portal.example/how2videos/",
        backendUrl("https://api.recipe-portal.example/v2/aggregations/", "v2/aggregations/"),
        DEFAULT_BASE_URL,
        DEFAULT_BASE_URL,
        DEFAULT_BASE_URL));

    add(new EndpointMapping("HTTP",
        DEFAULT_HTTP_BASE_URL,
        DEFAULT_HTTP_BASE_URL,
        DEFAULT_HTTP_BASE_URL,
        DEFAULT_HTTP_BASE_URL,
        DEFAULT_HTTP_BASE_URL,
        DEFAULT_HTTP_BASE_URL,
        "http://www.recipe-portal.example/how2videos/",
        "http://api.recipe-portal.example/v2/aggregations/",
        DEFAULT_HTTP_BASE_URL,
        DEFAULT_HTTP_BASE_URL,
        DEFAULT_HTTP_BASE_URL));

    // This entry differs from HTTP only in datastore, which points at an HTTPS preview path.
    add(new EndpointMapping("AppAdmin Preview",
        "http://api.recipe-portal.example/v2/",
        "http://api.recipe-portal.example/v2/",
        "http://api.recipe-portal.example/v2/",
        "http://api.recipe-portal.example/v2/",
        "http://api.recipe-portal.example/v2/",
        "https://api.recipe-portal.example/v2/datastore-preview",
        "http://www.recipe-portal.example/how2videos/",
        "http://api.recipe-portal.example/v2/aggregations/",
        "http://api.recipe-portal.example/v2/",
        "http://api.recipe-portal.example/v2/",
        "http://api.recipe-portal.example/v2/"));

  }};

  /**
   * Emits the whole list as a single item and then completes. getEndpoints instead emits each of
   * the three mappings in turn. Both wrap the shared list, so changes made through it reach every
   * later subscriber.
   */
  public static Observable<List<EndpointMapping>> getEndpointsAsList() {
    return Observable.just(endpoints);
  }

  public static Observable<EndpointMapping> getEndpoints() {
    return Observable.from(endpoints);
  }

}
