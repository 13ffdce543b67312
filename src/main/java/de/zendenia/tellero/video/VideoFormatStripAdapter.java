/*
 * Adapter for a horizontal strip of VideoTileView tiles, one per RecipeVideo. The last element is
 * flagged as a preview, which the strip view uses to open the whole format instead of playing that
 * video.
 */
package de.zendenia.tellero.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import de.zendenia.tellero.adapterview.VideoTileView;
import de.zendenia.tellero.adapterview.VideoTileView_;
import de.tellero.api.model.video.RecipeVideo;

import java.util.List;

public class VideoFormatStripAdapter extends RecyclerView.Adapter<VideoFormatStripAdapter.BasicViewHolder> {

    final List<RecipeVideo> recipeVideos;

    public VideoFormatStripAdapter(List<RecipeVideo> recipeVideos) {
        this.recipeVideos = recipeVideos;
    }

    /**
     * True only for the last position; with an empty list no position matches, since size - 1 is
     * -1.
     */
    public boolean isPreview(int position) {
        return position == recipeVideos.size() - 1;
    }

    @Override
    public BasicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BasicViewHolder(VideoTileView_.build(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(VideoFormatStripAdapter.BasicViewHolder holder, int position) {
        RecipeVideo recipeVideo = recipeVideos.get(position);
        holder.bind(recipeVideo, isPreview(position));
    }

    @Override
    public int getItemCount() {
        return recipeVideos.size();
    }

    public static class BasicViewHolder extends RecyclerView.ViewHolder {
        final View view;

        public BasicViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Views that are not VideoTileView are left unbound; the third populate argument is always
         * true here.
         */
        void bind(RecipeVideo video, boolean isPreview) {
            if (this.view instanceof VideoTileView) {
                ((VideoTileView) view).populate(video, isPreview, true);
            }
        }
    }
}
