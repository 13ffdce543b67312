/*
 * Supplies the one process-wide importer with its preferences, database access and application
 * context already assigned. It also hands runImportInBackground to a background executor, so
 * triggerImport returns at once.
 */
package de.zendenia.tellero.util;

import android.content.Context;

import de.zendenia.tellero.greendao.UiDao_;
import de.zendenia.tellero.preferences.TelleroPreferences_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OldRecipesImporter_
    extends OldRecipesImporter
{

    private static OldRecipesImporter_ instance_;

    private Context context_;

    private OldRecipesImporter_(Context context) {
        context_ = context;
    }

    public static OldRecipesImporter_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is kept rather than the caller's, so the singleton holds no
            // reference to a short-lived component.
            instance_ = new OldRecipesImporter_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        prefs = new TelleroPreferences_(context_);
        dao = UiDao_.getInstance_(context_);
        appCtx = context_;
    }

    @Override
    public void runImportInBackground() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    OldRecipesImporter_.super.runImportInBackground();
                } catch (Throwable e) {
                    // The parent method already catches Exception, so only Errors and other
                    // non-Exception throwables reach the default handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

}
