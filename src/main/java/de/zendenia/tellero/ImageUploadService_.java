/*
 * Wires ImageUploadService into the annotation framework. onCreate fills the bean fields before
 * the service handles anything, onHandleIntent dispatches the "uploadImage" action by unpacking
 * its extras into uploadImage, and IntentBuilder_ builds the matching intent. The action and extra
 * keys the builder writes must match the strings onHandleIntent reads, or the request is ignored.
 */
package de.zendenia.tellero;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.zendenia.tellero.event.Events_;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;
import de.zendenia.tellero.util.singleton.UserSingleton_;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class ImageUploadService_
    extends ImageUploadService
{

    public static final String ACTION_UPLOAD_IMAGE = "uploadImage";
    public static final String IMAGE_URI_STRING_EXTRA = "imageUriString";
    public static final String RECIPE_ID_EXTRA = "recipeId";

    @Override
    public void onCreate() {
        // The beans are fetched before super.onCreate, so the fields are set before any intent
        // reaches uploadImage.
        init_();
        super.onCreate();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    private void init_() {
        userSingleton = UserSingleton_.getInstance_(this);
        events = Events_.getInstance_(this);
        trackingSingleton = TrackingSingleton_.getInstance_(this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The parent body is empty; the real dispatch happens below.
        super.onHandleIntent(intent);
        String action_ = intent.getAction();
        if ("uploadImage" .equals(action_)) {
            final Bundle extras_ = intent.getExtras();
            // An intent with the right action but no extras is dropped without calling
            // uploadImage.
            if (extras_!= null) {
                String recipeId = extras_.getString("recipeId");
                String imageUriString = extras_.getString("imageUriString");
                super.uploadImage(recipeId, imageUriString);
            }
        }
    }

    public static class IntentBuilder_
        extends ServiceIntentBuilder<IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, ImageUploadService_.class);
        }

        /**
         * Sets the action and both extras in one call and returns the builder for chaining.
         */
        public ImageUploadService_.IntentBuilder_ uploadImage(String recipeId, String imageUriString) {
            action(ImageUploadService_.ACTION_UPLOAD_IMAGE);
            recipeId(recipeId);
            imageUriString(imageUriString);
            return this;
        }

        public ImageUploadService_.IntentBuilder_ recipeId(String recipeId) {
            return super.extra("recipeId", recipeId);
        }

        public ImageUploadService_.IntentBuilder_ imageUriString(String imageUriString) {
            return super.extra("imageUriString", imageUriString);
        }

    }

}
