/*
 * Loads a web page in an off-screen WebView and, once loading finishes, passes that WebView to the
 * system print service as a print job named after the recipe. The WebView is referenced from
 * mWebView until its page finishes.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.print;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.zendenia.R;

import java.util.HashMap;
import java.util.Map;

public class PrintingHelper {

	private WebView mWebView;

	public void doWebViewPrint(Activity activity, String url, final String recipeTitle) {
		if(activity == null) {
			return;
		}
		final WebView webView = new WebView(activity);
		final Map<String, String> headers = new HashMap<>();
		headers.put("X-Tellero-App-Integration", "");

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false keeps redirects and link navigation inside this WebView, so the
				// page that finally finishes is the one that gets printed.
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Printing starts only here, because the print adapter renders whatever the
				// WebView holds, and before this callback the page may not be fully loaded.
				createWebPrintJob(view, activity, recipeTitle);
				mWebView = null;
			}
		});

		webView.loadUrl(url, headers);
		mWebView = webView;
	}

	private void createWebPrintJob(WebView webView, Activity activity, String recipeTitle) {
		try {
			PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
			PrintDocumentAdapter printAdapter;
			// From Lollipop on, the adapter is given the recipe title as its document name. Older
			// versions use the no-argument variant.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				printAdapter = webView.createPrintDocumentAdapter(recipeTitle);
			} else {
				printAdapter = webView.createPrintDocumentAdapter();
			}

			// The job name is the app name directly followed by the title, with no separator.
			printManager.print(activity.getString(R.string.app_name) + recipeTitle, printAdapter, new PrintAttributes.Builder().build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
