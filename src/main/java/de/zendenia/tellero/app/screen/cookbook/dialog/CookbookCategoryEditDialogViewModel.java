/*
 * Holds the state of the category create/edit dialog and checks the entered name. Navigation
 * params fill nameParam, descriptionParam and mode. On creation these seed the editable name and
 * description and choose the title. Each change of name is validated, which drives errorText and
 * saveEnabled for the dialog view. Save returns the name and description to the caller; cancel
 * returns no result.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.functions.Action1;

public class CookbookCategoryEditDialogViewModel extends BaseViewModel {

    /**
     * Package-private so that inject in the params class of this package can set them.
     */
    String nameParam;
    String descriptionParam;
    public final static int MODE_CREATE = 1;
    public final static int MODE_EDIT = 2;
    /**
     * Defaults to MODE_CREATE; any other value, including 0, gets the edit title in
     * onViewModelCreated.
     */
    int mode = 1;
    public Command<Void> cancelClick = createAndBindCommand();
    public Command<Void> saveClick = createAndBindCommand();
    public Value<String> dialogTitle = Value.create();
    public Value<String> name = Value.create();
    public Value<String> description = Value.create();
    /**
     * Package-private and read by the dialog, which shows it on the name field; null means no
     * error.
     */
    Value<String> errorText = Value.create();
    public Value<Boolean> saveEnabled = Value.create(false);
    private final ResourcesService resourcesService;

    public static final String RESULT_KEY_NAME = "name";
    public static final String RESULT_KEY_DESC = "desc";

    public CookbookCategoryEditDialogViewModel(final ResourcesService resourcesService) {
        this.resourcesService = resourcesService;
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        name.set(nameParam);
        description.set(descriptionParam);
        dialogTitle.set(resourcesService.string(mode == MODE_CREATE ? R.string.cookbook_edit_dialog_title_create : R.string.cookbook_edit_dialog_title_edit));
        bindCommands();
        bindValidation();
    }

    private void bindCommands() {
        saveClick.subscribe(new Action1<Void>() {
            @Override
            public void call(final Void v) {
                // The result holds the name as typed, without trimming: " Salads " passes
                // validation and is returned with its spaces, under RESULT_KEY_NAME and
                // RESULT_KEY_DESC.
                final Bundle bundle = new Bundle();
                bundle.putString(RESULT_KEY_NAME, name.get());
                bundle.putString(RESULT_KEY_DESC, description.get());
                // The result is handed over before back() closes the dialog.
                navigate().returnResult(new ResultValue(bundle, null));

                navigate().back();
            }
        });
        cancelClick.subscribe(new Action1<Void>() {
            @Override
            public void call(final Void v) {
                // Cancelling reports no result to the caller before the dialog closes.
                navigate().cancelResult();

                navigate().back();
            }
        });
    }

    private void bindValidation() {
        // Validation runs again on each emitted name, for as long as the view model's lifecycle
        // lasts.
        name.asObservable()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(final String name) {
                        validate(name);
                    }
                });
    }

    private void validate(final String name) {
        // Blank input such as "   " trims to length 0, so it shows the empty-name error and
        // disables save.
        if (name == null || name.trim().length() == 0) {
            errorText.set(resourcesService.string(R.string.cookbook_edit_dialog_name_error_empty));
            saveEnabled.set(false);
        } else if (nameTrimmedEqualsHauptkategorieName(name)) {
            errorText.set(resourcesService.string(R.string.cookbook_edit_dialog_name_error_hauptkategorie));
            saveEnabled.set(false);
        } else {
            // A null error text clears the message on the name field.
            errorText.set(null);
            saveEnabled.set(true);
        }
    }

    /**
     * Expects a non-null name; validate rules out null before calling this.
     */
    private boolean nameTrimmedEqualsHauptkategorieName(final String name) {
        return "Hauptkategorie".equals(name.trim());
    }
}
