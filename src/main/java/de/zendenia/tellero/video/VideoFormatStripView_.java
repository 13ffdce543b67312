/*
 * Subclass of VideoFormatStripView that fills in its annotated parts. The constructor injects the
 * tracking singleton and video controller. onFinishInflate inflates view_video_format_strip once
 * and sends the view-changed notification. onViewChanged then binds the child views, hooks up the
 * title click and calls init. build creates a strip and runs onFinishInflate, so the strip is
 * ready before it is returned.
 */
package de.zendenia.tellero.video;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.controller.VideoController_;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoFormatStripView_ extends VideoFormatStripView implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    @SuppressWarnings("ResourceType")
    public VideoFormatStripView_(Context context) {
        super(context);
        init_();
    }

    public static VideoFormatStripView build(Context context) {
        VideoFormatStripView_ instance = new VideoFormatStripView_(context);
        // A view created in code gets no onFinishInflate call from a layout inflater, so build
        // makes it here.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (alreadyInflated_==false) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_video_format_strip, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current while registering, so this view is the listener
        // notified, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        trackingSingleton = TrackingSingleton_.getInstance_(getContext());
        videoController = VideoController_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        videoSectionTitle = ((TextView) hasViews.findViewById(R.id.videoSectionTitle));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recyclerView));
        // The title click is hooked up only if the layout contains the view; init runs either way.
        if (videoSectionTitle != null) {
            videoSectionTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoFormatStripView_.this.titleClick();
                }
            });
        }
        // Runs last so init sees recyclerView already bound.
        init();
    }

}
