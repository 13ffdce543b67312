/*
 * Keeps at most one Firebase view action open at a time. Before beginning a view for a new URL,
 * start ends the running action; stop ends the current action.
 */
package de.zendenia.tellero.app.redux.shared.index;

import android.net.Uri;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;

public class IndexFeature {

    public static final Uri BASE_INDEX_SCHEME = Uri.parse("android-app://de.zendenia/tellero");

    private Action lastAction;
    private String lastUrl;

    public void start(String name, String url) {
        // Starting again with the URL that is already running does nothing. The url argument must
        // be non-null.
        if (url.equals(lastUrl)) {
            return;
        }
        if (lastAction != null) {
            stop();
        }

        lastAction = Actions.newView(name, url);
        lastUrl = url;
        FirebaseUserActions.getInstance().start(lastAction);
    }

    public void stop() {
        if (lastAction != null) {
            FirebaseUserActions.getInstance().end(lastAction);
        }
        // Reset so that a later start with the same URL is not skipped.
        lastAction = null;
        lastUrl = null;
    }
}
