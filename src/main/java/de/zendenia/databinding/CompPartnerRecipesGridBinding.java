/*
 * Holds typed handles for a partner recipes teaser layout (a four-tile block, a more button and a
 * title text) plus the teaser view model a subclass binds into them. The views are fixed at
 * construction.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel;
import de.zendenia.tellero.app.views.fourtile.FourTileView;

@SuppressWarnings("unchecked")
public abstract class CompPartnerRecipesGridBinding extends ViewDataBinding {
    @NonNull
    public final FourTileView fourTileBlockPartnerRezepte;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final TextView title;
    
    /**
     * The last model passed to the subclass's setViewModel; null leaves the views at their
     * defaults.
     */
    protected PartnerRezepteTeaserViewModel mViewModel;
    
    protected CompPartnerRecipesGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FourTileView fourTileBlockPartnerRezepte, TextView moreButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fourTileBlockPartnerRezepte = fourTileBlockPartnerRezepte;
        this.moreButton = moreButton;
        this.title = title;
    }
}
