/*
 * Abstract base for the recent-recipes teaser binding: it exposes the four-tile block, the more
 * button and the title as public fields and holds the bindable teaser view model.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel;
import de.zendenia.tellero.app.views.fourtile.FourTileView;

public abstract class RecentRecipesTeaserViewBinding extends ViewDataBinding {
  @NonNull
  public final FourTileView fourTileBlockRecentRecipes;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView title;

  /**
   * Written by setViewModel in the implementation, which sets dirty bit 0x4 and requests a rebind.
   */
  @Bindable
  protected RecentRecipesTeaserViewModel mViewModel;

  protected RecentRecipesTeaserViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FourTileView fourTileBlockRecentRecipes, TextView moreButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourTileBlockRecentRecipes = fourTileBlockRecentRecipes;
    this.moreButton = moreButton;
    this.title = title;
  }
}
