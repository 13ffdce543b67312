/*
 * Declares integer ids for the home screen shortcuts and a command that carries the id of the
 * chosen shortcut.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import de.tellero.raclette.rx.Command;

public interface ShortcutSelectCommand {

    int SHORTCUT_LATEST_RECIPE_IMAGES = 1;
    int SHORTCUT_RANDOM = 2;
    int SHORTCUT_FAST_RECIPE = 4;
    int SHORTCUT_VEGETARIAN_RECIPE = 6;
    int SHORTCUT_WAS_BACKE_ICH_HEUTE = 7;
    int SHORTCUT_WAS_KOCHE_ICH_HEUTE = 8;
    int SHORTCUT_TOP_CATEGORIE = 9;
    int SHORTCUT_LOW_CARB = 10;

    /**
     * Implementers expose the command that receives one of the ids above.
     */
    Command<Integer> shortcutSelectCommand();
}
