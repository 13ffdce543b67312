/*
 * Passes the Search to be saved into the create-saved-search dialog. toBundle() stores it as a
 * Serializable under "search", the Bundle constructor casts it back, and inject() hands it to
 * CreateSavedSearchDialogViewModel.search, which the view model needs before it starts.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import android.os.Bundle;

import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.NavParams;

public final class CreateSavedSearchDialogParams
        extends NavParams
        implements NavParams.Injector<CreateSavedSearchDialogViewModel> {

    private Search search;

    public CreateSavedSearchDialogParams(Bundle bundle) {
        // The cast expects the value under "search" to be a Search. A missing key gives null, and
        // the view model then closes the dialog at once.
        this.search = (Search) bundle.getSerializable("search");
    }

    public CreateSavedSearchDialogParams() {
    }

    public static CreateSavedSearchDialogParams from(Bundle bundle) {
        return new CreateSavedSearchDialogParams(bundle);
    }

    public static CreateSavedSearchDialogParams create() {
        return new CreateSavedSearchDialogParams();
    }

    @Override
    public void inject(CreateSavedSearchDialogViewModel target) {
        target.search = this.search;
    }

    public CreateSavedSearchDialogParams search(Search search) {
        this.search = search;
        return this;
    }

    public Search search() {
        return this.search;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("search", this.search);
        return bundle;
    }

}
