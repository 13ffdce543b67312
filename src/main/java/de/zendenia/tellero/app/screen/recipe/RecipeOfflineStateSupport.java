/*
 * Holds the observable state for a recipe screen's offline notice: whether to show it, whether the
 * user is a pro user, the texts to display, and the command its button triggers. Callers push the
 * three values together through set. Views read them either through the public Value fields or
 * through the plain getters. The nested display model builds the two text variants from string
 * resources.
 */
package de.zendenia.tellero.app.screen.recipe;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.service.ResourcesService;

public class RecipeOfflineStateSupport {

    /**
     * Starts at false, so the notice stays hidden until set is called; displayModel and isProUser
     * are created without an initial value.
     */
    public final Value<Boolean> showOfflineState = Value.create(false);
    public final Value<RecipeOfflineStateSupportDisplayModel> displayModel = Value.create();
    public final Value<Boolean> isProUser = Value.create();
    public final Command<Boolean> ctaCommand;

    public RecipeOfflineStateSupport(Command<Boolean> ctaCommand) {
        this.ctaCommand = ctaCommand;
    }

    public Value<Boolean> getShowOffline() {
        return showOfflineState;
    }

    /**
     * Writes displayModel first, then showOfflineState, then isProUser, so the model is in place
     * before the visibility value changes.
     */
    public void set(boolean showOffline, boolean isProUser, RecipeOfflineStateSupportDisplayModel displayModel) {
        this.displayModel.set(displayModel);
        this.showOfflineState.set(showOffline);
        this.isProUser.set(isProUser);
    }

    public Command<Boolean> getCtaCommand() {
        return ctaCommand;
    }

    /**
     * Returns the value currently held, whereas getShowOffline hands out the Value object itself.
     */
    public Boolean getShowOfflineState() {
        return showOfflineState.get();
    }

    public Boolean getIsProUser() {
        return isProUser.get();
    }

    public static class RecipeOfflineStateSupportDisplayModel {
        CharSequence text;
        String headline;
        String ctaText;

        /**
         * Both variants share the recipe_offline_state_headline resource. The pro variant's button
         * uses error_retry and the other variant's uses common_show_more.
         */
        public static RecipeOfflineStateSupportDisplayModel proUser(ResourcesService resources) {
            return new RecipeOfflineStateSupportDisplayModel(
                    resources.string(R.string.recipe_offline_state_pro_user_text),
                    resources.string(R.string.recipe_offline_state_headline),
                    resources.string(R.string.error_retry));
        }

        public static RecipeOfflineStateSupportDisplayModel noProUser(ResourcesService resources) {
            return new RecipeOfflineStateSupportDisplayModel(
                    resources.string(R.string.recipe_offline_state_no_pro_user_text),
                    resources.string(R.string.recipe_offline_state_headline),
                    resources.string(R.string.common_show_more));
        }

        /**
         * Private, so the proUser and noProUser factories are the only way to create instances.
         */
        private RecipeOfflineStateSupportDisplayModel(CharSequence text, String headline, String ctaText) {
            this.text = text;
            this.headline = headline;
            this.ctaText = ctaText;
        }

        public CharSequence getText() {
            return text;
        }

        public String getHeadline() {
            return headline;
        }

        public String getCtaText() {
            return ctaText;
        }
    }
}
