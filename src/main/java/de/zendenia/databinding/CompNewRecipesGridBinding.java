/*
 * Declares the view references and the bindable view model slot for the new-recipes grid layout.
 * CompNewRecipesGridBindingImpl fills these from the inflated views, feeds the tile view its
 * screen context and binds the click commands.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel;
import de.zendenia.tellero.app.views.fourtile.FourTileView;

public abstract class CompNewRecipesGridBinding extends ViewDataBinding {
    @NonNull
    public final FourTileView fourTileBlockNeueRezepte;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final TextView title;
    @Bindable
    protected NeueRezepteTeaserViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields; the grid implementation passes 1, for
     * screenContext.
     */
    protected CompNewRecipesGridBinding(Object _bindingComponent, View _root, int _localFieldCount, FourTileView fourTileBlockNeueRezepte, TextView moreButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fourTileBlockNeueRezepte = fourTileBlockNeueRezepte;
        this.moreButton = moreButton;
        this.title = title;
    }

}
