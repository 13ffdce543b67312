/*
 * Ties each activity's lifecycle to page tracking, connection observation and optional App
 * Indexing. onStart and onStop bracket a tracking session and, when indexMe is true, an index
 * action. onResume and onPause register and remove this activity as observer of the connection
 * singleton and the connectivity watcher, and onResume tracks a page view with the ids given to
 * the constructor. Subclasses opt into indexing by overriding indexMe together with the title and
 * URI getters; the Observer callback is left to subclasses.
 */
package de.zendenia.tellero;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.connectivity.ConnectivityWatcher;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.Observer;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity
public abstract class BaseTrackingActivity extends AppCompatActivity implements Observer {

    protected static final Uri BASE_INDEX_SCHEME = Uri.parse("android-app://de.zendenia/tellero");

    /**
     * True when onCreate received saved state, that is, when the activity was recreated rather
     * than started fresh.
     */
    private boolean isRestart = false;

    protected final String webtrekkPageId;
    protected final String iolEvent;

    @Bean public TrackingSingleton trackingSingleton;
    @Bean public DatastoreSingleton datastoreSingleton;
    @Bean public ConnectionSingleton connectionSingleton;
    @Bean public ConnectivityWatcher connectivityWatcher;

    private Action indexAction;
    private GoogleApiClient apiClient;

    @ViewById public ProgressBar progress;

    /**
     * use {@code BaseTrackingActivity(webtrekkPageId, null)} for non-iol-tracking
     */
    public BaseTrackingActivity(final String webtrekkPageId, final String iolEvent) {
        this.webtrekkPageId = webtrekkPageId;
        this.iolEvent = iolEvent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRestart = (savedInstanceState != null);

        // indexMe is asked again in onStart and onStop, so an override must give the same answer
        // each time. Otherwise startIndex could run without the client built here.
        if (indexMe()) {
            apiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.APP_INDEX_API).build();
        }
    }

    /**
     * Replaces the client built in onCreate. startIndex and stopIndex use whichever client was set
     * last.
     */
    public void setApiClient(final GoogleApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The default opts out, so no client is built and onStart and onStop skip indexing. A subclass
     * returning true also needs non-null getIndexTitle and getIndexUri, or startIndex does
     * nothing.
     */
    protected boolean indexMe() {
        return false;
    }

    protected String getIndexTitle() {
        return null;
    }

    protected Uri getIndexUri() {
        return null;
    }

    protected String getIndexActionType() {
        return Action.TYPE_VIEW;
    }

    protected boolean isRestart() {
        return isRestart;
    }

    @Override
    protected void onStart() {
        super.onStart();
        trackingSingleton.activityStart(this);

        if (indexMe()) {
            startIndex();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Observer and receiver are registered on every resume and removed in onPause, so the
        // singletons hold this activity only while it is in the foreground. A page view is tracked
        // on each resume, including returns from other screens.
        connectionSingleton.addObserver(this);
        connectivityWatcher.register(this);

        trackingSingleton.trackPage(webtrekkPageId, iolEvent);
    }

    @Override
    protected void onPause() {
        connectionSingleton.deleteObserver(this);
        connectivityWatcher.unregister(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Ends indexing before the tracking stop, the reverse of the order in onStart.
        if (indexMe()) {
            stopIndex();
        }
        trackingSingleton.activityStop();
        super.onStop();
    }

    protected void startIndex() {
        // Am Index nichts teilnehmen, wenn Daten fehlen
        if (getIndexTitle() == null || getIndexUri() == null) {
            return;
        }

        // The getters are called again below, so they must return the same values as in the check
        // above. The client connects before start is queued, and the result callback only logs
        // success or failure.
        apiClient.connect();
        String title = getIndexTitle();
        Uri uri = getIndexUri();
        String actionType = getIndexActionType();
        indexAction = Action.newAction(actionType, title, uri);

        PendingResult<Status> result = AppIndex.AppIndexApi.start(apiClient, indexAction);
        result.setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(final Status status) {
                if (status.isSuccess()) {
                    Logging.d("App Indexing API: Recorded " + actionType + ":" + title + " view successfully.");
                } else {
                    Logging.e("App Indexing API: There was an error recording the " + actionType + " of " + title + status.toString());
                }
            }
        });
    }

    protected void stopIndex() {
        if (indexAction != null) {
            // Ends the same Action instance that was passed to start, then disconnects. If
            // startIndex returned early, indexAction stays null and nothing is ended.
            AppIndex.AppIndexApi.end(apiClient, indexAction);
            apiClient.disconnect();
        }
    }
}
