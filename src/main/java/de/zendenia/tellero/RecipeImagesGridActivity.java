/*
 * Shows the image grid for one recipe and runs the flow that adds the signed-in user's own image
 * to it. Once views are bound, init either loads the image list through the recipe controller or
 * starts the add flow right away, depending on the launch extras. The add flow passes an
 * authentication gate, then a server check for an image this user already gave, then a chooser
 * that offers camera apps and a gallery pick. Gallery picks go through a preview screen first.
 * onActivityResult checks the chosen image and hands its URI to an upload service.
 * currentImagePath carries the output file between the chooser and the result, and the fab stays
 * disabled until an ImageUploadingEvent for this recipe arrives or onResume finds no upload
 * running.
 */
package de.zendenia.tellero;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.melnykov.fab.FloatingActionButton;

import de.zendenia.R;
import de.zendenia.tellero.adapter.RecipeImagesGridAdapter;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.ImageUploadingEvent;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.fragment.AlertDialogFragment;
import de.zendenia.tellero.fragment.AlertDialogFragment_;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeImage;
import de.tellero.api.model.recipe.RecipeImageResponse;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.Constants;
import de.zendenia.tellero.util.BitmapUtils;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.video.VideoActivity_;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

/**
 * Implements the image-list listener to receive grid data and EventSubscriber so upload events
 * reach it between onResume and onPause.
 */
@EActivity(R.layout.activity_recipe_images_grid)
public class RecipeImagesGridActivity extends BaseDrawerActivity implements RecipeController.RecipeImageListListener,
        EventSubscriber {
    private static final String TAG = "RecipeImageIpload";
    private static final String INTERNAL_IMAGE_DIR = "images";
    /**
     * REQUEST_IMAGE marks the chooser result and PREVIEW_IMAGE the preview screen's result;
     * onActivityResult branches on these two codes.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int PREVIEW_IMAGE = 2;
    /**
     * Kept in instance state so recreation does not lose it; loadImagesOfRecipe, onResume and
     * checkUserAlreadyProvidedImage skip their work when it is null.
     */
    @Extra
    @InstanceState
    public Recipe recipe;
    /**
     * When true, init starts the add flow without loading the grid first; addImageClick loads the
     * grid and also starts the add flow.
     */
    @Extra
    public boolean addFirstImageClick;
    @Extra
    public boolean addImageClick;
    @ViewById
    public GridView imageGrid;
    @ViewById
    public FloatingActionButton fab;
    @Bean
    public VolleySingleton volleySingleton;
    @Bean
    public UserSingleton userSingleton;
    @Bean
    public RecipeController recipeController;
    @Bean
    public Events events;
    /**
     * String form of the output URI made for the chooser. It is saved in instance state because
     * the activity may be recreated while the camera app is in front. It is cleared once an upload
     * is handed to the service.
     */
    @InstanceState
    public String currentImagePath;
    /**
     * Stops a second check request from starting while one is running. It is reset in
     * dismissProgressDialog and when the views are set up again after recreation.
     */
    @InstanceState
    public boolean checkImageProvidedInProgress;
    /**
     * Exists only while the existing-image check runs and is not saved across recreation.
     */
    private ProgressDialog progressDialog;
    /**
     * Set once the add-image extras have been handled, so recreation does not start the upload
     * flow again.
     */
    @InstanceState
    boolean extraClickHandled;
    /**
     * Set by uploadImage, which runs from onActivityResult just before onResume and before the
     * service has marked the upload as running.
     */
    private boolean uploadHandedOff;

    public RecipeImagesGridActivity() {
        // The two fixed strings are passed unchanged to the base drawer activity.
        super("de.app.rezept.show.picture", "ckandroid_rezeptbild");
    }

    @Override
    protected void onStop() {
        // Pending requests of the recipe controller are cancelled before the base class stops.
        recipeController.cancelAllRequests();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // disable the button to upload a new image if the same operation is in progress
        if (recipe != null) {
            // This re-applies the disabled state after the activity comes back while an upload for
            // this recipe is still running or was just handed off, and enables the button
            // otherwise.
            fab.setEnabled(!uploadHandedOff && !ImageUploadingEvent.isImageUploadInProgress(recipe.getId()));
        }
        // Cleared after one use, so the hand-off flag only covers the first resume after
        // uploadImage; later resumes depend on ImageUploadingEvent's running state alone.
        uploadHandedOff = false;

        // Paired with unregister in onPause, so upload events are only handled while this activity
        // is resumed. An event fired while it is paused shows no toast here, but the fab check
        // above still sets the button state on return.
        events.register(this);
        SelectNavItemEvent.fireDeselectAll(events);
    }

    @Override
    protected void onPause() {
        super.onPause();
        events.unregister(this);
    }

    @AfterViews
    public void init() {
        initDrawer();
        initActionBarAndBackStackListener();
        setBackAsUpIndicator();
        fab.attachToListView(imageGrid);
        // The flag is restored from instance state. If it was true when the old instance died
        // mid-request, that request's callbacks refer to the old instance, so without this reset
        // the stale value would block every later check.
        checkImageProvidedInProgress = false;
        // Example: after a rotation with addImageClick true, extraClickHandled comes back true, so
        // only the last branch runs and the grid reloads without reopening the upload flow.
        if (addFirstImageClick && !extraClickHandled) {
            uploadRecipeImage();
        } else if (addImageClick && !extraClickHandled) {
            loadImagesOfRecipe();
            uploadRecipeImage();
        } else {
            loadImagesOfRecipe();
        }
        extraClickHandled = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean eventConsumed = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                eventConsumed = super.onOptionsItemSelected(item);
        }
        return eventConsumed;
    }

    private void loadImagesOfRecipe() {
        if (recipe != null) {
            // The limit comes from the application constant; the result arrives in
            // recipeImageListResponse, or in recipeImageListError on failure.
            recipeController.getRecipeImageList(this, recipe.getId(), TelleroApplication.RECIPE_IMAGE_LIMIT, 0, 2, 0);
        }
    }

    @Override
    public void recipeImageListResponse(RecipeImageResponse response) {
        ArrayList<RecipeImage> results = response.getResults();
        // A new adapter is built for each response, so every reload rebuilds the whole grid from
        // the returned results.
        RecipeImagesGridAdapter adapter = new RecipeImagesGridAdapter(
                getApplicationContext(),
                results,
                recipe,
                volleySingleton,
                userSingleton
        );
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions are turned into image indexes by subtracting the adapter's
                // offset; with an offset of 1, position 3 opens image index 2 in the fullscreen
                // view.
                onSelected(adapter.getItem(position), position - adapter.getRecipesImagesIndexOffset());
            }
        });
    }

    protected void onSelected(Object o, int imagesIndex) {
        // Any grid item that is not a RecipeImage is treated as the recipe's video and opens the
        // video screen.
        if (o instanceof RecipeImage) {
            onImageSelected(imagesIndex);
        } else {
            VideoActivity_.intent(this).videoId(recipe.getRecipeVideoId()).videoTitle(recipe.getTitle()).start();
        }
    }

    protected void onImageSelected(int index) {
        RecipeImageFullscreenActivity_.intent(this)
                .recipeId(recipe.getId())
                .showIndex(index)
                .start();
    }

    /**
     * List errors are ignored, so the grid keeps whatever adapter it had, or stays empty.
     */
    @Override
    public void recipeImageListError(VolleyError error) {
    }

    public void onEventMainThread(ImageUploadingEvent event) {
        // Only events for this activity's recipe count. The fab is re-enabled on both success and
        // failure, and only the toast text differs.
        if (event != null && event.getRecipeId() != null && event.getRecipeId().equals(recipe.getId())) {
            fab.setEnabled(true);
            if (event.isUploadSuccessful()) {
                Toast.makeText(this, getString(R.string.recipe_image_upload_successful), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, getString(R.string.recipe_image_upload_failed), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {

    }

    @Click(R.id.fab)
    public void uploadRecipeImage() {
        // checkUserAlreadyProvidedImage runs only for an authenticated user; the string resource
        // is handed over for the authentication-required prompt.
        userSingleton.executeIfAuthenticated(new UserSingleton.ExecuteIfAuthenticatedListener() {
            @Override
            public void execute() {
                checkUserAlreadyProvidedImage();
            }
        }, getSupportFragmentManager(), R.string.common_authentication_required);
    }

    private void checkUserAlreadyProvidedImage() {
        // The flag makes repeated fab taps during a running check do nothing until
        // dismissProgressDialog clears it.
        if (!checkImageProvidedInProgress && recipe != null) {
            checkImageProvidedInProgress = true;
            // show loading progressdialog
            progressDialog = new ProgressDialog(this);
            progressDialog.show();

            // Any successful response, even an empty array, is taken to mean the user already gave
            // an image. An error whose body parses into a notification means none exists yet, and
            // any other error is reported as a connection problem.
            GsonRequest<RecipeImageResponse[]> request = new GsonRequest<>(
                    Request.Method.GET,
                    ApiHelper.getMyImagesUrl(recipe.getId()),
                    RecipeImageResponse[].class,
                    userSingleton.getAuthParams(),
                    new Response.Listener<RecipeImageResponse[]>() {
                        @Override
                        public void onResponse(RecipeImageResponse[] response) {
                            showImageAlreadyPresentErrorDialog();
                            dismissProgressDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AbstractNotification notification = NotificationParser.byVolleyError(error);
                            if (notification != null) {
                                // user has no image for this recipe
                                dismissProgressDialog();
                                showProvideImageSystemDialog();
                            } else {
                                Toast.makeText(RecipeImagesGridActivity.this, R.string.common_could_not_connect_to_server,
                                        Toast.LENGTH_LONG).show();
                                dismissProgressDialog();
                            }
                        }
                    }
            );
            // The request goes on the shared Volley queue and is tagged with this activity.
            volleySingleton.getRequestQueue().add(request).setTag(this);
        }
    }

    /**
     * The flag is cleared even when no dialog is showing, so each callback path of the check lets
     * the next one start.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        checkImageProvidedInProgress = false;
    }

    private void showImageAlreadyPresentErrorDialog() {
        Bundle args = new Bundle();
        // These keys are the arguments AlertDialogFragment is built with: title, message and
        // button text.
        args.putString("alertDialogTitle", getString(R.string.upload_image_already_exists_error_title));
        args.putString("alertDialogText", getString(R.string.upload_image_already_exists_error_message));
        args.putString("alertDialogButton", getString(R.string.common_ok));
        AlertDialogFragment dialogFragment = AlertDialogFragment_.builder().build();
        dialogFragment.setArguments(args);
        dialogFragment.show(getSupportFragmentManager(), AlertDialogFragment_.class.getName());
    }

    protected void showProvideImageSystemDialog() {
        Uri uri;
        try {
            // The output URI must exist before the chooser opens, because camera apps write into
            // it through EXTRA_OUTPUT. Its string is kept so onActivityResult can find the photo.
            // If it cannot be made, the flow stops with a toast.
            uri = createImageFile();
            currentImagePath = uri.toString();
        } catch (IOException e) {
            Toast.makeText(RecipeImagesGridActivity.this, getString(R.string.recipe_image_upload_could_not_create_temp_file), Toast.LENGTH_LONG).show();
            Logging.e(TAG, "Could not create temp image file", e);
            return;
        }

        List<Intent> cameraIntents = createCameraIntentsList(uri);

        // filesystem
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        // build intent choser
        Intent chooserIntent = Intent.createChooser(pickIntent, getString(R.string.upload_image_take_or_choose_picture_intent_title));
        // The camera intents are offered next to the gallery pick in the chooser; with no camera
        // app the list is empty and only the pick remains.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        // show chooser and keep the request code for activity result
        startActivityForResult(chooserIntent, REQUEST_IMAGE);
    }

    private List<Intent> createCameraIntentsList(Uri uri) {
        List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No activity handles image capture, so an empty list is returned.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            boolean writable = isExternalStorageWritable();
            // all activities that can take a picture
            List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                // One copy of the capture intent per camera activity, each with an explicit
                // component, so each app gets the output URI itself.
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Without writable external storage the URI is a FileProvider content URI into the
                // cache dir, so each camera package is granted read and write on it explicitly.
                // The grants are revoked in onActivityResult once the chooser result arrives.
                if (!writable) {
                    grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, ApiHelper.RECIPE_IMAGE_MIME_TYPE);
                }
                cameraIntents.add(intent);
            }
        }
        return cameraIntents;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Grants are revoked for every chooser result, cancelled ones too, so the camera apps'
        // access does not outlive the chooser.
        if (requestCode == REQUEST_IMAGE && currentImagePath != null) {
            revokeUriPermission(Uri.parse(currentImagePath),
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // Example: a null intent, or one with no data, counts as a camera result; returned
                // data with no action counts as a gallery pick.
                boolean isCamera = isResultFromCamera(data);
                Uri selectedImageUri = null;
                if (!isCamera) {
                    // filesystem
                    selectedImageUri = data.getData();
                    // preview the filesystem image and allow removal before upload
                    Intent intentReview = new Intent(this, RecipeImagePreviewFullscreenActivity_.class);
                    intentReview.setData(selectedImageUri);
                    // A canceled preview reopens the chooser below; an accepted one comes back as
                    // PREVIEW_IMAGE with the URI to upload.
                    startActivityForResult(intentReview, PREVIEW_IMAGE);
                    return; // abort and wait for the intent result.
                } else if (currentImagePath != null) {
                    // from the camera (camera always deliver null as data)
                    selectedImageUri = Uri.parse(currentImagePath);
                    getContentResolver().notifyChange(selectedImageUri, null);

                    // revoke permission
                    revokeUriPermission(selectedImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    revokeUriPermission(selectedImageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // dispatch upload
                if (selectedImageUri != null) {
                    // Add taken photo to the gallery
                    addImageToGallery(selectedImageUri);
                    // The scan broadcast is sent before the upload starts. selectedImageUri is
                    // null only for a camera result when currentImagePath was null, which leads to
                    // the toast below.
                    uploadImage(selectedImageUri);
                } else {
                    Toast.makeText(RecipeImagesGridActivity.this, getString(R.string.recipe_image_upload_could_not_load_image), Toast.LENGTH_LONG).show();
                }
            }
            if (requestCode == PREVIEW_IMAGE) {
                // uri to the image already resized and rotated
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    uploadImage(uri);
                } else {
                    Toast.makeText(RecipeImagesGridActivity.this, getString(R.string.recipe_image_upload_could_not_load_image), Toast.LENGTH_LONG).show();
                }
            }
        }
        // Cancelling the preview reopens the chooser, which makes a new output URI and resets
        // currentImagePath.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == PREVIEW_IMAGE) {
                // return to the gallery chooser
                showProvideImageSystemDialog();
            }
        }
    }

    private void addImageToGallery(Uri uri) {
        // Request the media scanner to scan the image.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        this.sendBroadcast(intent);
    }

    private boolean isResultFromCamera(Intent data) {
        boolean isCamera;
        // Decides the source from the returned intent alone: a missing intent or URI, or the
        // capture action, means camera.
        if (data == null || data.getData() == null) {
            isCamera = true;
        } else {
            String action = data.getAction();
            if (action == null) {
                isCamera = false;
            } else {
                isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
            }
        }
        return isCamera;
    }

    private void uploadImage(Uri selectedImageUri) {
        if (selectedImageUri != null) {
            InputStream stream = null;
            try {
                // The stream is only used to read the image size. The upload service gets the URI
                // string, not this stream.
                stream = getContentResolver().openInputStream(selectedImageUri);
                if (stream != null) {
                    BitmapUtils.Size size = BitmapUtils.detectSize(stream);

                    // allow only larger images - we do not allow upscaling

                    if (size.width == -1) {
                        Toast.makeText(RecipeImagesGridActivity.this, getString(R.string.recipe_image_upload_could_not_parse_image), Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Widths exactly at the minimum pass and anything below is refused, since
                    // images are never scaled up.
                    if (size.width < ApiHelper.RECIPE_IMAGE_MIN_WIDTH_SIZE) {
                        Toast.makeText(RecipeImagesGridActivity.this, getString(R.string.recipe_image_upload_width_to_small, ApiHelper.RECIPE_IMAGE_MIN_WIDTH_SIZE), Toast.LENGTH_LONG).show();
                        return;
                    }


                    String resolvedType = getContentResolver().getType(selectedImageUri);
                    // A null type from the resolver passes; only a known type that differs from
                    // the recipe image MIME type is refused.
                    if (resolvedType != null && !resolvedType.equals(ApiHelper.RECIPE_IMAGE_MIME_TYPE)) {
                        Toast.makeText(RecipeImagesGridActivity.this, getString(R.string.recipe_image_upload_pick_only_jpg_error), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // no streams for posting the bitmap,
                    // disable upload while running the image upload and let the service handle the post and result interaction
                    ImageUploadService_.intent(getApplication()).uploadImage(recipe.getId(), selectedImageUri.toString()).start();
                    fab.setEnabled(false);
                    uploadHandedOff = true;
                    currentImagePath = null;
                    Toast.makeText(RecipeImagesGridActivity.this, getString(R.string.recipe_image_upload_in_progress), Toast.LENGTH_LONG).show();
                }
            } catch (FileNotFoundException e) {
                Toast.makeText(RecipeImagesGridActivity.this, getString(R.string.recipe_image_upload_could_not_open_image), Toast.LENGTH_LONG).show();
            } finally {
                // Runs on every path, including the early returns after failed checks, so the
                // stream opened above is always closed.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Logging.e(TAG, "Error during closing the input stream of the new provided recipe image.", e);
                    }
                }
            }
        }
    }

    private Uri createImageFile() throws IOException {
        Uri uri;
        if (isExternalStorageWritable()) {
            File storageDir = getAlbumStorageDir(getString(R.string.app_name));
            // The name depends only on the recipe id, e.g. Rezeptbild-42.jpg for recipe 42, so a
            // later photo for the same recipe reuses that path.
            File imageFile = new File(storageDir, "Rezeptbild-" + recipe.getId() + ".jpg");
            uri = Uri.fromFile(imageFile);
        } else {
            File intermediateDir = new File(getCacheDir().getAbsoluteFile(), INTERNAL_IMAGE_DIR);
            // A single fixed file in the cache dir serves every recipe and is reused each time;
            // its parent directory is created first.
            File imageFile = new File(intermediateDir, "temp_reicpe_image.jpg");
            imageFile.getParentFile().mkdirs();
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(this, Constants.FILE_PROVIDER_AUTHORITY, imageFile);
        }
        return uri;
    }

    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable, so read-only or missing storage falls back to the
        // cache file.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    private File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // File.mkdirs also returns false when the directory already exists, so this log line alone
        // does not mean the directory is missing; the File is returned either way.
        if (!file.mkdirs()) {
            Logging.e(TAG, "Directory not created");
        }
        return file;
    }
}
