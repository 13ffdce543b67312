/*
 * Tracks whether a view is on screen and publishes each change as true or false through a
 * BehaviorSubject. The constructor looks for the nearest ScrollView, or failing that a
 * NestedScrollView, ancestor, and registers a scroll listener on the view's ViewTreeObserver.
 * Scroll events and onLayout calls both lead into gotVisible, which emits only when the state
 * flips. destroy removes the listener and completes the stream.
 */
package de.zendenia.tellero.app.ad;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import de.zendenia.tellero.app.util.ViewUtil;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Detects that an advertisement view crossed the screen entry point.
 *
 */
public class OnAdAppearDetector {

    /**
     * New subscribers get the latest state replayed; until the first change they receive nothing.
     */
    private final BehaviorSubject<Boolean> subject = BehaviorSubject.create();
    private View view;
    private View parentScrollView;

    /**
     * Starts false, so an initial invisible result emits nothing and the first emission is always
     * true.
     */
    private boolean isVisible;
    private final Rect scrollRect = new Rect();
    private final Rect layoutRect = new Rect();

    private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Without a scroll ancestor, scrolling never updates the state; only onLayout can.
            if (parentScrollView != null) {
                checkIsVisible();
            }
        }
    };

    public OnAdAppearDetector(View view) {
        this.view = view;
        parentScrollView = ViewUtil.findParentOf(view, ScrollView.class);
        if (parentScrollView == null) {
        	parentScrollView = ViewUtil.findParentOf(view, NestedScrollView.class);
        }
        view.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    /**
     * Observe visibility changes of the view.
     * @return observer
     */
    public Observable<Boolean> onAppear() {
        return subject.asObservable();
    }

    /**
     * Clean up method. Call this at your own when you don't want to need the observable anymore.
     */
    public void destroy() {
        view.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        subject.onCompleted();
    }

    private void checkIsVisible() {
        if (parentScrollView != null) {
            // getHitRect fills scrollRect first, then getLocalVisibleRect writes the view's
            // visible part into the same rect and returns whether any part is visible.
            parentScrollView.getHitRect(scrollRect);
            gotVisible(view.getLocalVisibleRect(scrollRect));
        }
    }

    /**
     * The parameters are ignored; the owning view has to forward its layout callback for this path
     * to run.
     */
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        gotVisible(view.getGlobalVisibleRect(layoutRect));
    }

    private void gotVisible(boolean visible) {
        // Repeated results are dropped here, so subscribers see only transitions, e.g. true,
        // false, true.
        if (isVisible != visible) {
            isVisible = visible;
            if (isVisible) {
                subject.onNext(true);
            } else {
                subject.onNext(false);
            }
        }
    }
}
