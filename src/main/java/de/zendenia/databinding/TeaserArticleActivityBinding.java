/*
 * Abstract binding for the teaser article screen: it exposes the drawer, recipe list, recipe panel
 * and WebView as public final fields and declares the bindable TeaserArticleViewModel that a
 * subclass writes.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel;

public abstract class TeaserArticleActivityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView magazineArticleRecipes;
  @NonNull
  public final android.widget.RelativeLayout magazineArticleRecipesPanel;
  @NonNull
  public final android.webkit.WebView magazineArticleWebview;
  // variables
  @Bindable
  protected TeaserArticleViewModel mViewModel;

  /**
   * Stores the views the subclass looked up; the argument order must match that subclass's super
   * call, and each field is set once here.
   */
  protected TeaserArticleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      androidx.recyclerview.widget.RecyclerView magazineArticleRecipes,
      android.widget.TextView magazineArticleRecipesHeadline,
      android.widget.RelativeLayout magazineArticleRecipesPanel,
      android.webkit.WebView magazineArticleWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.magazineArticleRecipes = magazineArticleRecipes;
    this.magazineArticleRecipesPanel = magazineArticleRecipesPanel;
    this.magazineArticleWebview = magazineArticleWebview;
  }

}
