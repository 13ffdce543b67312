/*
 * Holds the cook view's font sizes as observable values that stay in step with a stored text-size
 * preference. The constructor subscribes to that preference right away, so the values are filled
 * as soon as the preference emits. Each emission maps a name onto one of the menu options and
 * derives a small, a body and a header size from that option's base size.
 */
package de.zendenia.tellero.app.screen.kochansicht;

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
        this.bindPreference();
    }

    private void bindPreference() {
        // Every name the preference emits runs through this callback, so all four values are reset
        // together on each change.
        this.preferences.recipeCookMediumTextSizeName().asObservable().subscribe(new Action1<String>() {
            @Override
            public void call(String textSizeName) {
                TextSizeMenuOption option;
                try {
                    // The stored string must match an enum constant name exactly, for example
                    // "LARGER".
                    option = TextSizeMenuOption.valueOf(textSizeName);
                } catch (IllegalArgumentException notFound) {
                    // An unknown name falls back to LARGE, so the sizes still get values.
                    option = TextSizeMenuOption.LARGE;
                }
                // The selection is set before the sizes that derive from it.
                RecipeCookTextSizeInteractor.this.selectedTextSize.set(option);
                // The cast truncates the scaled size, so LARGE gives 22 * 0.78 = 17.16, stored as
                // 17, and NORMAL gives 18 * 0.78 = 14.04, stored as 14.
                RecipeCookTextSizeInteractor.this.smallTextFontSize.set((int) (option.getSize() * 0.78));
                RecipeCookTextSizeInteractor.this.textFontSize.set(option.getSize());
                // Also truncated: LARGE gives 22 * 1.2 = 26.4, stored as 26, and EXTRA_LARGE gives
                // 32 * 1.2 = 38.4, stored as 38.
                RecipeCookTextSizeInteractor.this.headerFontSize.set((int) (option.getSize() * 1.2));
            }
        });
    }

    public enum TextSizeMenuOption {
        /**
         * The number is each option's base size, which becomes textFontSize and scales the other
         * two sizes.
         */
        NORMAL(18), LARGE(22), LARGER(26), EXTRA_LARGE(32);

        private final int size;

        TextSizeMenuOption(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }
    }

}
