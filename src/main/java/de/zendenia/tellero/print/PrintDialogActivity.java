package de.zendenia.tellero.print;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Prints the HTML document that the intent's data points to. The job's name is the extra "title"
 * (or Intent.EXTRA_TITLE). The page stays open while the print framework renders it.
 */
public class PrintDialogActivity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        Intent intent = getIntent();
        final String title = intent.getStringExtra("title") != null ? intent.getStringExtra("title") : intent.getStringExtra(Intent.EXTRA_TITLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                print(title != null ? title : "");
            }
        });
        if (intent.getData() != null) {
            webView.loadUrl(intent.getData().toString());
        } else {
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void print(String title) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        if (printManager != null) {
            printManager.print(title, webView.createPrintDocumentAdapter(title), new PrintAttributes.Builder().build());
        }
    }
}
