/*
 * Immutable pairing of a magazine teaser with the index it was given when the teaser list was
 * filtered; tiles report this index when tracking clicks.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import de.tellero.api.model.magazine.MagazineTeaser;

public class MagazineTeaserDisplayModel {
    private final MagazineTeaser magazineTeaser;
    private final int position;

    public MagazineTeaserDisplayModel(MagazineTeaser magazineTeaser, int position) {
        this.magazineTeaser = magazineTeaser;
        this.position = position;
    }

    public MagazineTeaser getMagazineTeaser() {
        return magazineTeaser;
    }

    public int getPosition() {
        return position;
    }
}
