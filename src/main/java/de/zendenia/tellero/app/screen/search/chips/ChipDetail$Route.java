/*
 * Registers the "/chipDetail" path to open SearchChipsDetailDialog as a support dialog fragment
 * that takes SearchChipsDetailParams.
 */
package de.zendenia.tellero.app.screen.search.chips;

import de.tellero.raclette.routing.Route;

public final class ChipDetail$Route extends Route<SearchChipsDetailParams> {
    public final static String Path = "/chipDetail";

    public ChipDetail$Route() {
        super(Path, SearchChipsDetailDialog.class, TargetType.SupportDialogFragment);
    }
}
