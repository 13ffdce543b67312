/*
 * Holds a promo slide's drawable and text ids, which PromoSlideParams.inject fills in.
 */
package de.zendenia.tellero.app.screen.zutatensuche.promo;

import de.zendenia.tellero.app.base.BaseViewModel;

public class PromoSlideViewModel extends BaseViewModel {

    public int drawableId;

    public int textId;

}
