/*
 * Declares the view references of the ingredient-selection layout and the bindable view model that
 * an implementing class fills in. Each view field is final and is assigned once in the constructor
 * from its arguments, so a subclass must pass the views in the parameter order listed. The base
 * ViewDataBinding receives the binding component, the root and the number of observed local
 * fields.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsView;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionViewModel;

public abstract class CompIngredientsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final CheckBox excludeFish;

  @NonNull
  public final CheckBox excludeMeat;

  @NonNull
  public final ConstraintLayout excludeTitleLayout;

  @NonNull
  public final TextView excludedFilter;

  @NonNull
  public final IngredientsChipsView excludedIngredientsChips;

  @NonNull
  public final ImageView excludedToogle;

  @NonNull
  public final TextView exkludedTitle;

  @NonNull
  public final TextView includedFilter;

  @NonNull
  public final IngredientsChipsView includedIngredientsChips;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected IngredientsSelectionViewModel mViewModel;

  protected CompIngredientsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkboxLayout, CheckBox excludeFish, CheckBox excludeMeat,
      ConstraintLayout excludeTitleLayout, TextView excludedFilter,
      IngredientsChipsView excludedIngredientsChips, ImageView excludedToogle,
      TextView exkludedTitle, TextView label, TextView includedFilter,
      IngredientsChipsView includedIngredientsChips, ConstraintLayout rootLayout) {
    // The super call must come first. _localFieldCount sizes the table of observer slots that
    // later updateRegistration calls index into, so a subclass passing too small a count cannot
    // register that many values.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxLayout = checkboxLayout;
    this.excludeFish = excludeFish;
    this.excludeMeat = excludeMeat;
    this.excludeTitleLayout = excludeTitleLayout;
    this.excludedFilter = excludedFilter;
    this.excludedIngredientsChips = excludedIngredientsChips;
    this.excludedToogle = excludedToogle;
    this.exkludedTitle = exkludedTitle;
    this.label = label;
    this.includedFilter = includedFilter;
    this.includedIngredientsChips = includedIngredientsChips;
    this.rootLayout = rootLayout;
  }
}
