/*
 * Fifth step of recipe entry, managing a single recipe image. The button toggles between adding
 * and deleting. With no image it shows an info dialog and then TakeRecipeImageDialogFragment,
 * which calls back takeFromCamera or takeFromGallery. With an image it asks for confirmation and
 * clears it. Camera and gallery results arrive in onActivityResult, which decodes the picture into
 * the activity's recipeImage bitmap. The hasImage flag, the button icon and the activity fields
 * recipeImage, recipeImageId and recipe together hold the image state. onResume rebuilds the flag
 * and icon from those fields, and onPause sets the recipe's image flag.
 */
package de.zendenia.tellero.recipe.enter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity;
import de.zendenia.tellero.EnterRecipeActivity_;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.fragment.user.LoginDialogFragment_;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.NetworkImageView;

import java.io.File;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

/**
 * Image
 */
@EFragment(R.layout.fragment_enter_recipe_step_5)
@OptionsMenu(R.menu.fragment_enter_recipe_step)
public class EnterRecipeStep5Fragment extends BaseFragment implements EnterRecipeActivity.TakeRecipeImageListener {
	
    /**
     * Request codes passed to startActivityForResult. onActivityResult compares against them to
     * tell a gallery pick from a camera shot, so the two values must differ.
     */
    private static final int SELECT_FILE = 888;
    private static final int REQUEST_CAMERA = 999;

    @ViewById ImageButton btTakePhoto;
    @ViewById NetworkImageView ivRecipeImage;
    @ViewById ProgressBar progress;

	@Bean EnterRecipeController enterRecipeController;
    @Bean UserSingleton userSingleton;
    @Bean VolleySingleton volleySingleton;

    /**
     * Chooses what a click opens: true leads to the delete confirmation, false to the add flow.
     */
    private boolean hasImage = false;

	@OptionsItem(R.id.enter_recipe_save)
	void save(){
		getActivity().onBackPressed();
	}
	
	@OptionsItem(android.R.id.home)
	void goBack(){
		getActivity().onBackPressed();
	}
	
	@Click
	public void btTakePhotoClicked(){
        if (hasImage){
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.enter_recipe_image_delete_confirm);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // deleteDraftImage runs only when both the recipe id and the image id are set.
                    // Otherwise only the local fields are reset.
                    if (((EnterRecipeActivity_)getActivity()).recipe.getId() != null
                            && ((EnterRecipeActivity_)getActivity()).recipeImageId != null){
                        enterRecipeController.deleteDraftImage(((EnterRecipeActivity_)getActivity()).recipe.getId()
                                , ((EnterRecipeActivity_)getActivity()).recipeImageId);
                    }
                    ((EnterRecipeActivity_)getActivity()).recipeImage = null;
                    ((EnterRecipeActivity_)getActivity()).recipeImageId = null;
                    // Resetting the icon, the flag and the progress bar returns the button to the
                    // add state, so the next click opens the add flow again.
                    btTakePhoto.setImageResource(android.R.drawable.ic_menu_add);
                    hasImage = false;
                    progress.setVisibility(View.GONE);
                }
            });
            builder.show();
        } else{
            //show quality info, then choose camera or gallery
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.enter_recipe_image_quality_info);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    TakeRecipeImageDialogFragment innerDialog = TakeRecipeImageDialogFragment_.builder().build();
                    // Registering this fragment as the listener routes the user's choice back to
                    // takeFromCamera or takeFromGallery.
                    innerDialog.addTakeRecipeImageListener(EnterRecipeStep5Fragment.this);
                    innerDialog.show(getChildFragmentManager(), LoginDialogFragment_.class.getName());
                }
            });
            builder.show();
        }
	}
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves all image state unchanged.
        if (resultCode == Activity.RESULT_OK) {

            //from camera
            if (requestCode == REQUEST_CAMERA) {
                // The camera was told in takeFromCamera to write temp_recipe_image.jpg into
                // external storage. The loop searches that directory's listing for the name and
                // stops at the first match.
                File f = new File(Environment.getExternalStorageDirectory().toString());
                for (File temp : f.listFiles()) {
                    if (temp.getName().equals("temp_recipe_image.jpg")) {
                        f = temp;
                        break;
                    }
                }
                try {
                    Bitmap bitmap;
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

                    // Default options decode the image at full size into memory.
                    bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(),
                            bitmapOptions);
                    ((EnterRecipeActivity_) getActivity()).recipeImage = bitmap;

                    // The icon and flag switch to delete mode only after decoding returns without
                    // an exception.
                    btTakePhoto.setImageResource(android.R.drawable.ic_menu_delete);
                    hasImage = true;
                } catch (Exception e) {
                    // Any exception is only printed, and the icon and flag keep their previous
                    // state.
                    e.printStackTrace();
                }
            } else if (requestCode == SELECT_FILE) {
                // The picked content URI is resolved to a file path through the MediaStore DATA
                // column, read from the first row of the query result.
                Uri selectedImage = data.getData();
                String[] filePathColumn = { MediaStore.Images.Media.DATA };

                Cursor cursor = getActivity().getContentResolver().query(
                        selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String imgDecodableString = cursor.getString(columnIndex);
                cursor.close();

                ((EnterRecipeActivity_)getActivity()).recipeImage = BitmapFactory.decodeFile(imgDecodableString);
                
                // Only the flag changes here. The icon follows when onResume runs resumeState
                // after the picker returns, since it then finds recipeImage set.
                hasImage = true;
            }
        }
    }

	
	private void saveState(){
        // The recipe's image flag tracks only whether a local bitmap is held, not recipeImageId.
        if (((EnterRecipeActivity_)getActivity()).recipeImage != null){
            ((EnterRecipeActivity_)getActivity()).recipe.setHasImage(true);
        } else{
            ((EnterRecipeActivity_)getActivity()).recipe.setHasImage(false);
        }
    }
	
	private void resumeState(){
        // A local bitmap takes precedence: the icon and flag switch to delete mode and nothing is
        // loaded.
        if (((EnterRecipeActivity_)getActivity()).recipeImage != null){
            btTakePhoto.setImageResource(android.R.drawable.ic_menu_delete);
            hasImage = true;
        } else if ( ((EnterRecipeActivity_)getActivity()).recipeImageId != null
                && ((EnterRecipeActivity_)getActivity()).recipe != null){

            // With no local bitmap but a stored image id, the image is fetched by URL through
            // Volley's image loader using the user's token, and the progress bar is shown
            // meanwhile.
            progress.setVisibility(View.VISIBLE);
            ivRecipeImage.setImageUrl(ApiHelper.getRecipeImageUrl(((EnterRecipeActivity_) getActivity()).recipe.getId()
                    , ((EnterRecipeActivity_)getActivity()).recipeImageId
                    , "org", userSingleton.getToken())
                    , volleySingleton.getImageLoader());

            btTakePhoto.setImageResource(android.R.drawable.ic_menu_delete);
            hasImage = true;
        }
    }
	
	@Override
	public void onResume() {
		super.onResume();

        // resumeState runs after super.onResume, so the button reflects image state set while the
        // step was away, including a result delivered to onActivityResult.
        resumeState();

        ((EnterRecipeActivity_)getActivity()).getSupportActionBar().setTitle(getString(R.string.enter_recipe_title_step_5));
	}
	
	@Override
	public void onPause() {
		// The recipe's image flag is brought up to date on every pause.
		saveState();
		super.onPause();
	}

    @Override
    public void takeFromCamera() {
        // EXTRA_OUTPUT makes the camera app write the full picture to temp_recipe_image.jpg in
        // external storage, the file onActivityResult later looks up by name.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment
                        .getExternalStorageDirectory(), "temp_recipe_image.jpg")));

        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void takeFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(
                Intent.createChooser(intent, getString(R.string.enter_recipe_choose_recipe_image)),
                SELECT_FILE);
    }
}
