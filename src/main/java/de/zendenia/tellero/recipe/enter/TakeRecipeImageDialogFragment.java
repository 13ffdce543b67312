/*
 * Dialog that lets the user pick where a recipe image comes from. Its rows come from the
 * image_options string array. A tap on row 0 calls takeFromCamera and a tap on row 1 calls
 * takeFromGallery on the registered listener, and both close the dialog. Any other row shows an
 * error toast and the dialog stays open. The listener must be registered with
 * addTakeRecipeImageListener before a row is tapped, because the tap handlers call it without a
 * null check.
 */
package de.zendenia.tellero.recipe.enter;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_take_recipe_image_dialog)
public class TakeRecipeImageDialogFragment extends DialogFragment {

    /**
     * Holds one listener, and a later registration replaces the earlier one.
     */
    private EnterRecipeActivity.TakeRecipeImageListener listener;

    @ViewById
    ListView lvImageOptions;

    @ViewById
    public TextView dialogTitle;

    @ViewById
    public TextView buttonNegative;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    public void addTakeRecipeImageListener(EnterRecipeActivity.TakeRecipeImageListener listener) {
        this.listener = listener;
    }

    @AfterViews
    public void init() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Row positions follow the array's order, and selectImageFrom maps those positions to
        // actions.
        lvImageOptions.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.image_options,
                android.R.layout.simple_list_item_1));
        dialogTitle.setText(R.string.enter_recipe_choose_recipe_image);
        buttonNegative.setText(R.string.action_cancel);
    }

    @ItemClick(R.id.lvImageOptions)
    void selectImageFrom(int id) {
        switch(id) {
            case 0:
                listener.takeFromCamera();
                dismiss();
                break;
            case 1:
                listener.takeFromGallery();
                dismiss();
                break;
            default:
                // Only reached if the array has more than two entries. The toast shows, and the
                // dialog stays open for another choice.
                Toast.makeText(getActivity(),
                        getString(R.string.enter_recipe_choose_recipe_image_error),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Click({R.id.buttonNegative})
    public void onNegative() {
        // Cancel closes the dialog without calling the listener.
        dismiss();
    }

}
