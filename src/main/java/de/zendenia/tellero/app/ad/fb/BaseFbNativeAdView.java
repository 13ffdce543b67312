/*
 * Turns the view model's display model stream into native ad loads. A NONE model hides the view,
 * and any other model starts a load for its placement id. Each load ends in a LoadResult: on
 * success the subclass's render fills the layout first, and on no fill or error the root is
 * hidden. Every result goes back to the view model through onAdLoadResult. Subclasses supply only
 * the layout binding and render.
 */
package de.zendenia.tellero.app.ad.fb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.NativeAd;

import de.tellero.raclette.rx.RxUtil;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Emitter;
import rx.Observable;

public abstract class BaseFbNativeAdView<T extends ViewDataBinding> extends BaseUpdatableCustomView<FbNativeAdConfig, FbNativeAdViewModel, T> {

    public BaseFbNativeAdView(@NonNull Context context) {
        super(context);
    }

    public BaseFbNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFbNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {

        // Hiding happens in doOnNext before the filter, so NONE still collapses the view even
        // though it never reaches loadBanner; flatMap starts one load per other model and merges
        // the results, so a later model does not cancel an earlier load.
        viewModel().displayModel
                .asObservable()
                .compose(bindToLifecycle())
                .compose(RxUtil.applySchedulers())
                .doOnNext(nextDisplayModel -> {
                    if (nextDisplayModel == FbNativeAdViewModel.DisplayModel.NONE) {
                        binding().getRoot().setVisibility(View.GONE);
                    }
                })
                .filter(nextDisplayModel -> nextDisplayModel != FbNativeAdViewModel.DisplayModel.NONE)
                .flatMap(this::loadBanner)
                .subscribe(new SubscriberAdapter<FbNativeAdViewModel.LoadResult>() {
                    @Override
                    public void onNext(FbNativeAdViewModel.LoadResult loadResult) {
                        // SUCCESS leaves visibility to render, while EMPTY and ERROR collapse the
                        // whole root.
                        if (loadResult.getState() == FbNativeAdViewModel.LoadResult.State.EMPTY ||
                                loadResult.getState() == FbNativeAdViewModel.LoadResult.State.ERROR) {
                            binding().getRoot().setVisibility(View.GONE);
                        }

                        viewModel().onAdLoadResult.call(loadResult);
                    }
                });


    }

    /**
     * Wraps one NativeAd load, created fresh for each subscription, in an Observable that emits a
     * single LoadResult from whichever listener callback fires and then completes.
     */
    Observable<FbNativeAdViewModel.LoadResult> loadBanner(@NonNull final FbNativeAdViewModel.DisplayModel nextDisplayModel) {
        return Observable.create(emitter -> {

            final NativeAd nativeAd = new NativeAd(getContext(), nextDisplayModel.getPlacementId());
            nativeAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onLoggingImpression(Ad ad) {
                    super.onLoggingImpression(ad);

                }

                @Override
                public void onError(Ad ad, AdError error) {
                    // A no-fill code maps to EMPTY and any other code to ERROR; both carry the SDK
                    // error message as debug text.
                    if (error.getErrorCode() == AdError.NO_FILL_ERROR_CODE) {
                        emitter.onNext(new FbNativeAdViewModel.LoadResult(FbNativeAdViewModel.LoadResult.State.EMPTY)
                                .setDebugText(error.getErrorMessage()));
                    } else {
                        emitter.onNext(new FbNativeAdViewModel.LoadResult(FbNativeAdViewModel.LoadResult.State.ERROR)
                                .setDebugText(error.getErrorMessage()));
                    }

                    emitter.onCompleted();
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // render runs before SUCCESS is emitted, so the layout is already filled when
                    // the view model hears of the result.
                    BaseFbNativeAdView.this.render(nativeAd);
                    emitter.onNext(new FbNativeAdViewModel.LoadResult(FbNativeAdViewModel.LoadResult.State.SUCCESS));
                    emitter.onCompleted();
                }

            });

            // Loading is asynchronous; results arrive later through the listener attached above.
            nativeAd.loadAd();

        }, Emitter.BackpressureMode.BUFFER);

    }

    /**
     * Fills the subclass layout from a loaded ad; it is called only from onAdLoaded.
     */
    protected abstract void render(final NativeAd ad);
}
