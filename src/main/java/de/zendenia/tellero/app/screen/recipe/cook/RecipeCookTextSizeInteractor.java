/*
 * Keeps the cook screen's font sizes in step with a stored preference. The constructor subscribes
 * to the preference that holds a TextSizeMenuOption name, and every emission updates
 * selectedTextSize and the three derived font sizes. setSelectedTextSize only writes the
 * preference, so changes reach the values through that subscription.
 */
package de.zendenia.tellero.app.screen.recipe.cook;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.preferences.PreferencesService;

import rx.functions.Action1;

public class RecipeCookTextSizeInteractor {

    public final Value<Integer> smallTextFontSize = Value.create();
    public final Value<Integer> textFontSize = Value.create();
    public final Value<Integer> headerFontSize = Value.create();
    public Value<TextSizeMenuOption> selectedTextSize = Value.create();

    private final PreferencesService preferences;

    public RecipeCookTextSizeInteractor(PreferencesService preferences) {
        this.preferences = preferences;
        bindPreference();
    }

    private void bindPreference() {
        preferences.recipeCookMediumTextSizeName().asObservable().subscribe(new Action1<String>() {
            @Override
            public void call(String name) {
                TextSizeMenuOption menuOption;
                try {
                    // A stored name that matches no constant throws IllegalArgumentException, and
                    // the choice falls back to LARGE.
                    menuOption = TextSizeMenuOption.valueOf(name);
                } catch (IllegalArgumentException exception) {
                    menuOption = TextSizeMenuOption.LARGE;
                }
                selectedTextSize.set(menuOption);
                // The small and header sizes are the base size scaled by 0.78 and 1.2 and
                // truncated by the int cast, so LARGE (22) gives 17, 22 and 26.
                smallTextFontSize.set((int) (menuOption.getSize() * 0.78));
                textFontSize.set(menuOption.getSize());
                headerFontSize.set((int) (menuOption.getSize() * 1.2));
            }
        });
    }

    public void setSelectedTextSize(final TextSizeMenuOption menuOption) {
        preferences.recipeCookMediumTextSizeName().set(menuOption.name());
    }

    public enum TextSizeMenuOption {

        NORMAL(18),
        LARGE(22),
        LARGER(26),
        EXTRA_LARGE(32);

        private final int size;

        TextSizeMenuOption(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }
    }
}
