/*
 * Gives the recipe image detail screen's binding a ViewPager field, fixed at construction, through
 * which callers reach the pager.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class RecipeImageDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  protected RecipeImageDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
