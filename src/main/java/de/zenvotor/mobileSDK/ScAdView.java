/*
 * A RelativeLayout that hosts a WebView running an HTML ad player, passes the player's JavaScript
 * events on to registered ScListener objects, and sends play and pause commands back to the page.
 * setAdURL first has ScIndexHtmlGenerator build the player HTML. In its callback it recreates the
 * WebView, resolves URL macros and adds a cache-buster, installs an ScScriptInjector and loads the
 * HTML. The shared ScJavaScriptProxy reports player events to proxyListener, which updates the
 * adAvailable and adPaused flags and fans each event out through callListener, so listener methods
 * run on the main thread. Visibility and window-focus changes pause the ad, and only pauses marked
 * as internal are resumed automatically. Popup windows the page opens are intercepted, so
 * click-through URLs reach the listeners and open in a browser unless a listener claims them.
 */
package de.zenvotor.mobileSDK;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Application container for rendering ZenvoTor ads.
 */

@SuppressWarnings("unused")
public class ScAdView extends RelativeLayout {

    private static final String TAG = ScAdView.class.getSimpleName();
    /**
     * Global switch read at several points: it gates verbose logging and, when initWebView runs,
     * WebView content debugging, so it must be set before an ad is loaded to affect the latter.
     */
    public static boolean DEBUG = false;

    /**
     * Replaced each time initWebView creates a WebView and set to null when the ad ends or is
     * destroyed; the WebView's onDraw feeds it the current paused state.
     */
    private ScIntersectionObserver intersectionObserver;


    /**
     * One proxy for the life of this view, registered under the same JavaScript name on every
     * WebView that initWebView creates, so events from each loaded ad reach proxyListener.
     */
    private final ScJavaScriptProxy jsProxy = new ScJavaScriptProxy(getContext());
    /**
     * Guarded by listenerLock; being a set, adding the same listener twice keeps one entry.
     */
    private final Set<ScListener> listeners = new HashSet<>();
    private final ReentrantLock listenerLock = new ReentrantLock();
    /**
     * Single thread, so listener fan-outs started from the main thread and finished callbacks run
     * one after another in submission order.
     */
    private final ExecutorService listenerExecutor = Executors.newSingleThreadExecutor();

    private WebView webView;

    private boolean adAvailable = false;
    /**
     * True after any pause, whether the host app or the view lifecycle asked for it.
     */
    private boolean adPaused = false;
    /**
     * Marks a pause triggered by detach, visibility or focus loss; only such pauses are undone
     * automatically in onVisibilityChangedInternal.
     */
    private boolean adPausedByInternal = false;
    private boolean adEnded;
    /**
     * Used only when ScConfigurator has no custom header text at the time setAdURL's callback
     * runs.
     */
    private String adHeaderText = "Advertisement";
    /**
     * -1 means unset; setAdURL uses ScConfigurator's offset instead whenever that one is zero or
     * more.
     */
    private int adSkipOffset = -1;

    /**
     * Type of the most recent player event, updated in onEventCallback before listeners are
     * notified.
     */
    ScAdInfo.Type latestAdInfoType;

    /**
     * Lets callListener apply one action to every registered listener without knowing which
     * callback is being forwarded.
     */
    private interface ListenerCaller {

        void callListener(ScListener listener);
    }

    /*
     * Constructors
     */
    public ScAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before the attributes are read, because readXmlAttributes may start loading an ad,
        // and the proxy listener must already be registered by then.
        init();
        readXmlAttributes(context, attrs);
    }



    /*
     * Lifecycle Hooks
     */

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.v(TAG, "onDetachedFromWindow() will pause ad #=" + hashCode());
        // Marked as internal, so a later visibility or focus gain calls play again.
        pause(true); //only pause current Ad. Think again about it if resume doesn't work properly.
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only VISIBLE counts as visible; INVISIBLE and GONE both lead to a pause.
        boolean visible = visibility == View.VISIBLE;
        if(DEBUG) {
            Log.d(TAG, "onVisibilityChanged() visible=" + visible + ", adPaused=" + adPaused + ", adAvailable=" + adAvailable + ", adPausedInternal=" + adPausedByInternal + ", webView#=" + getWebViewHash());
        }

        onVisibilityChangedInternal(visible);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if(DEBUG) {
            Log.d(TAG, "onWindowFocusChanged() hasWindowFocus=" + hasWindowFocus + ", adPaused=" + adPaused + ", adPausedInternal=" + adPausedByInternal + ", webView#=" + getWebViewHash());
        }
        // Losing window focus, for example when a dialog covers the activity, is treated like
        // becoming invisible.
        onVisibilityChangedInternal(hasWindowFocus);
    }

    private void onVisibilityChangedInternal(boolean visible){
        // A pause from the app's own pause() sets adPaused but clears adPausedByInternal, so a
        // visible event does not resume it and an invisible event skips it because it is already
        // paused; only lifecycle pauses are resumed here.
        if (visible && adPausedByInternal) {
            play();
        } else if (!visible && !adPaused) {
            pause(true);
        }
    }

    /*
     * Initialization
     */

    private void init() {
        int actualApi = Build.VERSION.SDK_INT;
        // Older API levels only trigger a warning; initialization continues.
        if (actualApi < Build.VERSION_CODES.LOLLIPOP) {
            Log.w(TAG, "Using the ZenvoTor SDK on a device with an API version lower than 21 might " +
                    "lead to an unexpected behaviour or non working functions. " +
                    "The current API version is " + actualApi + ".");
        }
        // The proxy outlives every WebView, so registering its listener once here covers every ad
        // loaded later.
        jsProxy.addListener(proxyListener);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        // The previous WebView is unhooked from the proxy and the layout before it is destroyed,
        // so the container holds one player at a time.
        if (webView != null) {
            webView.removeJavascriptInterface("androidAppProxy");
            removeView(webView);
            webView.destroy();
        }

        // A new ad starts as unavailable and unpaused until the proxy reports prefetch completion.
        adAvailable = false;
        adPaused = false;
        adPausedByInternal = false;

        // Each draw pass tells the observer whether the ad is paused, so observation runs on
        // redraws of the player.
        webView = new WebView(getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);

                if(intersectionObserver != null) {
                    intersectionObserver.observe(adPausedByInternal || adPaused);

                }
            }

        };


        // The old observer is stopped before it is replaced, and each new observer gets its own
        // single-thread scheduled executor.
        if(intersectionObserver != null) {
            intersectionObserver.pause();
        }
        intersectionObserver = new ScIntersectionObserver(getContext(), webView, Executors.newSingleThreadScheduledExecutor());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams);
        WebSettings webSetting = webView.getSettings();
        // The player page needs JavaScript and DOM storage; the multiple-window settings let the
        // page open windows, which SCWebChromeClient.onCreateWindow intercepts for click-throughs.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportZoom(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setBlockNetworkLoads(false);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        // No caching, and media may start without a user gesture, so the ad can autoplay.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAppCacheEnabled(false);
        webSetting.setMediaPlaybackRequiresUserGesture(false);

        // Appends an SDK token to the stock user agent string, so the requests the player makes
        // carry it.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " SCMobileSDK/1.3.2");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This setting is static and therefore applies to every WebView in the process, not
            // only this one.
            WebView.setWebContentsDebuggingEnabled(DEBUG);
        }
        // The name must match the one removed when the WebView is replaced and the one the player
        // page calls.
        webView.addJavascriptInterface(jsProxy, "androidAppProxy");
        webView.setWebChromeClient(new SCWebChromeClient());
        addView(webView);

        if (DEBUG) {
            Log.d(TAG, "WebView initialized with UserAgent="+ webSetting.getUserAgentString() + ", #=" + hashCode() + ", webView#=" + getWebViewHash());
        }

    }

    private void readXmlAttributes(Context context, AttributeSet attrs){
        // The TypedArray is recycled in the finally block even if reading or loading throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScAdView, 0, 0);
        try {
            String headerText = typedArray.getString(R.styleable.ScAdView_headerText);
            if (headerText != null) {
                setAdHeaderText(headerText);
            }
            // A missing attribute yields -1, the unset value.
            setAdSkipOffset(typedArray.getInteger(R.styleable.ScAdView_skipOffset, -1));

            String adUrl = typedArray.getString(R.styleable.ScAdView_adUrl);
            String openerUrl = typedArray.getString(R.styleable.ScAdView_openerUrl);
            String closerUrl = typedArray.getString(R.styleable.ScAdView_closerUrl);
            String bumperUrl = typedArray.getString(R.styleable.ScAdView_bumperUrl);

            // Only adUrl starts loading; any one of the three variant URLs switches to
            // setVariants, for example adUrl plus bumperUrl gives ScAdVariants(null, null,
            // bumperUrl).
            if (adUrl != null) {
                if (openerUrl != null || closerUrl != null || bumperUrl != null) {
                    setVariants(adUrl, new ScAdVariants(openerUrl, closerUrl, bumperUrl));
                } else {
                    setAdURL(adUrl);
                }
            }
            if (DEBUG) {
                Log.d(TAG, "xml attributes red. adUrl=" + adUrl + ", openerUrl=" + openerUrl + ", closerUrl=" + closerUrl + ", bumperUrl=" + bumperUrl + ", headerText=" + headerText + ", skipOffset=" + adSkipOffset + ", webView#=" + getWebViewHash());
            }
        } finally {
            typedArray.recycle();
        }
    }


    /*
     * ZenvoTor methods
     */

    /**
     * Overrides the default headerText of the ZenvoTor player if no ScConfigurator.setCustomAdHeaderText has set. Must be called before setAdURL.
     * @param adHeaderText
     */
    public void setAdHeaderText(String adHeaderText) {
        this.adHeaderText = adHeaderText;
    }

    /**
     * Overrides the default adSkipOffset if no ScConfigurator.setCustomAdSkipOffset has set. Must be called before setAdURL.
     * @param adSkipOffset
     */
    public void setAdSkipOffset(int adSkipOffset) {
        this.adSkipOffset = adSkipOffset;
    }

    /**
     * Sets the URL to request the Ad from.
     * Will setup the WebView and load the ZenvoTor player unter the respective URL.
     * @param adUrl
     */
    public void setAdURL(final String adUrl) {

        // All work is done in the generator's callback, so the header text, skip offset and
        // configurator values are read when the HTML is ready, not when this method is called.
        ScIndexHtmlGenerator.generateIndexHtml(getContext(), new ScIndexHtmlGenerator.Listener() {
            @Override
            public void onIndexHtmlAvailable(String htmlString) {
                // Every call throws away the current WebView and its ad and starts with a fresh
                // one.
                initWebView();

                String adUrlToUse = adUrl;

                // check whether the given URL is a vast url or a request object
                final boolean customJSON = adUrlToUse.startsWith("{");

                if (!customJSON) {
                    // A plain URL is replaced entirely by a configurator tag when one is set.
                    if (ScConfigurator.getCustomAdTag() != null) {
                        adUrlToUse = ScConfigurator.getCustomAdTag();
                    }
                    if(adUrlToUse != null) {
                        adUrlToUse = resolveAdMakros(adUrlToUse, getContext());
                        adUrlToUse = appendCacheBustingToUrl(adUrlToUse);
                    }
                }

                if (DEBUG) {
                    Log.d(TAG, "will set new adUrl = " + adUrlToUse + " webView#=" + getWebViewHash());
                }

                if(webView != null) {

                    String headerText = ScConfigurator.getCustomAdHeaderText() != null ? ScConfigurator.getCustomAdHeaderText() : ScAdView.this.adHeaderText;
                    // Example: configurator offset -1 and view offset 5 gives 5; configurator
                    // offset 0 gives 0, because only negative values fall back.
                    int skipOffset = ScConfigurator.getCustomAdSkipOffset() >= 0 ? ScConfigurator.getCustomAdSkipOffset() : ScAdView.this.adSkipOffset;

                    if (adUrlToUse != null) {
                        // The script injector is installed before the page loads, so it sees the
                        // load of the generated HTML.
                        webView.setWebViewClient(new ScScriptInjector(getContext(), adUrlToUse, headerText, skipOffset));
                        webView.loadDataWithBaseURL("http://localhost", htmlString, "text/html; charset=utf-8", "UTF-8", null);
                    }
                }

                if (DEBUG) {
                    Log.d(TAG, "new adUrl set webView#=" + getWebViewHash());
                }

            }
        });
    }


    public void setVariants(String videoUrl, ScAdVariants variants) {


        // Applies the same order as setAdURL's plain-URL path: custom tag first, then macros, then
        // the cache-buster.
        String adUrl = ScConfigurator.getCustomAdTag() != null ? ScConfigurator.getCustomAdTag() : videoUrl;

        adUrl = resolveAdMakros(adUrl, getContext());
        adUrl = appendCacheBustingToUrl(adUrl);

        // The variants build the final request from the processed URL; setAdURL loads it unchanged
        // if it starts with "{" and otherwise processes it again as a plain URL.
        adUrl = variants.createRequestForUrl(adUrl, getContext());
        setAdURL(adUrl);
    }

    static String resolveAdMakros(String videoUrl, Context context) {

        // Literal text replacement; for example "w=[SCREENWIDTH]" on a screen 1080 pixels wide
        // becomes "w=1080", and each placeholder is replaced at every occurrence.
        String resolvedUrl = videoUrl
                .replace("[SCREENWIDTH]", String.valueOf(ScreenSizeUtil.getScreenWidth(context)))
                .replace("[SCREENHEIGHT]", String.valueOf(ScreenSizeUtil.getScreenHeight(context)))
                .replace("[BUNDLEPACKAGE]", context.getPackageName())
                .replace("[IDFAID]", ScConfigurator.getAdvertiserId());

        return resolvedUrl;
    }

    static String appendCacheBustingToUrl(String videoUrl) {

        // A random number seeded with the current time in milliseconds, made non-negative with
        // Math.abs.
        int ordNumber =  Math.abs(new Random(new Date().getTime()).nextInt());

        // An explicit placeholder is replaced in place; otherwise any earlier "&rnd=..." parameter
        // is removed and a new rnd parameter added, so "a=1&rnd=5" ends as "a=1&rnd=<new value>"
        // rather than carrying two rnd values.
        if(videoUrl.contains("[CACHEBUSTING]")) {
            videoUrl = videoUrl.replace("[CACHEBUSTING]", "" + ordNumber);
        } else {
            Uri videoUri = Uri.parse(videoUrl.replaceAll("&rnd=[^&]*", ""));
            videoUri = videoUri.buildUpon().appendQueryParameter("rnd", "" + ordNumber).build();
            videoUrl = videoUri.toString();
        }

        return videoUrl;
    }

    private void performVersionHandshake() {
        if (DEBUG) {
            Log.d(TAG, "performVersionHandshake()  webView#=" + getWebViewHash());
        }
        if (webView != null) {
            // Posted to the WebView's thread because evaluateJavascript must run there; the
            // version the script returns is only logged.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript("javascript:SmartPlay(0).handshakeVersion('1.3.2')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String jsVersion) {
                                if (DEBUG) {
                                    Log.d(TAG, "performVersionHandshake().onReceiveValue() JS version=" + jsVersion);
                                }
                            }
                        });
                    } else {
                        Log.e(TAG, "this operation is not supported on devices < KITKAT");
                    }
                }
            });
        }
    }


    /**
     * Will call the player pause method if Ad:player is currently available.
     */
    public void pause() {
        // Counts as a pause by the app, so visibility or focus changes never resume it; only
        // play() does.
        pause(false);
    }

    /**
     * Will call the player pause method if Ad:player is currently available.
     * @param pausedByInternal
     */
    protected void pause(final boolean pausedByInternal) {

        if (DEBUG) {
            Log.d(TAG, "Pause called pausedByInternal=" + pausedByInternal + ", webView#=" + getWebViewHash());
        }
        // Without a WebView nothing happens; the flags are set at once, while the JavaScript call
        // is queued on the WebView's thread.
        if (webView != null) {
            if(intersectionObserver != null) {
                intersectionObserver.pause();
            }
            adPaused = true;

            ScAdView.this.adPausedByInternal = pausedByInternal;

            webView.post(new Runnable() {
                @Override
                public void run() {

                    // Checked again because destroyAd may have cleared the field between posting
                    // and running.
                    if(webView != null) {
                        webView.loadUrl("javascript:SmartPlay(0).pauseAd();");
                    }

                    if (DEBUG) {
                        Log.d(TAG, "ad playback paused webView#=" + getWebViewHash());
                    }
                }
            });
        }

    }

    /**
     * Will call the player play method if Ad:player is currently available.
     */
    public void play() {

        if (DEBUG) {
            Log.d(TAG, "Play called webView#=" + getWebViewHash());
        }
        if (webView != null) {
            // Clears both flags before the command is queued, so onVisibilityChangedInternal
            // treats the ad as playing right away.
            adPaused = false;
            adPausedByInternal = false;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:SmartPlay(0).playAd();");
                        if(intersectionObserver != null) {
                            // Observation is switched back on with a not-paused state right after
                            // the play command.
                            intersectionObserver.observe(false);
                        }

                        if (DEBUG) {
                            Log.d(TAG, "ad playback resumed webView#=" + getWebViewHash());
                        }
                    }
                }
            });
        }
    }

    /**
     * Destroys the Ad:player if available.
     */
    public void destroyAd() {


        // The observer is dropped at once, while the WebView is destroyed and the view hidden on
        // the WebView's thread; afterwards pause, play and expand do nothing until setAdURL builds
        // a new WebView.
        if(intersectionObserver != null) {
            intersectionObserver.pause();
            intersectionObserver = null;
        }

        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.destroy();
                        setVisibility(View.GONE);
                        webView = null;
                    }
                    adEnded = true;
                    if (DEBUG) {
                        Log.d(TAG, "destroyed webView#=" + getWebViewHash());
                    }
                }
            });
        }
    }

    /**
     * Triggered when the player reports its start; asks the page to expand the ad container.
     */
    private void expandContainer() {
        if(webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:SmartPlay(0).controller.sizeManager.expandContainer();");
                    }
                }
            });
        }
    }

    /*
     * Listener methods
     */

    public void addListener(ScListener listener) {
        // Uses the lock the fan-out holds while it walks the set, so adding waits for an ongoing
        // iteration to finish.
        listenerLock.lock();
        try {
            listeners.add(listener);
        } catch (Throwable t) {
            Log.w(TAG, t);
        } finally {
            listenerLock.unlock();
        }
    }

    public void removeListener(ScListener listener) {
        // Same locking as addListener; a listener removed after its call was queued may still
        // receive that call.
        listenerLock.lock();
        try {
            listeners.remove(listener);
        } catch (Throwable t) {
            Log.w(TAG, t);
        } finally {
            listenerLock.unlock();
        }
    }

    public void setHorizontalSwipeOutEnabled(boolean enabled) {
        // Default threshold 3: the ad is swiped away once dragged more than a third of its width.
        setHorizontalSwipeOutEnabled(enabled, 3);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setHorizontalSwipeOutEnabled(boolean enabled, final int animateOutThreshold) {
        // Applies to the current WebView only, so it has to be called after one exists; a WebView
        // created by a later setAdURL starts without the touch listener.
        if (webView != null) {
            if (enabled) {
                webView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Despite the name, this is the view's current horizontal offset from its
                        // start position.
                        float width = Math.abs(getX());

                        // Each move shifts the whole ad view by the distance since the previous
                        // historical sample and stops the parent from taking over the gesture.
                        if (event.getAction() == MotionEvent.ACTION_MOVE && event.getHistorySize() > 0) {
                            (ScAdView.this).getParent().requestDisallowInterceptTouchEvent(true);
                            float dx = event.getX() - event.getHistoricalX(0);
                            setX(getX() + dx);
                            // Example: width 900 and threshold 3 gives a limit of 300, so an
                            // offset beyond 300 pixels animates the ad out toward the side it was
                            // dragged to.
                            if (width > (float) getWidth() / animateOutThreshold) {
                                animateAdOut(getX() < 0);
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_UP && width <= (float) getWidth() / animateOutThreshold) {
                            animate().x(0);
                        }
                        // Returning false leaves the touch events to the WebView as well, so the
                        // player stays interactive while dragging.
                        return false;
                    }
                });
            } else {
                webView.setOnTouchListener(null);
            }
        }
    }

    private void animateAdOut(final boolean toLeft) {
        if (DEBUG) {
            Log.d(TAG, "ad will be animated out to the " + (toLeft ? "left" : "right") + " webView#=" + getWebViewHash());
        }
        // Uses the app-level pause, so the ad will not resume on visibility changes while it
        // animates away.
        pause();
        float outWidth = getWidth();
        outWidth = toLeft ? outWidth * -1 : outWidth;
        // Slides out by the full width in the drag direction, then shrinks vertically to zero, and
        // only then destroys the ad and hides the view.
        animate().x(outWidth).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animate().scaleY(0).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        destroyAd();
                        setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /*
     * internals
     */

    private String getWebViewHash() {
        // Identifies the current WebView in logs, since the view may replace it several times.
        return webView != null ? String.valueOf(webView.hashCode()) : "not initialized yet";
    }


    /**
     * Receives player events from the shared proxy and turns them into flag updates and listener
     * calls.
     */
    final ScJavaScriptProxyListener proxyListener = new ScJavaScriptProxyListener() {

        @Override
        public void onPrefetchCompleteCallback() {
            if (DEBUG) {
                Log.d(TAG, "onPrefetchComplete webView#=" + getWebViewHash());
            }
            // Prefetch completion is the point at which the ad counts as available and not paused.
            adAvailable = true;
            adPaused = false;
            callListener(new ListenerCaller() {
                @Override
                public void callListener(ScListener listener) {
                    listener.onPrefetchComplete(ScAdView.this);
                }
            });
        }

        @Override
        public void onStartCallback() {
            if (DEBUG) {
                Log.d(TAG, "onStartCallback webView#=" + getWebViewHash());
            }

            // The container is expanded before listeners hear of the start.
            expandContainer();

            callListener(new ListenerCaller() {
                @Override
                public void callListener(ScListener listener) {
                    listener.onStartCallback(ScAdView.this);
                }
            });
        }

        @Override
        public void onCappedCallback() {
            if (DEBUG) {
                Log.d(TAG, "onCappedCallback webView#=" + getWebViewHash());
            }
            callListener(new ListenerCaller() {
                @Override
                public void callListener(ScListener listener) {
                    listener.onCappedCallback(ScAdView.this);
                }
            });
        }

        @Override
        public void onEndCallback() {

            if (DEBUG) {
                Log.d(TAG, "onEndCallback webView#=" + getWebViewHash());
            }

            // The observer is dropped when the ad ends, so redraws no longer feed it.
            if(intersectionObserver != null) {
                intersectionObserver.pause();
                intersectionObserver = null;
            }

            adAvailable = false;
            // Ending leaves adPaused true and adPausedByInternal false, so later visibility
            // changes neither resume nor pause the finished ad.
            adPaused = true;
            adEnded = true;
            adPausedByInternal = false;

            callListener(new ListenerCaller() {
                @Override
                public void callListener(ScListener listener) {
                    listener.onEndCallback(ScAdView.this);
                }
            });

        }

        @Override
        public void onClickThruCallback(String url, final boolean playerHandles) {

            if (DEBUG) {
                Log.d(TAG, "onClickThruCallback " + "url=" + url + ", playerHandles=" + playerHandles + "  webView#=" + getWebViewHash());
            }

            // In extended click-through mode the ad is paused before the listeners are told about
            // the click.
            if (ScConfigurator.isUseExtendedClickThru()) {
                pause();
            }

            if (url != null && url.startsWith("//")) {
                url = "https:" + url;
            } else if (url != null && !url.startsWith("http")) {
                url = "https://" + url;
            }

            final String urlToUse = url;

            callListener(new ListenerCaller() {
                @Override
                public void callListener(ScListener listener) {
                    // The return value of onClickThru is ignored here, unlike in the popup path,
                    // where it decides whether a browser opens.
                    listener.onClickThru(ScAdView.this, urlToUse);
                }
            });

        }

        @Override
        public void onEventCallback(final ScAdInfo adInfo) {

            if (DEBUG) {
                Log.d(TAG, "onEventCallback adInfo=" + adInfo + "  webView#=" + getWebViewHash());
            }

            // The version handshake runs only at ad slot start and only in extended click-through
            // mode.
            if (ScConfigurator.isUseExtendedClickThru() &&
                    adInfo.getType() == ScAdInfo.Type.ON_AD_SLOT_START) {
                performVersionHandshake();
            }

            latestAdInfoType = adInfo.getType();

            callListener(new ListenerCaller() {
                @Override
                public void callListener(ScListener listener) {
                    listener.onEventCallback(ScAdView.this, adInfo);
                }
            });

        }

    };

    /**
     * Fan-out without a completion step.
     */
    private void callListener(ListenerCaller caller) {
        callListener(caller, null);
    }

    /**
     * Walks the set under the lock and posts one main-thread task per listener; the lock is
     * released once the tasks are queued, not after they have run.
     */
    private void callListener(ListenerCaller listenerCaller, final Runnable finishedCallback) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                //parallel execution such that main thread is not going to be blocked


                listenerLock.lock();
                try {

                    // Counts finished listener calls of this fan-out only, so the completion step
                    // can run after the last of them.
                    final AtomicInteger listenerCallCounter = new AtomicInteger(0);

                    for (final ScListener listener : listeners) {

                        ScAdView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                listenerCaller.callListener(listener);

                                if (finishedCallback != null) {
                                    // Example: with two listeners the second finished call reads
                                    // 2, equal to the set size, and submits the finished callback
                                    // to the executor.
                                    if (listenerCallCounter.incrementAndGet() == listeners.size()) {
                                        //is this the last listener call on the main thread and we should call a finished callback

                                        listenerExecutor.submit(new Runnable() {
                                            @Override
                                            public void run() {
                                                finishedCallback.run();
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }

                    // With no listeners no task would ever reach the count, so the finished
                    // callback is submitted directly.
                    if (finishedCallback != null && listeners.isEmpty()) {
                        listenerExecutor.submit(finishedCallback);
                    }

                } catch (Throwable t) {

                    Log.w(TAG, t);
                } finally {
                    listenerLock.unlock();
                }
            }
        };

        //is this a blocking Thread?
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listenerExecutor.submit(runnable);
        } else {
            runnable.run();
        }

    }

    class SCWebChromeClient extends WebChromeClient {

        @Override
        public Bitmap getDefaultVideoPoster() {

            // A 16 by 9 bitmap in the poster color is shown instead of the WebView's default video
            // poster.
            Bitmap defaultVideoPoster = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
            int color = ContextCompat.getColor(getContext(), R.color.video_poster_background);
            defaultVideoPoster.eraseColor(color);

            return defaultVideoPoster;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

            // The new window is a bare WebView that is never added to the layout; it exists only
            // to catch the first URL the page opens in it.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(new WebView(getContext()));

            // The popup's first navigation is taken over: the URL is handled, the popup destroyed,
            // and true stops it from loading.
            transport.getWebView().setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    handleUrl(url);
                    destroyLater(view);

                    return true;
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Request-based variant of the same handling, used on newer API levels; a
                    // missing URL reaches handleUrl as null and is ignored there.
                    Uri uri = request.getUrl();
                    if(uri != null) {
                        handleUrl(uri.toString());
                    } else {
                        handleUrl(null);
                    }
                    destroyLater(view);
                    return true;
                }

                // Posted to the main looper, so the popup is destroyed after the current callback
                // has returned.
                private void destroyLater(final WebView popupView) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            popupView.destroy();
                        }
                    });
                }

                private void handleUrl(String url) {
                    if(url == null) {
                        return;
                    }

                    String urlToUse = url.contains("localhost/") ? url.replace("localhost/", "") : url;

                    // Concurrent map because listener calls write to it on the main thread while
                    // the finished callback reads it on the executor.
                    final Map<ScListener, Boolean> resultMap = new ConcurrentHashMap<>();

                    callListener(new ListenerCaller() {
                        @Override
                        public void callListener(ScListener listener) {
                            resultMap.put(listener, listener.onClickThru(ScAdView.this, urlToUse));
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            // A browser opens only if no listener returned true; a single true
                            // from any listener suppresses it.
                            boolean openUrl = true;
                            for(Boolean clickthruResult : resultMap.values()) {
                                if (clickthruResult) {
                                    openUrl = false;
                                }
                            }

                            if (DEBUG) {
                                Log.d(TAG, "onCreateWindow() url=" + urlToUse + ", openUrl=" + openUrl + "  webView#=" + getWebViewHash());
                            }

                            if (openUrl) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlToUse));
                                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                // NEW_TASK is needed because the view's context may not be an
                                // activity.
                                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ContextCompat.startActivity(getContext(), browserIntent, null);
                            }
                        }
                    });


                }
            });

            // Hands the new WebView back to the page that asked for the window; returning true
            // reports that a window was created.
            resultMsg.sendToTarget();
            return true;
        }

    }

}
