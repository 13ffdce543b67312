/*
 * Describes one quick feedback panel: the kicker, title and hint as string resource ids, whether
 * it can be dismissed, extra tracking dimensions, its origin and an optional name. The static
 * factories are the only way to build one. The view model reads it to track feedback and to key
 * the "dismissed or used" preference.
 */
package de.zendenia.tellero.app.views.feedback;

import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.Origin;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class QuickFeedbackPanelDisplayModel implements Serializable {

    /**
     * All three hold string resource ids, not text.
     */
    private int kicker, title, editTextHint;
    /**
     * This initial map is replaced by whatever a constructor is given. The map is stored as
     * passed, so later changes by the caller show up here.
     */
    private Map<Integer, String> additionalTracking = new HashMap<>();
    private boolean isDismissable;
    /**
     * Required by getPanelName, which reads the screen and element from it without a null check.
     * Serializing this object only works if origin is null or itself Serializable.
     */
    private Origin origin;
    private String additionalName;

    /**
     * Leaves additionalName null, so hasAdditionalName is false for panels built this way.
     */
    private QuickFeedbackPanelDisplayModel(int kicker, int title, int editTextHint, boolean isDismissable, Map<Integer, String> additionalTracking, Origin o) {
        this.kicker = kicker;
        this.title = title;
        this.editTextHint = editTextHint;
        this.isDismissable = isDismissable;
        this.additionalTracking = additionalTracking;
        this.origin = o;
    }

    private QuickFeedbackPanelDisplayModel(int kicker, int title, int editTextHint, boolean isDismissable, Map<Integer, String> additionalTracking, String additionalName, Origin o) {
        this.kicker = kicker;
        this.title = title;
        this.editTextHint = editTextHint;
        this.isDismissable = isDismissable;
        this.additionalTracking = additionalTracking;
        this.additionalName = additionalName;
        this.origin = o;
    }

    /**
     * Ingredient search panels cannot be dismissed and use the caller's custom dimensions for
     * tracking.
     */
    public static QuickFeedbackPanelDisplayModel forIngredientSearch(Map<Integer, String> customDimensions, Origin o) {
        return new QuickFeedbackPanelDisplayModel(R.string.feedback_ingredient_search_kicker, R.string.feedback_ingredient_search_title, R.string.feedback_ingredient_search_hint, false, customDimensions, o);
    }

    /**
     * The pro, rdt archive and offline factories share the default kicker, can be dismissed, start
     * with an empty tracking map, and differ only in title and hint.
     */
    public static QuickFeedbackPanelDisplayModel forProFeedback(Origin o, String additionalName) {
        return new QuickFeedbackPanelDisplayModel(R.string.default_quickfeedback_kicker, R.string.pro_feedback_title, R.string.pro_feedback_edittext_hint, true, new HashMap<Integer, String>(), additionalName, o);
    }

    public static QuickFeedbackPanelDisplayModel forRdtArchiv(Origin o, String additionalName) {
        return new QuickFeedbackPanelDisplayModel(R.string.default_quickfeedback_kicker, R.string.rdtarchiv_feedback_title, R.string.rdtarchiv_feedback_edittext_hint, true, new HashMap<Integer, String>(), additionalName, o);
    }

    public static QuickFeedbackPanelDisplayModel forOfflineFeature(Origin o, String additionalName) {
        return new QuickFeedbackPanelDisplayModel(R.string.default_quickfeedback_kicker, R.string.offline_feature_feedback_title, R.string.offline_feature_feedback_edittext_hint, true, new HashMap<Integer, String>(), additionalName, o);
    }

    public boolean isDismissable() {
        return isDismissable;
    }

    public int getKicker() {
        return kicker;
    }

    public int getTitle() {
        return title;
    }

    public Map<Integer, String> getAdditionalTracking() {
        return additionalTracking;
    }

    public void setAdditionalTracking(Map<Integer, String> additionalTracking) {
        this.additionalTracking = additionalTracking;
    }

    public int getEditTextHint() {
        return editTextHint;
    }

    public Origin getOrigin() {
        return origin;
    }

    public String getAdditionalName() {
        return additionalName;
    }

    /**
     * Treats null and "" the same, so an empty name adds nothing to the panel name or to tracking.
     */
    public boolean hasAdditionalName() {
        return additionalName != null && !additionalName.isEmpty();
    }

    /**
     * Example: a screen "home", an element "fb" and the name "pro" give "home-fb-pro". Without a
     * name the result is "home-fb".
     */
    public String getPanelName() {
        if(hasAdditionalName()) {
            return getOrigin().getScreen() + "-" + getOrigin().getElement() + "-" + getAdditionalName();
        }else {
            return getOrigin().getScreen() + "-" + getOrigin().getElement();
        }
    }

    /**
     * Equality looks only at the three resource ids. Two forProFeedback models with different
     * origins or names are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuickFeedbackPanelDisplayModel that = (QuickFeedbackPanelDisplayModel) o;

        if (kicker != that.kicker) return false;
        if (title != that.title) return false;
        return editTextHint == that.editTextHint;

    }

    @Override
    public int hashCode() {
        // Uses the same three ids as equals, so equal models always have equal hash codes.
        int result = kicker;
        result = 31 * result + title;
        result = 31 * result + editTextHint;
        return result;
    }


}
