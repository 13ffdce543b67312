/*
 * Shows a dialog with one text field filled with the note of the CbCategoryRecipe passed in as a
 * fragment argument. Save tracks the action, fires an EditCookbookCategoryRecipeRequest with the
 * recipe's server id and the typed text through Events, and dismisses the dialog. Cancel only
 * dismisses. The dialog itself neither stores the note nor changes the recipe object.
 */
package de.zendenia.tellero.fragment.cookbook;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.event.EditCookbookCategoryRecipeRequest;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

/**
 * Edits the note the user keeps on a recipe of his cookbook.
 */
@EFragment(R.layout.fragment_cookbook_category_recipe_edit_dialog)
public class CookbookCategoryRecipeEditDialogFragment extends DialogFragment {

    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;
    @ViewById
    public EditText cookbookCategoryRecipeNote;

    @FragmentArg
    @InstanceState
    public CbCategoryRecipe cookbookCategoryRecipe;

    @Bean
    public Events events;
    @Bean
    public TrackingSingleton trackingSingleton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so the dialog is built with the TelleroDialog
        // theme; style 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // Drops the system title bar; the layout's own dialogTitle view shows the title instead.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(R.string.cookbook_category_recipe_edit_title);
        buttonPositive.setText(R.string.action_save);
        buttonNegative.setText(R.string.action_cancel);

        // The recipe is also kept as instance state, so the field is filled again after
        // recreation; a null note leaves the field empty.
        cookbookCategoryRecipeNote.setText(cookbookCategoryRecipe.getNote());

        // Opens the soft keyboard together with the dialog so the note can be typed at once.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Click(R.id.buttonPositive)
    public void edit() {
        trackingSingleton.trackAction("de.app.cookbook", "cookbook.recipe.note.update");
        // Only the server id and the new text leave the dialog; the text is sent as typed, even if
        // it is empty.
        events.fire(new EditCookbookCategoryRecipeRequest(cookbookCategoryRecipe.getServerId(),
                cookbookCategoryRecipeNote.getText().toString()));
        this.dismiss();
    }

    @Click(R.id.buttonNegative)
    public void cancel() {
        this.dismiss();
    }
}
