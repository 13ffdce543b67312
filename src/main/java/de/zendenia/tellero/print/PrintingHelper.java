package de.zendenia.tellero.print;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.zendenia.R;

public class PrintingHelper
{
    // Holds the printing WebView so it stays reachable until its page has loaded; static, as
    // callers keep this helper only in a local variable.
    private static WebView mWebView;

    /**
     * PrintManager and createPrintDocumentAdapter need API 19, so callers must check the version
     * first.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void doWebViewPrint(final Activity activity, String urlToPrint, final String recipeTitle)
    {
        // Create a WebView object specifically for printing
        WebView webView = new WebView(activity);
        mWebView = webView;
        WebViewClient webViewClient = new WebViewClient()
        {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning false keeps redirects inside this WebView instead of handing them to
                // another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // The print job starts only after the page has loaded; an adapter created earlier
                // would print an incomplete page.
                createWebPrintJob(view, activity, recipeTitle);
                mWebView = null;
            }
        };

        webView.setWebViewClient(webViewClient);

        webView.loadUrl(urlToPrint);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void createWebPrintJob(WebView webView, Activity activity, String recipeTitle)
    {

        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);

        // Get a print adapter instance
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();

        // No separator is inserted between the app name and the recipe title.
        String jobName = activity.getString(R.string.app_name) + recipeTitle;

        // Create a print job with name and adapter instance
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
    }
}
