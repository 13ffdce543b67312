/*
 * Shows the slides configured in the backend in a ViewPager that advances automatically. The
 * fragment observes DatastoreSingleton, and each state it reports goes through respondToState.
 * That method shows a spinner, shows an error message, or builds an adapter from the GUI content
 * with an image URL for the current device type. A Handler reposts slideRunnable every
 * SLIDE_INTERVAL ms while more than one slide exists, wrapping from the last slide to the first.
 * onResume starts observation and the timer and onPause removes them, and a user drag pauses the
 * timer and restarts it with a doubled delay.
 */
package de.zendenia.tellero.fragment.superslider;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.adapter.SupersliderSlideAdapter;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.zendenia.tellero.util.DeviceTypeHelper;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

/**
 * A generic ui element which presents the slides configured in the backend.
 */
@EFragment(R.layout.fragment_superslider)
public class SupersliderFragment extends BaseFragment implements Observer, ViewPager.OnPageChangeListener {

    /**
     * Delay in milliseconds: 4000 ms, so 4 s between automatic advances, or 8 s after a manual
     * swipe.
     */
    private final static int SLIDE_INTERVAL = 4000;

    @ViewById
    public ViewPager pager;
    @ViewById
    public ProgressBar progress;
    @ViewById
    public TextView message;

    private SupersliderSlideAdapter adapter;
    /**
     * Shared by every scheduling path, so each path removes pending callbacks before posting.
     * Otherwise two chains would run and slides would advance twice per interval.
     */
    private final Handler slideInterval = new Handler();
    private Runnable slideRunnable;

    /**
     * Saved across recreation; showContent is the only place that clears it.
     */
    @InstanceState
    public boolean loading = true;
    @Bean
    public DatastoreSingleton dataStoreSingleton;
    @Bean
    public TrackingSingleton trackingSingleton;

    /**
     * Set only by a user drag, so settling caused by the timer's own setCurrentItem does not
     * reschedule the timer.
     */
    private boolean dragging = false;

    @Override
    public void onPause() {
        super.onPause();
        // Stops state callbacks from reaching views while paused, and stops auto-advance until
        // onResume restarts it.
        dataStoreSingleton.deleteObserver(this);
        slideInterval.removeCallbacks(slideRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        dataStoreSingleton.addObserver(this);
        // Three cases: the datastore is loaded but no adapter exists yet, so slides are built now;
        // an adapter exists, so only the timer that onPause removed is restarted; or nothing is
        // loaded, so a load starts and update renders the result.
        if (dataStoreSingleton.isLoaded()) {
            if (adapter == null) {
                respondToState(dataStoreSingleton.getState());
            } else if (adapter.getCount() > 1) {
                slideInterval.removeCallbacks(slideRunnable);
                slideInterval.postDelayed(slideRunnable, SLIDE_INTERVAL);
            }
        } else {
            dataStoreSingleton.loadDatastore();
        }
    }

    @AfterViews
    public void init() {
        // Renders whatever state the datastore already has. If it is idle, the adapter is built
        // here and onResume then only restarts the timer.
        respondToState(dataStoreSingleton.getState());
        pager.setOnPageChangeListener(this);
        slideRunnable = new Runnable() {
            public void run() {
                // Example with 3 slides: from item 2 the next index is 3, which equals the count,
                // so it wraps to 0.
                int item = pager.getCurrentItem() + 1;
                if (item == adapter.getCount())
                    item = 0;
                pager.setCurrentItem(item, true);
                // makes slides a endless loop
                slideInterval.postDelayed(slideRunnable, SLIDE_INTERVAL);
            }
        };
    }

    @Override
    public void update(Observable observable, Object data) {
        // The observable passes the new datastore state as its argument; the cast expects an
        // Integer.
        respondToState((Integer) data);

    }

    /**
     * Triggers the loading animation.
     */
    private void showLoading() {
        pager.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a message.
     * 
     * @param messageId
     *            string resource of the message to display
     */
    private void showMessage(int messageId) {
        pager.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        message.setText(messageId);
        progress.setVisibility(View.GONE);
    }

    /**
     * Triggers rendering of slides.
     */
    private void showContent() {
        // Marks loading as finished and attaches the adapter before making the pager visible.
        this.loading = false;
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        pager.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    private void respondToState(int state) {
        switch (state) {
        case DatastoreSingleton.DATASTORE_WORKING: // loading
            showLoading();
            break;
        case DatastoreSingleton.DATASTORE_IDLE: // loaded
            // Tablets use the tablet image URLs and phones the phone URLs. Each idle notification
            // replaces the adapter with a freshly filtered one.
            adapter = new SupersliderSlideAdapter(getChildFragmentManager(), getActivity().getApplicationContext(), !DeviceTypeHelper.isPhone() ? filterSliderContentForTablets() : filterSliderContentForPhones());
            showContent();
            // A single slide gets no timer, since wrapping would just reselect it.
            if (adapter.getCount() > 1) {
                slideInterval.removeCallbacks(slideRunnable);
                slideInterval.postDelayed(slideRunnable, SLIDE_INTERVAL);
            }
            break;
        case DatastoreSingleton.DATASTORE_ERROR: // error
            showMessage(R.string.common_could_not_connect_to_server);
            break;
        // Any other state leaves the current views unchanged.
        default:
            break;
        }
    }

    /**
     * Returns null when the datastore has no GUI content. Otherwise it keeps the items whose
     * tablet URL is non-null and non-empty, in their original order. Example: 3 items where the
     * second has an empty tablet URL yields the first and third.
     */
    private ArrayList<AppConfigDataGuiContent> filterSliderContentForTablets() {
        ArrayList<AppConfigDataGuiContent> supersliderContentList = null;
        if (dataStoreSingleton.getGuiContent() != null) {
            supersliderContentList = new ArrayList<AppConfigDataGuiContent>();
            for (int i = 0; i < dataStoreSingleton.getGuiContent().size(); i++) {
                String url = dataStoreSingleton.getGuiContent().get(i).getImageURLs().getAndroidTablet();
                if (url != null && !url.isEmpty()) {
                    supersliderContentList.add(dataStoreSingleton.getGuiContent().get(i));
                }
            }
        }
        return supersliderContentList;
    }

    /**
     * Same rule as the tablet filter, applied to the phone image URL.
     */
    private ArrayList<AppConfigDataGuiContent> filterSliderContentForPhones() {
        ArrayList<AppConfigDataGuiContent> supersliderContentList = null;
        if (dataStoreSingleton.getGuiContent() != null) {
            supersliderContentList = new ArrayList<AppConfigDataGuiContent>();
            for (int i = 0; i < dataStoreSingleton.getGuiContent().size(); i++) {
                String url = dataStoreSingleton.getGuiContent().get(i).getImageURLs().getAndroidPhone();
                if (url != null && !url.isEmpty()) {
                    supersliderContentList.add(dataStoreSingleton.getGuiContent().get(i));
                }
            }
        }
        return supersliderContentList;
    }

    @Override
    public void onPageScrollStateChanged(int status) {
        // A finger on the pager cancels the pending advance so it cannot fight the drag.
        if (status == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true;
            slideInterval.removeCallbacks(slideRunnable);
        } else if (status == ViewPager.SCROLL_STATE_SETTLING && dragging) {
            dragging = false;
            slideInterval.removeCallbacks(slideRunnable);
            slideInterval.postDelayed(slideRunnable, SLIDE_INTERVAL * 2);
        }
    }

    /**
     * Not needed; the listener interface requires it.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
