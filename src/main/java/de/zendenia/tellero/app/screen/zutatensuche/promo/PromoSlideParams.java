/*
 * Carries a promo slide's drawable and text resource ids between a fragment's Bundle and its
 * PromoSlideViewModel. Callers build it with create() and the fluent setters, then turn it into a
 * Bundle. from() rebuilds it from a Bundle, and inject copies both ids into the view model's
 * public fields.
 */
package de.zendenia.tellero.app.screen.zutatensuche.promo;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class PromoSlideParams
        extends NavParams
        implements NavParams.Injector<PromoSlideViewModel> {

// ------------------------------------------------------------------------
// Parameters
// ------------------------------------------------------------------------


    
    private int drawableId;

    
    private int textId;


// ------------------------------------------------------------------------
// Constructors
// ------------------------------------------------------------------------

    public PromoSlideParams(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 for a missing key, so a bundle without these entries gives 0 for
        // both ids.
        drawableId = savedInstanceState.getInt("drawableId");
        textId = savedInstanceState.getInt("textId");
    }

    public PromoSlideParams() {
    }

    public static PromoSlideParams from(Bundle savedInstanceState) {
        return new PromoSlideParams(savedInstanceState);
    }

    public static PromoSlideParams create() {
        return new PromoSlideParams();
    }

// ------------------------------------------------------------------------
// NavParams.Injector
// ------------------------------------------------------------------------

    @Override
    public void inject(PromoSlideViewModel viewModel){
        // Overwrites whatever the view model held; an id that was never set is copied as 0.
        viewModel.drawableId = drawableId;
        viewModel.textId = textId;
    }

// ------------------------------------------------------------------------
// Fluent Interface
// ------------------------------------------------------------------------

    public PromoSlideParams drawableId(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public PromoSlideParams textId(int textId) {
        this.textId = textId;
        return this;
    }

    public int drawableId(){
        return drawableId;
    }

    public int textId(){
        return textId;
    }
// ------------------------------------------------------------------------
// Extras - Overrides
// ------------------------------------------------------------------------

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        // These keys must match the ones read in the Bundle constructor, or the ids come back as
        // 0.
        bundle.putInt("drawableId", drawableId);
        bundle.putInt("textId", textId);


        return bundle;
    }

}
