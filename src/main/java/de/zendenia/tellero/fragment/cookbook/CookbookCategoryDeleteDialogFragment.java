/*
 * Confirmation dialog for deleting one or more cookbook categories by id. The ids arrive as a
 * fragment argument. Confirming records a tracking action, fires a DeleteCookbookCategoriesRequest
 * with the whole list and closes, while cancelling only closes. The dialog itself deletes nothing.
 */
package de.zendenia.tellero.fragment.cookbook;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.event.DeleteCookbookCategoriesRequest;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_cookbook_category_delete_dialog)
public class CookbookCategoryDeleteDialogFragment extends DialogFragment {

    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;

    /**
     * Supplied through the fragment arguments and also saved in instance state, so the same ids
     * survive the fragment being recreated, for example on rotation.
     */
    @FragmentArg
    @InstanceState
    public ArrayList<String> cookbookCategoryIds;

    @Bean
    public Events events;
    @Bean
    public TrackingSingleton trackingSingleton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setting the style before super.onCreate applies the TelleroDialog theme to the dialog.
        setStyle(0, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(R.string.cookbook_category_delete_title);

        buttonPositive.setText(R.string.action_delete);
        buttonNegative.setText(R.string.action_cancel);
    }

    @Click(R.id.buttonPositive)
    public void delete() {
        trackingSingleton.trackAction("de.app.cookbook", "cookbook.category.delete");
        // The whole list goes into one request, so a single confirmation covers every id in it.
        events.fire(new DeleteCookbookCategoriesRequest(cookbookCategoryIds));
        this.dismiss();
    }

    @Click(R.id.buttonNegative)
    public void cancel() {
        this.dismiss();
    }

}
