/*
 * Reports the web view's on-screen position to the page's JavaScript while the view is visible.
 * observe(false) checks visibility on the UI thread. If the view is visible, it starts a
 * fixed-rate task that posts checkVisibility every INTERVAL ms. If the view is hidden, it stops
 * that task and sends at most one report per INTERVAL. checkVisibility converts the view's origin
 * to root-view coordinates and hands them, with the screen size, to observeIntersectionCallback.
 * That method calls window.observeIntersectionCallback in the page. observe(true) only cancels the
 * periodic task.
 */
package de.zenvotor.mobileSDK;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * This class is responsible for checking if webView is visible on the device.
 */
class ScIntersectionObserver {

    private static final String TAG = "ScIntersectionObserver";
    /**
     * Period in milliseconds of the repeating check, and the minimum gap between two reports while
     * the view is hidden.
     */
    private static long INTERVAL = 500;
    /**
     * A null future means no task is scheduled. resume relies on this, so repeated calls never
     * stack tasks.
     */
    private ScheduledFuture future = null;

    // private fields
    private final Context context;
    private final WebView webView;
    private final ScheduledExecutorService executor;
    /**
     * Zero makes the next hidden-state check report immediately, because any current time is at
     * least 0 + INTERVAL.
     */
    private long lastInvisibleCheckTime = 0;


    ScIntersectionObserver(Context context, WebView webView, ScheduledExecutorService executor) {
        this.context = context;
        this.webView = webView;
        this.executor = executor;
    }

    /**
     * Resume observing visibility.
     */
    private void resume() {
        if (future == null) {
            // The executor thread only posts to the web view, so view reads and loadUrl run on the
            // view's thread. The initial delay of 0 reports at once.
            future = executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            checkVisibility();
                        }
                    });
                }
            }, 0, INTERVAL, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Pause observing visibility.
     */
    void pause() {
        if (future != null) {
            // Cancels with interruption and clears the field, so a later resume can schedule
            // again.
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Check whether webView is visible or not.
     * @param paused Whether {@link ScIntersectionObserver} should be paused or resumed.
     */
    void observe(boolean paused) {

        if (paused) {
            pause();
        } else {
            if (webView != null) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            Rect scrollBounds = new Rect();
                            // Returns false when no part of the view is visible on screen.
                            boolean isVisible = webView.getGlobalVisibleRect(scrollBounds);

                            if (isVisible) {
                                lastInvisibleCheckTime = 0;
                                resume();
                            } else {
                                pause();
                                long now = new Date().getTime();

                                // Example: with last = 1000 and now = 1300 the report is skipped.
                                // With now = 1500 it runs and last becomes 1500.
                                if (now >= lastInvisibleCheckTime + INTERVAL) {
                                    lastInvisibleCheckTime = now;
                                    checkVisibility();
                                }
                            }
                        }
                    }
                });
            }
        }
    }


    private void checkVisibility() {
        if (webView != null) {
            Point downOnCurrentView = new Point(0, 0);
            // Maps the web view's top-left corner (0, 0) into the coordinate space of its root
            // view.
            Point downOnRootView = convertPoint(downOnCurrentView, webView, webView.getRootView());

            int webViewX = downOnRootView.x;
            int webViewY = downOnRootView.y;
            // The reported size is the full screen size, not the web view's own bounds.
            int webViewWidth = ScreenSizeUtil.getScreenWidth(context);
            int webViewHeight = ScreenSizeUtil.getScreenHeight(context);

            observeIntersectionCallback(webViewX, webViewY, webViewWidth, webViewHeight);
        }
    }

    /**
     * Adds the difference of both views' screen locations to the point. Example: a start view at
     * (0, 300), an end view at (0, 75) and point (0, 0) give (0, 225).
     */
    private Point convertPoint(Point point, View startView, View endView) {
        int[] startXY = new int[2]; // the screen location of point {x,y} on startView
        int[] endXY = new int[2]; // the screen location on endView

        startView.getLocationOnScreen(startXY); // Get point {x,y} on startView
        endView.getLocationOnScreen(endXY); // Get point {x,y} on endView

        // Now point on endView is
        // (startX0 - endX0) + x , (startY0 - endY0) + y
        int deltaX = startXY[0] - endXY[0];
        int deltaY = startXY[1] - endXY[1];
        return new Point(deltaX + point.x, deltaY + point.y);
    }

    private void observeIntersectionCallback(final int x, final int y, final int width, final int height) {
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        if (ScAdView.DEBUG) {
                            Log.v(TAG, "x=" + x + ", y=" + y + ", width=" + width
                                    + ", height=" + height
                                    + " webView#=" + webView.hashCode());
                        }

                        // Locale.ENGLISH keeps %d as ASCII digits. Note that top takes y and left
                        // takes x.
                        String payload = String.format(Locale.ENGLISH, "javascript:window.observeIntersectionCallback(" +
                                        "[{boundingClientRect: {top: %d, left: %d, width: %d, height: %d}}])",
                                y, x, width, height);
                        webView.loadUrl(payload);
                    }
                }
            });
        }
    }

}
