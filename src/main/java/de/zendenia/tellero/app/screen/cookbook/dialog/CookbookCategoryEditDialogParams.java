/*
 * Carries the arguments of the category edit dialog between a Bundle and its view model. A caller
 * chains the setters on create() and calls toBundle(). On arrival, from(bundle) reads the same
 * three keys back, and inject copies the values into the view model's package-private fields.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class CookbookCategoryEditDialogParams extends de.tellero.raclette.routing.NavParams implements NavParams.Injector<CookbookCategoryEditDialogViewModel> {

    private String nameParam;
    private String descriptionParam;
    private int mode;

    /**
     * A key missing from the bundle gives null for each string and 0 for mode.
     */
    public CookbookCategoryEditDialogParams(Bundle bundle) {
        this.nameParam = bundle.getString("nameParam");
        this.descriptionParam = bundle.getString("descriptionParam");
        this.mode = bundle.getInt("mode");
    }

    public CookbookCategoryEditDialogParams() {}

    public static CookbookCategoryEditDialogParams from(Bundle bundle) {
        return new CookbookCategoryEditDialogParams(bundle);
    }

    public static CookbookCategoryEditDialogParams create() {
        return new CookbookCategoryEditDialogParams();
    }

    /**
     * Overwrites the view model's default mode of 1, so a params object whose mode was never set
     * passes 0; the view model gives every mode other than MODE_CREATE the edit title.
     */
    @Override
    public void inject(CookbookCategoryEditDialogViewModel viewModel) {
        viewModel.nameParam = this.nameParam;
        viewModel.descriptionParam = this.descriptionParam;
        viewModel.mode = this.mode;
    }

    /**
     * Each setter returns this so calls can chain, e.g.
     * create().nameParam("Soups").mode(2).toBundle().
     */
    public CookbookCategoryEditDialogParams nameParam(String nameParam) {
        this.nameParam = nameParam;
        return this;
    }

    public CookbookCategoryEditDialogParams descriptionParam(String descriptionParam) {
        this.descriptionParam = descriptionParam;
        return this;
    }

    public CookbookCategoryEditDialogParams mode(int mode) {
        this.mode = mode;
        return this;
    }

    public String nameParam() {
        return this.nameParam;
    }

    public String descriptionParam() {
        return this.descriptionParam;
    }

    public int mode() {
        return this.mode;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("nameParam", this.nameParam);
        bundle.putString("descriptionParam", this.descriptionParam);
        bundle.putInt("mode", this.mode);
        return bundle;
    }
}
