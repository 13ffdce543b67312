/*
 * Subclass of VideoFormatTileView that fills in its annotated fields. Each constructor injects the
 * Volley singleton. onFinishInflate inflates view_video_format_tile once and sends the
 * view-changed notification, which makes onViewChanged look up the image and title views. Both
 * build methods construct a tile and call onFinishInflate, so the tile can be populated right
 * away.
 */
package de.zendenia.tellero.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.util.singleton.VolleySingleton_;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoFormatTileView_ extends VideoFormatTileView implements HasViews, OnViewChangedListener {

    /**
     * Keeps a second onFinishInflate call from inflating the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    @SuppressWarnings("ResourceType")
    public VideoFormatTileView_(Context context) {
        super(context);
        init_();
    }

    public VideoFormatTileView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static VideoFormatTileView build(Context context) {
        VideoFormatTileView_ instance = new VideoFormatTileView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (alreadyInflated_==false) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_video_format_tile, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current while registering, then restores the previous
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        volleySingleton = VolleySingleton_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static VideoFormatTileView build(Context context, AttributeSet attrs) {
        VideoFormatTileView_ instance = new VideoFormatTileView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // populate uses these fields, so a tile must have gone through onFinishInflate before it
        // is populated.
        image = ((NetworkImageView) hasViews.findViewById(R.id.image));
        title = ((TextView) hasViews.findViewById(R.id.title));
    }

}
