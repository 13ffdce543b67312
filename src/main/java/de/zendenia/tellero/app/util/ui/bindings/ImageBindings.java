/*
 * Loads images into ImageViews through ImageLoader from recipe ids, video ids, user avatars, URLs,
 * files or URIs. Remote addresses are built by ApiHelper. When the source is missing, the view
 * either shows a placeholder or has its image cleared. Most helpers return at once for a null
 * ImageView. The class also sets background colours and rating bar drawables, tiling the star
 * bitmaps by hand below API 21.
 */
package de.zendenia.tellero.app.util.ui.bindings;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import de.tellero.api.ApiHelper;
import de.zendenia.R;
import de.zendenia.tellero.app.util.ui.ImageLoader;

import java.io.File;

public class ImageBindings {

    /**
     * Uses the same default size token that the full overload falls back to when size is null.
     */
    public static void loadImage(final ImageView imageView, final String id, final String resource) {
        loadImage(imageView, id, resource, "crop-360x240-lq");
    }

    public static void loadImage(final ImageView imageView, final String id, final String resource,
                                 final String size) {
        loadImage(imageView, id, resource, size, null, null);
    }

    /**
     * Passes positionSize to the URL builder without a placeholder.
     */
    public static void loadImage(final ImageView imageView, final String id, final String resource,
                                 final String size, final String positionSize) {
        loadImage(imageView, id, resource, size, null, positionSize);
    }

    public static void loadImage(final ImageView imageView, final String id, final String resource,
                                 final String size, final Drawable placeholder) {
        loadImage(imageView, id, resource, size, placeholder, null);
    }

    /**
     * Every recipe-image overload ends up here. A remote load happens only when both id and
     * resource are present; otherwise the placeholder is shown directly, and a null placeholder
     * clears the view.
     */
    public static void loadImage(final ImageView imageView, final String id, final String resource,
                                 final String size, final Drawable placeholder, final String positionSize) {
        if (imageView == null)
            return;

        String imageSize = size;
        if (imageSize == null) {
            imageSize = "crop-360x240-lq";
        }

        if (id != null && resource != null) {
            ImageLoader.loadInto(imageView, ApiHelper.getRecipeImageUrl(id, resource, imageSize, positionSize), placeholder);
        } else {
            imageView.setImageDrawable(placeholder);
        }
    }

    /**
     * When videoId is null the view is left untouched, so it keeps whatever image it showed
     * before.
     */
    public static void loadVideoPreviewImage(final ImageView imageView, final String videoId) {
        if (imageView == null || videoId == null)
            return;

        ImageLoader.loadInto(imageView, ApiHelper.getVideoPreviewUrl(videoId, "big"));
    }

    /**
     * Passes a null size, which loadUserImage replaces with its default avatar size.
     */
    public static void loadUserImage(final ImageView view, final String url) {
        loadUserImage(view, url, null);
    }

    /**
     * A null file or a file that no longer exists clears the image.
     */
    public static void loadImage(final ImageView imageView, final File file) {

        if (imageView == null)
            return;

        if (file != null && file.exists()) {
            ImageLoader.loadInto(imageView, file);
        } else {
            imageView.setImageBitmap(null);
        }
    }

    /**
     * The URL wins over the file, and an empty string counts as no URL. Example: url "" with an
     * existing file loads the file; url "" with a missing file clears the view.
     */
    public static void loadImage(final ImageView imageView, final String url, final File file) {

        if (imageView == null)
            return;

        if (url != null && !"".equals(url)) {
            ImageLoader.loadInto(imageView, url);
        } else if (file != null && file.exists()) {
            ImageLoader.loadInto(imageView, file);
        } else {
            imageView.setImageBitmap(null);
        }
    }

    public static void loadImage(final ImageView imageView, final String url) {

        if (imageView == null)
            return;

        if (url != null && !"".equals(url)) {
            ImageLoader.loadInto(imageView, url);
        } else {
            imageView.setImageBitmap(null);
        }
    }

    /**
     * The fallback resource is handed to the loader only when a URL is present. With a null or
     * empty URL the view is cleared rather than set to emptyImage.
     */
    public static void loadImage(final ImageView imageView, final String url, final Integer emptyImage) {

        if (imageView == null)
            return;

        if (url != null && !"".equals(url)) {

            if (emptyImage != null) {
                ImageLoader.loadInto(imageView, url, emptyImage);
            } else {
                ImageLoader.loadInto(imageView, url);
            }

        } else {
            imageView.setImageBitmap(null);
        }
    }

    public static void loadImage(final ImageView imageView, final Uri uri) {

        if (imageView == null)
            return;

        if (uri != null) {
            ImageLoader.loadInto(imageView, uri);
        } else {
            imageView.setImageBitmap(null);
        }
    }

    /**
     * Unlike the Integer overload, emptyImage serves both as the loader's fallback and as the
     * image shown directly when the URL is missing.
     */
    public static void loadImage(final ImageView imageView, final String url, final Drawable emptyImage) {

        if (imageView == null)
            return;

        if (url != null && !"".equals(url)) {
            ImageLoader.loadInto(imageView, url, emptyImage);
        } else {
            imageView.setImageDrawable(emptyImage);
        }
    }

    /**
     * No null check here, unlike the image helpers.
     */
    public static void backgroundColor(final View view, final int color) {
        view.setBackgroundColor(color);
    }

    /**
     * The size default is applied before the null-view check. A null url shows the bundled account
     * icon; otherwise the avatar URL is loaded with that icon as the loader's fallback.
     */
    public static void loadUserImage(final ImageView view, final String url, String size) {

        if (size == null) {
            size = "crop-80x80";
        }

        if (view == null)
            return;

        if (url == null) {
            ImageLoader.loadInto(view, R.drawable.ic_account_circle_48dp);
        } else {
            ImageLoader.loadInto(view, ApiHelper.getUserAvatarUrl(url, size), R.drawable.ic_account_circle_48dp);
        }
    }

    /**
     * On API 21 and later the framework tiles the drawable itself.
     */
    public static void setRatingDrawables(RatingBar ratingBar, Drawable ratingDrawable) {

        if (ratingBar == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ratingBar.setProgressDrawableTiled(ratingDrawable);
        } else {
            // Before API 21 the star bitmaps have to be tiled by hand.

            try {
                // Expects a LayerDrawable whose first three layers are BitmapDrawables. Any other
                // shape throws, the exception is printed, and the rating bar keeps its current
                // drawable.
                LayerDrawable stars = (LayerDrawable) ratingDrawable;

                Bitmap star = ((BitmapDrawable) stars.getDrawable(0)).getBitmap();
                Bitmap star2 = ((BitmapDrawable) stars.getDrawable(1)).getBitmap();
                Bitmap star3 = ((BitmapDrawable) stars.getDrawable(2)).getBitmap();
                Bitmap[] starBitmaps = new Bitmap[]{star, star2, star3};

                // This order must match starBitmaps: layer 0 is the background, layer 1 the
                // secondary progress, layer 2 the progress.
                int[] ids = new int[]{
                        android.R.id.background,
                        android.R.id.secondaryProgress,
                        android.R.id.progress};

                // Eight values give x and y radii for the four corners, here 5 each.
                float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};

                Drawable[] progressDrawables = new Drawable[3];

                for (int i = 0; i < 3; i++) {
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(roundedCorners, null, null));

                    // REPEAT on x repeats one star across the bar's width; CLAMP on y stretches
                    // the edge pixels vertically instead of repeating.
                    BitmapShader bitmapShader = new BitmapShader(starBitmaps[i], Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                    shapeDrawable.getPaint().setShader(bitmapShader);

                    ClipDrawable clipDrawable = new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

                    // The background stays unclipped. The two progress layers are wrapped in
                    // left-gravity ClipDrawables so the bar's level reveals them from the left.
                    if (i == 0)
                        progressDrawables[i] = shapeDrawable;
                    else
                        progressDrawables[i] = clipDrawable;
                }

                LayerDrawable progressLayerDrawable = new LayerDrawable(progressDrawables);

                // The ids let RatingBar find the background and progress layers inside the new
                // LayerDrawable.
                for (int i = 0; i < 3; i++)
                    progressLayerDrawable.setId(i, ids[i]);


                ratingBar.setProgressDrawable(progressLayerDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
