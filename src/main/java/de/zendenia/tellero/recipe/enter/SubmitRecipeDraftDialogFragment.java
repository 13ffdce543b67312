/*
 * Dialog that asks whether to save the recipe being entered as a draft. OK asks
 * EnterRecipeController to save and passes this dialog as the SaveDraftListener. On success,
 * draftSaved closes the dialog and steps back from the screen behind it. On failure it only logs,
 * so the dialog stays open. Cancel asks the controller to dismiss the draft, closes the dialog and
 * also steps back.
 */
package de.zendenia.tellero.recipe.enter;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.NotificationParser;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_submit_draft_dialog)
public class SubmitRecipeDraftDialogFragment extends DialogFragment
        implements EnterRecipeActivity.SaveDraftListener {

    @ViewById
    TextView dialogTitle;

    @ViewById
    TextView message;

    @ViewById
    TextView buttonPositive;

    @ViewById
    TextView buttonNegative;

    @Bean
    EnterRecipeController enterRecipeController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle only affects a dialog that has not been created yet, so it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // The window's own title bar is removed because the layout's dialogTitle view shows the
        // title.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTitle.setText(R.string.enter_recipe_dialog_title_create_draft);
        message.setText(R.string.enter_recipe_dialog_message_create_draft);
        message.setVisibility(TextView.VISIBLE);
        buttonNegative.setText(R.string.action_cancel);
        buttonPositive.setText(android.R.string.ok);
    }

    @Click
    public void buttonPositiveClicked() {
        // The result arrives through draftSaved or draftSavedError on this fragment, and the
        // dialog stays open until then.
        enterRecipeController.saveDraft(this, null);
    }



    @Click
    public void buttonNegativeClicked() {
        enterRecipeController.dismissDraft();
        dismiss();
        // After the dialog closes, the back press leaves the screen that opened it.
        getActivity().onBackPressed();
    }


    @Override
    public void draftSaved() {
        dismiss();
        getActivity().onBackPressed();
    }

    @Override
    public void draftSavedError(VolleyError error) {
        // Nothing is shown to the user on failure. The dialog stays open, so OK can be tapped
        // again or Cancel used.
        Logging.e("&%&%&%&%&%&%&%&%&", NotificationParser.byVolleyError(error).toString());
    }
}
