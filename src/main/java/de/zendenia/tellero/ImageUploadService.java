/*
 * Uploads one local image for a recipe to the server in the background and reports the outcome
 * through a system notification, tracked actions and ImageUploadingEvent events. uploadImage
 * drives the flow: it reads the content URI into memory with imageByteArray and copyBytes, checks
 * the size, posts the bytes as a multipart form built by buildRequest, then turns the result into
 * a final notification and a stop event carrying success or failure. The notification builder,
 * manager and id are fields set at the start of each uploadImage call. updateNotificationMessage
 * relies on them, so it can only run after that setup.
 */
package de.zendenia.tellero;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import de.zendenia.R;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.ImageUploadingEvent;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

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

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EIntentService;
import org.androidannotations.annotations.ServiceAction;

@EIntentService
public class ImageUploadService extends IntentService {

	private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
	private static final String FILENAME = "image";
    /**
     * Size cap in bytes: an image of 19,999,999 bytes is uploaded, while one of 20,000,000 bytes
     * or more goes to the size-error branch.
     */
    private static final int IMAGE_MAX_BYTE_LIMIT = 20000000;

    @Bean
    public UserSingleton userSingleton;

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    Events events;

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    /**
     * A new id is picked for each upload, and every later update reuses it, so the notification is
     * replaced in place rather than posted again.
     */
    private int notificataionId;

    public ImageUploadService() {
        super("ImageUploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // intents are dispatched in ImageUploadService_.onHandleIntent()
    }

    @ServiceAction
    void uploadImage(final String recipeId, final String imageUriString) {
        ImageUploadingEvent.startImageUpload(recipeId);

		// The id falls in the range 0 to 99.
		notificataionId = new Random().nextInt(100);
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		builder = new NotificationCompat.Builder(this);
        builder.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.recipe_image_upload_in_progress))
                .setSmallIcon(android.R.drawable.stat_sys_upload);

        Uri imageUri = Uri.parse(imageUriString);

		try {
            final byte[] data = imageByteArray(imageUri);

            if (data == null) {
                updateNotificationMessage(R.drawable.ic_notification_image_upload_error, getString(R.string.recipe_image_upload_service_byte_array_is_null_error));
                events.fire(ImageUploadingEvent.stopImageUpload(recipeId, false));

            }
            if (data == null || data.length < IMAGE_MAX_BYTE_LIMIT) {
                // An indeterminate progress bar is shown while the request runs;
                // updateNotificationMessage later turns it off with setProgress(0, 0, false).
                builder.setProgress(0, 0, true);
                notificationManager.notify(notificataionId, builder.build());

                // Read and write timeouts of ten minutes each, so a large body sent over a slow
                // connection is not cut off early.
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(10, TimeUnit.MINUTES)
                        .writeTimeout(10, TimeUnit.MINUTES)
                        .build();
                Request request = buildRequest(data, recipeId);

                // execute blocks the calling thread, which IntentService allows because actions
                // are handled on its worker thread.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    updateNotificationMessage(R.drawable.ic_notofication_image_upload_done, getString(R.string.recipe_image_upload_successful));
                    trackingSingleton.trackAction("de.app.image.upload", "imageUpload.success");
                    events.fire(ImageUploadingEvent.stopImageUpload(recipeId, true));
                } else {
                    updateNotificationMessage(R.drawable.ic_notification_image_upload_error, getString(R.string.recipe_image_upload_failed));
                    trackingSingleton.trackAction("de.app.image.upload", "imageUpload.failure");
                    events.fire(ImageUploadingEvent.stopImageUpload(recipeId, false));
                }
                // close releases the response; it is reached only when execute returned without
                // throwing.
                response.close();
            } else {
                updateNotificationMessage(R.drawable.ic_notification_image_upload_error, getString(R.string.recipe_image_upload_image_larger_then_20mb));
                events.fire(ImageUploadingEvent.stopImageUpload(recipeId, false));
            }

		} catch (IOException e) {
			// Any IOException, whether from reading the URI or from the network call, ends here
			// and is reported as a generic upload failure.
			Logging.e("RecipeImageUpload", e.getMessage(), e);
			updateNotificationMessage(R.drawable.ic_notification_image_upload_error, getString(R.string.recipe_image_upload_failed));
            events.fire(ImageUploadingEvent.stopImageUpload(recipeId, false));
		}
    }

	/**
	 * Wraps the bytes as a single form field "image" with file name FILENAME and a JPEG media
	 * type. The form is posted to the recipe's image URL, with the user's API token in a header.
	 */
	private Request buildRequest(byte[] data, String recipeId) {
		@SuppressWarnings("ConstantConditions")
		RequestBody requestBody = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("image", FILENAME, RequestBody.create(MEDIA_TYPE_JPG, data))
				.build();

		return new Request.Builder()
				.addHeader("Connection", "Keep-Alive")
				.addHeader("Cache-Control", "no-cache")
				.addHeader("X-Tellero-Api-Token", userSingleton.getToken())
				.url(ApiHelper.getRecipeImageUrl(recipeId))
				.post(requestBody)
				.build();
	}

    /**
     * Replaces the text and icon and turns off the progress bar, then posts again under the same
     * id so the existing notification is updated.
     */
    private void updateNotificationMessage(int icon, String message) {
        builder.setContentText(message).setSmallIcon(icon).setProgress(0, 0, false);
        notificationManager.notify(notificataionId, builder.build());
    }

	/**
	 * Reads the whole stream into memory. The finally block closes the input stream if it was
	 * opened, and closes the buffer, even when reading throws.
	 */
	private byte[] imageByteArray(Uri imageUri) throws IOException {
		InputStream is = null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			is = getContentResolver().openInputStream(imageUri);
			copyBytes(is, out);
			return out.toByteArray();
		} finally {
			if (is != null)
				is.close();
			out.close();
		}
	}

	/**
	 * Copies in chunks of at most 8192 bytes until read returns -1; for example, a 20,000-byte
	 * stream might take reads of 8192, 8192 and 3616 bytes.
	 */
	private void copyBytes(InputStream is, ByteArrayOutputStream out) throws IOException {
		byte[] byteBuffer = ByteBuffer.allocate(8192).array();
		int bytesRead;
		while ((bytesRead = is.read(byteBuffer, 0, byteBuffer.length)) != -1)
			out.write(byteBuffer, 0, bytesRead);
	}
}
