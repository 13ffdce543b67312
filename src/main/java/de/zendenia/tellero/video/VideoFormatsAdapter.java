/*
 * Feeds a list of video format entries into a RecyclerView, one VideoFormatStripView per row.
 * onCreateViewHolder builds each row view through VideoFormatStripView_.build. onBindViewHolder
 * hands the entry at that position to the holder, which cancels the recycled view's request before
 * populating it again.
 */
package de.zendenia.tellero.video;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import de.tellero.api.model.video.VideoFormats;

import java.util.List;

public class VideoFormatsAdapter extends RecyclerView.Adapter<VideoFormatsAdapter.BasicViewHolder> {

    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must not be
     * null, and later changes to it show only once the adapter is notified.
     */
    final List<VideoFormats.Entry> videoFormats;

    public VideoFormatsAdapter(List<VideoFormats.Entry> videoFormats) {
        this.videoFormats = videoFormats;
    }

    @Override
    public BasicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoFormatStripView view = VideoFormatStripView_.build(parent.getContext());
        return new BasicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BasicViewHolder holder, int position) {
        VideoFormats.Entry videoFormat = videoFormats.get(position);
        holder.bind(videoFormat);
    }

    @Override
    public int getItemCount() {
        return videoFormats.size();
    }

    static public class BasicViewHolder extends RecyclerView.ViewHolder {

        final VideoFormatStripView view;

        public BasicViewHolder(VideoFormatStripView view) {
            super(view);
            this.view = view;
        }

        void bind(VideoFormats.Entry videoFormat) {
            view.cancelRequest();
            view.populate(videoFormat);
        }

    }

}
