/*
 * Holds typed references to the views of the comp_pro_features_points layout (four images, seven
 * texts and a guideline) plus one nullable Boolean that a subclass binds into them. Callers get an
 * instance through inflate, which hands the layout resource to ViewDataBinding.inflateInternal and
 * returns the matching binding, and then set the flag through the abstract setter. The getter only
 * reads the stored field, so it reflects the last value a subclass setter wrote, not anything read
 * back from the views.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CompProFeaturesPointsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.ImageView imageView6;

  @NonNull
  public final android.widget.ImageView imageView9;

  @NonNull
  public final android.widget.ImageView imageView12;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView8;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView11;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline3;

  /**
   * Boxed Boolean, so null (no value set yet) stays distinct from false; it remains null until a
   * subclass setter assigns it.
   */
  @Bindable
  protected java.lang.Boolean mShowUpcomingFeatureInformation;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will track. The views are stored in final fields, so a
   * binding keeps the same view instances for its whole life.
   */
  protected CompProFeaturesPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView2, android.widget.ImageView imageView6, android.widget.ImageView imageView9, android.widget.ImageView imageView12, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView7, android.widget.TextView textView8, android.widget.TextView textView10, android.widget.TextView textView11, android.widget.TextView textView1, androidx.constraintlayout.widget.Guideline guideline3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.imageView12 = imageView12;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView1 = textView1;
    this.guideline3 = guideline3;
  }

  /**
   * Left to the subclass; getShowUpcomingFeatureInformation only returns what that implementation
   * stores in the protected field.
   */
  public abstract void setShowUpcomingFeatureInformation(@Nullable java.lang.Boolean showUpcomingFeatureInformation);

  @Nullable
  public java.lang.Boolean getShowUpcomingFeatureInformation() {
    return mShowUpcomingFeatureInformation;
  }

  /**
   * Passes DataBindingUtil's default component, so callers without a custom component need not
   * supply one.
   */
  @NonNull
  public static CompProFeaturesPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource and the inflater arguments to inflateInternal; the type argument
   * makes the result this class, so the layout must resolve to a subclass of it.
   */
  @NonNull
  @Deprecated
  public static CompProFeaturesPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompProFeaturesPointsBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_pro_features_points, root, attachToRoot, component);
  }
}
