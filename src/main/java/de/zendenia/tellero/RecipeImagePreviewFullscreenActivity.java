/*
 * Previews an image given as the intent's data URI, scaled to fit a full-screen view with dimmed
 * system bars. Accept returns the same URI with RESULT_OK, and discard returns RESULT_CANCELED
 * with no data. Either button closes the screen.
 */
package de.zendenia.tellero;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import de.zendenia.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Fullscreen;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.WindowFeature;

@EActivity(R.layout.activity_recipe_image_preview_fullscreen)
@Fullscreen
@WindowFeature(Window.FEATURE_NO_TITLE)
public class RecipeImagePreviewFullscreenActivity extends AppCompatActivity {

    @ViewById
    public ImageView recipeImagePreview;
    @ViewById
    public ImageButton recipeImagePreviewAcceptButton, recipeImagePreviewDiscardButton;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dim the system bars; return to low profile 5 seconds after they become visible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            final View rootView = getWindow().getDecorView();
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

            rootView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int systemUiVisibility) {
                    // Whenever the bars become fully visible, they are dimmed again 5000 ms later.
                    if (systemUiVisibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                            }
                        }, 5000);
                    }
                }
            });
        }
    }

    @AfterViews
    public void init() {
        // Without an intent or a data URI, no image is loaded and the preview stays empty.
        if (getIntent() != null && getIntent().getData() != null) {
            Uri imagePath = getIntent().getData();
            Glide.with(this).load(imagePath)
                    .fitCenter().into(recipeImagePreview);
        }
    }

    @Click(R.id.recipeImagePreviewAcceptButton)
    void onAcceptClick() {
        Intent intent = new Intent();
        // The caller receives the exact URI it passed in.
        intent.setData(getIntent().getData());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Click(R.id.recipeImagePreviewDiscardButton)
    void onDiscardClick() {
        // No data intent goes back with a discard.
        setResult(RESULT_CANCELED, null);
        finish();
    }
}
