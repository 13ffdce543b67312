/*
 * Decides whether to promote the Smartlist app and sends the user to it. The promo flag comes from
 * remote config. Installation is checked through the package manager of the context supplied by
 * ContextProvider. Both are read once when each method is called and wrapped in single-value
 * observables. The open methods start the app's launch intent, and openAppOrInstall falls back to
 * the store listing when the app has no launch intent.
 */
package de.zendenia.tellero.app.smartlist;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;

import rx.Observable;

public class SmartlistInteractor {

    public static final String SMARTLIST_PACKAGE = "de.tellero.cheflist";

    public static final String INSTALL_SMARTLIST_APP_TRACK = "STORE-de.tellero.cheflist";
    public static final String OPEN_SMARTLIST_APP_TRACK = "APP-de.tellero.cheflist";

    public static final String SMARTLIST_DYNAMIC_LINK_RDS = "https://dynlink.example/smla_and_rds";
    public static final String SMARTLIST_DYNAMIC_LINK_EKL_SAVE = "https://dynlink.example/smla_and_rds_save";
    public static final String SMARTLIST_DYNAMIC_LINK_EKL = "https://dynlink.example/smla_and_ekl";
    public static final String SMARTLIST_DYNAMIC_LINK_SUPERSLIDER = "https://dynlink.example/smla_and_sus";

    private final RemoteConfigService remoteConfigService;
    private final ContextProvider contextProvider;

    public SmartlistInteractor(RemoteConfigService remoteConfigService, ContextProvider contextProvider) {
        this.remoteConfigService = remoteConfigService;
        this.contextProvider = contextProvider;
    }

    /**
     * The flag is read when this method is called, not at subscription, so an observable already
     * built does not see later remote config changes.
     */
    public Observable<Boolean> shouldShowSmartlistPromo() {
       return Observable.just(remoteConfigService.isFeatureEnabled(FeatureFlag.SmartlistPromotion));
    }

    /**
     * With no launch intent, the app is treated as not installed and a store details intent is
     * started in a new task. If no store activity exists, control falls through: the launcher
     * category is added to that same view intent and it is started a second time. Any
     * ActivityNotFoundException from that final start is swallowed by the outer catch.
     */
    public void openAppOrInstall() {
        PackageManager packageManager = contextProvider.getCurrentContext().getPackageManager();
        try {
            Intent packageIntent = packageManager.getLaunchIntentForPackage(SMARTLIST_PACKAGE);
            if (packageIntent == null) {
                try {
                    packageIntent = new Intent(Intent.ACTION_VIEW);
                    packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    packageIntent.setData(Uri.parse("market://details?id=" + SMARTLIST_PACKAGE));
                    contextProvider.getCurrentContext().startActivity(packageIntent);
                    return;
                } catch (ActivityNotFoundException ignored) {
                    // no store app available; continue with the launch attempt below
                }
            }

            packageIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            contextProvider.getCurrentContext().startActivity(packageIntent);
        } catch (ActivityNotFoundException ignored) {

        }

    }

    /**
     * Both sources emit one value each, so this emits a single AND of them; for example, promo on
     * and app missing gives false.
     */
    public Observable<Boolean> isSmartlistInstalledAndPromoActive() {
        return Observable.combineLatest(shouldShowSmartlistPromo(), isSmartlistInstalled(), (showPromo, isInstalled) -> showPromo && isInstalled);
    }

    public Observable<Boolean> isSmartlistInstalled()
    {
        try {
            // Flags of 0 request no extra package details; only whether the lookup succeeds
            // matters.
            contextProvider.getCurrentContext().getPackageManager().getPackageInfo(SMARTLIST_PACKAGE, 0);
            return Observable.just(true);
        } catch (PackageManager.NameNotFoundException e) {
            return Observable.just(false);
        }
    }

    /**
     * Does nothing when the app has no launch intent. Any exception while starting it is printed
     * and not rethrown.
     */
    public void openSmartlistApp()
    {
        try
        {
            Intent launchIntent = contextProvider.getCurrentContext().getPackageManager().getLaunchIntentForPackage(SMARTLIST_PACKAGE);
            if (launchIntent != null)
            {
                contextProvider.getCurrentContext().startActivity(launchIntent);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
