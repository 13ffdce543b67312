/*
 * Turns a recipe's web address into its print page address and starts printing it in one of two
 * ways, chosen by the Android version. Below KitKat, print() downloads the page on an IO thread,
 * saveHtmlAndPrint() writes it to the private file print.html, and doPrintOld() opens
 * PrintDialogActivity on that file. From KitKat on, the address goes to PrintingHelper, which
 * loads it in a WebView and prints once loading has finished. Both paths reach the platform
 * through the ContextProvider's current context.
 */
package de.zendenia.tellero.app.screen.recipe.standard.print;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.print.PrintDialogActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

import rx.schedulers.Schedulers;

public class RecipePrintInteractor {

    private final ApiService api;
    private final ContextProvider contextProvider;
    private final ErrorSupport errorSupport;
    private final TrackingInteractor trackingInteractor;

    RecipePrintInteractor(TrackingInteractor trackingInteractor,
                          ContextProvider contextProvider,
                          ApiService api,
                          EventBus eventBus,
                          ResourcesService resourcesService) {
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService, false));
        this.trackingInteractor = trackingInteractor;
        this.contextProvider = contextProvider;
        this.api = api;
    }

    /**
     * @param recipeBase the recipe to print.
     * @param quantity   the number of portions inserted into the print url
     */
    public void print(final RecipeBase recipeBase, int quantity) {
        // A null recipe is ignored, so no download and no print job start.
        if (recipeBase != null) {
            String printUrl = recipeBase.getSiteUrl();
            printUrl = getPrintUrl(printUrl, quantity);

            // Below KitKat the page is fetched and written to storage first, because printing then
            // goes through PrintDialogActivity and a local file rather than a WebView.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                api.client().recipe().api().downloadFile(printUrl)
                        .subscribeOn(Schedulers.io())
                        .compose(errorSupport.unwrapAndApply())
                        .subscribe(new SubscriberAdapter<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                saveHtmlAndPrint(responseBody, recipeBase);
                            }
                        });
            } else {
                PrintingHelper printHelper = new PrintingHelper();
                // Precondition: the current context must be an Activity, because the cast fails
                // otherwise and PrintingHelper needs an Activity to create its WebView.
                printHelper.doWebViewPrint((Activity) contextProvider.getCurrentContext(), printUrl, recipeBase.getTitle());
            }
        }
    }

    /**
     * Example: a site URL whose path is rezepte/123/name, with quantity 4, becomes https with path
     * rezepte/drucken/123/2309481a/4/name.
     */
    private String getPrintUrl(String printUrl, int quantity) {
        printUrl = printUrl.replace("http://", "https://");
        int position = printUrl.indexOf("rezepte/");

        // The offset of 8 is the length of "rezepte/", so drucken/ goes in straight after it. If
        // that segment is missing, indexOf returns -1 and the insert lands at offset 7.
        printUrl = new StringBuilder(printUrl).insert(position + 8, "drucken/").toString();

        int lastIndex = printUrl.lastIndexOf("/");
        String timeCode = "2309481a/";
        String quantitySegment = String.valueOf(quantity) + "/";

        // The fixed segment and the quantity go in after the last slash. If the URL ends in a
        // slash, they are appended at the very end.
        printUrl = new StringBuilder(printUrl).insert(lastIndex + 1, timeCode + quantitySegment).toString();

        return printUrl;
    }

    private void saveHtmlAndPrint(ResponseBody body, RecipeBase recipeBase) {
        FileOutputStream fos = null;
        try {
            // body.bytes() reads the whole response into memory before writing. The file name must
            // match the one doPrintOld() reads.
            fos = contextProvider.getCurrentContext().openFileOutput("print.html", Context.MODE_PRIVATE);
            fos.write(body.bytes());
        } catch (IOException e) {
            Logging.e("CK", "Could not write to print.html file - IOException", e);
            // If the write fails, the error is logged and the method returns, so the print dialog
            // never opens on a partial or missing file.
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                }
            }
        }
        // This is reached only after a successful write, and it runs after the finally block has
        // closed the stream, so the file is complete.
        doPrintOld(recipeBase);
    }

    private void doPrintOld(RecipeBase recipeBase) {
        Intent intent = new Intent(contextProvider.getCurrentContext(), PrintDialogActivity.class);
        intent.setDataAndType(Uri.fromFile(new File(contextProvider.getCurrentContext().getFilesDir().getPath(), "print.html")), "text/html");
        intent.putExtra("title", recipeBase.getTitle());
        contextProvider.getCurrentContext().startActivity(intent);
    }

}
