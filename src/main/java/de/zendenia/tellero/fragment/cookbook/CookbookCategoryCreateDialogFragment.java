/*
 * Dialog for naming a new cookbook category with an optional description. init styles the dialog
 * and opens the keyboard. The positive button validates the name and, if it is non-empty, fires a
 * CreateCookbookCategoryRequest through Events and closes, leaving creation to whatever handles
 * that event. The negative button just closes.
 */
package de.zendenia.tellero.fragment.cookbook;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.event.CreateCookbookCategoryRequest;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_cookbook_category_create_dialog)
public class CookbookCategoryCreateDialogFragment extends DialogFragment {

    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;
    @ViewById
    public EditText cookbookCategoryName;
    @ViewById
    public EditText cookbookCategoryDescription;

    @Bean
    public DatastoreSingleton datastoreSingleton;
    @Bean
    public UiDao dao;
    @Bean
    Events events;
    @Bean
    public TrackingSingleton trackingSingleton;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the open dialog records another page view.
        trackingSingleton.trackPage("de.app.cookbook.new");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so the dialog built from it uses the
        // TelleroDialog theme.
        setStyle(0, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // Removes the window's own title bar, so the layout's dialogTitle view acts as the
        // heading.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(R.string.cookbook_category_create_title);

        buttonPositive.setText(R.string.action_create);
        buttonNegative.setText(R.string.action_cancel);

        // Shows the soft keyboard as soon as the dialog appears, so the name can be typed at once.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Click(R.id.buttonPositive)
    public void create() {
        // Only a zero-length name is rejected; a name of spaces passes, and the description may be
        // empty. On error the dialog stays open with the message on the field.
        if (cookbookCategoryName.getText().length() == 0) {
            cookbookCategoryName.setError(getText(R.string.cookbook_category_name_empty));
        } else {
            trackingSingleton.trackAction("de.app.cookbook.new", "cookbook.category.create");
            events.fire(new CreateCookbookCategoryRequest(cookbookCategoryName.getText().toString(), cookbookCategoryDescription.getText().toString()));
            this.dismiss();
        }
    }

    @Click(R.id.buttonNegative)
    public void cancel() {
        this.dismiss();
    }

}
