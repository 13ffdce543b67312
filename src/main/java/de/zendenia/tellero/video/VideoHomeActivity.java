/*
 * Shows the video formats that the app config marks as public. After the views are bound, init
 * sets up the action bar and drawer and loads at once only if the datastore is idle. Otherwise the
 * activity waits as a datastore observer, registered from onResume to onPause, until update sees
 * the idle state. populate asks the VideoController for the formats asynchronously, keeps only the
 * entries named in the config's public-format list and installs a new adapter. Loading, content
 * and error states are switched by toggling the visibility of the list, the message text and the
 * progress view.
 */
package de.zendenia.tellero.video;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.NoConnectionError;

import de.zendenia.R;
import de.zendenia.tellero.BaseDrawerActivity;
import de.zendenia.tellero.controller.VideoController;
import de.tellero.api.model.video.VideoFormats;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_video_home)
public class VideoHomeActivity extends BaseDrawerActivity {

    // view attributes

    @ViewById
    public TextView message;

    @ViewById
    public RecyclerView videoFormatsList;

    // model

    @Bean
    VideoController videoController;

    // common methods

    public VideoHomeActivity() {
        super("de.app.rezept.video.home", "ckandroid_rezeptvideohome");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observing only while resumed means update reacts to datastore changes only during that
        // span.
        datastoreSingleton.addObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        datastoreSingleton.deleteObserver(this);
    }

    @AfterViews
    public void init() {
        initActionBarAndBackStackListener();
        initDrawer();
        setBackAsUpIndicator();
        // The load starts now only when the datastore is idle; in any other state update starts it
        // once a later notification finds the datastore idle.
        if (datastoreSingleton.getState() == DatastoreSingleton.DATASTORE_IDLE) {
            populate();
        }
        videoFormatsList.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void populate() {
        showLoading(true);
        videoController.getVideoFormats(new Callback<VideoFormats>() {
            @Override
            public void on(VideoFormats videoFormats) {
                // Turning off the loading state first makes the list visible before its adapter is
                // replaced.
                showLoading(false);
                populate(videoFormats);
            }

            @Override
            public void onError(Throwable throwable) {
                showError(throwable);
            }
        });
    }

    /**
     * Reads the public-format ids from the datastore's app config, so that config has to be loaded
     * before the formats arrive.
     */
    private void populate(VideoFormats videoFormats) {
        // get public formates
        List<String> publicFormates = datastoreSingleton.getAppConfig().getData().getVideo().getPublicFormats();
        // filter output with public formates
        videoFormatsList.setAdapter(new VideoFormatsAdapter(filter(videoFormats.getEntries(), publicFormates)));
    }

    /**
     * The result follows the order of publicFormates, not of entries. For entries [a, b, c] and
     * public ids [c, x, a], the result is [c, a]: x is dropped because find returns null for it.
     * An id listed twice yields its entry twice.
     */
    private List<VideoFormats.Entry> filter(List<VideoFormats.Entry> entries, List<String> publicFormates) {
        List<VideoFormats.Entry> filteredPublicFormats = new ArrayList<VideoFormats.Entry>();
        VideoFormats.Entry entry;
        for (String publicIds : publicFormates) {
            entry = find(entries, publicIds);
            if (entry != null) {
                filteredPublicFormats.add(entry);
            }
        }
        return filteredPublicFormats;
    }

    /**
     * A linear scan that returns the first entry whose id equals id, or null, so every entry needs
     * a non-null id; one filter call costs public ids times entries comparisons.
     */
    private VideoFormats.Entry find(List<VideoFormats.Entry> entries, String id) {
        for(VideoFormats.Entry entry : entries) {
            if (entry.getId().equals(id)) {
                return entry;
            }
        }
        return null;
    }

    private void showLoading(boolean isLoading) {
        videoFormatsList.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        message.setVisibility(View.GONE);
        progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void showError(Throwable throwable) {
        // TODO may be business text messages ?
        if (!(throwable instanceof NoConnectionError)) {
            message.setText(R.string.common_unknown_error);
            message.setVisibility(View.VISIBLE);
            videoFormatsList.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Both checks must hold, so notifications from other observables or a busy datastore are
        // ignored; each idle notification starts a new request and replaces the adapter.
        if (observable instanceof DatastoreSingleton && datastoreSingleton.getState() == DatastoreSingleton.DATASTORE_IDLE) {
            populate();
        }
    }

}
