/*
 * Opens a URL inside the app: UrlToAction converts it into an action, and the Dispatcher
 * dispatches that action. The single-argument open passes a null Origin, and both overloads pass
 * false as the third parse argument.
 */
package de.zendenia.tellero.app.screen.home;

import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.navigation.UrlToAction;

import java.util.regex.Pattern;

public class UrlOpenInteractor {

  public static final String AD_FREE_MAGAZIN_URL = "magazin/artikel/7815/Example/werbefreiheit-android.html";

  private static final Pattern RezeptIdPattern = Pattern.compile("[0-9]{10,}");
  private static final String TelleroDomain = "recipes.example";
  private static final String RezepteUrl = "recipes.example/rezepte";
  private static final String MagazineUrl = "recipes.example/magazin";
  private static final String MagazineVideoUrl = "recipes.example/video";

  private final Dispatcher dispatcher;
  private final UrlToAction urlToAction;

  public UrlOpenInteractor(Dispatcher dispatcher, UrlToAction urlToAction) {
    this.dispatcher = dispatcher;
    this.urlToAction = urlToAction;
  }

  /**
   * Convenience overload for callers without an origin; it delegates with null, leaving
   * UrlToAction.parse to handle the missing origin.
   */
  public void open(String url) {
    this.open(url, null);
  }

  public void open(String url, Origin origin) {
    dispatcher.dispatch(urlToAction.parse(url, origin, false));
  }

}
