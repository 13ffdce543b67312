/*
 * Declares the view fields and the view model slot for the grid teaser binding: a four-tile view,
 * a more button and a title. A subclass constructor passes them in, and they stay fixed once set.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.search.start.inspiration.AktuellBeliebteRezepteTeaserViewModel;
import de.zendenia.tellero.app.views.fourtile.FourTileView;

public abstract class CompAktuellBeliebteRezepteGridBinding extends ViewDataBinding {
  public final FourTileView fourTileBlockAktuellBeliebte;

  public final TextView moreButton;

  public final TextView title;

  /**
   * Holds the teaser view model; the subclass assigns it in its setter and reads it when bindings
   * run.
   */
  protected AktuellBeliebteRezepteTeaserViewModel mViewModel;

  protected CompAktuellBeliebteRezepteGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FourTileView fourTileBlockAktuellBeliebte, TextView moreButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourTileBlockAktuellBeliebte = fourTileBlockAktuellBeliebte;
    this.moreButton = moreButton;
    this.title = title;
  }
}
