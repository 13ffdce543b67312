/*
 * Collects the settings of the recipe text dialog: the recipe id, the prefilled text, a success
 * action class, the title and confirm string resource ids, and whether empty input is accepted.
 * Callers chain the setters after create(). toBundle writes each value under a key equal to its
 * field name, and the bundle constructor reads them back under the same keys, so the two must
 * change together. inject writes nothing into RezeptTextViewModel, so the receiver reads the
 * values through the getters.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RezeptTextParams extends NavParams implements NavParams.Injector<RezeptTextViewModel> {

    private String recipeId;
    private String text;
    /**
     * Stored as a Class object rather than an instance. It travels through the bundle as a
     * Serializable, which Class implements.
     */
    private Class<?> successActionClass;
    private int titleStringRes;
    private int confirmStringRes;
    private boolean emptyAllowed;

    /**
     * Missing keys fall back to the Bundle defaults: null for both strings and the class, 0 for
     * both resource ids, and false for emptyAllowed.
     */
    public RezeptTextParams(final Bundle bundle) {
        recipeId = bundle.getString("recipeId");
        text = bundle.getString("text");
        // The cast succeeds only if the stored value is a Class or null; any other Serializable
        // under this key throws ClassCastException.
        successActionClass = (Class<?>) bundle.getSerializable("successActionClass");
        titleStringRes = bundle.getInt("titleStringRes");
        confirmStringRes = bundle.getInt("confirmStringRes");
        emptyAllowed = bundle.getBoolean("emptyAllowed");
    }

    public RezeptTextParams() {
    }

    public static RezeptTextParams from(final Bundle bundle) {
        return new RezeptTextParams(bundle);
    }

    public static RezeptTextParams create() {
        return new RezeptTextParams();
    }

    public RezeptTextParams recipeId(final String recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    public RezeptTextParams text(final String text) {
        this.text = text;
        return this;
    }

    public RezeptTextParams successActionClass(final Class<?> successActionClass) {
        this.successActionClass = successActionClass;
        return this;
    }

    public RezeptTextParams titleStringRes(final int titleStringRes) {
        this.titleStringRes = titleStringRes;
        return this;
    }

    public RezeptTextParams confirmStringRes(final int confirmStringRes) {
        this.confirmStringRes = confirmStringRes;
        return this;
    }

    public RezeptTextParams emptyAllowed(final boolean emptyAllowed) {
        this.emptyAllowed = emptyAllowed;
        return this;
    }

    public String recipeId() {
        return recipeId;
    }

    public String text() {
        return text;
    }

    public Class<?> successActionClass() {
        return successActionClass;
    }

    public int titleStringRes() {
        return titleStringRes;
    }

    public int confirmStringRes() {
        return confirmStringRes;
    }

    public boolean emptyAllowed() {
        return emptyAllowed;
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString("recipeId", recipeId);
        bundle.putString("text", text);
        bundle.putSerializable("successActionClass", successActionClass);
        bundle.putInt("titleStringRes", titleStringRes);
        bundle.putInt("confirmStringRes", confirmStringRes);
        bundle.putBoolean("emptyAllowed", emptyAllowed);
        return bundle;
    }

    @Override
    public void inject(final RezeptTextViewModel viewModel) {
    }
}
