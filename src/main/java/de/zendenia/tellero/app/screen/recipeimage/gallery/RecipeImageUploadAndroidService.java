/*
 * Uploads one recipe image per incoming Intent on the IntentService worker thread. onCreate
 * obtains the dependencies from the app component, onHandleIntent reads the recipe id and image
 * Uri extras, and uploadImage reads the whole image into memory, posts it as a multipart form and
 * reports the outcome in a notification. RecipeImageUploadService is told when an upload starts
 * and when it succeeds, and the finally block removes the uploading mark once the try block has
 * been entered. The notification builder, manager and id are fields set at the start of each
 * uploadImage call, so updateNotificationMessage must only run after uploadImage has set them.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.readystatesoftware.chuck.ChuckInterceptor;

import de.tellero.api.ApiHelper;
import de.zendenia.R;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.inject.AppComponent;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RecipeImageUploadAndroidService extends IntentService {

    public static final String RECIPE_ID_EXTRA_KEY = "recipeId";
    public static final String IMAGE_URI_EXTRA_KEY = "imageUri";
    private static final String FILENAME = "image";
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
    /**
     * Images must be strictly smaller than this decimal count, so a file of exactly 20,000,000
     * bytes is already rejected.
     */
    private static final int IMAGE_MAX_BYTE_LIMIT = 20000000; // 20MB

    public static final String IMAGE_UPLOAD_CHANNEL_ID = "image_upload_channel_id";
    public static final String IMAGE_UPLOAD_CHANNEL_NAME = "Bildupload";

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    /**
     * The same id is passed to every notify call of one upload, so each later message replaces the
     * progress notification instead of adding another.
     */
    private int notificataionId;

    private UserService userService;
    private TrackingInteractor tracking;
    private EventBus eventBus;
    private RecipeImageUploadService recipeImageUploadService;
    private ApiService api;

    public RecipeImageUploadAndroidService() {
        super("ImageUploadService");
    }


    // Setters used by the generated members injector
    //region Inject

    void setUserService(UserService userService) {
        this.userService = userService;
    }

    public void setTracking(TrackingInteractor tracking) {
        this.tracking = tracking;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setRecipeImageUploadService(RecipeImageUploadService recipeImageUploadService) {
        this.recipeImageUploadService = recipeImageUploadService;
    }

    public void setApi(ApiService api) {
        this.api = api;
    }

    //endregion Inject

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without extras are ignored, but a single missing extra still reaches uploadImage
        // as null.
        if (intent != null && intent.getExtras() != null) {
            String recipeId = intent.getStringExtra(RECIPE_ID_EXTRA_KEY);
            String imageUri = intent.getStringExtra(IMAGE_URI_EXTRA_KEY);
            uploadImage(recipeId, imageUri);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // injects the dependencies through the app component
        AppComponent appComponent = AppComponent.Locator.get(getApplicationContext());
        // This must run before any intent is handled, because uploadImage uses the injected upload
        // service and buildRequest uses the injected user service; onCreate always precedes
        // onHandleIntent.
        appComponent.inject(this);
    }

    void uploadImage(String recipeId, String imageUri) {
        // The recipe is marked as uploading before the try block, and the matching removal is in
        // its finally block.
        recipeImageUploadService.addImageUploading(recipeId);
        // nextInt(100) yields a value from 0 to 99; two uploads that draw the same number share
        // one notification slot.
        notificataionId = new Random().nextInt(100);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O on. Creating the channel on every upload
        // is accepted, because registering an existing id again does not fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(IMAGE_UPLOAD_CHANNEL_ID, IMAGE_UPLOAD_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Hier wird dir angezeigt wenn ein Rezept-Bild hochgeladen wird.");
            notificationManager.createNotificationChannel(channel);
        }

        // The builder is kept in a field so updateNotificationMessage can change the text and icon
        // of this same notification.
        builder = new NotificationCompat.Builder(this, IMAGE_UPLOAD_CHANNEL_ID);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(getString(R.string.recipe_image_upload_in_progress));
        builder.setSmallIcon(android.R.drawable.stat_sys_upload);

        Uri uri = Uri.parse(imageUri);
        try {
            byte[] bytes = imageByteArray(uri);

            if (bytes == null) {
                updateNotificationMessage(
                        R.drawable.ic_error_white_24dp,
                        getString(R.string.recipe_image_upload_service_byte_array_is_null_error)
                );

            } else if (bytes.length < IMAGE_MAX_BYTE_LIMIT) {
                // Shows an indeterminate progress bar (max 0, progress 0, indeterminate true)
                // while the request runs; updateNotificationMessage clears it with the same values
                // and false.
                builder.setProgress(0, 0, true);
                notificationManager.notify(notificataionId, builder.build());

                // A new client is built for each upload with 10-minute read and write timeouts, so
                // a large body on a slow connection is not cut off by the client. ChuckInterceptor
                // captures each request and response for in-app HTTP inspection.
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.MINUTES)
                        .writeTimeout(10, TimeUnit.MINUTES)
                        .addInterceptor(new ChuckInterceptor(this)).build();

                // execute() blocks, which is acceptable because onHandleIntent runs on the
                // IntentService worker thread. Network failures arrive as IOException in the catch
                // below.
                Response response = client.newCall(buildRequest(bytes, recipeId)).execute();
                if (response.isSuccessful()) {
                    updateNotificationMessage(
                            R.drawable.ic_check_white,
                            getString(R.string.recipe_image_upload_successful)
                    );
                    // Only the success branch reports the recipe as uploaded; the failure branches
                    // only update the notification.
                    recipeImageUploadService.addImageUploaded(recipeId, true);

                } else if (response.code() == 403 && response.body() != null && response.body().string().contains("operation_forbidden")) {
                    // A 403 whose body contains operation_forbidden gets its own message. The body
                    // is read only in this case, and string() consumes it.
                    updateNotificationMessage(
                            R.drawable.ic_error_white_24dp,
                            getString(R.string.recipe_image_multiple_upload_failed)
                    );
                } else {
                    updateNotificationMessage(
                            R.drawable.ic_error_white_24dp,
                            getString(R.string.recipe_image_upload_failed)
                    );
                }
                // Releases the response body and its connection back to the client.
                response.close();
            } else {
                updateNotificationMessage(
                        R.drawable.ic_error_white_24dp,
                        getString(R.string.recipe_image_upload_image_larger_then_20mb)
                );
            }
        } catch (IOException e) {
            // Read errors and network errors both end up here and show the generic failure
            // message.
            Logging.e("RecipeImageUpload", e.getMessage(), e);
            updateNotificationMessage(
                    R.drawable.ic_error_white_24dp,
                    getString(R.string.recipe_image_upload_failed)
            );
        } finally {
            // Runs after success, failure or an exception alike, so the uploading mark is cleared
            // whichever branch was taken.
            recipeImageUploadService.removeImageUploading(recipeId);
        }
    }

    /**
     * Sends the bytes as one multipart form part with field name and file name "image" and type
     * image/jpg. It authenticates with the user's token in the X-Tellero-Api-Token header and
     * posts to the URL that ApiHelper builds from the recipe id.
     */
    private Request buildRequest(byte[] bytes, String recipeId) {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(FILENAME, FILENAME,
                        RequestBody.create(MEDIA_TYPE_JPG, bytes))
                .build();

        return new Request.Builder()
                .addHeader("Connection", "Keep-Alive")
                .addHeader("Cache-Control", "no-cache")
                .addHeader("X-Tellero-Api-Token", userService.getToken())
                .url(ApiHelper.getRecipeImageUrl(recipeId))
                .post(requestBody)
                .build();
    }

    /**
     * Replaces the text and icon and turns the progress bar off, then posts again under the same
     * id so the existing notification is updated in place.
     */
    private void updateNotificationMessage(int drawable, String message) {
        builder.setContentText(message);
        builder.setSmallIcon(drawable);
        builder.setProgress(0, 0, false);
        notificationManager.notify(notificataionId, builder.build());
    }

    /**
     * Reads the whole stream into memory; the caller checks the size limit only afterwards, so an
     * oversized file is fully loaded before it is rejected. Both streams are closed in the finally
     * block after toByteArray has taken the result.
     */
    private byte[] imageByteArray(Uri uri) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        InputStream inputStream = null;

        try {
            inputStream = getContentResolver().openInputStream(uri);
            copyBytes(inputStream, buffer);
            return buffer.toByteArray();

        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            buffer.close();
        }
    }

    private void copyBytes(InputStream origin, ByteArrayOutputStream appendTarget) throws IOException {
        int nRead;
        // An 8192-byte chunk; ByteBuffer.allocate(...).array() simply yields a plain byte array of
        // that size.
        byte[] data = ByteBuffer.allocate(8192).array();

        // read returns -1 only at end of stream. Each pass appends exactly the nRead bytes that
        // were filled, which may be fewer than 8192.
        while ((nRead = origin.read(data, 0, data.length)) != -1) {
            appendTarget.write(data, 0, nRead);
        }
    }
}
