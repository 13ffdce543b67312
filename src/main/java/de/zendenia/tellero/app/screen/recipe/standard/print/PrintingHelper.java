package de.zendenia.tellero.app.screen.recipe.standard.print;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.zendenia.R;

/**
 * Prints a page by loading its URL into an off-screen WebView and handing that WebView's adapter
 * to the system PrintManager once loading has finished.
 */
public class PrintingHelper {

    // Static, as callers keep this helper only in a local variable.
    private static WebView mWebView;

    public void doWebViewPrint(Activity activity, String url, final String recipeTitle) {
        // Create a WebView object specifically for printing
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false keeps redirects inside this WebView, so the print page finishes
                // loading here.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                createWebPrintJob(view, activity, recipeTitle);
                // The reference is only needed until the adapter has been passed to the
                // PrintManager.
                mWebView = null;
            }
        });

        // Load the print page; printing starts once it has finished loading
        webView.loadUrl(url);

        // Keep a reference to WebView object until you pass the PrintDocumentAdapter
        // to the PrintManager
        mWebView = webView;

    }

    /**
     * Creates a print job for the loaded page.
     *
     * @param webView
     * @param activity
     * @param recipeTitle
     */
    private void createWebPrintJob(WebView webView, Activity activity, String recipeTitle) {
        // Any failure while setting up the job is only printed as a stack trace. The caller gets
        // no signal.
        try {
            // Get a PrintManager instance
            PrintManager printManager = (PrintManager) activity
                    .getSystemService(Context.PRINT_SERVICE);

            PrintDocumentAdapter printAdapter;
            // The overload that takes a document name exists only from Lollipop on. Older versions
            // use the no-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                printAdapter = webView.createPrintDocumentAdapter(recipeTitle);
            } else {
                printAdapter = webView.createPrintDocumentAdapter();
            }

            // App name and recipe title are joined with no separator.
            String jobName = activity.getString(R.string.app_name) + recipeTitle;
            // Create a print job with name and adapter instance
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            printManager.print(jobName, printAdapter,
                    builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
