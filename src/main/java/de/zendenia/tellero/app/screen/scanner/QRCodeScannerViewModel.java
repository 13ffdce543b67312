/*
 * Drives the QR code scanner screen. On creation it requests camera permission and leaves with a
 * toast if it is refused. On every resume it wires the scan command and records a page view. A
 * scanned text is first parsed directly for a recipe id. If that yields no id and the text names
 * one of two known hosts, RedirectUrlInteractor follows the link over the network and the final
 * URL is parsed again. Errors surface as a snackbar through ErrorSupport or as a toast followed by
 * navigating back.
 */
package de.zendenia.tellero.app.screen.scanner;

import android.Manifest;
import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.permission.RequestPermissionInteractor;
import de.zendenia.tellero.app.redux.rezept.RezeptOpen;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import me.dm7.barcodescanner.zbar.Result;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class QRCodeScannerViewModel extends BaseViewModel {

    private final EventBus eventBus;
    private final RequestPermissionInteractor requestPermissionInteractor;
    private final RedirectUrlInteractor qrCodeUrlInteractor;
    private final ResourcesService resources;
    private final TrackingInteractor tracking;
    private final ErrorSupport errorSupport;

    /**
     * Carries each scanner result. Its handler is attached in bindCommands, which runs on resume,
     * not here.
     */
    public Command<Result> scanResultCommand = createAndBindCommand();
    /**
     * Shows the denial toast but, unlike the refusal path in onCreate, does not navigate back.
     */
    public Command<Void> permissionNotGrantedCommand = createAndBindCommand();

    QRCodeScannerViewModel(final EventBus eventBus,
        final ResourcesService resources,
        final RequestPermissionInteractor requestPermissionInteractor,
        final RedirectUrlInteractor qrCodeUrlInteractor,
        final TrackingInteractor tracking) {
        super();
        this.resources = resources;
        this.eventBus = eventBus;
        this.requestPermissionInteractor = requestPermissionInteractor;
        this.qrCodeUrlInteractor = qrCodeUrlInteractor;
        this.tracking = tracking;
        // Serves two roles: it pushes the cancel snackbar directly, and it wraps the redirect
        // lookup stream through apply().
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        // Only a false result acts: it shows a toast and leaves the screen. A grant continues
        // silently, and bindToLifecycle ends the subscription with the screen.
        requestPermissionInteractor.request(Manifest.permission.CAMERA)
            .compose(bindToLifecycle())
            .subscribe(new SubscriberAdapter<Boolean>() {
                @Override
                public void onNext(Boolean permissionGranted) {
                    if (!permissionGranted) {
                        eventBus.fire(new ToastEvent(resources.string(R.string.camera_permission_denied)));
                        navigate().back();
                    }
                }
            });

        permissionNotGrantedCommand.subscribe(v ->
            eventBus.fire(new ToastEvent(resources.string(R.string.camera_permission_denied))));
    }

    @Override
    protected void onResume() {
        // Runs on each resume, not once in onCreate, so the scan handler is set up again whenever
        // the screen returns to the foreground.
        bindCommands();
        trackPi();
    }

    private void trackPi() {
        AnalyticsScreenView pi = AnalyticsScreenView.create(TrackingEvent.PageId.QRCODESCANNER);
        tracking.track(pi.asEvent());
    }

    private void bindCommands() {
        scanResultCommand.subscribe(result -> {
            // A null content is taken as a cancelled scan. It shows a snackbar and the screen
            // stays open for another try.
            if (result.getContents() == null) {
                errorSupport.pushError(UiErrorEvent.create()
                    .text(resources.string(R.string.scan_canceled))
                    .asSnackbar());
            } else {
                // Tries the scanned text locally first, so a code that already contains a recipe
                // id needs no network call.
                String recipeId = ExternalUrlParser.parseRecipeId(result.getContents());
                if (recipeId != null && !recipeId.isEmpty()) {
                    navigateTo(new RezeptOpen(recipeId, Origin.from("qrcodescanner")));
                } else if (result.getContents().contains("ck-mag.de") || result.getContents().contains("tellero.de")) {
                    // The lookup runs on the io scheduler and its result is handled on the main
                    // thread so navigation happens on the UI thread. bindUntilDestroy ties the
                    // lookup to the screen's lifetime.
                    qrCodeUrlInteractor.getRedirectUrl(result.getContents())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilDestroy())
                        .compose(errorSupport.apply())
                        .subscribe(redirectUrl -> {
                            String redirectedRecipeId = ExternalUrlParser.parseRecipeId(redirectUrl);
                            if (redirectedRecipeId != null && !redirectedRecipeId.isEmpty()) {
                                navigateTo(new RezeptOpen(redirectedRecipeId, Origin.from("qrcodescanner")));
                            } else {
                                showErrorAndGoBack();
                            }
                        }, e -> {
                            // Logs the failure, then uses the same toast-and-back outcome as a
                            // redirect that yields no recipe id.
                            Timber.e(e);
                            showErrorAndGoBack();
                        });
                }
            }
        });
    }

    /**
     * Shared end state for an unresolved code: it shows the not-found toast and leaves the scanner
     * screen.
     */
    private void showErrorAndGoBack() {
        eventBus.fire(new ToastEvent(resources.string(R.string.recipe_code_not_found_error)));
        navigate().back();
    }
}
