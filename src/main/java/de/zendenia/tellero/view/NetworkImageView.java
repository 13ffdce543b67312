/*
 * Shows an image fetched by URL through a Volley ImageLoader. setImageUrl stores the URL and
 * loader and starts a load, and onLayout runs the same check again once the view has a size. The
 * container of the last request is the shared state. It is compared with the URL to skip repeated
 * loads, and cancelled when the URL changes or empties or the view is detached. Answers come back
 * through the listener: a bitmap goes to setNetworkImageBitmap, a response without one shows the
 * default image, and an error shows the error image if one is set.
 */
package de.zendenia.tellero.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * An ImageView that shows the image at a URL, loaded through a Volley ImageLoader. Until the image
 * is there it shows the default image; a failed load shows the error image. Subclasses change how
 * a loaded bitmap is shown by overriding setNetworkImageBitmap.
 */
public class NetworkImageView extends ImageView {

    /**
     * A null or empty value means no image; loadImageIfNecessary then clears any running request.
     */
    private String url;
    private ImageLoader imageLoader;
    /**
     * Handle of the last started request, or null when none runs; its request URL is what the
     * repeat check in loadImageIfNecessary compares against.
     */
    private ImageLoader.ImageContainer imageContainer;
    /**
     * Resource ids where 0 means none set: no default clears the bitmap, no error image leaves the
     * view unchanged.
     */
    private int defaultImageId;
    private int errorImageId;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A null url cancels a running load and shows the default image.
     */
    public void setImageUrl(String url, ImageLoader imageLoader) {
        this.url = url;
        this.imageLoader = imageLoader;
        // Passes false because this is outside a layout pass, so a cache hit is shown at once
        // instead of posted.
        loadImageIfNecessary(false);
    }

    public void setDefaultImageResId(int defaultImage) {
        defaultImageId = defaultImage;
    }

    public void setErrorImageResId(int errorImage) {
        errorImageId = errorImage;
    }

    /**
     * Shows a loaded bitmap; isImmediate is true when it came from the memory cache.
     */
    public void setNetworkImageBitmap(Bitmap bitmap, boolean isImmediate) {
        setImageBitmap(bitmap);
    }

    private void loadImageIfNecessary(final boolean isInLayoutPass) {
        // An empty string is handled like null, and so is a missing loader: any running request is
        // cancelled and dropped before the default is shown.
        if (url == null || url.isEmpty() || imageLoader == null) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                imageContainer = null;
            }
            setDefaultImageOrNull();
            return;
        }
        // The same URL is already requested or loaded, so nothing restarts; this keeps the
        // onLayout call on every layout pass cheap.
        if (imageContainer != null && url.equals(imageContainer.getRequestUrl())) {
            return;
        }
        // A different URL replaces the old request, and the default is shown meanwhile so the old
        // image never stands for the new URL.
        if (imageContainer != null) {
            imageContainer.cancelRequest();
            setDefaultImageOrNull();
        }
        // Before the first layout both sizes are 0, which ImageLoader takes as no bound on the
        // decoded bitmap; after layout the view's size bounds it.
        int maxWidth = getWidth() > 0 ? getWidth() : 0;
        int maxHeight = getHeight() > 0 ? getHeight() : 0;
        imageContainer = imageLoader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorImageId != 0) {
                    setImageResource(errorImageId);
                }
            }

            @Override
            public void onResponse(final ImageLoader.ImageContainer response, boolean isImmediate) {
                // A cache hit during layout is posted and replayed with isImmediate false, so the
                // bitmap is set after the layout pass rather than inside it; the replay takes the
                // normal path and is not posted again.
                if (isImmediate && isInLayoutPass) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onResponse(response, false);
                        }
                    });
                    return;
                }
                // A response without a bitmap falls back to the default image instead of clearing
                // the view.
                if (response.getBitmap() != null) {
                    setNetworkImageBitmap(response.getBitmap(), isImmediate);
                } else {
                    setDefaultImageOrNull();
                }
            }
        }, maxWidth, maxHeight, getScaleType());
    }

    /**
     * Used by every path that has nothing to show yet; with no default resource the bitmap is
     * cleared to null.
     */
    protected void setDefaultImageOrNull() {
        if (defaultImageId != 0) {
            setImageResource(defaultImageId);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The first layout pass is when width and height become known, so a URL set before layout
        // is loaded here with a size bound.
        loadImageIfNecessary(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The container is dropped as well as cancelled, so after reattaching, the next layout
        // finds no container and starts a fresh load of the same URL.
        if (imageContainer != null) {
            imageContainer.cancelRequest();
            setImageBitmap(null);
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }
}
