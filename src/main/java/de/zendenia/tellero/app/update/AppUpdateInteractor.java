/*
 * Drives in-app updates through one Play Core AppUpdateManager. isUpdateAvailableAndAllowed emits
 * one update info or null and then completes. checkImmediateUpdate wraps an info with the current
 * feature-flag choice, and startUpdateFlow launches that flow from the current Activity. For a
 * flexible update, the install-state listener that startUpdateFlow registers shows a snackbar once
 * the download finishes, and the snackbar's response installs the update. resumeUpdateIfRequired
 * relaunches an update that the app already started and that is still in progress.
 */
package de.zendenia.tellero.app.update;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Emitter;
import rx.Observable;

import static com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE;
import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;
import static com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
import static com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE;

public class AppUpdateInteractor {

    /**
     * Both launch paths pass this request code to startUpdateFlowForResult, so the hosting
     * Activity receives the outcome of the flow in onActivityResult under this code.
     */
    public static final int APP_UPDATE_REQUEST_CODE = 912;

    private final ContextProvider context;
    private final FeatureFlagInteractor featureFlagInteractor;
    private final AppUpdateManager appUpdateManager;
    private final ErrorSupport errorSupport;
    private final InstallStateUpdatedListener installStateUpdatedListener;

    public AppUpdateInteractor(
            final ContextProvider context,
            final FeatureFlagInteractor featureFlagInteractor,
            final EventBus eventBus,
            final ResourcesService resources) {
        this.context = context;
        this.featureFlagInteractor = featureFlagInteractor;

        // The manager is bound to whatever context is current at construction and is reused for
        // every later call.
        appUpdateManager = AppUpdateManagerFactory.create(context.getCurrentContext());
        // Used here only to push the install snackbar and to listen on its response command.
        errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources, true));

        // Listener for installation state changes; offers to install once the update is downloaded.
        installStateUpdatedListener = state -> {
            // Every other install status is ignored.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        };
    }

    /**
     * Deferred so the ImmediateInAppUpdate flag is read when a subscriber subscribes, not when the
     * Observable is built. The given info passes through unchanged, and a null info would be
     * wrapped as it is.
     */
    public Observable<AppUpdate> checkImmediateUpdate(final AppUpdateInfo appUpdateInfo) {
        return Observable.defer(() -> {
            boolean immediate = featureFlagInteractor.isFeatureEnabled(FeatureFlag.ImmediateInAppUpdate);
            return Observable.just(new AppUpdate(immediate, appUpdateInfo));
        });
    }

    /**
     * Emits exactly one value and then completes. The value is the info when an update is
     * available and both the immediate and the flexible type are allowed. Otherwise the value is
     * null, and it is also null when the info request fails, so subscribers never receive onError
     * and must check for null.
     */
    public Observable<AppUpdateInfo> isUpdateAvailableAndAllowed() {
        return Observable.create(emitter -> {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

                if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
                        // Check for immediate update
                        && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
                        // Check for flexible update
                        && appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                    emitter.onNext(appUpdateInfo);
                } else {
                    emitter.onNext(null);
                }
                emitter.onCompleted();
            }).addOnFailureListener(e -> {
                emitter.onNext(null);
                emitter.onCompleted();
            });
        }, Emitter.BackpressureMode.DROP);
    }

    /**
     * Registers the listener before launching, so a finished flexible download is noticed. The
     * current context must be an Activity, or the cast throws ClassCastException. A
     * SendIntentException is only printed.
     */
    public void startUpdateFlow(AppUpdate appUpdate) {
        try {
            appUpdateManager.registerListener(installStateUpdatedListener);

            // Request the update.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdate.getAppUpdateInfo(),
                    appUpdate.isImmediate()
                            ? AppUpdateType.IMMEDIATE
                            : AppUpdateType.FLEXIBLE,
                    (Activity) context.getCurrentContext(),
                    APP_UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /* Displays the snackbar notification and call to action. */
    private void popupSnackbarForCompleteUpdate() {
        // Unregistering first means one registration produces at most one prompt, even if
        // DOWNLOADED is reported again.
        unregisterListener();

        errorSupport.pushError(UiErrorEvent.create()
                .asSnackbar()
                .text("Update ist bereit.")
                .callToActionText("Installieren"));
        // Each response emitted after this subscription calls completeUpdate, which installs the
        // downloaded update and restarts the app.
        errorSupport.responseCommand().subscribe(new SubscriberAdapter<UiErrorEvent>() {
            @Override
            public void onNext(UiErrorEvent uiErrorEvent) {
                appUpdateManager.completeUpdate();
            }
        });
    }

    /**
     * Unregisters the installation state listener.
     */
    public void unregisterListener() {
        appUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    /**
     * Restarts the update flow if an update started by the app is still in progress.
     */
    public void resumeUpdateIfRequired() {
        // Runs only when the info request succeeds, and a failure is ignored. The update type is
        // chosen from the flag as it reads now. Unlike startUpdateFlow, this path does not
        // register the install-state listener.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability()
                == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    boolean immediate =
                            featureFlagInteractor.isFeatureEnabled(FeatureFlag.ImmediateInAppUpdate);
                    // Request the update.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            immediate ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE,
                            (Activity) context.getCurrentContext(),
                            APP_UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
