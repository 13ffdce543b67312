/*
 * Carries the arguments of the category select dialog between a Bundle and its view model. A
 * caller builds it with create() and the chained setters, then calls toBundle(). The receiving
 * side rebuilds it with from(bundle) from the same four keys, and inject copies each value into
 * the view model's fields. The constructor and toBundle must use matching keys for the round trip
 * to work.
 */
package de.zendenia.tellero.app.screen.cookbook.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class CookbookCategorySelectDialogParams extends de.tellero.raclette.routing.NavParams implements NavParams.Injector<CookbookCategorySelectDialogViewModel> {

    private String inactiveCategoryId;
    private String preselectedCategoryId;
    private java.util.ArrayList<String> inactiveCategoryIds;
    private int mode;

    public CookbookCategorySelectDialogParams(Bundle bundle) {
        this.inactiveCategoryId = bundle.getString("inactiveCategoryId");
        this.preselectedCategoryId = bundle.getString("preselectedCategoryId");
        // The list travels as a Serializable and is cast back to ArrayList<String> unchecked; a
        // missing key gives null.
        this.inactiveCategoryIds = (java.util.ArrayList<String>) bundle.getSerializable("inactiveCategoryIds");
        // A missing mode reads as 0.
        this.mode = bundle.getInt("mode");
    }

    public CookbookCategorySelectDialogParams() {}

    public static CookbookCategorySelectDialogParams from(Bundle bundle) {
        return new CookbookCategorySelectDialogParams(bundle);
    }

    public static CookbookCategorySelectDialogParams create() {
        return new CookbookCategorySelectDialogParams();
    }

    @Override
    public void inject(CookbookCategorySelectDialogViewModel viewModel) {
        viewModel.inactiveCategoryId = this.inactiveCategoryId;
        viewModel.preselectedCategoryId = this.preselectedCategoryId;
        // The list is handed over by reference, so a later change made through this object or
        // through the view model is seen by both.
        viewModel.inactiveCategoryIds = this.inactiveCategoryIds;
        viewModel.mode = this.mode;
    }

    /**
     * Each setter returns this for chaining, e.g.
     * create().preselectedCategoryId("c1").mode(1).toBundle().
     */
    public CookbookCategorySelectDialogParams inactiveCategoryId(String inactiveCategoryId) {
        this.inactiveCategoryId = inactiveCategoryId;
        return this;
    }

    public CookbookCategorySelectDialogParams preselectedCategoryId(String preselectedCategoryId) {
        this.preselectedCategoryId = preselectedCategoryId;
        return this;
    }

    /**
     * Takes an ArrayList rather than a List because the value is stored with putSerializable.
     */
    public CookbookCategorySelectDialogParams inactiveCategoryIds(java.util.ArrayList<String> inactiveCategoryIds) {
        this.inactiveCategoryIds = inactiveCategoryIds;
        return this;
    }

    public CookbookCategorySelectDialogParams mode(int mode) {
        this.mode = mode;
        return this;
    }

    public String inactiveCategoryId() {
        return this.inactiveCategoryId;
    }

    public String preselectedCategoryId() {
        return this.preselectedCategoryId;
    }

    public java.util.ArrayList<String> inactiveCategoryIds() {
        return this.inactiveCategoryIds;
    }

    public int mode() {
        return this.mode;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("inactiveCategoryId", this.inactiveCategoryId);
        bundle.putString("preselectedCategoryId", this.preselectedCategoryId);
        bundle.putSerializable("inactiveCategoryIds", this.inactiveCategoryIds);
        bundle.putInt("mode", this.mode);
        return bundle;
    }
}
