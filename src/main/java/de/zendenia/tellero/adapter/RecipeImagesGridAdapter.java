/*
 * Feeds a grid of recipe pictures that may be led by one video cell. The constructor builds a
 * single content list: first a VideoItem if the recipe has a non-empty video id, then every
 * RecipeImage. Every position-based method reads from that list. getItemViewType tells the two
 * kinds of cell apart by the item's class. getView then builds either a preview image with a
 * centred play icon or a square image loaded through the shared Volley image loader.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import de.zendenia.R;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeImage;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.StringUtils;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.NetworkImageView;
import de.zendenia.tellero.view.SquareNetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class RecipeImagesGridAdapter extends BaseAdapter {
    private final Context context;
    private final UserSingleton userSingleton;
    private final VolleySingleton volleySingleton;
    /**
     * Kept as it was passed in, but the grid only reads the copy of its elements made into content
     * at construction, so images added to this list later do not change getCount.
     */
    private final List<RecipeImage> recipeImages;
    private final Recipe recipe;
    /**
     * Holds VideoItem and RecipeImage objects in display order, so it stays raw-typed, and grid
     * positions index straight into it.
     */
    private final List content;

    /**
     * These values double as the Android view-type ids, which must lie between 0 and
     * getViewTypeCount() minus one.
     */
    public static class ViewType {
        public static final int IMAGE_RECIPE = 0;
        public static final int IMAGE_VIDEO = 1;
    }

    /**
     * Marks a video cell with the specified id in the RecipeImagesGridAdapter.
     * It is inserted into the grid before the recipe images.
     */
    public final class VideoItem {
        public String videoId;
        public String recipeId;
        public VideoItem(String videoId, String recipeId) {
            this.videoId = videoId;
            this.recipeId = recipeId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            VideoItem videoItem = (VideoItem) o;

            // Two cells are equal only when both the video id and the recipe id match, and two
            // null ids count as a match.
            if (videoId != null ? !videoId.equals(videoItem.videoId) : videoItem.videoId != null)
                return false;
            return !(recipeId != null ? !recipeId.equals(videoItem.recipeId) : videoItem.recipeId != null);

        }

        @Override
        public int hashCode() {
            int result = videoId != null ? videoId.hashCode() : 0;
            result = 31 * result + (recipeId != null ? recipeId.hashCode() : 0);
            return result;
        }
    }

    public RecipeImagesGridAdapter(Context context, List<RecipeImage> recipeImages,
                                   Recipe recipe, VolleySingleton volleySingleton, UserSingleton userSingleton) {
        this.context = context;
        this.recipeImages = recipeImages;
        this.recipe = recipe;
        this.volleySingleton = volleySingleton;
        this.userSingleton = userSingleton;
        this.content = new ArrayList<Object>();
        // The video cell goes in first, so when there is a video the first image sits at position
        // 1 instead of 0.
        if (!StringUtils.isNullOrEmpty(recipe.getRecipeVideoId())){
            this.content.add(new VideoItem(recipe.getRecipeVideoId(), recipe.getId()));
        }
        this.content.addAll(recipeImages);
    }

    @Override
    public int getItemViewType(int position) {
        Object o = getItem(position);
        return o instanceof VideoItem ? ViewType.IMAGE_VIDEO : ViewType.IMAGE_RECIPE;
    }

    /**
     * @return the number of not recipe images items, for example videos are inserted in the adapter before
     * the recipeImages.
     */
    public int getRecipesImagesIndexOffset(){
        // Counts the items before the first RecipeImage. The result is 1 with a video and 0
        // without, or the whole list size when there are no images.
        int count = 0;
        for (Object i : this.content) {
            if (i instanceof RecipeImage){
                break;
            }
            count++;
        }
        return count;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return content.size();
    }

    @Override
    public Object getItem(int i) {
        return content.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids come from each item's hashCode, so a VideoItem's id depends on its two ids.
        return getItem(i).hashCode();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View result;

        int type = getItemViewType(i);
        if (type == ViewType.IMAGE_VIDEO){
            // The video cell is built anew on each call, ignoring convertView, as a preview image
            // with a play icon on top inside a RelativeLayout.
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            result = relativeLayout;

            SquareNetworkImageView imageView = new SquareNetworkImageView(getContext());
            // The preview URL uses the recipe's video id at the "big" size, not the id stored in
            // the VideoItem.
            imageView.setImageUrl(ApiHelper.getVideoPreviewUrl(recipe.getRecipeVideoId(), "big"), volleySingleton.getImageLoader());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            relativeLayout.addView(imageView);

            ImageView playImageIvew = new ImageView(getContext());
            playImageIvew.setImageResource(R.drawable.ic_playicon3x);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is the value of RelativeLayout.TRUE, so these two rules centre the play icon over
            // the preview.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            relativeLayout.addView(playImageIvew, params);

        }else{
            NetworkImageView imageView;
            // Only a recycled NetworkImageView is reused. Anything else, such as a video cell's
            // RelativeLayout, is replaced by a new square image view.
            if (null != convertView && convertView instanceof NetworkImageView) {
                imageView = (NetworkImageView) convertView;
            } else {
                imageView = new SquareNetworkImageView(getContext());
            }

            RecipeImage recipeImage = (RecipeImage) getItem(i);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Private recipes request the "crop-360x240" variant with the user's token. All other
            // recipes use the "crop-360x240-lq" variant without a token.
            if (recipe.getType() == RecipeBase.TYPE_PRIVATE) {
                imageView.setImageUrl(
                        ApiHelper.getRecipeImageUrl(recipe.getId(), recipeImage.getId(),
                                "crop-360x240", userSingleton.getToken()), volleySingleton.getImageLoader());
            } else {
                imageView.setImageUrl(
                        ApiHelper.getRecipeImageUrl(recipe.getId(), recipeImage.getId(),
                                "crop-360x240-lq", null), volleySingleton.getImageLoader());
            }
            result = imageView;
        }

        return result;
    }
}
