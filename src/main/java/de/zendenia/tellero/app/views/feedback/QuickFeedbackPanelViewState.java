/*
 * Holds the texts of a quick feedback panel as int ids, plus the Origin passed to the constructor.
 * forIngredientSearch fills the five ids with fixed values and keeps the caller's origin. equals
 * and hashCode use only the five ints, so both methods agree on which states count as equal.
 */
package de.zendenia.tellero.app.views.feedback;

import de.zendenia.tellero.app.common.screencontext.Origin;

public class QuickFeedbackPanelViewState {
    private int kicker;
    private int title;
    private int positiveActionName;
    private int negativeActionName;
    private int editTextHint;
    private Origin origin;

    public QuickFeedbackPanelViewState(int kicker, int title, int positiveActionName, int negativeActionName, int editTextHint, Origin origin) {
        this.kicker = kicker;
        this.title = title;
        this.positiveActionName = positiveActionName;
        this.negativeActionName = negativeActionName;
        this.editTextHint = editTextHint;
        this.origin = origin;
    }

    public int getKicker() {
        return kicker;
    }

    public int getTitle() {
        return title;
    }

    public int getPositiveActionName() {
        return positiveActionName;
    }

    public int getNegativeActionName() {
        return negativeActionName;
    }

    public int getEditTextHint() {
        return editTextHint;
    }

    public Origin getOrigin() {
        return origin;
    }

    public static QuickFeedbackPanelViewState forIngredientSearch(Origin origin) {
        return new QuickFeedbackPanelViewState(2131820819, 2131820822,
                2131820668, 2131820658, 2131820818, origin);
    }

    /**
     * Origin is not compared, so two states that differ only in origin are equal. This matches
     * hashCode, which also leaves origin out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final QuickFeedbackPanelViewState that = (QuickFeedbackPanelViewState) o;

        if (kicker != that.kicker) return false;
        if (title != that.title) return false;
        if (positiveActionName != that.positiveActionName) return false;
        if (negativeActionName != that.negativeActionName) return false;
        if (editTextHint != that.editTextHint) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five ints together with factor 31, and overflow wraps as plain int arithmetic.
        // Example with all five set to 1: the running result goes 1, 32, 993, 30784, 954305.
        int result = kicker;
        result = 31 * result + title;
        result = 31 * result + positiveActionName;
        result = 31 * result + negativeActionName;
        result = 31 * result + editTextHint;
        return result;
    }
}
