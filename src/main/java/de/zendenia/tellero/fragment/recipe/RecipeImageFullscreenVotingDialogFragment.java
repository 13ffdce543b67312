/*
 * Shows a titleless rating dialog with fixed title and button texts. The positive button reports
 * RESULT_OK to the target fragment through onActivityResult and closes the dialog; the negative
 * button only closes it.
 */
package de.zendenia.tellero.fragment.recipe;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import de.zendenia.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_image_fullscreen_rating_dialog)
public class RecipeImageFullscreenVotingDialogFragment extends DialogFragment {
    @ViewById public TextView dialogTitle;
    @ViewById public LinearLayout dialogContent;
    @ViewById public TextView buttonPositive;
    @ViewById public TextView buttonNegative;

    @ViewById public RatingBar ratingBar;
    @ViewById public TextView tvRateWarning;
    @ViewById public ProgressBar progress;

    @AfterViews
    public void init() {
        // Removes the window title so the layout's own dialogTitle view serves as the heading.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTitle.setText(R.string.recipe_rating_title);
        buttonPositive.setText(R.string.action_rate);
        buttonNegative.setText(R.string.action_cancel);
    }

    @Click(R.id.buttonPositive)
    public void accept() {
        // Needs a target fragment set with setTargetFragment, because the result goes to
        // getTargetFragment(). No Intent data is sent, so the receiver gets only the request code
        // and RESULT_OK.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);

        dismiss();
    }

    @Click(R.id.buttonNegative)
    void cancel() {
        dismiss();
    }
}
