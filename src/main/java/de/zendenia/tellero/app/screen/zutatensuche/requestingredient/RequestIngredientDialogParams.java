/*
 * Carries the dialog's origin and any prefilled ingredient text between a Bundle and
 * RequestIngredientDialogViewModel. create() and the fluent setters build it. toBundle writes
 * origin as a Parcelable and the text as a String under fixed keys, and the Bundle constructor
 * reads them back under the same keys. inject copies both values into the view model's public
 * fields, and either value may be null.
 */
package de.zendenia.tellero.app.screen.zutatensuche.requestingredient;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RequestIngredientDialogParams
        extends NavParams
        implements NavParams.Injector<RequestIngredientDialogViewModel> {

// ------------------------------------------------------------------------
// Parameters
// ------------------------------------------------------------------------


    private Origin origin;


    private String missingIngredientInput;


// ------------------------------------------------------------------------
// Constructors
// ------------------------------------------------------------------------

    public RequestIngredientDialogParams(Bundle savedInstanceState) {
        // getParcelable and getString return null for an absent key, so a bundle without these
        // entries gives null for both.
        origin = savedInstanceState.getParcelable("origin");
        missingIngredientInput = savedInstanceState.getString("missingIngredientInput");
    }

    public RequestIngredientDialogParams() {
    }

    public static RequestIngredientDialogParams from(Bundle savedInstanceState) {
        return new RequestIngredientDialogParams(savedInstanceState);
    }

    public static RequestIngredientDialogParams create() {
        return new RequestIngredientDialogParams();
    }

// ------------------------------------------------------------------------
// NavParams.Injector
// ------------------------------------------------------------------------

    @Override
    public void inject(RequestIngredientDialogViewModel viewModel){
        // Nulls are copied too, and the view model checks origin and missingIngredientInput for
        // null before using them.
        viewModel.origin = origin;
        viewModel.missingIngredientInput = missingIngredientInput;
    }

// ------------------------------------------------------------------------
// Fluent Interface
// ------------------------------------------------------------------------

    public RequestIngredientDialogParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    /**
     * Null or empty text leaves the dialog's input unfilled, because the view model only applies a
     * non-empty prefill.
     */
    public RequestIngredientDialogParams missingIngredientInput(String missingIngredientInput) {
        this.missingIngredientInput = missingIngredientInput;
        return this;
    }

    public Origin origin(){
        return origin;
    }

    public String missingIngredientInput(){
        return missingIngredientInput;
    }
// ------------------------------------------------------------------------
// Extras - Overrides
// ------------------------------------------------------------------------

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        // These keys must match those read in the Bundle constructor; a mismatch comes back as
        // null.
        bundle.putParcelable("origin", origin);
        bundle.putString("missingIngredientInput", missingIngredientInput);


        return bundle;
    }

}
