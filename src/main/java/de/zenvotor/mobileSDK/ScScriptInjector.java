package de.zenvotor.mobileSDK;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Injects the SmartPlay scripts into the page once it has finished loading.
 */
class ScScriptInjector extends WebViewClient {
    private final static String TAG = ScScriptInjector.class.getSimpleName();

    static String lastSmartPlayInit = null;

    private final Context context;
    private final String adUrl;
    private String adHeaderText;
    private int adSkipOffset;

    private boolean injected = false;

    ScScriptInjector(Context context, String adUrl, String adHeaderText, int adSkipOffset) {
        this.context = context;
        if (!adUrl.startsWith("{")) {
            // in case this is a 'real' vast url (not a vast-xml) we have to make sure to quote it for JS-String insertion
            adUrl = "'" + escapeJsString(adUrl) + "'";
        }
        // adUrl is stored already in JS source form: either a quoted string literal or the
        // unchanged value starting with "{". It is then inserted into the init template as is.
        this.adUrl = adUrl;
        this.adHeaderText = adHeaderText;
        this.adSkipOffset = adSkipOffset;
    }

    @Override
    public void onPageFinished(WebView view, String s) {
        injectJs(view);
    }

    /**
     * Injects the AMP mock script and the generated SmartPlay init script into the WebView.
     * This happens only once per injector.
     *
     * @param view The webview which should receive the injected scripts
     */
    private void injectJs(WebView view) {
        if (injected) {
            return;
        }
        // The flag is set before any work because onPageFinished can fire more than once for one
        // WebView. A second injection would run the init script twice.
        injected = true;

        int width = ScConfigurator.getCustomDisplayWidth();
        // A negative custom size means unset, so the screen size is used instead. The screen size
        // can itself be -1.
        if (width < 0) {
            width = ScreenSizeUtil.getScreenWidth(context);
        }
        int height = ScConfigurator.getCustomDisplayHeight();
        if (height < 0) {
            height = ScreenSizeUtil.getScreenHeight(context);
        }

        if (ScAdView.DEBUG) Log.d(TAG, "loading and injecting script files using width=" + width + ", height=" + height + ", adHeaderText=" + adHeaderText + ", adSkipOffset=" + adSkipOffset + ", webView#=" + view.hashCode());

        // first: the AMP-Mock script, filled with the screen size
        injectScriptFile(view, "smartplay/ampMock.js", width, height);

        // last: the generated smartPlayInit script
        final String smartPlayInit = ScSmartPlayInitGenerator.generateSmartPlayInit(context, adUrl, escapeJsString(adHeaderText), adSkipOffset);
        // This static field is shared by all injectors, so it holds the init script of whichever
        // injector ran last.
        lastSmartPlayInit = smartPlayInit;
        injectScript(view, smartPlayInit);

        if (ScAdView.DEBUG) Log.d(TAG, "...done");
    }

    private void injectScriptFile(WebView view, String scriptFile, Object... args) {
        try {
            InputStream is = context.getAssets().open(scriptFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();
            String script = new String(buffer);

            // The file is passed through String.format only when arguments are given, so a script
            // without arguments may contain a literal '%'.
            if (args.length > 0) {
                script = getText(script, args);
            }

            injectScript(view, script);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Base64 keeps quotes, backslashes and line breaks in the script from ending the atob literal.
     * NO_WRAP keeps the encoded text on one line.
     */
    private void injectScript(WebView view, String script) {
        // appends the base64-encoded script as a script element to the page head
        String contentScript = "javascript:" +
                "(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var script = document.createElement('script');" +
                "script.type = 'text/javascript';" +
                "script.innerHTML = decodeURIComponent(escape(window.atob('" + Base64.encodeToString(script.getBytes(), Base64.NO_WRAP) + "')));" +
                "parent.appendChild(script)" +
                "})()";

        // evaluateJavascript exists from KitKat on. Older versions run the javascript: URL through
        // loadUrl instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.evaluateJavascript(contentScript, null);
        } else {
            //noinspection deprecation
            view.loadUrl(contentScript);
        }
    }

    /**
     * escapes a value for insertion into a quoted JS string literal
     */
    private static String escapeJsString(String value) {
        // null is returned as null rather than as an empty string.
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        // For example, it's "ok" becomes it\'s \"ok\".
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                // U+2028 and U+2029 are line terminators inside JS string literals, so they must
                // be escaped like \n.
                case (char) 0x2028:
                    sb.append("\\u2028");
                    break;
                case (char) 0x2029:
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * fills the template with the HTML-escaped arguments and returns the result as plain text
     */
    private String getText(String text, Object... args) {
        // String arguments are HTML-encoded because the whole filled template is parsed as HTML
        // below. Entities or tags in the template itself are converted too. Numbers pass through
        // unchanged.
        ArrayList<Object> htmlArgs = new ArrayList<>();
        for (Object ob : args) {
            if (ob instanceof String) {
                htmlArgs.add(TextUtils.htmlEncode((String) ob));
            } else {
                htmlArgs.add(ob);
            }
        }
        text = String.format(text, htmlArgs.toArray());
        // The flags overload of fromHtml exists from API 24 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            //noinspection deprecation
            return Html.fromHtml(text).toString();
        }
    }

}
