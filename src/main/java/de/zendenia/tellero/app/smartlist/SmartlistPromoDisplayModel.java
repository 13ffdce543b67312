/*
 * Holds the string resource ids for the promo title and three feature lines, with defaults set at
 * construction. Each setter replaces one id and returns this, so calls can be chained when
 * building the model.
 */
package de.zendenia.tellero.app.smartlist;

import de.zendenia.R;

public class SmartlistPromoDisplayModel {

    /**
     * Values are R.string resource ids rather than text, so any replacement passed to a setter has
     * to be a string resource id as well.
     */
    private int titleRes = R.string.smartlist_promo_title;
    private int feature1Res = R.string.shoppinglist_smartlist_promo_feature_one;
    private int feature2Res = R.string.shoppinglist_smartlist_promo_feature_two;
    private int feature3Res = R.string.shoppinglist_smartlist_promo_feature_three;

    public int getTitleRes() {
        return titleRes;
    }

    public SmartlistPromoDisplayModel setTitleRes(int title) {
        this.titleRes = title;
        return this;
    }

    public int getFeature1Res() {
        return feature1Res;
    }

    public SmartlistPromoDisplayModel setFeature1(int feature1Res) {
        this.feature1Res = feature1Res;
        return this;
    }

    public int getFeature2Res() {
        return feature2Res;
    }

    public SmartlistPromoDisplayModel setFeature2(int feature2Res) {
        this.feature2Res = feature2Res;
        return this;
    }

    public int getFeature3Res() {
        return feature3Res;
    }

    public SmartlistPromoDisplayModel setFeature3(int feature3Res) {
        this.feature3Res = feature3Res;
        return this;
    }
}
