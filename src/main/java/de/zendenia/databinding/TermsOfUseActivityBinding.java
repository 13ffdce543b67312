/*
 * Abstract view holder for the terms-of-use screen; it exposes the date and text views as public
 * final fields and holds the view model a subclass binds, while the constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.legal.termsofuse.TermsOfUseViewModel;

public abstract class TermsOfUseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView termsOfUseDate;

  @NonNull
  public final TextView termsOfUseText;

  protected TermsOfUseViewModel mViewModel;

  protected TermsOfUseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, TextView termsOfUseDate, TextView termsOfUseText,
      TextView termsOfUseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsOfUseDate = termsOfUseDate;
    this.termsOfUseText = termsOfUseText;
  }
}
