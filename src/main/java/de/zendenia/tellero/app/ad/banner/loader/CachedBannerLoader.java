/*
 * Puts the view of an earlier result back into a container instead of loading a new ad. The view
 * leaves its old parent and joins the container, and the result is marked cached and emitted at
 * once. On any failure the same result is emitted unchanged.
 */
package de.zendenia.tellero.app.ad.banner.loader;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import de.zendenia.tellero.app.ad.banner.AdBannerDisplayInfo;

import rx.Observable;

import timber.log.Timber;

public class CachedBannerLoader implements AdBannerLoader {

    private final AdBannerLoader.Result result;

    public CachedBannerLoader(final AdBannerLoader.Result result) {
        this.result = result;
    }

    @Override
    public Observable<Result> loadInto(final ViewGroup rootView, final AdBannerDisplayInfo bannerDisplayInfo) {
        try {
            rootView.removeAllViews();
            // A view can have only one parent, so it must leave the old container before addView.
            // The parent is assumed to be a FrameLayout; any other parent type, or a result
            // without a view, ends in the catch.
            ViewParent parent = result.getView().getParent();
            if (parent != null) {
                FrameLayout frameLayout = (FrameLayout) parent;
                frameLayout.removeAllViews();
            }
            rootView.addView(result.getView());
            result.setCachedResult(true);
            return Observable.just(result);
        } catch (Exception e) {
            Timber.e("Cached Loading failed" + e.getLocalizedMessage());
        }
        return Observable.just(result);
    }
}
