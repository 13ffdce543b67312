/*
 * Applies the colours, text style and icon for a chip type to a chip and returns the same chip.
 * SEARCH chips get the primary background. INTERACTION chips get a white background, a primary 1f
 * stroke and an enabled chevron close icon. Other types are left unchanged.
 */
package de.zendenia.tellero.app.screen.search.chips;

import com.google.android.material.chip.Chip;

import de.zendenia.R;

public class ChipStyler {

    public static Chip style(Chip chip, ChipDisplayModel.Type type) {
        switch (type) {
            case SEARCH:
                chip.setChipBackgroundColorResource(R.color.primary);
                chip.setTextAppearanceResource(R.style.ChipTextSearch);
                break;
            case INTERACTION:
                chip.setChipBackgroundColorResource(R.color.white);
                chip.setCloseIconResource(R.drawable.ic_chevron_right_green_24dp);
                chip.setCloseIconEnabled(true);

                chip.setTextAppearanceResource(R.style.ChipTextInteraction);
                chip.setChipStrokeColorResource(R.color.primary);
                chip.setChipStrokeWidth(1f);
                break;
        }
        return chip;
    }
}
