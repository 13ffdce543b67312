/*
 * Carries the bottom sheet's arguments between a Bundle and IngredientsBottomSheetViewModel: the
 * origin, the include-or-exclude mode as a string, and whether the filter field gets focus.
 * Callers chain the setters and call toBundle. The receiving side rebuilds the arguments with
 * from, and inject copies the values into the view model's fields.
 */
package de.zendenia.tellero.app.screen.zutatensuche.bottomsheet;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class IngredientsBottomSheetParams extends NavParams implements NavParams.Injector<IngredientsBottomSheetViewModel> {
    private Origin origin;
    private String initialSelectionState;
    private boolean editTextAutoFocus;
    public IngredientsBottomSheetParams(Bundle bundle) {
        // Keys must match those in toBundle. A missing boolean reads as false and a missing string
        // as null, and the view model's valueOf calls cannot accept null.
        origin = (Origin) bundle.getParcelable("origin");
        initialSelectionState = bundle.getString("initialSelectionState");
        editTextAutoFocus = bundle.getBoolean("editTextAutoFocus");
    }

    public IngredientsBottomSheetParams() {
    }

    public static IngredientsBottomSheetParams from(Bundle bundle) {
        return new IngredientsBottomSheetParams(bundle);
    }

    public static IngredientsBottomSheetParams create() {
        return new IngredientsBottomSheetParams();
    }

    // Injector

    @Override
    public void inject(IngredientsBottomSheetViewModel viewModel) {
        // Assigns straight to the view model's fields; nothing is validated here.
        viewModel.origin = origin;
        viewModel.initialSelectionState = initialSelectionState;
        viewModel.editTextAutoFocus = editTextAutoFocus;
    }

    // setter

    public IngredientsBottomSheetParams origin(Origin origin) {
        // Each setter returns this so calls chain, e.g.
        // create().origin(o).initialSelectionState("EXCLUDE").toBundle().
        this.origin = origin;
        return this;
    }

    public IngredientsBottomSheetParams initialSelectionState(String initialSelectionState) {
        this.initialSelectionState = initialSelectionState;
        return this;
    }

    public IngredientsBottomSheetParams editTextAutoFocus(boolean editTextAutoFocus) {
        this.editTextAutoFocus = editTextAutoFocus;
        return this;
    }

    // getter

    public Origin origin() {
        return this.origin;
    }

    public String initialSelectionState() {
        return this.initialSelectionState;
    }

    public boolean editTextAutoFocus() {
        return this.editTextAutoFocus;
    }

    // toBundle

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("origin", origin);
        bundle.putString("initialSelectionState", initialSelectionState);
        bundle.putBoolean("editTextAutoFocus", editTextAutoFocus);
        return bundle;
    }

}
