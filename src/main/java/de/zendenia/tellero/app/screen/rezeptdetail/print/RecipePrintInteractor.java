/*
 * Turns a recipe and a portion count into the site's print URL and hands it to a new
 * PrintingHelper, which loads and prints the page. The current context from the ContextProvider is
 * used as the Activity.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.print;

import android.app.Activity;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import java.util.Locale;

/**
 * RecipeBase Printing
 * <p>
 * Usage:
 * print(recipe, portions);
 */
public class RecipePrintInteractor {

  private final TrackingInteractor trackingInteractor;
  private final ContextProvider contextProvider;
  private final ApiService api;
  private final ErrorSupport errorSupport;

  RecipePrintInteractor(TrackingInteractor trackingInteractor,
                        ContextProvider contextProvider,
                        ApiService api,
                        EventBus eventBus,
                        ResourcesService resources) {
    // The ErrorSupport is built from the event bus and a default error mapping created with the
    // flag false.
    this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources, false));
    this.trackingInteractor = trackingInteractor;
    this.contextProvider = contextProvider;
    this.api = api;
  }

  public void print(RecipeBase recipeBase, int quantity) {
    // A null recipe makes print do nothing.
    if(recipeBase != null) {
      String printUrl = getPrintUrl(recipeBase.getId(), quantity);

      final PrintingHelper printingHelper = new PrintingHelper();
      // The current context must be an Activity, or the cast throws. A null context reaches
      // doWebViewPrint, which returns without printing.
      printingHelper.doWebViewPrint((Activity) contextProvider.getCurrentContext(), printUrl, recipeBase.getTitle());
    }
  }

  // Build printable recipe url
  private String getPrintUrl(String recipeID, int quantity) {
    // Locale.US keeps the %d digits in ASCII. For example, id "abc" with quantity 4 gives
    // ".../rezepte/drucken/abc/?portionen=4".
    return String.format(Locale.US, "https://www.recipe-site.example/rezepte/drucken/%s/?portionen=%d", recipeID, quantity);
  }
}
