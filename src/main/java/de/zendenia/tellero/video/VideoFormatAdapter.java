/*
 * Turns a list of RecipeVideo into VideoFormatTileView tiles, one per element in list order.
 * update only replaces the list reference, so the caller must call notifyDataSetChanged itself.
 */
package de.zendenia.tellero.video;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import de.tellero.api.model.video.RecipeVideo;

import java.util.List;

public class VideoFormatAdapter extends RecyclerView.Adapter<VideoFormatAdapter.VideoFormatTileViewHolder> {

    private List<RecipeVideo> recipeVideos;

    public VideoFormatAdapter(List<RecipeVideo> recipeVideos) {
        this.recipeVideos = recipeVideos;
    }

    /**
     * Sends no change notification; the caller triggers the redraw.
     */
    public void update(List<RecipeVideo> recipeVideos) {
        this.recipeVideos = recipeVideos;
    }

    @Override
    public VideoFormatTileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // build inflates the tile's layout and binds its views at once, before the tile is
        // attached to the parent.
        VideoFormatTileView view = VideoFormatTileView_.build(parent.getContext());
        return new VideoFormatTileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoFormatTileViewHolder holder, int position) {
        holder.bind(recipeVideos.get(position));
    }

    @Override
    public int getItemCount() {
        return recipeVideos.size();
    }

    public static class VideoFormatTileViewHolder extends RecyclerView.ViewHolder {

        VideoFormatTileView view;
        RecipeVideo recipeVideo;

        public VideoFormatTileViewHolder(VideoFormatTileView itemView) {
            super(itemView);
            this.view = itemView;
        }

        /**
         * Keeps the video on the holder and passes it into the tile, which also stores it so click
         * handlers can read it back.
         */
        protected void bind(RecipeVideo recipeVideo) {
            this.recipeVideo = recipeVideo;
            this.view.populate(recipeVideo);
        }

    }
}
