/*
 * Moves three gallery screen arguments between a Bundle and a fluent builder. create plus the
 * chained setters build the params, toBundle writes them under fixed keys, and from reads them
 * back with the same keys.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

/**
 * Carries the origin, the recipeId and the startUploadImmediately flag through a Bundle. No
 * Injector: ImageGalleryViewModel reads its recipeId from the navigation arguments.
 */
public final class ImageGalleryParams extends NavParams {

    private Origin origin;

    private String recipeId;

    private boolean startUploadImmediately;

    public ImageGalleryParams(Bundle bundle) {
        super();
        // Requires a non-null bundle. Absent keys give null for origin and recipeId and false for
        // startUploadImmediately.
        origin = bundle.getParcelable("origin");
        recipeId = bundle.getString("recipeId");
        startUploadImmediately = bundle.getBoolean("startUploadImmediately");
    }

    public ImageGalleryParams() {
        super();
    }

    public static ImageGalleryParams from(Bundle bundle) {
        return new ImageGalleryParams(bundle);
    }

    public static ImageGalleryParams create() {
        return new ImageGalleryParams();
    }

    public ImageGalleryParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public ImageGalleryParams recipeId(String recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    /**
     * Each setter mutates this instance and returns it, so
     * create().recipeId(id).startUploadImmediately(true) configures a single object.
     */
    public ImageGalleryParams startUploadImmediately(boolean startUploadImmediately) {
        this.startUploadImmediately = startUploadImmediately;
        return this;
    }

    public Origin origin() {
        return origin;
    }

    public String recipeId() {
        return recipeId;
    }

    public boolean startUploadImmediately() {
        return startUploadImmediately;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("origin", origin);
        bundle.putString("recipeId", recipeId);
        // Keys match the Bundle constructor, so from(params.toBundle()) restores all three values;
        // a false flag is written explicitly.
        bundle.putBoolean("startUploadImmediately", startUploadImmediately);
        return bundle;
    }
}
